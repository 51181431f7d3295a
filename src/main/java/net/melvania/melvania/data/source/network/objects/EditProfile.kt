/*
 * Response with a status, a message and nullable Data holding an optional picture URL.
 */
package net.melvania.melvania.data.source.network.objects

data class EditProfile(
    val message: String,
    val status: Boolean,
    val data: Data?
) {
    data class Data(
        val pictureUrl: String?
    )
}
