package ru.obvera.profile.presentation.viewModel.gupost

import ru.obvera.address_api.data.model.EsiaAddress
import ru.obvera.epgunetwork.result.NetworkResult

// No lookup for a missing address or one with id 0
suspend fun GuPostOtherSendersViewModel.lookupAddress(
    address: EsiaAddress?
): NetworkResult<EsiaAddress>? {
    if (address == null) return null
    if (address.id == 0) return null
    // A null result means no request was sent, so callers must tell it apart from a failed lookup.
    return addressRepository.findAddress(authSession.accessToken(), address)
}
