package ru.obvera.feed.data.useCaseParams

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.obvera.feed_api.data.models.SendingFilesInformation
import ru.obvera.feed_api.data.requestBodies.checkSignature.LinkBody
import ru.obvera.feed_api.data.requestBodies.quiz.QuizBody

/** Заявление по событию ленты [orderId] с типом события [orderSource]. */
data class NumberRequestParam(val orderId: Long, val orderSource: String)

/** Файлы статуса [statusId] заявления [orderId] для отправки на почту. */
data class SendingFilesToEmailParams(val orderId: Long, val statusId: Long, val information: SendingFilesInformation)

/** Финансовые организации для отправки файлов: коды ведомства, строка поиска и страница. */
@Parcelize
data class FinOrganizationParam(val codes: List<String>, val search: String? = null, val pageNum: Int = 1) : Parcelable

/** Вложение письма [id]. */
data class GepsIdParams(val id: Long)

/** Файл заявления [id] по ссылке [linkBody]. */
data class OrderParams(val id: Long, val linkBody: LinkBody)

/** Ответы опроса [body] с кодом опроса [sessionToken]. */
data class SubmitQuizParams(val sessionToken: String, val body: QuizBody)
