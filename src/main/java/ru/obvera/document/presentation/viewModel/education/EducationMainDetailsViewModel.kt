/*
 * Drives the education document details screen. reInit reads the state data and document from the
 * Bundle, renders a Resource-wrapped EducationMainState for the current EducationDocumentState,
 * and starts the EducationMainRequestManager singleton. While this ViewModel is registered,
 * between onResume and onPause, the manager sends results back through updateScreen and failures
 * through onError. Link listeners in each state log analytics and may refresh, cancel, or raise
 * the reason and reply visibility flags. Deletion goes from the confirmDelete dialog to a
 * coroutine that closes the screen on success.
 */
package ru.obvera.document.presentation.viewModel.education

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import java.util.Calendar
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.extensions.StringResolver
import ru.obvera.core.presentation.dialog.DialogManager
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.presentation.uiConfigs.showErrorDialog
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.UiMessages
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.core.utils.resource.Resource
import ru.obvera.core.utils.text.localizedText
import ru.obvera.core.utils.text.toLocalizedText
import ru.obvera.document.DocumentResources
import ru.obvera.document.analytics.events.DocumentActionEvents
import ru.obvera.document.analytics.events.DocumentScreenEvents
import ru.obvera.document.analytics.events.DocumentTapEvents
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.data.EducationDataItem
import ru.obvera.document.data.EducationDocDetailsItem
import ru.obvera.document.data.enums.EducationDocumentState
import ru.obvera.document.presentation.state.education.EducationMainState
import ru.obvera.document.presentation.usecase.CancelEducationRequestUseCase
import ru.obvera.document.presentation.usecase.CheckDataEducDocUseCase
import ru.obvera.document.presentation.usecase.CheckRequestEducDocUseCase
import ru.obvera.document.presentation.usecase.DeleteEducDocUseCase
import ru.obvera.document.presentation.usecase.StatusEducDocDataUseCase
import ru.obvera.document.presentation.usecase.UpdateEducDocUseCase
import ru.obvera.document.presentation.data.EducDocStateData
import ru.obvera.document.presentation.data.FolderItemsMapper
import ru.obvera.document.presentation.view.education.EducationMainDetailsFragment
import ru.obvera.document.utils.helpers.requestManager.EducationMainRequestListener
import ru.obvera.document.utils.helpers.requestManager.EducationMainRequestManager
import ru.obvera.document_api.data.models.education.EducDocument
import ru.obvera.prefs.profile.ProfilePrefs

/**
 * ViewModel для экрана [EducationMainDetailsFragment].
 */
