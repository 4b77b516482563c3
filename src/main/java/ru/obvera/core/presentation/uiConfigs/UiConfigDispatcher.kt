/*
 * Hands a popup-menu config to a view model for its screen.
 */
package ru.obvera.core.presentation.uiConfigs

import ru.obvera.core.presentation.viewModel.BaseViewModel
import ru.obvera.core.utils.event.Event

/** Передаёт экрану меню действий [ViewActionsConfig] через [BaseViewModel.popupMenuEvent]. */
object UiConfigDispatcher {
    fun dispatch(viewModel: BaseViewModel, config: ViewActionsConfig) {
        // Replaces whatever event popupMenuEvent held before.
        viewModel.popupMenuEvent.value = Event(config)
    }
}
