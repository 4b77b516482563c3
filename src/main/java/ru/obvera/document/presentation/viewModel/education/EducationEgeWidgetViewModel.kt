/*
 * Drives an education exam-results widget by pairing with the shared EducationEgeRequestManager
 * singleton. On each resume it registers itself as that manager's listener, hands it the use
 * cases, then loads consents, then the FAQ category, and only after both succeed either starts the
 * first data load (when the "ege_result" consent is present) or shows a no-consent card. The
 * manager pushes EgeStateData back through updateScreen, and renderState turns each state into an
 * EducationEgeState card with texts and link actions, published through egeState; FAQ items go out
 * through faqState. Link actions, retries and bottom sheets call back into the manager, and
 * onPause stops it unless the user has just opened a year's result.
 */
package ru.obvera.document.presentation.viewModel.education

import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import java.util.Calendar
import javax.inject.Provider
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.uiConfigs.showErrorDialog
import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.core.utils.resource.Resource
import ru.obvera.core.utils.text.localizedText
import ru.obvera.core.utils.text.toLocalizedText
import ru.obvera.document.DocumentResources
import ru.obvera.document.analytics.events.EducationAnalytics
import ru.obvera.document.analytics.events.EducationErrorAnalytics
import ru.obvera.document.analytics.events.EducationStateAnalytics
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.data.EducationDataItem
import ru.obvera.document.data.enums.EducationDocumentState
import ru.obvera.document.domain.EducationEgeState
import ru.obvera.document.presentation.usecase.CancelEducationRequestUseCase
import ru.obvera.document.presentation.usecase.CheckDataEgeResultUseCase
import ru.obvera.document.presentation.usecase.CheckRequestEgeResultUseCase
import ru.obvera.document.presentation.usecase.FaqUseCase
import ru.obvera.document.presentation.usecase.GetConsentPermissionsUseCase
import ru.obvera.document.presentation.usecase.GetStatusEgeDataUseCase
import ru.obvera.document.presentation.usecase.UpdateEgeDataUseCase
import ru.obvera.document.presentation.data.EgeStateData
import ru.obvera.document.presentation.view.education.EducationDocumentUpdateErrorBottomSheet
import ru.obvera.document.presentation.view.education.EgeResultNotFoundBottomSheet
import ru.obvera.document.presentation.view.education.SearchEducationDataInfoBottomSheetDialog
import ru.obvera.document.utils.helpers.requestManager.EducationEgeRequestManager
import ru.obvera.document.utils.helpers.requestManager.EducationRequestListener
import ru.obvera.document_api.data.models.ConsentResponse
import ru.obvera.document_api.data.models.education.EgeList
import ru.obvera.faq_api.data.FaqCategory
import ru.obvera.faq_api.data.FaqItem
import ru.obvera.prefs.profile.ProfilePrefs

/**
 * Acts as the EducationRequestListener for the singleton manager, so manager updates arrive in
 * updateScreen and failures in onError while this instance is registered.
 */
