package ru.obvera.core.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener
import ru.obvera.uicomponents.textutils.setClickableText

/**
 * Нижняя шторка экрана: разметка [view] строится из контекста, пунктов [items] и самой шторки (её можно закрыть);
 * [title] или [titleRes] - заголовок. Показывается как диалог экрана.
 */
data class BottomSheetConfig(
    val view: (Context, List<String>, Dialog) -> View,
    val items: List<String> = emptyList(),
    val title: String? = null,
    @StringRes val titleRes: Int? = null,
    val isDraggable: Boolean = true,
    val isFullScreen: Boolean = false,
    val isCancelable: Boolean = true,
    val state: Int = 0,
) : DialogConfig {
    override fun create(context: Context): AlertDialog = AlertDialog.Builder(context).create().also { dialog ->
        title?.let { dialog.setTitle(it) }
        titleRes?.let { dialog.setTitle(it) }
        dialog.setCancelable(isCancelable)
        dialog.setView(view(context, items, dialog))
    }
}

/** Показывает шторку [config]. */
fun DialogHost.showBottomSheet(config: BottomSheetConfig) = showDialog(config)

/**
 * Шторка с заголовком [title] и абзацами [description]; нажатие на ссылку номер i в тексте передаётся в [linksCallback]
 * (номер, адрес ссылки, текст абзацев).
 */
fun DialogHost.showTextBottomSheet(
    @StringRes title: Int,
    description: List<String>,
    isCancelable: Boolean = true,
    linksCallback: (Int, String, String) -> Unit = { _, _, _ -> },
) = showBottomSheet(
    BottomSheetConfig(
        view = { context, items, _ ->
            val text = items.joinToString("<br><br>")
            TextView(context).apply { setClickableText(text, DialogActionListener { index, url -> linksCallback(index, url, text) }) }
        },
        items = description,
        titleRes = title,
        isCancelable = isCancelable,
    )
)
