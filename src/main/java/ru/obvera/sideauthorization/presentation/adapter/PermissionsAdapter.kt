package ru.obvera.sideauthorization.presentation.adapter

import ru.obvera.sideauthorization.BR
import ru.obvera.sideauthorization.R
import ru.obvera.sideauthorization.model.PermissionListItem
import ru.obvera.uicomponents.adapter.BindingRecyclerAdapter

/**
 * Запрошенные разрешения: разметка view_permission, переменная item.
 */
class PermissionsAdapter : BindingRecyclerAdapter<PermissionListItem>(R.layout.view_permission, BR.item)
