/*
 * Navigation command that opens the finish-authorization screen for one client request.
 */
package ru.obvera.sideauthorization.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.obvera.core.navigation.NavigationCommand
import ru.obvera.sideauthorization.presentation.view.FinishSideAuthFragment
import ru.obvera.sideauthorization_api.domain.models.ClientSessionInfo

/**
 * Экраны сторонней авторизации.
 */
object SideAuthScreens {

    /** Авторизация клиента [sessionInfo] от имени вошедшего пользователя */
    class Authorization(private val sessionInfo: ClientSessionInfo) : NavigationCommand() {
        /**
         * A new fragment is made on each call, with the session info stored as a Parcelable under
         * FinishSideAuthFragment's own key, so it outlives fragment recreation.
         */
        override fun createFragment(): Fragment = FinishSideAuthFragment().apply {
            arguments = bundleOf(FinishSideAuthFragment.EXTRA_CLIENT_SESSION_INFO to sessionInfo)
        }
    }
}
