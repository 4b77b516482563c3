package ru.obvera.core.presentation.uiConfigs

/**
 * Тип сообщения: снекбары (ERROR, INFO, SUCCESS, WARN) и подсказки полей ввода.
 */
enum class MessageType {
    NONE,
    INFO,
    SUCCESS,
    WARN,
    ERROR,
    ERROR_AFTER_CHANGE_FOCUS,
    HELPER,
    HELPER_ERROR
}
