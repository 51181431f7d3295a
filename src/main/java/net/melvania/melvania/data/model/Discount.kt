/*
 * Discount with a percent, plus the new price and the discount amount, each as a Long and as euro
 * and dollar Doubles.
 */
package net.melvania.melvania.data.model

data class Discount(
    val name: String,
    val percent: Double,
    val newPrice: Long,
    val newEuroPrice: Double,
    val newDollarPrice: Double,
    val discountPrice: Long,
    val discountEuro: Double,
    val discountDollar: Double
)
