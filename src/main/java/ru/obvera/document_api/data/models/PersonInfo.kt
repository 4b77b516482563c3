/*
 * Groups nullable name parts with innPerson and anotherSource string values.
 */
package ru.obvera.document_api.data.models

data class PersonInfo(
    val firstName: String?,
    val innPerson: String?,
    val lastName: String?,
    val middleName: String?,
    val anotherSource: String?
)
