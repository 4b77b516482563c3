/*
 * Holds a rating quiz payload in which every field may be null, and adds one check on the quiz
 * code.
 */
package ru.obvera.feed_api.data.responses.rating

import ru.obvera.feed_api.data.models.rating.Block

data class QuizResponse(
    val blocks: List<Block>?,
    val deptId: String?,
    val deptTitle: String?,
    val epguPassportCode: String?,
    val epguTargetCode: String?,
    val orderType: String?,
    val passportId: String?,
    val passportTitle: String?,
    val quizCode: String?,
    val requestDate: String?,
    val targetId: String?,
    val targetTitle: String?
) {
    companion object {
        const val MKGU = "MKGU"
        const val QUIZ_PEREPIS2020 = "QUIZ-Perepis2020"
    }

    /**
     * Matches when MKGU appears anywhere in quizCode, not only as an exact value, and gives false
     * when quizCode is null.
     */
    fun isMkguQuiz() = quizCode?.contains(MKGU) ?: false
}
