package ru.obvera.twofactorauth.confirmation

/**
 * Попытка входа, которую подтверждает пользователь: устройства, приложение и его логотип.
 */
data class ConfirmationInfo(
    val devices: List<String>? = null,
    val attemptApplication: String? = null,
    val appLogoUrl: String? = null,
)
