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
    }
}

object PaymentsAnalytics {
    object PaymentsAnalyticsEvents {
        fun documentScanned(title: String) = AnalyticsEvent(DOCUMENTS, "document_scanned", mapOf("title" to title))
        fun scanStarted() = AnalyticsEvent(DOCUMENTS, "scan_started")
    }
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
