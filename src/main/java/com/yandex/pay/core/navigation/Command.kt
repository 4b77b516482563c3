package com.yandex.pay.core.navigation

import com.yandex.pay.core.YandexPayResult

/**
 * Sealed interface with navigation instructions for Navigator.
 * @see Screen
 * @see Router
 */
sealed interface Command {

    /**
     * Forward navigation command.
     */
    data class Forward(val screen: BaseScreen) : Command

    /**
     * Replace screen navigation command.
     */
    data class Replace(val screen: BaseScreen) : Command

    /**
     * Finish SDK session command.
     */
    data class Finish(val result: YandexPayResult) : Command

    /**
     * Back navigation command.
     */
    object Back : Command

    /**
     * Back navigation to the given screen command.
     */
    data class BackTo(val screen: BaseScreen) : Command
}
