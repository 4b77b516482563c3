package ru.obvera.feed.presentation.viewModel

import android.content.res.Resources
import android.os.Bundle
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ru.obvera.core.presentation.paging.Paginated
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.extensions.markAsRead
import ru.obvera.feed_api.data.models.feeds.Counter
import ru.obvera.feed.domain.feedList.Feed
import ru.obvera.feed.navigation.FeedCoordinator
import ru.obvera.feed.navigation.FeedScreensBuffer
import ru.obvera.feed_api.data.models.feeds.CounterType
import ru.obvera.prefs.app.AppPreferences

/**
 * Базовый класс VM для списка с фидами.
 *
 * @property resourcesProvider экземпляр провайдера [Resources].
 * @property feedCoordinator вспомогательный класс для обмена данными фидов между экранами.
 * @property feedScreensBuffer буфер с результатом действий над фидом.
 * @property feedPrefs доступ к preferences с фидами.
 */
abstract class FeedListViewModel(
    private val resourcesProvider: Provider<Resources>,
    protected val feedCoordinator: FeedCoordinator,
    protected val feedScreensBuffer: FeedScreensBuffer,
    private val feedPrefs: AppPreferences,
) : BaseViewModelScreen(), Paginated {

    /**
     * Шина с выбранным счетчиком.
     */
    protected val selectedCounter = MutableStateFlow<Counter?>(null)

    /**
     * Шина для получения/передачи счетчиков.
     */
    private val counters = MutableStateFlow<List<Counter>>(arrayListOf())

    /**
     * Тип счётчика, переданный в аргументах экрана.
     */
    private var coordinator: CounterType? = null

    /**
     * Размер страницы, по умолчанию 20 записей
     */
    override val pageSize: Int = 20

    /**
     * Шина на основе которой формируют список записей
     */
    val feeds = MutableStateFlow<List<Feed>>(arrayListOf())

    /**
     * Был ли совершен полный рефреш
     */
    private var isRefreshing: Boolean = false

    /**
     * Имеются ли в списке ещё данные
     */
    private var hasMoreFeeds: Boolean = true

    override fun loadNextPage() = loadCounter(selectedCounter.value, true)

    override val hasMore get() = hasMoreFeeds

    override val isPendingRefresh: Boolean
        get() = isRefreshing

    /**
     * Переменная для получения/передачи статуса работы обновления данных.
     */
    private val loadingFlow = MutableStateFlow(false)

    /**
     * Both flags start as false and only track the lists while collected. Before the first
     * collection an empty list still reads as false.
     */
    private val feedsEmpty = feeds.map { it.isEmpty() }
        .stateIn(modelScope, SharingStarted.WhileSubscribed(), false)
    private val countersEmpty = counters.map { it.isEmpty() }
        .stateIn(modelScope, SharingStarted.WhileSubscribed(), false)

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // The stored name must match a CounterType constant exactly, or valueOf throws
        // IllegalArgumentException. A missing key keeps the previous type.
        args.getString("counter_type")?.let {
            this.coordinator = CounterType.valueOf(it)
        }
    }

    fun reload() {
        // more = false reloads the current counter's list instead of appending a page. The counter
        // may still be null here.
        loadCounter(selectedCounter.value, false)
    }

    override fun onResume() {
        super.onResume()
        val counter = selectedCounter.value
        // The selected counter's type wins over the screen argument. On the first resume
        // selectedCounter is null, so the argument type is used.
        loadCounters(counter?.type ?: coordinator, true)
        // 0L is the same value the buffer check below treats as "no feed".
        feedPrefs.setFeedId(0L)

        val selectedPostMap = feedScreensBuffer.getFeedActionBundle()
        // Если сделано какое-то действие с фидом
        if (selectedPostMap != null && selectedPostMap.getLong("feed_id") != 0L) {
            val key = selectedPostMap.getString("feed_action")
            when (key) {
                "feed_action_delete" -> {
                    // Убираем фид из списка
                    val id = selectedPostMap.getLong("feed_id")
                    // The feed is null when the id is not among the loaded entries.
                    val feed = feeds.value.find { it.id == id }
                    feeds.markAsRead(feed)
                    return
                }
            }
        }
    }

    /**
     * Обновить список фидов.
     */
    fun refreshFeeds() {
        feedCoordinator.refreshFeeds()
    }

    /**
     * Загрузка фидов по [counter].
     * @param counter текущий счетчик фидов.
     * @param more параметр, указывающий на то, что фиды нужно подгрузить, а не перезаписать.
     */
    protected abstract fun loadCounter(counter: Counter?, more: Boolean)

    /**
     * Загрузка списка вкладок, но не конкретных фидов.
     * @param type тип вкладки.
     * @param more параметр, указывающий на то, что фиды нужно подгрузить, а не перезаписать.
     */
    protected abstract fun loadCounters(type: CounterType? = null, more: Boolean = true)


}
