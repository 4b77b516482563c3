/*
 * Each main-screen request becomes a single AppRouter call: a link opens a web form without a
 * title, a feed filter opens the archive list, map camera values open the assistant quiz screen,
 * and back calls exit.
 */
package ru.obvera.coreproject.navigation.main

import android.graphics.PointF
import androidx.core.os.bundleOf
import javax.inject.Inject
import ru.obvera.core.navigation.AppRouter
import ru.obvera.coreproject.navigation.Screens
import ru.obvera.feed.filter.FilterParam
import ru.obvera.feed.presentation.view.ArchiveFeedListFragment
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

    override fun navigateTo(url: String) = router.openScreen(Screens.webForm(url))

    /** Архивные фильтры ленты открывают архив с этим фильтром. */
    override fun navigateFeed(filter: FilterParam) =
        router.openScreen(Screens.screen<ArchiveFeedListFragment>(bundleOf("filter_types" to filter)))

    /**
     * The camera center, zoom and duration are not applied here; they are passed to a new
     * RobotQuizScreen opened on top.
     */
    override fun moveMapCamera(center: PointF, zoom: Float, duration: Long) =
        router.openScreen(RobotScreens.RobotQuizScreen(center, zoom, duration))

    override fun navigateBack() = router.exit()
}
