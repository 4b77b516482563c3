/*
 * Posts the CommonAddress list under key through profileRepository.sendAddressList and returns its
 * NetworkResult unmodified; it takes only profileRepository from the view model.
 */
package ru.obvera.profile.presentation.viewModel.gupost

import ru.obvera.address_api.data.model.CommonAddress
import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.epgunetwork.result.NetworkResult

internal class SendAddressListCoroutine(
    private val model: GuPostOtherSendersViewModel,
    private val key: String,
    private val list: List<CommonAddress>,
) {
    suspend fun invoke(): NetworkResult<ApiResponse> = model.profileRepository.sendAddressList(key, list)
}
