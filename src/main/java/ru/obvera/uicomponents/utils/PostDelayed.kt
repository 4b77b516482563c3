package ru.obvera.uicomponents.utils

import android.view.View

/** Выполняет [action] через [delayMillis] мс; отменяется через removeCallbacks(action). */
fun View.postDelayed(delayMillis: Long, action: Runnable): Boolean = postDelayed(action, delayMillis)
