package com.zalrodor.provider.gateway

/** The gateway link's otp value, kept under the key of its params. */
internal object OtpStore {
    /**
     * Putting under an existing key replaces its value.
     */
    private val values = mutableMapOf<String, String>()

    fun put(key: String, value: String) {
        values[key] = value
    }
}
