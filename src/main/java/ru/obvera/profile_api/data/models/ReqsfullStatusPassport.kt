/*
 * Has the same shape as ReqsfullStatus, but the verifying value is a nullable VerifyingDocument.
 */
package ru.obvera.profile_api.data.models

internal data class ReqsfullStatusPassport(
    val verifyingStatus: String?,
    val verifiedOn: Long?,
    val verifyingValue: VerifyingDocument?
)
