package ru.obvera.core.presentation.bottomsheet

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import ru.obvera.core.presentation.dialog.BottomSheetConfig
import ru.obvera.core.presentation.dialog.DialogConfig
import ru.obvera.core.presentation.dialog.DialogHost
import ru.obvera.core.presentation.dialog.showBottomSheet
import ru.obvera.core.presentation.dialog.showDialog
import ru.obvera.core.presentation.dialog.showSelectionBottomSheet

/** Шторки со сведениями, показываемые экраном [DialogHost]. */
object BottomSheetManager {

    /** Сведения: картинка [imageRes], заголовок [titleRes] и текст [descriptionRes]; кнопка закрывает. */
    fun show(host: DialogHost, @StringRes titleRes: Int, @StringRes descriptionRes: Int, @DrawableRes imageRes: Int) =
        host.showDialog(object : DialogConfig {
            override fun create(context: Context): AlertDialog = AlertDialog.Builder(context)
                .setIcon(imageRes).setTitle(titleRes).setMessage(descriptionRes)
                .setPositiveButton(android.R.string.ok, null)
                .create()
        })

    /** Выбор одного из [items] ([selectedItem] отмечен); номер выбранного уходит в [onItemSelected]. */
    fun showSingleChoice(host: DialogHost, @StringRes title: Int, items: List<String>, selectedItem: String?, onItemSelected: (Int) -> Unit) =
        host.showSelectionBottomSheet(title, items, selectedItem, onItemSelected)

    /** Шторка с заголовком [title] и строками [items]. */
    fun show(host: DialogHost, title: String, items: List<String>, isCancelable: Boolean = true) =
        host.showBottomSheet(BottomSheetConfig(
            view = { context, lines, _ -> TextView(context).apply { text = lines.joinToString("\n") } },
            items = items, title = title, isCancelable = isCancelable,
        ))
}
