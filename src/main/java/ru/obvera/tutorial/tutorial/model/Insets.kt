package ru.obvera.tutorial.tutorial.model

/**
 * Отступы рамки вокруг выделенного вью, в dp
 */
data class Insets(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int
)
