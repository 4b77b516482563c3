/*
 * Lets the user sign in by scanning a QR code with the camera. Once camera permission is granted,
 * a barcode dialog opens and passes the scanned text to `authRepository.getSession` on the IO
 * dispatcher. The result is then handled on the UI dispatcher. On success, the session token is
 * saved and the main screen opens. On failure, `stateFlow` receives an error text for three known
 * error codes, and any other error goes to the shared error handler.
 */
package ru.obvera.authorization.presentation.viewModel.login

import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.authorization.R
import ru.obvera.authorization.coordinator.AuthCoordinator
import ru.obvera.authorization_api.data.AuthRepository
import ru.obvera.core.presentation.extensions.requestPermission
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.gosuslugi_core.presentation.error.handleError
import ru.obvera.gosuslugi_core.presentation.dialog.barcode.BarcodeDialog
import ru.obvera.permissions.api.PermissionType
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.network.session.Session

class QrLoginViewModelWidget(
    private val authRepository: AuthRepository,
    private val profilePrefs: ProfilePrefs,
    private val session: Session,
    private val authCoordinator: AuthCoordinator,
    private val activityProvider: Provider<AppCompatActivity>,
    private val resourcesProvider: Provider<Resources>
) : BaseViewModelWidget(), QrLoginViewModel {
    /**
     * Текст ошибки входа по QR
     */
    override val stateFlow: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * If camera permission is not granted, the dialog is never shown and nothing else happens.
     */
    fun checkCameraAndShowQr() {
        requestPermission(PermissionType.CAMERA) {
            if (it.isGranted) {
                BarcodeDialog(
                    config = BarcodeDialog.BarcodeDialogConfig(bottomTextResource = R.string.login_by_qr_bottom_timeout_hint),
                    onResultCallback = { result ->
                        LoadingIndicator.show(this@QrLoginViewModelWidget)
                        modelScope.launch(ioDispatcher) {
                            val authRequest = result.text
                            // The raw scanned text is passed unchanged as the auth request.
                            val sessionResponse = authRepository.getSession(authRequest)
                            withContext(uiDispatcher) {
                                LoadingIndicator.hide(this@QrLoginViewModelWidget)
                                if (sessionResponse.isSuccess) {
                                    // The token is read from `session` only after a successful
                                    // response, and it is persisted before navigation.
                                    profilePrefs.saveSession(session.getToken())
                                    authCoordinator.openMainScreen()
                                } else {
                                    // An error counts as a QR error if any of the three codes
                                    // appears anywhere in the message. A null error, info or
                                    // message makes every check false, so the case goes to the
                                    // generic handler below.
                                    val isExpiredQr = listOf(
                                        "ESIA-007034", "ESIA-007032", "ESIA-007030"
                                    ).any {
                                        sessionResponse.error?.errorInfo?.errorMessage?.contains(it) == true
                                    }
                                    if (isExpiredQr) {
                                        // For example, a message containing "ESIA-007032" shows
                                        // the generic QR text, while one containing "ESIA-007034"
                                        // shows the expired text. The success path never clears
                                        // this value.
                                        stateFlow.value =
                                            resourcesProvider.get().getString(
                                                if (sessionResponse.error?.errorInfo?.errorMessage?.contains(
                                                        "ESIA-007034"
                                                    ) == true
                                                ) {
                                                    // ESIA-007034 - таймаут сесии по QR
                                                    R.string.login_qr_incorrect_or_expired
                                                } else {
                                                    R.string.login_qr_auth_generic_error
                                                }
                                            )
                                    } else {
                                        // If `error` itself is null, nothing is shown and
                                        // `stateFlow` keeps its previous text.
                                        sessionResponse.error?.let { error ->
                                            this@QrLoginViewModelWidget.handleError(error)
                                        }
                                    }
                                }
                            }
                        }
                    }
                ).show(
                    activityProvider.get().supportFragmentManager,
                    BarcodeDialog.className
                )
            }
        }
    }

    companion object
}
