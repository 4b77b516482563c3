/*
 * A view model for a screen that lists auth portals as switches. It reloads the list on every
 * resume and publishes it through state as a Resource. Toggling a switch calls subscribe or
 * unsubscribe on the feed repository off the main thread. It then emits, through portalEvents, the
 * switch state the UI should show: the requested state on success, the previous one on failure.
 * Load failures open a blocking error dialog with close and retry actions, and toggle failures
 * show an error snack bar.
 */
package ru.obvera.profile.presentation.viewModel.access

import android.os.Bundle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.SnackBarConfig
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.uiConfigs.loading.showProgressDialog
import ru.obvera.core.presentation.uiConfigs.showErrorDialog
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.event.Event
import ru.obvera.core.utils.resource.Resource
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.epgunetwork.response.NetworkErrorHandler.handle
import ru.obvera.feed_api.data.repository.FeedRepository
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile.R
import ru.obvera.profile.analytics.AuthPortalEvents
import ru.obvera.profile.analytics.ConsentAnalyticsEvents
import ru.obvera.profile.analytics.ProfileAnalyticsEvents
import ru.obvera.profile.domain.authportal.AuthPortalItem
import ru.obvera.profile.mappers.authportal.mapAuthPortals
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener

class AuthPortalsViewModel(
    private val profileCoordinator: ProfileCoordinator,
    private val profilePrefs: ProfilePrefs,
    private val profileRepository: ProfileRepository,
    private val feedRepository: FeedRepository,
    private val analyticsManager: AnalyticsManager
) :
    BaseViewModelScreen(), DialogActionListener {

    /**
     * Each emission pairs a portal with the checked state its switch should take. It is created
     * with no replay, so values emitted while nothing collects are not kept.
     */
    private val mutablePortalEvents = MutableSharedFlow<Pair<AuthPortalItem, Boolean>>()
    val portalEvents = mutablePortalEvents.asSharedFlow()

    /**
     * Starts as loading, so the screen has a value before the first response arrives.
     */
    private val mutableState = MutableStateFlow<Resource<List<AuthPortalItem>>>(Resource.loading())
    val state = mutableState.asStateFlow()

    override fun reInit(args: Bundle) {
        super.reInit(args)
        analyticsManager.trackScreen(ProfileAnalyticsEvents.screenOpened())
    }

    private fun loadAuthPortals() {

        // Resets to loading before each request, including retries started from the error dialog.
        mutableState.value = Resource.loading()

        showLoading()
        modelScope.launch {
            // The request runs on ioDispatcher, and the rest of the coroutine continues on the
            // model scope's context.
            val response = withContext(ioDispatcher) { feedRepository.getSubscriptions() }
            hideLoading()

            if (response.isSuccess) {
                // A successful response with null data becomes an empty list, still reported as
                // success.
                val items = response.data?.let { mapAuthPortals(it) } ?: listOf()

                mutableState.value = Resource.success(items)
            } else {

                showLoadErrorDialog(response.error)
                // The state carries a plain Throwable. The response's error is used only by the
                // dialog.
                mutableState.value = Resource.error(Throwable())
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to the screen always refetches the list.
        loadAuthPortals()
    }

    override fun onDialogAction(dialogId: Int, textValue: String) {
        when (dialogId) {
            // Only dialog id 0 is handled, by opening support. Any other id is ignored.
            0 -> profileCoordinator.openSupport()
        }
    }

    fun onPrimaryAction() {
        profileCoordinator.goBack()
    }

    fun onAuthPortalSelected(authPortalItem: AuthPortalItem, isChecked: Boolean) {
        // Analytics for the toggle and its result are sent only when the portal has a title.
        authPortalItem.title?.let {
            analyticsManager.trackSwitch(
                ConsentAnalyticsEvents.portalToggled(it, isChecked)
            )
        }

        // This dialog stays up until hideLoading runs, which happens on both the success and
        // failure paths.
        showProgressDialog()

        modelScope.launch {
            val response = withContext(ioDispatcher) {
                if (isChecked) {
                    feedRepository.subscribe(authPortalItem.systemCode)
                } else {
                    feedRepository.unsubscribe(authPortalItem.systemCode)
                }
            }
            hideLoading()

            if (!response.isSuccess) {
                // the request failed, so the switch goes back to its previous state
                mutablePortalEvents.emit(authPortalItem to !isChecked)
                response.error?.let { handle(it) }
                showErrorSnackBar(response.error)
                return@launch
            }

            // On success the requested state is echoed back to confirm the switch.
            mutablePortalEvents.emit(authPortalItem to isChecked)
            authPortalItem.title?.let {
                if (isChecked) {
                    analyticsManager.trackAction(AuthPortalEvents.subscribed(it))
                } else {
                    analyticsManager.trackAction(AuthPortalEvents.unsubscribed(it))
                }
            }
        }
    }

    private fun showErrorSnackBar(error: NetworkError?) {
        // Exactly one of messageRes or message is filled. A null or empty error message picks a
        // string resource: the offline text when isNetworkError is true, otherwise the default.
        // For example, a null error gives the default message with message left null. A non-empty
        // message is shown as-is, and messageRes stays 0.
        var messageRes = 0
        var message: String? = null
        if (error?.message.isNullOrEmpty()) {
            messageRes = if (error?.isNetworkError == true) {
                R.string.toast_offline_text
            } else {
                R.string.default_error_dialog_message
            }
        } else {
            message = error?.message
        }

        snackBarEvent.value = Event(SnackBarConfig(MessageType.ERROR, messageRes, message))
    }

    private fun showLoadErrorDialog(error: NetworkError?) {
        // Both branches build the same non-cancelable dialog, where close navigates back and retry
        // reloads. Only a non-null error is passed to handle and attached as throwable.
        if (error == null) {
            showErrorDialog(
                title = R.string.auth_portals_error_title,
                text = R.string.common_description_error_with_link,
                textCloseButton = R.string.auth_portals_title,
                isCancelable = false,
                isNeedSupport = true,
                callbackClose = { onPrimaryAction() },
                callbackTryAgain = { loadAuthPortals() },
                errorDialogCallbacks = profileCoordinator,
            )
        } else {
            handle(error)
            showErrorDialog(
                title = R.string.auth_portals_error_title,
                text = R.string.common_description_error_with_link,
                textCloseButton = R.string.auth_portals_title,
                isCancelable = false,
                throwable = error,
                callbackClose = { onPrimaryAction() },
                callbackTryAgain = { loadAuthPortals() },
                errorDialogCallbacks = profileCoordinator,
                isNeedSupport = true
            )
        }
    }
}
