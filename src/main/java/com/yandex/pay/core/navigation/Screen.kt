/*
 * Defines the screens the Router can open, each giving a factory for its fragment and an animated
 * flag. FragmentNavigator passes that flag as the forward argument of its animation setup. Object
 * screens reference a newInstance function directly. Authorization and Confirm3DS capture their
 * constructor argument in a lambda, so each call builds a fresh fragment from it. The screenKey
 * inherited from BaseScreen is the class name, so two Confirm3DS instances share one back-stack
 * key.
 */
package com.yandex.pay.core.navigation

import android.net.Uri

import androidx.fragment.app.Fragment

import com.yandex.pay.core.ui.fragments.AuthorizationFragment
import com.yandex.pay.core.ui.fragments.BindCardFragment
import com.yandex.pay.core.ui.fragments.CardsListFragment
import com.yandex.pay.core.ui.fragments.Confirm3DSFragment
import com.yandex.pay.core.ui.fragments.PaymentFragment

internal sealed interface Screen: BaseScreen {

    class Authorization(private val startOptions: AuthorizationFragment.StartOptions) : Screen {

        /**
         * Each read of this getter returns a new lambda, and the fragment is created only when
         * that lambda is invoked.
         */
        override val fragmentCreator: () -> Fragment
            get() = {
                AuthorizationFragment.newInstance(startOptions)
            }

        override val animated: Boolean = false
    }

    object GetCards : Screen {

        override val fragmentCreator: () -> Fragment
            get() = PaymentFragment.Companion::newInstance

        override val animated: Boolean = false
    }

    object SelectCard : Screen {

        override val fragmentCreator: () -> Fragment
            get() = CardsListFragment.Companion::newInstance

        override val animated: Boolean = true
    }

    object NewCardNumberBinding : Screen {

        override val fragmentCreator: () -> Fragment
            get() = BindCardFragment.Companion::newInstance

        override val animated: Boolean = true
    }

    class Confirm3DS(private val uri: Uri) : Screen {

        override val fragmentCreator: () -> Fragment
            get() = {
                Confirm3DSFragment.newInstance(uri, false)
            }

        override val animated: Boolean = true
    }
}
