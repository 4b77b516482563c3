package ru.obvera.coreproject.navigation

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import ru.obvera.core.navigation.AppRouter
import ru.obvera.core.navigation.NavigationCommand
import ru.obvera.deeplinks.api.DeeplinkResolver
import ru.obvera.feed.filter.FilterParam
import ru.obvera.feed.presentation.view.GepsDetailsFragment
import ru.obvera.feed.presentation.view.OrderDetailsFragment
import ru.obvera.feed.presentation.viewModel.orderDetails.OrderDetailsState
import ru.obvera.feed_api.data.models.feeds.CounterType
import ru.obvera.feed_api.data.models.feeds.FeedType
import ru.obvera.feed_api.data.network.FeedApiService
import ru.obvera.feed_api.data.repository.FeedRepository
import ru.obvera.prefs.network.NetworkPrefs

/**
 * Диплинки на экраны приложения со ссылок портала, чей адрес задан в настройках приложения: лента уведомлений
 * ("feed") открывает главный экран с флагом "deeplink_flag_key" (лента со всеми счётчиками), "feed?type=..." —
 * с фильтром ленты по этим типам ("filter_param_key"), "feed/<id>" — событие ленты экраном его типа: письмо — своим,
 * остальное — деталями заявления; тип приходит с событием, когда экран открывается (после входа или PIN-кода): до ответа
 * открыт пустой экран, его сменяет экран события.
 * Остальные ссылки портала DeeplinkActivity открывает веб-формой.
 */
class AppDeeplinkResolver @Inject constructor(private val networkPrefs: NetworkPrefs, private val retrofit: Retrofit, private val router: AppRouter) : DeeplinkResolver {

    override fun resolve(url: String): NavigationCommand? {
        val uri = Uri.parse(url)
        val host = networkPrefs.host()
        if (uri.authority?.let { it.equals(host, true) || it.endsWith(".$host", true) } != true) return null
        val feedId = uri.pathSegments.getOrNull(1)?.toLongOrNull()
        val types = uri.getQueryParameter("type")?.split(',')?.mapNotNull { type -> CounterType.entries.firstOrNull { it.name.equals(type, true) } }
        return when {
            uri.pathSegments.firstOrNull() != "feed" -> null
            feedId != null -> Screens.FeatureScreen(OrderDetailsFragment::class.java.name, null) {
                Fragment().apply {
                    lifecycleScope.launch {
                        val feed = withContext(Dispatchers.IO) { FeedRepository(retrofit.create(FeedApiService::class.java)).getGepsFeed(feedId) }
                        router.replaceScreen(Screens.FeatureScreen(OrderDetailsFragment::class.java.name, bundleOf(OrderDetailsState.ORDER_ID_KEY to feedId, "feed_id" to feedId)) {
                            if (feed.data?.feedType == FeedType.GEPS.name) GepsDetailsFragment() else OrderDetailsFragment()
                        })
                    }
                }
            }
            else -> Screens.MainScreen(bundleOf("deeplink_flag_key" to true, "filter_param_key" to types?.let { FilterParam(types = it) }))
        }
    }
}
