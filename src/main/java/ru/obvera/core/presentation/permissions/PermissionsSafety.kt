package ru.obvera.core.presentation.permissions

import ru.obvera.core.presentation.extensions.requestPermission
import ru.obvera.core.presentation.viewModel.BaseViewModel
import ru.obvera.permissions.api.PermissionType

/** Выполняет [onGranted], только если разрешение [permission] выдано (запрашивает его). */
fun BaseViewModel.requestPermissionsSafety(permission: PermissionType, onGranted: () -> Unit) =
    requestPermission(permission) { result -> if (result.isGranted) onGranted() }
