package ru.obvera.document.domain

/**
 * Ключ к тексту с подсказкой для регистрационного документа транспортного средства
 */
enum class CertRegTransportHint {
    /**
     * Each constant is only a key for one hint text and holds no text itself.
     */
    SERIES_NUMBER,
    CAR_NUMBER
}
