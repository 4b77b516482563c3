package ru.obvera.profile_api.data.responses.notification

import ru.obvera.epgunetwork.response.ApiResponse

/*
Класс описывает ответ на запрос плана уведомлений, в частности - какие способы есть для доставки
и какие способы уже выбраны.

NotificationPlanResponse отнаследован от ApiResponse.
 */
data class NotificationPlanResponse(
    val notificationPlan: List<NotificationPlan>?,//данные типов уведомлений
    val total: Int?
) : ApiResponse()
