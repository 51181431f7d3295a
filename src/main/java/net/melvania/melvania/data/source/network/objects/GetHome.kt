/*
 * An optional Data groups lists of GetPodcast, GetBook and GetWorkshop item types with generic
 * Slider entries, beside the status flag and message.
 */
package net.melvania.melvania.data.source.network.objects

data class GetHome(
    val `data`: Data?,
    val message: String,
    val status: Boolean
) {
    data class Data(
        val slider_blogs: List<GetPodcast.Data.Blog>,
        val slider_products: List<GetBook.Data.Product>,
        val slider_workshops: List<GetWorkshop.Data.Workshop>,
        val sliders: List<Slider>
    ) {
        /**
         * Slider ids are Long, unlike the Int ids in GetExam.
         */
        data class Slider(
            val id: Long,
            val link: String,
            val imageUrl: String,
            val type: String,
            val typeId: Long,
        )
    }
}
