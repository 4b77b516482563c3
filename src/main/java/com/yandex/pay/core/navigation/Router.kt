/*
 * Turns screen requests into command batches and passes each batch through mainThreadRunner to the
 * attached Navigator. While no navigator is attached, batches wait in pendingCommands and are
 * replayed in order by setNavigator, so requests made while detached are not dropped.
 */
package com.yandex.pay.core.navigation

import com.yandex.pay.core.YandexPayResult
import com.yandex.pay.core.events.Event
import com.yandex.pay.core.events.YPayMetrica
import com.yandex.pay.core.utils.MainThreadRunner

/**
 * Router which implements [NavigatorHolder] interface.
 */
internal class Router(
    private val mainThreadRunner: MainThreadRunner,
    private val metrica: YPayMetrica,
) : NavigatorHolder {

    private var navigator: Navigator? = null
    private val pendingCommands = mutableListOf<List<Command>>()

    override fun setNavigator(navigator: Navigator) {
        this.navigator = navigator
        // Replayed batches go through mainThreadRunner again; if the navigator is removed before
        // they run, applyCommandsOnMain queues them anew.
        pendingCommands.forEach(::executeCommands)
        pendingCommands.clear()
    }

    override fun removeNavigator() {
        navigator = null
    }

    fun navigateTo(screen: BaseScreen) = executeCommands(listOf(Command.Forward(screen)))

    fun replaceScreen(screen: BaseScreen) = executeCommands(listOf(Command.Replace(screen)))

    fun goBack() = executeCommands(listOf(Command.Back))

    fun goBackTo(screen: BaseScreen) = executeCommands(listOf(Command.BackTo(screen)))

    /**
     * The outcome is logged to metrica before the Finish command is scheduled, so it is recorded
     * even while no navigator is attached.
     */
    fun finish(result: YandexPayResult) {
        when (result) {
            is YandexPayResult.Cancelled -> metrica.log(Event.Cancelled)
            is YandexPayResult.Failure -> metrica.log(Event.Failure(result.toString()))
            is YandexPayResult.Success -> metrica.log(Event.Success)
        }
        executeCommands(listOf(Command.Finish(result)))
    }

    /**
     * Returns false when detached, because back presses are not queued.
     */
    fun onBackPressed(): Boolean = navigator?.onBackPressed() ?: false

    private fun executeCommands(commands: List<Command>) {
        mainThreadRunner {
            applyCommandsOnMain(commands)
        }
    }

    private fun applyCommandsOnMain(commands: List<Command>) {
        // With no navigator, the whole batch is kept for setNavigator to replay.
        navigator?.applyCommands(commands) ?: pendingCommands.add(commands)
    }
}
