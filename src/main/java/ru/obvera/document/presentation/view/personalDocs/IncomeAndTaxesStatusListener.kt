package ru.obvera.document.presentation.view.personalDocs

/**
 * Действия виджета [IncomeAndTaxesStatusView]. Кнопки виджета зовут on*Request/Repeat/Click по его
 * состоянию; экран пособий отвечает на них своими действиями, к которым они ведут по умолчанию.
 */
interface IncomeAndTaxesStatusListener {
    fun onPaymentsEnabledChanged(enabled: Boolean) {}
    fun onProgressShown() {}
    fun onCheckRequestClick() {}
    fun onPaymentsClick() {}
    fun onHistoryClick() {}
    fun onReloadRequested() {}

    /** «Почему так произошло». */
    fun onActionFirst() = onReloadRequested()
    fun onNoDataRequest() {}
    fun onNoTaxpayerNumberRequest() {}
    /** Запросить сведения: [phone] — разрешён ли их показ. */
    fun onSmmRequest(phone: Boolean) = onPaymentsEnabledChanged(phone)
    /** «Подробнее» о поиске. */
    fun onSearchRepeat() = onProgressShown()
    fun onDataReceivedClick() = onCheckRequestClick()
    /** Отменить обновление. */
    fun onUpdateCancel() = onPaymentsClick()
    fun onErrorRepeat() = onCheckRequestClick()
}
