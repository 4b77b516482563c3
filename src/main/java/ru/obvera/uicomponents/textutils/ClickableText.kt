package ru.obvera.uicomponents.textutils

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener

/**
 * Текст с HTML-ссылками: нажатие на ссылку номер i передаёт [listener] её номер и адрес.
 */
fun TextView.setClickableText(text: String, listener: DialogActionListener) {
    val spanned = SpannableStringBuilder(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY))
    spanned.getSpans(0, spanned.length, URLSpan::class.java).forEachIndexed { index, link ->
        val start = spanned.getSpanStart(link)
        val end = spanned.getSpanEnd(link)
        spanned.removeSpan(link)
        spanned.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = listener.onDialogAction(index, link.url)
        }, start, end, 0)
    }
    setText(spanned)
    movementMethod = LinkMovementMethod.getInstance()
}
