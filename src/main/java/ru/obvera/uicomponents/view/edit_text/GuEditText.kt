/*
 * A text field built on GUBaseEditText that reads its XML attributes once during construction: the
 * input type, the start and end icon resources and the text appearance style. It then attaches the
 * start drawable to the inner input view and, depending on the end icon, sets the end icon's
 * visibility and the field's end padding. The public setters forward listeners, IME options, focus
 * flags and text to the inner input view, binding.etuEdInput, or to the base class.
 */
package ru.obvera.uicomponents.view.edit_text

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.content.res.ResourcesCompat
import ru.obvera.uicomponents.R
import ru.obvera.uicomponents.extensions.dimenPx

/**
 * Ui компонент - текстовое поле с возможностью отображения ошибки.
 */
class GuEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : GUBaseEditText(context, attrs, defStyleAttr) {

    /**
     * Resource id of the start drawable; 0 means no icon, and isErrorVisible checks for a value
     * above 0.
     */
    @DrawableRes
    private var startIconRes: Int = 0

    @DrawableRes
    private var endIconRes: Int = 0

    /**
     * There is no backing field: reads and writes go straight to the inner input view, so the
     * value always matches what that view holds.
     */
    var inputType: Int
        get() = binding.etuEdInput.inputType
        set(value) {
            binding.etuEdInput.inputType = value
        }

    init {
        val typedArray: TypedArray = context.theme
            .obtainStyledAttributes(
                attrs,
                R.styleable.GuEditText,
                0,
                0,
            )

        // -1 marks a missing attribute, so in that case the inner view keeps its own input type.
        val inputTypeAttr = typedArray.getInteger(
            R.styleable.GuEditText_android_inputType,
            -1,
        )
        if (inputTypeAttr != -1) {
            inputType = inputTypeAttr
        }

        // Both icon ids must be read before isErrorVisible runs below, because it decides
        // drawables and padding from them.
        startIconRes = typedArray
            .getResourceId(
                R.styleable.GuEditText_startIcon,
                0,
            )
        endIconRes = typedArray
            .getResourceId(
                R.styleable.GuEditText_endIcon,
                0,
            )

        // Defaults to 0 when the attribute is missing; the id is applied to the base class's
        // editText.
        @StyleRes
        val editTextStyle = typedArray
            .getResourceId(
                R.styleable.GuEditText_editTextStyle,
                0,
            )
        editText.setTextAppearance(editTextStyle)

        isErrorVisible()

        // Every read from the TypedArray happens above this line, because it must not be used
        // after recycling.
        typedArray.recycle()
    }

    /**
     * Настройка видимости правой иконки.
     */
    fun setEndIconVisible(value: Boolean) {
        // Only visibility changes here, so the end padding chosen during construction (padding38
        // or padding16) stays as it is.
        binding.etuIvEndDrawable.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * Установлка слушателя действий на клавиатуре.
     */
    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
        binding.etuEdInput.setOnEditorActionListener(listener)
    }

    /**
     * Настройка imeOptions.
     */
    fun setImeOptions(imeOptions: Int) {
        binding.etuEdInput.imeOptions = imeOptions
    }

    /**
     * Установка обработчика на нажатие на правую иконку.
     */
    fun setOnEndIconClickListener(onClick: () -> Unit) {
        binding.etuIvEndDrawable.setOnClickListener { onClick() }
    }

    /**
     * Applies the icon ids once: it sets or clears the start drawable, then shows the end icon
     * with wide end padding or hides it with the standard padding.
     */
    private fun isErrorVisible() {
        val startDrawable = if (startIconRes > 0) {
            loadStartIcon(startIconRes)
        } else {
            null
        }
        // The other three sides are passed as null, so any compound drawables already set on top,
        // end or bottom are cleared.
        binding.etuEdInput.setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, null, null)

        val iconImageView: ImageView = binding.etuIvEndDrawable
        if (endIconRes > 0) {
            iconImageView.visibility = View.VISIBLE
            iconImageView.setImageResource(endIconRes)
            // An end icon id of, for example, 0 takes the else branch instead, which gives
            // padding16 at the end.
            setEditTextPadding(true)
        } else {
            iconImageView.visibility = View.GONE
            setEditTextPadding(false)
        }
    }

    /**
     * Start padding is always padding16, and top and bottom padding keep their current values;
     * only the end padding depends on the end icon.
     */
    private fun setEditTextPadding(endIconVisible: Boolean) {
        val endPadding = if (endIconVisible) {
            R.dimen.padding38
        } else {
            R.dimen.padding16
        }
        val editText: EditText = binding.etuEdInput
        editText.setPadding(
            dimenPx(context, R.dimen.padding16),
            editText.paddingTop,
            dimenPx(context, endPadding),
            editText.paddingBottom,
        )
    }

    /**
     * Can return null, and the caller then passes it on, so no start drawable is shown.
     */
    private fun loadStartIcon(@DrawableRes icon: Int): Drawable? = ResourcesCompat.getDrawable(
        resources,
        icon,
        context.theme,
    )

    /**
     * Установка текста в поле ввода.
     */
    fun setText(text: String?) {
        // A null argument becomes an empty string, so inputText never receives null.
        if (text != null) {
            inputText = text
        } else {
            inputText = ""
        }
    }

    /**
     * Each of these setters acts on the inner input view, not on this outer view.
     */
    fun setFocusableInput(value: Boolean) {
        binding.etuEdInput.isFocusable = value
    }

    fun setFocusableInTouchModeInput(value: Boolean) {
        binding.etuEdInput.isFocusableInTouchMode = value
    }

    fun setOnTouchListenerInput(listener: View.OnTouchListener) {
        binding.etuEdInput.setOnTouchListener(listener)
    }

    fun setOnEditTextClickListener(onClick: () -> Unit) {
        binding.etuEdInput.setOnClickListener { onClick() }
    }

    fun setOnFocusChangedInput(listener: View.OnFocusChangeListener) {
        binding.etuEdInput.setOnFocusChangeListener(listener)
    }
}
