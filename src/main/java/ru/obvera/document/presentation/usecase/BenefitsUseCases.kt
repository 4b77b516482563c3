package ru.obvera.document.presentation.usecase

import javax.inject.Inject
import ru.obvera.document.data.benefits.BenefitContentScreen
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.responses.CheckActiveRequestSSMResponse

/** Разрешил ли пользователь показывать сведения о пособиях и выплатах. */
class CheckPermissionForDisplayDataUseCase @Inject constructor(private val documentRepository: DocumentRepository) {
    suspend fun check(): Result<Boolean> = documentRepository.checkSsmPermission().toResult()
}

/** Сведения о пособиях вместе с активным запросом, если он есть. */
class GetBenefitInfoUseCase @Inject constructor(private val documentRepository: DocumentRepository) {
    suspend fun fetch(): Result<BenefitContentScreen> {
        val data = documentRepository.getSsmData().toResult().getOrElse { return Result.failure(it) }
        return documentRepository.getActiveSsmRequest().toResult().map { BenefitContentScreen(it.requestId, it.oid, data) }
    }
}

/** Запрос свежих сведений о пособиях: отвечает активным запросом. */
class ForceCheckActiveRequestSSMUseCase @Inject constructor(private val documentRepository: DocumentRepository) {
    suspend fun forceCheck(): Result<CheckActiveRequestSSMResponse> = documentRepository.forceCheckSsmRequest().toResult()
}

/** Прекращает поиск сведений по запросу. */
class CancelSearchUseCase @Inject constructor(private val documentRepository: DocumentRepository) {
    suspend fun cancel(requestId: Long): Result<Unit> = documentRepository.cancelSsmRequest(requestId).toUnitResult()
}
