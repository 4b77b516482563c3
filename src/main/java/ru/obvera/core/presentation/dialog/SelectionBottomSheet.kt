/*
 * Publishes a single-choice dialog through the host's dialog event; the screen builds it and
 * reports the tapped row's index.
 */
package ru.obvera.core.presentation.dialog

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/** Шторка выбора одного из [items] ([selectedItem] отмечен); номер выбранного пункта уходит в [onItemSelected]. */
fun DialogHost.showSelectionBottomSheet(@StringRes title: Int, items: List<String>, selectedItem: String?, onItemSelected: (Int) -> Unit) =
    showDialog(object : DialogConfig {
        // indexOf gives -1 when selectedItem is null or absent, which leaves no row checked.
        override fun create(context: Context): AlertDialog = AlertDialog.Builder(context).setTitle(title)
            .setSingleChoiceItems(items.toTypedArray(), items.indexOf(selectedItem)) { dialog, which ->
                onItemSelected(which)
                // Dismisses right after reporting, so one tap both selects and closes.
                dialog.dismiss()
            }.create()
    })
