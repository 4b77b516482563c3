/*
 * Holds a group's response type, code and title, each nullable.
 */
package ru.obvera.services_api.data.responses

data class Group(

	val responseType: String?,

	val code: String?,

	val title: String?
)
