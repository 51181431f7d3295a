/*
 * Immutable data classes model one book response: a message and status flag wrap an optional Data
 * payload, whose Product is reused for the slider list and may come with a purchase record.
 */
package net.melvania.melvania.data.source.network.objects

/**
 * data is nullable, so callers must handle a response without a payload; nothing here ties that to
 * status.
 */
data class GetBook(
    val message: String,
    val status: Boolean,
    val data: Data?
) {
    data class Data(
        val comments_count: Int,
        val product: Product,
        val rate: Int,
        val isPending: Boolean,
        val slider_products: List<Product>,
        val buyProduct: BuyProduct?
    ) {
        /**
         * Category and checked comments reuse types nested in GetWorkshop; price and discount are
         * strings, and the dollar and euro prices may be null.
         */
        data class Product(
            val category: GetWorkshop.Data.Workshop.Category,
            val checked_comments: List<GetWorkshop.Data.Comment>?,
            val created_at: String,
            val deleted_at: String?,
            val description: String,
            val discount: String,
            val id: Int,
            val image: String,
            val slug:String?,
            val link: List<String>,
            val name: String,
            val price: String,
            val dollarPrice: String?,
            val euroPrice: String?,
            val title: List<String>,
            val updated_at: String,
            val attachmentFile: String?,
        )

        /**
         * Apart from id, the ids, costs and quantity are all typed as strings.
         */
        data class BuyProduct(
            val adviser_cost: String,
            val cost: String,
            val created_at: String,
            val deleted_at: String?,
            val id: Int,
            val order_serial: String,
            val product_id: String,
            val product_type: String,
            val quantity: String,
            val status: String,
            val turn_id: String?,
            val updated_at: String,
            val user_id: String,
            val workshop_id: String?
        )
    }
}
