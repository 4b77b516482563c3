package ru.obvera.core.navigation.fragment.callback

import androidx.fragment.app.Fragment

/**
 * Фрагмент, выполняющий действие один раз после создания view.
 */
interface OnViewCreatedCallbackHolder {
    var onViewCreatedCallback: Fragment.() -> Unit
}
