/*
 * Groups a verification status, its time and the verified value, all nullable and defaulting to
 * null.
 */
package ru.obvera.profile_api.domain

import ru.obvera.profile_api.data.models.VerifyingDocument

data class PsoStuStatusDocument(
    val verifyingStatus: String? = null,
    val verifiedOn: Long? = null,
    val verifyingValueNumber: String? = null,
    val verifyingValueDocument: VerifyingDocument? = null
)
