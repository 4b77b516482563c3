package ru.obvera.document.presentation.data

import ru.obvera.document.data.enums.EducationDocumentState
import ru.obvera.document_api.data.models.education.EgeResponse
import ru.obvera.document_api.data.models.education.EgeResultResponse

/**
 * Состояние результатов ЕГЭ: запрос [requestData] в ведомство, полученные сведения [contentData]
 * и [state]; [isRequestUpdateSend] — запрос на обновление уже отправлялся.
 */
data class EgeStateData(
    val requestData: EgeResultResponse?,
    val contentData: EgeResponse?,
    val state: EducationDocumentState,
    val isRequestUpdateSend: Boolean = false
)
