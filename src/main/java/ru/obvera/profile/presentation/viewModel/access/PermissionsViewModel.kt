/*
 * Lists the user's granted system permissions and lets the user revoke one. reInit logs the screen
 * and loads the list on the IO dispatcher, then switches to the UI thread to hide the loader and
 * either publish the items or show a retryable error dialog. rejectPermission revokes each id of
 * the chosen item in turn. Only after every revoke succeeds does it drop that item from the same
 * permissionsState by position.
 */
package ru.obvera.profile.presentation.viewModel.access

import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading as showProgressLoading
import ru.obvera.core.presentation.uiConfigs.showErrorDialog
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.epgunetwork.result.handleNetworkError as processNetworkError
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile.R
import ru.obvera.profile.analytics.ProfileClickAnalytics
import ru.obvera.profile.analytics.ProfileEventAnalytics
import ru.obvera.profile.analytics.ProfileScreenAnalytics
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.data.mapper.toSystemPermissionItems
import ru.obvera.profile.domain.permission.SystemPermissionItem
import ru.obvera.profile_api.data.ProfileRepository

class PermissionsViewModel(
    private val profileRepository: ProfileRepository,
    private val profileCoordinator: ProfileCoordinator,
    private val profilePrefs: ProfilePrefs,
    private val analyticsManager: AnalyticsManager
) : BaseViewModelScreen() {

    /**
     * Null means nothing has loaded yet; an empty list means the load succeeded with nothing to
     * show.
     */
    private val permissionsState = MutableStateFlow<List<SystemPermissionItem>?>(null)
    val permissions = permissionsState.asStateFlow()

    override fun reInit(args: Bundle) {
        super.reInit(args)
        analyticsManager.trackScreen(ProfileScreenAnalytics.permissionsScreen())
        loadPermissions()
    }

    fun goBack() {
        profileCoordinator.back()
    }

    private fun loadPermissions() {
        // The loader is shown before the coroutine starts, and both outcomes hide it again on the
        // UI thread.
        showLoading()
        modelScope.launch(ioDispatcher) {
            val permissionsResponse =
                profileRepository.getPermissions(profilePrefs.getUserId())
            onUI {
                hideLoading()
                if (permissionsResponse.isSuccess) {
                    // A successful response with no data, or whose mapping returns null, is
                    // published as an empty list instead of staying null.
                    permissionsState.value = permissionsResponse.data?.let { response ->
                        response.toSystemPermissionItems()?.toMutableList()
                    } ?: mutableListOf()
                } else {
                    showLoadError(permissionsResponse.error)
                }
            }
        }
    }

    fun rejectPermission(position: Int) {
        analyticsManager.trackClick(ProfileClickAnalytics.rejectPermissionClick())
        showProgressLoading()
        // The item is read by position before any request runs, and the later removal uses the
        // same position. If the list is still null, permission is null and no revoke is sent.
        val permission = permissionsState.value?.get(position)

        modelScope.launch(ioDispatcher) {
            // отзываем каждый доступ по очереди; первая ошибка прерывает операцию
            permission?.permissionIds?.forEach {
                val response =
                    profileRepository.revokePermission(profilePrefs.getUserId(), it.toString())
                // Revokes that already succeeded in this loop are not undone. The error goes to
                // the shared network handler and a generic failure message is shown.
                if (!response.isSuccess) {
                    onUI {
                        hideLoading()
                        response.error?.let { error -> processNetworkError(error) }
                        showMessage(
                            R.string.permissions_reject_error,
                            MessageType.ERROR
                        )
                    }
                    // Leaving the coroutine here skips the success block, so the item stays in the
                    // list.
                    return@launch
                }
            }

            onUI {
                hideLoading()
                // A new list is built instead of changing the current one, so the state flow sees
                // a different value and emits it; removing position 1 from [A, B, C] publishes [A,
                // C].
                val permissionsInProgress = mutableListOf<SystemPermissionItem>()
                permissionsState.value?.let { permissionsInProgress.addAll(it) }
                permissionsInProgress.removeAt(position)
                permissionsState.value = permissionsInProgress
                // The analytics event is sent only when the removed item has a name.
                permission?.name?.let { name ->
                    analyticsManager.trackEvent(
                        ProfileEventAnalytics.permissionRejected(name)
                    )
                }
                showMessage(R.string.permissions_reject_success)
            }
        }
    }

    /**
     * Both branches open the same dialog that cannot be dismissed: the left button leaves the
     * screen and the middle button reloads. A non-null error also goes to the network handler and
     * into the dialog; otherwise a default description is shown.
     */
    private fun showLoadError(error: NetworkError?) {
        error?.let {
            processNetworkError(it)
            showErrorDialog(
                errorTitle = R.string.permissions_error_title,
                errorDescription = R.string.common_description_error_with_link,
                callbacks = profileCoordinator,
                buttonText = R.string.permissions_title,
                isCancelable = false,
                error = it,
                onLeftButtonClicked = { goBack() },
                onButtonMiddleClicked = { loadPermissions() },
                hasMiddleButton = true,
            )
        } ?: showErrorDialog(
            errorTitle = R.string.permissions_error_title,
            defaultDescription = R.string.common_description_error_with_link,
            callbacks = profileCoordinator,
            buttonText = R.string.permissions_title,
            isCancelable = false,
            hasMiddleButton = true,
            onLeftButtonClicked = { goBack() },
            onButtonMiddleClicked = { loadPermissions() },
        )
    }
}
