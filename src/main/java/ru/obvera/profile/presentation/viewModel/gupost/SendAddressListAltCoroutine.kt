/*
 * Sends the given CommonAddress list under key via profileRepository.sendAddressListAlt and hands
 * back its NetworkResult as is; profileRepository is the only thing it takes from the view model.
 */
package ru.obvera.profile.presentation.viewModel.gupost

import ru.obvera.address_api.data.model.CommonAddress
import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.epgunetwork.result.NetworkResult

internal class SendAddressListAltCoroutine(
    private val model: GuPostOtherSendersViewModel,
    private val key: String,
    private val list: List<CommonAddress>,
) {
    suspend fun invoke(): NetworkResult<ApiResponse> = model.profileRepository.sendAddressListAlt(key, list)
}
