package ru.obvera.region.coordinator

/**
 * Навигация выбора региона; реализует приложение.
 */
interface RegionCoordinator {
    /** Регион сохранён на сервере. */
    fun onRegionSaved()
}
