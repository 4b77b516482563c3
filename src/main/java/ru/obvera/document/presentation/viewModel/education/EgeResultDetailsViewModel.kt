/*
 * Shows one year's EGE result and keeps it in sync with a shared singleton request manager. reInit
 * reads the year from the arguments, hands the use cases to the manager, renders the manager's
 * cached state and then asks it to check the request. Between onResume and onPause this object is
 * registered as the manager's listener, so new states arrive through updateScreen and failures
 * through onError. Each render picks the entry for the chosen year and publishes a screen state to
 * stateFlow, or shows a blocking error dialog. Deletion needs a confirmation dialog, and its
 * success message goes to the fragment's static listener after the screen closes.
 */
package ru.obvera.document.presentation.viewModel.education

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.util.Calendar
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.dialog.DialogManager
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.presentation.uiConfigs.showErrorDialog
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.UiMessages
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.extensions.StringResolver
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.core.utils.resource.Resource
import ru.obvera.core.utils.text.localizedText
import ru.obvera.core.utils.text.toLocalizedText
import ru.obvera.document.R
import ru.obvera.document.analytics.events.DocumentActionEvents
import ru.obvera.document.analytics.events.DocumentClickEvents
import ru.obvera.document.analytics.events.DocumentScreenEvents
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.data.EducationDataItem
import ru.obvera.document.data.enums.EducationDocumentState
import ru.obvera.document.presentation.usecase.CancelEducationRequestUseCase
import ru.obvera.document.presentation.usecase.CheckDataEgeResultUseCase
import ru.obvera.document.presentation.usecase.CheckRequestEgeResultUseCase
import ru.obvera.document.presentation.usecase.DeleteEgeUseCase
import ru.obvera.document.presentation.usecase.GetStatusEgeDataUseCase
import ru.obvera.document.presentation.usecase.UpdateEgeDataUseCase
import ru.obvera.document.presentation.data.EgeScreenState
import ru.obvera.document.presentation.data.EgeStateData
import ru.obvera.document.presentation.view.education.EducationDocumentUpdateErrorBottomSheet
import ru.obvera.document.presentation.view.education.EgeResultDetailsFragment
import ru.obvera.document.presentation.view.education.EgeResultNotFoundBottomSheet
import ru.obvera.document.utils.helpers.requestManager.EducationEgeRequestManager
import ru.obvera.document.utils.helpers.requestManager.EducationRequestListener
import ru.obvera.prefs.profile.ProfilePrefs

/**
 * Acts as the EducationRequestListener of EducationEgeRequestManager, so progress and results of
 * update requests come back through updateScreen and onError.
 */
