package ru.obvera.sharing.navigation

/**
 * Навигация окна «Поделиться»; переходов у окна пока нет, реализует приложение.
 */
interface SharingCoordinator
