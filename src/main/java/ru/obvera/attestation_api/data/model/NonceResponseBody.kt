package ru.obvera.attestation_api.data.model

import com.google.gson.annotations.SerializedName
import ru.obvera.epgunetwork.response.ApiResponse

/**
 * Класс, описывающий тело ответа на запрос nonce.
 *
 * @property nonce - одноразовый nonce
 */
data class NonceResponseBody(
    @SerializedName("nonce")
    val nonce: String
) : ApiResponse()
