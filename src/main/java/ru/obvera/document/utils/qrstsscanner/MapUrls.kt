package ru.obvera.document.utils.qrstsscanner

/**
 * These are protobuf field numbers. Each also selects the title at position number - 1 in
 * auto_qr_titles.
 */
object MapUrls {
    /**
     * Номер поля/ствола который содержит информацию о дате выдачи.
     */
    const val DOCUMENT_ISSUE_DATE_NUMBER = 33

    /**
     * Номер поля/ствола который содержит информацию о дате до которой действует документ.
     */
    const val DOCUMENT_END_DATE_NUMBER = 39

    /**
     * Кв/час
     */
    const val ENGINE_KW = 37

    /**
     * Дата экспорта QR-кода
     */
    const val DATE_EXPORT = 42
}
