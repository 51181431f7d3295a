/*
 * Holds the SDK's endpoint URLs, grouped for gateway, SKU and contract use; each is a getter or
 * lambda evaluated on every read, so host() consults the system property at call time, and once it
 * is set every distinct default host below collapses to that one value while the paths stay as
 * written.
 */
package com.zalrodor.provider

/**
 * The system property zalrodor.api.url replaces the
 * host of every URL below; unset, each URL keeps the host it names.
 */
private fun host(named: String): String = System.getProperty("zalrodor.api.url")?.removeSuffix("/") ?: named

internal class API {

    class ZalroDor {

        companion object {

            /**
             * If zalrodor.api.url ends in a slash, host() drops it before /pg/v4 is appended, so
             * the result never holds a double slash.
             */
            private val API_BASE_URL get() = host("https://next.zalrodor.com") + "/pg/v4"

            val NEW_PAYMENT_REQUEST_URL: String
                get() = host("https://api.zalrodor.com") + "/pg/v4/payment/request.json"

            val VERIFICATION_URL: String
                get() = host("https://api.zalrodor.com") + "/pg/v4/payment/verify.json"

            /**
             * The authority is appended verbatim without encoding; for A1 the result ends in
             * /pg/v4/checkout?authority=A1.
             */
            val AUTHORITY_CHECKOUT: (authority: String) -> String = { authority ->
                "$API_BASE_URL/checkout?authority=$authority"
            }

            val LOGO: (authority: String) -> String = {
                "$API_BASE_URL/asan/img/logo.png?v=3&authority=$it"
            }

            val PAY_VIA_CARD: () -> String = {
                "$API_BASE_URL/checkout/payByCard.json"
            }

            val IC_ZALRODOR get() = host("https://cdn.zalrodor.com") + "/sdk/assets/images/zalrodor.png"

            val IC_SHETAB get() = host("https://cdn.zalrodor.com") + "/sdk/assets/images/shetab.png"

            val SHETAB_VERIFICATION: () -> String = {
                "$API_BASE_URL/checkout/VerificationMpg.json"
            }

            /**
             * Unlike the v4 entries, this path sits under /pg/rest/WebGate.
             */
            val PAYMENT_REQUEST_URL: String
                get() = host("https://www.zalrodor.com") + "/pg/rest/WebGate/PaymentRequest.json"

            /** Polled by Socket for the payment's tracking events. */
            val TRACKING: (tracingKey: String) -> String = {
                "$API_BASE_URL/tracking/$it.json"
            }

        }
    }

    object Sku {

        val SKU_QUERY_URL: String
            get() = host("https://zarinp.al") + "/pg/v4/checkout/PurchaseHistory.json"

        val SKU_VALIDATION_COUPON: String
            get() = host("https://zarinp.al") + "/pg/v4/checkout/CouponInquiry.json"

        val SKU_AUTHORITY: (authority: String) -> String = { authority ->
            "${host("https://zarinp.al")}/pg/v4/checkout/ActiveAndVerifyT.json?authority=$authority"
        }

        val SKU_DETAILS: (authority: String) -> String = { authority ->
            "${host("https://zarinp.al")}/pg/v4/checkout/GetOrderDetail.json?authority=$authority"
        }

    }

    object Contract {

        /**
         * The payload becomes a path segment, so abc yields a URL ending in
         * /pg/StartPay/abc/Zpl?response=json.
         */
        val START_PAY_LOCALIZATION_CONTRACT: (payload: String) -> String = {
            "${host("https://payment.zalrodor.com")}/pg/StartPay/$it/Zpl?response=json"
        }

    }
}
