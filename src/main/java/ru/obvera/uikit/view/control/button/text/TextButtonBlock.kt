/*
 * A bar of two text buttons, left and right, built from an inflated layout with a divider between
 * them. Construction reads the left and right text, the left button's mode and the single-button
 * flag from XML, and the TextBlockButton style fills in values the XML leaves out. Each value goes
 * through the same setters that code can call later. Each setter updates the bound view before it
 * stores the value, and click listeners go straight to the matching button.
 */
package ru.obvera.uikit.view.control.button.text

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import ru.obvera.uikit.UiKitResources
import ru.obvera.uikit.databinding.TextButtonBlockBinding

class TextButtonBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with attachToParent set to true, so its views become children of this
     * block. This property is declared before init because applyAttributes already uses the bound
     * views.
     */
    private val binding =
        TextButtonBlockBinding.inflate(LayoutInflater.from(context), this, true)

    private var singleButton: Boolean = false

    /**
     * Параметр задантя текста [TextButton], находящийся в левой части [TextButtonBlock]
     */
    var leftText: String? = ""
        set(value) {
            binding.leftButton.text = value
            field = value
        }

    /**
     * Параметр задантя текста [TextButton], находящийся в правой части [TextButtonBlock]
     */
    var rightText: String? = ""
        set(value) {
            binding.rightButton.text = value
            field = value
        }

    /**
     * Параметр изменения режима левой кнопки [TextButtonBlock], в зависимости от параметра меняется цвет
     */
    var buttonMode: ButtonMode = ButtonMode.TEXT
        set(value) {
            when (value) {
                // Only the left button follows the mode. The right button keeps the colour from
                // its own attributes.
                ButtonMode.TEXT -> binding.leftButton.setCritical(false)
                ButtonMode.CRITICAL -> binding.leftButton.setCritical(true)
            }
            field = value
        }

    init {
        // defStyleAttr is 0 here, so values set in XML win and the TextBlockButton style supplies
        // the rest.
        context.theme
            .obtainStyledAttributes(
                attrs,
                UiKitResources.StyleableResources.TextBlockButton,
                0,
                UiKitResources.StyleResources.TextBlockButton
            ).apply {
                applyAttributes(this)
                recycle()
            }
    }

    /**
     * Скрытие правой кнопки и разделителя между кнопками, при установкее значения параметра в true
     */
    fun setSingleButton(state: Boolean) {
        // GONE lets the layout take back the space. Passing false shows the right button and the
        // divider again.
        binding.rightButton.visibility = if (state) View.GONE else View.VISIBLE
        binding.middleDivider.visibility = if (state) View.GONE else View.VISIBLE
        singleButton = state
    }

    private fun applyAttributes(array: TypedArray) {
        // getString returns null when the attribute is absent, so the button text is set to null
        // rather than to the "" default.
        leftText = array.getString(UiKitResources.StyleableResources.TextBlockButton_leftText)
        rightText = array.getString(UiKitResources.StyleableResources.TextBlockButton_rightText)
        // A stored integer that matches no mode, such as 5, falls back to TEXT through fromValue.
        buttonMode = ButtonMode.fromValue(
            array.getInt(
                UiKitResources.StyleableResources.TextBlockButton_buttonMode,
                ButtonMode.TEXT.value
            )
        )
        // Without isSingleButton both buttons and the divider stay visible.
        setSingleButton(
            if (array.hasValue(UiKitResources.StyleableResources.TextBlockButton_isSingleButton))
                array.getBoolean(
                    UiKitResources.StyleableResources.TextBlockButton_isSingleButton,
                    false
                )
            else false
        )
    }

    fun setOnLeftClickListener(listener: OnClickListener) {
        binding.leftButton.setOnClickListener(listener)
    }

    fun setOnRightClickListener(listener: OnClickListener) {
        binding.rightButton.setOnClickListener(listener)

    }

    enum class ButtonMode(val value: Int) {
        TEXT(0),
        CRITICAL(1);

        companion object {
            /**
             * Returns the first constant whose value matches, or TEXT otherwise. For example, 1
             * gives CRITICAL and -1 gives TEXT.
             */
            fun fromValue(value: Int) = values().firstOrNull { it.value == value } ?: TEXT
        }
    }

}
