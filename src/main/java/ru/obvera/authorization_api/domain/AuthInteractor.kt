/*
 * Wraps an AuthRepository passed to the constructor; the class declares no methods.
 */
package ru.obvera.authorization_api.domain

import ru.obvera.authorization_api.data.AuthRepository

class AuthInteractor(
    private val authRepository: AuthRepository
)
