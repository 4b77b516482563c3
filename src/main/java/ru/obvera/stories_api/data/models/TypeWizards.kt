/*
 * Kinds of wizard item; Wizard defaults to CRITICAL_BANNER and parcels it by name.
 */
package ru.obvera.stories_api.data.models

enum class TypeWizards{
    STORIES,
    CRITICAL_BANNER
}
