/*
 * An API response carrying one category's id, code, title, descriptions and icons, all nullable;
 * Gson fills descr from the JSON key DESCR, kept apart from description.
 */
package ru.obvera.services_api.data.responses

import com.google.gson.annotations.SerializedName
import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.services_api.data.models.category.Icon

data class CategoryResponse(

	val id: Int?,

	val code: String?,

	val title: String?,

	val description: String?,

	@field:SerializedName("DESCR")
	val descr: String?,

	val icons: List<Icon>?,

	) : ApiResponse()
