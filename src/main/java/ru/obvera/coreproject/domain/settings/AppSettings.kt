package ru.obvera.coreproject.domain.settings

import javax.inject.Inject

/**
 * Настройки приложения для MainActivity.
 */
class AppSettings @Inject constructor()
