/*
 * A text view themed with the Chip style that can show a trailing down arrow and act as a toggle.
 * On construction the Chip attributes set the arrow, checkable and checked flags. Every click
 * listener is wrapped, so a checkable chip flips isChecked on each click before the caller's
 * listener runs. Each change to isChecked refreshes the drawable state, which then carries the
 * checked flag for state-based backgrounds or colours, and notifies the single registered
 * listener.
 */
package ru.obvera.uikit.view.control

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import ru.obvera.uikit.R

/**
 * Clickable chip component
 */
class Chip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(
    ContextThemeWrapper(
        context,
        R.style.Chip
    ), attrs, defStyleAttr
) {

    /**
     * Loaded on first use, so a chip that never shows the arrow never loads the drawable.
     */
    private val arrowDrawable: Drawable? by lazy {
        ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_down, null)
    }

    private var onCheckedChangeListener: OnCheckedChangeListener? = null

    var arrowVisible: Boolean = false
        set(value) {
            // Passing null as the end drawable removes the arrow; the start, top and bottom
            // drawables are always cleared here.
            field = value
            setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                if(value) arrowDrawable else null,
                null
            )
        }

    var isCheckable: Boolean = false
    var isChecked: Boolean = false
        set(value) {
            // The listener is called on every assignment, even when the value does not change.
            field = value
            refreshDrawableState()
            onCheckedChangeListener?.onCheckedChanged(value)
        }

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.Chip,
            defStyleAttr, 0
        )
        applyAttributes(typedArray)
        typedArray.recycle()
        // Installs the wrapper with no delegate, so a checkable chip toggles even if no click
        // listener is ever set.
        setOnClickListener(null)
    }

    private fun applyAttributes(typedArray: TypedArray) {
        arrowVisible = typedArray.getBoolean(R.styleable.Chip_isArrowVisible, false)
        isCheckable = typedArray.getBoolean(R.styleable.Chip_android_checkable, false)
        isChecked = typedArray.getBoolean(R.styleable.Chip_android_checked, false)
    }

    fun setOnCheckedChangeListener(l: OnCheckedChangeListener) {
        onCheckedChangeListener = l
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one extra slot so the checked entry can be merged without overflowing the
        // array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        // The unchecked case stores the negated attribute id.
        val checkedState = if (isChecked)
            intArrayOf(android.R.attr.state_checked)
        else
            intArrayOf(-android.R.attr.state_checked)
        mergeDrawableStates(drawableState, checkedState)
        return drawableState
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(ClickListenerWrapper(listener))
    }

    override fun setEnabled(enabled: Boolean) {
        // noop
    }

    /**
     * Toggles first and then calls the delegate, so the delegate already sees the new isChecked
     * value.
     */
    private inner class ClickListenerWrapper(private val delegate: OnClickListener?): OnClickListener {
        override fun onClick(v: View?) {
            if(isCheckable) {
                isChecked = !isChecked
            }
            delegate?.onClick(v)
        }
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(isChecked: Boolean)
    }

}
