package ru.obvera.profile.ui

import ru.obvera.core.utils.text.LocalizedText

/**
 * Кнопка экрана: надпись [label] (без неё остаётся надпись разметки), доступность [isEnabled] и действие [onClick].
 */
data class ButtonModel(
    val label: LocalizedText? = null,
    val isEnabled: Boolean = true,
    val onClick: () -> Unit = {}
)
