package ru.obvera.core.presentation.uiConfigs.loading

/**
 * Показывает и скрывает загрузку через состояние [UiConfigurable.loading].
 */
object LoadingIndicator {

    fun show(requester: UiConfigurable, config: LoadingConfig = LoadingConfig.default()) {
        requester.loading.value = config
    }

    fun hide(requester: UiConfigurable) {
        requester.loading.value = null
    }

    fun showLoading(requester: UiConfigurable, config: LoadingConfig = LoadingConfig.default()) = show(requester, config)

    fun hideLoading(requester: UiConfigurable) = hide(requester)

    /** Показывает загрузку в виде [state]. */
    fun showWithState(requester: UiConfigurable, state: LoadingConfig) = show(requester, state)
}

/** Показывает загрузку [config]. */
fun UiConfigurable.showLoading(config: LoadingConfig = LoadingConfig.default()) =
    LoadingIndicator.show(this, config)

/** Скрывает загрузку. */
fun UiConfigurable.hideLoading() = LoadingIndicator.hide(this)

/** Показывает загрузку экрана [requester] (форма вызова `showLoading(this)`). */
fun showLoading(requester: UiConfigurable) = LoadingIndicator.show(requester)

/** Скрывает загрузку экрана [requester] (форма вызова `hideLoading(this)`). */
@JvmName("hideLoadingOf")
fun hideLoading(requester: UiConfigurable) = LoadingIndicator.hide(requester)
