/*
 * Mutable, all-nullable record of a supplier's short name, URL and isGibdd flag.
 */
package ru.obvera.payment_api.data.model.details

data class SupplierSource(
    var sourceShortName: String? = null,
    var sourceURL: String? = null,
    var isGibdd: Boolean? = null
)
