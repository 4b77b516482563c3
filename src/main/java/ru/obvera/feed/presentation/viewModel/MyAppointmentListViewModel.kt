/*
 * Shows appointments passed in through a Bundle instead of fetched ones: reInit parses the
 * "appointments" argument into feeds, and the counter-loading overrides do nothing. Error and
 * empty texts follow selectedCounter and use the queue wording only for EQUEUE. Clicking an EQUEUE
 * feed buffers it, then asks feedCoordinator to open it, and dialog actions 0 and 1 go to the
 * coordinator.
 */
package ru.obvera.feed.presentation.viewModel

import javax.inject.Inject
import android.content.res.Resources
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Provider
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import ru.obvera.feed.R
import ru.obvera.feed_api.data.models.feeds.Counter
import ru.obvera.feed.domain.feedList.Feed
import ru.obvera.feed.navigation.FeedCoordinator
import ru.obvera.feed.navigation.FeedScreensBuffer
import ru.obvera.feed_api.data.models.feeds.CounterType
import ru.obvera.prefs.app.AppPreferences
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener

class MyAppointmentListViewModel @Inject constructor(
    resourcesProvider: Provider<Resources>,
    feedCoordinator: FeedCoordinator,
    feedScreensBuffer: FeedScreensBuffer,
    feedPrefs: AppPreferences
) : FeedListViewModel(resourcesProvider, feedCoordinator, feedScreensBuffer, feedPrefs), DialogActionListener {

    private val counterTypes: List<CounterType> = listOf(CounterType.EQUEUE)

    /**
     * A null counter or any type other than EQUEUE gives the order text, which is also the value
     * before the first emission. Sharing stops when no collector remains.
     */
    private val errorMessage: StateFlow<String> = selectedCounter.transformLatest {
        if (it?.type == CounterType.EQUEUE) {
            emit(resourcesProvider.get().getString(R.string.order_error_equeue))
        } else {
            emit(resourcesProvider.get().getString(R.string.order_error_order))
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), resourcesProvider.get().getString(R.string.order_error_order))

    private val emptyMessage: StateFlow<String> = selectedCounter.transformLatest {
        if (it?.type == CounterType.EQUEUE) {
            emit(resourcesProvider.get().getString(R.string.order_empty_equeue))
        } else {
            emit(resourcesProvider.get().getString(R.string.order_empty_order))
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), resourcesProvider.get().getString(R.string.order_empty_order))

    override fun reInit (args: Bundle){
        super.reInit(args)

        // If the argument is missing, feeds keeps its current value. The value is turned into a
        // string before parsing, and a null parse result becomes an empty list.
        val json = args.getSerializable("appointments")
        json?.let {
            val list = Gson().fromJson<List<Feed>>(
                it.toString(),
                object : TypeToken<List<Feed>>() {}.type
            ) ?: arrayListOf<Feed>()

            feeds.value = list
        }
    }

    /**
     * Empty, so this screen loads nothing for counters.
     */
    override fun loadCounter(counter: Counter?, more: Boolean) {
        return
    }

    override fun loadCounters(type: CounterType?, more: Boolean) {
        return
    }

    /**
     * Only EQUEUE feeds respond. The feed is saved to the buffer before openFeed, which gets only
     * its id, position, unread flag and type.
     */
    fun onFeedClick(feed: Feed, position: Int) {
        when (feed.type) {
            CounterType.EQUEUE -> {
                feedScreensBuffer.saveFeed(feed)
                feedCoordinator.openFeed(feed.id, position, feed.unread, CounterType.EQUEUE)
            }
            else -> {}
        }
    }

    /**
     * Any other actionId is ignored.
     */
    override fun onDialogAction(actionId: Int, textValue: String) {
        when (actionId) {
            0 -> feedCoordinator.onPrimaryAction()
            1 -> feedCoordinator.onSecondaryAction()
        }
    }
}
