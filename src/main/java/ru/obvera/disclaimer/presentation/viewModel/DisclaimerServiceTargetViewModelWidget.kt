/*
 * Checks and records a user's subscription state for disclaimer items tied to a service target. A
 * check request runs the repository call on the IO dispatcher, then maps the error code or HTTP
 * code to a status on the item on the UI dispatcher. Accepting stores the item's id in disclaimer
 * prefs. Subscribing starts only from the positive button of the subscribe dialog and needs
 * targetCode and targetType to be set.
 */
package ru.obvera.disclaimer.presentation.viewModel

import android.content.DialogInterface
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.invoke
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.presentation.dialog.showDialog
import ru.obvera.core.utils.extensions.sendAction
import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.disclaimer.R
import ru.obvera.disclaimer.model.DisclaimerItem
import ru.obvera.disclaimer_api.data.DisclaimerRepository
import ru.obvera.disclaimer_api.data.models.ResponseStatus
import ru.obvera.epgunetwork.response.EpguErrorCode
import ru.obvera.prefs.disclaimer.DisclaimerPrefs
import ru.obvera.prefs.profile.ProfilePrefs
import timber.log.Timber

class DisclaimerServiceTargetViewModelWidget(
    private val disclaimerRepository: DisclaimerRepository,
    private val disclaimerPrefs: DisclaimerPrefs,
    private val profilePrefs: ProfilePrefs,
) : BaseViewModelWidget() {

    val disclaimers: MutableStateFlow<List<DisclaimerItem>> = MutableStateFlow(mutableListOf())

    private var targetCode: String? = null
    private var targetType: String? = null

    fun makeCheckDisclaimerRequest(disclaimer: DisclaimerItem) {
        // Items without an id are ignored, so no request is made and the status is left unchanged.
        val disclaimerId = disclaimer.id ?: return
        modelScope.launch(ioDispatcher) {
            disclaimerRepository.checkDisclaimer(disclaimerId).also { result ->
                uiDispatcher {

                    if (result.error != null) {
                        // A NO_ELEMENT error is read as "not subscribed" rather than as a failure.
                        if (result.error?.code == EpguErrorCode.NO_ELEMENT) {
                            disclaimer.status.set(ResponseStatus.NOT_SUBSCRIBED)
                        } else {
                            // An error without errorInfo or errorCode gives an empty string, which
                            // applyResponseStatus maps to NOT_SUBSCRIBED.
                            applyResponseStatus(disclaimer, result.error?.errorInfo?.errorCode ?: "")
                        }
                    } else {
                        // On success the numeric HTTP code is compared as text, so 200 becomes
                        // "200" and maps to NOT_SUBSCRIBED.
                        applyResponseStatus(disclaimer, result.httpCode.toString())
                    }
                }
            }
        }
    }

    /**
     * Only "500" gives ERROR and only "409" gives SUBSCRIBED. Every other code, including an empty
     * one, gives NOT_SUBSCRIBED.
     */
    private fun applyResponseStatus(disclaimer: DisclaimerItem, httpCode: String) {
        if (httpCode == "500") {
            disclaimer.status.set(ResponseStatus.ERROR)
        } else {
            if (httpCode == "409") { // подписан
                disclaimer.status.set(ResponseStatus.SUBSCRIBED)
            } else { // не подписан
                disclaimer.status.set(ResponseStatus.NOT_SUBSCRIBED)
            }
        }
    }

    fun makeAcceptDisclaimer(disclaimer: DisclaimerItem) {
        // The id is persisted before sendAction runs. An item with a null id is not stored but is
        // still sent.
        disclaimer.id?.let { disclaimerPrefs.addAcceptedDisclaimer(it) }
        disclaimers.sendAction(disclaimer)
    }

    private fun makeSubscribe(disclaimer: DisclaimerItem) {
        // Returns without a request when either target field is null.
        if (targetType == null || targetCode == null) return
        val disclaimerId = disclaimer.id ?: return
        modelScope.launch(ioDispatcher) {
            val accountId = profilePrefs.getUserId()
            // For example, targetCode "A" and targetType "B" give "SMU_SERVICE_TARGET_A_B".
            val targetInfo = "SMU_SERVICE_TARGET_${targetCode}_$targetType"
            disclaimerRepository.subscribeDisclaimer(disclaimerId, accountId, targetInfo).also { result ->
                uiDispatcher {
                    if (result.isSuccess) {
                        disclaimer.status.set(ResponseStatus.SUCCESSFUL)
                    } else {
                        disclaimer.status.set(ResponseStatus.ERROR)
                        // Logs an empty message when the error carries none.
                        Timber.e(result.error?.message ?: "")
                    }
                }
            }
        }
    }

    fun getTargetCode() = targetCode

    fun getTargetType() = targetType

    fun showSubscribeDialog(disclaimer: DisclaimerItem) {
        showDialog(
            DialogParams(
                titleRes = R.string.disclaimer_alert_subscribe_title,
                positiveButtonRes = R.string.disclaimer_alert_subscribe_positive,
                negativeButtonRes = R.string.disclaimer_alert_subscribe_negative,
                onButtonClick = { id ->
                    if (id == DialogInterface.BUTTON_POSITIVE) {
                        makeSubscribe(disclaimer)
                    }
                }
            )
        )
    }
}
