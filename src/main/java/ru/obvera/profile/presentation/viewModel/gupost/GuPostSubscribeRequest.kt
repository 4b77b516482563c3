/*
 * Builds the address list from the view model's items and sends it with "SUBSCRIBED" through
 * profileRepository, returning that network result as is.
 */
package ru.obvera.profile.presentation.viewModel.gupost

import ru.obvera.address_api.data.model.CommonAddress
import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.profile.data.postal_address.AddressInformationItem
import ru.obvera.profile.data.postal_address.onlyInfo

// Sends the subscription for every address except the one at selectedAddress
suspend fun GuPostOtherSendersViewModel.subscribeRequest(selectedAddress: Int): NetworkResult<ApiResponse> {
    // selectedAddress counts positions in the list left by onlyInfo, not in _addressItems: for
    // info items [A, B, C] and index 1, A and C are sent, and an out-of-range index removes
    // nothing.
    val filteredItems = _addressItems.onlyInfo().filterIndexed { i, _ -> i != selectedAddress }
    val commonAddresses = filteredItems.map { CommonAddress((it as? AddressInformationItem)?.address ?: "") }
    return profileRepository.updateSubscription("SUBSCRIBED", commonAddresses)
}
