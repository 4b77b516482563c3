package ru.obvera.profile.presentation.view.dialog

/**
 * Экран, открывший диалог подтверждения номера: диалог закрыт ссылкой на центр обслуживания или выбран банк.
 */
interface DialogResultListener {
    fun onClose()
    fun onUrlSelected(url: String)
}
