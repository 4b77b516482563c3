/*
 * Pairs a colour string with its percentage, as listed in DocumentCardGroup.colors.
 */
package ru.obvera.document_api.data.models

data class DocumentColor(
    val color: String? = null,
    val percentage: Float? = 0.0f
)
