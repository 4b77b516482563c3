package ru.obvera.uicomponents.view.popup

import android.content.Context
import android.view.View
import android.widget.FrameLayout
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
            setContentWidth(contentWidth())
            isModal = true // как у PopupMenu: окно меню берёт фокус и закрывается по «Назад»
            setOnItemClickListener { _, _, position, _ ->
                config.onItemClick(position)
                dismiss()
            }
        }.show()
    }

    /** Ширина самого широкого пункта, как у PopupMenu: меню не сужается до ширины [ActionDialogConfig.anchor]. */
    private fun contentWidth(): Int {
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val parent = FrameLayout(config.context)
        return (0 until config.adapter.count).maxOfOrNull { position ->
            config.adapter.getView(position, null, parent).apply { measure(unspecified, unspecified) }.measuredWidth
        } ?: 0
    }
}
