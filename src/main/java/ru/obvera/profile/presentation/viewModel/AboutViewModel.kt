/*
 * Backs the About screen by passing back navigation and document opening to ProfileCoordinator and
 * logging analytics for the screen and for each opened document. It also offers a bottom sheet for
 * copying diagnostic values: the PIN salt, Android id, push token and device model. The sheet's
 * header shows the name of the current network environment. Picking an item copies that value to
 * the clipboard and shows it in a message.
 */
package ru.obvera.profile.presentation.viewModel

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import javax.inject.Provider
import kotlinx.coroutines.launch
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.dialogs.show
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.push.PushRegistry
import ru.obvera.core.utils.clipboard.ClipboardHelper
import ru.obvera.prefs.auth.AuthPrefs
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.profile.ProfileResources
import ru.obvera.profile.analytics.ConsentAnalyticsEvents
import ru.obvera.profile.analytics.ProfileAnalyticsEvents
import ru.obvera.profile.coordinator.ProfileCoordinator

class AboutViewModel(
    private val resourcesProvider: Provider<Resources>,
    private val authPrefs: AuthPrefs,
    private val networkPrefs: NetworkPrefs,
    private val clipboard: ClipboardHelper,
    private val profileCoordinator: ProfileCoordinator,
    private val analyticsManager: AnalyticsManager,
    private val pushTokenHelper: PushRegistry
) : BaseViewModelScreen() {

    fun navigateBack() {
        profileCoordinator.navigateBack()
    }

    /**
     * The event is tracked after super.reInit, once per call, so each reinitialisation logs its
     * own screen-opened event.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        analyticsManager.trackEvent(
            ProfileAnalyticsEvents.screenOpened()
        )
    }

    fun openDocument(document: PolicyViewModel.DocumentType) {
        profileCoordinator.openDocument(document)
        analyticsManager.trackEvent(
            ConsentAnalyticsEvents.consentFor(document)
        )
    }

    fun showCopyOptions() {
        // Each entry pairs a sheet item title with the action run when it is picked.
        val actions = listOf(
            resourcesProvider.get().getString(ProfileResources.StringRes.bottom_sheet_copy_pin_salt) to {
                clipboard.copy(authPrefs.getPinSalt())
                val message = resourcesProvider.get().getString(ProfileResources.StringRes.bottom_sheet_copied_f)
                showMessage(message.format(authPrefs.getPinSalt()))
            },
            resourcesProvider.get().getString(ProfileResources.StringRes.bottom_sheet_copy_androidId) to {
                clipboard.copy(authPrefs.getAndroidId())
                val message = resourcesProvider.get().getString(ProfileResources.StringRes.bottom_sheet_copied_f)
                showMessage(message.format(authPrefs.getAndroidId()))
            },
            resourcesProvider.get().getString(ProfileResources.StringRes.bottom_sheet_copy_push_token) to {
                viewModelScope.launch {
                    // Fetching the push token suspends, so this item runs in viewModelScope. A
                    // null token becomes an empty string, which is still copied and shown.
                    val token = pushTokenHelper.getPushToken() ?: ""
                    clipboard.copy(token)
                    // Here the token is passed straight to getString as the format argument, which
                    // gives the same copied-value message that the other items build with format.
                    val message = resourcesProvider.get().getString(ProfileResources.StringRes.bottom_sheet_copied_f, token)
                    showMessage(message)
                }
            },
            resourcesProvider.get().getString(ProfileResources.StringRes.bottom_sheet_copy_device_model) to {
                // Joins Build.MANUFACTURER, Build.DEVICE and Build.MODEL with single spaces into
                // one copyable line.
                val deviceModel = "${Build.MANUFACTURER} ${Build.DEVICE} ${Build.MODEL}"
                clipboard.copy(deviceModel)
                val message = resourcesProvider.get().getString(ProfileResources.StringRes.bottom_sheet_copied_f)
                showMessage(message.format(deviceModel))
            }
        )
        // Item titles are listed in the same order as actions, so the picked index selects the
        // matching lambda. The header fills the environment's enum name into a format string.
        show(
            message = resourcesProvider.get().getString(
                ProfileResources.StringRes.bottom_sheet_environment_f,
                networkPrefs.getEnvironment().name
            ),
            items = actions.map { it.first },
            singleLineItem = true,
        ) { index ->
            if (index >= 0 && index <= actions.size) {
                // Runs the lambda paired with the tapped title. The lambdas are only created
                // above, so nothing is copied until an item is picked.
                actions[index].second.invoke()
            }
        }
    }
}
