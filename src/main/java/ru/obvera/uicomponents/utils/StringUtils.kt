package ru.obvera.uicomponents.utils

/** Пустая строка. */
const val EMPTY = ""

/** Пустая строка, через тип: `String.empty()`. */
fun String.Companion.empty(): String = EMPTY

/** Пустая строка, как свойство типа: `String.EMPTY`. */
val String.Companion.EMPTY: String get() = ""
