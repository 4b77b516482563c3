package ru.obvera.authorization.session

import javax.inject.Inject
import ru.obvera.authorization.coordinator.AuthCoordinator
import ru.obvera.authorization.crypto.PinCrypter
import ru.obvera.prefs.network.session.Session

/**
 * Сессия пользователя на устройстве: сессия портала и PIN-код.
 */
class AuthSession @Inject constructor(
    private val session: Session,
    private val pinCrypter: PinCrypter,
    private val authCoordinator: AuthCoordinator,
) {

    /** Забывает сессию и PIN: при следующем запуске нужен вход */
    fun clear() {
        session.clear()
        pinCrypter.clear()
    }

    /** Завершает сессию сейчас: всё забывается, открывается экран входа */
    fun flush() {
        clear()
        authCoordinator.exit()
    }
}
