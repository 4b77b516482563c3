package ru.obvera.core.presentation.uiConfigs.holder

import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.uiConfigs.loading.UiConfigurable

/** Снимает с экрана то, что модель показывает (загрузку). */
fun UiConfigurable.clearUIConfig() = LoadingIndicator.hide(this)
