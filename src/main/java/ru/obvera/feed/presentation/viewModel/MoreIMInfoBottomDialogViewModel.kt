/*
 * Holds state for a bottom dialog that shows IMInfoData. reInit copies the data from the dialog
 * arguments into a read-only flow, and openDetails sends an analytics event before navigating to
 * the feed details screen.
 */
package ru.obvera.feed.presentation.viewModel

import javax.inject.Inject
import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.feed.analytics.DepartmentFeedEvents
import ru.obvera.feed.domain.IMInfoData
import ru.obvera.feed.navigation.FeedCoordinator

class MoreIMInfoBottomDialogViewModel @Inject constructor(
    private val feedCoordinator: FeedCoordinator,
    private val analyticsManager: AnalyticsManager
) : BaseDialogViewModel() {

    private val infoState = MutableStateFlow<IMInfoData?>(null)
    val info: StateFlow<IMInfoData?> = infoState.asStateFlow()

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // Missing or null data leaves the previous value in place instead of clearing it.
        args.getParcelable<IMInfoData>("IM_DATA_KEY")?.let {
            infoState.value = it
        }

    }

    fun openDetails(id: Long) {
        analyticsManager.sendEvent(DepartmentFeedEvents.ScreenEventFactory.openDetailsEvent())
        feedCoordinator.openFeedDetails(id)
    }
}
