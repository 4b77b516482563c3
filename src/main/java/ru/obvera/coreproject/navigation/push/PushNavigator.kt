package ru.obvera.coreproject.navigation.push

import javax.inject.Inject
import javax.inject.Singleton
import ru.obvera.core.navigation.NavigationCommand

/**
 * Экран из пуша, который откроется, когда MainActivity построит стек ([takePendingNavigation]).
 */
@Singleton
class PushNavigator @Inject constructor() {

    private var pendingNavigation: NavigationCommand? = null

    fun setPendingNavigation(command: NavigationCommand) {
        pendingNavigation = command
    }

    fun hasPendingNavigation() = pendingNavigation != null

    /** Отложенный экран, один раз. */
    fun takePendingNavigation(): NavigationCommand? = pendingNavigation.also { pendingNavigation = null }
}
