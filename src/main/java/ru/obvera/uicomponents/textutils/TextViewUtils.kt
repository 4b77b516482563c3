package ru.obvera.uicomponents.textutils

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener
import ru.obvera.uicomponents.listeners.text.OnLinkClickListener

object TextViewUtils {

    /** Текст [text] в [textView]. */
    fun setText(textView: TextView, text: CharSequence?) {
        textView.text = text
    }

    /** Нажатие на текст [textView] передаёт [listener] вью и её текст. */
    fun setInfoClickListener(textView: TextView, listener: (View, CharSequence) -> Unit) =
        textView.setOnClickListener { listener(it, textView.text) }

    /** Текст строки [res] (HTML со ссылками): нажатие на ссылку передаётся в [listener]. */
    fun setTextFromResWithClickableSpans(textView: TextView, @StringRes res: Int, listener: DialogActionListener) =
        textView.setClickableText(textView.context.getString(res), listener)

    /** Текст [text] (HTML со ссылками): нажатие на ссылку передаётся в [listener]. */
    fun setClickableText(textView: TextView, text: String, listener: DialogActionListener) =
        textView.setClickableText(text, listener)

    /** Текст строки [textRes] со ссылками (<a>): нажатие на ссылку передаётся в [listener]. */
    fun setTextWithLinks(textView: TextView, @StringRes textRes: Int, listener: OnLinkClickListener) =
        textView.setupClickableText(textView.context.getString(textRes), listener)

    /** Дата события [date] по шаблону [pattern] (пусто без даты). */
    fun setEventDate(textView: TextView, date: Date?, pattern: String) {
        textView.text = date?.let { SimpleDateFormat(pattern, Locale("ru")).format(it) }.orEmpty()
    }
}
