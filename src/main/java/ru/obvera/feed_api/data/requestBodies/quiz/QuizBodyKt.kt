/*
 * Flattens a list of Question models into one QuizBody, turning each kept answer into a QaItem
 * tagged with its question id. serviceType and source keep their defaults.
 */
@file:JvmName("QuizBodyKt")

package ru.obvera.feed_api.data.requestBodies.quiz

import ru.obvera.feed_api.data.models.rating.Answer
import ru.obvera.feed_api.data.models.rating.Question

fun List<Question>.toBody(
    quizCode: String,
    serviceId: String,
    orderId: Long,
    userPhone: String?,
    userEmail: String?
): QuizBody {
    val qaItems = mutableListOf<QuizBody.QaItem>()
    forEach { question ->
        question.id ?: return@forEach
        question.answers ?: return@forEach
        // An answer is kept if it is selected or has a non-empty comment, so an unselected answer
        // commented "slow" is still sent. Entries with missing ids are dropped silently, so
        // qaItems may be empty.
        val checkAnswers = question.answers.filter { it.isSelected || !it.comment.isNullOrEmpty() }
        checkAnswers.forEach { answer ->
            answer.id ?: return@forEach
            qaItems.add(
                QuizBody.QaItem(
                    questionId = question.id,
                    answerId = answer.id,
                    answer = answer.comment
                )
            )
        }
    }
    return QuizBody(
        quizCode = quizCode,
        serviceId = serviceId,
        orderId = orderId,
        qaItems = qaItems,
        userPhone = userPhone,
        userEmail = userEmail
    )
}
