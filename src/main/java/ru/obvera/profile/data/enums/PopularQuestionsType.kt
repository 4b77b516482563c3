/*
 * Pairs the empty and non-empty states with distinct string keys held in value.
 */
package ru.obvera.profile.data.enums

internal enum class PopularQuestionsType(val value: String) {
    EMPTY("lk_certs_new"),
    NOT_EMPTY("lk_certs")
}
