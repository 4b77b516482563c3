package ru.obvera.authorization.presentation.viewModel.login

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Виджет входа по логину и паролю: ошибка входа и ошибки проверки введённого логина.
 */
interface LoginPassWidget {

    val errorMessage: MutableStateFlow<String?>

    val validationErrors: StateFlow<String>
}
