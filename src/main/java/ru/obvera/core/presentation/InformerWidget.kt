package ru.obvera.core.presentation

/**
 * Виджет-информер главного экрана с анимацией появления.
 */
interface InformerWidget {
    fun startAnimation()
}
