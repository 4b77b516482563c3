/*
 * Retrofit endpoints for device attestation. getNonce is called first, and its nonce goes into the
 * statement posted to saveAttestation.
 */
package ru.obvera.attestation_api.data

import retrofit2.http.Body
import retrofit2.http.POST
import ru.obvera.attestation_api.data.model.NonceRequestBody
import ru.obvera.attestation_api.data.model.NonceResponseBody
import ru.obvera.attestation_api.data.model.SaveAttestationRequestBody
import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.epgunetwork.result.NetworkResult

interface AttestationApiService {

    @POST("api/attestation/v1/nonce")
    suspend fun getNonce(@Body body: NonceRequestBody): NetworkResult<NonceResponseBody>

    /**
     * AttestationManager only checks this reply for an error.
     */
    @POST("api/attestation/v1/attestation")
    suspend fun saveAttestation(@Body body: SaveAttestationRequestBody): NetworkResult<ApiResponse>
}
