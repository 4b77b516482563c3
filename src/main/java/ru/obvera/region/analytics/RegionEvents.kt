/*
 * Builds the analytics events for the region screens. Each call returns a new AnalyticsEvent under
 * its section, and a region selection carries the chosen region as a parameter.
 */
package ru.obvera.region.analytics

import ru.obvera.analytics.events.AnalyticsEvent

/**
 * События выбора региона.
 */
object RegionEvents {
    private const val SECTION = "Region"

    fun getRegionSelection(region: String) = AnalyticsEvent(SECTION, "regionSelection", mapOf("region" to region))
}

/**
 * События автоопределения региона.
 */
object RegionAutoDetectEvents {
    private const val SECTION = "RegionAutoDetect"

    fun getRegionDetectStart() = AnalyticsEvent(SECTION, "detectStart")
}
