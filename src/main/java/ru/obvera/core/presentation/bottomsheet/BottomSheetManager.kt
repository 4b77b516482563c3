/*
 * Builds AlertDialog-based sheets and passes them to a DialogHost, whose showDialog only publishes
 * the config as an event. The screen later calls create(context), so views and resources are built
 * with the screen's context at that point. The generic list sheet builds its rows itself from this
 * package's BottomSheetConfig. The text sheet delegates to the dialog package's BottomSheetConfig,
 * imported as TextSheetConfig, and joins all lines with "\n" into one TextView. The single-choice
 * sheet delegates to showSelectionBottomSheet.
 */
package ru.obvera.core.presentation.bottomsheet

import android.content.Context
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import ru.obvera.core.presentation.dialog.BottomSheetConfig as TextSheetConfig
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
            // The positive button's null listener means tapping it only dismisses the dialog.
            override fun create(context: Context): AlertDialog = AlertDialog.Builder(context)
                .setIcon(imageRes).setTitle(titleRes).setMessage(descriptionRes)
                .setPositiveButton(android.R.string.ok, null)
                .create()
        })

    /** Шторка со списком [config]. */
    fun <T> show(host: DialogHost, config: BottomSheetConfig<T>) =
        host.showDialog(object : DialogConfig {
            // Runs on the screen side each time the published config is turned into a dialog.
            override fun create(context: Context): AlertDialog {
                // The dialog is created before its content so itemCreator can receive it and
                // dismiss it from a row click. Cancel always dismisses; isCancelable only governs
                // back-key and outside-touch cancelling.
                val dialog = AlertDialog.Builder(context).setTitle(config.title).setCancelable(config.isCancelable)
                    .setNegativeButton(android.R.string.cancel, null).create()
                // Setting the view after create() still takes effect, because the content is
                // installed when the dialog is first shown.
                dialog.setView(LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    // Adds one child per item in list order; an empty items list leaves only the
                    // title and the Cancel button.
                    config.items.forEach { addView(config.itemCreator(context, it, dialog)) }
                })
                return dialog
            }
        })

    /** Выбор одного из [items] ([selectedItem] отмечен); номер выбранного уходит в [onItemSelected]. */
    fun showSingleChoice(host: DialogHost, @StringRes title: Int, items: List<String>, selectedItem: String?, onItemSelected: (Int) -> Unit) =
        host.showSelectionBottomSheet(title, items, selectedItem, onItemSelected)

    /** Шторка с заголовком [title] и строками [items]. */
    fun show(host: DialogHost, title: String, items: List<String>, isCancelable: Boolean = true) =
        host.showBottomSheet(TextSheetConfig(
            view = { context, lines, _ -> TextView(context).apply { text = lines.joinToString("\n") } },
            items = items, title = title, isCancelable = isCancelable,
        ))
}
