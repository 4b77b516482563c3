/*
 * Applies a register-email result to EmailViewModel. Loading is always hidden. On success the
 * contact status moves on, editing is enabled again, and the contact is reloaded if it has no id
 * yet. On failure, an error that is present goes to handleNetworkError.
 */
package ru.obvera.profile.presentation.viewModel

import kotlinx.coroutines.CoroutineScope
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.epgunetwork.result.handleNetworkError
import ru.obvera.profile.analytics.ProfileAnalyticsEvents
import ru.obvera.profile_api.data.responses.RegisterEmailResponse
import ru.obvera.profile_api.domain.ContactItemStatus

internal class RegisterEmailHandler(
    private val model: EmailViewModel,
    private val response: NetworkResult<RegisterEmailResponse>,
    private val isNewEmail: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.hideLoading()
        if (response.isSuccess) {
            // A VERIFIED status becomes UPDATE and tracks an add-finish or edit-finish event,
            // depending on isNewEmail. Any other status, null included, becomes NOT_VERIFIED and
            // tracks no event.
            model.statusState.value = when(model.statusState.value) {
                ContactItemStatus.VERIFIED -> {
                    if (isNewEmail)
                        model.analytics.track(ProfileAnalyticsEvents.contactAddFinish())
                    else
                        model.analytics.track(ProfileAnalyticsEvents.contactEditFinish())
                    ContactItemStatus.UPDATE
                }
                else -> ContactItemStatus.NOT_VERIFIED
            }
            model.isEditable.value = true
            if (model.contactState.value?.id == null)
                model.loadContact()
        } else response.error?.let { error ->
            handleNetworkError(error)
        }
    }
}
