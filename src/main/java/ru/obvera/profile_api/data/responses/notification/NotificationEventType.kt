package ru.obvera.profile_api.data.responses.notification

/*
Класс описывает одну запись о типе уведомления, с указанием разрешённых способов доставки,
закреплённых способов доставки,
а также текстовое описание и код данного типа уведомления
 */
data class NotificationEventType(
    val allowedTransport: List<NotificationType>?,  //разрешённые способы доставки
    val code: String?,  //код уведомления
    val fixedTransport: List<NotificationType>?,    //закреплённые способы доставки этого уведомления
    val name: String?       //текстовое описание этого уведомления
)
