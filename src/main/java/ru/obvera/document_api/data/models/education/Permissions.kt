/*
 * ApiResponse holding a permission's sysname, name, description and its nullable list of
 * state-fact strings.
 */
package ru.obvera.document_api.data.models.education

import ru.obvera.epgunetwork.response.ApiResponse

data class Permissions(
    val stateFacts: List<String>?,
    val sysname: String?,
    val name: String?,
    val description: String?
) : ApiResponse()
