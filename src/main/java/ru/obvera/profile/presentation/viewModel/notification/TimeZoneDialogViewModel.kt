/*
 * Dialog view model that sends analytics events: one each time reInit runs with new arguments, and
 * one for each time-zone change passed to trackTimeZone.
 */
package ru.obvera.profile.presentation.viewModel.notification

import android.os.Bundle
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.profile.analytics.ConsentAnalyticsEvents

class TimeZoneDialogViewModel(
    private val analyticsManager: AnalyticsManager
) : BaseDialogViewModel() {

    override fun reInit(args: Bundle) {
        super.reInit(args)
        analyticsManager.track(ConsentAnalyticsEvents.ConsentEvents.dialogOpened())
    }

    /**
     * The location string goes into the time-zone-changed event unchanged.
     */
    fun trackTimeZone(timeZoneLocation: String) {
        analyticsManager.track(ConsentAnalyticsEvents.ConsentEvents.timeZoneChanged(timeZoneLocation))
    }
}
