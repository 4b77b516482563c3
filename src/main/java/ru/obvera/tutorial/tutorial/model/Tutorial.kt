/*
 * Keyed list of tutorial items, plus mutable analytics labels that are left out of equality.
 */
package ru.obvera.tutorial.tutorial.model

data class Tutorial(
    val items: List<TutorialItem>,
    val key: String
) {

    var openScreen: AnalyticsData? = null
    var event: AnalyticsData? = null
    var tap: AnalyticsData? = null
}
