package ru.obvera.coreproject.navigation.coordinator

import javax.inject.Inject
import ru.obvera.core.navigation.AppRouter
import ru.obvera.coreproject.navigation.Screens
import ru.obvera.disclaimer.coordinator.DisclaimerCoordinator

/**
 * Дисклеймер: кнопка ведёт на свою ссылку, закрытие (если дисклеймер закрываемый) возвращает на предыдущий экран.
 */
class DisclaimerCoordinatorImpl @Inject constructor(
    private val router: AppRouter
) : DisclaimerCoordinator {

    override fun open(target: String?) {
        router.exit()
        target?.let { router.openScreen(Screens.webForm(it)) }
    }

    /** Незакрываемый дисклеймер ([closable] = false) остаётся на экране. */
    override fun close(closable: Boolean?) {
        if (closable != false) router.exit()
    }
}
