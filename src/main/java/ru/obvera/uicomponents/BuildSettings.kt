package ru.obvera.uicomponents

/**
 * Настройки сборки, которые читают компоненты модуля.
 */
object BuildSettings {
    /** Тестовая сборка: включает отладку содержимого WebView. */
    const val TEST: Boolean = false
}
