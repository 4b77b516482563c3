package ru.obvera.profile.utils.notification

import ru.obvera.profile_api.data.responses.notification.NotificationItem
import ru.obvera.profile_api.data.responses.notification.NotificationPlan
import ru.obvera.profile_api.data.responses.notification.NotificationTypesList

/**
 * Типы уведомлений экрана настроек: у каждого — его способы доставки (переключатель включён для
 * выбранных; закреплённый способ переключателя не имеет). Элемент способа носит код типа: его
 * отправляют при переключении.
 */
fun mapNotificationPlan(plan: List<NotificationPlan>): MutableList<NotificationTypesList> = plan.map { item ->
    val type = item.notificationEventType
    val selected = item.selectedTransport.orEmpty()
    val fixed = type?.fixedTransport.orEmpty()
    NotificationTypesList(
        notifItemsName = type?.name,
        notifItemsEnabled = selected.joinToString { it.getDisplayName() },
        notifItems = type?.allowedTransport.orEmpty().map { transport ->
            NotificationItem(name = type?.code, visibility = transport !in fixed, status = transport in selected, type = transport)
        },
        notifCode = type?.code,
        notifNotChange = type?.allowedTransport.orEmpty().all { it in fixed }
    )
}.toMutableList()
