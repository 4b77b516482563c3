package ru.obvera.disclaimer_api.data

import ru.obvera.disclaimer_api.data.models.DisclaimerDto
import ru.obvera.disclaimer_api.data.requestBodies.GetDisclaimersRequestBody.DisclaimerMnemonic
import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.epgunetwork.result.NetworkResult

/**
 * Дисклеймеры: список по мнемоникам, проверка согласия пользователя и согласие с дисклеймером.
 */
interface DisclaimerRepository {

    suspend fun getDisclaimers(mnemonics: List<DisclaimerMnemonic>): NetworkResult<List<DisclaimerDto>>

    /** The answer's HTTP code tells the state: see [DisclaimerApiService.checkDisclaimer]. */
    suspend fun checkDisclaimer(id: Int): NetworkResult<ApiResponse>

    /** [target] names what the user agreed for, e.g. "SMU_SERVICE_TARGET_<code>_<type>". */
    suspend fun subscribeDisclaimer(id: Int, accountId: String, target: String): NetworkResult<ApiResponse>
}
