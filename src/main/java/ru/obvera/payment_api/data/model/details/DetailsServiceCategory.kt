/*
 * Code and name pair, both nullable, used for the service, service category and supplier.
 */
package ru.obvera.payment_api.data.model.details

data class DetailsServiceCategory(
    var code: String? = null,
    var name: String? = null
)
