package ru.obvera.core.presentation.uiConfigs

import ru.obvera.core.presentation.viewModel.BaseViewModel

/** Показывает всплывающее меню [config]. */
fun BaseViewModel.showViewActions(config: ViewActionsConfig) = UiConfigDispatcher.dispatch(this, config)
