/*
 * Holds one labelled stat value for an exam, plus an optional icon.
 */
package net.melvania.melvania.data.model

data class ExamStats(
    val title: String,
    val value: String,
    val icon: String? = null
)
