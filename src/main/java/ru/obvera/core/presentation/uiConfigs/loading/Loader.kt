package ru.obvera.core.presentation.uiConfigs.loading

/** Загрузка под именами, которыми её зовут модели оплаты. */
fun UiConfigurable.showLoader(config: LoadingConfig = LoadingState()) = LoadingIndicator.show(this, config)

fun UiConfigurable.hideLoader() = LoadingIndicator.hide(this)

fun UiConfigurable.hideBottomMessage() = LoadingIndicator.hide(this)
