/*
 * API reply listing consents, with an optional ogrn; either field may be null.
 */
package ru.obvera.profile_api.data.responses

import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.profile_api.data.models.consent.Consent

data class ConsentsResponse(
    val ogrn: Long? = null,
    val elements: List<Consent>?
) : ApiResponse()
