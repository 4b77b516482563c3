package ru.obvera.profile_api.data.responses

import ru.obvera.prefs.model.UserGender.Gender
import ru.obvera.profile_api.data.models.Document
import ru.obvera.profile_api.domain.DocumentOwnership
import ru.obvera.profile_api.domain.Inn
import ru.obvera.profile_api.domain.Snils

/**
 * getFullName puts a space after each non-null name part, so a result ends with a space, or is
 * empty when all are null.
 */
interface PersonData {
    val inn: Inn?
    val snils: Snils?
    val lastName: String?
    val firstName: String?
    val middleName: String?
    val gender:Gender?
    val birthDate: String?
    val documentOwnership: DocumentOwnership?
    val documentList:List<Document>?

    fun getFullName(): String =
            (lastName?.let {"$it "} ?: "") + (firstName?.let {"$it "} ?: "") + (middleName?.let {"$it "} ?: "")
}
