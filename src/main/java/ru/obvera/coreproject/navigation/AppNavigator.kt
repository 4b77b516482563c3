/*
 * Extends the Cicerone fragment navigator with three behaviours. Root screens first empty the back
 * stack. Dialog screens are shown as dialogs and never placed in the container. Each fragment
 * committed to the container gets a flag that makes it re-create its view model from its
 * arguments.
 */
package ru.obvera.coreproject.navigation

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.github.terrakok.cicerone.androidx.AppNavigator as CiceroneNavigator

/**
 * Навигатор MainActivity: корневой экран из [rootScreens] открывается вместо текущей цепочки,
 * остальные экраны — поверх неё, диалоги ([Screens.DialogScreen]) — поверх текущего экрана.
 */
class AppNavigator(
    activity: FragmentActivity,
    containerId: Int,
    private val rootScreens: List<Screen>
) : CiceroneNavigator(activity, containerId) {

    override fun commit(screen: Screen, addToBackStack: Boolean) {
        // The factory must return a DialogFragment, or the cast fails. show() adds the dialog
        // under the screen key as its tag, so findFragmentByTag can find it by that key later.
        if (screen is Screens.DialogScreen) {
            (screen.createFragment(fragmentFactory) as DialogFragment).show(fragmentManager, screen.screenKey)
            return
        }
        val isRoot = rootScreens.any { it.screenKey == screen.screenKey }
        if (isRoot) {
            // Popping from null inclusively empties the whole back stack. The root is then
            // committed without a back stack entry, so it becomes the bottom of the chain.
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        super.commit(screen, addToBackStack && !isRoot)
    }

    /** Открытый экран инициализирует свою view model аргументами (флаг "reinitVM" у BaseFragment). */
    override fun setupFragmentTransaction(screen: FragmentScreen, fragmentTransaction: FragmentTransaction, currentFragment: Fragment?, nextFragment: Fragment) {
        // Arguments the fragment already has are kept and the flag is added to them. A fragment
        // created without arguments gets a new Bundle.
        nextFragment.arguments = (nextFragment.arguments ?: Bundle()).apply { putBoolean("reinitVM", true) }
    }
}
