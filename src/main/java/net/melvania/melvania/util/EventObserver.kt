package net.melvania.melvania.util

import android.view.View
import androidx.lifecycle.Observer

/**
 * Observes an Event and runs the handler only for content not handled yet. The handler may be
 * given under any of its names or as a trailing lambda. The views in viewsToEnable were
 * disabled by the caller while its request ran; they are enabled again when an event arrives.
 */
class EventObserver<T>(
    private val viewsToEnable: List<View>? = null,
    onSuccess: ((T) -> Unit)? = null,
    error: ((T) -> Unit)? = null,
    doOnContent: ((T) -> Unit)? = null,
    onEventUnhandledContent: ((T) -> Unit)? = null
) : Observer<Event<T>> {

    /**
     * The first non-null handler wins, in parameter order; the others are ignored.
     */
    private val handler = onSuccess ?: error ?: doOnContent ?: onEventUnhandledContent

    override fun onChanged(value: Event<T>) {
        // Views are re-enabled only for unhandled content; a replayed event leaves them as they
        // are.
        value.getContentIfNotHandled()?.let { content ->
            viewsToEnable?.forEach { it.isEnabled = true }
            handler?.invoke(content)
        }
    }
}
