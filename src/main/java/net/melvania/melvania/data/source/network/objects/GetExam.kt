/*
 * Models an exam response as nested value types: a status flag and message wrap an optional Data,
 * which holds one Exam with its opinion_poll text, and each Exam carries its list of Questions.
 */
package net.melvania.melvania.data.source.network.objects

data class GetExam(
    val `data`: Data?,
    val message: String,
    val status: Boolean
) {
    data class Data(
        val exam: Exam,
        val opinion_poll: String
    ) {
        data class Exam(
            val created_at: String,
            val difficulty: String,
            val id: Int,
            val name: String,
            val questions: List<Question>,
            val season_id: String,
            val updated_at: String,
            val workshop_id: String
        ) {
            /**
             * Each question holds exactly four answer texts plus correct, which is kept as a
             * String rather than an Int.
             */
            data class Question(
                val answer1: String,
                val answer2: String,
                val answer3: String,
                val answer4: String,
                val correct: String,
                val created_at: String,
                val exam_id: String,
                val id: Int,
                val question: String,
                val updated_at: String
            )
        }
    }
}
