/*
 * Builds the analytics events of the documents section. Every factory returns an AnalyticsEvent
 * made from the shared DOCUMENTS category, a fixed event name and, for some, a one-entry parameter
 * map taken from the caller's argument. Nothing is sent or stored here; callers pass the returned
 * event on. The nested objects are also reachable through the events properties, so
 * BenefitsAnalytics.events.retry() and BenefitsAnalytics.BenefitsAnalyticsEvents.retry() give
 * equal events. Several objects share a method name but emit different event names.
 */
package ru.obvera.document.analytics

import ru.obvera.analytics.events.AnalyticsEvent

/**
 * Category passed as the first argument of every event in this file, so changing it moves all of
 * them at once.
 */
private const val DOCUMENTS = "documents"

/** События сканирования и просмотра документов по QR-коду. */
object BenefitsAnalytics {
    /**
     * Mixes names from several screens (scan, QR documents, income, 2-NDFL, benefits details) in
     * one object; the name prefix, not the object, tells which screen an event belongs to.
     */
    object BenefitsAnalyticsEvents {
        fun scanRequested() = AnalyticsEvent(DOCUMENTS, "scan_requested")
        fun detailsViewed(title: String) = AnalyticsEvent(DOCUMENTS, "details_viewed", mapOf("title" to title))
        fun scanCancelled() = AnalyticsEvent(DOCUMENTS, "scan_cancelled")
        /**
         * The flag goes into the map as a Boolean under the key "on", so turning the flash on
         * gives mapOf("on" to true).
         */
        fun flashToggled(toggled: Boolean) = AnalyticsEvent(DOCUMENTS, "flash_toggled", mapOf("on" to toggled))
        fun openDocumentEvent(intermediateName: String) =
            AnalyticsEvent(DOCUMENTS, "qr_document_details", mapOf("title" to intermediateName))
        fun documentOpened(title: String) = AnalyticsEvent(DOCUMENTS, "qr_document_opened", mapOf("title" to title))
        /**
         * Delegates to openDocumentEvent, so both methods emit "qr_document_details" with the
         * title under "title"; only documentOpened emits "qr_document_opened".
         */
        fun documentDetailsOpened(title: String) = openDocumentEvent(title)
        fun screenOpened() = AnalyticsEvent(DOCUMENTS, "qr_documents_opened")
        fun whyDidItHappen() = AnalyticsEvent(DOCUMENTS, "income_why_did_it_happen")
        fun requestTwoNdfl() = AnalyticsEvent(DOCUMENTS, "two_ndfl_request")
        fun retryLoad() = AnalyticsEvent(DOCUMENTS, "income_retry_load")
        fun refreshRequest() = AnalyticsEvent(DOCUMENTS, "income_refresh_request")
        fun reloadList() = AnalyticsEvent(DOCUMENTS, "income_reload_list")
        fun errorInfoClick() = AnalyticsEvent(DOCUMENTS, "income_error_info_click")
        fun requestClick() = AnalyticsEvent(DOCUMENTS, "income_request_click")
        fun retryClick() = AnalyticsEvent(DOCUMENTS, "income_retry_click")
        fun cancelRequestClick() = AnalyticsEvent(DOCUMENTS, "income_cancel_request_click")
        fun tryAgainClick() = AnalyticsEvent(DOCUMENTS, "income_try_again_click")
        fun refreshClick() = AnalyticsEvent(DOCUMENTS, "two_ndfl_refresh_click")
        fun linkClick() = AnalyticsEvent(DOCUMENTS, "two_ndfl_link_click")
        fun activeRequestsClick() = AnalyticsEvent(DOCUMENTS, "two_ndfl_active_requests_click")
        fun detailsClick() = AnalyticsEvent(DOCUMENTS, "two_ndfl_details_click")
        fun retry() = AnalyticsEvent(DOCUMENTS, "benefits_details_retry")
        fun help() = AnalyticsEvent(DOCUMENTS, "benefits_details_help")
        fun cancelUpdate() = AnalyticsEvent(DOCUMENTS, "benefits_details_cancel_update")
    }

    /**
     * Alias of the nested object, letting callers write BenefitsAnalytics.events.scanRequested().
     */
    val events = BenefitsAnalyticsEvents

    fun scanBarcodeClick() = AnalyticsEvent(DOCUMENTS, "scan_barcode_click")
    /**
     * The argument becomes the only parameter, so categoryClick("family") yields the map
     * {category=family}.
     */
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
        /**
         * Emits "qr_code_shown", unlike BenefitsAnalytics.events.documentOpened
         * ("qr_document_opened") and DownloadAnalyticsEvents.Events.documentOpened
         * ("document_opened").
         */
        fun documentOpened(title: String) = AnalyticsEvent(DOCUMENTS, "qr_code_shown", mapOf("title" to title))
        /**
         * The year stays an Int in the map; it is not turned into text.
         */
        fun openDetails(year: Int) = AnalyticsEvent(DOCUMENTS, "two_ndfl_details", mapOf("year" to year))
        fun itemClick(title: String) = AnalyticsEvent(DOCUMENTS, "income_item_click", mapOf("title" to title))
        fun nalogSiteClick() = AnalyticsEvent(DOCUMENTS, "income_nalog_site_click")
    }

    val events = PaymentsAnalyticsEvents

    /**
     * Not the same event as BenefitsAnalytics.history(), which emits "benefits_history".
     */
    fun history() = AnalyticsEvent(DOCUMENTS, "payments_history")
}

object DownloadAnalyticsEvents {
    fun downloadPdf() = AnalyticsEvent(DOCUMENTS, "download_pdf")
    fun downloadWithSignature() = AnalyticsEvent(DOCUMENTS, "download_with_signature")
    fun downloadWithoutSignature() = AnalyticsEvent(DOCUMENTS, "download_without_signature")
    fun removeData() = AnalyticsEvent(DOCUMENTS, "remove_data")
    fun downloadSuccess() = AnalyticsEvent(DOCUMENTS, "download_success")
    fun deleteSuccess() = AnalyticsEvent(DOCUMENTS, "delete_success")
    /**
     * Holds the factories that take a title; the outer object's factories take no arguments.
     */
    object Events {
        fun documentOpened(title: String) = AnalyticsEvent(DOCUMENTS, "document_opened", mapOf("title" to title))
        fun documentViewed(title: String) = AnalyticsEvent(DOCUMENTS, "document_viewed", mapOf("title" to title))
    }
}

/** События раздела «Доходы и налоги». */
object IncomeAnalyticsEvents {
    fun dataLoaded() = AnalyticsEvent(DOCUMENTS, "two_ndfl_data_loaded")
    fun incomeListShown() = AnalyticsEvent(DOCUMENTS, "income_list_shown")
    fun noTaxpayerNumber() = AnalyticsEvent(DOCUMENTS, "income_no_taxpayer_number")
}

/**
 * Reachable only as LoadErrorAnalytics.Events.loadFailed(), since there is no events alias here.
 */
object LoadErrorAnalytics {
    object Events {
        fun loadFailed() = AnalyticsEvent(DOCUMENTS, "load_failed")
    }
}
