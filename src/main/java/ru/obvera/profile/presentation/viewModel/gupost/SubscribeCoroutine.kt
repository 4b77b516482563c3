/*
 * Changes the GuPost subscription to the given SubscriptionStatus by putting its value in a
 * request body and sending it through profileRepository.subscribe.
 */
package ru.obvera.profile.presentation.viewModel.gupost

import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.profile_api.data.requestBodies.gupost.GuPostSubscriptionRequestBody
import ru.obvera.profile_api.data.responses.gupost.SubscriptionStatus

internal class SubscribeCoroutine(
    private val model: GuPostOtherSendersViewModel,
    private val status: SubscriptionStatus,
) {
    suspend fun invoke(): NetworkResult<ApiResponse> {
        val body = GuPostSubscriptionRequestBody(status.value)
        // The first argument is a fixed literal, the same for every status.
        return model.profileRepository.subscribe("EZP_COPY", body)
    }
}
