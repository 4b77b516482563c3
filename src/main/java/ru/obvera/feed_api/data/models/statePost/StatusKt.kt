@file:JvmName("StatusKt")

package ru.obvera.feed_api.data.models.statePost

import ru.obvera.address_api.domain.StatePostSubscriptionStatus

/**
 * [Status.NOT_SUBSCRIBED] состояние, когда пользователю еще ни разу не предлагали подписаться.
 * [Status.REMIND_LATER] состояние, когда пользователю уже предлагали подписаться ('Напомнить позже').
 * [Status.DENY_SUBSCRIPTION] - состояние, когда пользователь уже отказался от подписки ('Больше не напоминать').
 * [Status.SUBSCRIBED] состояние, когда пользователь отправляет запрос на подключение уведомлений
 * [Status.UNSUBSCRIBED] состояние, когда пользователь отключил подписку
 * @return StatePostSubscriptionStatus
 */
fun Status.toStatePostSubscriptionStatus() = when (this) {
    // This when has no else branch, so adding a Status entry breaks compilation until it is mapped
    // here. Each entry maps one-to-one to the StatePostSubscriptionStatus value of the same name.
    Status.SUBSCRIBED -> StatePostSubscriptionStatus.SUBSCRIBED
    Status.UNSUBSCRIBED -> StatePostSubscriptionStatus.UNSUBSCRIBED
    Status.REMIND_LATER -> StatePostSubscriptionStatus.REMIND_LATER
    Status.NOT_SUBSCRIBED -> StatePostSubscriptionStatus.NOT_SUBSCRIBED
    Status.DENY_SUBSCRIPTION -> StatePostSubscriptionStatus.DENY_SUBSCRIPTION
}
