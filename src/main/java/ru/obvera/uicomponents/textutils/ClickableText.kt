package ru.obvera.uicomponents.textutils

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.text.HtmlCompat
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener
import ru.obvera.uicomponents.dialogs.listeners.LinkClickListener
import ru.obvera.uicomponents.listeners.text.OnLinkClickListener

/**
 * Текст с HTML-ссылками: нажатие на ссылку номер i передаёт [listener] её номер и адрес.
 */
fun TextView.setClickableText(text: String, listener: DialogActionListener) =
    setLinks(text) { index, url, _ -> listener.onDialogAction(index, url) }

/**
 * Текст со ссылками цвета [color] (при нажатии подсвечены цветом [pressedColor], подчёркнуты, если [underline]):
 * нажатие на ссылку номер i передаёт [listener] её номер и адрес.
 */
fun TextView.setTextWithClickableSpans(
    text: String, listener: DialogActionListener, @ColorRes color: Int, @ColorRes pressedColor: Int, underline: Boolean
) {
    setClickableText(text, listener)
    setLinkTextColor(ContextCompat.getColor(context, color))
    highlightColor = ColorUtils.setAlphaComponent(ContextCompat.getColor(context, pressedColor), 0x40)
    if (underline) return
    (this.text as? Spannable)?.let { spans ->
        spans.getSpans(0, spans.length, ClickableSpan::class.java).forEach {
            spans.setSpan(object : CharacterStyle() {
                override fun updateDrawState(paint: TextPaint) {
                    paint.isUnderlineText = false
                }
            }, spans.getSpanStart(it), spans.getSpanEnd(it), 0)
        }
    }
}

/** Текст [html] со ссылками (<a>): нажатие на ссылку передаётся в [listener] (номер и текст ссылки), а не в браузер. */
fun TextView.setupClickableText(html: String, listener: OnLinkClickListener) =
    setLinks(html) { index, _, label -> listener.onLinkClick(index, label) }

/** Текст [html] со ссылками: нажатие на ссылку передаётся в [listener] (адрес и текст ссылки). */
fun TextView.setTextWithLinks(html: String, listener: LinkClickListener) =
    setLinks(html) { _, url, label -> listener.onLinkClicked(url, label) }

/** Ссылки уже показанного текста: нажатие на ссылку передаётся в [onClick] (адрес и текст ссылки), а не в браузер. */
fun TextView.setOnLinkClick(onClick: (url: String, label: String) -> Unit) = setLinks(text) { _, url, label -> onClick(url, label) }

private fun TextView.setLinks(html: String, onClick: (index: Int, url: String, label: String) -> Unit) =
    setLinks(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY), onClick)

private fun TextView.setLinks(text: CharSequence, onClick: (index: Int, url: String, label: String) -> Unit) {
    val spanned = SpannableStringBuilder(text)
    spanned.getSpans(0, spanned.length, URLSpan::class.java).forEachIndexed { index, link ->
        val start = spanned.getSpanStart(link)
        val end = spanned.getSpanEnd(link)
        val label = spanned.substring(start, end)
        spanned.removeSpan(link)
        spanned.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick(index, link.url, label)
        }, start, end, 0)
    }
    setText(spanned)
    if (spanned.getSpans(0, spanned.length, ClickableSpan::class.java).isNotEmpty()) movementMethod = LinkMovementMethod.getInstance()
}
