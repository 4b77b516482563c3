package ru.obvera.document.presentation.view.income.main

import ru.obvera.core.presentation.uiConfigs.loading.LoadingConfig

/**
 * Действия вкладки экрана «Доходы и налоги», которые выполняет её родитель.
 */
interface IncomeAndTaxesTabActionListener {
    /** Вкладка загружает данные: показать загрузку [config]. */
    fun configurationRequired(config: LoadingConfig)
    /** Загрузка вкладки закончилась. */
    fun actionRequired()
}

/**
 * Экран «Доходы и налоги»: показывает загрузку своих вкладок.
 */
interface IncomeAndTaxesView : IncomeAndTaxesTabActionListener {
    fun showLoadingState(config: LoadingConfig)
    fun hideLoadingState()

    override fun configurationRequired(config: LoadingConfig) = showLoadingState(config)
    override fun actionRequired() = hideLoadingState()
}
