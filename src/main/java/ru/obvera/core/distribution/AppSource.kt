package ru.obvera.core.distribution

/** Магазин, из которого установлено приложение. */
enum class AppSource {
    GOOGLE,
    OTHER
}
