/*
 * One offer detail entry: system name, display text, required flag and organisation group, all
 * nullable.
 */
package ru.obvera.profile_api.data.models

data class OfferDetailsElement(
    val stateFacts: List<String>?,
    val sysname: String?,
    val name: String?,
    val description: String?,
    val required: Boolean?,
    val orgGroup: String?
)
