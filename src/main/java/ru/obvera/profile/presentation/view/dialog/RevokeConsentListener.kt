package ru.obvera.profile.presentation.view.dialog

/**
 * Экран, из которого открыт диалог отзыва согласия: получает выбранную причину отзыва общего
 * согласия или подтверждение отзыва согласия организации.
 */
interface RevokeConsentListener {
    fun onReasonSelected(reason: String)
    fun onConsentRevoked()
}
