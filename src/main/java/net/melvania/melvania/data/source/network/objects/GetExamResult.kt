/*
 * Models an exam-result response as nested immutable data classes. A status flag and message wrap
 * an optional Data block. That block carries the exam, its questions, the submitted answers,
 * certification text and an overall report. No logic runs here, so readers take fields directly.
 */
package net.melvania.melvania.data.source.network.objects

/**
 * data is nullable, so callers must check it before reading any nested field, while message and
 * status are always set.
 */
data class GetExamResult(val data: Data?, val message: String, val status: Boolean) {
    data class Data(
        val questions: List<Question>,
        val results: List<Answer>,
        val exam: Exam,
        val certification: String,
        val certificationName: String,
        val certificationDate: String,
        val overallReport: OverallReport,
        val descriptions: List<String>,
        val showOnlySelectedAnswer: Boolean,
        val hasDescription: Boolean,
        val showCertification: Boolean
    ) {
        /**
         * The four options are separate String fields, and correct is also a String; nothing here
         * ties its value to a particular answerN.
         */
        data class Question(
            val id: Int,
            val exam_id: String,
            val question: String,
            val answer1: String,
            val answer2: String,
            val answer3: String,
            val answer4: String,
            val correct: String,
            val created_at: String,
            val updated_at: String
        )

        data class Exam(
            val created_at: String,
            val difficulty: String,
            val id: Int,
            val name: String,
            val opinion_poll: Boolean,
            val season_id: String,
            val updated_at: String?,
            val workshop_id: String
        )

        data class OverallReport(
            val dateAndTime: String,
            val workshopId: String,
            val workshopName: String,
            val examName: String,
            val showExamName: Boolean,
            val numberOfQuestions: Int,
            val overallResult: List<OverallResult>,
            val showOverallResult: Boolean
        ) {
            /**
             * count is held as text, not a number, and icon may be null.
             */
            data class OverallResult(
                val caption: String,
                val count: String,
                val icon: String?
            )
        }

        /**
         * question is an Int, the same type as Question.id, though nothing in these classes links
         * the two.
         */
        data class Answer(val question: Int, val answer: String)
        data class Workshop(val name: String)
    }
}
