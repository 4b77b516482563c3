/*
 * Drives the documents screen: it decides which document categories appear in a main list and an
 * extra list, loads documents that carry QR codes, and routes category clicks to the coordinator.
 * getLoadProfile is the entry point; depending on the stored account level it either fetches the
 * registration state and builds both lists from it, or fills the main list directly, and in most
 * cases it also starts the QR load. Every list builder passes through applyCutoff, which hides the
 * fan card until a fixed cutoff moment, and startCutoffCountdown rebuilds the lists when that
 * moment arrives. setQrCodesHidden later moves the QR category between the two lists.
 */
package ru.obvera.document.presentation.viewModel.main

import android.os.CountDownTimer
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.connectionstate.ConnectionState
import ru.obvera.core.presentation.extensions.requestPermission
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.view.barcode.BaseBarcodeFragment
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.core.utils.resource.Resource
import ru.obvera.core.utils.resource.toResource
import ru.obvera.document.R
import ru.obvera.document.analytics.BenefitsAnalytics
import ru.obvera.document.analytics.QrDocumentsAnalytics
import ru.obvera.document.data.DocumentTypeItem
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.presentation.usecase.LoadDocumentsWithQrUseCase
import ru.obvera.document_api.data.storage.DocumentsStorageManager
import ru.obvera.document_api.presentation.data.DocumentWithQR
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.epgunetwork.errors.shouldShowError
import ru.obvera.permissions.api.PermissionType
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.model.UserGender.AccountLevel
import ru.obvera.profile.presentation.usecase.GetPersonalUseCase
import ru.obvera.sharing.navigation.SharingCoordinator

