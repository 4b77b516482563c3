package ru.obvera.core.presentation.uiConfigs.loading

/** Полноэкранная загрузка экрана, который ждёт ответа сервера. */
open class LoadingState : LoadingStateImpl()

fun UiConfigurable.loadingStart(config: LoadingConfig = LoadingState()) = LoadingIndicator.show(this, config)

fun UiConfigurable.loadingStop() = LoadingIndicator.hide(this)