class EducationEgeWidgetViewModel(
    private val documentCoordinator: DocumentCoordinator,
    private val getConsentPermissionsUseCase: GetConsentPermissionsUseCase,
    private val updateEgeDataUseCase: UpdateEgeDataUseCase,
    private val checkRequestEgeResultUseCase: CheckRequestEgeResultUseCase,
    private val checkDataEgeResultUseCase: CheckDataEgeResultUseCase,
    private val getStatusEgeDataUseCase: GetStatusEgeDataUseCase,
    private val cancelEducationRequestUseCase: CancelEducationRequestUseCase,
    private val profilePrefs: ProfilePrefs,
    private val resources: Provider<Resources>,
    private val activityProvider: Provider<AppCompatActivity>,
    private val faqUseCase: FaqUseCase,
    private val analyticsManager: AnalyticsManager
) : BaseViewModelWidget(), EducationRequestListener {

    /**
     * Read once when the view model is built; the same id goes to the consent request and to every
     * initData call.
     */
    private val profileId = profilePrefs.profileId()

    /**
     * Starts as initial, becomes loading on the first loadConsent while resetEgeState is true, and
     * from then on holds a success card chosen by loadFaq or renderState.
     */
    private val _egeState = MutableStateFlow<Resource<EducationEgeState>>(Resource.initial())
    val egeState = _egeState.asStateFlow()

    /**
     * Goes to loading on the first loadConsent, then to success or empty from updateFaqState, or
     * to error when the FAQ request fails.
     */
    private val _faqState = MutableStateFlow<Resource<List<FaqItem>>>(Resource.initial())
    val faqState = _faqState.asStateFlow()

    /**
     * Last state received from the manager; renderState works from the argument it is given, not
     * from this field.
     */
    private var egeStateData: EgeStateData? = null
    // Set when the user leaves to view a result, so the running request is not stopped on pause
    private var keepRequestAlive = false
    private var consentResponse: ConsentResponse? = null
    /**
     * True at construction, so only the first loadConsent shows a loading state; later resumes
     * keep the previous card visible while data reloads, unless setResetEgeState(true) is called
     * first.
     */
    private var resetEgeState: Boolean = true
    private var resetFaqState: Boolean = true
    /**
     * Cached so updateFaqState can publish the FAQ list later, after the first data load finishes.
     */
    private var faqCategory: FaqCategory? = null
    /**
     * Keeps the last non-null receipt date across renders, so a later state without one still
     * shows the earlier date; when none was ever received, the current time is formatted instead.
     */
    private var receiptDocDate: Long? = null

    /**
     * The click is tracked only when the item has a question text; the item always opens under the
     * fixed FAQ category.
     */
    fun openFaqItem(faqItem: FaqItem) {
        faqItem.question?.let {
            analyticsManager.track(EducationAnalytics.faqClick(it))
        }
        documentCoordinator.openFaq(faqItem.id, FAQ_CATEGORY)
    }

    /**
     * Clearing keepRequestAlive here returns pause handling to normal after coming back from a
     * year screen.
     */
    override fun onResume() {
        super.onResume()
        keepRequestAlive = false
        // The listener is registered before initData and loadConsent, so states the manager
        // reports after these calls reach updateScreen.
        EducationEgeRequestManager.getInstance().registerEducationRequestListener(this)
        EducationEgeRequestManager.getInstance().initData(
            profileId,
            checkRequestEgeResultUseCase,
            cancelEducationRequestUseCase,
            updateEgeDataUseCase,
            checkDataEgeResultUseCase,
            getStatusEgeDataUseCase
        )
        // Runs on every resume, so consents and the FAQ category are fetched again each time the
        // widget returns to the foreground.
        loadConsent()
    }

    override fun onPause() {
        super.onPause()
        // Unregistering always happens; stopping is skipped only when onEgeListItemSelected set
        // keepRequestAlive just before leaving.
        EducationEgeRequestManager.getInstance().unregister()
        if (!keepRequestAlive) {
            EducationEgeRequestManager.getInstance().stop()
        }
    }

    private fun loadConsent() {
        if (resetEgeState) {
            _egeState.value = Resource.loading()
            resetEgeState = false
        }
        if (resetFaqState) {
            _faqState.value = Resource.loading()
            resetFaqState = false
        }
        // The success and failure checks are independent: a success continues to loadFaq, and an
        // exception shows a non-cancelable dialog whose retry reruns loadConsent and whose close
        // leaves the education screen.
        modelScope.launch {
            val result = getConsentPermissionsUseCase.getConsents(profileId)
            if (result.isSuccess) {
                consentResponse = result.getOrNull()
                loadFaq()
            }
            if (result.exceptionOrNull() != null) {
                analyticsManager.trackError(EducationErrorAnalytics.consentLoadError())
                showErrorDialog(
                    titleRes = DocumentResources.StringResources.education,
                    descriptionRes = DocumentResources.StringResources.common_description_error_with_link,
                    isCancelable = false,
                    isNeedDetails = true,
                    onClose = { closeScreen() },
                    onClick = { loadConsent() },
                    coordinator = documentCoordinator
                )
            }
        }
    }

    private fun loadFaq() {
        modelScope.launch {
            // Reached only after consents loaded; if this request fails, no data load starts and
            // only faqState reports the error, leaving egeState as it was.
            val result = faqUseCase.getFaqCategory(FAQ_CATEGORY)
            if (result.isSuccess) {
                faqCategory = result.getOrNull()
                // When consentResponse is null nothing further happens here, so egeState stays in
                // its loading or previous value.
                consentResponse?.let { response ->
                    // Results are requested only when the "ege_result" consent has been granted
                    response.elements?.find {
                        it.sysname == "ege_result"
                    }?.let {
                        // updateFaqState is passed as the completion callback, so the FAQ list is
                        // published from the cached category when the manager invokes it.
                        firstLoadData { updateFaqState() }
                    } ?: kotlin.run {
                        analyticsManager.trackState(EducationStateAnalytics.egeNoConsent())
                        updateFaqState()
                        // The request link is shown disabled; its listener would run the same
                        // first load as the consent branch.
                        _egeState.value = Resource.success(EducationEgeState.NoConsents(
                            EducationDataItem(
                                isProgress = false,
                                title = DocumentResources.StringResources.education_no_data_yet_title.toLocalizedText(),
                                description = DocumentResources.StringResources.education_no_data_description.toLocalizedText(),
                                firstLinkText = DocumentResources.StringResources.education_data_request_link.toLocalizedText(),
                                firstLinkEnable = false,
                                firstLinkClickListener = {
                                    analyticsManager.track(EducationAnalytics.egeSearchClick())
                                    firstLoadData {
                                        updateFaqState()
                                    }
                                }
                            )
                        ))
                    }
                }
            }
            // Sets the error on faqState only; the consent result already stored is kept.
            result.exceptionOrNull()?.let {
                _faqState.value = Resource.error(it)
            }
        }
    }

    /**
     * Does nothing while faqCategory is null; a null or empty faqs list gives an empty state
     * rather than an empty success.
     */
    private fun updateFaqState() {
        faqCategory?.run {
            val items = faqs
            _faqState.value = if (items.isNullOrEmpty()) Resource.empty() else Resource.success(items)
        }
    }

    /**
     * Delegates entirely to the manager, which owns the request flow and decides when onFinish is
     * called.
     */
    private fun firstLoadData(onFinish: () -> Unit) {
        EducationEgeRequestManager.getInstance().firstLoadData(onFinish)
    }

    /**
     * Maps one manager state to one card. A null stateData or a state not listed below falls to
     * the else branch, which shows the same NoData card as NO_DATA.
     */
    private fun renderState(stateData: EgeStateData?) {
        stateData?.contentData?.receiptDocDate?.let {
            receiptDocDate = it
        }
        // For example, DATA_RECEIVED after a receipt date arrived shows that date formatted as
        // "dd.MM.yy"; if no date ever arrived, today's date is shown instead.
        when (stateData?.state) {
            // Search in progress: the details link opens an info sheet whose action cancels the
            // running request.
            EducationDocumentState.SEARCH -> {
                _egeState.value = Resource.success(EducationEgeState.SearchData(
                    EducationDataItem(
                        isProgress = true,
                        title = DocumentResources.StringResources.education_data_search_data.toLocalizedText(),
                        description = DocumentResources.StringResources.education_search_data_description.toLocalizedText(),
                        firstLinkText = DocumentResources.StringResources.education_data_detail_link.toLocalizedText(),
                        firstLinkEnable = true,
                        firstLinkClickListener = {
                            analyticsManager.track(EducationAnalytics.egeDataDetailClick())
                            showSearchInfo()
                        }
                    )
                ))
            }
            // Data present: the update link asks the manager to move to UPDATING, and the card
            // carries the received results from contentData.
            EducationDocumentState.DATA_RECEIVED -> {
                analyticsManager.trackState(EducationStateAnalytics.egeLoaded())

                _egeState.value = Resource.success(EducationEgeState.ReceivedData(
                    EducationDataItem(
                        isProgress = false,
                        title = DocumentResources.StringResources.education_data_title.toLocalizedText(),
                        description = DateFormatter.format(
                            receiptDocDate ?: Calendar.getInstance().timeInMillis,
                            "dd.MM.yy"
                        ).toLocalizedText(),
                        firstLinkText = DocumentResources.StringResources.education_data_update_link.toLocalizedText(),
                        firstLinkEnable = true,
                        firstLinkClickListener = {
                            analyticsManager.track(EducationAnalytics.egeUpdateClick())
                            updateEgeData(EducationDocumentState.UPDATING)
                        }
                    ),
                    resultEge = stateData.contentData?.getEge
                ))
            }
            // Update in progress over existing data: the description embeds the last receipt date,
            // and the link cancels the request.
            EducationDocumentState.UPDATING -> {
                _egeState.value = Resource.success(EducationEgeState.UpdateData(
                    EducationDataItem(
                        isProgress = true,
                        title = DocumentResources.StringResources.education_update_data_title.toLocalizedText(),
                        description = DocumentResources.StringResources.education_update_data_description.localizedText(DateFormatter.format(
                            receiptDocDate ?: Calendar.getInstance().timeInMillis,
                            "dd.MM.yy"
                        )),
                        firstLinkText = DocumentResources.StringResources.education_data_cancel_link.toLocalizedText(),
                        firstLinkEnable = true,
                        firstLinkClickListener = {
                            analyticsManager.track(EducationAnalytics.egeCancelClick())
                            cancelRequest()
                        }
                    ),
                    resultEge = stateData.contentData?.getEge
                ))
            }
            // Update failed: the reason link opens the not-found sheet when isRequestUpdateSend is
            // true and the update-error sheet otherwise; both sheets and the second link retry
            // with UPDATING.
            EducationDocumentState.UPDATE_ERROR -> {
                _egeState.value = Resource.success(EducationEgeState.NotUpdateData(
                    EducationDataItem(
                        isProgress = false,
                        title = DocumentResources.StringResources.education_no_update_data_title.toLocalizedText(),
                        description = DocumentResources.StringResources.education_no_update_data_description.localizedText(DateFormatter.format(
                            receiptDocDate ?: Calendar.getInstance().timeInMillis,
                            "dd.MM.yy"
                        )),
                        firstLinkText = DocumentResources.StringResources.education_data_reason_link.toLocalizedText(),
                        firstLinkEnable = true,
                        firstLinkClickListener = {
                            analyticsManager.track(EducationAnalytics.egeReasonClick())
                            if (stateData.isRequestUpdateSend) showResultNotFound()
                            else showUpdateError()
                        },
                        secondLinkText = DocumentResources.StringResources.education_data_reply_link.toLocalizedText(),
                        secondLinkVisible = true,
                        secondLinkClickListener = {
                            analyticsManager.track(EducationAnalytics.egeReplyClick())
                            updateEgeData(EducationDocumentState.UPDATING)
                        }
                    ),
                    resultEge = stateData.contentData?.getEge
                ))
            }
            // Search finished without results: the reason link always opens the not-found sheet,
            // and the second link retries with UPDATING.
            EducationDocumentState.DATA_NOT_FOUND -> {
                _egeState.value = Resource.success(EducationEgeState.NotFoundData(
                    EducationDataItem(
                        isProgress = false,
                        title = DocumentResources.StringResources.education_no_data_title.toLocalizedText(),
                        description = DateFormatter.format(
                            receiptDocDate ?: Calendar.getInstance().timeInMillis,
                            "dd.MM.yy"
                        ).toLocalizedText(),
                        firstLinkText = DocumentResources.StringResources.education_data_reason_link.toLocalizedText(),
                        firstLinkEnable = true,
                        firstLinkClickListener = {
                            analyticsManager.track(EducationAnalytics.egeReasonClick())
                            showResultNotFound()
                        },
                        secondLinkText = DocumentResources.StringResources.education_data_reply_link.toLocalizedText(),
                        secondLinkVisible = true,
                        secondLinkClickListener = {
                            analyticsManager.track(EducationAnalytics.egeReplyClick())
                            updateEgeData(EducationDocumentState.UPDATING)
                        }
                    ),
                    resultEge = stateData.contentData?.getEge
                ))
            }
            // No data yet: unlike the other retry links, this one asks for SEARCH rather than
            // UPDATING.
            EducationDocumentState.NO_DATA -> {
                _egeState.value = Resource.success(EducationEgeState.NoData(
                    EducationDataItem(
                        isProgress = false,
                        title = DocumentResources.StringResources.education_no_data_yet_title.toLocalizedText(),
                        description = DocumentResources.StringResources.education_no_data_description.toLocalizedText(),
                        firstLinkText = DocumentResources.StringResources.education_data_request_link.toLocalizedText(),
                        firstLinkEnable = true,
                        firstLinkClickListener = {
                            analyticsManager.track(EducationAnalytics.egeSearchClick())
                            updateEgeData(EducationDocumentState.SEARCH)
                        }
                    )
                ))
            }
            else -> {
                _egeState.value = Resource.success(EducationEgeState.NoData(
                    EducationDataItem(
                        isProgress = false,
                        title = DocumentResources.StringResources.education_no_data_yet_title.toLocalizedText(),
                        description = DocumentResources.StringResources.education_no_data_description.toLocalizedText(),
                        firstLinkText = DocumentResources.StringResources.education_data_request_link.toLocalizedText(),
                        firstLinkEnable = true,
                        firstLinkClickListener = {
                            analyticsManager.track(EducationAnalytics.egeSearchClick())
                            updateEgeData(EducationDocumentState.SEARCH)
                        }
                    )
                ))
            }
        }
    }

    /**
     * Every link and sheet action goes through here, so the manager alone moves between states and
     * later reports the outcome through updateScreen.
     */
    private fun updateEgeData(state: EducationDocumentState) {
        EducationEgeRequestManager.getInstance().updateEgeData(state)
    }

    private fun cancelRequest() {
        // The manager is stopped before the cancel request is sent, so its running request is
        // halted first.
        EducationEgeRequestManager.getInstance().stop()
        EducationEgeRequestManager.getInstance().cancelEgeRequest()
    }

    /**
     * Each sheet is shown on the activity current at display time, taken from activityProvider,
     * and its single action callback is supplied here.
     */
    private fun showSearchInfo() {
        SearchEducationDataInfoBottomSheetDialog {
            cancelRequest()
        }.show(
            activityProvider.get().supportFragmentManager,
            SearchEducationDataInfoBottomSheetDialog.getTag()
        )
    }

    /**
     * The sheet's action retries the request with UPDATING.
     */
    private fun showResultNotFound() {
        EgeResultNotFoundBottomSheet {
            updateEgeData(EducationDocumentState.UPDATING)
        }.show(
            activityProvider.get().supportFragmentManager,
            EgeResultNotFoundBottomSheet.getTag()
        )
    }

    /**
     * Same retry as the not-found sheet, reached when isRequestUpdateSend is false.
     */
    private fun showUpdateError() {
        EducationDocumentUpdateErrorBottomSheet {
            updateEgeData(EducationDocumentState.UPDATING)
        }.show(
            activityProvider.get().supportFragmentManager,
            EducationDocumentUpdateErrorBottomSheet.getTag()
        )
    }

    fun closeScreen() {
        documentCoordinator.closeEducation()
    }

    /**
     * Called by the manager with each new state; the state is stored and rendered right away.
     */
    override fun updateScreen(egeStateData: EgeStateData) {
        this.egeStateData = egeStateData
        renderState(egeStateData)
    }

    override fun onError(repeatAction: () -> Unit) {
        // The manager is stopped before the dialog appears; retry runs the action the manager
        // supplied, and close leaves the education screen.
        EducationEgeRequestManager.getInstance().stop()
        showErrorDialog(
            titleRes = DocumentResources.StringResources.education,
            descriptionRes = DocumentResources.StringResources.common_description_error_with_link,
            isCancelable = false,
            isNeedDetails = true,
            onClose = { closeScreen() },
            onClick = { repeatAction() },
            coordinator = documentCoordinator
        )
    }

    fun onEgeListItemSelected(data: EgeList) {
        // Set before navigating so the onPause that follows keeps the request running; the flag is
        // set even when year is null and nothing opens, and the next onResume clears it.
        keepRequestAlive = true
        data.year?.let { documentCoordinator.openYear(it) }
    }

    /**
     * Sets both flags together, so the next loadConsent shows loading for both the card and the
     * FAQ list, or for neither.
     */
    fun setResetEgeState(isReset: Boolean) {
        resetEgeState = isReset
        resetFaqState = isReset
    }

    companion object {
        /**
         * The same category is used both to fetch the FAQ list and to open a single FAQ item.
         */
        private const val FAQ_CATEGORY = "lk_education"
    }
}
