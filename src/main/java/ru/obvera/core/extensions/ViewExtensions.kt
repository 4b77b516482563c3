package ru.obvera.core.extensions

import android.view.View

/**
 * Должен ли сфокусированный view сохранить фокус (фокус по умолчанию); null — фокуса нет.
 */
fun View.shouldKeepFocus(): Boolean? = findFocus()?.isFocusedByDefault
