package ru.obvera.document.data

import ru.obvera.document_api.data.models.DocumentType

/**
 * Модель для хранения данных с на файле
 * @param stringId id string on screen
 * @param iconId id icon on screen
 * @param documentType document type to get correct transition
 * @property isAddChildren данная модель для добавление ребенка([isAddChildren] = true) или документа([isAddChildren] = false)
 */
data class AddDocumentItem(
    val stringId: Int,
    val iconId: Int,
    val documentType: DocumentType?,
    val isAddChildren: Boolean = false
)
