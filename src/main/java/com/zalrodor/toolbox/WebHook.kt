/*
 * Fires a GET request at a callback URL and logs the outcome to standard output as one line,
 * without using the response body. The request runs inside the block passed to newScope. A
 * response reports "success" or "failure" from isSuccessful, and a thrown exception reports its
 * message instead.
 */
package com.zalrodor.toolbox

import android.net.Uri
import com.zalrodor.provider.core.network.Deserializer
import com.zalrodor.provider.core.network.HttpClient
import com.zalrodor.provider.core.network.methods.Get
import com.zalrodor.provider.core.threading.newScope

internal class WebHook {

    companion object {
        fun call(url: Uri) = newScope {
            val get = Get(url.toString())
            runCatching {
                HttpClient()
                    .withDeserializer(NonDeserializer())
                    .get(get)
                    .isSuccessful
                    .ternary("success", "failure")
            }
                .let { result ->
                    "Callback Url has been call " + (result.exceptionOrNull()?.let { "failed cause by exception ${it.message}" }
                        ?: result.getOrNull()) + "."
                }
                .let(::println)
        }
    }

    // The response body is not needed, so it is always deserialized to an empty string.
    private class NonDeserializer : Deserializer {
        override fun deserialize(json: String?): String = ""
    }
}
