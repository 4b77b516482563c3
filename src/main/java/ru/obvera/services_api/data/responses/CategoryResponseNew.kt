package ru.obvera.services_api.data.responses

import ru.obvera.epgunetwork.responses.BaseResponse

/**
 * A null categories list means the key was absent, which differs from empty.
 */
data class CategoryResponseNew(

	val categories: List<CategoriesNew>?
) : BaseResponse()
