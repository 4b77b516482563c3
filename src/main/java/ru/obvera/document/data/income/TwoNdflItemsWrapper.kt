/*
 * Derives a widget state for the details screen and an entry list that may swap last year's entry
 * for a placeholder, recomputed on each access from the fetched entries and the active request
 * list.
 */
package ru.obvera.document.data.income

import java.time.LocalDate
import java.util.Date
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.document.presentation.view.personalDocs.ActiveRequestsDataState
import ru.obvera.document.presentation.view.personalDocs.ActiveRequestsEmptyState
import ru.obvera.document.presentation.view.personalDocs.DataNotFoundState
import ru.obvera.document.presentation.view.personalDocs.DataReceivedState
import ru.obvera.document.presentation.view.personalDocs.DefaultWidgetState
import ru.obvera.document.presentation.view.personalDocs.NoRequestsEmptyState
import ru.obvera.document.presentation.view.personalDocs.WidgetState

data class TwoNdflItemsWrapper(
    val year: Int?,
    val activeRequests: List<String>,
    val twoNdfl: List<TwoNdfl>
) {
    private val hasActiveRequests: Boolean
        get() = activeRequests.isNotEmpty()

    val twoNdflWidgetState: WidgetState
        get() {
            // Only whether any entry has data matters; the matched entry itself is unused.
            val hasData = twoNdfl.find { it.state == TwoNdflState.HAS_DATA }
            // The date comes from the entry matching year; it is null when year is null or no
            // entry matches.
            val twoNdflDate = year?.let { year ->
                twoNdfl.find { it.year == year }?.date
            }
            // Order matters: with no requests and no data, a non-empty list gives
            // DataNotFoundState, and only an empty list reaches NoRequestsEmptyState.
            return when {
                !hasActiveRequests && hasData == null && twoNdfl.isNotEmpty() -> DataNotFoundState(twoNdflDate)
                !hasActiveRequests && hasData == null -> NoRequestsEmptyState
                hasActiveRequests && hasData == null -> ActiveRequestsEmptyState
                hasActiveRequests && hasData != null -> ActiveRequestsDataState(twoNdflDate)
                !hasActiveRequests && hasData != null -> DataReceivedState(twoNdflDate)
                else -> DefaultWidgetState
            }
        }

    /**
     * The placeholder appears only with active requests and today strictly before closingDate. For
     * example, in 2024 lastYear is 2023; a 2023 entry without HAS_DATA, or no 2023 entry at all,
     * becomes a placeholder placed first, with the other entries following in their original
     * order.
     */
    fun getTwoIndflItemsWithLastYearInfo(closingDate: LocalDate?): List<TwoNdfl> {
        val today = LocalDate.now()
        val list = mutableListOf<TwoNdfl>()
        if (hasActiveRequests && closingDate != null && today.isBefore(closingDate)) {
            val lastYear = today.year - 1
            val lastYearNdfl = twoNdfl.find { it.year == lastYear }
            // Without last year's data, show a "not found" placeholder entry in its place
            if (lastYearNdfl?.state != TwoNdflState.HAS_DATA) {
                list.add(
                    TwoNdfl(
                        null,
                        lastYear,
                        TwoNdflState.LAST_YEAR_NOT_FOUND,
                        dateForNewRequest = closingDate.format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yy")),
                        date = lastYearNdfl?.date ?: DateFormatter.formatDate(Date(), "dd.MM.yy"),
                        details = emptyList()
                    )
                )
                list.addAll(twoNdfl.filter { it.year != lastYear })
            } else
                list.addAll(twoNdfl)
        } else
            list.addAll(twoNdfl)
        return list.toList()
    }
}
