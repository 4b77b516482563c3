package ru.obvera.document_api.presentation.data

/**
 * Вид значения атрибута документа по QR-коду
 */
enum class DocumentQRDetailsType {
    SIMPLE
}