class DocumentsViewModel(
    private val sharingCoordinator: SharingCoordinator,
    private val documentCoordinator: DocumentCoordinator,
    private val analyticsManager: AnalyticsManager,
    private val loadDocumentsWithQRsUseCase: LoadDocumentsWithQrUseCase,
    private val getPersonalUseCase: GetPersonalUseCase,
    private val profilePrefs: ProfilePrefs,
    private val documentsStorageManager: DocumentsStorageManager,
    private val connectionState: ConnectionState,
) : BaseViewModelScreen() {
    /**
     * Set only by setQrCodesHidden, and only when the QR category actually moves; the screen reads
     * it through isQrCodesVisible.
     */
    private var qrCodesVisible: Boolean = false

    /**
     * Categories in the main list; always replaced with a new list instance rather than mutated in
     * place, so collectors see each change.
     */
    private val mainDocumentTypes: MutableStateFlow<List<DocumentTypeItem>> =
        MutableStateFlow(listOf())
    val mainDocumentTypesFlow: StateFlow<List<DocumentTypeItem>> = mainDocumentTypes.asStateFlow()

    /**
     * Categories in the extra list; neither the account-level-20 path nor the PCD registration
     * state writes it, so there it keeps its previous value, initially empty.
     */
    private val extraDocumentTypes: MutableStateFlow<List<DocumentTypeItem>> =
        MutableStateFlow(listOf())
    val extraDocumentTypesFlow: StateFlow<List<DocumentTypeItem>> = extraDocumentTypes.asStateFlow()

    /**
     * Becomes true only after the profile request fails and is reset to false when a new request
     * starts; exposed as profileLoadFailed.
     */
    private val mutableLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val profileLoadFailed = mutableLoading.asStateFlow()
    /**
     * Starts as loading and holds the result of the latest QR load; openDocumentQrCodes acts only
     * on a success value.
     */
    private val mutableQrDocuments: MutableStateFlow<Resource<List<DocumentWithQR>>> =
        MutableStateFlow(Resource.loading())
    val qrDocuments = mutableQrDocuments.asStateFlow()

    /**
     * Captured once at construction and never refreshed from the clock; only the countdown's
     * onFinish changes it, to the cutoff value, so cutoff checks compare against this moment
     * rather than the current time.
     */
    private var currentDate: Date = Date()
    /**
     * The non-null assertion throws at construction if parsing returns null.
     */
    private var cutoffDate = DateFormatter.parse("2022-07-04T00:00+03:00Z", "yyyy-MM-dd'T'HH:mmXXX'Z'")!!

    fun isQrCodesVisible(): Boolean = qrCodesVisible

    /**
     * Connectivity is read before launching so the use case gets the state at call time, and the
     * flow is reset to loading synchronously so a click during the load does not open the previous
     * result.
     */
    private fun loadDocumentsWithQr() {
        val isConnected = connectionState.isConnected()
        mutableQrDocuments.value = Resource.loading()
        modelScope.launch {
            // Failures are logged and then turned into an error resource by toResource; a
            // successful outcome is reduced to its document list whichever branch below runs.
            mutableQrDocuments.value = loadDocumentsWithQRsUseCase.execute(isConnected)
                .onFailure(Timber.Forest::e)
                .map {
                    // Checked in priority order: a critical network error opens the critical error
                    // screen; otherwise an empty list with a displayable error shows a generic
                    // message; otherwise a network error is only tracked in analytics. The
                    // documents are returned in every case.
                    if (it.errorType is NetworkError.Critical) {
                        documentCoordinator.openCriticalErrorScreen()
                    } else if (it.documents.isEmpty() && shouldShowError(it.errorType)) {
                        showMessage(R.string.default_error_description, MessageType.ERROR)
                    } else {
                        if (it.isNetworkError) {
                            analyticsManager.trackError(QrDocumentsAnalytics.networkError())
                        }
                    }
                    it.documents
                }
                .toResource()
        }
    }

    /**
     * While the main list is empty, setQrCodesHidden(false) has no effect.
     */
    fun clearDocumentTypes() {
        mainDocumentTypes.value = listOf()
        extraDocumentTypes.value = listOf()
    }

    /**
     * Below level 20 it shows loading, fetches personal data and builds both lists from its
     * registration state; a null state leaves the lists unchanged but still hides loading. At
     * level 20 it fills only the main list with the PCD set without a request. Both branches start
     * the cutoff countdown.
     */
    fun getLoadProfile() {
        if (!profilePrefs.getAccountLevel().isAccountLvl20()) {
            modelScope.launch {
                mutableLoading.value = false
                showLoading()
                val result = getPersonalUseCase.execute()
                if (result.isSuccess) {
                    result.getOrNull()?.regCtxCfmSte?.let { registrationState ->
                        applyRegistrationState(registrationState)
                        startCutoffCountdown(registrationState)
                    }
                    hideLoading()
                }
                // A result is either success or failure, so exactly one of these two blocks hides
                // loading per request.
                if (result.exceptionOrNull() != null) {
                    hideLoading()
                    mutableLoading.value = true
                }
            }
        } else {
            mainDocumentTypes.value = pcdDocumentTypes()
            startCutoffCountdown(AccountLevel.PCD)
        }
        // Runs straight after the branch above without waiting for the profile coroutine, and is
        // skipped only for level 10 accounts.
        if (!profilePrefs.getAccountLevel().isAccountLvl10()) {
            loadDocumentsWithQr()
        }
    }

    /**
     * The click is tracked before the permission request, so it is logged even when camera access
     * is denied; the scanner opens only if access is granted.
     */
    fun openBarcodeScanner() {
        analyticsManager.trackEvent(BenefitsAnalytics.scanBarcodeClick())
        requestPermission(
            permission = PermissionType.CAMERA,
            onResult = { isGranted ->
                if (isGranted.isGranted) {
                    documentCoordinator.openBarcodeScanner(
                        BaseBarcodeFragment.BarcodeScreenConfig(
                            R.string.uin_scanner_top_text
                        )
                    )
                }
            }
        )
    }

    /**
     * Any category not matched below falls to else and does nothing.
     */
    fun onDocumentTypeClick(documentTypeItem: DocumentTypeItem) {
        when (documentTypeItem) {
            DocumentTypeItem.PERSONAL_DOCUMENTS -> openPersonalDocuments()
            DocumentTypeItem.FAN_CARD -> openFanCard()
            DocumentTypeItem.REAL_ESTATE -> openRealEstate()
            DocumentTypeItem.DOCUMENT_QR_CODES -> openDocumentQrCodes()
            DocumentTypeItem.FAMILY_AND_CHILDREN -> openFamilyDocuments()
            DocumentTypeItem.TRANSPORT -> openTransportDocuments()
            DocumentTypeItem.HEALTH -> openHealthDocuments()
            DocumentTypeItem.WORK_AND_PENSION -> openWorkAndPension()
            DocumentTypeItem.EDUCATION -> openEducation()
            DocumentTypeItem.BENEFITS_AND_PAYMENTS -> openBenefits()
            DocumentTypeItem.INCOME_AND_TAXES -> openIncomeAndTaxes()
            DocumentTypeItem.LAW_AND_ORDER -> openLawAndOrder()
            else -> Unit
        }
    }

    /**
     * Replaces the lists wholesale, so a move made earlier by setQrCodesHidden is undone; PCD sets
     * only the main list and leaves the extra list as it was. qrCodesVisible is not updated here.
     */
    private fun applyRegistrationState(registrationState: AccountLevel) {
        when (registrationState) {
            AccountLevel.PCD -> {
                mainDocumentTypes.value = pcdDocumentTypes()
            }
            AccountLevel.PVD -> {
                mainDocumentTypes.value = pvdDocumentTypes()
                extraDocumentTypes.value = remainingAfterPvdTypes()
            }
            else -> {
                mainDocumentTypes.value = defaultDocumentTypes()
                extraDocumentTypes.value = remainingDocumentTypes()
            }
        }
    }

    /**
     * Before the cutoff this yields only PERSONAL_DOCUMENTS.
     */
    private fun defaultDocumentTypes(): List<DocumentTypeItem> {
        return applyCutoff(
            listOf(
                DocumentTypeItem.PERSONAL_DOCUMENTS,
                DocumentTypeItem.FAN_CARD
            )
        )
    }

    /**
     * Before the cutoff this yields PERSONAL_DOCUMENTS and TRANSPORT.
     */
    private fun pvdDocumentTypes(): List<DocumentTypeItem> {
        return applyCutoff(
            listOf(
                DocumentTypeItem.PERSONAL_DOCUMENTS,
                DocumentTypeItem.TRANSPORT,
                DocumentTypeItem.FAN_CARD
            )
        )
    }

    /**
     * Every category except the QR one, minus the fan card before the cutoff; the QR item can join
     * only later through setQrCodesHidden.
     */
    private fun pcdDocumentTypes(): List<DocumentTypeItem> {
        return applyCutoff(DocumentTypeItem.values().toList() - DocumentTypeItem.DOCUMENT_QR_CODES)
    }

    /**
     * Every category outside the default pair, including DOCUMENT_QR_CODES, so the QR item starts
     * in the extra list; FAN_CARD is already subtracted, so applyCutoff changes nothing here.
     */
    private fun remainingDocumentTypes(): List<DocumentTypeItem> {
        val mainItems = DocumentTypeItem.values()
        val currentMainDocuments =
            listOf(DocumentTypeItem.PERSONAL_DOCUMENTS, DocumentTypeItem.FAN_CARD)
        return applyCutoff(mainItems.toList() - currentMainDocuments)
    }

    /**
     * Subtracts the already cut-off PVD list from all categories and cuts off again: before the
     * cutoff the PVD list lacks FAN_CARD, so the subtraction keeps it and the second applyCutoff
     * removes it; after the cutoff FAN_CARD sits in the main list, not here.
     */
    private fun remainingAfterPvdTypes(): List<DocumentTypeItem> {
        return buildList {
            val bpdTypes = buildList {
                addAll(pvdDocumentTypes())
            }
            val mainItems = DocumentTypeItem.values().toList()
            addAll(applyCutoff(mainItems - bpdTypes.toSet()))
        }
    }

    /**
     * Hiding appends the QR item to the extra list and removes it from the main list, unless it is
     * already in extra. Showing does the reverse only when the main list is non-empty and lacks
     * it, so calls before the lists are built are ignored. Repeating a call with the same value
     * changes nothing.
     */
    fun setQrCodesHidden(hidden: Boolean) {
        val item = DocumentTypeItem.DOCUMENT_QR_CODES
        if (hidden) {
            if (!extraDocumentTypes.value.contains(item)) {
                qrCodesVisible = false
                extraDocumentTypes.value = extraDocumentTypes.value.toMutableList().also {
                    it.add(item)
                }.toList()
                mainDocumentTypes.value = mainDocumentTypes.value.toMutableList().also {
                    it.remove(item)
                }.toList()
            }
        } else {
            if (mainDocumentTypes.value.isNotEmpty() &&
                !mainDocumentTypes.value.contains(item)
            ) {
                qrCodesVisible = true
                mainDocumentTypes.value = mainDocumentTypes.value.toMutableList().also {
                    it.add(item)
                }.toList()
                extraDocumentTypes.value = extraDocumentTypes.value.toMutableList().also {
                    it.remove(item)
                }.toList()
            }
        }
    }

    fun logCategoryClick(category: String) {
        analyticsManager.trackEvent(BenefitsAnalytics.categoryClick(category))
    }

    fun onAddDocumentClick() {
        documentCoordinator.openAddDocument()
    }

    private fun openPersonalDocuments() {
        documentCoordinator.openPersonalDocuments()
    }

    private fun openFanCard() {
        documentCoordinator.openFanCard()
    }

    private fun openRealEstate() {
        documentCoordinator.openRealEstate()
    }

    /**
     * Opens the screen only for a loaded success; while loading or after an error the click is
     * ignored.
     */
    private fun openDocumentQrCodes() {
        val data = (mutableQrDocuments.value as? Resource.Success<List<DocumentWithQR>>)?.data
            ?: return
        documentCoordinator.openDocumentQrCodes(data)
    }

    private fun openFamilyDocuments() {
        documentCoordinator.openFamilyDocuments()
    }

    private fun openTransportDocuments() {
        documentCoordinator.openTransportDocuments()
    }

    private fun openHealthDocuments() {
        documentCoordinator.openHealthDocuments()
    }

    private fun openWorkAndPension() {
        documentCoordinator.openWorkAndPension()
    }

    private fun openEducation() {
        documentCoordinator.openEducation()
    }

    /**
     * Besides openIncomeAndTaxes, this is the only category handler that logs an analytics event
     * before navigating.
     */
    private fun openBenefits() {
        analyticsManager.trackEvent(BenefitsAnalytics.benefitsClick())
        documentCoordinator.openBenefits()
    }

    private fun openIncomeAndTaxes() {
        analyticsManager.trackEvent(BenefitsAnalytics.incomeAndTaxesClick())
        documentCoordinator.openIncomeAndTaxes()
    }

    private fun openLawAndOrder() {
        documentCoordinator.openLawAndOrder()
    }

    fun openDocumentSearch() {
        documentCoordinator.openDocumentSearch()
    }

    // The fan card is left out until the cutoff date is reached
    private fun applyCutoff(items: List<DocumentTypeItem>): List<DocumentTypeItem> {
        // Strict comparison: once onFinish sets currentDate equal to cutoffDate, the fan card is
        // kept. For example [PERSONAL_DOCUMENTS, TRANSPORT, FAN_CARD] becomes [PERSONAL_DOCUMENTS,
        // TRANSPORT] before then.
        if (currentDate < cutoffDate) {
            return items - DocumentTypeItem.FAN_CARD
        }
        return items
    }

    // Rebuilds the document lists once the cutoff date is reached
    private fun startCutoffCountdown(registrationState: AccountLevel) {
        // No timer starts when the cutoff had already passed at construction.
        if (currentDate < cutoffDate) {
            // Measured from currentDate, the construction moment, so if 5 000 ms have passed since
            // construction the timer ends that much after the cutoff.
            val millisInFuture = cutoffDate.time - currentDate.time
            // Ticks every 1000 ms but onTick does nothing; only onFinish matters. Each call starts
            // a separate timer.
            object : CountDownTimer(millisInFuture, 1000) {

                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    // Setting currentDate first makes applyCutoff keep the fan card when the lists
                    // are rebuilt.
                    currentDate = cutoffDate
                    applyRegistrationState(registrationState)
                }
            }.start()
        }
    }

    companion object
}
