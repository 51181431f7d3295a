/*
 * Holds one order's details; price is a Double, count and date are strings, and productId and
 * workshopId may both be null.
 */
package net.melvania.melvania.data.model

data class Order(
    val name: String,
    val code: String,
    val price: Double,
    val status: String,
    val count: String,
    val date: String,
    val productId: String?,
    val workshopId: String?,
)
