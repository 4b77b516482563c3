package ru.obvera.address_api.data

import ru.obvera.address_api.data.model.EsiaAddress
import ru.obvera.address_api.data.response.AddressSuggestionListResponse
import ru.obvera.address_api.data.response.NormalizedResponse
import ru.obvera.epgunetwork.result.NetworkResult

/**
 * Адреса: подсказки по введённому тексту, разбор адреса по справочнику и адреса в профиле
 * пользователя.
 */
interface AddressRepository {

    suspend fun getSuggestions(query: String): NetworkResult<AddressSuggestionListResponse>

    suspend fun normalize(address: String): NetworkResult<NormalizedResponse>

    suspend fun addAddress(userId: String, address: EsiaAddress): NetworkResult<EsiaAddress>

    /** Replaces the profile's address with the same id. */
    suspend fun changeAddress(userId: String, address: EsiaAddress): NetworkResult<EsiaAddress>
}
