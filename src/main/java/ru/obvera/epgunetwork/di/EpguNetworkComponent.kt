/*
 * Singleton component that builds EpguNetworkApi from NetworkModule, with the prefs and analytics
 * components as dependencies.
 */
package ru.obvera.epgunetwork.di

import dagger.Component
import ru.obvera.analytics.di.AnalyticsApi
import ru.obvera.prefs.di.PrefsApi
import javax.inject.Singleton

@Singleton
@Component(dependencies = [PrefsApi::class, AnalyticsApi::class], modules = [NetworkModule::class])
interface EpguNetworkComponent : EpguNetworkApi
