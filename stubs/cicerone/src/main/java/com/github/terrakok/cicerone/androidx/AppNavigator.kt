/*
 * Stand-in for Cicerone's androidx navigator (com.github.terrakok:cicerone, not served here):
 * applies router commands to the activity's FragmentManager, one back-stack entry per screen.
 */
package com.github.terrakok.cicerone.androidx

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Screen

/** A screen shown as a fragment in the navigator's container. */
fun interface FragmentScreen : Screen {
    fun createFragment(factory: FragmentFactory): Fragment
}

open class AppNavigator @JvmOverloads constructor(
    protected val activity: FragmentActivity,
    protected val containerId: Int,
    protected val fragmentManager: FragmentManager = activity.supportFragmentManager,
    protected val fragmentFactory: FragmentFactory = fragmentManager.fragmentFactory,
) : Navigator {

    override fun applyCommands(commands: Array<out Command>) {
        fragmentManager.executePendingTransactions()
        commands.forEach { applyCommand(it) }
    }

    protected open fun applyCommand(command: Command) {
        when (command) {
            is Forward -> commit(command.screen, addToBackStack = true)
            is Replace -> {
                // The replaced screen leaves the back stack; the root is replaced in place.
                val hasEntries = fragmentManager.backStackEntryCount > 0
                if (hasEntries) fragmentManager.popBackStackImmediate()
                commit(command.screen, addToBackStack = hasEntries)
            }
            is BackTo -> backTo(command.screen)
            Back -> back()
        }
    }

    /** Key of the screen on top: the last back-stack entry, else the fragment in the container. */
    fun currentScreenKey(): String? =
        fragmentManager.takeIf { it.backStackEntryCount > 0 }
            ?.let { it.getBackStackEntryAt(it.backStackEntryCount - 1).name }
            ?: fragmentManager.findFragmentById(containerId)?.tag

    protected open fun commit(screen: Screen, addToBackStack: Boolean) {
        val fragmentScreen = screen as? FragmentScreen
            ?: error("Only fragment screens can be opened here: ${screen.screenKey}")
        val fragment = fragmentScreen.createFragment(fragmentFactory)
        fragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            setupFragmentTransaction(fragmentScreen, this, fragmentManager.findFragmentById(containerId), fragment)
            replace(containerId, fragment, screen.screenKey)
            if (addToBackStack) addToBackStack(screen.screenKey)
        }.commit()
    }

    /** Hook to set animations or shared elements of the transaction that opens [nextFragment]. */
    protected open fun setupFragmentTransaction(
        screen: FragmentScreen,
        fragmentTransaction: FragmentTransaction,
        currentFragment: Fragment?,
        nextFragment: Fragment,
    ) = Unit

    private fun backTo(screen: Screen?) {
        if (screen == null) {
            // Back to the root: drop every back-stack entry now, so that a new root screen replaces the whole stack.
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            return
        }
        val key = screen.screenKey
        val inStack = (0 until fragmentManager.backStackEntryCount)
            .any { fragmentManager.getBackStackEntryAt(it).name == key }
        when {
            inStack -> fragmentManager.popBackStack(key, 0)
            // The root screen is in the container without a back-stack entry.
            fragmentManager.findFragmentByTag(key) != null ->
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            else -> backToUnexisting(screen)
        }
    }

    /** The screen is not in the chain: go to the root. */
    protected open fun backToUnexisting(screen: Screen) {
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    private fun back() {
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
        } else {
            activityBack()
        }
    }

    protected open fun activityBack() {
        activity.finish()
    }
}
