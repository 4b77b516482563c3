/*
 * Response carrying an optional normalized address, a suggestion list and the user-selected
 * region; any of them may be null.
 */
package ru.obvera.address_api.data.response

import ru.obvera.address_api.data.model.AddressSuggestionList
import ru.obvera.epgunetwork.response.ApiResponse

data class AddressSuggestionListResponse(
    val normalized: NormalizedResponse?,
    val suggestions: AddressSuggestionList?,
    val userSelectedRegion: String?
): ApiResponse()
