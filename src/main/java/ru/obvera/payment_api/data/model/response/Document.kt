/*
 * Holds optional document details: number, car name, type name, type, number plate and series.
 */
package ru.obvera.payment_api.data.model.response

data class Document(
    val number: String?,
    val carName: String?,
    val typeName: String?,
    val type: String?,
    val numberPlate: String?,
    val series: String?,
)
