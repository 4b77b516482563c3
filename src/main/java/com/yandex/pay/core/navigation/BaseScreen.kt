package com.yandex.pay.core.navigation

import androidx.fragment.app.Fragment

/**
 * Interface for implementing UI navigation screens within Yandex Pay SDK.
 * @see com.yandex.pay.core.navigation.Command
 * @see com.yandex.pay.core.navigation.Navigator
 * @see com.yandex.pay.core.navigation.FragmentNavigator
 * @see com.yandex.pay.core.navigation.Router
 * @see com.yandex.pay.core.navigation.Screen
 * @see com.yandex.pay.core.ui.MainActivity
 */
interface BaseScreen {

    /**
     * Defaults to the class name, so all instances of one screen type share a key; the navigator
     * also uses it as the back-stack entry name.
     */
    val screenKey get() = javaClass.name

    val fragmentCreator: () -> Fragment

    val animated: Boolean
}
