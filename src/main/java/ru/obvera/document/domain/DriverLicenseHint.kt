package ru.obvera.document.domain

/**
 * Ключ к тексту с подсказкой для водительского удостоверения
 */
enum class DriverLicenseHint {
    /**
     * Each constant is only a key for one hint text and holds no text itself.
     */
    SERIES_NUMBER,
    OPEN_CATEGORY_DRIVER_LICENSE,
    FIRST_DATE_OF_ISSUE
}
