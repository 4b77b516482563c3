package ru.obvera.robot.mapper

object TextFormatter {
    /** Заголовок без крайних пробелов, с заглавной буквы. */
    fun formatTitle(text: String): String = text.trim().replaceFirstChar { it.uppercase() }
}
