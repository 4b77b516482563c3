/*
 * Finds e-mail addresses and phone numbers in text with one regex and turns each match into a
 * tappable span that reports its index and matched text. One overload takes matches found earlier
 * on the view's current text, and the other finds them in a new string. Both go through setSpans.
 */
package ru.obvera.uicomponents.textutils

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener
import ru.obvera.uicomponents.span.listener.ClickSpanListener

/**
 * Matches name@domain with at least one dotted part, or +7 or 8 followed by ten digits grouped
 * 3-3-2-2 with optional spaces, hyphens or brackets between the groups.
 */
private val MAILS_AND_PHONES = Regex("""[\w.+-]+@[\w-]+(\.[\w-]+)+|(\+7|8)[\s(-]*\d{3}[\s)-]*\d{3}[\s-]*\d{2}[\s-]*\d{2}""")

/** Адреса почты и номера телефонов в [text]. */
fun findMailsAndPhones(text: CharSequence): List<MatchResult> = MAILS_AND_PHONES.findAll(text).toList()

/** Делает найденные [matches] текста нажимаемыми: нажатие на i-е совпадение передаёт [listener] его номер и текст. */
fun TextView.applyMailsAndPhones(
    matches: List<MatchResult>,
    listener: DialogActionListener,
    @ColorRes normalTextColorRes: Int,
    @ColorRes pressedTextColorRes: Int,
    applyBackground: Boolean
) = setSpans(text, matches, ContextCompat.getColor(context, normalTextColorRes)) { index, value ->
    listener.onDialogAction(index, value)
}

/** Текст [value], в котором почта и телефоны нажимаемы ([listener]). */
fun TextView.applyMailsAndPhones(value: String, listener: ClickSpanListener) =
    setSpans(value, findMailsAndPhones(value), currentTextColor, listener::onClick)

private fun TextView.setSpans(text: CharSequence, matches: List<MatchResult>, color: Int, onClick: (Int, String) -> Unit) {
    val spannable = SpannableString(text)
    matches.forEachIndexed { index, match ->
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick(index, match.value)
            // Sets only the color, so the spans show no underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
            }
        }, match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    setText(spannable)
    // Routes taps on the spans to their onClick.
    movementMethod = LinkMovementMethod.getInstance()
}
