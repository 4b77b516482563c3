/*
 * Keeps the map screen's department state: the layer list, the current layer and filter, the
 * points loaded from the server and the subset that falls inside the visible region, all exposed
 * as state flows. Camera moves reach the cameraListener, which records the region and zoom band
 * and then either clears the points or schedules a fetch after a pause in movement. Fetches and
 * layer or filter loads run in a single coroutine scope and merge their results back into the
 * flows. init must run first: it loads the layers and then the filters, and the current layer's
 * filter model starts fetching.
 */
package ru.obvera.departments.domain.map

import android.content.res.Resources
import com.yandex.mapkit.location.Location
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.VisibleRegion
import java.util.Timer
import java.util.TimerTask
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import ru.obvera.core.connectionstate.ConnectionMonitor
import ru.obvera.core.utils.event.Event
import ru.obvera.departments_api.data.DepartmentsRepository
import ru.obvera.departments_api.data.requestBodies.map.DepartmentPointRequestBody
import ru.obvera.departments_api.data.response.map.MapLayer
import ru.obvera.departments_api.domain.DepartmentsInteractor
import ru.obvera.departments_api.domain.models.MapFilterModel
import ru.obvera.departments_api.domain.models.PointMap

internal class MapLayerControllerImpl constructor(
    private val departmentsRepository: DepartmentsRepository,
    private val departmentsInteractor: DepartmentsInteractor,
    private val resourcesProvider: Provider<Resources>,
    private val connectionMonitor: ConnectionMonitor
) : MapLayerController {

    /**
     * Zoom thresholds are camera zoom values compared in checkZoom. The delays are in
     * milliseconds, and DEFAULT_LAYER is the layer code used when no code is requested.
     */
    companion object {
        const val MAX_ZOOM = 19
        const val MIN_ZOOM = 2
        const val MINIMUM_ZOOM_LEVEL = 12
        const val DEFAULT_TIMEOUT = 5000L
        const val DELAY_BETWEEN_INTERACTION = 1000L
        const val DEFAULT_LAYER = "co"
    }

    /**
     * Gates fetchPoints: while false, every fetch, whether from the timer or a retry, returns at
     * once.
     */
    private var isFetchingPoints: Boolean = false
    override var layerList: List<MapLayer> = emptyList()
        private set
    /**
     * The SupervisorJob keeps one failed child coroutine from cancelling the other fetches and
     * filter loads running in mapScope.
     */
    private val mapJob = SupervisorJob()
    private val mapScope = CoroutineScope(Dispatchers.Default + mapJob)
    private var timer: Timer? = null
    /**
     * Set on the first init call so later calls do not reload the layers.
     */
    private var isLayerControllerInitialized: Boolean = false
    /**
     * Records that the previous points request failed, so that a second failure in a row is
     * reported instead of retried.
     */
    private var isApiError: Boolean = false

    override val currentFilterModel: MutableStateFlow<MapFilterModel?> = MutableStateFlow(null)
    override val lastVisibleRegion: MutableStateFlow<VisibleRegion?> = MutableStateFlow(null)
    override val zoomLevel: MutableStateFlow<ZoomLevel> = MutableStateFlow(ZoomLevel.MINIMUM)
    override val clearPinsOnMapEvent: MutableStateFlow<Event<Unit>> = MutableStateFlow(Event(null))
    override val isLoadingDepartments: MutableStateFlow<Boolean> = MutableStateFlow(true)
    override val hasFilter: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val isLayersLoadingError: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val lastUserLocation: MutableStateFlow<Location?> = MutableStateFlow(null)
    override val departments: MutableStateFlow<List<PointMap>> = MutableStateFlow(mutableListOf())
    override val filteredDepartments: MutableStateFlow<List<PointMap>> =
        MutableStateFlow(mutableListOf())
    override val bottomSheetMessageType: MutableStateFlow<MapInfoMessage?> = MutableStateFlow(null)

    override val currentLayer: MutableStateFlow<MapLayer?> = MutableStateFlow(null)

    override val filterModels: MutableStateFlow<MutableList<MapFilterModel>> = MutableStateFlow(
        mutableListOf()
    )

    /**
     * A new lambda is built on each access and reads currentFilterModel at call time. With no
     * filter model, every point passes.
     */
    private val filterPredicate: (PointMap) -> Boolean
        get() = { pointMap ->
            currentFilterModel.value?.pointMapFilterPredicate(pointMap) ?: true
        }

    /**
     * Both flows only trigger recomputation; the result is read from their current values inside
     * getDepartmentsInVisibleRegion. Collection keeps running for 5000 ms after the last
     * subscriber leaves and starts from an empty list.
     */
    override val visibleDepartments: StateFlow<List<PointMap>> = combine(
        lastVisibleRegion,
        filteredDepartments,
        { visibleRegion, departmentPointsList ->
            getDepartmentsInVisibleRegion()
        }).stateIn(mapScope, SharingStarted.WhileSubscribed(DEFAULT_TIMEOUT), listOf())

    override val cameraListener = CameraListener { map, cameraPosition, cameraUpdateReason, finished ->
        isLoadingDepartments.value = true
        // Zoom beyond MAX_ZOOM is pulled back by moving the camera to the same target, azimuth and
        // tilt at zoom 19.
        if (map.cameraPosition.zoom > MAX_ZOOM) {
            map.move(
                CameraPosition(
                    map.cameraPosition.target,
                    MAX_ZOOM.toFloat(),
                    map.cameraPosition.azimuth,
                    map.cameraPosition.tilt
                )
            )
        }
        // отрабатываем только в финальном положении карты
        if (finished) {
            // The region is stored before the zoom check so that the fetch's request bounds and
            // the visible-region filter use the final camera position.
            lastVisibleRegion.value = map.visibleRegion
            val zoomState = checkZoom(map.cameraPosition.zoom)
            if (zoomLevel.value != zoomState) {
                zoomLevel.value = zoomState
            }
            // At a scale without objects, points are dropped. Otherwise resetTimer cancels any
            // pending fetch, so a burst of camera moves produces only one fetch, 1000 ms after the
            // last one stops.
            if (!doDisplayObjectsAtScale()) {
                clearAllDepartments()
            } else {
                resetTimer()
                startTimer {
                    fetchPoints()
                }
            }
        }
    }

    override fun isLayerControllerInitialized(): Boolean = isLayerControllerInitialized

    fun setLayerControllerInitialized(isLayerControllerInitialized: Boolean) {
        this.isLayerControllerInitialized = isLayerControllerInitialized
    }

    override fun init(layerCode: String?, filters: List<String>?) {
        // Marks the controller as initialized before the asynchronous load, so a second call made
        // while layers are still loading also returns early.
        if (isLayerControllerInitialized) return
        isLayerControllerInitialized = true
        getLayers(layerCode, filters)
    }

    override fun updateLayerAndFilter(layer: MapLayer, filterModel: MapFilterModel) {
        currentFilterModel.value = filterModel
        // A new layer makes the held points invalid. Pausing and then resuming forces a fresh
        // fetch, because resumeFetchingPoints only fetches when isFetchingPoints was false.
        if (currentLayer.value == null || currentLayer.value != layer) {
            currentLayer.value = layer
            clearAllDepartments()
            isApiError = false
            pauseFetchingPoints()
            resumeFetchingPoints()
        } else {
            // For the same layer, only the filter changed, so the held points are filtered again
            // locally without a network request.
            val departmentList = departments.value.filter { pointMap ->
                filterPredicate(pointMap)
            }.toMutableList()
            filteredDepartments.value = departmentList
        }
        // Runs in both branches because the new filter model alone can change the answer.
        hasFilter.value = checkHasFilter()
    }

    override fun updateUserLocation(location: Location) {
        lastUserLocation.value = location
    }

    override fun dispose() {
        timer?.cancel()
        mapJob.cancel()
        mapScope.cancel()
    }

    override fun showSheetMessage(messageType: MapInfoMessage) {
        bottomSheetMessageType.value = messageType
    }

    /**
     * Passing null hides whatever message is shown; passing a type hides the message only if that
     * type is the one shown.
     */
    override fun hideSheetMessage(messageToHide: MapInfoMessage?) {
        bottomSheetMessageType.value?.let { messageType ->
            if (messageToHide == null || messageToHide == messageType) {
                bottomSheetMessageType.value = null
            }
        }
    }

    override fun pauseFetchingPoints() {
        isFetchingPoints = false
    }

    override fun resumeFetchingPoints() {
        if (!isFetchingPoints) {
            isFetchingPoints = true
            fetchPoints()
        }
    }

    /**
     * Only schedules once resetTimer has created a Timer. The task runs on the Timer's own thread,
     * not in mapScope.
     */
    private fun startTimer(onComplete: () -> Unit) {
        timer?.schedule(object : TimerTask() {
            override fun run() {
                onComplete()
            }
        }, DELAY_BETWEEN_INTERACTION)
    }

    /**
     * A cancelled Timer cannot take new tasks, so a fresh one replaces it each time.
     */
    private fun resetTimer() {
        timer?.cancel()
        timer = Timer()
    }

    override fun setLayer(layer: MapLayer) {
        currentLayer.value = layer
    }

    /**
     * Also ends the loading state, since an empty list is a final result.
     */
    override fun clearAllDepartments() {
        departments.value = mutableListOf()
        filteredDepartments.value = mutableListOf()
        isLoadingDepartments.value = false
    }

    /**
     * Hides an earlier layer-load error before retrying. When offline, it only sets the error flag
     * and sends no request.
     */
    override fun getLayers(layerCode: String?, filters: List<String>?) {
        isLoadingDepartments.value = true
        hideSheetMessage(MapInfoMessage.ERROR_GET_LAYERS)
        if (connectionMonitor.connectionFlow().value) {
            isLayersLoadingError.value = false
            mapScope.launch(Dispatchers.IO) {
                val result = departmentsRepository.getLayers()
                withContext(Dispatchers.Default) {
                    isLoadingDepartments.value = false
                    //если при загрузке слоей произошла проблема
                    result.error?.let {
                        isLayersLoadingError.value = true
                        showSheetMessage(MapInfoMessage.ERROR_GET_LAYERS)
                    } ?: run {
                        isLayersLoadingError.value = false
                        result.data?.let { layers ->
                            layerList = layers.toList()
                            // With a null layerCode, "co" is looked up. If no layer has the
                            // requested code, the first layer is used, and if there are no layers
                            // or that layer has no code, the error message is shown.
                            val requestedLayerCode = layerCode ?: DEFAULT_LAYER
                            val currentLayer = layerList?.firstOrNull { it.code == requestedLayerCode } ?: layerList?.firstOrNull()
                            currentLayer?.code?.let { code ->
                                this@MapLayerControllerImpl.currentLayer.value = currentLayer
                                // Filters are loaded for every layer in the list, not only the
                                // current one.
                                getLayersFilter(layerList, code, filters)
                            } ?: run {
                                showSheetMessage(MapInfoMessage.ERROR_GET_LAYERS)
                            }
                        }
                    }
                }
            }
        } else {
            isLayersLoadingError.value = true
        }
    }

    // фильтр считается заданным, если выбран не слой по умолчанию или выбраны признаки либо режим работы
    private fun checkHasFilter(): Boolean {
        // Example: layer "co" with no features and no open mode gives false. Any other layer code,
        // or a null filter model (code ""), gives true.
        val filter = currentFilterModel.value?.selectedFilters?.features
        val openMode = currentFilterModel.value?.selectedFilters?.openMode
        val layerCode = currentFilterModel.value?.layerCode ?: ""
        val result = layerCode == DEFAULT_LAYER && (filter.isNullOrEmpty() && openMode.isNullOrEmpty())
        return result.not()
    }

    /**
     * Example: 19.5 gives MAXIMUM, 15 gives NORMAL, 2 gives MINIMUM and 5 gives IDLE. The checks
     * are ordered, so 19 counts as MAXIMUM, not NORMAL.
     */
    private fun checkZoom(zoomLevel: Float): ZoomLevel {
        return when {
            zoomLevel >= MAX_ZOOM -> ZoomLevel.MAXIMUM
            zoomLevel >= MINIMUM_ZOOM_LEVEL -> ZoomLevel.NORMAL
            zoomLevel <= MIN_ZOOM -> ZoomLevel.MINIMUM
            else -> ZoomLevel.IDLE
        }
    }

    /**
     * Returns nothing while the zoom band hides objects or before any region has been recorded.
     */
    private fun getDepartmentsInVisibleRegion(): List<PointMap> {
        if (!doDisplayObjectsAtScale()) {
            return listOf()
        } else {
            val lastVisibleRegion = lastVisibleRegion.value ?: return emptyList()

            // Treats the region as a box whose longitudes come from the top corners and whose
            // latitudes come from the left corners.
            val minLong = lastVisibleRegion.topLeft.longitude
            val maxLong = lastVisibleRegion.topRight.longitude
            val minLat = lastVisibleRegion.bottomLeft.latitude
            val maxLat = lastVisibleRegion.topLeft.latitude
            val departmentsInVisibleRegion = mutableListOf<PointMap>()
            filteredDepartments.value.forEach {
                // Bounds are inclusive, and a point with no location or a null coordinate is left
                // out. Example: for a box of lat 55.5–56.0 and lon 37.3–37.9, a point at 55.7,
                // 37.6 is kept.
                if ((it.pointLocation?.latitude?.let { latitude -> minLat <= latitude && latitude <= maxLat } == true)
                    && (it.pointLocation?.longitude?.let { longitude -> minLong <= longitude && longitude <= maxLong } == true)
                ) {
                    departmentsInVisibleRegion.add(it)
                }
            }
            return departmentsInVisibleRegion
        }
    }

    private fun fetchPoints() {
        if (!isFetchingPoints || !doDisplayObjectsAtScale()) {
            return
        }
        bottomSheetMessageType.value = null
        // No request is made until a visible region has been recorded.
        val depRequestBody = buildPointsRequestBody() ?: return

        // сервис для получения точек
        val serviceUrl = currentFilterModel.value?.getServiceUrl()
            ?: "https://esia.gosuslugi.ru/public/ra/get-services"

        // The layer is captured now so that a response arriving after a layer switch can be
        // recognised and dropped.
        val requestLayer = currentLayer.value
        mapScope.launch(Dispatchers.IO) {
            isLoadingDepartments.value = true
            val response = departmentsInteractor.getPoints(depRequestBody, serviceUrl)
            withContext(Dispatchers.Default) {
                if (response.isSuccess) {
                    isApiError = false
                    bottomSheetMessageType.value = null
                    val points = response.data
                    // Points are merged only if the list is non-empty, the zoom band is not
                    // MINIMUM and the layer is unchanged since the request. New points are
                    // appended to the held ones and sorted by distance.
                    if (!points.isNullOrEmpty() && zoomLevel.value != ZoomLevel.MINIMUM && currentLayer.value == requestLayer) {
                        points?.let { pointList ->
                            departments.update { current ->
                                (current + pointList).sortedBy { it.distance }.toMutableList()
                            }
                            // Only the new points are filtered; the points already in
                            // filteredDepartments passed the filter when they were added.
                            val filteredPoints = pointList.filter { filterPredicate(it) }
                            filteredDepartments.update { current ->
                                (current + filteredPoints).sortedBy { it.distance }.toMutableList()
                            }
                        }
                    }
                } else {
                    // The first failure sets isApiError and retries once. A second failure in a
                    // row clears the points and shows ERROR_GET_POINTS, and any success resets the
                    // flag.
                    if (isApiError) {
                        clearAllDepartments()
                        showSheetMessage(MapInfoMessage.ERROR_GET_POINTS)
                    } else {
                        isApiError = true
                        fetchPoints()
                    }
                }
            }
            // Reached after the result is handled, so on a failure followed by a retry, this may
            // run before the retried request finishes.
            isLoadingDepartments.value = false
        }

    }

    private fun buildPointsRequestBody(): DepartmentPointRequestBody? {
        var usersLocation = lastUserLocation.value
        // если местоположение пользователя неизвестно, передаем Москву
        if (usersLocation == null) {
            usersLocation = MapLayerController.MOSCOW_LOCATION
        }
        // Returns null with no region, which makes fetchPoints skip the request.
        val lastVisibleRegion = lastVisibleRegion.value ?: return null
        return DepartmentPointRequestBody.Builder()
            .usercoords(usersLocation.position.latitude, usersLocation.position.longitude)
            .insideBounds(true)
            .bounds(
                lastVisibleRegion.bottomLeft.latitude,
                lastVisibleRegion.bottomLeft.longitude,
                lastVisibleRegion.topRight.latitude,
                lastVisibleRegion.topRight.longitude
            )
            .oids(departments.value.map { it.oid ?: "" })
            .build()
    }

    /**
     * Starts one coroutine per layer code. Models are appended to filterModels in the order their
     * responses arrive, which may differ from the layer order.
     */
    private fun getLayersFilter(layers: List<MapLayer>?, currentLayerCode: String, filters: List<String>?) {
        layers?.mapNotNull { it.code }?.let { codes ->
            for (layerCode in codes) {
                mapScope.launch(Dispatchers.IO) {
                    val response = departmentsInteractor.getFilters(layerCode)
                    withContext(Dispatchers.Default) {
                        if (response.error != null) {
                            // A failed filter load is shown only for the layer currently selected;
                            // failures for other layers are silent.
                            if (currentLayer.value?.code == layerCode) {
                                showSheetMessage(MapInfoMessage.ERROR_GET_FILTERS)
                            }
                        } else {
                            response.data?.let { model ->
                                filterModels.update { current -> (current + model).toMutableList() }
                                // Only the requested layer's model receives the incoming filters
                                // and becomes current, and receiving it is what starts point
                                // fetching after init.
                                if (currentLayerCode == layerCode) {
                                    model.initWithFilters(filters)
                                    currentFilterModel.value = model
                                    resumeFetchingPoints()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Whether a zoom band shows objects is decided by ZoomLevel.displayObjects, which is set from
     * the camera by checkZoom.
     */
    private fun doDisplayObjectsAtScale(): Boolean {
        return zoomLevel.value.displayObjects
    }

    private fun VisibleRegion.printPoints(): String {
        return "bottomLeft lat ${bottomLeft.latitude} lon ${bottomLeft.longitude}\n" +
                "bottomRight lat ${bottomRight.latitude} lon ${bottomRight.longitude}\n" +
                "topLeft lat ${topLeft.latitude} lon ${topLeft.longitude}\n" +
                "topRight lat ${topRight.latitude} lon ${topRight.longitude}\n"
    }

}
