/*
 * Subscribes using the view model's current addresses: each info entry becomes a CommonAddress,
 * and the list is sent in a SUBSCRIBED request body via subscribeWithAddresses.
 */
package ru.obvera.profile.presentation.viewModel.gupost

import ru.obvera.address_api.data.model.CommonAddress
import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.profile.data.postal_address.AddressInformationItem
import ru.obvera.profile.data.postal_address.onlyInfo
import ru.obvera.profile_api.data.requestBodies.gupost.GuPostSubscriptionRequestBody

internal class SubscribeWithAddressesCoroutine(
    private val model: GuPostOtherSendersViewModel,
) {
    suspend fun invoke(): NetworkResult<ApiResponse> {
        val list = model.addresses.onlyInfo().map { 
            // Entries that are not an AddressInformationItem map to an empty string instead of
            // being skipped, so the list size matches that of onlyInfo.
            CommonAddress((it as? AddressInformationItem)?.address ?: "") 
        }
        val body = GuPostSubscriptionRequestBody("SUBSCRIBED", list)
        return model.profileRepository.subscribeWithAddresses(body)
    }
}
