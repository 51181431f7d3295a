/*
 * Models a response listing order entries, each with a nested product whose category reuses the
 * workshop type.
 */
package net.melvania.melvania.data.source.network.objects

data class GetUserBooks(
    val status: Boolean,
    val message: String,
    val `data`: List<Data>?
) {
    /**
     * Cost and quantity arrive as strings; product_id, turn_id, workshop_id and deleted_at may be
     * null.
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
        val product: Product
    ) {
        /**
         * The product id is a Long, unlike the entry's Int id.
         */
        data class Product(
            val id: Long,
            val name: String,
            val price: String,
            val category: GetWorkshop.Data.Workshop.Category,
            val image: String
        )
    }
}
