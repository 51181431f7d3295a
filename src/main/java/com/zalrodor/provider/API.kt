package com.zalrodor.provider

internal class API {

    class ZalroDor {

        companion object {

            /**
             * The checkout, logo and card endpoints are built on this base. The request and
             * verification URLs are separate absolute URLs.
             */
            private const val API_BASE_URL = "https://next.zalrodor.com/pg/v4"

            const val NEW_PAYMENT_REQUEST_URL: String =
                "https://api.zalrodor.com/pg/v4/payment/request.json"

            const val VERIFICATION_URL: String =
                "https://api.zalrodor.com/pg/v4/payment/verify.json"

            /**
             * The authority is inserted without URL encoding. For example, "A1" gives
             * ".../pg/v4/checkout?authority=A1".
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

            const val IC_ZALRODOR = "https://cdn.zalrodor.com/sdk/assets/images/zalrodor.png"

            const val IC_SHETAB = "https://cdn.zalrodor.com/sdk/assets/images/shetab.png"

            val SHETAB_VERIFICATION: () -> String = {
                "$API_BASE_URL/checkout/VerificationMpg.json"
            }

            const val PAYMENT_REQUEST_URL: String =
                "https://www.zalrodor.com/pg/rest/WebGate/PaymentRequest.json"

        }
    }

    /**
     * These endpoints use a different host from API_BASE_URL.
     */
    object Sku {

        const val SKU_QUERY_URL: String =
            "https://zarinp.al/pg/v4/checkout/PurchaseHistory.json"

        const val SKU_VALIDATION_COUPON: String =
            "https://zarinp.al/pg/v4/checkout/CouponInquiry.json"

        val SKU_AUTHORITY: (authority: String) -> String = { authority ->
            "https://zarinp.al/pg/v4/checkout/ActiveAndVerifyT.json?authority=$authority"
        }

        val SKU_DETAILS: (authority: String) -> String = { authority ->
            "https://zarinp.al/pg/v4/checkout/GetOrderDetail.json?authority=$authority"
        }

    }

    object Contract {

        /**
         * The payload becomes a path segment. For example, "X" gives
         * ".../StartPay/X/Zpl?response=json".
         */
        val START_PAY_LOCALIZATION_CONTRACT: (payload: String) -> String = {
            "https://payment.zalrodor.com/pg/StartPay/$it/Zpl?response=json"
        }

    }
}
