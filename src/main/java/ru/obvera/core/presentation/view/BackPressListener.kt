package ru.obvera.core.presentation.view

/**
 * Интерфейс для обработки нажатия кнопки "Назад"
 * */
interface BackPressListener {

    /**
     * Implementers that do not override this always return false.
     */
    fun onBackPressed(): Boolean = false
}
