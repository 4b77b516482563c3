package ru.obvera.core.presentation.uiConfigs.widget

/**
 * Виджет, встроенный в экран, который экран может обновить (в том числе жестом «потянуть»).
 */
interface InjectableWidget {
    fun onRefresh(isSwipeRefresh: Boolean? = null)
}
