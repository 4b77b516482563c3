package ru.obvera.uicomponents.textutils

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener

/** Текст строки [stringId], весь — одна ссылка: нажатие передаёт [listener] номер 0 и текст. */
fun TextView.setClickSpan(@StringRes stringId: Int, listener: DialogActionListener) {
    val text = context.getString(stringId)
    setText(SpannableString(text).apply {
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = listener.onDialogAction(0, text)
        }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    })
    movementMethod = LinkMovementMethod.getInstance()
}

/** Текст строки [stringId] (HTML со ссылками): нажатие на ссылку передаётся в [listener]. */
fun TextView.setSpanText(@StringRes stringId: Int, listener: DialogActionListener) =
    setClickableText(context.getString(stringId), listener)

/** Текст [text] (HTML со ссылками) в [textView]: нажатие на ссылку передаётся в [listener]. */
fun setClickableText(textView: TextView, text: String, listener: DialogActionListener) = textView.setClickableText(text, listener)

/** То же для строки [textRes]. */
fun setClickableText(textView: TextView, @StringRes textRes: Int, listener: DialogActionListener) =
    textView.setClickableText(textView.context.getString(textRes), listener)
