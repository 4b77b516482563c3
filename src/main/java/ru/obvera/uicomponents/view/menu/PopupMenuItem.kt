package ru.obvera.uicomponents.view.menu

import androidx.annotation.StringRes

/** Пункт всплывающего меню: [tag] приходит обработчику нажатия, [title] — его текст. */
data class PopupMenuItem(val tag: Int, @StringRes val title: Int)
