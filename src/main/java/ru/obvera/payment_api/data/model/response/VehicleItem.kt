/*
 * Describes one vehicle by name, numberPlate and RegCertificate; any field may be null.
 */
package ru.obvera.payment_api.data.model.response

data class VehicleItem(
    val name: String?,
    val numberPlate: String?,
    val regCertificate: RegCertificate?
)
