/*
 * Implemented by the application; AnalyticsFactory casts applicationContext to it.
 */
package ru.obvera.analytics.di

interface AnalyticsComponentProvider {
    fun provideAnalyticsComponent(): AnalyticsComponent
}
