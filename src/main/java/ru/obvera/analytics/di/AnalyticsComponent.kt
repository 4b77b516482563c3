/*
 * Singleton-scoped Dagger component exposing AnalyticsApi, built on a PrefsApi dependency.
 */
package ru.obvera.analytics.di

import dagger.Component
import ru.obvera.prefs.di.PrefsApi
import javax.inject.Singleton

@Singleton
@Component(dependencies = [PrefsApi::class])
interface AnalyticsComponent : AnalyticsApi
