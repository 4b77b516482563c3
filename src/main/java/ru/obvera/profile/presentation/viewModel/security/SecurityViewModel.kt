/*
 * Builds the list of security-section entries for a screen and routes each entry's click to the
 * profile coordinator. Three entries are built from string resources when the view model is
 * created. Each reInit sends an analytics event. When the stored account info reports
 * isAccountLvl10 as false, reInit also inserts an interdepartmental requests entry, but only once,
 * and then hands the list to the state flow.
 */
package ru.obvera.profile.presentation.viewModel.security

import android.content.res.Resources
import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.tutorial.TutorialPrefs
import ru.obvera.profile.ProfileResources.ProfileStrings
import ru.obvera.profile.analytics.ProfileAnalyticsEvents
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.data.security.SecurityItem
import ru.obvera.profile.data.security.SecurityItems
import ru.obvera.tutorial.TutorialManager

class SecurityViewModel(
    private val profileCoordinator: ProfileCoordinator,
    private val profilePrefs: ProfilePrefs,
    private val resources: Resources,
    private val analyticsManager: AnalyticsManager,
    private val tutorialPrefs: TutorialPrefs
) : BaseViewModelScreen() {

    /**
     * Created on first access and reused after that; before use it is given this view model's
     * analytics manager and the tutorial prefs.
     */
    val tutorialManager by lazy {
        TutorialManager().apply {
            this.analyticsManager = this@SecurityViewModel.analyticsManager
            this.prefs = tutorialPrefs
        }
    }

    /**
     * The starting order is login, user actions, mobile apps. reInit may insert a fourth entry, so
     * the list is mutable.
     */
    private val securityItems = mutableListOf(
        SecurityItem(
            id = SecurityItems.ENTER_TO_SYSTEM,
            title = resources.getString(ProfileStrings.security_enter_to_system_title),
            description = resources.getString(ProfileStrings.security_enter_to_system_description)
        ),
        SecurityItem(
            id = SecurityItems.USER_ACTIONS,
            title = resources.getString(ProfileStrings.security_user_actions_title),
            description = resources.getString(ProfileStrings.security_user_actions_description)
        ),
        SecurityItem(
            id = SecurityItems.MOBILE_APPS,
            title = resources.getString(ProfileStrings.security_mobile_apps_title),
            description = resources.getString(ProfileStrings.security_mobile_apps_description)
        )
    )

    val securityItemsFlow = MutableStateFlow<List<SecurityItem>>(securityItems)

    override fun reInit(args: Bundle) {
        super.reInit(args)
        analyticsManager.sendEvent(ProfileAnalyticsEvents.securityScreenEvent())
        // The none check keeps repeated reInit calls from adding the entry twice. Once it is
        // present, later calls only send the analytics event.
        if (!profilePrefs.getAccountInfo().isAccountLvl10 &&
            securityItems.none { it.id == SecurityItems.INTERDEPARTMENTAL_REQUESTS }
        ) {
            // Index 2 puts the new entry after user actions and before mobile apps, so the list
            // becomes four entries.
            securityItems.add(
                2,
                SecurityItem(
                    id = SecurityItems.INTERDEPARTMENTAL_REQUESTS,
                    title = resources.getString(ProfileStrings.security_interdepartmental_requests_title),
                    description = resources.getString(ProfileStrings.security_interdepartmental_requests_description)
                )
            )
            securityItemsFlow.value = securityItems
        }
    }

    fun openEnterToSystem() {
        profileCoordinator.openEnterToSystem()
    }

    fun openUserActions() {
        profileCoordinator.openUserActions()
    }

    fun openMobileApps() {
        profileCoordinator.openMobileApps()
    }

    fun openInterdepartmentalRequests() {
        profileCoordinator.openInterdepartmentalRequests()
    }

    fun onBackClick() {
        profileCoordinator.back()
    }

    /**
     * Unlike the other actions, this opens a fixed external address through the coordinator
     * instead of a screen inside the app.
     */
    fun openSafetySettings() {
        profileCoordinator.openUrl("https://lk.gosuslugi.ru/settings/safety/applications")
    }

    companion object
}
