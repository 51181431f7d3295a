/*
 * One option's text plus a mutable selected flag that starts as false.
 */
package net.melvania.melvania.data.model

data class QuestionOption(
    val text: String,
    var isSelected: Boolean = false
)
