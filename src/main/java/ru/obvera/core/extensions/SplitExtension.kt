package ru.obvera.core.extensions

/** Расширение имени файла (после последней точки); пустая строка, если его нет. */
fun String.splitExtension(): String = substringAfterLast('.', "").takeIf { '/' !in it }.orEmpty()
