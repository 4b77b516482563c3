/*
 * Holds one password rule: a regex, its type, and display text.
 */
package ru.obvera.profile_api.data.models

data class PassRule(
    val regexp: String?,
    val type: PassRuleType?,
    val description: String?
)
