/*
 * Gives code that depends on this interface the start, main, services and authorization
 * coordinators and the deeplink resolver, on top of what NavigationApi already provides, through
 * one accessor method each.
 */
package ru.obvera.coreproject.di

import ru.obvera.authorization.coordinator.AuthCoordinator
import ru.obvera.core.di.NavigationApi
import ru.obvera.coreproject.navigation.coordinator.StartCoordinator
import ru.obvera.coreproject.navigation.main.MainCoordinator
import ru.obvera.deeplinks.api.DeeplinkResolver
import ru.obvera.services.coordinator.ServicesCoordinator

/**
 * Навигация для экранов приложения: роутер Cicerone и координаторы.
 */
interface NavigationComponentApi : NavigationApi {
    fun startCoordinator(): StartCoordinator
    fun mainCoordinator(): MainCoordinator
    fun servicesCoordinator(): ServicesCoordinator
    fun deeplinkResolver(): DeeplinkResolver
    fun authCoordinator(): AuthCoordinator
}
