package ru.obvera.uicomponents.extensions

import android.widget.TextView
import androidx.annotation.StringRes
import ru.obvera.uicomponents.listeners.text.OnLinkClickListener
import ru.obvera.uicomponents.textutils.setupClickableText

/** Текст ресурса [textRes] со ссылками (<a>): нажатие на ссылку передаётся в [listener] (номер и текст ссылки). */
fun TextView.setTextWithLinks(@StringRes textRes: Int, listener: OnLinkClickListener) =
    setupClickableText(context.getString(textRes), listener)
