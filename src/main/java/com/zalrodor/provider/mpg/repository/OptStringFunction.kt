package com.zalrodor.provider.mpg.repository

import org.json.JSONObject

internal object OptStringFunction {

    // Returns the string under [name], or [fallback] when the key is missing or null
    operator fun invoke(json: JSONObject, name: String, fallback: String = ""): String {
        // isNull is true for absent keys too, so getString never sees a missing key.
        return if (!(json.isNull(name))) json.getString(name) else fallback
    }

}
