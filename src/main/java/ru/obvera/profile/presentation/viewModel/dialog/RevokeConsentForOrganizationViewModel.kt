/*
 * Downloads a file for the organization consent dialog and publishes the outcome as a Resource
 * state flow. startDownload sets Loading, shows the loading indicator and configures downloadFile
 * with three callbacks. Each callback hides the indicator again. Success stores the Uri and the
 * file name, while cancellation and failure store an error, and only failure also shows a message.
 * clearState returns the flow to its initial value.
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
import ru.obvera.core.utils.resource.Resource
import ru.obvera.profile.ProfileResources

/**
 * ViewModel диалога подтверждения отзыва согласия на обработку данных организации
 */
class RevokeConsentForOrganizationViewModel : BaseDialogViewModel() {
    /**
     * On success this holds the pair of the saved file's Uri and name. Cancel and failure both set
     * error(null), so the state alone does not tell them apart.
     */
    private val _state = MutableStateFlow<Resource<Pair<Uri, String>>>(Resource.initial())
    val state = _state.asStateFlow()

    fun startDownload(url: String) {
        _state.value = Resource.Loading
        showLoading(this)

        downloadFile(this) {
            action(url)

            // The name is the text after the last slash, e.g. "a/b/consent.pdf" gives
            // "consent.pdf". A url with no slash gives the whole string.
            fileName = url.substringAfterLast("/")

            doOnCancel = {
                hideLoading(this@RevokeConsentForOrganizationViewModel)
                _state.value = Resource.error(null)
            }

            doOnSuccess = { uri, name ->
                hideLoading(this@RevokeConsentForOrganizationViewModel)
                _state.value = Resource.success(Pair(uri, name))
            }

            doOnFailure = {
                hideLoading(this@RevokeConsentForOrganizationViewModel)

                showMessage(
                    this@RevokeConsentForOrganizationViewModel,
                    ProfileResources.strings.error_load_file,
                    MessageType.ERROR
                )

                _state.value = Resource.error(null)
            }
        }
    }

    /**
     * Only shows the message and leaves the download state unchanged.
     */
    fun showShareFileError() {
        showMessage(
            this,
            ProfileResources.strings.error_share_file,
            MessageType.ERROR
        )
    }

    fun clearState() {
        _state.value = Resource.initial()
    }

    companion object

}
