/*
 * Passes each repository call straight to AddressApiService; only changeAddress adds a rule.
 */
package ru.obvera.address_api.data

import javax.inject.Inject
import ru.obvera.address_api.data.model.EsiaAddress
import ru.obvera.address_api.data.response.AddressSuggestionListResponse
import ru.obvera.address_api.data.response.NormalizedResponse
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.epgunetwork.result.NetworkResult

class AddressRepositoryImpl @Inject constructor(
    private val service: AddressApiService
) : AddressRepository {

    override suspend fun getSuggestions(query: String): NetworkResult<AddressSuggestionListResponse> = service.getSuggestions(query)

    override suspend fun normalize(address: String): NetworkResult<NormalizedResponse> = service.normalize(address)

    override suspend fun addAddress(userId: String, address: EsiaAddress): NetworkResult<EsiaAddress> =
        service.addAddress(userId, address)

    /**
     * The address id becomes the path id; for example, id 7 sends PUT .../addresses/7. With a null
     * id no request is made, and a NetworkResult with error 404 and a fixed message is returned
     * instead.
     */
    override suspend fun changeAddress(userId: String, address: EsiaAddress): NetworkResult<EsiaAddress> =
        address.id?.let { service.changeAddress(userId, it, address) }
            ?: NetworkResult(NetworkError(404, "The address has no id"))
}
