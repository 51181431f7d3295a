/*
 * Immutable holders for a status flag, a message and a list of exam records, each record nesting
 * the details of its exam.
 */
package net.melvania.melvania.data.source.network.objects

data class GetUserExams(
    val status: Boolean,
    val message: String,
    val data: List<Data?>?
) {
    data class Data(
        val created_at: String,
        val id: Int,
        val user_id: String,
        val exam_id: String,
        val result: String,
        val exam: Exam
    ) {
        data class Exam(
            val id: Long,
            val difficulty: String,
            val name: String,
            val opinion_poll: Boolean,
            val workshop_id: String
        )
    }
}
