package ru.obvera.document.presentation.view.personalDocs

/**
 * Состояние виджета сведений (доходы и налоги, пособия и выплаты), которое показывает
 * [IncomeAndTaxesStatusView]. [description] — текст под заголовком, [subtitle] — подпись документа.
 */
sealed class WidgetState {
    open val description: String? get() = null
    open val subtitle: String? get() = null
}

/** Ничего не показано. */
object DefaultWidgetState : WidgetState()

/** Сведений нет. */
object NoDataState : WidgetState()

/** Сведений нет, нужен ИНН. */
object NoTaxpayerNumberState : WidgetState()

/** Сведений нет и запросов не было. */
object NoRequestsEmptyState : WidgetState()

/** Идёт поиск по запросу без прежних сведений. */
object ActiveRequestsEmptyState : WidgetState()

/** Сведения не получены: [phone] — разрешён ли их показ. */
data class DataNotReceivedSMMState(val phone: Boolean) : WidgetState()

/** Идёт поиск сведений по запросу [requestId]. */
data class SearchInProgressState(val requestId: Long? = null) : WidgetState()

/** Сведения от [date] получены. */
data class DataReceivedState(val date: String? = null, val updatedAt: String? = null) : WidgetState() {
    override val description get() = date
    override val subtitle get() = updatedAt
}

/** Сведения от [date] есть, идёт их обновление по запросу [requestId]; [number] — дата имеющихся сведений. */
data class ActiveRequestsDataState(val date: String? = null, val updatedAt: String? = null, val requestId: Long? = null) :
    WidgetState() {
    val number: String? get() = updatedAt ?: date
    override val subtitle get() = updatedAt
}

/** Сведения не найдены (проверено [date]). */
data class DataNotFoundState(val date: String? = null) : WidgetState() {
    override val description get() = date
}

/** Сведения от [date] не удалось обновить. */
data class DataNotUpdatedState(val date: String? = null, val updatedAt: String? = null) : WidgetState() {
    override val description get() = date
    override val subtitle get() = updatedAt
}

/** Ошибка обновления сведений от [date]. */
data class UpdateErrorState(val date: String? = null) : WidgetState()
