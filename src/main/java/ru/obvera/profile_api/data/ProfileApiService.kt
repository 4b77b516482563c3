package ru.obvera.profile_api.data

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import ru.obvera.address_api.data.model.EsiaAddress
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.profile_api.data.responses.Config
import ru.obvera.profile_api.data.responses.PermissionsSettingsResponse
import ru.obvera.profile_api.data.responses.PersonalResponse
import ru.obvera.profile_api.data.responses.UserContactResponse

/**
 * The user's personal data on the identity profile: the person, the contacts and the addresses.
 */
interface ProfileApiService {

    @GET("api/profile/v1/persons/{userId}")
    suspend fun getPersonal(@Path("userId") userId: String): NetworkResult<PersonalResponse>

    @GET("api/profile/v1/persons/{userId}/contacts")
    suspend fun getContacts(@Path("userId") userId: String): NetworkResult<UserContactResponse>

    @POST("api/profile/v1/persons/{userId}/addresses")
    suspend fun addAddress(@Path("userId") userId: String, @Body address: EsiaAddress): NetworkResult<EsiaAddress>

    @PUT("api/profile/v1/persons/{userId}/addresses/{id}")
    suspend fun updateAddress(
        @Path("userId") userId: String,
        @Path("id") id: Int,
        @Body address: EsiaAddress
    ): NetworkResult<EsiaAddress>

    @DELETE("api/profile/v1/persons/{userId}/addresses/{id}")
    suspend fun removeAddress(@Path("userId") userId: String, @Path("id") id: Int): NetworkResult<Unit>

    @GET("api/lk/v1/config")
    suspend fun getConfig(): NetworkResult<Config>

    @GET("api/lk/v1/permissions/settings")
    suspend fun getPermissionsSettings(@Header("Authorization") authorization: String): NetworkResult<PermissionsSettingsResponse>
}
