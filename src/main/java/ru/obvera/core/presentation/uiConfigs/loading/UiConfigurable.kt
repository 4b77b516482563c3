package ru.obvera.core.presentation.uiConfigs.loading

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Владелец состояния загрузки экрана: null — загрузки нет.
 */
interface UiConfigurable {
    val loading: MutableStateFlow<LoadingConfig?>
}
