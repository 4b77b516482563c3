package ru.obvera.payment.presentation.view.dialogs.extraInfoDialogs

/** Получает причину, выбранную в [HideAccountDialog]. */
fun interface OnReasonSelectListener {
    fun onReasonSelected(reason: String)
}
