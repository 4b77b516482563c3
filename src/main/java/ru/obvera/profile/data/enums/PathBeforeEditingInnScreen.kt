package ru.obvera.profile.data.enums

/**
 * Откуда был совершен переход на экран изменения ИНН
 */
enum class PathBeforeEditingInnScreen {
    ADD_DOCUMENT_DIALOG_OR_BOTTOM_WIDGET,
    CORRECT_ERROR
}
