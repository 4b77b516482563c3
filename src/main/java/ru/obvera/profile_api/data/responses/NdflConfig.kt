/*
 * Holds two nullable strings and, unlike neighbouring responses, does not extend ApiResponse.
 */
package ru.obvera.profile_api.data.responses

data class NdflConfig(
    val newNdflDayMonth: String?,
    val ndflSupportLink: String?,
)
