/*
 * Bundles personal data for a profile upgrade: non-null strings, a Gender, and documents wrapped
 * in ProfileUpdrageElements, with the birth date kept as a string.
 */
package ru.obvera.profile_api.data.models

import ru.obvera.prefs.model.UserGender.Gender

data class ProfileUpgradeRequest(
       val  snils : String,
       val  lastName : String,
       val  firstName : String,
       val  middleName : String,
       val  gender : Gender,
       val  birthDate : String,
       val  birthPlace : String,
       val  citizenship : String,
       val  documents: ProfileUpdrageElements
)
