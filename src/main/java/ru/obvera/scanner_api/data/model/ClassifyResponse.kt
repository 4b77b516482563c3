package ru.obvera.scanner_api.data.model

/**
 * @property items список результатов классификации, полученный из ответа сервера
 */
data class ClassifyResponse(val items: List<ClassifyItem>)
