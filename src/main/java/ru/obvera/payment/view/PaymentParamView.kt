/*
 * Labeled value row that inflates a title and value pair into itself and styles it from the
 * PaymentParamView XML attributes. It adds optional behaviours to the value text: copying on long
 * press through a popup menu, debounced clicks, clickable mail and phone spans, and hiding the row
 * when the value is empty. The view passes itself as the listener to applyMailsAndPhones, and
 * onDialogAction forwards the text it receives to the phone-number callback.
 */
package ru.obvera.payment.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupMenu
import android.text.method.MovementMethod
import androidx.core.content.ContextCompat
import ru.obvera.payment.R
import ru.obvera.payment.binding.PaymentParamBinding
import ru.obvera.payment.utils.hasValue
import ru.obvera.payment.view.matcher.MailsAndPhonesMatcher
import ru.obvera.uicomponents.span.listener.ClickSpanListener
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener
import ru.obvera.uicomponents.textutils.applyMailsAndPhones

internal class PaymentParamView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr), DialogActionListener {

    private val binding: PaymentParamBinding
    private var copyEnabled = false
    private var phoneLinkEnabled = false
    private var phoneNumberCallback: ((phoneNumber: String) -> Unit)? = null

    init {
        binding = PaymentParamBinding
            .inflate(LayoutInflater.from(context), this, true)

        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.PaymentParamView, 0, 0)

        with(binding) {
            titleText = a.getString(R.styleable.PaymentParamView_ppv_title) ?: ""
            val defaultTitleColor = ContextCompat.getColor(context, R.color.dark_grey_text)
            titleTextColor = a.getColor(R.styleable.PaymentParamView_ppv_title_color, defaultTitleColor)

            valueText = a.getString(R.styleable.PaymentParamView_ppv_value) ?: ""
            val defaultValueColor = ContextCompat.getColor(context, R.color.text_color_black)
            valueTextColor = a.getColor(R.styleable.PaymentParamView_ppv_value_color,
                defaultValueColor)

            // Copy is on by default. When the attribute is false nothing is installed, and
            // setCopyValueEnabled can still turn copying on later.
            val enabledCopy = a.getBoolean(R.styleable.PaymentParamView_ppv_enable_copy, true)
            if (enabledCopy) setCopyValueEnabled()

            // This flag is read after the XML value has already been assigned, so links come only
            // from later valueText assignments and not from the ppv_value attribute.
            phoneLinkEnabled = a.getBoolean(R.styleable.PaymentParamView_ppv_value_phone_link, false)
            a.recycle()
        }
    }

    var titleText: String
        get() = binding.vppTvTitle.text.toString()
        set(value) { binding.vppTvTitle.text = value }

    var titleTextColor: Int
        get() = binding.vppTvTitle.currentTextColor
        set(value) { binding.vppTvTitle.setTextColor(value) }

    var valueText: String
        get() = binding.vppTvValue.text.toString()
        set(value) {
            binding.vppTvValue.text = value
            // Empty text skips the matcher. Otherwise the text just set is scanned, and its mails
            // and phones become spans that report to this view.
            if (phoneLinkEnabled && value.isNotEmpty()) applyPhoneLinks()
        }

    var valueTextColor: Int
        get() = binding.vppTvValue.currentTextColor
        set(value) { binding.vppTvValue.setTextColor(value) }

    private fun applyPhoneLinks() {
        // valueText reads the text back from the TextView, so matching runs on exactly what is
        // displayed.
        val matchList = MailsAndPhonesMatcher().findMatches(valueText)

        binding.vppTvValue.applyMailsAndPhones(matchList, this,
            normalTextColorRes = R.color.text_color_span_normal,
            pressedTextColorRes = R.color.text_color_span_normal,
            applyBackground = true
        )
    }

    fun setPhoneNumberClickCallback(call: ((phoneNumber: String) -> Unit)?) {
        phoneNumberCallback = call
    }

    /**
     * Sets a click listener to the value textView.
     * With a one time debounce checking (400ms).
     *
     */
    fun setOnClickListener(callback: (v: View) -> Unit) {
        // This overload only targets the value text, so taps elsewhere on the row are unaffected.
        // Each call builds a new listener with its own last-click time, which means debouncing
        // spans only taps delivered to that one listener.
        binding.vppTvValue.setOnClickListener(DebouncedClickListener(callback = callback))
    }

    /** Устанавливает и показывает значение */
    fun setWithValidation(text: String) {
        /** Если есть значение, показываем поле */
        if (text.hasValue) {
            // Only when hasValue is true is the text replaced. Otherwise the row is hidden and
            // keeps its previous value text.
            valueText = text
            visibility = View.VISIBLE
        } else visibility = View.GONE
    }

    fun setMovementMethodToValue(method: MovementMethod) {
        binding.vppTvValue.movementMethod = method
    }

    fun setSpannedValueText(value: String, listener: ClickSpanListener) {
        // This bypasses the valueText setter, so phoneLinkEnabled plays no part and the spans
        // report to the given listener instead of to this view.
        binding.vppTvValue.applyMailsAndPhones(value, listener)
    }

    /** ---- Copy to clipboard ----------------------------------------------------------------- */

    /** Включает копирование значения по долгому нажатию */
    fun setCopyValueEnabled() {
        // The guard keeps repeated calls, including the one from init, from installing the
        // long-press listener twice.
        if (copyEnabled) return

        binding.vppTvValue.setOnLongClickListener {
            // Returning true consumes the long press, so no regular click follows it.
            showCopyMenu(this@PaymentParamView)
            true
        }

        copyEnabled = true
    }

    /**
     * Показывает меню копирования значения
     */
    private fun showCopyMenu(view: View) {
        // The popup is anchored to the whole row, not only to the value text.
        val popup = PopupMenu(context, view)
        popup.menuInflater.inflate(R.menu.menu_copy, popup.menu)
        popup.setOnMenuItemClickListener {
            // Only the mc_copy item is handled. Any other item returns false and leaves the event
            // unconsumed.
            return@setOnMenuItemClickListener if (it.itemId == R.id.mc_copy)
                copyValueToClipboard() else false
        }
        popup.show()
    }

    /**
     * Копирует значение в буфер обмена
     */
    private fun copyValueToClipboard() : Boolean {
        val clipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The title becomes the clip's label and the value its text, both read from the TextViews
        // at copy time.
        val clip = ClipData.newPlainText(titleText, valueText)
        clipboardManager.setPrimaryClip(clip)

        return true
    }

    override fun onDialogAction(clickIndex: Int, textValue: String) {
        // clickIndex is ignored and only the text reaches the callback. Nothing happens while no
        // callback has been set.
        phoneNumberCallback?.invoke(textValue)
    }
}
