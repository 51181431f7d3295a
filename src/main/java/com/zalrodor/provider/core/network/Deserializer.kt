package com.zalrodor.provider.core.network

/** Turns a response body into the text the caller reads. */
interface Deserializer {
    /**
     * json is null when the response had no body.
     */
    fun deserialize(json: String?): String
}
