/*
 * Downloads a file for the general consent dialog and separately lets the user revoke that consent
 * through the coordinator. startDownload shows the loading indicator and hides it in every
 * downloadFile callback. Only success writes the state, wrapping the Uri and name pair in an
 * Event. On failure an error message is shown instead, and cancellation only hides the indicator.
 */
package ru.obvera.profile.presentation.viewModel.dialog

import android.net.Uri
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.core.utils.download.downloadFile
import ru.obvera.core.utils.event.Event
import ru.obvera.profile.ProfileResources
import ru.obvera.profile.coordinator.ProfileCoordinator

/**
 * ViewModel диалога подтверждения отзыва общего согласия
 */
class RevokeGeneralConsentDialogViewModel(
    private val profileCoordinator: ProfileCoordinator
) : BaseDialogViewModel() {

    /**
     * Starts as null and is never reset in this class. After a success it keeps that Event until a
     * later success replaces it.
     */
    private val _state = MutableStateFlow<Event<Pair<Uri, String>>?>(null)
    val state = _state.asStateFlow()

    fun startDownload(url: String) {
        // Unlike the organization dialog, no loading state is published here, so progress is
        // visible only through the loading indicator.
        showLoading(this)

        downloadFile(this) {
            action(url)

            fileName = url.substringAfterLast("/")

            doOnCancel = {
                hideLoading(this@RevokeGeneralConsentDialogViewModel)
            }

            doOnSuccess = { uri, name ->
                hideLoading(this@RevokeGeneralConsentDialogViewModel)
                _state.value = Event(Pair(uri, name))
            }

            doOnFailure = {
                hideLoading(this@RevokeGeneralConsentDialogViewModel)

                showMessage(
                    this@RevokeGeneralConsentDialogViewModel,
                    ProfileResources.strings.error_load_file,
                    MessageType.ERROR
                )
            }
        }
    }

    /**
     * Delegates straight to the coordinator and does not check whether a download has happened.
     */
    fun revokeConsent() {
        profileCoordinator.revokeGeneralConsent()
    }

    fun showShareFileError() {
        showMessage(
            this,
            ProfileResources.strings.error_share_file,
            MessageType.ERROR
        )
    }

    companion object

}
