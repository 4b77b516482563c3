package ru.obvera.document.presentation.view.personalDocs

/**
 * Состояние виджета [IncomeAndTaxesStatusView]: данных нет, идёт поиск, данные получены или не
 * обновились.
 */
sealed class WidgetState

object DefaultWidgetState : WidgetState()

object NoDataState : WidgetState()

object NoTaxpayerNumberState : WidgetState()

object NoRequestsEmptyState : WidgetState()

object ActiveRequestsEmptyState : WidgetState()

/** [phone] — подтверждён ли телефон для запроса через СМЭВ. */
data class DataNotReceivedSMMState(val phone: Boolean) : WidgetState()

data class SearchInProgressState(val requestId: Long? = null) : WidgetState()

/** [date] — дата, на которую получены данные; показывается описанием. */
data class DataReceivedState(val date: String? = null, val updatedAt: String? = null) : WidgetState() {
    val description: String? get() = updatedAt ?: date
}

/** Данные есть и идёт их обновление; [number] — дата имеющихся данных. */
data class ActiveRequestsDataState(
    val date: String? = null, val updatedAt: String? = null, val requestId: Long? = null
) : WidgetState() {
    val number: String? get() = updatedAt ?: date
}

data class DataNotFoundState(val date: String? = null) : WidgetState() {
    val description: String? get() = date
}

data class DataNotUpdatedState(val date: String? = null, val updatedAt: String? = null) : WidgetState() {
    val description: String? get() = updatedAt ?: date
}

data class UpdateErrorState(val date: String? = null) : WidgetState()
