/*
 * Marks whether a document belongs to the parent or a child.
 */
package ru.obvera.profile_api.domain

/**
 * Принадлежность документа
 */
enum class DocumentOwnership {
    PARENT,
    CHILD
}
