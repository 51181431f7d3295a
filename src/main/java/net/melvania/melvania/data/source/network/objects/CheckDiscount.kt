/*
 * Response holding a status flag, a message and a nullable discount payload.
 */
package net.melvania.melvania.data.source.network.objects

data class CheckDiscount(
    val data: Data?,
    val message: String,
    val status: Boolean
) {
    /**
     * Each price pairs a Long base amount with euro and dollar Doubles.
     */
    data class Data(
        val name: String,
        val percent: Double,
        val newPrice: Long,
        val newEuroPrice: Double,
        val newDollarPrice: Double,
        val couponPrice: Long,
        val couponEuroPrice: Double,
        val couponDollarPrice: Double,
    )
}
