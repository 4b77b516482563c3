/*
 * Holds one vehicle's registration and identification details; no field is nullable, so every
 * value must be supplied.
 */
package ru.obvera.document_api.data.models

data class Vehicle(
    val eTag: String,
    val id: String,
    val name: String,
    val numberPlate: String,
    val regCertificate: RegCertificate,
    val stateFacts: List<String>,
    val vehicleCategory: String,
    val vin: String,
    val chassisNumber: String,
    val engineNumber: String,
    val bodyNumber: String,
    val brand: String,
    val model: String,
    val productionYear: String
)
