package ru.obvera.payment_api.data.model.history

/**
 * Запрос истории платежей: [multi] — один множественный платёж, [mono] — одиночный, иначе
 * страница [page] за период [dateFrom]–[dateTo] по типам счетов [billTypeNames].
 * Unless overridden, requests 50 items per page, sorted by createTime, newest first.
 */
data class HistoryBody(
    val multi: String?,
    val mono: String?,
    val page: Int?,
    val itemsPerPage: Int = ITEMS_PER_PAGE,
    val dateFrom: String? = null,
    val dateTo: String? = null,
    val billTypeNames: List<String>? = null,
    val orderBy: String? = "createTime",
    val direction: String? = "DESC",
    val onlyFromGisGmp: Boolean = false
) {
    constructor(multi: String?, mono: String?, currentPage: Int) : this(multi, mono, page = currentPage)

    companion object {
        const val ITEMS_PER_PAGE = 50
    }
}
