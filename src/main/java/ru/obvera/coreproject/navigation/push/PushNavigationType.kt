package ru.obvera.coreproject.navigation.push

import ru.obvera.core.navigation.NavigationCommand
import ru.obvera.core.utils.url.UrlParamsParser
import ru.obvera.coreproject.navigation.Screens

/**
 * Тип пуша (первая часть "data.pguParams" до "|") и экран, который он открывает.
 */
enum class PushNavigationType {
    /** Переход к экрану: первый параметр — строка "screen=...&url=..."; с url открывается веб-форма. */
    PUSH_NAVIGATION {
        override fun getNavigationScreen(params: List<String>): NavigationCommand? =
            params.firstOrNull()?.let { UrlParamsParser.parse(it)["url"] }
                ?.takeIf { it.isNotBlank() }
                ?.let { Screens.webForm(it) }
    },

    /** Сессия завершена на другом устройстве: экрана нет, приложение начинает со входа. */
    TRM_DISC {
        override fun getNavigationScreen(params: List<String>): NavigationCommand? = null
    };

    abstract fun getNavigationScreen(params: List<String>): NavigationCommand?
}
