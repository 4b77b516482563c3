/*
 * Describes a popup menu of string-resource items anchored to a view and builds the platform
 * PopupMenu from it.
 */
package ru.obvera.core.presentation.uiConfigs

import android.content.Context
import android.view.View
import android.widget.PopupMenu
import androidx.annotation.StringRes

/**
 * Пункт всплывающего меню.
 */
class UiAction(@StringRes val titleRes: Int, val action: () -> Unit)

/**
 * Всплывающее меню действий у [anchor].
 */
class ViewActionsConfig(val anchor: View, val actions: List<UiAction>) {

    fun create(context: Context): PopupMenu = PopupMenu(context, anchor).apply {
        // Each item's id and order equal its list index, so a click maps back to its UiAction by
        // index.
        actions.forEachIndexed { index, uiAction -> menu.add(0, index, index, uiAction.titleRes) }
        setOnMenuItemClickListener { item ->
            actions.getOrNull(item.itemId)?.action?.invoke()
            // Returns true to mark the click handled, even for an unknown id.
            true
        }
    }
}
