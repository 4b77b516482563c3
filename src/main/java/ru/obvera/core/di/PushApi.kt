package ru.obvera.core.di

import ru.obvera.core.push.PushRegistry

/**
 * Push-зависимости для сервисов уведомлений.
 */
interface PushApi {
    fun pushRegistry(): PushRegistry
}
