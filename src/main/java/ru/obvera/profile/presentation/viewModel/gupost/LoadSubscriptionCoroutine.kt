/*
 * Loads the GuPost subscription from the view model's profileRepository, keyed by the current
 * value of subscriptionKey.
 */
package ru.obvera.profile.presentation.viewModel.gupost

import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.profile_api.data.responses.gupost.GuPostSubscriptionResponse

internal class LoadSubscriptionCoroutine(
    private val model: GuPostOtherSendersViewModel,
) {
    suspend fun invoke(): NetworkResult<GuPostSubscriptionResponse> {
        // The key is read on each invoke, so the latest key is always used.
        val token = model.subscriptionKey.value
        // The first parameter keeps its default value
        return model.profileRepository.getSubscription(token = token)
    }
}
