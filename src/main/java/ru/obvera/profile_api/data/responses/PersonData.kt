package ru.obvera.profile_api.data.responses

import ru.obvera.prefs.model.UserGender.Gender
import ru.obvera.profile_api.data.models.Document
import ru.obvera.profile_api.domain.DocumentOwnership
import ru.obvera.profile_api.domain.Inn
import ru.obvera.profile_api.domain.Snils

/**
 * fullName puts a space after each non-null name part, so a result ends with a space, or is
 * empty when all are null.
 */
interface PersonData {
    val lastName: String?
    val firstName: String?
    val middleName: String?
    val gender:Gender?
    val birthDate: String?
    val documentOwnership: DocumentOwnership?
    val documentList:List<Document>?

    fun getInn(): Inn?
    fun getSnils(): Snils?

    val fullName: String
        get() = (lastName?.let {"$it "} ?: "") + (firstName?.let {"$it "} ?: "") + (middleName?.let {"$it "} ?: "")
}
