/*
 * Analytics labels, made of a required section and an optional target.
 */
package ru.obvera.tutorial.tutorial.model

data class AnalyticsData(
    val section: String,
    val target: String?,
)
