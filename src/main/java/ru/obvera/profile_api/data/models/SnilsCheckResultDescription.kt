/*
 * Lists the four constants a SnilsCheckResult can carry as its description.
 */
package ru.obvera.profile_api.data.models

enum class SnilsCheckResultDescription(){
    SNILS_NOT_USED,
    SNILS_SIMPLE,
    SNILS_STANDARD,
    SNILS_TRUSTED
}
