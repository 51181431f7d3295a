package net.melvania.melvania.util

/**
 * Wraps a LiveData value so it is handled only once, e.g. after a configuration change the old
 * value is not delivered again.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Returns the content and marks it handled, or null when it was already handled.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            // The flag is set before returning, so a second observer of the same event gets null.
            hasBeenHandled = true
            content
        }
    }
}
