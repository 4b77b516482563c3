/*
 * Stand-in for the Cicerone navigation library (com.github.terrakok:cicerone), which no registry
 * here serves. Written from the app's callers: a router that turns calls into commands, a holder
 * that buffers them while no navigator is attached, and (androidx/AppNavigator) the navigator that
 * applies them to a FragmentManager.
 */
package com.github.terrakok.cicerone

import android.os.Handler
import android.os.Looper

/** A destination; its key names it in the back stack. */
interface Screen {
    val screenKey: String get() = this::class.java.name
}

/** One navigation step. */
sealed interface Command

/** Opens [screen] on top of the current one. */
data class Forward(val screen: Screen) : Command

/** Replaces the current screen with [screen]. */
data class Replace(val screen: Screen) : Command

/** Goes back to [screen] in the chain, or to the root when it is null. */
data class BackTo(val screen: Screen?) : Command

/** Closes the current screen. */
object Back : Command

/** Applies commands to the UI. */
fun interface Navigator {
    fun applyCommands(commands: Array<out Command>)
}

/** Attaches and detaches the navigator of the visible activity. */
interface NavigatorHolder {
    fun setNavigator(navigator: Navigator)
    fun removeNavigator()
}

/**
 * Passes commands to the attached navigator on the main thread, after what runs there now (a command given
 * from another thread or during a fragment transaction is applied once it ends), keeping them while none is
 * attached (e.g. between onPause and onResumeFragments) and replaying them on attach.
 */
class CommandBuffer : NavigatorHolder {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var navigator: Navigator? = null
    private val pending = mutableListOf<Array<out Command>>()

    override fun setNavigator(navigator: Navigator) {
        this.navigator = navigator
        pending.forEach { navigator.applyCommands(it) }
        pending.clear()
    }

    override fun removeNavigator() {
        navigator = null
    }

    fun executeCommands(commands: Array<out Command>) {
        mainHandler.post { navigator?.applyCommands(commands) ?: pending.add(commands) }
    }
}

/** Base of routers: sends commands through the buffer. */
abstract class BaseRouter {
    internal val commandBuffer = CommandBuffer()

    protected fun executeCommands(vararg commands: Command) {
        commandBuffer.executeCommands(commands)
    }
}

/** The usual router calls. */
open class Router : BaseRouter() {
    fun navigateTo(screen: Screen) = executeCommands(Forward(screen))
    fun newRootScreen(screen: Screen) = executeCommands(BackTo(null), Replace(screen))
    fun replaceScreen(screen: Screen) = executeCommands(Replace(screen))
    fun backTo(screen: Screen?) = executeCommands(BackTo(screen))
    fun newChain(vararg screens: Screen) = executeCommands(*screens.map { Forward(it) }.toTypedArray())
    fun exit() = executeCommands(Back)
}

/** Holds one router and its navigator holder. */
class Cicerone<T : BaseRouter> private constructor(val router: T) {
    fun getNavigatorHolder(): NavigatorHolder = router.commandBuffer

    companion object {
        @JvmStatic
        fun <T : BaseRouter> create(router: T) = Cicerone(router)
    }
}
