package ru.obvera.document.analytics

import ru.obvera.analytics.events.AnalyticsEvent

private const val DOCUMENTS = "documents"

/** События сканирования и просмотра документов по QR-коду. */
object BenefitsAnalytics {
    object BenefitsAnalyticsEvents {
        fun scanRequested() = AnalyticsEvent(DOCUMENTS, "scan_requested")
        fun detailsViewed(title: String) = AnalyticsEvent(DOCUMENTS, "details_viewed", mapOf("title" to title))
        fun scanCancelled() = AnalyticsEvent(DOCUMENTS, "scan_cancelled")
        fun flashToggled(toggled: Boolean) = AnalyticsEvent(DOCUMENTS, "flash_toggled", mapOf("on" to toggled))
        fun openDocumentEvent(intermediateName: String) =
            AnalyticsEvent(DOCUMENTS, "qr_document_details", mapOf("title" to intermediateName))
        fun documentOpened(title: String) = AnalyticsEvent(DOCUMENTS, "qr_document_opened", mapOf("title" to title))
        fun documentDetailsOpened(title: String) = openDocumentEvent(title)
        fun screenOpened() = AnalyticsEvent(DOCUMENTS, "qr_documents_opened")
    }

    val events = BenefitsAnalyticsEvents

    fun scanBarcodeClick() = AnalyticsEvent(DOCUMENTS, "scan_barcode_click")
    fun categoryClick(category: String) = AnalyticsEvent(DOCUMENTS, "category_click", mapOf("category" to category))
    fun benefitsClick() = AnalyticsEvent(DOCUMENTS, "benefits_click")
    fun incomeAndTaxesClick() = AnalyticsEvent(DOCUMENTS, "income_and_taxes_click")
    fun paymentsToggle() = AnalyticsEvent(DOCUMENTS, "benefits_payments_toggle")
    fun checkRequest() = AnalyticsEvent(DOCUMENTS, "benefits_check_request")
    fun payments() = AnalyticsEvent(DOCUMENTS, "benefits_payments")
    fun history() = AnalyticsEvent(DOCUMENTS, "benefits_history")
}

/** События виджета документов с QR-кодами. */
object QrDocumentsAnalytics {
    fun networkError() = AnalyticsEvent(DOCUMENTS, "qr_documents_network_error")
}

object PaymentsAnalytics {
    object PaymentsAnalyticsEvents {
        fun documentScanned(title: String) = AnalyticsEvent(DOCUMENTS, "document_scanned", mapOf("title" to title))
        fun scanStarted() = AnalyticsEvent(DOCUMENTS, "scan_started")
        fun documentOpened(title: String) = AnalyticsEvent(DOCUMENTS, "qr_code_shown", mapOf("title" to title))
    }

    val events = PaymentsAnalyticsEvents

    fun history() = AnalyticsEvent(DOCUMENTS, "payments_history")
}

object DownloadAnalyticsEvents {
    object Events {
        fun documentOpened(title: String) = AnalyticsEvent(DOCUMENTS, "document_opened", mapOf("title" to title))
        fun documentViewed(title: String) = AnalyticsEvent(DOCUMENTS, "document_viewed", mapOf("title" to title))
    }
}

object LoadErrorAnalytics {
    object Events {
        fun loadFailed() = AnalyticsEvent(DOCUMENTS, "load_failed")
    }
}
