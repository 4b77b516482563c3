package ru.obvera.coreproject.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.obvera.core.navigation.NavigationCommand
import ru.obvera.coreproject.presentation.view.MainFragment
import ru.obvera.coreproject.presentation.view.WebFormWithAuthFragment

/**
 * Экраны модуля приложения.
 */
object Screens {

    /** Главный экран (лента, информер, ограничения); [args] — например "deeplink_flag_key". */
    class MainScreen(args: Bundle? = null) : NavigationCommand() {
        init {
            args?.let(::addArgs)
        }

        override fun createFragment(): Fragment = MainFragment()
    }

    /**
     * Веб-форма портала с сессией пользователя: [url] открывается как есть,
     * [fullEpguId] (ключ "full_epgu_id") — услуга по её идентификатору.
     */
    class GosuslugiCommand(fullEpguId: String?, url: String, params: Bundle?) : NavigationCommand() {
        init {
            addArgs(bundleOf("full_epgu_id" to fullEpguId, "url" to url))
            params?.let(::addArgs)
        }

        override fun createFragment(): Fragment = WebFormWithAuthFragment()
    }
}
