package ru.obvera.payment.utils

import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.ContextCompat

/** Системный буфер обмена. */
fun Context.getClipboardManager(): ClipboardManager? = ContextCompat.getSystemService(this, ClipboardManager::class.java)
