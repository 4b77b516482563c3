package ru.obvera.core.utils.tutorial

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference
import ru.obvera.tutorial.TutorialListener
import ru.obvera.tutorial.tutorial.TutorialOverlayView

/**
 * Слои обучения: затемнение меню и оверлей с подсказками поверх экрана.
 */
object TutorialOverlayUtils {

    const val BLACK_OVERLAY_TAG = "BLACK_OVERLAY"

    private const val OVERLAY_ALPHA = 0.6f

    /** Затемняет [view] полупрозрачным слоем с тегом BLACK_OVERLAY. */
    fun addBlackOverlayTo(view: ViewGroup) {
        view.addView(
            View(view.context).apply {
                tag = BLACK_OVERLAY_TAG
                setBackgroundColor(Color.BLACK)
                alpha = OVERLAY_ALPHA
                isClickable = true
            },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    /** Кладёт оверлей обучения на весь [root] (закрытый, он из него уходит) и подписывает [listener] на его кнопки. */
    fun addOverlayViewTo(root: ViewGroup, overlay: TutorialOverlayView, listener: TutorialListener) {
        overlay.listener = WeakReference(listener)
        overlay.parentView = WeakReference(root)
        root.addView(
            overlay,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }
}
