package ru.obvera.document.data.enums

enum class PathBeforeEditingInnScreen {
    /**
     * Covers both the add document dialog and the bottom widget, which are treated as one path.
     */
    ADD_DOCUMENT_DIALOG_OR_BOTTOM_WIDGET,

    /** Из экрана "Исправить ошибку" */
    CORRECT_ERROR
}
