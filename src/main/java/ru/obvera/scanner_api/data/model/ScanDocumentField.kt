package ru.obvera.scanner_api.data.model

/**
 * @property text текст поля документа
 */
data class ScanDocumentField(val text: String)
