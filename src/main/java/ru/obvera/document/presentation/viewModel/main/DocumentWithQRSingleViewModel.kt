/*
 * Shows one document with its QR code. reInit stores the document from the screen arguments in
 * singleFlow and, if one is present, builds its QR bitmap on the IO dispatcher, then publishes it
 * to bitmapFlow on the UI thread. The two flows fill at different times, so the UI can show the
 * document before its bitmap arrives. The details action reads singleFlow both to report the
 * opening to analytics and to navigate.
 */
package ru.obvera.document.presentation.viewModel.main

import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Bundle
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.extensions.convertDimension
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.qr.QrCodeGenerator
import ru.obvera.document.DocumentResources
import ru.obvera.document.analytics.BenefitsAnalytics
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.presentation.data.DocumentDetailsData
import ru.obvera.document_api.presentation.data.DocumentWithQR

class DocumentWithQRSingleViewModel(
    private val resources: Provider<Resources>,
    private val documentCoordinator: DocumentCoordinator,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModelScreen() {

    private val _singleFlow = MutableStateFlow<DocumentWithQR.DocumentSingle?>(null)

    private val _bitmapFlow = MutableStateFlow<Bitmap?>(null)
    val bitmapFlow = _bitmapFlow.asStateFlow()
    val singleFlow = _singleFlow.asStateFlow()

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // Overwrites any earlier document. If the key is missing, the value becomes null and no QR
        // is generated, but bitmapFlow keeps whatever bitmap it held before.
        _singleFlow.value =
            args.getParcelable("document_with_qr_single_details_key")
        _singleFlow.value?.let {
            loadQr(it.qrCode)
        }
    }

    /**
     * qrCode may be null and is passed on to the generator as is. Both sides come from the same
     * dimension, so the bitmap is square.
     */
    private fun loadQr(qrCode: String?) {
        modelScope.launch(ioDispatcher) {
            val bitmap = QrCodeGenerator.generate(
                content = qrCode,
                width = resources.get().getDimension(
                    DocumentResources.Dimens.document_widget_qr_code_size
                ).toInt().convertDimension(resources.get()),
                height = resources.get().getDimension(
                    DocumentResources.Dimens.document_widget_qr_code_size
                ).toInt().convertDimension(resources.get())
            )

            onUI {
                _bitmapFlow.value = bitmap
            }
        }
    }

    fun onBack() {
        documentCoordinator.goBack()
    }

    /**
     * Does nothing, not even tracking, while no document is set. The analytics name here is the
     * document title, whereas the folder screen uses the item subtitle.
     */
    fun onDetailsClicked() {
        _singleFlow.value?.let { documentItem ->
            analyticsManager.track(
                event = BenefitsAnalytics.BenefitsAnalyticsEvents.openDocumentEvent(
                    intermediateName = documentItem.title
                )
            )
            documentCoordinator.openDocumentDetails(
                details = DocumentDetailsData(
                    title = documentItem.title,
                    details = documentItem.documentDetails
                )
            )
        }
    }
}
