package ru.obvera.payment.core

/**
 * Итог скачивания счёта (готово или ошибка): пока открыт диалог способов оплаты, его сообщает
 * действие диалога ([setAction]), иначе — действие экрана по умолчанию ([setDefaultAction]).
 */
class DownloadHandler {

    private var defaultAction: () -> Unit = {}
    private var action: () -> Unit = {}
    private var dialogShown = false

    fun setDefaultAction(action: () -> Unit) {
        defaultAction = action
    }

    fun setAction(action: () -> Unit) {
        this.action = action
    }

    fun setDialogAction(action: () -> Unit) = setAction(action)

    /** Диалог открыт ([shown]) или закрыт. */
    fun setDialogShown(shown: Boolean) {
        dialogShown = shown
    }

    fun setUseDefaultAction(shown: Boolean) = setDialogShown(shown)

    fun setEnabled(shown: Boolean) = setDialogShown(shown)

    fun notifyResult() {
        if (dialogShown) action() else defaultAction()
    }

    fun show() = notifyResult()

    operator fun invoke() = notifyResult()
}
