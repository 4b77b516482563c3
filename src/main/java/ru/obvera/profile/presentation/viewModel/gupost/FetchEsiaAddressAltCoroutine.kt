/*
 * Wraps one suspend call that fetches an EsiaAddress through the view model's addressRepository,
 * passing the esiaSession token.
 */
package ru.obvera.profile.presentation.viewModel.gupost

import ru.obvera.address_api.data.model.EsiaAddress
import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.epgunetwork.result.NetworkResult

internal class FetchEsiaAddressAltCoroutine(
    private val address: EsiaAddress?,
    private val model: GuPostOtherSendersViewModel,
) {
    suspend fun invoke(): NetworkResult<ApiResponse>? {
        // A null address returns null and leaves the repository untouched.
        return address?.let {
            model.addressRepository.getEsiaAddress(model.esiaSession.token, it)
        }
    }
}
