package ru.obvera.authorization.presentation.viewModel.login

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Вход по QR-коду: текст ошибки входа.
 */
interface QrLoginViewModel {

    val stateFlow: MutableStateFlow<String>
}
