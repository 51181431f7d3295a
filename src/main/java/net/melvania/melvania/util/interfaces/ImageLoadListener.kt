package net.melvania.melvania.util.interfaces

/**
 * Listens to when image Load successfully or fails.
 */
interface ImageLoadListener {

    /**
     * Calls When Load is failed.
     */
    fun onError()

    /**
     * Calls When Load is successfully done.
     */
    fun onSuccess()

}
