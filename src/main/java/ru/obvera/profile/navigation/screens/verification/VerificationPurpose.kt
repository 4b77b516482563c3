package ru.obvera.profile.navigation.screens.verification

/**
 * Зачем открыт экран подтверждения контакта; в аргументах экрана передаётся порядковым номером
 * ("verificationPurpose").
 */
enum class VerificationPurpose {
    Registration,
    VerificationMobile,
}
