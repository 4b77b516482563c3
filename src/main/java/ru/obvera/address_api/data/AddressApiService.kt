/*
 * Retrofit endpoints for address suggestions, address normalization, and adding or replacing a
 * profile address. Every call is suspend and returns a NetworkResult.
 */
package ru.obvera.address_api.data

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.obvera.address_api.data.model.EsiaAddress
import ru.obvera.address_api.data.response.AddressSuggestionListResponse
import ru.obvera.address_api.data.response.NormalizedResponse
import ru.obvera.epgunetwork.result.NetworkResult

interface AddressApiService {

    /**
     * The typed text goes as the q query parameter, which Retrofit URL-encodes.
     */
    @GET("api/nsi/v1/address/suggest")
    suspend fun getSuggestions(@Query("q") query: String): NetworkResult<AddressSuggestionListResponse>

    @GET("api/nsi/v1/address/normalize")
    suspend fun normalize(@Query("address") address: String): NetworkResult<NormalizedResponse>

    @POST("api/profile/v1/persons/{userId}/addresses")
    suspend fun addAddress(@Path("userId") userId: String, @Body address: EsiaAddress): NetworkResult<EsiaAddress>

    /**
     * Both the user id and the address id are path segments, and the address is sent as the body.
     */
    @PUT("api/profile/v1/persons/{userId}/addresses/{id}")
    suspend fun changeAddress(@Path("userId") userId: String, @Path("id") id: Int, @Body address: EsiaAddress): NetworkResult<EsiaAddress>
}
