package ru.obvera.document.presentation.view.personalDocs

/**
 * Нажатия на кнопки [IncomeAndTaxesStatusView]; какая из них вызывается, решает состояние виджета.
 */
interface IncomeAndTaxesStatusListener {
    /** «Почему так произошло?» */
    fun onActionFirst()
    fun onNoDataRequest()
    fun onNoTaxpayerNumberRequest() {}
    fun onSmmRequest(phone: Boolean) {}
    fun onSearchRepeat()
    fun onDataReceivedClick()
    fun onUpdateCancel()
    fun onErrorRepeat()
}
