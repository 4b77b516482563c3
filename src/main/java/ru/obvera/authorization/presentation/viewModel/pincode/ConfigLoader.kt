/*
 * Wraps the profile config request as a suspend callable that returns its NetworkResult.
 */
package ru.obvera.authorization.presentation.viewModel.pincode

import kotlinx.coroutines.CoroutineScope
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.profile_api.data.responses.Config

/**
 * Loads the config via profileInteractor.getConfig().
 */
class ConfigLoader(private val model: PincodeViewModel) {
    /**
     * The result is returned unmapped, so callers handle both success and error cases.
     */
    suspend operator fun invoke(scope: CoroutineScope): NetworkResult<Config> =
        model.profileInteractor.getConfig()
}
