/*
 * Wraps a nullable list of Procuratory elements as an ApiResponse subtype.
 */
package ru.obvera.profile_api.data.models

import ru.obvera.epgunetwork.response.ApiResponse

data class ProcuratoryResponse(
        val elements: List<Procuratory>?
): ApiResponse()
