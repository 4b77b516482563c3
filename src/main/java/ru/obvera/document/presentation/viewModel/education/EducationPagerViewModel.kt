/*
 * Sends onboarding analytics for each pager page and forwards navigation to the document
 * coordinator. The pager passes a page index: indices 0 and 1 map to specific screen-open and
 * click events, and any other index sends nothing. The finish action tracks a finish click before
 * calling finish on the coordinator.
 */
package ru.obvera.document.presentation.viewModel.education

import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.document.analytics.events.EducationClickEvents
import ru.obvera.document.analytics.events.EducationScreenEvents
import ru.obvera.document.coordinator.DocumentCoordinator

class EducationPagerViewModel(
    private val documentCoordinator: DocumentCoordinator,
    private val analyticsManager: AnalyticsManager
) : BaseViewModelScreen() {

    /**
     * Отправить аналитику открытия экрана
     *
     * @param index индекс экрана
     */
    fun trackScreenEvent(index: Int) {
        when (index) {
            0 -> analyticsManager.track(EducationScreenEvents.screenOpenEducationOnboardingFirstAnalyticsEvent)
            1 -> analyticsManager.track(EducationScreenEvents.screenOpenEducationOnboardingSecondAnalyticsEvent)
        }
    }

    /**
     * Отправить аналитику действий пользователя на экране
     *
     * @param index индекс экрана
     */
    fun trackClickEvent(index: Int) {
        when (index) {
            // Index 0 sends the next-click event and index 1 the start-click event; both event
            // names refer to the second screen.
            0 -> analyticsManager.track(EducationClickEvents.clickNextOnSecondScreenEducationOnboardingAnalyticsEvent)
            1 -> analyticsManager.track(EducationClickEvents.clickStartOnSecondScreenEducationOnboardingAnalyticsEvent)
        }
    }

    fun openNextScreen() {
        // Moving to the next screen is done by calling back on the coordinator, not by a forward
        // navigation.
        documentCoordinator.back()
    }

    fun onFinishClicked() {
        // The finish event is tracked before the coordinator finishes the flow.
        analyticsManager.track(EducationClickEvents.clickFinishEducationOnboardingAnalyticsEvent)
        documentCoordinator.finish()
    }
}
