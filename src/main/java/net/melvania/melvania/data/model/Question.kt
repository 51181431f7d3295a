/*
 * A question with its options; correct is an Int and answer may be null.
 */
package net.melvania.melvania.data.model

data class Question(
    val question: String,
    val options: List<QuestionOption>,
    val correct: Int,
    val answer: Int?
)
