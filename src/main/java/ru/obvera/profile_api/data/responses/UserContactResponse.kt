package ru.obvera.profile_api.data.responses

import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.profile_api.data.models.Contact

/**
 * Обёртка для списка контактов
 */
data class UserContactResponse(
    val stateFacts: List<String>?,
    val size: Int?,
    val eTag: String?,
    val elements: List<Contact>?
) : ApiResponse()
