/*
 * Confidant categories, each paired with the short code string held in param.
 */
package ru.obvera.profile_api.data.models

enum class ConfidantType(
    val param: String
) {
    PRIVATE("P"),
    INDIVIDUAL("OB"),
    ENTITY("OL"),
    ENTITYOGV("OA")
}
