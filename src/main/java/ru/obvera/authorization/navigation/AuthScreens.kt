package ru.obvera.authorization.navigation

import androidx.core.os.bundleOf
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.obvera.authorization.domain.WebViewOpenType
import ru.obvera.authorization.presentation.view.login.AuthorizationFragment
import ru.obvera.authorization.presentation.view.pincode.PincodeFragment

/**
 * Экраны входа, которые открывает приложение (сами фрагменты внутренние для модуля).
 */
object AuthScreens {

    /** Ввод PIN-кода: создание после входа, проверка при запуске. */
    fun Pincode() = FragmentScreen { PincodeFragment() }

    /** Страница портала: вход, восстановление или регистрация ([type]). */
    fun Authorization(type: WebViewOpenType) =
        FragmentScreen { AuthorizationFragment().apply { arguments = bundleOf("webViewOpenType_key" to type) } }
}
