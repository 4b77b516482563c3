/*
 * Handles the result of the email check: hides the loading indicator first, then on success
 * forwards the busy flag and marks loading done, otherwise shows an error message and passes the
 * error to its handler.
 */
package ru.obvera.profile.presentation.viewModel

import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.epgunetwork.result.callHandler
import ru.obvera.profile.ProfileResources
import ru.obvera.profile_api.data.responses.CheckEmailResponse
import ru.obvera.profile_api.domain.helpers.EmailActionState

/**
 * Обработка результата проверки email.
 */
internal suspend fun EmailViewModel.checkEmailSideEffect(networkResult: NetworkResult<CheckEmailResponse>) {
    LoadingIndicator.hide(this)
    if (networkResult.isSuccess) {
        // When data or emailIsBusy is null, no action is dispatched, but hasLoaded is still set.
        networkResult.data?.emailIsBusy?.let { handleAction(EmailActionState.CheckEmailIsBusy(it)) }
        hasLoaded = true
    } else {
        showMessage(
            ProfileResources.string.profile_contact_error_snackbar_default,
            type = MessageType.ERROR
        )
        networkResult.error?.let { it.callHandler() }
    }
}
