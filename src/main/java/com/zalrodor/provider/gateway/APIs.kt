package com.zalrodor.provider.gateway

class APIs private constructor(
    private var endpoint: String,
    val harim: String
) {

    /**
     * The endpoint is used as a prefix with no separator added, so it must end with a slash to
     * give endpoint + "token/<token>.json".
     */
    val tokenUrl: (String) -> String = { token: String -> "${endpoint}token/$token.json" }

    val payUrl: () -> String = { "${endpoint}pay.json" }

    /** Where the one-time password of a card is asked for. */
    val otpUrl: String get() = "${endpoint}otp.json"

    companion object {

        val getInstance: APIs
            get() = mInstance!!

        private var mInstance: APIs? = null

        /** The one init gave, else the gateway on the host of the setting zalrodor.api.url. */
        val instance: APIs
            get() = mInstance ?: APIs("${host()}/pg/v4/mpg/", "")

        /**
         * Only the first call takes effect; later calls with other values are ignored, and
         * getInstance throws if init was never called.
         */
        fun init(endpoint: String, harim: String) {
            if (mInstance == null) {
                mInstance = APIs(
                    endpoint,
                    harim
                )
            }
        }
    }


    val cardsUrl : (String) -> String = {
        "${host()}/pg/getCards/byAuthority.json?authority=$it"
    }
}

/** The system property zalrodor.api.url replaces the gateway's host, as in provider/API.kt. */
private fun host(): String = System.getProperty("zalrodor.api.url")?.removeSuffix("/") ?: "https://next.zalrodor.com"
