package ru.obvera.region.presentation.viewModel

/**
 * Состояние подсказок поиска региона.
 */
enum class SuggestionState {
    START_STATE,
    HAS_SUGGESTION,
    NO_SUGGESTION,
    SUGGESTION_ERROR
}

/**
 * Как сервер определил регион (поле detectedBy ответа, в нижнем регистре).
 */
enum class DetectionSource {
    GEO,
    IP
}
