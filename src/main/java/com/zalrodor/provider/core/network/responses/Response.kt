package com.zalrodor.provider.core.network.responses

/** A response's status and its (deserialized) body. */
data class Response(val code: Int, val body: String) {
    /**
     * Only 2xx counts, so a redirect status is not successful.
     */
    val isSuccessful: Boolean get() = code in 200..299
}
