/*
 * Runs a suspend call that returns a register-email result. On the view model's UI dispatcher it
 * then passes that result and isNewEmail to RegisterEmailHandler, so the state updates run on that
 * dispatcher.
 */
package ru.obvera.profile.presentation.viewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.profile_api.data.responses.RegisterEmailResponse

internal class RegisterEmailLauncher(
    private val block: suspend () -> NetworkResult<RegisterEmailResponse>,
    private val model: EmailViewModel,
    private val isNewEmail: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val response = block()
        withContext(model.uiDispatcher) {
            RegisterEmailHandler(
                model, response, isNewEmail
            )(this)
        }
    }
}
