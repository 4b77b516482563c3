/*
 * Request payload for submitting quiz answers. serviceType and source default to companion
 * constants, so callers only pass them to override.
 */
package ru.obvera.feed_api.data.requestBodies.quiz

data class QuizBody (
    val quizCode: String,
    val serviceId: String,
    val serviceType: String = SERVICE_TYPE,
    val source: String = MOBILE_ANDROID,
    val orderId: Long,
    val qaItems: List<QaItem>,
    val userPhone: String?,
    val userEmail: String?
) {
    data class QaItem(
        val questionId: Int,
        val answerId: Int,
        val answer: String?
    )

    companion object {
        private const val MOBILE_ANDROID = "EPGU_V3"
        private const val SERVICE_TYPE = "Service"
    }
}
