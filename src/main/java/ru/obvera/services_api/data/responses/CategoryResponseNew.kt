/*
 * An API response wrapping a nullable list of categories.
 */
package ru.obvera.services_api.data.responses

import ru.obvera.epgunetwork.response.ApiResponse

data class CategoryResponseNew(

	val categories: List<CategoriesNew>?
) : ApiResponse()
