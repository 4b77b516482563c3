package ru.obvera.coreproject.navigation.main

import android.graphics.PointF
import javax.inject.Inject
import ru.obvera.core.navigation.AppRouter
import ru.obvera.coreproject.navigation.Screens
import ru.obvera.feed.filter.FilterParam
import ru.obvera.robot.navigation.RobotScreens

/**
 * Переходы с главного экрана и его диалогов.
 */
interface MainCoordinator {
    fun navigateTo(url: String)
    fun navigateFeed(filter: FilterParam)
    fun moveMapCamera(center: PointF, zoom: Float, duration: Long)
    fun navigateBack()
}

class MainCoordinatorImpl @Inject constructor(
    private val router: AppRouter
) : MainCoordinator {

    override fun navigateTo(url: String) = router.openScreen(Screens.GosuslugiCommand(null, url = url, params = null))

    override fun navigateFeed(filter: FilterParam) {
        // TODO(next session): the feed module's list screen with "filter_param_key" = filter.
    }

    override fun moveMapCamera(center: PointF, zoom: Float, duration: Long) =
        router.openScreen(RobotScreens.RobotQuizScreen(center, zoom, duration))

    override fun navigateBack() = router.exit()
}
