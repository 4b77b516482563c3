package ru.obvera.document_api.presentation.data

/**
 * Статус документа, прочитанного по QR-коду
 */
enum class DocumentQRStatus {
    VALID,
    INVALID
}
