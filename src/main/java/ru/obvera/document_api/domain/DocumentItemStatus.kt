package ru.obvera.document_api.domain

/**
 * NOT_FOUND means no document was added; DataDocumentItem always reports it.
 */
enum class DocumentItemStatus {

    /**
     * Подтвержден
     */
    VERIFIED,

    /**
     * Проверяется
     */
    VERIFYING,

    /**
     * Не подтверждён
     */
    NOT_VERIFIED,

    /**
     * Проверка документа приостановлена
     */
    VERIFICATION_HOLDING,

    /**
     * Документ в поиске
     */
    IN_SEARCH,

    /**
     * Документ не добавлен
     */
    NOT_FOUND
}
