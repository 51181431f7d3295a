package com.zalrodor.provider.mpg.model

/** The gateway link's params: base64 of {"key": token}. */
internal class PaymentParams(val key: String)
