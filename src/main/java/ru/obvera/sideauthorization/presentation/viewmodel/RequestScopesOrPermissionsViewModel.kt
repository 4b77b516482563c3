/*
 * Drives a consent screen where the user grants scopes or permissions to a third-party app, then
 * redirects back with a code or an error. setRequestData fills the shared flows, and the
 * permissions flow is mapped into selectable items with required scopes preselected. onAccept,
 * submit and onConfirm run their server call on the IO dispatcher, then switch to Main and pass
 * the result to the base-class handlers together with the client session's redirect URL. requestId
 * is lateinit, so setRequestData must run before a submit that confirms scopes.
 */
package ru.obvera.sideauthorization.presentation.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.authorization.coordinator.AuthCoordinator
import ru.obvera.core.connectionstate.ConnectionState
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.sideauthorization.R
import ru.obvera.sideauthorization.model.PermissionListItem
import ru.obvera.sideauthorization.model.PermissionScopeItem
import ru.obvera.sideauthorization_api.data.SideAuthRepository
import ru.obvera.sideauthorization_api.data.models.SideAuthPermission
import ru.obvera.sideauthorization_api.data.models.SideAuthScope
import ru.obvera.sideauthorization_api.data.models.toClaimPermissionRequest
import ru.obvera.sideauthorization_api.domain.SideAuthInteractor
import ru.obvera.sideauthorization_api.domain.models.ClientSessionInfo
import ru.obvera.twofactorauth.coordinator.ConfirmationCoordinator

/**
 * ViewModel экрана запроса scopes или permissions для сторонней авторизации.
 */
class RequestScopesOrPermissionsViewModel(

    private val authInteractor: SideAuthInteractor,
    authCoordinator: AuthCoordinator,
    twoFactorAuthCoordinator: ConfirmationCoordinator,
    connectionState: ConnectionState,
    profileCoordinator: ProfileCoordinator,
    sideAuthRepository: SideAuthRepository,

    ) : SideAuthorizationBaseViewModel(
    authCoordinator,
    twoFactorAuthCoordinator,
    connectionState,
    profileCoordinator,
    sideAuthRepository,
) {

    ///////////////////////////////////////////////////////////////////
    /////// Variables

    lateinit var requestId: String

    val appName = MutableStateFlow("")

    val scopes = MutableStateFlow<List<SideAuthScope>?>(null)
    /**
     * Kept private: permissions reach the UI only through permissionItems.
     */
    private val permissions = MutableStateFlow<List<SideAuthPermission>?>(null)

    /**
     * Read once at construction; onConfirm and submit throw IllegalArgumentException if it is
     * null.
     */
    private val clientSessionInfo = MutableStateFlow(authInteractor.getClientSessionInfo())

    val subtitle = MutableStateFlow("")

    /**
     * Each permission becomes an item whose scopes start selected exactly when required. For
     * example, scopes A (required) and B (optional) give A selected and B unselected. A null
     * permissions list is passed through as null, and transformLatest drops an unfinished mapping
     * when a newer list arrives.
     */
    val permissionItems: StateFlow<List<PermissionListItem>?> = permissions
        .transformLatest<List<SideAuthPermission>?, List<PermissionListItem>?> { permissions ->
            emit(permissions?.map {
                PermissionListItem(
                    permission = it,
                    scopes = it.scopes.map { scope ->
                        PermissionScopeItem(
                            scope = scope,
                            isSelected = scope.required,
                        )
                    },
                )
            })
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = emptyList()
        )

    val isLoaded = MutableStateFlow(false)

    private val isRequestLoading = MutableStateFlow(false)

    private val buttonTextId = MutableStateFlow(R.string.frp_addition_info_button_open)

    ///////////////////////////////////////////////////////////////////
    /////// Actions

    fun setRequestData(requestId: String, scopes: List<SideAuthScope>?, permissions: List<SideAuthPermission>?, appName: String) {
        this.requestId = requestId
        this.scopes.value = scopes
        this.permissions.value = permissions
        this.appName.value = appName

        // Scopes win whenever the list is non-null, even if it is empty, which gives an empty
        // subtitle. For example, scopes named read and write give "read\nwrite". Permission
        // sysnames are used only when scopes is null.
        subtitle.value = scopes?.joinToString(separator = "\n") { it.name }
            ?: permissions?.joinToString(separator = "\n") { it.sysname }
                    ?: ""

        // Set last, so observers see loaded only after every other flow is filled.
        isLoaded.value = true
    }

    fun onCancel() {
        // Cancelling makes no server call and only closes via the confirmation coordinator.
        twoFactorAuthCoordinator.close()
    }

    fun onAccept() {
        submit(isAccepted = true)
    }

    fun onConfirm() {
        // Checked before launching, so a missing session fails on the caller's thread.
        val info = requireNotNull(clientSessionInfo.value)
        modelScope.launch(Dispatchers.IO) {
            val result = authInteractor.getCode()
            withContext(Dispatchers.Main) {
                val error = result.error
                if (error == null) {
                    // A result with neither error nor data ends silently.
                    val response = result.data ?: return@withContext
                    // The response's app name is replaced with the one given to setRequestData.
                    handleCodeResponse(response.copy(
                        appName = appName.value
                    ), info.redirectUrl)
                } else {
                    handleAuthError(error, info.redirectUrl)
                }
            }
        }
    }

    fun submit(isAccepted: Boolean) {
        // These values are captured before launching, so later changes do not affect this
        // submission.
        val info = requireNotNull(clientSessionInfo.value)
        val items = permissionItems.value
        val scopes = this.scopes.value
        modelScope.launch(Dispatchers.IO) {
            // A null or empty item list sends the request down the scopes path instead of the
            // permissions path.
            if (items == null || items.isEmpty()) {
                if (isAccepted && !scopes.isNullOrEmpty()) {
                    val result = authInteractor.confirmScopes(requestId, scopes)
                    withContext(Dispatchers.Main) {
                        val error = result.error
                        if (error == null) {
                            val response = result.data ?: return@withContext
                            handleCodeResponse(response.copy(
                                appName = appName.value
                            ), info.redirectUrl)
                        } else {
                            handleAuthError(error, info.redirectUrl)
                        }
                    }
                } else {
                    // With no permissions and either no scopes or a declined request, no server
                    // call is made and the user is only redirected.
                    withContext(Dispatchers.Main) { authCoordinator.openUri(Uri.parse(info.redirectUrl)) }
                }
            } else {
                // A declined request still calls claimPermissions, but with an empty claim list.
                val claims = if (isAccepted) {
                    items.map { permissionItem ->
                        // обязательные scopes передаются всегда, даже если не выбраны
                        val selectedScopes = permissionItem.scopes.filter {
                            // For example, an item with required A and optional B left unselected
                            // sends only A.
                            it.isSelected || it.scope.required
                        }
                        permissionItem.permission
                            .copy(scopes = selectedScopes.map { it.scope })
                            .toClaimPermissionRequest(info.state)
                    }
                } else {
                    emptyList()
                }
                val result = authInteractor.claimPermissions(claims)
                withContext(Dispatchers.Main) {
                    val error = result.error
                    if (error == null) {
                        val response = result.data ?: return@withContext
                        handleCodeResponse(response.copy(
                            appName = appName.value
                        ), info.redirectUrl)
                    } else {
                        handleAuthError(error, info.redirectUrl)
                    }
                }
            }
        }
    }
}
