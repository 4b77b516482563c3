/*
 * Fetches the citizenship directory and returns it sorted.
 */
package ru.obvera.document.presentation.usecase

import javax.inject.Inject
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.models.Citizenship

/** Справочник гражданств, по названию. */
class GetCitizenshipUseCase @Inject constructor(private val documentRepository: DocumentRepository) {

    suspend fun getCitizenships(): Result<List<Citizenship>> {
        val result = documentRepository.getCitizenships()
        val list = result.data?.citizenshipsList
        // Success needs both a successful call and a list, which is sorted by Citizenship's own
        // ordering; otherwise the failure carries the error text or "no citizenships".
        return if (result.isSuccess && list != null) Result.success(list.sorted())
        else Result.failure(IllegalStateException(result.error?.toString() ?: "no citizenships"))
    }
}
