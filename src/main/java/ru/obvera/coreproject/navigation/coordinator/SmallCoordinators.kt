package ru.obvera.coreproject.navigation.coordinator

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import javax.inject.Inject
import ru.obvera.core.di.ActivityHolder
import ru.obvera.core.navigation.AppRouter
import ru.obvera.coreproject.navigation.AppScreen
import ru.obvera.coreproject.navigation.Screens
import ru.obvera.departments.coordinator.DepartmentsCoordinator
import ru.obvera.departments.di.DepartmentsComponent
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.pension.coordinator.PensionCoordinator
import ru.obvera.pension.presentation.view.ExperienceFragment
import ru.obvera.profile_api.data.navigation.NavigationDirection
import ru.obvera.pso.coordinator.PsoCoordinator
import ru.obvera.region.coordinator.RegionCoordinator
import ru.obvera.robot.navigation.RobotCoordinator
import ru.obvera.robot.navigation.RobotScreens
import ru.obvera.sharing.navigation.SharingCoordinator
import ru.obvera.stories.navigation.StoriesCoordinator
import ru.obvera.stories.presentation.view.WizardsPagerFragment
import ru.obvera.stories_api.data.models.WizardInfo
import ru.obvera.stories_api.data.models.WizardItem

/** Ассистент: карточка услуги — веб-формой, новый сеанс — новым экраном ассистента. */
class RobotCoordinatorImpl @Inject constructor(private val router: AppRouter) : RobotCoordinator {
    override fun gotoCard(url: String, label: String?) = router.openScreen(Screens.webForm(url, label))
    override fun navigateBack() = router.exit()
    override fun navigateTo() = router.replaceScreen(RobotScreens.RobotQuizScreen())
}

/** Обратная связь (ПСО): страницы портала — веб-формой, внешние — браузером; повтор открывает страницу заново. */
class PsoCoordinatorImpl @Inject constructor(private val router: AppRouter, private val context: Context) : PsoCoordinator {
    override fun onReload() = router.reloadScreen(context)
    override fun openInnerWebView(url: String) = router.openScreen(Screens.webForm(url))
    override fun openUrl(url: String) {
        (context.applicationContext as ActivityHolder).attachedActivity()?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}

/**
 * Выбор региона: диалог сам отдаёт ответ ("region_change_bundle") и закрывается; обновляются те, кто его слушает
 * (открывший диалог changeRegion, веб-форма, каталог услуг), так что после сохранения координатору делать нечего.
 */
class RegionCoordinatorImpl @Inject constructor() : RegionCoordinator {
    override fun onRegionSaved() = Unit
}

/** Карта ведомств: закрытая карта отпускает свой компонент. */
class DepartmentsCoordinatorImpl @Inject constructor(private val context: Context) : DepartmentsCoordinator {
    override fun reset() = DepartmentsComponent.DepartmentsComponentFactory.clear(context)
}

/** Поделиться: переходов нет. */
class SharingCoordinatorImpl @Inject constructor() : SharingCoordinator

/**
 * Истории: пейджер историй (и историй виджета платежей; его первая страница «Оплатить по квитанции» — сканер квитанции
 * модуля платежей), ссылки — веб-формой, после приветствия — главный экран.
 */
class StoriesCoordinatorImpl @Inject constructor(
    private val router: AppRouter,
    private val paymentCoordinator: PaymentCoordinator
) : StoriesCoordinator {
    override fun openStory(items: List<WizardItem>, position: Int) = router.openScreen(
        Screens.screen<WizardsPagerFragment>(Bundle().apply {
            putParcelableArrayList("wizards", ArrayList(items))
            putInt("position", position)
        })
    )
    override fun showStories(wizards: List<WizardInfo>, position: Int) = openStory(wizards, position)
    override fun showPaymentStories() = paymentCoordinator.submit(showScanner = true)
    override fun openUrl(url: String) = router.openScreen(Screens.webForm(url))
    override fun openMainScreen() = router.newRootScreen(AppScreen.Main.screen)
    override fun back() = router.exit()
    override fun closeAll() = router.exit()
}

/** Пенсия: повторная проверка заявки, стаж по годам, ссылки, возврат на главный экран. */
class PensionCoordinatorImpl @Inject constructor(private val router: AppRouter, private val context: Context) : PensionCoordinator {
    /** Заявка проверяется заново: экран выписки открывается снова и загружает её. */
    override fun navigate(withTimeout: Boolean) = router.reloadScreen(context)
    override fun navigateNext() = router.openScreen(Screens.screen<ExperienceFragment>(bundleOf("keyIsCurrentYear" to true)))
    override fun navigateTo(direction: NavigationDirection) = when (direction) {
        NavigationDirection.MAIN_SCREEN -> router.newRootScreen(AppScreen.Main.screen)
        NavigationDirection.MOVE_BACK -> router.exit()
    }
    override fun openNextScreen() = router.openScreen(Screens.screen<ExperienceFragment>(bundleOf("keyIsCurrentYear" to false)))
    override fun openUrl(url: String, external: Boolean) {
        if (!external) return router.openScreen(Screens.webForm(url))
        (context.applicationContext as ActivityHolder).attachedActivity()?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
    override fun finish() = router.exit()
}
