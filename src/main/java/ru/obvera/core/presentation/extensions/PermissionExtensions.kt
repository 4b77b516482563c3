/*
 * A view model asks for a permission by publishing a PermissionRequest on its permissionEvent. The
 * screen performs the request and passes the outcome to the stored onResult callback.
 */
package ru.obvera.core.presentation.extensions

import ru.obvera.core.presentation.dialog.PermissionRequest
import ru.obvera.core.presentation.viewModel.BaseViewModel
import ru.obvera.core.utils.event.Event
import ru.obvera.permissions.api.PermissionResult
import ru.obvera.permissions.api.PermissionScreen
import ru.obvera.permissions.api.PermissionType

/**
 * Просит экран запросить разрешение; результат приходит в [onResult].
 */
fun BaseViewModel.requestPermission(
    permission: PermissionType,
    isRationale: Boolean = true,
    permissionScreen: PermissionScreen = PermissionScreen.ANOTHER_SCREEN,
    onResult: (PermissionResult) -> Unit,
) {
    // Each call wraps the request in a new Event, so the screen can handle it once.
    permissionEvent.value = Event(PermissionRequest(permission, isRationale, permissionScreen, onResult))
}

/**
 * Запрос разрешения от имени view model.
 */
object PermissionRequester {
    /**
     * Uses the defaults, with rationale on and PermissionScreen.ANOTHER_SCREEN.
     */
    fun request(
        viewModel: BaseViewModel,
        permission: PermissionType,
        onResult: (PermissionResult) -> Unit,
    ) = viewModel.requestPermission(permission, onResult = onResult)
}
