/*
 * Runs a single suspend fetch of an EsiaAddress via the view model's addressRepository,
 * authenticated by the esiaSession token.
 */
package ru.obvera.profile.presentation.viewModel.gupost

import ru.obvera.address_api.data.model.EsiaAddress
import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.epgunetwork.result.NetworkResult

internal class FetchEsiaAddressCoroutine(
    private val address: EsiaAddress?,
    private val model: GuPostOtherSendersViewModel,
) {
    suspend fun invoke(): NetworkResult<ApiResponse>? {
        // A null address short-circuits to null without any request.
        return address?.let {
            model.addressRepository.getEsiaAddress(model.esiaSession.token, it)
        }
    }
}
