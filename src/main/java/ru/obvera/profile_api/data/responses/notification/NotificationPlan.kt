package ru.obvera.profile_api.data.responses.notification

/*
Класс описывает следующиe данные:
1. Данные касательно одного из типов уведомлений (способы доставки, описание и код)
2. Выбранный способ(ы) доставки для конкретного типа уведомления.
 */
data class NotificationPlan(
    val notificationEventType: NotificationEventType?,      //данные одного их типов уведомления
    val selectedTransport: List<NotificationType>?          //выбранные способы доставки
)
