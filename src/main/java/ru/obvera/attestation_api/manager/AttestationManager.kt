/*
 * Runs the attestation steps in order within one suspend call: fetch a nonce for the instance id,
 * have the device sign it, then post the statement.
 */
package ru.obvera.attestation_api.manager

import android.content.Context
import javax.inject.Inject
import ru.obvera.attestation_api.data.AttestationApiService
import ru.obvera.attestation_api.data.model.Attestation
import ru.obvera.attestation_api.data.model.NonceRequestBody
import ru.obvera.attestation_api.data.model.SaveAttestationRequestBody
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.prefs.auth.AuthPrefs
import stubs.attestation.DeviceAttestation

/**
 * Аттестация устройства: сервер выдаёт одноразовый nonce для экземпляра приложения, платформа
 * подписывает его в заявлении о целостности устройства, заявление уходит на сервер.
 */
class AttestationManager @Inject constructor(
    private val service: AttestationApiService,
    private val authPrefs: AuthPrefs
) {

    suspend fun attest(context: Context) {
        val nonce = service.getNonce(NonceRequestBody(authPrefs.instanceId))
        // A nonce error is passed to NetworkErrorHandler and ends the attestation.
        nonce.error?.let { return NetworkErrorHandler.handle(it) }
        // A reply without a nonce ends the call silently.
        val statement = DeviceAttestation.attest(context, nonce.data?.nonce ?: return)
        // The statement is tagged SAFETY_NET. Success produces nothing, and an error goes to the
        // handler.
        service.saveAttestation(SaveAttestationRequestBody(statement, Attestation.SAFETY_NET)).error
            ?.let { NetworkErrorHandler.handle(it) }
    }
}
