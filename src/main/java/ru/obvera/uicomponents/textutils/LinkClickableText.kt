package ru.obvera.uicomponents.textutils

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import ru.obvera.uicomponents.listeners.text.OnLinkClickListener

/** Текст [html] со ссылками (<a>): нажатие на ссылку передаётся в [listener], а не в браузер. */
fun TextView.setupClickableText(html: String, listener: OnLinkClickListener) {
    val text = SpannableString(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY))
    text.getSpans(0, text.length, URLSpan::class.java).forEachIndexed { index, span ->
        val start = text.getSpanStart(span)
        val end = text.getSpanEnd(span)
        val label = text.substring(start, end)
        text.removeSpan(span)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = listener.onLinkClick(index, label)
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    this.text = text
    movementMethod = LinkMovementMethod.getInstance()
}
