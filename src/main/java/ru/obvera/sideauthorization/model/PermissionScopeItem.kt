package ru.obvera.sideauthorization.model

import ru.obvera.sideauthorization_api.data.models.SideAuthScope

/**
 * Scope разрешения; [isSelected] меняет флажок в списке.
 */
data class PermissionScopeItem(
    val scope: SideAuthScope,
    var isSelected: Boolean,
)
