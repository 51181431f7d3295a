/*
 * Returns the body's params object as JSON text; a null body parses as an empty object and then
 * throws for lacking params.
 */
package com.zalrodor.contract

import com.zalrodor.provider.core.network.Deserializer
import org.json.JSONObject

internal class ZalroDorMiddlewareTokenAuthorityDeserializer : Deserializer {

    override fun deserialize(json: String?): String =
        (JSONObject(json ?: "{}").getJSONObject("params")).toString()

}
