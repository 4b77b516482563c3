/*
 * Holds the categories handed to a bottom-sheet dialog and turns a tapped position into an opened
 * category. The list arrives through reInit and is read-only to observers; onCategorySelected
 * reads it by index, logs a click and asks the coordinator to open that category.
 */
package ru.obvera.services.presentation.viewModel

import android.os.Bundle

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.services.analytics.CategoryAnalytics
import ru.obvera.services.coordinator.ServicesCoordinator
import ru.obvera.services.domain.Category
import ru.obvera.services.domain.CategoryItem

class CategoryListBottomSheetDialogViewModel(
    private val servicesCoordinator: ServicesCoordinator,
    private val analyticsManager: AnalyticsManager
) : BaseDialogViewModel() {

    private val categories =
        MutableStateFlow<List<Category>>(
            mutableListOf()
        )

    fun getCategories(): StateFlow<List<Category>> = categories

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // A missing "categories" entry leaves the current list as it was; otherwise the flow gets
        // a new list built from the bundle's.
        args.getParcelableArrayList<Category>("categories")?.let {
            categories.value = it.toList()
        }
    }

    fun onCategorySelected(position: Int) {
        // The position must lie inside the list: getOrNull only skips the analytics call, while
        // the item built below indexes the list directly.
        categories.value.getOrNull(position)?.let {
            analyticsManager.trackServicesEvent(CategoryAnalytics.categoryClick(it.title ?: ""))
        }
        servicesCoordinator.openCategory(
            CategoryItem(
                category = categories.value[position],
                specialCategory = false,
                subcategory = false,
                serviceStatus = null,
                boxId = "",
                serviceType = "",
                title = categories.value[position].title ?: ""
            )
        )
    }
}
