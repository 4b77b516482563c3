/*
 * Cancels 2-NDFL searches on the income service and maps the reply into a wrapper of certificates.
 */
package ru.obvera.document.presentation.usecase

import javax.inject.Inject
import ru.obvera.document.data.income.IncomeApiService
import ru.obvera.document.data.income.TwoNdflItemsWrapper
import ru.obvera.document.presentation.usecase.income.toWrapper

/** Отмена поиска данных 2-НДФЛ по запросам [requestIds]; возвращает справки после отмены. */
class CancelFindTwoNdflDataUseCase @Inject constructor(private val api: IncomeApiService) {
    /**
     * The ids are sent as one comma-separated parameter, e.g. ["7", "9"] becomes "7,9"; a failed
     * or empty answer becomes a failure before mapping.
     */
    suspend fun cancelRequest(requestIds: List<String>): Result<TwoNdflItemsWrapper> =
        api.cancelTwoNdflRequests(requestIds.joinToString(",")).toResult().map { it.toWrapper() }
}
