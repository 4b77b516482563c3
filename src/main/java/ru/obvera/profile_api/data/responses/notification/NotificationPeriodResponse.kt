package ru.obvera.profile_api.data.responses.notification

import ru.obvera.epgunetwork.response.ApiResponse

/*
Класс описывает период доставки уведомлений
 */
data class NotificationPeriodResponse(
    val offset: Int?,   //сдвиг по времени
    val from: Int?,     //начальная точка периода
    val to: Int?       //конечная точка периода
) : ApiResponse()
