/*
 * Lists the personal and issuing fields shared by identity documents, all of them nullable.
 */
package ru.obvera.profile_api.domain

import ru.obvera.prefs.model.UserGender.Gender

interface IdentityDocument : DocumentItem {
    val lastName: String?
    val firstName: String?
    val birthDate: String?
    val gender: Gender?
    val citizenshipCode: String?
    val issuedBy: String?
    val issueDate: String?
}
