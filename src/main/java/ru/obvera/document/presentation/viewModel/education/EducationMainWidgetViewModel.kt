/*
 * Drives the education-documents widget by tying screen lifecycle, the shared
 * EducationMainRequestManager singleton and two state flows together. On each resume it registers
 * as the manager's listener, loads consents and then the FAQ category, and either starts the first
 * data load or shows a no-consent state. The manager reports back through updateScreen, which
 * caches the data and has renderState turn each EducationDocumentState into an EducationMainState
 * on screenStateFlow, while FAQ items go to faqStateFlow. Link clicks send analytics events, then
 * call the manager (update, cancel) or show bottom sheets on the activity from activityProvider.
 * onPause unregisters and stops the manager unless a document was just opened.
 */
package ru.obvera.document.presentation.viewModel.education

import androidx.appcompat.app.AppCompatActivity
import java.util.Calendar
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.uiConfigs.showErrorDialog
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.core.utils.resource.Resource
import ru.obvera.core.utils.text.localizedText
import ru.obvera.core.utils.text.toLocalizedText
import ru.obvera.document.DocumentResources.StringResources
import ru.obvera.document.analytics.events.EducationClickEvents
import ru.obvera.document.analytics.events.EducationErrorEvents
import ru.obvera.document.analytics.events.EducationScreenEvents
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.data.EducationDataItem
import ru.obvera.document.data.EducationDocDetailsItem
import ru.obvera.document.data.enums.EducationDocumentState
import ru.obvera.document.presentation.state.education.EducationMainState
import ru.obvera.document.presentation.usecase.CancelEducationRequestUseCase
import ru.obvera.document.presentation.usecase.CheckDataEducDocUseCase
import ru.obvera.document.presentation.usecase.CheckRequestEducDocUseCase
import ru.obvera.document.presentation.usecase.FaqUseCase
import ru.obvera.document.presentation.usecase.GetConsentPermissionsUseCase
import ru.obvera.document.presentation.usecase.StatusEducDocDataUseCase
import ru.obvera.document.presentation.usecase.UpdateEducDocUseCase
import ru.obvera.document.presentation.data.EducDocStateData
import ru.obvera.document.presentation.data.FolderItemsMapper
import ru.obvera.document.presentation.view.education.EducationDocumentNotFoundBottomSheet
import ru.obvera.document.presentation.view.education.EducationDocumentUpdateErrorBottomSheet
import ru.obvera.document.presentation.view.education.SearchEducationDataInfoBottomSheetDialog
import ru.obvera.document.utils.helpers.requestManager.EducationMainRequestListener
import ru.obvera.document.utils.helpers.requestManager.EducationMainRequestManager
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.models.ConsentResponse
import ru.obvera.document_api.data.models.education.EducDocument
import ru.obvera.faq_api.data.FaqCategory
import ru.obvera.faq_api.data.FaqItem
import ru.obvera.prefs.profile.ProfilePrefs

/**
 * Acts as the EducationMainRequestListener for the singleton manager; it registers in onResume and
 * unregisters in onPause, so updateScreen and onError reach this instance only between those
 * calls.
 */
