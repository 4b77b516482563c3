/*
 * Name/value pair of nullable strings, both required by the constructor.
 */
package ru.obvera.payment_api.data.model.response

data class Param(
    val name: String?,
    val value: String?
)
