package ru.obvera.prefs.network.model

/**
 * Сервер, с которым работает приложение. Custom — адрес, введённый пользователем.
 */
enum class LoginMethod { Prod, Test, Custom }
