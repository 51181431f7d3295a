/*
 * Immutable record of one exam. Only id, title, difficulty and isOpinion are required. Display
 * flags, descriptions, stats, questions, result id and certification fall back to their defaults
 * when omitted.
 */
package net.melvania.melvania.data.model

data class Exam(
    val id: Long,
    val title: String,
    val difficulty: String,
    val isOpinion: Boolean,
    val resultId: String? = null,
    val showStats: Boolean = true,
    val showCertification: Boolean = true,
    val showSelectedAnswers: Boolean = false,
    val hasDescription: Boolean = false,
    val descriptions: List<String> = emptyList(),
    val stats: List<ExamStats> = emptyList(),
    val showName: Boolean = true,
    val titleWorkshop: String? = null,
    val dateTime: String? = null,
    val questions: List<Question>? = null,
    val certification: Certification? = null
) {
    /**
     * Certificate details attached to an exam; all three fields are required strings.
     */
    data class Certification(
        val url: String,
        val username: String,
        val date: String
    )
}
