/*
 * Turns an error response body into an exception. The body is parsed as JSON, and the nested
 * "meta" object is used when present. Gson then fills the fields by their serialized names.
 */
package com.zalrodor.provider.core.repository

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

@Deprecated("Deprecated")
class ZException : Exception() {

    val code: Int = -100

    @SerializedName("error_type")
    val type: String = "unknown"

    @SerializedName("error_message")
    override val message: String = "unknown error"

    companion object {

        fun buildThrowable(body: String?): ZException {
            // A null or empty body gives the defaults: code -100 and type "unknown".
            if (body.isNullOrEmpty()) return ZException()
            val response = JSONObject(body)
            val exception = response.takeIf { it.has("meta") }
                ?.getJSONObject("meta")
                ?: response
            return GsonBuilder().create().fromJson(exception.toString(), ZException::class.java)
        }

    }

    var localizationMessage: String = ""
        get() {
            // Falls back to message whenever the stored text is empty.
            if (field.isEmpty()) field = message
            return field
        }
}
