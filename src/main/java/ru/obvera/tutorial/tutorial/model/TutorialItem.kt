/*
 * Pairs a step's text with its view group; the analytics fields are left out of equality.
 */
package ru.obvera.tutorial.tutorial.model

data class TutorialItem(
    val info: TutorialInfoItem,
    val viewGroup: TutorialViewGroup
) {

    var openScreen: AnalyticsData? = null
    var event: AnalyticsData? = null
    var tap: AnalyticsData? = null
}
