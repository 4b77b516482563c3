@file:JvmName("EditBottomMessageKt")

package ru.obvera.uicomponents.data

/**
 * Возвращает [this] или [EditBottomMessageType.HELPER] при [null]
 */
inline fun EditBottomMessageType?.orHelper(): EditBottomMessageType = this ?: EditBottomMessageType.HELPER

/**
 * Возвращает [this] или [EditBottomMessageType.ERROR] при [null]
 */
inline fun EditBottomMessageType?.orError(): EditBottomMessageType = this ?: EditBottomMessageType.ERROR
