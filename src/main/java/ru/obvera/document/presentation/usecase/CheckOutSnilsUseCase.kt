/*
 * Asks the repository whether a SNILS number is already taken and returns the check result.
 */
package ru.obvera.document.presentation.usecase

import javax.inject.Inject
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.models.SnilsCheckResult

/** Проверка, не занят ли СНИЛС другой учётной записью. */
class CheckOutSnilsUseCase @Inject constructor(private val documentRepository: DocumentRepository) {
    /**
     * The number is passed on unchanged, and a failed or empty answer becomes a failure.
     */
    suspend fun execute(snils: String): Result<SnilsCheckResult> = documentRepository.checkSnilsNumber(snils).toResult()
}
