package ru.obvera.services.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.obvera.services_api.data.models.service.Service

/**
 * Категория каталога услуг региона: код, название, значок и место в каталоге.
 */
@Parcelize
data class Category(val code: String?, val title: String?, val iconUrl: String?, val orderNumber: Int?) : Parcelable

/**
 * Категория, которую открывают из каталога, с тем, как её показать.
 */
@Parcelize
data class CategoryItem(
    val category: Category,
    val specialCategory: Boolean,
    val subcategory: Boolean,
    val serviceStatus: String?,
    val boxId: String,
    val serviceType: String,
    val title: String,
    /** Категория показывается паспортами услуг (из каталога — всегда) */
    val isPassport: Boolean = true,
    /** Категория — группа услуг паспорта */
    val isIncludeService: Boolean = false,
    /** Название паспорта, в котором открыта группа */
    val passportTitleBeforeGroup: String? = null,
    /** Название категории каталога, из которой открыт список */
    val mainCategoryTitle: String? = title
) : Parcelable {
    val categoryCode: String? get() = category.code
    val categoryTitle: String get() = title
}

/**
 * Паспорт услуги: ведомство и услуги, которые по нему можно получить.
 */
@Parcelize
data class Passport(val epguId: String?, val title: String?, val service: List<Service>?) : Parcelable
