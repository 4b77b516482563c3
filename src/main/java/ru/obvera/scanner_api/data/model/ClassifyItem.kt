package ru.obvera.scanner_api.data.model

/**
 * @property document документ, полученный из ответа сервера
 */
data class ClassifyItem(val document: ClassifyDocument?)
