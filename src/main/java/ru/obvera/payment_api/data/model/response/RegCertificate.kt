/*
 * Holds the number and series of a VehicleItem's RegCertificate, both nullable.
 */
package ru.obvera.payment_api.data.model.response

data class RegCertificate(
    val number: String?,
    val series: String?
)
