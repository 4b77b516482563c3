/*
 * Exposes the shared AnalyticsManager to components that depend on analytics.
 */
package ru.obvera.analytics.di

import ru.obvera.analytics.AnalyticsManager

interface AnalyticsApi {
    fun analyticsManager(): AnalyticsManager
}
