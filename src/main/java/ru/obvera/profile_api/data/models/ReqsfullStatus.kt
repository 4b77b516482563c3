/*
 * Holds a verification status, a Long verifiedOn and a string verifying value, each of them
 * nullable.
 */
package ru.obvera.profile_api.data.models

internal data class ReqsfullStatus(
    val verifyingStatus: String?,
    val verifiedOn: Long?,
    val verifyingValue: String?
)
