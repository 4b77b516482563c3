package ru.obvera.coreproject.analytics

import android.net.Uri
import ru.obvera.analytics.events.AnalyticsEvent
import ru.obvera.core.navigation.NavigationCommand

/** Открыт внешний диплинк; [command] — экран, на который он ведёт (null, если ни на какой). */
class DeeplinkOpenedEvent(uri: Uri, command: NavigationCommand?) : AnalyticsEvent(
    section = "deeplink",
    target = "opened",
    attributes = mapOf("url" to uri.toString(), "screen" to command?.screenKey)
)

/** Переход на экран из пуша (параметр "screen"). */
class NavigateToScreenEvent(screen: String) : AnalyticsEvent(section = "push", target = "navigate", attributes = mapOf("screen" to screen))

/** Предупреждение о VPN-соединении. */
object VpnAnalytics {
    fun vpnBannerShown() = AnalyticsEvent(section = "vpn_banner", target = "shown")
    fun vpnBannerClosed() = AnalyticsEvent(section = "vpn_banner", target = "closed")
}

/** Главный экран. */
object MainScreenAnalytics {
    fun screenOpened() = AnalyticsEvent(section = "main", target = "opened")
}

/** Нажатия на главном экране (робот: значок и подпись). */
object MainTapAnalytics {
    fun primaryTap() = AnalyticsEvent(section = "main", target = "primary_tap")
    fun secondaryTap() = AnalyticsEvent(section = "main", target = "secondary_tap")
}