class EducationMainWidgetViewModel(
    private val documentCoordinator: DocumentCoordinator,
    private val consentPermissionsUseCase: GetConsentPermissionsUseCase,
    private val checkDataEducDocUseCase: CheckDataEducDocUseCase,
    private val statusEducDocDataUseCase: StatusEducDocDataUseCase,
    private val updateEducDocUseCase: UpdateEducDocUseCase,
    private val cancelEducationRequestUseCase: CancelEducationRequestUseCase,
    private val checkRequestEducDocUseCase: CheckRequestEducDocUseCase,
    private val faqUseCase: FaqUseCase,
    private val profilePrefs: ProfilePrefs,
    private val activityProvider: Provider<AppCompatActivity>,
    private val documentRepository: DocumentRepository,
    private val analyticsManager: AnalyticsManager
) : BaseViewModelScreen(), EducationMainRequestListener {

    /**
     * Read once when the instance is built; the same id is used for the consent request and is
     * passed to the manager on every resume.
     */
    private val userId: String = profilePrefs.getUserId()
    /**
     * Latest state reported by the manager or built by requestUpdate; requestUpdate copies its
     * request and content data, and openDocument reads the document list from it.
     */
    private var lastStateData: EducDocStateData? = null
    /**
     * Set by openDocument so that onPause leaves the manager running while the document screen is
     * open; onResume clears it again.
     */
    private var documentOpened: Boolean = false
    /**
     * Filled by a successful consent load and read by fetchFaq to look for the educational_doc
     * element.
     */
    private var consentResponse: ConsentResponse? = null
    private var faqCategory: FaqCategory? = null
    /**
     * Kept across renders because renderState overwrites it only when new content carries a
     * timestamp, so the displayed date falls back to the current time only while no timestamp has
     * been seen.
     */
    private var updatedOn: Long? = null
    private val screenStateMutable = MutableStateFlow<Resource<EducationMainState>>(Resource.initial())
    val screenStateFlow = screenStateMutable.asStateFlow()
    private val faqStateMutable = MutableStateFlow<Resource<List<FaqItem>?>>(Resource.initial())
    val faqStateFlow = faqStateMutable.asStateFlow()
    /**
     * Together with faqStatePending, this makes only the first fetchConsent after the flag is set
     * emit loading; later resumes refresh without flashing a loader. Only the screen flag can be
     * set back to true from outside.
     */
    private var screenStatePending = true
    private var faqStatePending = true

    /**
     * Lets the owner force the next resume to show the loading state again on screenStateFlow.
     */
    fun setScreenStatePending(state: Boolean) {
        screenStatePending = state
    }

    fun onFaqItemClicked(faqItem: FaqItem) {
        // The question is optional, so the analytics event is sent only when it exists, while
        // navigation always happens with the same "lk_education" key used to load the category.
        faqItem.question?.let {
            analyticsManager.sendClickEvent(EducationClickEvents.faqItemClick(it))
        }
        documentCoordinator.openFaq(faqItem.id, "lk_education")
    }

    /**
     * The listener is registered before initData and fetchConsent, so this instance is already the
     * listener when the loads they start report back.
     */
    override fun onResume() {
        super.onResume()
        documentOpened = false
        EducationMainRequestManager.getInstance().registerEducationRequestListener(this)
        EducationMainRequestManager.getInstance().initData(
            userId = userId,
            checkDataEducDocUseCase = checkDataEducDocUseCase,
            statusEducDocDataUseCase = statusEducDocDataUseCase,
            updateEducDocUseCase = updateEducDocUseCase,
            cancelEducationRequestUseCase = cancelEducationRequestUseCase,
            checkRequestEducDocUseCase = checkRequestEducDocUseCase
        )
        // Runs on every resume, so consents, FAQ and the data load are requested again each time
        // the screen returns.
        fetchConsent()
    }

    override fun onPause() {
        super.onPause()
        // Unregistering always happens, but stop is skipped after openDocument so the manager
        // keeps its work and state for the document screen.
        EducationMainRequestManager.getInstance().unregister()
        if (!documentOpened) {
            EducationMainRequestManager.getInstance().stop()
        }
    }

    /**
     * Starts the resume chain. A successful consent load stores the response and continues in
     * fetchFaq. On failure, a non-cancelable dialog either retries this method or, when closed,
     * navigates back through retry.
     */
    private fun fetchConsent() {
        if (screenStatePending) {
            // MutableStateFlow.tryEmit never suspends and always succeeds, so these emits are safe
            // outside a coroutine.
            screenStateMutable.tryEmit(Resource.loading())
            screenStatePending = false
        }
        if (faqStatePending) {
            faqStateMutable.tryEmit(Resource.loading())
            faqStatePending = false
        }
        modelScope.launch {
            consentPermissionsUseCase.getConsents(userId).fold(
                onSuccess = {
                    consentResponse = it
                    fetchFaq()
                },
                onFailure = {
                    analyticsManager.sendErrorEvent(EducationErrorEvents.consentLoadError())
                    showErrorDialog(
                        descriptionRes = StringResources.common_description_error_with_link,
                        titleRes = StringResources.education,
                        isCancelable = false,
                        isNeedDetails = true,
                        onClose = { retry() },
                        onClick = { fetchConsent() },
                        coordinator = documentCoordinator
                    )
                }
            )
        }
    }

    /**
     * Runs only after consents load. If the category fails, only faqStateFlow gets the error, and
     * screenStateFlow keeps whatever it last showed. If it loads, the presence of the
     * educational_doc consent decides between the manager's first load and the no-consent state.
     */
    private fun fetchFaq() {
        modelScope.launch {
            faqUseCase.getFaqCategory("lk_education").fold(
                onSuccess = { category ->
                    faqCategory = category
                    consentResponse?.let {
                        // The inner it shadows the outer one and refers to each consent element;
                        // find returns the first match or null when elements is null or has no
                        // match.
                        val educConsent = it.elements?.find { it.sysname == "educational_doc" }
                        if (educConsent != null) {
                            // updateFaqState is handed to the manager as the completion action, so
                            // the FAQ list is published from the manager's first-load callback
                            // rather than here.
                            loadFirstData {
                                updateFaqState()
                            }
                        } else {
                            analyticsManager.sendScreenEvent(EducationScreenEvents.noConsentShow())
                            // Without the consent there is no data load to wait for, so the FAQ
                            // list is published at once.
                            updateFaqState()
                            // Reuses the no-data texts, but with the link disabled; its listener
                            // would still start the first load if it were invoked.
                            screenStateMutable.tryEmit(
                                Resource.success(
                                    EducationMainState.NoConsentState(
                                        EducationDataItem(
                                            isProgress = false,
                                            title = StringResources.education_main_no_data_title.localizedText(),
                                            description = StringResources.education_main_no_data_description.localizedText(),
                                            firstLinkText = StringResources.education_data_request_link.localizedText(),
                                            firstLinkEnable = false,
                                            firstLinkClickListener = {
                                                analyticsManager.sendClickEvent(EducationClickEvents.requestDataClick())
                                                loadFirstData {
                                                    updateFaqState()
                                                }
                                            }
                                        )
                                    )
                                )
                            )
                        }
                    }
                },
                onFailure = {
                    faqStateMutable.tryEmit(Resource.error(it))
                }
            )
        }
    }

    /**
     * A null category emits nothing. A category whose faqs is null or empty becomes
     * Resource.empty, and any other list is emitted as success.
     */
    private fun updateFaqState() {
        faqCategory?.let {
            faqStateMutable.tryEmit(
                if (it.faqs.isNullOrEmpty()) {
                    Resource.empty()
                } else {
                    Resource.success(it.faqs)
                }
            )
        }
    }

    /**
     * Maps one reported state to its header item and optional document rows, then emits it as
     * success. The when covers every EducationDocumentState value, so a new enum value needs a
     * branch here. Each date is formatted as "dd.MM.yy" from updatedOn, or from the current time
     * when none is known.
     */
    private fun renderState(stateData: EducDocStateData) {
        val documents = stateData.contentData?.getDocumentsResponse?.documents
        // A state without content keeps the previous timestamp instead of clearing it.
        stateData.contentData?.updatedOn?.let {
            updatedOn = it
        }
        val state = when (stateData.state) {
            // The request link switches the screen straight to the search state and asks the
            // manager for data, without waiting for a callback.
            EducationDocumentState.NO_DATA -> {
                EducationMainState.NoDataState(
                    item = EducationDataItem(
                        isProgress = false,
                        title = StringResources.education_main_no_data_title.localizedText(),
                        description = StringResources.education_main_no_data_description.localizedText(),
                        firstLinkText = StringResources.education_data_request_link.localizedText(),
                        firstLinkEnable = true,
                        firstLinkClickListener = {
                            analyticsManager.sendClickEvent(EducationClickEvents.requestDataClick())
                            showSearchState()
                        }
                    )
                )
            }
            // Shows progress, and its detail link opens an info sheet from which the request can
            // be cancelled.
            EducationDocumentState.SEARCH -> {
                EducationMainState.SearchState(
                    item = EducationDataItem(
                        isProgress = true,
                        title = StringResources.education_main_search_title.localizedText(),
                        description = StringResources.education_main_search_description.localizedText(),
                        firstLinkText = StringResources.education_data_detail_link.localizedText(),
                        firstLinkEnable = true,
                        firstLinkClickListener = {
                            analyticsManager.sendClickEvent(EducationClickEvents.detailsClick())
                            showSearchInfo()
                        }
                    )
                )
            }
            // Shows progress with the last update date and a cancel link, while still listing any
            // documents already held in the content.
            EducationDocumentState.UPDATING -> {
                EducationMainState.UpdatingState(
                    item = EducationDataItem(
                        isProgress = true,
                        title = StringResources.education_main_updating_title.localizedText(),
                        description = StringResources.education_main_updating_description.localizedText(
                            DateFormatter.formatDate(
                                updatedOn ?: Calendar.getInstance().timeInMillis,
                                "dd.MM.yy"
                            )
                        ),
                        firstLinkText = StringResources.education_data_cancel_link.localizedText(),
                        firstLinkEnable = true,
                        firstLinkClickListener = {
                            analyticsManager.sendClickEvent(EducationClickEvents.cancelRequestClick())
                            cancelRequest()
                        }
                    ),
                    items = documents.toDetailsItems()
                )
            }
            // The screen event is sent on every render of this state, including repeated reports
            // of the same state.
            EducationDocumentState.DATA_RECEIVED -> {
                analyticsManager.sendScreenEvent(EducationScreenEvents.dataReceivedShow())
                EducationMainState.DataReceivedState(
                    item = EducationDataItem(
                        isProgress = false,
                        title = StringResources.education_main_data_received_title.localizedText(),
                        description =
                            DateFormatter.formatDate(
                                updatedOn ?: Calendar.getInstance().timeInMillis,
                                "dd.MM.yy"
                            ).toLocalizedText(),
                        firstLinkText = StringResources.education_data_refresh_link.localizedText(),
                        firstLinkEnable = true,
                        firstLinkClickListener = {
                            analyticsManager.sendClickEvent(EducationClickEvents.refreshDataClick())
                            requestUpdate()
                        }
                    ),
                    items = documents.toDetailsItems()
                )
            }
            // Only the header is built here, with no document rows. Reason opens the not-found
            // sheet, and reply retries the update.
            EducationDocumentState.DATA_NOT_FOUND -> {
                EducationMainState.DataNotFoundState(
                    item = EducationDataItem(
                        isProgress = false,
                        title = StringResources.education_main_data_not_found_title.localizedText(),
                        description =
                            DateFormatter.formatDate(
                                updatedOn ?: Calendar.getInstance().timeInMillis,
                                "dd.MM.yy"
                            ).toLocalizedText(),
                        firstLinkText = StringResources.education_data_reason_link.localizedText(),
                        firstLinkEnable = true,
                        firstLinkClickListener = {
                            analyticsManager.sendClickEvent(EducationClickEvents.reasonClick())
                            showNotFoundSheet()
                        },
                        secondLinkText = StringResources.education_data_reply_link.localizedText(),
                        secondLinkVisible = true,
                        secondLinkClickListener = {
                            analyticsManager.sendClickEvent(EducationClickEvents.replyClick())
                            requestUpdate()
                        }
                    )
                )
            }
            // stateData is captured by the listener, so the reason link picks the sheet using the
            // isRequestUpdateSend value of the state this item was rendered from.
            EducationDocumentState.UPDATE_ERROR -> {
                EducationMainState.UpdateErrorState(
                    item = EducationDataItem(
                        isProgress = false,
                        title = StringResources.education_main_update_error_title.localizedText(),
                        description = StringResources.education_no_update_data_description.localizedText(
                            DateFormatter.formatDate(
                                updatedOn ?: Calendar.getInstance().timeInMillis,
                                "dd.MM.yy"
                            )
                        ),
                        firstLinkText = StringResources.education_data_reason_link.localizedText(),
                        firstLinkEnable = true,
                        firstLinkClickListener = {
                            analyticsManager.sendClickEvent(EducationClickEvents.reasonClick())
                            if (stateData.isRequestUpdateSend) {
                                showNotFoundSheet()
                            } else {
                                showUpdateErrorSheet()
                            }
                        },
                        secondLinkText = StringResources.education_data_reply_link.localizedText(),
                        secondLinkVisible = true,
                        secondLinkClickListener = {
                            analyticsManager.sendClickEvent(EducationClickEvents.replyClick())
                            requestUpdate()
                        }
                    ),
                    items = documents.toDetailsItems()
                )
            }
        }
        screenStateMutable.tryEmit(Resource.success(state))
    }

    /**
     * A null list yields an empty one; otherwise each document is mapped in order, so row
     * positions match indexes in the content's document list.
     */
    private fun List<EducDocument>?.toDetailsItems(): List<EducationDocDetailsItem> {
        return this?.map { FolderItemsMapper.map(it) } ?: emptyList()
    }

    private fun loadFirstData(action: () -> Unit) {
        EducationMainRequestManager.getInstance().firstLoadData(action)
    }

    /**
     * Updates the screen optimistically: it caches and renders UPDATING from the previous request
     * and content data before asking the manager, so progress and the earlier documents show at
     * once. With no cached state, both data fields are null, the row list is empty, and the date
     * falls back to updatedOn or now.
     */
    private fun requestUpdate() {
        val stateData = EducDocStateData(
            state = EducationDocumentState.UPDATING,
            requestData = lastStateData?.requestData,
            contentData = lastStateData?.contentData,
            isRequestUpdateSend = false
        )
        lastStateData = stateData
        renderState(stateData)
        EducationMainRequestManager.getInstance().updateEducDocData()
    }

    /**
     * Unlike requestUpdate, this emits the search state directly without touching lastStateData,
     * which keeps the previous state until the manager reports a new one.
     */
    private fun showSearchState() {
        val item = EducationDataItem(
            isProgress = true,
            title = StringResources.education_main_search_title.localizedText(),
            description = StringResources.education_main_search_description.localizedText(),
            firstLinkText = StringResources.education_data_detail_link.localizedText(),
            firstLinkEnable = true,
            firstLinkClickListener = {
                analyticsManager.sendClickEvent(EducationClickEvents.detailsClick())
                showSearchInfo()
            }
        )
        screenStateMutable.tryEmit(Resource.success(EducationMainState.SearchState(item)))
        EducationMainRequestManager.getInstance().updateEducDocData()
    }

    private fun showSearchInfo() {
        // The sheet's action cancels the running request through the manager.
        val infoBottomSheet = SearchEducationDataInfoBottomSheetDialog {
            cancelRequest()
        }
        // The activity is fetched from the provider at click time, so the sheet attaches to the
        // activity current at that moment.
        infoBottomSheet.show(
            activityProvider.get().supportFragmentManager,
            SearchEducationDataInfoBottomSheetDialog.getTag()
        )
    }

    private fun showNotFoundSheet() {
        // Confirming in this sheet starts a fresh update through requestUpdate.
        val notFoundSheet = EducationDocumentNotFoundBottomSheet {
            requestUpdate()
        }
        notFoundSheet.show(
            activityProvider.get().supportFragmentManager,
            EducationDocumentNotFoundBottomSheet.getTag()
        )
    }

    private fun showUpdateErrorSheet() {
        // Same as the not-found sheet, but shown when the update error arrived without an update
        // request having been sent.
        val errorSheet = EducationDocumentUpdateErrorBottomSheet {
            requestUpdate()
        }
        errorSheet.show(
            activityProvider.get().supportFragmentManager,
            EducationDocumentUpdateErrorBottomSheet.getTag()
        )
    }

    private fun cancelRequest() {
        // The manager is stopped first and then asked to cancel the education document request.
        EducationMainRequestManager.getInstance().stop()
        EducationMainRequestManager.getInstance().cancelEducDocRequest()
    }

    /**
     * Manager callback: the state is cached first so that requestUpdate and openDocument see it,
     * then it is drawn.
     */
    override fun updateScreen(stateData: EducDocStateData) {
        lastStateData = stateData
        renderState(stateData)
    }

    /**
     * Stops the manager before showing the dialog. The action button runs the manager-supplied
     * repeatAction, and closing navigates back through retry.
     */
    override fun onError(repeatAction: () -> Unit) {
        EducationMainRequestManager.getInstance().stop()
        showErrorDialog(
            descriptionRes = StringResources.common_description_error_with_link,
            titleRes = StringResources.education,
            isCancelable = false,
            isNeedDetails = true,
            onClose = { retry() },
            onClick = { repeatAction() },
            coordinator = documentCoordinator
        )
    }

    /**
     * Despite the name, this navigates back instead of reloading; the close buttons of both error
     * dialogs call it.
     */
    fun retry() {
        documentCoordinator.back()
    }

    /**
     * The index refers to the cached content's document list, which has the same order as the rows
     * built by toDetailsItems. The flag is set before the lookup, so the next onPause skips
     * stopping the manager even if no document is opened.
     */
    fun openDocument(index: Int) {
        documentOpened = true
        lastStateData?.let { stateData ->
            val documents = stateData.contentData?.getDocumentsResponse?.documents
            val rawDocument = documents?.get(index)
            rawDocument?.let { document ->
                documentCoordinator.openEducationDocument(
                    stateData = stateData,
                    rawDocument = document
                )
            }
        }
    }

    companion object
}
