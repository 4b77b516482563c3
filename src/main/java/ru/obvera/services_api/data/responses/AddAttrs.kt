/*
 * Holds one named attribute whose value may be of any type, or null.
 */
package ru.obvera.services_api.data.responses

data class AddAttrs(

	val name: String?,

	val value: Any?
)
