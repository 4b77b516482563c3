package ru.obvera.sideauthorization.model

import ru.obvera.sideauthorization_api.data.models.SideAuthPermission

/**
 * Запрошенное разрешение и его scopes с отметками выбора.
 */
data class PermissionListItem(
    val permission: SideAuthPermission,
    val scopes: List<PermissionScopeItem>,
)
