package ru.obvera.coreproject.navigation.push

import javax.inject.Inject
import javax.inject.Singleton
import ru.obvera.core.navigation.NavigationCommand
import ru.obvera.core.navigation.NavigationRouter

/**
 * Экран из пуша или диплинка ([navigate]), который откроется, когда MainActivity построит стек ([takePendingNavigation]).
 */
@Singleton
class PushNavigator @Inject constructor() : NavigationRouter {

    private var pendingNavigation: NavigationCommand? = null

    fun setPendingNavigation(command: NavigationCommand) {
        pendingNavigation = command
    }

    override fun navigate(command: NavigationCommand) = setPendingNavigation(command)

    fun hasPendingNavigation() = pendingNavigation != null

    /** Отложенный экран, один раз. */
    fun takePendingNavigation(): NavigationCommand? = pendingNavigation.also { pendingNavigation = null }
}
