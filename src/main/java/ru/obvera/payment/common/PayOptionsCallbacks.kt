package ru.obvera.payment.common

/**
 * Обработчики результата скачивания счёта: [onDownloaded] и [onCompleted]; действуют, пока
 * включены ([setActive]), то есть пока показан выбор способа оплаты.
 */
class PayOptionsCallbacks {

    private var active = false
    private var downloaded: () -> Unit = {}
    private var completed: () -> Unit = {}

    fun onDownloaded(action: () -> Unit) {
        downloaded = action
    }

    fun onCompleted(action: () -> Unit) {
        completed = action
    }

    fun setActive(value: Boolean) {
        active = value
    }
}
