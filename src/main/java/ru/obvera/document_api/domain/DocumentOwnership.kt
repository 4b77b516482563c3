package ru.obvera.document_api.domain

/**
 * DataDocumentItem and DivorceCertificate always report PARENT.
 */
enum class DocumentOwnership {
    /**
     * Документ принадлежит родителю
     */
    PARENT,

    /**
     * Документ принадлежит child-у
     */
    CHILD
}
