package ru.obvera.document.presentation.usecase

import javax.inject.Inject
import ru.obvera.document.data.education.EducationApiService
import ru.obvera.document.data.enums.EducationDocumentState
import ru.obvera.document.presentation.data.EducDocStateData
import ru.obvera.document.presentation.data.EgeStateData
import ru.obvera.document_api.data.models.ConsentResponse
import ru.obvera.document_api.data.models.education.EducDocResultResponse
import ru.obvera.document_api.data.models.education.EgeResultResponse
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.faq_api.data.FaqApiService
import ru.obvera.faq_api.data.FaqCategory
import ru.obvera.prefs.profile.ProfilePrefs

/**
 * Состояние сведений из ведомства: запрос в работе — поиск (сведений ещё нет) или обновление;
 * без запроса — нет данных, получены, не найдены (ошибка без документов) или ошибка обновления.
 */
internal fun educationState(hasRequest: Boolean, hasContent: Boolean, error: String?, hasDocuments: Boolean) = when {
    hasRequest -> if (hasContent) EducationDocumentState.UPDATING else EducationDocumentState.SEARCH
    !hasContent -> EducationDocumentState.NO_DATA
    error == null -> EducationDocumentState.DATA_RECEIVED
    hasDocuments -> EducationDocumentState.UPDATE_ERROR
    else -> EducationDocumentState.DATA_NOT_FOUND
}

/** Ответ как Result: пустой (204, прочитан пустым объектом — без [present]) — null; неуспешный — ошибка. */
private fun <T> NetworkResult<T>.toOptionalResult(present: (T) -> Boolean): Result<T?> =
    if (isSuccess) Result.success(data?.takeIf(present)) else Result.failure(IllegalStateException(error.toString()))

/** Согласия пользователя на получение сведений. */
class GetConsentPermissionsUseCase @Inject constructor(private val api: EducationApiService) {
    suspend fun getConsents(userId: String): Result<ConsentResponse> = api.getConsents(userId).toResult()
}

/** Вопросы справочного центра категории. */
class FaqUseCase @Inject constructor(private val api: FaqApiService) {
    suspend fun getFaqCategory(category: String): Result<FaqCategory> = api.getFaqCategories(category).toResult()
}

/** Состояние документов об образовании: запрос в ведомство и полученные сведения. */
class StatusEducDocDataUseCase @Inject constructor(private val api: EducationApiService) {
    suspend fun execute(userId: String): Result<EducDocStateData> = runCatching {
        val request = api.getEducDocRequest(userId).toOptionalResult { it.requestId != null }.getOrThrow()
        val content = api.getEducDocs(userId).toOptionalResult { it.updatedOn != null || it.error != null }.getOrThrow()
        val documents = content?.getDocumentsResponse?.documents
        EducDocStateData(
            educationState(request != null, content != null, content?.error, !documents.isNullOrEmpty()), request, content,
            content?.error != null
        )
    }
}

/** Сведения о документах после завершения запроса. */
class CheckDataEducDocUseCase @Inject constructor(private val status: StatusEducDocDataUseCase) {
    suspend fun execute(userId: String): Result<EducDocStateData> = status.execute(userId)
}

/** Запрос документов в работе; когда его нет — ошибка (поиск закончен). */
class CheckRequestEducDocUseCase @Inject constructor(private val api: EducationApiService) {
    suspend fun execute(userId: String): Result<EducDocResultResponse> =
        api.getEducDocRequest(userId).toOptionalResult { it.requestId != null }.mapCatching { checkNotNull(it) { "no request" } }
}

/** Новый запрос документов об образовании в ведомство. */
class UpdateEducDocUseCase @Inject constructor(private val api: EducationApiService) {
    suspend fun execute(userId: String): Result<EducDocResultResponse> = api.requestEducDocs(userId).toResult()
}

/** Отмена запроса [requestId] в ведомство. */
class CancelEducationRequestUseCase @Inject constructor(private val api: EducationApiService) {
    suspend fun execute(requestId: String): Result<Unit> = api.cancelRequest(requestId).toUnitResult()
}

/** Удаление документа об образовании пользователя. */
class DeleteEducDocUseCase @Inject constructor(private val api: EducationApiService, private val profilePrefs: ProfilePrefs) {
    suspend fun delete(id: String): Result<Unit> = api.deleteEducDoc(profilePrefs.getUserId(), id).toUnitResult()
}

/** Состояние результатов ЕГЭ: запрос в ведомство и полученные результаты. */
class GetStatusEgeDataUseCase @Inject constructor(private val api: EducationApiService) {
    suspend fun execute(userId: String): Result<EgeStateData> = runCatching {
        val request = api.getEgeRequest(userId).toOptionalResult { it.requestId != null }.getOrThrow()
        val content = api.getEge(userId).toOptionalResult { it.receiptDocDate != null || it.error != null }.getOrThrow()
        EgeStateData(
            request, content, educationState(request != null, content != null, content?.error, !content?.getEge.isNullOrEmpty()),
            content?.error != null
        )
    }
}

/** Результаты ЕГЭ после завершения запроса. */
class CheckDataEgeResultUseCase @Inject constructor(private val status: GetStatusEgeDataUseCase) {
    suspend fun execute(userId: String): Result<EgeStateData> = status.execute(userId)
}

/** Запрос результатов ЕГЭ в работе; когда его нет — ошибка (поиск закончен). */
class CheckRequestEgeResultUseCase @Inject constructor(private val api: EducationApiService) {
    suspend fun execute(userId: String): Result<EgeResultResponse> =
        api.getEgeRequest(userId).toOptionalResult { it.requestId != null }.mapCatching { checkNotNull(it) { "no request" } }
}

/** Новый запрос результатов ЕГЭ в ведомство. */
class UpdateEgeDataUseCase @Inject constructor(private val api: EducationApiService) {
    suspend fun execute(userId: String): Result<EgeResultResponse> = api.requestEge(userId).toResult()
}

/** Удаление результатов ЕГЭ за год. */
class DeleteEgeUseCase @Inject constructor(private val api: EducationApiService, private val profilePrefs: ProfilePrefs) {
    suspend fun execute(year: String): Result<Unit> = api.deleteEge(profilePrefs.getUserId(), year.toInt()).toUnitResult()
}
