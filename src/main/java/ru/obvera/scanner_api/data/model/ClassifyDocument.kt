package ru.obvera.scanner_api.data.model

/**
 * @property type тип документов, полученный из ответа сервера
 */
data class ClassifyDocument(val type: ScanDocumentType?)
