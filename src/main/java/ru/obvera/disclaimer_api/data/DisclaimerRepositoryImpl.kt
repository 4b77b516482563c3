/*
 * Passes each repository call straight to DisclaimerApiService, wrapping arguments into the
 * request bodies it expects; no caching, retry or mapping is added, so the NetworkResult from
 * Retrofit reaches callers unchanged.
 */
package ru.obvera.disclaimer_api.data

import javax.inject.Inject
import ru.obvera.disclaimer_api.data.models.DisclaimerDto
import ru.obvera.disclaimer_api.data.requestBodies.GetDisclaimersRequestBody
import ru.obvera.disclaimer_api.data.requestBodies.GetDisclaimersRequestBody.DisclaimerMnemonic
import ru.obvera.disclaimer_api.data.requestBodies.SubscribeDisclaimerRequestBody
import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.epgunetwork.result.NetworkResult

internal class DisclaimerRepositoryImpl @Inject constructor(
    private val service: DisclaimerApiService
) : DisclaimerRepository {

    override suspend fun getDisclaimers(mnemonics: List<DisclaimerMnemonic>): NetworkResult<List<DisclaimerDto>> =
        service.getDisclaimers(GetDisclaimersRequestBody(mnemonics))

    override suspend fun checkDisclaimer(id: Int): NetworkResult<ApiResponse> = service.checkDisclaimer(id)

    /**
     * The three arguments go into SubscribeDisclaimerRequestBody in this order: id, accountId,
     * target; swapping accountId and target still compiles, since both are String.
     */
    override suspend fun subscribeDisclaimer(id: Int, accountId: String, target: String): NetworkResult<ApiResponse> =
        service.subscribeDisclaimer(SubscribeDisclaimerRequestBody(id, accountId, target))
}
