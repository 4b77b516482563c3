package ru.obvera.departments.coordinator

/**
 * Навигация карты подразделений; реализует приложение.
 */
interface DepartmentsCoordinator {
    /** Сбросить стек экранов карты. */
    fun reset()
}
