/*
 * Describes a person's name, birth date, INN, SNILS and gender, plus their documents and
 * ownership, and builds a display name from the name parts.
 */
package ru.obvera.document_api.data.responses

import ru.obvera.document_api.domain.DocumentOwnership
import ru.obvera.document_api.domain.Inn
import ru.obvera.document_api.domain.Snils
import ru.obvera.prefs.model.UserGender.Gender

interface PersonData {
    val lastName: String?
    val firstName: String?
    val middleName: String?
    val birthDate: String?
    val inn: Inn?
    val snils: Snils?
    val gender: Gender?

    val fullName: String
        get() {
            // Each present part gets a trailing space, so lastName "Lee", firstName "Ann" and a
            // null middleName give "Lee Ann " with the space kept.
            val lastNamePart = if (lastName == null) "" else "$lastName "
            val firstNamePart = if (firstName == null) "" else "$firstName "
            val middleNamePart = if (middleName == null) "" else "$middleName "
            return lastNamePart + firstNamePart + middleNamePart
        }

    val documentOwnership: DocumentOwnership

    val documentList: List<ru.obvera.document_api.data.models.Document>?
}
