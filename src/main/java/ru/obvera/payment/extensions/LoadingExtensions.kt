package ru.obvera.payment.extensions

import ru.obvera.core.presentation.uiConfigs.loading.LoadingConfig

/** Загрузка показана: есть её настройка. */
val LoadingConfig?.isLoading: Boolean
    get() = this != null
