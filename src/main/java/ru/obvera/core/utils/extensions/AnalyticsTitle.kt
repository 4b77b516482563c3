package ru.obvera.core.utils.extensions

/** Заголовок для событий аналитики: строчными буквами, слова через «_». */
fun String.toAnalyticsTitle(): String = trim().lowercase().replace(Regex("\\s+"), "_")
