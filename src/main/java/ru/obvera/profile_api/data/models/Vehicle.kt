/*
 * Holds one vehicle's identifiers, registration certificate, category and make details. Every
 * field is non-null, but entries of stateFacts may be null.
 */
package ru.obvera.profile_api.data.models

data class Vehicle(
    val eTag: String,
    val id: String,
    val name: String,
    val numberPlate: String,
    val regCertificate: RegCertificate,
    val stateFacts: List<String?>,
    val vehicleCategory: String,
    val vin: String,
    val chassisNumber : String,
    val engineNumber : String,
    val bodyNumber : String,
    val brand : String,
    val model : String,
    val productionYear : String
)
