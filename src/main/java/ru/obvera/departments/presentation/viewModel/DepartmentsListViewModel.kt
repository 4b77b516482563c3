/*
 * This view model feeds a departments bottom sheet over a map and runs a delayed place search.
 * Most of its flows come from the map layer controller, the sheet contract and the connection
 * monitor. Query text enters through onSearchQueryChanged. That method swaps in a fresh Timer and,
 * for three or more characters, schedules loadGeoObjects. loadGeoObjects then writes the found
 * places into geoObjects and searchActive on the UI dispatcher. hasMessage is derived from the
 * controller's message type and gates the filter hint and the empty-search setters. Selecting a
 * point emits a Department event and passes the point's oid to the sheet contract's listener.
 */
package ru.obvera.departments.presentation.viewModel

import android.content.res.Resources
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import java.util.Timer
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.connectionstate.ConnectionMonitor
import ru.obvera.core.map.GeoObject
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.core.utils.event.Event
import ru.obvera.core.utils.isPermissionGranted
import ru.obvera.departments.R
import ru.obvera.departments.analytics.DepartmentsAnalytics
import ru.obvera.departments.domain.Coordinates
import ru.obvera.departments.domain.Department
import ru.obvera.departments.domain.map.BottomSheetState
import ru.obvera.departments.domain.map.DepartmentsSheetContract
import ru.obvera.departments.domain.map.MapInfoMessage
import ru.obvera.departments.domain.map.MapLayerController
import ru.obvera.departments_api.data.DepartmentsRepository
import ru.obvera.departments_api.domain.models.PointMap
import ru.obvera.permissions.api.PermissionType

