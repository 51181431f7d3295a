/*
 * Carries whether an update exists, its url, and whether it is required.
 */
package net.melvania.melvania.data.model

data class Update(

    val exists: Boolean,
    val url: String,
    val required: Boolean

)
