package ru.obvera.coreproject.navigation.push

import ru.obvera.core.navigation.NavigationCommand
import ru.obvera.core.utils.url.UrlParamsParser
import ru.obvera.coreproject.navigation.Screens
import ru.obvera.deeplinks.api.DeeplinkResolver

/**
 * Тип пуша (первая часть "data.pguParams" до "|") и экран, который он открывает.
 */
enum class PushNavigationType {
    /**
     * Переход к экрану: первый параметр — строка "screen=...&url=..."; url — ссылка приложения открывает экран,
     * что открыла бы ссылка извне ([DeeplinkResolver]), другой адрес — веб-форма.
     */
    PUSH_NAVIGATION {
        override fun getNavigationScreen(params: List<String>, resolver: DeeplinkResolver): NavigationCommand? =
            params.firstOrNull()?.let { UrlParamsParser.parse(it)["url"] }
                ?.takeIf { it.isNotBlank() }
                ?.let { resolver.resolve(it) ?: Screens.webForm(it) }
    },

    /** Сессия завершена на другом устройстве: экрана нет, приложение начинает со входа. */
    TRM_DISC {
        override fun getNavigationScreen(params: List<String>, resolver: DeeplinkResolver): NavigationCommand? = null
    };

    abstract fun getNavigationScreen(params: List<String>, resolver: DeeplinkResolver): NavigationCommand?
}
