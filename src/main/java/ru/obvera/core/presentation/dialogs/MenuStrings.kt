/*
 * Publishes a single-choice menu that the screen creates from MenuStringsConfig. Unlike
 * showSelectionBottomSheet, closing on a tap is optional and happens before the callback runs.
 */
package ru.obvera.core.presentation.dialogs

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import ru.obvera.core.presentation.dialog.DialogConfig
import ru.obvera.core.presentation.dialog.DialogHost
import ru.obvera.core.presentation.dialog.showDialog

/**
 * Меню выбора одной строки из [actions]; [selectedAction] отмечен. [onSelect] получает индекс
 * выбранной строки.
 */
class MenuStringsConfig(
    @StringRes val title: Int,
    val actions: List<String>,
    val selectedAction: String?,
    val closeOnSelect: Boolean,
    val onSelect: (Int) -> Unit,
) : DialogConfig {

    /**
     * indexOf is -1 for a null or absent selectedAction, so nothing is checked; with duplicate
     * strings the first match is checked.
     */
    override fun create(context: Context): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setSingleChoiceItems(actions.toTypedArray(), actions.indexOf(selectedAction)) { dialog, which ->
            if (closeOnSelect) dialog.dismiss()
            // With closeOnSelect false the menu stays open, and onSelect fires on every tap as the
            // radio mark moves.
            onSelect(which)
        }
        .create()
}

/** Показывает меню выбора строки (см. [MenuStringsConfig]). */
fun DialogHost.showMenuStrings(
    @StringRes title: Int,
    actions: List<String>,
    selectedAction: String? = null,
    closeOnSelect: Boolean = true,
    onSelect: (Int) -> Unit,
) = showDialog(MenuStringsConfig(title, actions, selectedAction, closeOnSelect, onSelect))
