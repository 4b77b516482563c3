/*
 * Specialises the shared login-and-password widget for a numeric login. Input is valid only when
 * the raw login text is 14 characters long and the password is not blank. The value sent contains
 * only the digits of that text. `validationErrors` turns changes of the login field into an error
 * text.
 */
package ru.obvera.authorization.presentation.viewModel.login

import android.content.res.Resources
import javax.inject.Provider
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import ru.obvera.authorization.R
import ru.obvera.authorization.coordinator.AuthCoordinator
import ru.obvera.authorization_api.data.AuthRepository
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.network.session.Session

class SnilsLoginViewModelWidget(
    authRepository: AuthRepository,
    session: Session,
    profilePrefs: ProfilePrefs,
    authCoordinator: AuthCoordinator,
    resourcesProvider: Provider<Resources>
) : BaseLoginPassViewModelWidget(
    authRepository, session, profilePrefs, authCoordinator, resourcesProvider
) {
    /**
     * The length check counts the raw text, including separators. `getLoginValue` then drops every
     * non-digit, so "12-3 4" becomes "1234".
     */
    override fun isInputValid(): Boolean = loginField.value.length == 14 && passwordField.value.isNotBlank()
    override fun getLoginValue(): String = loginField.value.filter { it.isDigit() }

    companion object {
        private val allowedFirstDigits = listOf('7', '8', '9')
    }

    /**
     * The getter builds a new flow each time it is read. `stateIn` collects in `modelScope` only
     * while subscribed and starts from an empty string.
     */
    override val validationErrors: StateFlow<String>
        get() = loginField.transformLatest {
            // A value matching no other branch emits an empty string, clearing the previous text.
            when {
                // The blank case is checked first, so `first()` in the next branch never runs on
                // an empty string.
                loginField.value.isBlank() ->
                    emit(
                        resourcesProvider.get().let {
                            it.getString(R.string.login_snils_validation_error_empty)
                        }
                    )
                loginField.value.first() in allowedFirstDigits -> {
                    emit(
                        resourcesProvider.get().let {
                            it.getString(R.string.login_incorrect_login_password_error)
                        }
                    )
                    resourcesProvider.get().getString(R.string.login_incorrect_login_password_error)
                    loginField.value = ""
                }
                else -> emit("")
            }
        }.stateIn(modelScope, SharingStarted.WhileSubscribed(), "")
}
