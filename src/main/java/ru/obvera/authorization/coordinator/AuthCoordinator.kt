package ru.obvera.authorization.coordinator

import android.net.Uri
import android.os.Bundle
import ru.obvera.authorization.domain.WebViewOpenType
import ru.obvera.authorization_api.domain.models.recovery.AccountContact
import ru.obvera.disclaimer_api.data.models.MessageV2
import ru.obvera.prefs.network.model.LoginMethod
import ru.obvera.sideauthorization_api.data.models.SideAuthPermission
import ru.obvera.sideauthorization_api.data.models.SideAuthScope

/**
 * Навигация модуля авторизации: вход, PIN, восстановление пароля, сторонняя авторизация.
 * Реализуется модулем приложения.
 */
interface AuthCoordinator {

    /** Сменить контур (сервер) и начать вход заново */
    fun changeServer(server: LoginMethod)

    /** Запросить адреса своего контура; [onSaved] вызывается после сохранения */
    fun requestCustomServer(onSaved: () -> Unit)

    fun openWebView(type: WebViewOpenType)

    fun showDisclaimer(message: MessageV2)

    /** Вход выполнен: дальше установка PIN */
    fun onLoginCompleted()

    fun openMainScreen()

    fun openFromPush(extraData: Bundle)

    fun onForgotPassword()

    fun onLostPasswordBackPressed()

    fun openRecoveryStart()

    fun confirmContact(contact: AccountContact, requestId: String)

    fun openContactConfirmation(contact: AccountContact, requestId: String)

    fun onRecoveryConfirmed(requestId: String)

    fun onPasswordChanged()

    fun openUrl(url: String)

    fun openExternalUrl(url: String)

    /** Вернуть ответ клиенту сторонней авторизации */
    fun openUri(uri: Uri)

    fun openScopesRequest(requestId: String, scopes: List<SideAuthScope>, orgName: String)

    fun openPermissionsRequest(permissions: List<SideAuthPermission>)

    fun navigateBack()

    fun close()

    /** Выход из учётной записи на экран входа */
    fun exit()
}