class DepartmentsListViewModel(
    private val mapLayerController: MapLayerController,
    private val departmentsSheetContract: DepartmentsSheetContract,
    private val resourcesProvider: Provider<Resources>,
    private val activity: Provider<AppCompatActivity>,
    private val departmentsRepository: DepartmentsRepository,
    private val analyticsManager: AnalyticsManager,
    private val connectionMonitor: ConnectionMonitor
) : BaseViewModelWidget() {

    /**
     * While null, scheduleDelayed schedules nothing. resetSearchTimer replaces it because a
     * cancelled java.util.Timer cannot accept new tasks.
     */
    private var searchTimer: Timer? = null

    /**
     * Holds an Event wrapping null until the first selectDepartment call.
     */
    val selectedDepartment = MutableStateFlow(Event<Department?>(null))
    val geoObjects = MutableStateFlow(emptyList<GeoObject>())
    val searchActive = MutableStateFlow(false)
    val loadingState = MutableStateFlow(false)

    val sheetState = departmentsSheetContract.currentSheetBehaviorState
    /**
     * This is a single read of the message type when the view model is built. Later changes arrive
     * through bottomSheetMessage.
     */
    val infoMessage = mapLayerController.bottomSheetMessageType.value
    /**
     * Each list from visibleDepartments is copied point by point with distance passed through
     * getDistanceIfPermitted. Permission is therefore rechecked on every emission, and distance
     * becomes null without it.
     */
    val visiblePoints = flow {
        mapLayerController.visibleDepartments.map {
            it.map { point ->
                point.copy(distance = getDistanceIfPermitted(point))
            }
        }.collect { emit(it) }
    }
    val loadingDepartments = mapLayerController.isLoadingDepartments
    val connectionState = connectionMonitor.connectionFlow()

    val bottomSheetMessage = mapLayerController.bottomSheetMessageType.asStateFlow()
    /**
     * Started eagerly so that updateFilterHint and updateEmptyState, which read its value
     * synchronously, see the current state even with no collector.
     */
    private val hasMessage = flow {
        mapLayerController.bottomSheetMessageType.map { it != null }.collect { emit(it) }
    }.stateIn(modelScope, SharingStarted.Eagerly, false)
    /**
     * True only for ERROR_GET_LAYERS. The upstream stops 5000 ms after the last subscriber leaves.
     */
    val layersError = flow {
        mapLayerController.bottomSheetMessageType.map {
            it == MapInfoMessage.ERROR_GET_LAYERS
        }.collect { emit(it) }
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000), false)

    val hasFilter = mapLayerController.hasFilter
    private val _filterHint = MutableStateFlow(false)
    val filterHint = _filterHint.asStateFlow()

    /**
     * True only while a finished search is active and returned no places.
     */
    val emptyState = combine(searchActive, geoObjects) { active, objects ->
        active && objects.isEmpty()
    }
    /** No place is searched for: the list shows the offices, otherwise the found places. */
    private val _searchEmpty = MutableStateFlow(true)
    val searchEmpty = _searchEmpty.asStateFlow()

    /**
     * transformLatest drops the mapping of a superseded type. Null and unlisted types yield an
     * empty string.
     */
    val messageText = mapLayerController.bottomSheetMessageType.transformLatest { type ->
        val text = when (type) {
            // Point and filter errors both fill the current layer's title into the same filter
            // error string.
            MapInfoMessage.ERROR_GET_POINTS -> {
                resourcesProvider.get().getString(R.string.error_api_filters_f)
                    .format(mapLayerController.currentLayer.value?.title)
            }
            MapInfoMessage.ERROR_GET_FILTERS -> {
                resourcesProvider.get().getString(R.string.error_api_filters_f)
                    .format(mapLayerController.currentLayer.value?.title)
            }
            MapInfoMessage.INFO_ZOOM_UNDER -> resourcesProvider.get().getString(
                R.string.zoom_under
            )
            // Layer and geocode errors share one text.
            MapInfoMessage.ERROR_GET_LAYERS -> {
                resourcesProvider.get().getString(R.string.error_api_layers)
            }
            MapInfoMessage.ERROR_GET_GEOCODE_DATA -> {
                resourcesProvider.get().getString(R.string.error_api_layers)
            }
            else -> ""
        }
        emit(text)
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000), "")

    /**
     * Example: visible true, no filter set and no sheet message gives true. Any active filter or
     * message hides the hint.
     */
    fun updateFilterHint(visible: Boolean) {
        _filterHint.value = visible && !hasFilter.value && !hasMessage.value
    }

    /**
     * Unlike the hint, this requires a filter to be set.
     */
    fun updateEmptyState(visible: Boolean) {
        _searchEmpty.value = visible && hasFilter.value && !hasMessage.value
    }

    fun setLayersError(value: Boolean) {
        mapLayerController.isLayersLoadingError.value = value
    }

    fun setSheetBehaviorState(bottomSheetState: BottomSheetState) {
        departmentsSheetContract.observableSheetBehaviorState.value = bottomSheetState
    }

    fun onSuggestSelected(geoObject: GeoObject) {
        departmentsSheetContract.onSuggestClick(geoObject)
    }

    /**
     * Calls pause and then resume on the controller, in that order.
     */
    fun restartPointsFetching() {
        mapLayerController.pauseFetchingPoints()
        mapLayerController.resumeFetchingPoints()
    }

    /**
     * Features become titles through the current filter model, joined with ", ". The result is
     * null when the point has no features or no filter model is loaded.
     */
    fun selectDepartment(pointMap: PointMap) {
        selectedDepartment.value = Event(
            Department(
                pointMap.orgName,
                pointMap.distanceFormatted,
                pointMap.address,
                pointMap.contactsFormatted,
                pointMap.worktime,
                pointMap.features?.let { features ->
                    mapLayerController.currentFilterModel.value?.getTitleByCode(features)?.joinToString()
                },
                pointMap.pointLocation.toCoordinates()
            )
        )
        // The listener runs only when the point has an oid and a listener is set.
        pointMap.oid?.let { departmentsSheetContract.onDepartmentClickListener?.invoke(it) }
    }

    /**
     * Traces: "ab" sets searchEmpty false and hides loading. "abc" shows loading and schedules a
     * load after 1000 ms. "" clears the active search and results. Resetting the timer first
     * cancels any pending load, so only the last query typed within the delay is sent.
     */
    fun onSearchQueryChanged(searchString: CharSequence) {
        _searchEmpty.value = searchString.isEmpty()
        if (searchString.isEmpty()) {
            searchActive.value = false
            geoObjects.value = emptyList()
        }
        resetSearchTimer()
        if (searchString.length >= 3) {
            showLoading()
            scheduleDelayed({ loadGeoObjects(searchString) })
        } else {
            hideLoading()
        }
    }

    private fun loadGeoObjects(searchString: CharSequence) {
        // The repository call runs on ioDispatcher, and state is written back on uiDispatcher.
        // Loading is hidden on both error and success.
        modelScope.launch(ioDispatcher) {
            val geoObjectsResponse =
                departmentsRepository.searchGeoObjects(searchString.toString())
            withContext(uiDispatcher) {
                hideLoading()
                when {
                    geoObjectsResponse.error != null -> {
                        mapLayerController.showSheetMessage(
                            MapInfoMessage.ERROR_GET_GEOCODE_DATA
                        )
                    }
                    else -> {
                        // A success with null data leaves the current results unchanged. An empty
                        // result list still sets searchActive, which makes emptyState true.
                        geoObjectsResponse.data?.let { response ->
                            geoObjects.value = response.response?.geoObjectCollection
                                ?.featureMember?.mapNotNull { it.geoObject }.orEmpty().toList()
                            searchActive.value = searchString.isNotEmpty()
                        }
                    }
                }
            }
        }
    }

    /**
     * A null delay means 1000 ms. The callback runs on the Timer's own background thread.
     */
    fun scheduleDelayed(
        onComplete: () -> Unit,
        delay: Long? = null
    ) {
        searchTimer?.schedule(
            HideTimerTask(onComplete),
            delay ?: 1000L
        )
    }

    /**
     * Cancelling drops any task not yet run before a new Timer takes its place.
     */
    fun resetSearchTimer() {
        searchTimer?.cancel()
        searchTimer = Timer()
    }

    /**
     * A missing location falls back to the controller's DEFAULT_LOCATION position.
     */
    private fun PointMap.PointLocation?.toCoordinates() =
        this?.let {
            Coordinates(it.latitude, it.longitude)
        } ?: MapLayerController.DEFAULT_LOCATION.position.let {
            Coordinates(it.latitude, it.longitude)
        }

    private fun getDistanceIfPermitted(point: PointMap) = when {
        // From Android 12 either fine or coarse permission allows showing distance, since users
        // may grant only approximate location.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            if (isPermissionGranted(
                    activity.get(),
                    PermissionType.LOCATION_FINE.type
                )
                || isPermissionGranted(
                    activity.get(),
                    PermissionType.LOCATION_COARSE.type
                )
            ) {
                point.distance
            } else {
                null
            }
        }
        // Below Android 12 only fine location permission allows it.
        isPermissionGranted(
            activity.get(),
            PermissionType.LOCATION_FINE.type
        ) -> point.distance
        else -> null
    }

    /**
     * Трек посещения секции отделение
     * */
    fun trackDepartmentOpen(departmentName: String) {
        // Sends the analytics event built from the department name.
        analyticsManager.track(DepartmentsAnalytics.openDepartment(departmentName))
    }

    companion object
}
