/*
 * Applies a register-email result to EmailViewModel on the error path. Loading is always hidden
 * first. For an unsuccessful result that carries an error, the error goes to handleNetworkError
 * and then to the view model's showError.
 */
package ru.obvera.profile.presentation.viewModel

import kotlinx.coroutines.CoroutineScope
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.epgunetwork.result.handleNetworkError
import ru.obvera.core.presentation.uiConfigs.showError
import ru.obvera.profile_api.data.responses.RegisterEmailResponse

internal class RegisterEmailErrorHandler(
    private val model: EmailViewModel,
    private val response: NetworkResult<RegisterEmailResponse>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.hideLoading()
        if (!response.isSuccess) {
            response.error?.let { error ->
                handleNetworkError(error)
            }
            response.error?.let { error ->
                model.showError(error)
            }
        }
    }
}
