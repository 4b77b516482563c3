/*
 * Lists the three targets a document can be added for: profile, children and family.
 */
package ru.obvera.profile.data.enums

internal enum class AddDocumentType {
    PROFILE,
    CHILDREN,
    FAMILY
}
