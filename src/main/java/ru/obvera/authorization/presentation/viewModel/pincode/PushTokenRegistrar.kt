package ru.obvera.authorization.presentation.viewModel.pincode

import kotlinx.coroutines.CoroutineScope
import ru.obvera.authorization_api.data.requestBodies.PushRegistryBody
import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.epgunetwork.result.NetworkResult

/**
 * Registers the push token via authRepository.registerPushToken with a
 * PushRegistryBody built from the device name, the token, the OS version and the fingerprint.
 */
class PushTokenRegistrar(private val model: PincodeViewModel, private val token: String) {
    /**
     * The push token is fixed at construction. Device name, OS version and fingerprint are read
     * from the model on each run, so a new token needs a new registrar.
     */
    suspend operator fun invoke(scope: CoroutineScope): NetworkResult<ApiResponse> =
        model.authRepository.registerPushToken(
            PushRegistryBody(
                name = model.deviceInfo.deviceName,
                token = token,
                osVersion = model.deviceInfo.osVersion,
                uid = model.fingerprint.getFingerprint()
            )
        )
}
