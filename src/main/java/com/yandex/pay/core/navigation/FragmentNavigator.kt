package com.yandex.pay.core.navigation

import android.app.Activity
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.yandex.pay.core.YandexPayResult
import com.yandex.pay.core.buildIntentWith
import com.yandex.pay.core.ui.fragments.BaseFragment
import com.yandex.pay.core.utils.setUpFragmentAnimation

/**
 * Class for implementing UI navigation commands within the fragment container.
 * Used for [Command] processing with custom FragmentManger and all of its fragments.
 * @param activity - FragmentActivity with FragmentManager, where [Fragment]'s will be replaced
 * @param containerId - id of container within your Activity, where executing will be hosted
 * @see [Command]
 * @see [Screen]
 * @see [Router]
 */
internal class FragmentNavigator(
    private val activity: FragmentActivity,
    private val containerId: Int,
) : Navigator {

    private val fragmentManager: FragmentManager
        get() = activity.supportFragmentManager

    /**
     * Commands are applied in list order, each against the back stack left by the previous one.
     */
    override fun applyCommands(commands: List<Command>) {
        fragmentManager.b()
        commands.forEach(::applyCommand)
    }

    /**
     * Only a BaseFragment in the container can consume back; any other fragment, or an empty
     * container, yields false.
     */
    override fun onBackPressed(): Boolean {
        return (fragmentManager.findFragmentById(containerId) as? BaseFragment)?.onBackPressed() ?: false
    }

    private fun applyCommand(command: Command) = when (command) {
        is Command.Forward -> forward(command)
        is Command.Replace -> replace(command)
        is Command.Finish -> finish(command.result)
        is Command.Back -> back()
        is Command.BackTo -> backTo(command)
    }

    private fun forward(command: Command.Forward) {
        commitNewFragmentScreen(command.screen)
    }

    private fun replace(command: Command.Replace) {
        // With an empty back stack there is nothing to pop, so the new screen is just pushed.
        if (fragmentManager.backStackEntryCount > 0) {
            // Pop existent fragment
            fragmentManager.d()
        }
        commitNewFragmentScreen(command.screen)
    }

    private fun back() {
        // The last entry is never popped: backing out of the first screen ends the session as
        // Cancelled instead of leaving an empty container.
        if (fragmentManager.backStackEntryCount > 1) {
            // Pop existent fragment
            fragmentManager.d()
        } else {
            finish(YandexPayResult.Cancelled)
        }
    }

    private fun backTo(command: Command.BackTo) {
        // Same rule as back(): with one entry or fewer, the session ends as Cancelled.
        if (fragmentManager.backStackEntryCount > 1) {
            // Pop fragments down to command.screen.screenKey
            fragmentManager.a(command.screen.screenKey, 0)
        } else {
            finish(YandexPayResult.Cancelled)
        }
    }

    private fun finish(result: YandexPayResult) {
        // The result is returned with RESULT_FIRST_USER rather than RESULT_OK, with an intent
        // built from the result.
        activity.setResult(Activity.RESULT_FIRST_USER, result.buildIntentWith())
        activity.finish()
    }

    private fun commitNewFragmentScreen(screen: BaseScreen) {
        val fragment = screen.fragmentCreator()
        // Read before the transaction runs, so the outgoing view is still there to animate
        // against.
        val prevFragmentView = fragmentManager.findFragmentById(containerId)?.view
        fragmentManager.beginTransaction().also { transaction ->
            // Setup animation with prev fragment to animate with.
            transaction.setUpFragmentAnimation(
                nextFragment = fragment,
                prevFragmentView = prevFragmentView,
                forward = screen.animated,
            )
            transaction.b(true)
            // The entry is named by the screen key, the same key backTo() passes when popping.
            transaction.addToBackStack(screen.screenKey)
            transaction.b(containerId, fragment)
            transaction.c()
        }
    }
}
