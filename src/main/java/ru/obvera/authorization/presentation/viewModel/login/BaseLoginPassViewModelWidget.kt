/*
 * Backs a login-and-password widget: the view writes the text fields into mutable flows, and
 * derived flows turn them into a password validation message and a submit flag. passwordError and
 * canSubmit are shared with WhileSubscribed, so they compute only while collected, and start as
 * null and false. onSubmit reads the login through the subclass's getLoginValue and requests a
 * session on ioDispatcher. Back on uiDispatcher it either stores profile data and notifies the
 * coordinator, or sets an error.
 */
package ru.obvera.authorization.presentation.viewModel.login

import android.content.res.Resources
import javax.inject.Provider
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.authorization.R
import ru.obvera.authorization.coordinator.AuthCoordinator
import ru.obvera.authorization_api.data.AuthRepository
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.gosuslugi_core.presentation.error.ErrorHandler
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs

/**
 * Базовая реализация вью модели виджета ввода логина и пароля.
 *
 * @property authRepository Репозиотрий авторизации
 * @property session Данные авторизации
 * @property profilePrefs Данные профиля
 * @property authCoordinator Координатор авторизации
 * @property resourcesProvider Провайдер ресурсов
 */
public abstract class BaseLoginPassViewModelWidget(
    private val authRepository: AuthRepository,
    private val session: Session,
    private val profilePrefs: ProfilePrefs,
    private val authCoordinator: AuthCoordinator,
    protected val resourcesProvider: Provider<Resources>
) : BaseViewModelWidget(), LoginPassWidget {

    /**
     * Доступность отправи данных
     */
    public val submitEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Сообщение об ошибке
     */
    override val errorMessage: MutableStateFlow<String?> = MutableStateFlow("")

    /**
     * Поле ввода логина
     */
    public val loginField: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Поле ввода пароля
     */
    public val passwordField: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Ошибка валидации пароля
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    public val passwordError: StateFlow<String?> = passwordField.transformLatest {
        // transformLatest cancels the previous emission when a new value arrives, so a
        // whitespace-only password such as "  " yields the empty-password message.
        if (it.isBlank()) {
            emit(
                resourcesProvider.get()
                    .getString(R.string.login_password_validation_error_empty)
            )
        } else {
            emit(null)
        }
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Результат [isInputValid], пересчитывается при изменении логина, пароля и сообщения об ошибке
     */
    public val canSubmit: StateFlow<Boolean> = combine(
        loginField, passwordField, errorMessage
    ) { _, _, _ ->
        isInputValid()
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Возвращает true, если заполнены и логин, и пароль
     */
    public open fun isInputValid(): Boolean {
        // The error message is not part of this check, although canSubmit also re-runs when
        // errorMessage changes; subclasses can override this to use it.
        return loginField.value.isNotBlank() && passwordField.value.isNotBlank()
    }

    /**
     * Выход с экрана
     */
    public fun onBackPressed() {
        // Back navigation is delegated to the coordinator's lost-password back handler, not
        // handled in this model.
        authCoordinator.onLostPasswordBackPressed()
    }

    /**
     * Отправка данных логин/пароль на сервер
     */
    public fun onSubmit() {
        // The previous error is cleared first, so it is gone even if the blank check below returns
        // early.
        errorMessage.value = ""
        // The login comes from the subclass, which may differ from loginField.value used by
        // isInputValid.
        val login = getLoginValue()
        val password = passwordField.value
        if (login.isBlank() || password.isBlank()) return

        // The indicator is shown only after the blank check, so an early return never leaves it
        // showing.
        LoadingIndicator.show(this)
        modelScope.launch(ioDispatcher) {
            val result = authRepository.getSession(login, password)
            // The result is handled on uiDispatcher because it updates flows, hides the indicator
            // and drives navigation.
            withContext(uiDispatcher) {
                LoadingIndicator.hide(this@BaseLoginPassViewModelWidget)
                if (result.isSuccess) {
                    // The session is read only after getSession succeeded, and the profile is
                    // filled before the coordinator is told that login is complete.
                    profilePrefs.setDataFromSession(session.get())
                    submitEnabled.value = true
                    authCoordinator.onLoginCompleted()
                } else {
                    // A failure whose error message contains any of these codes is reported as a
                    // wrong login or password, not passed to the generic handler.
                    val isIncorrectCredential = listOf(
                        "ESIA-007033",
                        "ESIA-007031",
                        "ESIA-007032"
                    ).any {
                        // A null error or a null message counts as no match.
                        result.error?.message?.contains(it) ?: false
                    }
                    if (isIncorrectCredential) {
                        errorMessage.value =
                            resourcesProvider.get()
                                .getString(R.string.login_incorrect_login_password_error)
                    } else if (result.error != null) {
                        // Other failures go to ErrorHandler; a failure with a null error sets no
                        // message at all.
                        result.error?.let {
                            ErrorHandler.handle(this@BaseLoginPassViewModelWidget, it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Передаёт управление координатору авторизации
     */
    public fun onForgotPassword() {
        authCoordinator.onForgotPassword()
    }

    /**
     * Возвращает введеное значение логина
     */
    public abstract fun getLoginValue(): String

    /**
     * The empty companion lets other code declare extension members on this class's companion.
     */
    public companion object
}
