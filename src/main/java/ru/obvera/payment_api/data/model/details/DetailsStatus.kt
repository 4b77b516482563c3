/*
 * Nullable, mutable code and name pair describing a status, both defaulting to null.
 */
package ru.obvera.payment_api.data.model.details

data class DetailsStatus(
    var code: String? = null,
    var name: String? = null
)
