package ru.obvera.payment_api.data.model.history

/**
 * Unless overridden, requests 50 items per page, sorted by createTime, newest first.
 */
data class HistoryBody(
    val multiPaymentId: String?,
    val paymentId: String?,
    val pageNumber: Int?,
    val itemsPerPage: Int = ITEMS_PER_PAGE,
    val startDate: String?,
    val endDate: String?,
    val serviceCategoryCodes: List<String>?,
    val orderBy: String? = "createTime",
    val direction: String? = "DESC",
    val onlyFromGisGmp: Boolean = false
) {
    companion object {
        const val ITEMS_PER_PAGE = 50
    }
}
