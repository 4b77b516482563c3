/*
 * A password field built on GUBaseEditText whose single state flag, passwordVisible, decides both
 * how the text is transformed and which eye icon the end image shows. The constructor reads the
 * two icon resources and the initial visibility from the attributes, applies them through
 * setPasswordVisible, and then makes the end icon a toggle. Every change of the flag goes through
 * setPasswordVisible, which updates the transformation and then the icon.
 */
package ru.obvera.uicomponents.view.edit_text

import android.content.Context
import android.content.res.TypedArray
import android.text.method.SingleLineTransformationMethod
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import ru.obvera.uicomponents.R

/**
 * Ui компонент - поле для ввода пароля
 */
class GuPasswordEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : GUBaseEditText(context, attrs, defStyleAttr) {

    /**
     * Fallback values; the attributes read in init override them when present.
     */
    @DrawableRes
    private var hiddenIconRes = R.drawable.ic_eye_close

    @DrawableRes
    private var visibleIconRes = R.drawable.ic_eye_open

    private var visibilityChangeListener: ((Boolean) -> Unit)? = null

    private var passwordVisible: Boolean = false

    init {
        val typedArray: TypedArray = context.theme
            .obtainStyledAttributes(
                attrs,
                R.styleable.GuPasswordEditText,
                0,
                0,
            )

        hiddenIconRes = typedArray
            .getResourceId(
                R.styleable.GuPasswordEditText_iconPasswordHidden,
                R.drawable.ic_eye_close,
            )

        visibleIconRes = typedArray
            .getResourceId(
                R.styleable.GuPasswordEditText_iconPasswordVisible,
                R.drawable.ic_eye_open,
            )

        // With the default false, the flag already matches, so no listener call is made, but the
        // hidden transformation and the closed-eye icon are still applied.
        val isPasswordVisibleAttr =
            typedArray.getBoolean(R.styleable.GuPasswordEditText_isPasswordVisible, false)
        setPasswordVisible(isPasswordVisibleAttr)
        typedArray.recycle()

        // Shows the end icon and makes each click flip the current visibility.
        getLengthFilter()
    }

    /**
     * Проверка видимости пароля.
     */
    fun isErrorVisible(): Boolean {
        // Returns the password visibility flag and is used by updateTransformationMethod.
        return passwordVisible
    }

    /**
     * Настройка видимости пароля.
     */
    fun setPasswordVisible(value: Boolean) {
        // The listener runs only on a real change and receives the new value before the field is
        // updated.
        if (passwordVisible != value) {
            visibilityChangeListener?.invoke(value)
        }
        passwordVisible = value
        updateTransformationMethod()
        updateCountSymbol()
    }

    private fun getLengthFilter() {
        binding.etuIvEndDrawable.visibility = View.VISIBLE
        binding.etuIvEndDrawable.setOnClickListener {
            setPasswordVisible(!passwordVisible)
        }
    }

    private fun updateCountSymbol() {
        binding.etuIvEndDrawable.setImageResource(
            if (passwordVisible) {
                visibleIconRes
            } else {
                hiddenIconRes
            },
        )
    }

    private fun updateTransformationMethod() {
        // The cursor position is saved before the transformation method is swapped and put back
        // afterwards, so toggling does not move the cursor.
        val selection = binding.etuEdInput.selectionStart

        binding.etuEdInput.transformationMethod = if (isErrorVisible()) {
            // Visible text is shown as a single line; hidden text gets a new
            // HiddenPasswordTransformationMethod on each toggle.
            SingleLineTransformationMethod.getInstance()
        } else {
            HiddenPasswordTransformationMethod()
        }

        binding.etuEdInput.setSelection(selection)
    }

    /**
     * Настройка imeOptions.
     */
    fun setImeOptions(imeOptions: Int) {
        binding.etuEdInput.imeOptions = imeOptions
    }

    /**
     * Скрытие ошибки и настройка доступности поля ввода.
     */
    fun updateCountSymbolVisibility(enabled: Boolean) {
        // The error is hidden before the enabled state of the inner input view is set.
        hideError()
        binding.etuEdInput.isEnabled = enabled
    }
}
