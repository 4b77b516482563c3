package ru.obvera.pension.presentation.viewmodel

/**
 * Состояние экрана выписки.
 */
enum class PensionUiEvent {
    INTERNET_CONNECTION_ERROR,
    AGREEMENT_STATE,
    LOAD_JOB_REQUEST,
    LAUNCHED_PENSION_REQUEST_EXIST,
    PERSONAL_DATA
}

/** Формат файла выписки. */
enum class PensionFileType {
    XML,
    PDF
}
