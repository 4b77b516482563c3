/*
 * Puts plain text on the system clipboard using the ClipboardManager fetched once, at
 * construction.
 */
package ru.obvera.core.utils.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import javax.inject.Inject

/**
 * Копирование текста в буфер обмена.
 */
class ClipboardHelper @Inject constructor(context: Context) {

    private val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    /**
     * Each call replaces the current primary clip. The label defaults to an empty string.
     */
    fun copy(text: String, label: String = "") {
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}
