package ru.obvera.feed.presentation.adapter

/** Вид строки в списке сообщений письма. */
enum class MessageViewType {
    NORMAL_MESSAGE,
    PAYMENT_MESSAGE,
    SUBSCRIPTION_BANNER
}
