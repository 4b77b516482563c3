/*
 * Holds a gender check's status string, verifiedOn value and checked gender, each nullable.
 */
package ru.obvera.document_api.data.models

import ru.obvera.prefs.model.UserGender.Gender

data class ReqsfullStatusGender(
    val verifyingStatus: String?,

    val verifiedOn: Long?,

    val verifyingValue: Gender?
)
