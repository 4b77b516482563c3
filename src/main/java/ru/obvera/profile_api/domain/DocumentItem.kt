package ru.obvera.profile_api.domain

/**
 * Common shape for document list entries: number, verification status and owner.
 */
interface DocumentItem : BaseDocument {
    /** Номер документа */
    val seriesNumber: String?

    /** Статус документа */
    val documentStatus: DocumentItemStatus

    /** Кому принадлежит документ */
    val documentOwnership: DocumentOwnership
}
