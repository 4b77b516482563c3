/*
 * Pairs a brand id with its title, both as nullable strings.
 */
package ru.obvera.document_api.data.models

data class TransportBrand(
    val id: String?,
    val title: String?
)
