package ru.obvera.address.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Кастомная корневая вьюшка
 * Custom root view
 * */

class CustomConstraintLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr, defStyleRes) {

    private var onFocusListener: (() -> Unit)? = null

    fun setOnFocusListener(listener: (() -> Unit)?) {
        onFocusListener = listener
    }

    /**
     * Отвечает на нажатия
     * Переопределяем для установки фокуса на любое нажатие
     *
     * Handle touch events & override it to set focus in any case
     *
     * */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The result of super is ignored; the return value is decided by the action below.
        super.onTouchEvent(event)
        // Returning true on ACTION_DOWN keeps the gesture here so ACTION_UP arrives and triggers
        // performClick; other actions report unhandled.
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> true
            MotionEvent.ACTION_UP -> {
                performClick()
                true
            }
            else -> false
        }
    }

    /**
     * The focus listener runs after super, so accessibility clicks also notify it.
     */
    override fun performClick(): Boolean {
        super.performClick()
        onFocusListener?.invoke()
        return true
    }

}
