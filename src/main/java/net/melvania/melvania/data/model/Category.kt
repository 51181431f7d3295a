/*
 * Plain value holding a category's id and name; equality and hashing compare both.
 */
package net.melvania.melvania.data.model

data class Category(
    val id: String,
    val name: String
)
