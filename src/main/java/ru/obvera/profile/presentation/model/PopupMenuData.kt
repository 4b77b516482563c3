package ru.obvera.profile.presentation.model

import ru.obvera.uicomponents.view.menu.PopupMenuItem

/** A popup menu of [items]; the tag of the item tapped goes to [onItemClick]. */
data class PopupMenuData(val items: List<PopupMenuItem>, val onItemClick: (Int) -> Unit)
