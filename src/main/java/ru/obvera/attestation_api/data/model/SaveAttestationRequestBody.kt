package ru.obvera.attestation_api.data.model

import com.google.gson.annotations.SerializedName

/**
 * Класс, описывающий тело запроса на сохранение JWS аттестации.
 *
 * @param jwsAttestation - JWS аттестация.
 * @param attestationProvider - провайдер аттестации (DEVICE_CHECK, SAFETY_NET или SYS_INTEGRITY)
 */
data class SaveAttestationRequestBody(
    @SerializedName("jws_attestation")
    val jwsAttestation: String,
    @SerializedName("attestation_provider")
    val attestationProvider: Attestation
)
