/*
 * Drives authorization navigation through the shared router: login, the portal login page,
 * disclaimers, PIN, password recovery and third-party authorization screens. A completed login
 * replaces the chain with the PIN screen. openMainScreen replaces it with the main root and then
 * opens any navigation a push left pending. Changing server and exit reset to a fresh login root.
 * close and openUri instead end the attached activity with a result for the calling app.
 */
package ru.obvera.coreproject.navigation.coordinator

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import javax.inject.Inject
import ru.obvera.authorization.presentation.view.CustomContourSettingsFragment
import ru.obvera.authorization.coordinator.AuthCoordinator
import ru.obvera.authorization.domain.WebViewOpenType
import ru.obvera.authorization.navigation.AuthScreens
import ru.obvera.authorization.presentation.view.login.LoginFragment
import ru.obvera.authorization.presentation.view.recovery.ConfirmPasswordChangeFragment
import ru.obvera.authorization.presentation.view.recovery.FindAccountFragment
import ru.obvera.authorization.presentation.view.recovery.NewPasswordFragment
import ru.obvera.authorization_api.domain.models.recovery.AccountContact
import ru.obvera.core.di.ActivityHolder
import ru.obvera.core.navigation.AppRouter
import ru.obvera.coreproject.navigation.AppScreen
import ru.obvera.coreproject.navigation.Screens
import ru.obvera.coreproject.navigation.push.PushNavigator
import ru.obvera.disclaimer.presentation.view.DisclaimerFragment
import ru.obvera.disclaimer_api.data.models.MessageV2
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.network.model.LoginMethod
import ru.obvera.sideauthorization.presentation.view.RequestPermissionsFragment
import ru.obvera.sideauthorization.presentation.view.RequestScopesFragment
import ru.obvera.sideauthorization_api.data.models.SideAuthPermission
import ru.obvera.sideauthorization_api.data.models.SideAuthScope

/**
 * Вход: экран входа, страница входа портала, PIN-код, восстановление пароля; после входа — главный экран.
 */
class AuthCoordinatorImpl @Inject constructor(
    private val router: AppRouter,
    private val context: Context,
    private val networkPrefs: NetworkPrefs,
    private val pushNavigator: PushNavigator
) : AuthCoordinator {

    /**
     * Read again on each access, so it is whichever activity is attached now. When none is, the
     * activity-based calls do nothing.
     */
    private val activity get() = (context.applicationContext as ActivityHolder).attachedActivity()

    /**
     * The server choice is stored before exit, so it is already in place when the new login root
     * is created.
     */
    override fun changeServer(server: LoginMethod) {
        networkPrefs.setServer(server)
        exit()
    }

    /** Адреса своего контура: сохранённые, они вызывают [onSaved] (выбор сервера Custom). */
    override fun requestCustomServer(onSaved: () -> Unit) =
        router.openScreen(Screens.screen<CustomContourSettingsFragment>(create = { CustomContourSettingsFragment().apply { setOnContourChanged(onSaved) } }))

    /**
     * The open type decides which portal page the authorization screen loads.
     */
    override fun openWebView(type: WebViewOpenType) =
        router.openScreen(AuthScreens.Authorization(type))

    override fun showDisclaimer(message: MessageV2) =
        router.openScreen(Screens.screen<DisclaimerFragment>(bundleOf("message" to message)))

    /**
     * newRootScreen drops the login chain, so back from the PIN screen does not lead to login.
     */
    override fun onLoginCompleted() = router.newRootScreen(AuthScreens.Pincode())

    override fun openMainScreen() {
        // The main root is set first. Any pending push screen is then opened on top of it, so back
        // from that screen lands on main. A null result opens nothing more.
        router.newRootScreen(AppScreen.Main.screen)
        pushNavigator.takePendingNavigation()?.let(router::openScreen)
    }

    /** Пуш открыл PIN-код: после входа — экран пуша поверх главного. */
    override fun openFromPush(extraData: Bundle) = openMainScreen()

    /**
     * Stacks recovery over login, so back returns to it. openRecoveryStart instead makes recovery
     * the root.
     */
    override fun onForgotPassword() = router.openScreen(Screens.screen<FindAccountFragment>())

    override fun onLostPasswordBackPressed() = router.exit()

    override fun openRecoveryStart() = router.newRootScreen(Screens.screen<FindAccountFragment>())

    /**
     * Both entry points open the same confirmation screen with the contact and the request id.
     */
    override fun confirmContact(contact: AccountContact, requestId: String) = openContactConfirmation(contact, requestId)

    override fun openContactConfirmation(contact: AccountContact, requestId: String) = router.openScreen(
        Screens.screen<ConfirmPasswordChangeFragment>(bundleOf("recoveryContact" to contact, "recoveryRequestId" to requestId))
    )

    /**
     * Only the request id is carried on to the new password screen.
     */
    override fun onRecoveryConfirmed(requestId: String) =
        router.openScreen(Screens.screen<NewPasswordFragment>(bundleOf("recoveryRequestId" to requestId)))

    /**
     * The recovery screens are dropped and the login root is told through "isFromRecovery" that it
     * follows a password change.
     */
    override fun onPasswordChanged() = router.newRootScreen(Screens.screen<LoginFragment>(bundleOf("isFromRecovery" to true)))

    /**
     * Opens the URL in the web form that carries the user's session. openExternalUrl hands it to
     * another app instead.
     */
    override fun openUrl(url: String) = router.openScreen(Screens.webForm(url))

    override fun openExternalUrl(url: String) {
        // Starts whatever app handles ACTION_VIEW for the URI. With no attached activity the call
        // does nothing.
        activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** Ответ клиенту сторонней авторизации: результат SideAuthActivity. */
    override fun openUri(uri: Uri) {
        activity?.apply {
            // The result is set before finish, so the calling app receives it, with the URI as the
            // intent data.
            setResult(Activity.RESULT_OK, Intent().setData(uri))
            finish()
        }
    }

    /**
     * Scopes go as an array under "EXTRA_SCOPES", with the request id and organization name under
     * their own EXTRA_ keys.
     */
    override fun openScopesRequest(requestId: String, scopes: List<SideAuthScope>, orgName: String) = router.openScreen(
        Screens.screen<RequestScopesFragment>(
            bundleOf("EXTRA_SCOPES" to scopes.toTypedArray(), "EXTRA_REQUEST_ID" to requestId, "EXTRA_APP_NAME" to orgName)
        )
    )

    /** Экран берёт разрешения вместе со списком областей и запросом (здесь пустыми). */
    override fun openPermissionsRequest(permissions: List<SideAuthPermission>) = router.openScreen(
        Screens.screen<RequestPermissionsFragment>(
            bundleOf("EXTRA_SCOPES" to emptyArray<SideAuthScope>(), "EXTRA_REQUEST_ID" to "", "EXTRA_AGREEMENTS" to permissions.toTypedArray())
        )
    )

    override fun navigateBack() = router.exit()

    override fun close() {
        activity?.apply {
            // Cancellation: RESULT_CANCELED is set before finish, so the calling app sees it.
            // Without an attached activity nothing happens.
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    /**
     * The common reset to login, also used by changeServer after it stores the server.
     */
    override fun exit() = router.newRootScreen(Screens.screen<LoginFragment>())
}
