/*
 * Immutable holders for a status flag, a message and a list of order records, where fields such as
 * cost and quantity are kept as strings.
 */
package net.melvania.melvania.data.source.network.objects

data class GetUserOrders(
    val data: List<Data?>?,
    val message: String,
    val status: Boolean
){
    data class Data(
        val adviser_cost: String,
        val cost: String,
        val created_at: String,
        val deleted_at: String?,
        val id: Int,
        val order_serial: String,
        val product_id: String?,
        val title: String,
        val product_type: String,
        val quantity: String,
        val status: String,
        val turn_id: String?,
        val updated_at: String,
        val user_id: String,
        val workshop_id: String?
    )
}
