/*
 * Drives the category list screen: each resume refreshes the region title and loads categories for
 * the stored region, or first fetches the current region when none is stored. Repository calls run
 * on ioDispatcher, and category results are written back on uiDispatcher. Categories and a
 * refresh-failure flag are exposed as read-only flows. Navigation, region change and opening a
 * category go through the coordinator, and a location permission grant starts a region change that
 * may use location.
 */
package ru.obvera.services.presentation.viewModel

import android.content.res.Resources
import android.os.Bundle

import javax.inject.Provider

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.extensions.requestPermission
import ru.obvera.core.presentation.uiConfigs.loading.startLoading
import ru.obvera.core.presentation.uiConfigs.loading.stopLoading
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.epgunetwork.result.handleNetworkError
import ru.obvera.permissions.api.PermissionResult
import ru.obvera.permissions.api.PermissionScreen
import ru.obvera.permissions.api.PermissionType
import ru.obvera.prefs.region.RegionPrefs
import ru.obvera.prefs.tutorial.TutorialPrefs
import ru.obvera.prefs.network.session.Session
import ru.obvera.region_api.RegionRepository
import ru.obvera.services.R
import ru.obvera.services.analytics.ServiceAnalytics
import ru.obvera.services.coordinator.ServicesCoordinator
import ru.obvera.services.domain.Category
import ru.obvera.services.domain.CategoryItem
import ru.obvera.services.utils.mappers.mapToCategories
import ru.obvera.services_api.data.ServicesRepository
import ru.obvera.services_api.data.responses.CategoriesNew
import ru.obvera.tutorial.TutorialManager
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener

class CategoryListViewModel(
    private val servicesRepository: ServicesRepository,
    private val regionPrefs: RegionPrefs,
    private val regionRepository: RegionRepository,
    private val servicesCoordinator: ServicesCoordinator,
    private val session: Session,
    private val resources: Provider<Resources>,
    private val analyticsManager: AnalyticsManager,
    private val tutorialPrefs: TutorialPrefs
) : BaseViewModelScreen(), DialogActionListener {

    /**
     * Starts from the stored name as it is; updateRegionTitle later trims it or swaps in
     * placeholder text.
     */
    val regionTitle = MutableStateFlow(
        regionPrefs.getRegionName()
    )

    val loadingState: MutableStateFlow<Boolean> =
        MutableStateFlow(false)

    private val categoriesState: MutableStateFlow<List<Category>> =
        MutableStateFlow(listOf())

    val categories: StateFlow<List<Category>> =
        categoriesState.asStateFlow()

    private val refreshFailedState =
        MutableStateFlow(false)

    val refreshFailed: StateFlow<Boolean> =
        refreshFailedState.asStateFlow()

    /**
     * Built on first access and then reused, with analytics and tutorial prefs set before any
     * caller can use it.
     */
    val tutorialManager by lazy {
        TutorialManager().apply {
            analyticsManager = this@CategoryListViewModel.analyticsManager
            prefs = tutorialPrefs
        }
    }

    override fun reInit(args: Bundle) {
        analyticsManager.trackServicesScreen(ServiceAnalytics.openScreen())
    }

    override fun onResume() {
        super.onResume()
        updateRegionTitle()
        // An empty stored region name is the sign that no region is known yet, so the region must
        // be fetched before categories can be requested.
        if (regionPrefs.getRegionName().isNotEmpty()) {
            loadCategories()
        } else {
            initialLoad()
        }
    }

    fun hideLoading() {
        loadingState.value = false
    }

    /**
     * Every dialog action, whatever its id or text, just goes back.
     */
    override fun onDialogAction(id: Int, textValue: String) {
        servicesCoordinator.navigateBack()
    }

    fun openCategory(category: Category) {
        servicesCoordinator.openCategory(
            CategoryItem(
                category = category,
                specialCategory = false,
                subcategory = false,
                serviceStatus = null,
                boxId = "",
                serviceType = "",
                title = category.title ?: ""
            )
        )
    }

    fun navigateBack() {
        servicesCoordinator.navigateBack()
    }

    /**
     * The callback re-reads the stored name, so the title follows whatever region the coordinator
     * settles on.
     */
    fun refresh(isLocationPermissionProvider: Boolean = false) {
        servicesCoordinator.changeRegion(isLocationPermissionProvider) {
            updateRegionTitle()
        }
    }

    private fun loadCategories() {
        this.startLoading()
        modelScope.launch(ioDispatcher) {
            servicesRepository.getCategories(regionPrefs.getRegionCode()).let {
                withContext(uiDispatcher) {
                    if (it.isSuccess) {
                        // Categories are sorted by order number before mapping; a missing response
                        // body or category list yields an empty list instead of null.
                        categoriesState.value = it.data?.categories?.sortedWith(CategoryOrderComparator())?.let { sorted -> mapToCategories(sorted) }.orEmpty()
                        refreshFailedState.value = false
                    } else {
                        // On failure the old list stays on screen, and the flag lets the view show
                        // that the refresh failed.
                        it.error?.let { error -> handleNetworkError(error) }
                        refreshFailedState.value = true
                    }
                    // Loading stops on both branches, after the state has been updated.
                    this@CategoryListViewModel.stopLoading()
                }
            }
        }
    }

    private fun initialLoad() {
        loadRegion()
    }

    private fun loadRegion() {
        this.startLoading()
        modelScope.launch(ioDispatcher) {
            regionRepository.getCurrentRegion().let {
                if (it.isSuccess) {
                    it.data?.let {
                        // The code goes into the session and, together with the path, into the
                        // region prefs, so that loadCategories reads the new code and later
                        // resumes take the stored-region branch.
                        session.setRegionCode(it.code.orEmpty())
                        regionPrefs.saveRegion(
                            it.code,
                            it.path
                        )
                        this@CategoryListViewModel.updateRegionTitle()
                        this@CategoryListViewModel.loadCategories()
                    } ?: this@CategoryListViewModel.stopLoading()
                } else {
                    // Both the failure and the empty-data case stop loading here, since
                    // loadCategories is never reached to stop it.
                    this@CategoryListViewModel.stopLoading()
                    it.error?.let { error -> handleNetworkError(error) }
                }
            }
        }
    }

    fun requestLocationPermission() {
        requestPermission(
            permission = PermissionType.LOCATION_FINE,
            permissionScreen = PermissionScreen.SERVICES_SCREEN
        ) { hasPermission ->
            if (hasPermission == PermissionResult.PermissionGranted) {
                refresh(isLocationPermissionProvider = true)
            } else if (hasPermission == PermissionResult.Confirmed) {
                refresh()
            }
        }
    }

    // Shows the stored region, or a placeholder text when no region is chosen yet
    private fun updateRegionTitle() {
        if (regionPrefs.getRegionName().isNotEmpty()) {
            // Only the part before the first slash is shown, so "A/B" becomes "A", and a name with
            // no slash is shown whole.
            regionTitle.value = regionPrefs.getRegionName().substringBefore("/")
        } else {
            regionTitle.value = resources.get().getString(R.string.services_category_empty_region)
        }
    }

    // Orders categories by their order number
    private class CategoryOrderComparator : Comparator<CategoriesNew?> {
        override fun compare(o1: CategoriesNew?, o2: CategoriesNew?): Int {
            // compareValues puts a null order number, or a null element, before any number; two
            // nulls compare equal.
            return compareValues(o1?.orderNumber, o2?.orderNumber)
        }
    }

    companion object
}
