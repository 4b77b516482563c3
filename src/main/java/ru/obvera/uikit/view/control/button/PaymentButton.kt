/*
 * A compound payment button built by inflating a binding layout into this LinearLayout, with a
 * main label, a total and a struck-through total without discount. Each text property writes
 * straight into its bound view. For the two totals a null or empty value hides the view, and any
 * other value shows it. Click listeners and the enabled flag go to the inner button rather than to
 * this layout. On construction the styled attributes set all three texts and the enabled flag.
 */
package ru.obvera.uikit.view.control.button

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import ru.obvera.uikit.R
import ru.obvera.uikit.databinding.PaymentButtonBinding

class PaymentButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Must be initialised before the setters run in init, because every property setter writes
     * into these views.
     */
    private val binding: PaymentButtonBinding =
        PaymentButtonBinding.inflate(LayoutInflater.from(context), this, true)

    var text: String? = ""
        set(value) {
            // A null value leaves the label showing its previous text, while the stored field
            // becomes an empty string.
            value?.let {
                binding.text.text = it
            }
            field = value ?: ""
        }

    var total: String? = ""
        set(value) {
            // For example, "" or null sets GONE, and "100" makes the total visible with that text.
            if (value.isNullOrEmpty()) {
                binding.total.visibility = View.GONE
            } else {
                binding.total.apply {
                    isVisible = true
                    text = value
                }
            }
            field = value ?: ""
        }

    var totalWithoutDiscount: String? = ""
        set(value) {
            if (value.isNullOrEmpty()) {
                binding.totalWithoutDiscount.visibility = View.GONE
            } else {
                binding.totalWithoutDiscount.apply {
                    isVisible = true
                    text = value
                }
            }
            field = value ?: ""
        }

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.PaymentButton,
            defStyleAttr, 0
        )
        applyAttributes(typedArray)
        typedArray.recycle()
        // Runs after the attributes are applied and styles the old price as crossed out.
        binding.totalWithoutDiscount.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
    }

    fun setText(@StringRes resource: Int) {
        text = context.getString(resource)
    }

    fun setTotal(@StringRes resource: Int) {
        total = context.getString(resource)
    }

    fun setTotalWithoutDiscount(@StringRes resource: Int) {
        totalWithoutDiscount = context.getString(resource)
    }

    /**
     * Only the inner button receives clicks, so the layout itself does not get the listener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.button.setOnClickListener(l)
    }

    override fun setEnabled(isEnabled: Boolean) {
        binding.button.isEnabled = isEnabled
    }

    private fun applyAttributes(typedArray: TypedArray) {
        text = typedArray.getString(R.styleable.PaymentButton_text)
        total = typedArray.getString(R.styleable.PaymentButton_total)
        totalWithoutDiscount =
            typedArray.getString(R.styleable.PaymentButton_totalWithoutDiscount)
        // Defaults to true when the attribute is absent, and goes through the override below to
        // the inner button.
        isEnabled = typedArray.getBoolean(R.styleable.PaymentButton_android_enabled, true)
    }

}
