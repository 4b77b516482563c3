/*
 * Extends DocumentItem with personal and issuing fields shared by identity documents, all declared
 * nullable.
 */
package ru.obvera.document_api.domain

import ru.obvera.prefs.model.UserGender.Gender

interface IdentityDocument : DocumentItem {
    val gender: Gender?
    val birthDate: String?
    val citizenshipCode: String?
    val lastName: String?
    val firstName: String?
    val issuedBy: String?
    val issueDate: String?
}
