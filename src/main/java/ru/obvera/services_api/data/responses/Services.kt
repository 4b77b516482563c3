/*
 * Plain value holder for four nullable strings and one nullable flag, compared by value.
 */
package ru.obvera.services_api.data.responses

data class Services(
    val epguId: String?,
    val fullName: String?,
    val hrTitle: String?,
    val name: String?,
    val online: Boolean?
)
