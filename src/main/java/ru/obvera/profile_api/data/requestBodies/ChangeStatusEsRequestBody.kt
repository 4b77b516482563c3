/*
 * Request body carrying a serial and a changeto value, both nullable.
 */
package ru.obvera.profile_api.data.requestBodies

data class ChangeStatusEsRequestBody(
    val serial: String?,
    val changeto: String?
)
