package ru.obvera.attestation_api.data.model

import com.google.gson.annotations.SerializedName

/**
 * Класс, описывающий тело запроса на получение nonce с сервера.
 */
data class NonceRequestBody(
    @SerializedName("ent_token")
    val entToken: String
)
