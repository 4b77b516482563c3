package ru.obvera.coreproject.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Корневые экраны приложения в контейнере MainActivity.
 */
enum class AppScreen(val screen: FragmentScreen) {
    Main(Screens.MainScreen());

    companion object {
        /** Корневой экран с ключом [key] или null, если ключ не корневого экрана. */
        fun fromKey(key: String?): AppScreen? = values().firstOrNull { it.screen.screenKey == key }
    }
}
