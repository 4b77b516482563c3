/*
 * Keeps the optional filter for the archive feed screen and exposes it read-only in filters. The
 * screen view is tracked on creation, the filter is taken from the arguments under "filter_types"
 * on each reInit, and opening the filter screen is handed to the coordinator.
 */
package ru.obvera.feed.presentation.viewModel

import javax.inject.Inject
import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.feed.analytics.AnalyticsEvents
import ru.obvera.feed.filter.FilterParam
import ru.obvera.feed.navigation.FeedCoordinator

class ArchiveFeedListViewModel @Inject constructor(
    private val feedCoordinator: FeedCoordinator,
    private val analyticsManager: AnalyticsManager
) : BaseViewModelScreen() {
    
    private val _filters = MutableStateFlow<FilterParam?>(null)
    val filters = _filters.asStateFlow()

    override fun onCreate() {
        super.onCreate()
        analyticsManager.trackScreen(AnalyticsEvents.EventFactory.archiveFeedScreen())
    }

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // When the arguments carry no filter, the previously stored value stays, so filters keeps
        // its last value rather than resetting to null.
        args.getParcelable<FilterParam>("filter_types")?.let {
            _filters.value = it
        }
    }

    fun openFilterScreen() {
        feedCoordinator.openFilters()
    }
}
