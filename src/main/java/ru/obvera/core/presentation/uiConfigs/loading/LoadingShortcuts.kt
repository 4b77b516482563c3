package ru.obvera.core.presentation.uiConfigs.loading

/** Полноэкранная загрузка (слой цвета фона загрузки). */
class FullScreenLoading : LoadingStateImpl()

/** Показывает загрузку [config] (то же, что [showLoading]). */
fun UiConfigurable.startLoading(config: LoadingConfig = LoadingConfig.default()) = showLoading(config)

/** Скрывает загрузку (то же, что [hideLoading]). */
fun UiConfigurable.stopLoading() = hideLoading()

/** Загрузка прозрачным слоем поверх экрана. */
class OverlayLoadingConfig : LoadingConfig()
