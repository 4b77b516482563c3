/*
 * Response wrapping a nullable, reassignable list of Consent elements.
 */
package ru.obvera.pension_api.data.responses

import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.profile_api.data.models.consent.Consent

data class PensionResponse(
    var elements: List<Consent>?
): ApiResponse()
