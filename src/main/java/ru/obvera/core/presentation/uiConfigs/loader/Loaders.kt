package ru.obvera.core.presentation.uiConfigs.loader

import ru.obvera.core.presentation.uiConfigs.loading.LoadingConfig
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.uiConfigs.loading.LoadingStateImpl
import ru.obvera.core.presentation.uiConfigs.loading.UiConfigurable

/** Загрузка прозрачным слоем с индикатором. */
class DefaultLoader : LoadingConfig()

/** Загрузка, закрывающая экран целиком, пока идёт запрос. */
class DialogLoader : LoadingStateImpl()

fun UiConfigurable.showLoader(config: LoadingConfig = DefaultLoader()) = LoadingIndicator.show(this, config)

fun UiConfigurable.hideLoader() = LoadingIndicator.hide(this)

/** Загрузка на время скачивания файла. */
fun UiConfigurable.showProgress() = showLoader(DialogLoader())
