/*
 * Holds one address as a single nullable string, which defaults to null.
 */
package ru.obvera.address_api.data.model

data class CommonAddress (
    val asString: String? = null
)
