/*
 * Wraps the list of procuratory actions returned by the API.
 */
package ru.obvera.profile_api.data.models

import ru.obvera.epgunetwork.response.ApiResponse

data class ProcuratoryActionsResponse(
    val elements: List<ProcuratoryAction>
) : ApiResponse()
