package com.zalrodor.provider.mpg.model

import com.zalrodor.provider.core.model.Model

/** Asks the bank to send the one-time password for card [id] under the payment's [token]. */
class VerifyRequest(val id: String, val token: String) : Model()
