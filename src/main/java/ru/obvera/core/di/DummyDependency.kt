package ru.obvera.core.di

import javax.inject.Inject

/**
 * Пустая зависимость для компонентов, которым нечего внедрять.
 */
class DummyDependency @Inject constructor()
