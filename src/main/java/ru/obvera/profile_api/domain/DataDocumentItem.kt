package ru.obvera.profile_api.domain

import ru.obvera.profile_api.data.models.DocumentType

/**
 * Данные с документов
 * @param id Идентификатор документа
 * @param type Тип документа
 * @property seriesNumber Номер документа
 * @property documentStatus Стаус документа
 * @property documentOwnership Кому принадлежит документ
 */
data class DataDocumentItem(
        override val id: String?,
        override val type: DocumentType
) : DocumentItem {

    /**
     * This item holds no document data: no number, status always NOT_FOUND, owner always PARENT,
     * whatever the id or type.
     */
    override val seriesNumber: String? = null

    override val documentStatus: DocumentItemStatus = DocumentItemStatus.NOT_FOUND

    override val documentOwnership: DocumentOwnership = DocumentOwnership.PARENT
}
