package com.zalrodor

import android.graphics.Color

/**
 * Used for showing a wallet while using Wallet as pay method.
 *
 * @property walletId Wallet identification number in ZalroDor.
 * @property name Name of the wallet. For example: Toman Wallet
 * @property symbol Wallet symbol
 * @property color A hex string representing wallet's Alpha or Non-Alpha color.
 */
data class Wallet(
    val walletId: Int,
    val name: String,
    val symbol: String,
    private val color: String,
    val balance: Float
) {
    /**
     * A leading # is added when missing. Unparseable or empty strings yield null, because
     * substring throws on empty input.
     */
    fun getColor(): Int? = runCatching {
        Color.parseColor(if (color.substring(0, 1) != "#") "#$color" else color)
    }.getOrNull()
}
