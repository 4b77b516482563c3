/*
 * Three add-document contexts: profile, children and family.
 */
package ru.obvera.document.data.enums

enum class AddDocumentType {
    PROFILE, CHILDREN, FAMILY
}
