/*
 * Shows the details of a scanned document, which arrives either as ready data or as a QR code to
 * resolve. reInit reads both from the arguments, records scan analytics and picks one path: a web
 * document with a code is opened by URL through the coordinator, a code is fetched through the
 * scanner use case, and ready data alone is published directly. Results reach the screen through
 * detailsFlow, while documentDetails keeps the last document for the title and analytics.
 */
package ru.obvera.document.presentation.viewModel.main

import android.os.Bundle
import android.os.Parcelable
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.extensions.requestPermission
import ru.obvera.core.presentation.view.barcode.BaseBarcodeFragment
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.resource.Resource
import ru.obvera.document.analytics.BenefitsAnalytics.BenefitsAnalyticsEvents
import ru.obvera.document.analytics.DownloadAnalyticsEvents
import ru.obvera.document.analytics.LoadErrorAnalytics
import ru.obvera.document.analytics.PaymentsAnalytics.PaymentsAnalyticsEvents
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.presentation.usecase.DocumentQRScannerUseCase
import ru.obvera.document.presentation.usecase.LoadKeysUseCase
import ru.obvera.document.presentation.data.DocumentDetailsData
import ru.obvera.epgunetwork.error.ApiError
import ru.obvera.permissions.api.PermissionType

/**
 * VM для экрана просмотра сканированных документов
 */
class DocumentDetailsViewModel(
    private val documentCoordinator: DocumentCoordinator,
    private val documentQRScannerUseCase: DocumentQRScannerUseCase,
    private val documentKeysUseCase: LoadKeysUseCase,
    private val analyticsManager: AnalyticsManager
) : BaseViewModelScreen() {

    private var documentDetails: DocumentDetailsData? = null
    /**
     * Empty string until a document has been set, either from the arguments or from a successful
     * fetch.
     */
    val documentTitle: String
        get() = documentDetails?.getSubtitleOrTitle().orEmpty()

    private val detailsState = MutableStateFlow<Resource<DocumentDetailsData>>(Resource.empty())
    val detailsFlow = detailsState.asStateFlow()

    private var _qrCode: String? = null
    val qrCode: String? get() = _qrCode

    private var cachedValue: String = ""

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // Anything stored under this key that is not DocumentDetailsData is treated as absent.
        val details = args.getParcelable<Parcelable>("document_details_list_key") as? DocumentDetailsData
        _qrCode = args.getString("document_details_qr_code")

        // The document-scanned event takes precedence; scanStarted is tracked only when there is a
        // code but no ready data.
        if (details != null) {
            analyticsManager.trackScanEvent(PaymentsAnalyticsEvents.documentScanned(details.title))
        } else if (_qrCode != null) {
            analyticsManager.trackScanEvent(PaymentsAnalyticsEvents.scanStarted())
        }

        // webForm документы открываем сразу после скана
        if (details?.isWebDocument == true && qrCode != null) {
            // The QR code itself is passed as the URL, and detailsState is left as it was.
            documentCoordinator.openDocumentUrl(qrCode!!, true)

        } else if (qrCode != null) {
            // A code wins over ready data that is not a web document, so that data is not
            // published and the fetched result is shown instead.
            loadDocument(qrCode!!)

        } else if (details != null) {
            analyticsManager.trackDocumentEvent(DownloadAnalyticsEvents.Events.documentOpened(details.title))
            // Rebuilds the data with every attribute in every group marked copyable; a null
            // details list stays null.
            DocumentDetailsData(
                details.title,
                details.subtitle,
                // принудительно делаем все скопированные поля able to copy
                details.details?.map { attrGroup ->
                    attrGroup.copy(
                        attrs = attrGroup.attrs.map { attr ->
                            attr.copy(isCopyAllowed = true)
                        }
                    )
                }
            ).also {
                documentDetails = it
                detailsState.value = Resource.success(it)
            }
        }
    }

    /**
     * Загрузка документа
     */
    private fun loadDocument(code: String) {
        modelScope.launch {
            documentQRScannerUseCase.fetchDocument(code)
                .onSuccess { doc ->
                    analyticsManager.trackDocumentEvent(DownloadAnalyticsEvents.Events.documentViewed(doc.title))
                    // Stored before the validity check so documentTitle and trackDetailsView still
                    // have the title when the document is invalid.
                    documentDetails = doc
                    if (!doc.isValid) {
                        documentCoordinator.showDocumentInvalid(doc.title)
                        // Leaves detailsState unchanged for an invalid document; the coordinator's
                        // invalid-document screen takes over.
                        return@launch
                    }
                    when {
                        doc.isWebDocument == true && qrCode != null -> {
                            documentCoordinator.openDocumentUrl(qrCode!!, true)
                            // Reset to empty so the screen shows no details for a document that
                            // was handed off by URL.
                            detailsState.value = Resource.empty()
                        }
                        else -> detailsState.value = Resource.success(doc)
                    }
                }.onFailure {
                    analyticsManager.trackErrorEvent(LoadErrorAnalytics.Events.loadFailed())
                    // NotFound goes to a dedicated screen; any other failure is published as an
                    // error resource.
                    when (it) {
                        is ApiError.NotFound -> documentCoordinator.showNotFound()
                        else -> detailsState.value = Resource.error(it)
                    }
                }
        }
    }

    /**
     * Открываем камеру, если разрешение на неё выдано
     */
    fun requestCameraScan(config: BaseBarcodeFragment.BarcodeScreenConfig) {
        analyticsManager.trackActionEvent(BenefitsAnalyticsEvents.scanRequested())
        requestPermission(PermissionType.CAMERA) { result ->
            if (result.isGranted) {
                // Closes this screen before opening the scanner; if permission is refused, nothing
                // happens beyond the analytics event.
                goBack()
                documentCoordinator.openCameraScan(config)
            }
        }
    }

    /**
     * Трекинг открытия экрана с деталями документа
     */
    fun trackDetailsView() {
        // Sends an empty name when no document has been set.
        analyticsManager.trackActionEvent(BenefitsAnalyticsEvents.detailsViewed(documentDetails?.getSubtitleOrTitle().orEmpty()))
    }

    /**
     * Возврат на предыдущий экран
     */
    fun goBack() = documentCoordinator.goBack()


}
