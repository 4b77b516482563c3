package ru.obvera.uicomponents.data

/**
 * Перечисления вариантов отображения [EditBottomMessage]
 *
 * @param [NONE] Ничего не показываем
 * @param [ERROR] Показывает стандартную ошибку
 * @param [ERROR_AFTER_CHANGE_FOCUS] Показывает стандартную ошибку после ухода с EditText
 * @param [HELPER_ERROR] Показывает стандартную ошибку, но без шрифта ошибки
 * @param [HELPER] Показывает стандартную подсказку
 */
enum class EditBottomMessageType {
    /**
     * A non-null NONE passes through orHelper and orError unchanged; only null becomes HELPER or
     * ERROR.
     */
    NONE,
    ERROR,
    ERROR_AFTER_CHANGE_FOCUS,
    HELPER_ERROR,
    HELPER
}
