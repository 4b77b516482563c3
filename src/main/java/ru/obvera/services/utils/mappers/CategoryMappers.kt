package ru.obvera.services.utils.mappers

import ru.obvera.services.domain.Category
import ru.obvera.services_api.data.responses.CategoriesNew

/** Категории каталога из ответа сервера; пустые элементы пропускаются. */
fun List<CategoriesNew?>.fromNew(): List<Category> =
    filterNotNull().map { Category(it.code, it.name, it.icons?.firstOrNull()?.url, it.orderNumber) }

fun mapToCategories(categories: List<CategoriesNew?>): List<Category> = categories.fromNew()

/** По месту в каталоге; категории без номера идут первыми. */
fun List<Category>.sorted(): List<Category> = sortedBy { it.orderNumber }
