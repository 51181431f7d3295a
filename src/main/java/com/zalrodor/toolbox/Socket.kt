package com.zalrodor.toolbox

import com.zalrodor.provider.API
import com.zalrodor.provider.core.network.HttpClient
import com.zalrodor.provider.core.network.asRaw
import com.zalrodor.provider.core.network.methods.Get
import com.zalrodor.provider.core.threading.newScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.json.JSONObject

/**
 * Receives the tracking events of a payment by its tracing key. The server's tracking route is
 * polled once a second: 204 means nothing new, 200 carries an event, which goes to the listener
 * (on a worker thread) until close.
 */
class Socket(private val trackKey: String) {

    interface SocketEventListener {
        fun onEventReceive(socket: Socket, flag: Boolean, eventObject: JSONObject?)
    }

    private var job: Job? = null

    fun connect(listener: SocketEventListener) {
        job = newScope {
            while (isActive) {
                // A failed request or any code but 200 is skipped, so flag is always true; an
                // unreadable body gives a null event.
                runCatching { HttpClient().get(Get(API.ZalroDor.TRACKING(trackKey))) }.getOrNull()
                    ?.takeIf { it.code == 200 }
                    ?.let { listener.onEventReceive(this@Socket, it.isSuccessful, runCatching { JSONObject(it.asRaw()) }.getOrNull()) }
                // One second after each poll ends, not a fixed beat; cancelling wakes the delay
                // and ends the loop.
                delay(1000)
            }
        }
    }

    fun close() {
        job?.cancel()
    }
}
