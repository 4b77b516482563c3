/*
 * Loads the service categories for the stored region code and exposes them as a Resource state
 * flow, then turns a tapped position into analytics and navigation. onCreate starts the load.
 * loadCategories sets the state to loading, fetches on the IO dispatcher and publishes success or
 * error back on the UI dispatcher. selectCategory reads that same state, so a tap acts only after
 * a success list has been published.
 */
package ru.obvera.services.presentation.viewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.core.utils.resource.Resource
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.prefs.region.RegionPrefs
import ru.obvera.services.analytics.CategoryAnalytics
import ru.obvera.services.coordinator.ServicesCoordinator
import ru.obvera.services.domain.Category
import ru.obvera.services.domain.CategoryItem
import ru.obvera.services.utils.mappers.fromNew
import ru.obvera.services.utils.mappers.sorted
import ru.obvera.services_api.data.ServicesRepository

class CategoryListWidgetViewModel(
    private val servicesCoordinator: ServicesCoordinator,
    private val servicesRepository: ServicesRepository,
    private val regionPrefs: RegionPrefs,
    private val analyticsManager: AnalyticsManager
) : BaseViewModelWidget() {
    /**
     * Category codes dropped from the list after mapping and sorting, so a category with a code
     * listed here never reaches observers.
     */
    private val excludedCodes = listOf("ministries")
    /**
     * Starts as loading so observers show progress before the first request finishes; this single
     * state is written by loadCategories and read by selectCategory.
     */
    private val categoriesState = MutableStateFlow<Resource<List<Category>>>(Resource.loading())
    val categoriesFlow = categoriesState.asStateFlow()

    override fun onCreate() {
        super.onCreate()
        loadCategories()
    }

    /**
     * Загрузка списка категорий
     */
    fun loadCategories() {
        categoriesState.value = Resource.loading()
        // The request runs off the main thread, and the state is written only inside
        // withContext(uiDispatcher).
        modelScope.launch(ioDispatcher) {
            val newCategories = servicesRepository.getCategories(regionPrefs.getRegionCode())
            withContext(uiDispatcher) {
                if (newCategories.isSuccess) {
                    // Maps the response categories, orders them with sorted() and removes excluded
                    // codes; missing data or a missing categories field gives an empty success
                    // list, not an error.
                    with(
                        newCategories.data?.categories?.fromNew()?.sorted()?.filter { it.code !in excludedCodes }
                            ?: emptyList()
                    ) {
                        // Категория "debts" ставится первой
                        categoriesState.value = Resource.success(
                            buildList<Category> {
                                // For codes [a, debts, b] the result is [debts, a, b], and for
                                // [debts, a, debts] it is [debts, a], because the filter removes
                                // every debts entry after the first is added. addAll returns a
                                // non-null Boolean, so the elvis branch runs only when no debts
                                // entry exists and the list is then kept as is.
                                this@with.firstOrNull { it.code == "debts" }?.let { debtCategory ->
                                    add(debtCategory)
                                    addAll(this@with.filter { it.code != "debts" })
                                } ?: addAll(this@with)
                            }
                        )
                    }
                } else {
                    // The error message, which may be null, is wrapped in a new Throwable for the
                    // state, and the original error is then passed on to NetworkErrorHandler.
                    categoriesState.value = Resource.error(Throwable(newCategories.error?.message))
                    newCategories.error?.let { error -> NetworkErrorHandler.handle(error) }
                }
            }
        }
    }

    /**
     * Открытие выбранной категории
     */
    fun selectCategory(index: Int) {
        // Acts only when the state holds Success, so taps while loading or after an error do
        // nothing. index is a position in the published list; analytics gets the lowercased title,
        // while CategoryItem gets it in its original case.
        with((categoriesState.value as? Resource.Success<List<Category>>)?.data) {
            this?.let {
                val categoryTitle = get(index).title.orEmpty().lowercase()
                analyticsManager.track(CategoryAnalytics.create(categoryTitle))
                servicesCoordinator.openCategory(
                    CategoryItem(
                        get(index),
                        false,
                        false,
                        null,
                        "",
                        "",
                        get(index).title.orEmpty()
                    )
                )
            }
        }
    }
}
