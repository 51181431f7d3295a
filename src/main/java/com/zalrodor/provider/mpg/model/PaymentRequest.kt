package com.zalrodor.provider.mpg.model

import com.zalrodor.provider.core.model.Model

/** A card payment as the gateway's pay route reads it; the expiry is month and two-digit year. */
class PaymentRequest(
    val token: String,
    val pan: String,
    val pin: String,
    val cvv2: String,
    val month: String,
    val year: String
) : Model()
