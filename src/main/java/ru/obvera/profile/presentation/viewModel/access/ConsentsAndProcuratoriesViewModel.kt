/*
 * Drives the screen that lists consent and procuratory sections. It builds four titled items from
 * string resources and reports a screen-opened analytics event on reInit. On a click, it reports
 * the clicked item's title and routes by position to the matching coordinator screen. onClose
 * closes through the coordinator.
 */
package ru.obvera.profile.presentation.viewModel.access

import android.content.res.Resources
import android.os.Bundle

import javax.inject.Provider

import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.profile.R
import ru.obvera.profile.analytics.ConsentAnalyticsEvents
import ru.obvera.profile.analytics.ProfileAnalyticsEvents
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.domain.consent.ProfileConsentItem
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.data.models.ProcuratoryType

/**
 * VieWModel для списка согласий и доверенностей пользователя
 */
class ConsentsAndProcuratoriesViewModel(
    private val resources: Provider<Resources>,
    private val profileCoordinator: ProfileCoordinator,
    private val profilePrefs: ProfilePrefs,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModelScreen() {

    /**
     * Built once when the view model is created, reading each string through the resources
     * provider. The order is the contract with onItemClick, whose positions 0 to 3 pick the route,
     * so reordering or inserting here changes which screen a click opens.
     */
    val consentItems = arrayListOf(
        ProfileConsentItem(
            title = resources.get().getString(R.string.consents_title),
            description = resources.get().getString(R.string.consents_description),
        ),
        ProfileConsentItem(
            title = resources.get().getString(R.string.permissions_title),
            description = resources.get().getString(R.string.permission_description),
        ),
        ProfileConsentItem(
            title = resources.get().getString(R.string.auth_portals_title),
            description = resources.get().getString(R.string.auth_portals_description),
        ),
        ProfileConsentItem(
            title = resources.get().getString(R.string.procuratory_title),
            description = resources.get().getString(R.string.procuratory_description),
        )
    )

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // Tracked after the base reInit runs, so each reInit call sends one screen-opened event.
        analyticsManager.track(ProfileAnalyticsEvents.screenOpened())
    }

    /**
     * Обработать нажатие на согласие
     */
    fun onItemClick(number: Int) {
        // Tracked before navigating, using the title at that position. A number outside the list's
        // range throws here, so the when below is never reached for it. For example, 2 sends the
        // auth portals title and then opens auth portals.
        analyticsManager.track(ConsentAnalyticsEvents.consentClicked(consentItems[number].title))
        when (number) {
            0 -> profileCoordinator.openGeneralConsents()
            1 -> profileCoordinator.openPermissions()
            2 -> profileCoordinator.openAuthPortals()
            3 -> profileCoordinator.openProcuratories(ProcuratoryType.MY)
        }
    }

    /**
     * Закрыть все
     */
    fun onClose() = profileCoordinator.close()

    companion object
}