class EducationMainDetailsViewModel(
    private val documentCoordinator: DocumentCoordinator,
    profilePrefs: ProfilePrefs,
    private val checkDataEducDocUseCase: CheckDataEducDocUseCase,
    private val statusEducDocDataUseCase: StatusEducDocDataUseCase,
    private val updateEducDocUseCase: UpdateEducDocUseCase,
    private val cancelEducationRequestUseCase: CancelEducationRequestUseCase,
    private val checkRequestEducDocUseCase: CheckRequestEducDocUseCase,
    private val deleteDocumentUseCase: DeleteEducDocUseCase,
    private val analyticsManager: AnalyticsManager,
    private val resources: Provider<Resources>
) : BaseViewModelScreen(), EducationMainRequestListener {

    /**
     * Read once at construction and passed to the manager as userId on every reInit.
     */
    private val profileKey = profilePrefs.profileKey()
    /**
     * Latest state data: set from arguments in reInit and replaced by each updateScreen callback;
     * showUpdatedData and showUpdateDataState read its contentData.
     */
    private var docStateData: EducDocStateData? = null
    /**
     * Set only in reInit; when null, every state that lists items gets an empty list, and
     * deleteDocument does nothing.
     */
    private var document: EducDocument? = null

    /**
     * Last non-null contentData.updatedOn seen by renderState. It is kept when a later state has
     * no date, and when it is still null the rendered states show the current time instead.
     */
    private var updatedOn: Long? = null
    /**
     * Holds loading until reInit renders the first state.
     */
    private val screenStateFlow = MutableStateFlow<Resource<EducationMainState>>(Resource.loading())
    /** Поток состояний экрана. */
    val screenState = screenStateFlow.asStateFlow()

    /**
     * Set by the reason links and cleared by hideReasonVisible or showUpdateDataState.
     */
    private val reasonVisibleFlow = MutableStateFlow(false)
    /** Поток видимости причины. */
    val reasonVisibleState = reasonVisibleFlow.asStateFlow()

    /**
     * Set by the UPDATE_ERROR reason link when no update request was sent, and cleared by
     * hideReplyVisible or showUpdateDataState.
     */
    private val replyVisibleFlow = MutableStateFlow(false)
    /** Поток видимости ответа. */
    val replyVisibleState = replyVisibleFlow.asStateFlow()

    /**
     * Set only by exitScreen; it tells onPause whether to stop the manager.
     */
    private var isFinishing = false

    /**
     * Order matters here: arguments are parsed and rendered first, the manager gets its use cases
     * and user id next, and only then is the request check started. The !! throws if the Bundle
     * has no state data under its key. This method does not attach the listener; onResume does.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        analyticsManager.track(DocumentScreenEvents.educationMainDetailsScreen())
        docStateData = args.getParcelable("educ_doc_state_key")
        document = args.getParcelable("educ_doc_document_key")
        renderState(docStateData!!)

        EducationMainRequestManager.getInstance().also { manager ->
            manager.initData(
                userId = profileKey,
                checkDataEducDocUseCase = checkDataEducDocUseCase,
                statusEducDocDataUseCase = statusEducDocDataUseCase,
                updateEducDocUseCase = updateEducDocUseCase,
                cancelEducationRequestUseCase = cancelEducationRequestUseCase,
                checkRequestEducDocUseCase = checkRequestEducDocUseCase
            )
        }

        // Uses the use cases passed to initData just above, so it must stay after that call.
        EducationMainRequestManager.getInstance().checkEducDocRequest()
    }

    override fun onResume() {
        super.onResume()
        // From now on, manager results reach updateScreen and onError on this instance.
        EducationMainRequestManager.getInstance().registerEducationRequestListener(this)
    }

    override fun onPause() {
        super.onPause()
        // The listener is always detached, but stop is skipped once exitScreen has set
        // isFinishing.
        EducationMainRequestManager.getInstance().unregister()
        if (!isFinishing) {
            EducationMainRequestManager.getInstance().stop()
        }
    }

    /**
     * Builds one screen state from the state data and publishes it as success. Dates are formatted
     * as day.month.two-digit-year from updatedOn, falling back to the current time.
     */
    private fun renderState(stateData: EducDocStateData) {
        val updateOnState = stateData.contentData?.updatedOn
        if (updateOnState != null) {
            updatedOn = updateOnState
        }

        // The when is used as an expression, so it must cover every EducationDocumentState value,
        // and a new enum value will not compile until it is handled.
        screenStateFlow.value = Resource.success(
            when (stateData.state) {
                // This link and the SEARCH link only log analytics; the click starts no request.
                EducationDocumentState.NO_DATA -> {
                    EducationMainState.NoDataState(
                        EducationDataItem(
                            isProgress = false,
                            title = DocumentResources.StringResources.education_main_no_data_title.localizedText(),
                            description = DocumentResources.StringResources.education_main_no_data_description.localizedText(),
                            firstLinkText = DocumentResources.StringResources.education_data_request_link.localizedText(),
                            firstLinkEnable = true,
                            firstLinkClickListener = {
                                analyticsManager.track(DocumentTapEvents.educationMainDetailsScreenNoDataRequestClick())
                            }
                        )
                    )
                }
                // Shows a progress indicator while the search runs; no item list is passed for
                // this state.
                EducationDocumentState.SEARCH -> {
                    EducationMainState.SearchState(
                        item = EducationDataItem(
                            isProgress = true,
                            title = DocumentResources.StringResources.education_main_search_title.localizedText(),
                            description = DocumentResources.StringResources.education_main_search_description.localizedText(),
                            firstLinkText = DocumentResources.StringResources.education_data_detail_link.localizedText(),
                            firstLinkEnable = true,
                            firstLinkClickListener = {
                                analyticsManager.track(DocumentTapEvents.educationMainDetailsScreenSearchSpravkaClick())
                            }
                        )
                    )
                }
                // The description embeds the last known update date; the cancel link stops the
                // manager and then cancels the pending request.
                EducationDocumentState.UPDATING -> {
                    EducationMainState.UpdatingState(
                        item = EducationDataItem(
                            isProgress = true,
                            title = DocumentResources.StringResources.education_main_updating_title.localizedText(),
                            description = DocumentResources.StringResources.education_main_updating_description.localizedText(
                                DateFormatter.format(
                                    millis = updatedOn ?: Calendar.getInstance().timeInMillis,
                                    pattern = "dd.MM.yy"
                                )
                            ),
                            firstLinkText = DocumentResources.StringResources.education_data_cancel_link.localizedText(),
                            firstLinkEnable = true,
                            firstLinkClickListener = {
                                analyticsManager.track(DocumentTapEvents.educationMainDetailsScreenUpdatingCancelUpdateClick())
                                cancelRequestsAndStop()
                            }
                        ),
                        items = document?.let {
                            // The screen shows at most the one document from the arguments, mapped
                            // to a single details item.
                            listOf(FolderItemsMapper.map(it))
                        }.orEmpty()
                    )
                }
                // The description is only the formatted date, with no surrounding text; the
                // refresh link switches to the updating view and asks the manager for fresh data.
                EducationDocumentState.DATA_RECEIVED -> {
                    EducationMainState.DataReceivedState(
                        item = EducationDataItem(
                            isProgress = false,
                            title = DocumentResources.StringResources.education_main_data_received_title.localizedText(),
                            description = DateFormatter.format(
                                millis = updatedOn ?: Calendar.getInstance().timeInMillis,
                                pattern = "dd.MM.yy"
                            ).toLocalizedText(),
                            firstLinkText = DocumentResources.StringResources.education_data_refresh_link.localizedText(),
                            firstLinkEnable = true,
                            firstLinkClickListener = {
                                analyticsManager.track(DocumentTapEvents.educationMainDetailsScreenDataReceivedUpdateClick())
                                showUpdatedData()
                            }
                        ),
                        items = document?.let {
                            listOf(FolderItemsMapper.map(it))
                        }.orEmpty()
                    )
                }
                // Has no item list. The first link raises the reason flag, and the second
                // re-requests data through showUpdatedData.
                EducationDocumentState.DATA_NOT_FOUND -> {
                    EducationMainState.DataNotFoundState(
                        item = EducationDataItem(
                            isProgress = false,
                            title = DocumentResources.StringResources.education_main_data_not_found_title.localizedText(),
                            description = DateFormatter.format(
                                millis = updatedOn ?: Calendar.getInstance().timeInMillis,
                                pattern = "dd.MM.yy"
                            ).toLocalizedText(),
                            firstLinkText = DocumentResources.StringResources.education_data_reason_link.localizedText(),
                            firstLinkEnable = true,
                            firstLinkClickListener = {
                                analyticsManager.track(DocumentTapEvents.educationMainDetailsScreenDataNotFoundReasonClick())
                                showReasonVisible()
                            },
                            secondLinkText = DocumentResources.StringResources.education_data_reply_link.localizedText(),
                            secondLinkVisible = true,
                            secondLinkClickListener = {
                                analyticsManager.track(DocumentTapEvents.educationMainDetailsScreenDataNotFoundReplyClick())
                                showUpdatedData()
                            }
                        )
                    )
                }
                // Shows the last successful update date together with the error and keeps the
                // document list visible.
                EducationDocumentState.UPDATE_ERROR -> {
                    EducationMainState.UpdateErrorState(
                        item = EducationDataItem(
                            isProgress = false,
                            title = DocumentResources.StringResources.education_main_update_error_title.localizedText(),
                            description = DocumentResources.StringResources.education_no_update_data_description.localizedText(
                                DateFormatter.format(
                                    millis = updatedOn ?: Calendar.getInstance().timeInMillis,
                                    pattern = "dd.MM.yy"
                                )
                            ),
                            firstLinkText = DocumentResources.StringResources.education_data_reason_link.localizedText(),
                            firstLinkEnable = true,
                            firstLinkClickListener = {
                                analyticsManager.track(DocumentTapEvents.educationMainDetailsScreenDataNotFoundReasonClick())
                                if (stateData.isRequestUpdateSend) {
                                    // An update request was already sent, so the reason is shown.
                                    showReasonVisible()
                                } else {
                                    // No update request was sent, so the reply prompt is shown
                                    // instead of the reason.
                                    showReplyVisible()
                                }
                            },
                            secondLinkText = DocumentResources.StringResources.education_data_reply_link.localizedText(),
                            secondLinkVisible = true,
                            secondLinkClickListener = {
                                analyticsManager.track(DocumentTapEvents.educationMainDetailsScreenDataNotFoundReplyClick())
                                showUpdatedData()
                            }
                        ),
                        items = document?.let {
                            listOf(FolderItemsMapper.map(it))
                        }.orEmpty()
                    )
                }
            }
        )
    }

    /**
     * Deletes the current document and reacts to the Result. On success it logs analytics, closes
     * the screen, and passes an info message to the fragment's static listener if one is set. On
     * failure it shows an error message on this screen. A Result is either success or failure, so
     * exactly one branch runs.
     */
    private fun deleteDocument() {
        modelScope.launch {
            // Without a document, the coroutine ends silently and no request or message is made.
            val currentDocument = getDocument() ?: return@launch
            // A document with a null id is sent for deletion as an empty string.
            val id = currentDocument.id.orEmpty()

            val result = deleteDocumentUseCase.delete(id)

            if (result.isSuccess) {
                analyticsManager.track(DocumentActionEvents.folderEditDeleteApprove())
                documentCoordinator.close()
                EducationMainDetailsFragment.listener?.onResult(
                    type = MessageType.INFO,
                    message = StringResolver.resolve(resources, DocumentResources.StringResources.education_educ_doc_delete_msg)
                )
            }

            if (result.exceptionOrNull() != null) {
                UiMessages.showMessage(
                    viewModel = this@EducationMainDetailsViewModel,
                    message = StringResolver.resolve(resources, DocumentResources.StringResources.education_educ_doc_delete_error_msg),
                    messageType = MessageType.ERROR
                )
            }
        }
    }

    /**
     * Запрашивает подтверждение удаления документа.
     */
    fun confirmDelete() {
        // The tap is logged before the dialog opens, whatever the user then chooses.
        analyticsManager.track(DocumentTapEvents.mainScreenFolderDeleteClick())
        // Only the positive button starts deletion; the negative button and dismissal do nothing.
        DialogManager.show(this, DialogParams(
            titleRes = DocumentResources.StringResources.education_educ_doc_delete_alert_title,
            messageRes = DocumentResources.StringResources.education_educ_doc_delete_alert_description,
            negativeButtonRes = DocumentResources.StringResources.education_educ_doc_delete_alert_btn_false,
            positiveButtonRes = DocumentResources.StringResources.education_educ_doc_delete_alert_btn_true,
            onButtonClick = {
                if (it == DialogInterface.BUTTON_POSITIVE) {
                    deleteDocument()
                }
            }
        ))
    }

    /**
     * These four setters are the only writers of the visibility flags apart from
     * showUpdateDataState, which clears both.
     */
    fun showReasonVisible() {
        reasonVisibleFlow.value = true
    }

    fun hideReasonVisible() {
        reasonVisibleFlow.value = false
    }

    fun showReplyVisible() {
        replyVisibleFlow.value = true
    }

    fun hideReplyVisible() {
        replyVisibleFlow.value = false
    }

    /**
     * Used by every cancel link: it stops the manager first, then cancels the pending education
     * document request.
     */
    private fun cancelRequestsAndStop() {
        EducationMainRequestManager.getInstance().also { manager ->
            manager.stop()
            manager.cancelEducDocRequest()
        }
    }

    /**
     * Возвращает документ об образовании.
     */
    fun getDocument() = document

    /**
     * Manager callback: storing the data before rendering lets the later refresh methods see the
     * newest contentData.
     */
    override fun updateScreen(stateData: EducDocStateData) {
        docStateData = stateData
        renderState(stateData)
    }

    /**
     * Shows an updating view only when content data exists, then always asks the manager to
     * update. With no content data, the screen keeps its current state until a callback arrives.
     */
    private fun showUpdatedData() {
        // При наличии данных показываем состояние обновления
        if (docStateData?.contentData != null) {
            // Unlike renderState, a missing updatedOn here falls back to 0L, the epoch, not the
            // current time.
            docStateData?.contentData?.let { response ->
                screenStateFlow.value = Resource.success(
                    EducationMainState.UpdatingState(
                        item = EducationDataItem(
                            isProgress = true,
                            title = DocumentResources.StringResources.education_update_data_title.localizedText(),
                            description = DocumentResources.StringResources.education_update_data_description.localizedText(
                                DateFormatter.format(
                                    millis = response.updatedOn ?: 0L,
                                    pattern = "dd.MM.yy"
                                )
                            ),
                            firstLinkText = DocumentResources.StringResources.education_data_cancel_link.localizedText(),
                            firstLinkEnable = true,
                            firstLinkClickListener = {
                                analyticsManager.track(DocumentTapEvents.educationMainDetailsScreenUpdatingCancelUpdateClick())
                                cancelRequestsAndStop()
                            }
                        ),
                        items = getDocument()?.let {
                            // Lists the single argument document, not the documents in the
                            // response.
                            listOf(FolderItemsMapper.map(it))
                        }.orEmpty()
                    )
                )
            }
        }

        // Runs even when no updating view was shown above.
        EducationMainRequestManager.getInstance().updateEducDocData()
    }

    /**
     * Stops the manager and shows a dialog that cannot be dismissed. Close leaves the screen
     * through exitScreen, and the action button reruns the repeatAction supplied by the manager.
     */
    override fun onError(repeatAction: () -> Unit) {
        EducationMainRequestManager.getInstance().stop()
        // Показываем диалог ошибки
        showErrorDialog(
            titleRes = DocumentResources.StringResources.education,
            descriptionRes = DocumentResources.StringResources.common_description_error_with_link,
            isCancelable = false,
            isNeedDetails = true,
            onClose = { exitScreen() },
            onClick = { repeatAction() },
            coordinator = documentCoordinator
        )
    }

    /**
     * Clears both visibility flags and shows an updating view whose items come from every document
     * in the stored response, not from the single argument document. It then starts the update. A
     * missing date falls back to 0L.
     */
    fun showUpdateDataState() {
        hideReasonVisible()
        hideReplyVisible()
        screenStateFlow.value = Resource.success(
            EducationMainState.UpdatingState(
                item = EducationDataItem(
                    isProgress = true,
                    title = DocumentResources.StringResources.education_update_data_title.localizedText(),
                    description = DocumentResources.StringResources.education_update_data_description.localizedText(
                        DateFormatter.format(
                            millis = docStateData?.contentData?.updatedOn ?: 0L,
                            pattern = "dd.MM.yy"
                        )
                    ),
                    firstLinkText = DocumentResources.StringResources.education_data_cancel_link.localizedText(),
                    firstLinkEnable = true,
                    firstLinkClickListener = {
                        analyticsManager.track(DocumentTapEvents.educationMainDetailsScreenUpdateDataCancelClick())
                        cancelRequestsAndStop()
                    }
                ),
                items = docStateData?.contentData?.getDocumentsResponse?.documents.toDetailsItems()
            )
        )
        // The update is requested after the view is switched, so the progress state is already
        // shown when results come back through updateScreen.
        EducationMainRequestManager.getInstance().updateEducDocData()
    }

    /**
     * A null list and an empty list both become an empty list, one details item per document
     * otherwise.
     */
    private fun List<EducDocument>?.toDetailsItems(): List<EducationDocDetailsItem> {
        return this?.map {
            FolderItemsMapper.map(it)
        }.orEmpty()
    }

    /**
     * Закрывает экран.
     */
    fun exitScreen() {
        // Set before closing, so a later onPause skips stopping the manager.
        isFinishing = true
        documentCoordinator.close()
    }
}
