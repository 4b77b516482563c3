/*
 * Holds a category's code, name, icon list and order number, each nullable.
 */
package ru.obvera.services_api.data.responses

import ru.obvera.services_api.data.models.category.IconNew

data class CategoriesNew(

	val code: String?,

	val name: String?,

	val icons: List<IconNew>?,

	val orderNumber: Int?
)
