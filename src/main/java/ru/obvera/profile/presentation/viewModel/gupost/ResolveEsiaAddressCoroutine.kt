package ru.obvera.profile.presentation.viewModel.gupost

import ru.obvera.address_api.data.model.EsiaAddress
import ru.obvera.epgunetwork.result.NetworkResult

internal class ResolveEsiaAddressCoroutine(
    private val address: EsiaAddress,
    private val model: GuPostOtherSendersViewModel,
) {
    /**
     * The result is star-projected because the validate and fetch branches return different result
     * types.
     */
    suspend fun invoke(): NetworkResult<*>? {
        val id = address.id
        // Addresses with an id are validated first; without a result the address is requested anew
        val validated = if (id != null) {
            // An id of 0 is not treated specially here, unlike in ValidateEsiaAddressCoroutine.
            model.addressRepository.validateEsiaAddress(esiaToken = model.esiaSession.token, address = address)
        } else {
            null
        }
        return validated ?: model.addressRepository.getEsiaAddress(model.esiaSession.token, address)
    }
}
