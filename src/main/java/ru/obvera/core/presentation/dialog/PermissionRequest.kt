package ru.obvera.core.presentation.dialog

import ru.obvera.permissions.api.PermissionResult
import ru.obvera.permissions.api.PermissionScreen
import ru.obvera.permissions.api.PermissionType

/**
 * Запрос разрешения от view model к экрану.
 */
class PermissionRequest(
    val permissions: PermissionType,
    val isRationale: Boolean = true,
    val screen: PermissionScreen = PermissionScreen.ANOTHER_SCREEN,
    val onResult: (PermissionResult) -> Unit,
)
