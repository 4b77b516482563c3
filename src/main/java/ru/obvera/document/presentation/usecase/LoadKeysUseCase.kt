/*
 * Fetches the keys that sign document QR codes and wraps the answer in a Result.
 */
package ru.obvera.document.presentation.usecase

import javax.inject.Inject
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.domain.SignKeysResponse

/** Ключи, которыми подписаны QR-коды документов. */
class LoadKeysUseCase @Inject constructor(private val documentRepository: DocumentRepository) {

    suspend fun loadKeys(): Result<SignKeysResponse> {
        val result = documentRepository.getSignKeys()
        val keys = result.data
        // Success needs both a successful call and data; otherwise the failure carries the error
        // text or "no keys".
        return if (result.isSuccess && keys != null) Result.success(keys)
        else Result.failure(IllegalStateException(result.error?.toString() ?: "no keys"))
    }
}
