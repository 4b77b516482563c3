package ru.obvera.stories.navigation

import ru.obvera.stories_api.data.models.WizardInfo
import ru.obvera.stories_api.data.models.WizardItem

/**
 * Навигация сторис и визардов; реализует приложение.
 */
interface StoriesCoordinator {
    /** Открыть ленту сторис с позиции [position]. */
    fun openStory(items: List<WizardItem>, position: Int)

    fun showStories(wizards: List<WizardInfo>, position: Int)

    fun showPaymentStories()

    fun openUrl(url: String)

    fun openMainScreen()

    /** Закрыть текущий экран. */
    fun back()

    /** Закрыть весь поток сторис. */
    fun closeAll()
}
