/*
 * Immutable card record pairing a PAN and its mask with expiry, bank name and logo.
 */
package com.zalrodor.provider.mpg.model

import com.zalrodor.provider.core.model.Model

data class CardBankIssuer(
    val pan: String,
    val mask: String,
    val expMonth: String?,
    val expYear: String?,
    private val name: String,
    val logo: String
) : Model()
