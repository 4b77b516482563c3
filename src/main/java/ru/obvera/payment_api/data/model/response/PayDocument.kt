/*
 * Holds document details and maps them to a Document.
 */
package ru.obvera.payment_api.data.model.response

data class PayDocument(
    val name: String,
    val number: String,
    var carName: String?,
    val series: String,
    val typeName: String,
    val type: String,
    val numberPlate: String?
) {
    /**
     * Passes fields by position (number, carName, typeName, type, numberPlate, series), so the
     * order must match Document's parameters; name is dropped.
     */
    fun toDocument(): Document = Document(
        number,
        carName,
        typeName,
        type,
        numberPlate,
        series
    )
}
