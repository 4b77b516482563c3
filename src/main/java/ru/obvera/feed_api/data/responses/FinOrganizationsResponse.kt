package ru.obvera.feed_api.data.responses

import ru.obvera.epgunetwork.response.ApiResponse

/** A page of the organizations that take an application's files by e-mail, of [total] found. */
data class FinOrganizationsResponse(
    val items: List<FinOrganization>?,
    val total: Int?
) : ApiResponse()

/** An organization: its name, OGRN and the e-mail it takes files at. */
data class FinOrganization(
    val name: String?,
    val ogrn: String?,
    val email: String?
)
