package ru.obvera.profile_api.data.responses

import ru.obvera.epgunetwork.response.ApiResponse
import java.util.Date

/**
 * Модель ответа проверки мобильного телефона на занятость
 *
 * @property state - статус [Boolean]
 */
data class CheckMobileUsed(
    val state: Boolean,
    val verifiedOn: Date?
) : ApiResponse()