class EgeResultDetailsViewModel(
    private val deleteEgeUseCase: DeleteEgeUseCase,
    private val documentCoordinator: DocumentCoordinator,
    private val getStatusEgeDataUseCase: GetStatusEgeDataUseCase,
    private val checkRequestEgeResultUseCase: CheckRequestEgeResultUseCase,
    private val checkDataEgeResultUseCase: CheckDataEgeResultUseCase,
    private val profilePrefs: ProfilePrefs,
    private val activityProvider: Provider<AppCompatActivity>,
    private val cancelEducationRequestUseCase: CancelEducationRequestUseCase,
    private val updateEgeDataUseCase: UpdateEgeDataUseCase,
    private val analyticsManager: AnalyticsManager,
    private val resources: Provider<Resources>
) : BaseViewModelScreen(),
    EducationRequestListener {

    /**
     * Latest state received from the manager, replaced on every updateScreen.
     */
    private var egeState: EgeStateData? = null
    /**
     * Stays null until reInit runs, so year.toString() would give the text "null" in messages and
     * the delete call before that.
     */
    private var year: Int? = null

    // Set when the screen is closed on purpose, so onPause keeps the request running
    private var exitRequested = false
    /**
     * Kept across renders and overwritten only when a new state carries a receipt date, so a later
     * state without one still shows the earlier date.
     */
    private var receiptDate: Long? = null

    /**
     * Read once at construction and passed to the manager on every reInit.
     */
    private val profileId = profilePrefs.profileId()
    /**
     * Starts as loading and later only receives success values; error paths show a dialog and
     * leave the last value in place.
     */
    private val stateChannel = MutableStateFlow<Resource<EgeScreenState>>(Resource.loading())
    val stateFlow = stateChannel.asStateFlow()

    /**
     * Order matters: the manager gets its profile and use cases before its cached state is read
     * and before checkEgeRequest runs.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        analyticsManager.trackScreen(DocumentScreenEvents.egeResultDetails())
        // Bundle.getInt returns 0 when the key is missing, and no entry has year 0, so the first
        // render then ends in the error dialog.
        this.year = args.getInt("ege_year_key")
        EducationEgeRequestManager.getInstance().initData(
            profileId,
            checkRequestEgeResultUseCase,
            cancelEducationRequestUseCase,
            updateEgeDataUseCase,
            checkDataEgeResultUseCase,
            getStatusEgeDataUseCase
        )
        egeState = EducationEgeRequestManager.getInstance().egeState
        // Renders the cached state at once, which may be null on first entry and then shows the
        // error dialog until an update arrives.
        renderEgeState(egeState)
        EducationEgeRequestManager.getInstance().checkEgeRequest()
    }

    override fun onResume() {
        super.onResume()
        EducationEgeRequestManager.getInstance().registerEducationRequestListener(this)
    }

    override fun onPause() {
        super.onPause()
        // The listener is dropped on every pause. The manager is stopped too unless closeScreen
        // set exitRequested first.
        EducationEgeRequestManager.getInstance().unregister()
        if (!exitRequested) {
            EducationEgeRequestManager.getInstance().stop()
        }
    }

    private fun deleteEge() {
        modelScope.launch {
            // The year, as text, identifies the record to delete.
            deleteEgeUseCase.execute(year.toString()).apply {
                if (isSuccess) {
                    analyticsManager.trackAction(DocumentActionEvents.egeDeleted())
                    // Closing first sets exitRequested, so the pause that follows leaves the
                    // manager running. The success message is then sent to the fragment's
                    // listener, if one is set.
                    closeScreen()
                    EgeResultDetailsFragment.listener?.onResult(
                        MessageType.INFO,
                        StringResolver.resolve(
                            resources,
                            R.string.education_ege_delete_msg,
                            year.toString()
                        )
                    )
                }
                // Checked separately from isSuccess; an error message is shown whenever a failure
                // exception is present.
                if (exceptionOrNull() != null) {
                    UiMessages.showMessage(
                        viewModel = this@EgeResultDetailsViewModel,
                        message = StringResolver.resolve(
                            resources,
                            R.string.education_ege_delete_error_msg,
                            year.toString()
                        ),
                        messageType = MessageType.ERROR
                    )
                }
            }
        }
    }

    fun showDeleteConfirmation() {
        analyticsManager.trackClick(DocumentClickEvents.egeDeleteClick())
        DialogManager.show(
            this,
            DialogParams(
                title = StringResolver.resolve(
                    resources,
                    R.string.education_ege_delete_alert_title,
                    year.toString()
                ),
                messageRes = R.string.education_ege_delete_alert_description,
                negativeButtonRes = R.string.education_ege_delete_alert_btn_false,
                positiveButtonRes = R.string.education_ege_delete_alert_btn_true,
                onButtonClick = { if (it == DialogInterface.BUTTON_NEGATIVE) deleteEge() }
            )
        )
    }

    /**
     * Converts a manager state into the screen state for this year. Each supported document state
     * gets its own EducationDataItem with title, description and link actions.
     */
    private fun renderEgeState(egeState: EgeStateData?) {
        egeState?.contentData?.receiptDocDate?.let {
            receiptDate = it
        }
        // Looks up the entry whose year matches, for example 2021 among entries for 2020 and 2022
        // finds nothing. A null state, missing content or no match shows the error dialog and
        // returns without touching stateFlow.
        val ege =
            egeState?.contentData?.getEge?.firstOrNull { it.year == year }
                ?: return showError(
                    StringResolver.resolve(
                        resources,
                        R.string.education_result_ege_title,
                        year.toString()
                    )
                )
        // After the early return egeState is known to be non-null here, so its state and flags are
        // read directly.
        when (egeState.state) {
            EducationDocumentState.DATA_RECEIVED -> {
                // Shows the receipt date as dd.MM.yy, or today's date when none is known yet; the
                // link starts a new update.
                stateChannel.value = Resource.success(
                    EgeScreenState.DataReceived(
                        EducationDataItem(
                            isProgress = false,
                            title = R.string.education_data_title.localizedText(),
                            description = DateFormatter
                                .format(receiptDate ?: Calendar.getInstance().timeInMillis, "dd.MM.yy")
                                .toLocalizedText(),
                            firstLinkText = R.string.education_data_update_link.localizedText(),
                            firstLinkClickListener = {
                                analyticsManager.trackClick(DocumentClickEvents.egeUpdateClick())
                                startUpdate()
                            },
                            firstLinkEnable = true
                        ),
                        ege
                    )
                )
            }
            // A progress state whose link stops the manager and cancels the pending request.
            EducationDocumentState.UPDATING -> {
                stateChannel.value = Resource.success(
                    EgeScreenState.Updating(
                        EducationDataItem(
                            isProgress = true,
                            title = R.string.education_update_data_title.localizedText(),
                            description = R.string.education_update_data_description.localizedText(
                                DateFormatter.format(
                                    receiptDate ?: Calendar.getInstance().timeInMillis,
                                    "dd.MM.yy"
                                )
                            ),
                            firstLinkText = R.string.education_data_cancel_link.localizedText(),
                            firstLinkClickListener = {
                                analyticsManager.trackClick(DocumentClickEvents.egeCancelUpdateClick())
                                cancelRequest()
                            },
                            firstLinkEnable = true
                        ),
                        ege
                    )
                )
            }
            // The reason link opens the not-found sheet when isRequestUpdateSend is true and the
            // generic update-error sheet otherwise; the second link retries the update.
            EducationDocumentState.UPDATE_ERROR -> {
                stateChannel.value = Resource.success(
                    EgeScreenState.UpdateError(
                        EducationDataItem(
                            isProgress = false,
                            title = R.string.education_no_update_data_title.localizedText(),
                            description = R.string.education_no_update_data_description.localizedText(
                                DateFormatter.format(
                                    receiptDate ?: Calendar.getInstance().timeInMillis,
                                    "dd.MM.yy"
                                )
                            ),
                            firstLinkText = R.string.education_data_reason_link.localizedText(),
                            firstLinkClickListener = {
                                analyticsManager.trackClick(DocumentClickEvents.egeUpdateReasonClick())
                                if (egeState.isRequestUpdateSend) showNotFoundSheet() else showUpdateErrorSheet()
                            },
                            firstLinkEnable = true,
                            secondLinkText = R.string.education_data_reply_link.localizedText(),
                            secondLinkVisible = true,
                            secondLinkClickListener = {
                                analyticsManager.trackClick(DocumentClickEvents.egeRepeatUpdateClick())
                                startUpdate()
                            }
                        ),
                        ege
                    )
                )
            }
            else -> {
                // Any other document state is treated as a failure to display.
                showError(
                    StringResolver.resolve(
                        resources,
                        R.string.education_result_ege_title,
                        year.toString()
                    )
                )
            }
        }
    }

    /**
     * The dialog cannot be dismissed without a choice: closing leaves the screen and retrying asks
     * the manager to load data again, which reaches this screen through updateScreen while it is
     * registered.
     */
    private fun showError(title: String) {
        showErrorDialog(
            titleRes = R.string.education,
            descriptionRes = R.string.common_description_error_with_link,
            isCancelable = false,
            isNeedDetails = true,
            onClose = { closeScreen() },
            onClick = { EducationEgeRequestManager.getInstance().loadData() },
            coordinator = documentCoordinator
        )
    }

    /**
     * The manager is stopped before the cancel request is sent.
     */
    private fun cancelRequest() {
        EducationEgeRequestManager.getInstance().stop()
        EducationEgeRequestManager.getInstance().cancelEgeRequest()
    }

    /**
     * Asks the manager to update the data, passing UPDATING as the state to move to.
     */
    private fun startUpdate() {
        EducationEgeRequestManager.getInstance().updateEgeData(EducationDocumentState.UPDATING)
    }

    fun getYear() = year

    /**
     * Manager callback: stores the new state and renders it at once.
     */
    override fun updateScreen(egeStateData: EgeStateData) {
        egeState = egeStateData
        renderEgeState(egeState)
    }

    /**
     * Stops the manager before showing the blocking dialog; retry runs the action supplied by the
     * manager, and closing leaves the screen.
     */
    override fun onError(repeatAction: () -> Unit) {
        EducationEgeRequestManager.getInstance().stop()
        showErrorDialog(
            titleRes = R.string.education,
            descriptionRes = R.string.common_description_error_with_link,
            isCancelable = false,
            isNeedDetails = true,
            onClose = { closeScreen() },
            onClick = { repeatAction() },
            coordinator = documentCoordinator
        )
    }

    /**
     * The activity is fetched from the provider only when the sheet is shown. Retrying from the
     * sheet starts a new update.
     */
    private fun showNotFoundSheet() {
        EgeResultNotFoundBottomSheet({ startUpdate() }).show(
            activityProvider.get().supportFragmentManager,
            EgeResultNotFoundBottomSheet.getTag()
        )
    }

    /**
     * Same as the not-found sheet, but for the generic update-error case, and it also retries
     * through startUpdate.
     */
    private fun showUpdateErrorSheet() {
        EducationDocumentUpdateErrorBottomSheet({ startUpdate() }).show(
            activityProvider.get().supportFragmentManager,
            EducationDocumentUpdateErrorBottomSheet.getTag()
        )
    }

    /**
     * The flag is set before closing so that the pause caused by the close does not stop the
     * manager.
     */
    fun closeScreen() {
        exitRequested = true
        documentCoordinator.close()
    }
}
