/*
 * Models a response listing a user's workshop orders as a status flag, a message and a nullable
 * list of order records, each embedding its workshop as a Product whose category reuses
 * GetWorkshop's type.
 */
package net.melvania.melvania.data.source.network.objects

data class GetUserWorkshops(
    val status: Boolean,
    val message: String,
    val data: List<Data>?
) {
    /**
     * Costs, quantity and foreign ids are Strings, and only id is numeric; workshop is required,
     * unlike the nullable workshop_id.
     */
    data class Data(
        val adviser_cost: String,
        val cost: String,
        val created_at: String,
        val deleted_at: String?,
        val id: Int,
        val order_serial: String,
        val product_id: String?,
        val product_type: String,
        val quantity: String,
        val status: String,
        val turn_id: String?,
        val updated_at: String,
        val user_id: String,
        val workshop_id: String?,
        val workshop: Product
    ) {
        /**
         * Product has a Long id, but price is a String.
         */
        data class Product(
            val id: Long,
            val name: String,
            val price: String,
            val category: GetWorkshop.Data.Workshop.Category,
            val image: String,
        )
    }
}
