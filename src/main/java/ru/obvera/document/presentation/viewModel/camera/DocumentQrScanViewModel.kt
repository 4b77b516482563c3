/*
 * Turns a scanned QR code into navigation. The decoded text closes the scanner, then opens
 * document details with that text and a null first argument. The track methods report scan
 * analytics: the start is sent as an event, while cancel and flash toggles are sent as actions.
 */
package ru.obvera.document.presentation.viewModel.camera

import com.google.zxing.Result
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.viewModel.BaseBarcodeViewModel
import ru.obvera.document.analytics.BenefitsAnalytics
import ru.obvera.document.analytics.PaymentsAnalytics
import ru.obvera.document.coordinator.DocumentCoordinator

/**
 * ViewModel для получения результата из объекта типа Result при выполения
 * сканирования QR-кода внутри приложения.
 */
class DocumentQrScanViewModel(
    private val documentCoordinator: DocumentCoordinator,
    private val analyticsManager: AnalyticsManager
) : BaseBarcodeViewModel() {

    override fun handleResult(rawResult: Result) {
        openDocumentDetails(rawResult.text)
    }

    /**
     * Here resuming means closing the scanner screen through the coordinator, not restarting the
     * camera.
     */
    override fun resumeScanning() {
        documentCoordinator.closeQrScanner()
    }

    private fun openDocumentDetails(text: String) {
        // The scanner is closed first, so the details screen opens after it is gone.
        resumeScanning()
        documentCoordinator.openDocumentDetails(null, text)
    }

    fun trackScanStarted() {
        // The start uses the payments event set, while cancel and flash use the benefits set.
        analyticsManager.sendEvent(PaymentsAnalytics.PaymentsAnalyticsEvents.scanStarted())
    }

    fun trackScanCancelled() {
        analyticsManager.sendAction(BenefitsAnalytics.BenefitsAnalyticsEvents.scanCancelled())
    }

    fun trackFlashToggled(toggled: Boolean) {
        analyticsManager.sendAction(BenefitsAnalytics.BenefitsAnalyticsEvents.flashToggled(toggled))
    }
}
