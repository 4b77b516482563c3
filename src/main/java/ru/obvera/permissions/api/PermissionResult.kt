package ru.obvera.permissions.api

/**
 * Outcome of a permission request: granted, denied by the system or in settings, closed with the
 * close icon or the alert (Dismissed), or declined with the cancel button (Confirmed).
 */
sealed class PermissionResult {
    object PermissionGranted : PermissionResult()
    object Denied : PermissionResult()
    object Dismissed : PermissionResult()
    object Confirmed : PermissionResult()

    val isGranted: Boolean
        get() = this == PermissionGranted
}

object PermissionResultFactory {
    fun create(granted: Boolean): PermissionResult =
        if (granted) PermissionResult.PermissionGranted else PermissionResult.Denied
}
