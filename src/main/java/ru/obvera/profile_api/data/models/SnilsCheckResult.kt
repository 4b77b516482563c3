/*
 * Pairs an integer code with one of the SnilsCheckResultDescription constants, and neither may be
 * null.
 */
package ru.obvera.profile_api.data.models

data class SnilsCheckResult(
    val code: Int,
    val description: SnilsCheckResultDescription
)
