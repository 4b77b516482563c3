/*
 * Contract shared by document models: an optional identifier and a required document type.
 */
package ru.obvera.profile_api.domain

import ru.obvera.profile_api.data.models.DocumentType

interface BaseDocument {
    val id: String?
    val type: DocumentType
}
