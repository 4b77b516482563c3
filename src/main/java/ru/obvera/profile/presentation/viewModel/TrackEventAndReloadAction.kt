/*
 * Zero-argument action that first sends the rollback analytics event through the view model's
 * analyticsManager, then calls showRollbackDialog.
 */
package ru.obvera.profile.presentation.viewModel

import ru.obvera.profile.analytics.ConsentAnalyticsEvents

internal class TrackEventAndReloadAction(private val model: AddOrChangePhoneNumberViewModel) :
    () -> Unit {
    override fun invoke() {
        model.analyticsManager.sendEvent(ConsentAnalyticsEvents.rollbackEvent())
        model.showRollbackDialog()
    }
}
