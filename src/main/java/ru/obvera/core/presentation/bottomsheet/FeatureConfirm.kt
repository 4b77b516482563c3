package ru.obvera.core.presentation.bottomsheet

import androidx.appcompat.app.AlertDialog
import android.content.Context
import ru.obvera.core.presentation.dialog.DialogConfig
import ru.obvera.core.presentation.dialog.DialogHost
import ru.obvera.core.presentation.dialog.showDialog

/**
 * Выбор из вариантов [items] под заголовком [title]. Выбранный вариант уходит в [onSelectedItem]
 * с [index], своим текстом и первой ссылкой в нём (без ссылки — самим текстом).
 * [showSearch] — поиск по вариантам; в этой сборке список показывается без него.
 */
fun openFeatureConfirm(
    viewModel: DialogHost,
    title: String,
    items: List<String?>,
    showSearch: Boolean = false,
    onSelectedItem: (index: Int, label: String?, url: String) -> Unit,
    index: Int = 0
) {
    val labels = items.filterNotNull()
    viewModel.showDialog(object : DialogConfig {
        override fun create(context: Context): AlertDialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setItems(labels.toTypedArray()) { _, which ->
                val label = labels[which]
                onSelectedItem(index, label, LINK.find(label)?.value ?: label)
            }
            .create()
    })
}

private val LINK = Regex("(https?://|/)[^\\s\"'<>]+")
