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

    companion object {

        val getInstance: APIs
            get() = mInstance!!

        private var mInstance: APIs? = null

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
        "https://next.zalrodor.com/pg/getCards/byAuthority.json?authority=$it"
    }
}
