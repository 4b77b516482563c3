/*
 * Validates an EsiaAddress via addressRepository using the esiaSession token, or returns null
 * without making a call.
 */
package ru.obvera.profile.presentation.viewModel.gupost

import ru.obvera.address_api.data.model.EsiaAddress
import ru.obvera.epgunetwork.result.NetworkResult

internal class ValidateEsiaAddressCoroutine(
    private val address: EsiaAddress?,
    private val model: GuPostOtherSendersViewModel,
) {
    suspend fun invoke(): NetworkResult<EsiaAddress>? {
        val adr = address ?: return null
        // An id of exactly 0 skips validation, while a null id is still validated.
        if (adr.id != null && adr.id == 0) return null
        return model.addressRepository.validateEsiaAddress(esiaToken = model.esiaSession.token, address = adr)
    }
}
