/*
 * ListDialogParams builds a plain list dialog from strings with an optional heading and forwards
 * the tapped row's position. DialogHost.show only publishes it; the screen calls create.
 */
package ru.obvera.core.presentation.dialogs

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import ru.obvera.core.presentation.dialog.DialogConfig
import ru.obvera.core.presentation.dialog.DialogHost
import ru.obvera.core.presentation.dialog.showDialog

/**
 * Диалог-список: [message] сверху, под ним строки [items] (в одну строку каждая, если
 * [singleLineItem]); [onItemClick] получает номер нажатой строки.
 */
class ListDialogParams(
    val message: String?,
    val items: List<String>,
    val singleLineItem: Boolean,
    val onItemClick: (Int) -> Unit
) : DialogConfig {
    override fun create(context: Context): AlertDialog {
        // The platform select_dialog_item row layout has a TextView root, which the cast in
        // getView relies on.
        val adapter = object : ArrayAdapter<String>(context, android.R.layout.select_dialog_item, items) {
            // The base adapter may recycle convertView, so singleLine is reapplied on every bind;
            // false lets long items wrap.
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
                super.getView(position, convertView, parent).also { (it as TextView).isSingleLine = singleLineItem }
        }
        // message becomes the title, so a null message gives a list with no heading; tapping a row
        // reports its position and the list dialog closes.
        return AlertDialog.Builder(context)
            .setTitle(message)
            .setAdapter(adapter) { _, which -> onItemClick(which) }
            .create()
    }
}

/** Показывает список [items]; выбор строки приходит в [onItemClick]. */
fun DialogHost.show(message: String?, items: List<String>, singleLineItem: Boolean = false, onItemClick: (Int) -> Unit) =
    showDialog(ListDialogParams(message, items, singleLineItem, onItemClick))
