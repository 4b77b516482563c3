package ru.obvera.permissions.api

/**
 * The screen a permission dialog is opened from; SERVICES_SCREEN has its own texts and close icon.
 */
enum class PermissionScreen {
    SERVICES_SCREEN,
    ANOTHER_SCREEN
}
