package ru.obvera.deeplinks.api

import ru.obvera.core.navigation.NavigationCommand

/**
 * Сопоставляет внешнюю ссылку экрану приложения.
 */
interface DeeplinkResolver {

    /**
     * Команда навигации для [url] или null, если ссылка не ведёт ни на один экран.
     */
    fun resolve(url: String): NavigationCommand?
}
