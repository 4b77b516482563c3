/*
 * Has the same shape as ReqsfullStatus, but the verifying value is a nullable UserGender.Gender
 * instead.
 */
package ru.obvera.profile_api.data.models

import ru.obvera.prefs.model.UserGender.Gender

internal data class ReqsfullStatusGender(
    val verifyingStatus: String?,
    val verifiedOn: Long?,
    val verifyingValue: Gender?
)
