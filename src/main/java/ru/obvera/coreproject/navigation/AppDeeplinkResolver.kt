package ru.obvera.coreproject.navigation

import android.net.Uri
import androidx.core.os.bundleOf
import javax.inject.Inject
import ru.obvera.core.navigation.NavigationCommand
import ru.obvera.deeplinks.api.DeeplinkResolver

/**
 * Диплинки на экраны приложения: лента уведомлений ("feed") открывает главный экран
 * с флагом "deeplink_flag_key" (лента со всеми счётчиками). Остальные ссылки портала
 * DeeplinkActivity открывает веб-формой.
 */
class AppDeeplinkResolver @Inject constructor() : DeeplinkResolver {

    override fun resolve(url: String): NavigationCommand? =
        when (Uri.parse(url).pathSegments.firstOrNull()) {
            "feed" -> Screens.MainScreen(bundleOf("deeplink_flag_key" to true))
            else -> null
        }
}
