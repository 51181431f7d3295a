package com.zalrodor.toolbox

import com.google.gson.JsonNull
import com.google.gson.JsonParser
import com.zalrodor.provider.R
import com.zalrodor.provider.core.ZalroDorCoreProvider
import com.zalrodor.provider.core.network.responses.HttpException
import com.zalrodor.provider.core.repository.IExceptionParser
import com.zalrodor.provider.core.view.getIdentifierOfResource

class SdkExceptionParser:IExceptionParser {
    var messages: Array<String>? = null
        private set

    var type: String? = null
        private set
    private var localizationMessage: String? = null
    override val zalroDorLocalMessage: String? get() = localizationMessage

    override fun parse(throwable: Throwable?): SdkExceptionParser {
        val context = ZalroDorCoreProvider.weakReference?.get()
        // With no context this becomes the text "null", since toString runs on a null string.
        var message = context?.getString(R.string.zp_sdk_error_unknown).toString()
        when {
            // A 302 is treated as a non-OK transaction and its message is used as is, without JSON
            // parsing.
            throwable is HttpException && throwable.code == 302 -> {
                this.localizationMessage = if (throwable.message != null) throwable.message else message
                this.type = "NOKTransaction"
            }
            throwable is HttpException -> try {
                // The message must be a JSON object with a "meta" object holding "error_type";
                // any other body, such as a proxy's error page, gives the unknown-error text.
                val responseJson = JsonParser.parseString(throwable.message).asJsonObject
                val meta = responseJson.get("meta").asJsonObject
                val errorMessages = meta.get("error_message")
                this.messages = if (errorMessages == null || errorMessages is JsonNull) {
                    null
                } else {
                    errorMessages.asJsonArray.map { it.asString }.toTypedArray()
                }
                this.type = meta.get("error_type").asString
                // The first error message takes priority over the type, e.g. "zp_sdk_error_" plus
                // that message names the resource; an empty list falls back to the type.
                val stringKey = "zp_sdk_error_" + (this.messages?.firstOrNull() ?: type)
                val id = context!!.getIdentifierOfResource(stringKey, "string")
                // A resource id of 0 means no such string, so the generic unknown-error text is
                // used.
                localizationMessage = if (id != 0) context.getString(id) else message
            } catch (e: Exception) {
                localizationMessage = message
            }
            else -> {
                this.localizationMessage = if (throwable?.message != null) throwable.message else message
            }
        }

        return this
    }
}
