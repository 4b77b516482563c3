/*
 * Login form variant that takes either a phone number or an email in one field, built on
 * BaseLoginPassViewModelWidget for shared state and dependencies. validationErrors turns the field
 * into a message that is non-empty only while the field is blank. getLoginValue turns the raw
 * input into the login string and rewrites phone numbers to a +7 prefix without spaces.
 */
package ru.obvera.authorization.presentation.viewModel.login

import android.content.res.Resources
import javax.inject.Provider
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import ru.obvera.authorization.AuthResources
import ru.obvera.authorization.coordinator.AuthCoordinator
import ru.obvera.authorization_api.data.AuthRepository
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.uicomponents.view.formatters.PhoneFormatter

class PhoneMailLoginViewModelWidget(
    authRepository: AuthRepository,
    session: Session,
    profilePrefs: ProfilePrefs,
    authCoordinator: AuthCoordinator,
    resourcesProvider: Provider<Resources>,
): BaseLoginPassViewModelWidget(
    authRepository,
    session,
    profilePrefs,
    authCoordinator,
    resourcesProvider
) {


    /**
     * Each access builds a new StateFlow from loginField with an empty string as its starting
     * value, active only while it has subscribers.
     */
    override val validationErrors: StateFlow<String> get() {
        return loginField.transform {
            if (loginField.value.isBlank()) {
                emit(resourcesProvider.get().getString(AuthResources.StringResources.login_phone_mail_validation_error_empty))
            } else {
                emit("")
            }
        }.stateIn(modelScope, SharingStarted.WhileSubscribed(), "")
    }

    override fun getLoginValue(): String {
        var login = loginField.value

        if (login.isBlank())
            return ""

        // Input that PhoneFormatter.isEmail accepts is returned unchanged; any other non-blank
        // input is treated as a phone number.
        if(PhoneFormatter.isEmail(login))
            return login

        // Examples: "8 900 123" becomes "+7 900 123" and then "+7900123". "900 123" becomes "+7
        // 900 123" and then "+7900123". "+7 900" and "7 900" become "+7900".
        if (login[0] == '+') {
            // Все ок
        } else if (login[0] == '8') {
            // Заменяем 8 на +7
            login = login.replaceRange(0..0, "+7")
        } else if (login[0] == '7') {
            // Добавляем + перед 7
            login = "+$login"
        } else {
            // Добавляем +7 в начало строки
            login = "+7 $login"
        }

        // Убираем все пробелы
        return login.replace(" ", "")
    }
}
