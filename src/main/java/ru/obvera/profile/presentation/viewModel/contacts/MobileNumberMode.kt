package ru.obvera.profile.presentation.viewModel.contacts

/**
 * What the mobile-number screen offers: add the number, or restore it when it is verified on
 * another account (and continue, once it was verified there long enough ago).
 */
enum class MobileNumberMode {
    ADD,
    RESTORE,
    RESTORE_AND_CONTINUE
}
