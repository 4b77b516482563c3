package ru.obvera.uicomponents.view.popup

import android.content.Context
import android.view.View
import android.widget.ListAdapter
import androidx.appcompat.widget.ListPopupWindow

/** Меню действий: пункты [adapter] во всплывающем списке у [anchor]; [onItemClick] получает номер пункта. */
class ActionDialogConfig(
    val adapter: ListAdapter,
    val context: Context,
    val anchor: View,
    val onItemClick: (Int) -> Unit
)

/** Всплывающее меню действий по [config]; выбор пункта закрывает меню. */
class ActionDialog(private val config: ActionDialogConfig) {

    fun show() {
        ListPopupWindow(config.context).apply {
            setAdapter(config.adapter)
            anchorView = config.anchor
            setOnItemClickListener { _, _, position, _ ->
                config.onItemClick(position)
                dismiss()
            }
        }.show()
    }
}
