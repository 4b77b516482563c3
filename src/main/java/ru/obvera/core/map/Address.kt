/*
 * Address part of a geocoder result, holding its formatted text.
 */
package ru.obvera.core.map

data class Address(
    val formatted: String?
)
