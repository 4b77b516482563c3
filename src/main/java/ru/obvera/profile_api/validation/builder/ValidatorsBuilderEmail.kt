package ru.obvera.profile_api.validation.builder

/*
 * Rules of the e-mail form, in the form that screen calls them.
 */

/** The field's key; the value must not be empty ([requiredText]). */
fun ValidatorsBuilder.withKey(key: String, requiredText: String) = copy(key = key).required(requiredText)

/** The value must match each of [patterns] wholly ([errorText] for any that fails). */
fun ValidatorsBuilder.withRules(patterns: List<String>, errorText: String) =
    patterns.fold(this) { builder, pattern -> builder.matchesPatterns(listOf(pattern), errorText) }
