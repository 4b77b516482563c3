package ru.obvera.uicomponents.utils

import android.view.View
import androidx.core.view.doOnLayout

/** Выполняет [action] после раскладки вью (сразу, если она уже разложена). */
fun View.afterLayout(action: () -> Unit) = doOnLayout { action() }
