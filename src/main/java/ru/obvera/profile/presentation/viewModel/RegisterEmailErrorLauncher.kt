/*
 * Runs a suspend call that yields a register-email result. It then switches to the view model's UI
 * dispatcher and hands the result to RegisterEmailErrorHandler.
 */
package ru.obvera.profile.presentation.viewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.profile_api.data.responses.RegisterEmailResponse

internal class RegisterEmailErrorLauncher(
    private val block: suspend () -> NetworkResult<RegisterEmailResponse>,
    private val model: EmailViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val response = block()
        // Hiding loading and showing the error run on uiDispatcher, not on the caller's context.
        withContext(model.uiDispatcher) {
            RegisterEmailErrorHandler(
                model, response
            )(this)
        }
    }
}
