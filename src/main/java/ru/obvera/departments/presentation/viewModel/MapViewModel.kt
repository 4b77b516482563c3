/*
 * Backs the map screen. reInit reads the layer name, comma-separated filters and living address
 * from the arguments and initializes the layer controller with them. It then takes location
 * permission from the "permissions_granted" argument or requests it. onStart and onStop start and
 * stop the map initializer, and onStart also publishes a grant when the activity already holds
 * fine or coarse location. Location updates move the user marker through the controller and are
 * saved to profile prefs, which userPoint reads once. zoomUnderFlow turns the controller's zoom
 * level into a flag that is true while objects are hidden; it starts as true and stays active for
 * 5000 ms after the last collector leaves.
 */
package ru.obvera.departments.presentation.viewModel

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.location.Location
import com.yandex.mapkit.location.LocationListener
import com.yandex.mapkit.location.LocationStatus
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.map.MapInitializer
import ru.obvera.core.utils.isPermissionGranted
import ru.obvera.core.presentation.extensions.requestPermission
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.event.Event
import ru.obvera.departments.analytics.MapDepartmentEvents
import ru.obvera.departments.analytics.MapEvents
import ru.obvera.departments.coordinator.DepartmentsCoordinator
import ru.obvera.departments.domain.map.DepartmentsSheetContract
import ru.obvera.departments.domain.map.MapLayerController
import ru.obvera.departments_api.data.DepartmentsRepository
import ru.obvera.permissions.api.PermissionType
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.region.RegionPrefs
import ru.obvera.prefs.tutorial.TutorialPrefs
import ru.obvera.tutorial.TutorialManager

/**
 * ViewModel для экрана с картой
 */
class MapViewModel(
    private val departmentsSheetContract: DepartmentsSheetContract,
    private val departmentsRepository: DepartmentsRepository,
    private val mapInitializer: MapInitializer,
    private val mapLayerController: MapLayerController,
    private val departmentsCoordinator: DepartmentsCoordinator,
    private val analyticsManager: AnalyticsManager,
    private val tutorialPrefs: TutorialPrefs,
    private val activityProvider: Provider<AppCompatActivity?>,
    private val regionPrefs: RegionPrefs,
    private val profilePrefs: ProfilePrefs,
) : BaseViewModelScreen() {
    /**
     * Set by reInit and reused by refreshLayers.
     */
    private var layerName: String? = null
    private var filters: List<String>? = null
    private var livingAddress: String? = null
    /**
     * Only stored and returned through the setter and getter below.
     */
    private var selectedDepartmentName: String? = null

    override fun onStart() {
        super.onStart()
        // Skips the emission when the current event already carries true, so a repeated onStart
        // does not publish a duplicate grant.
        if (locationPermissionGranted.value?.peekContent() != true && isLocationPermissionGranted()) {
            locationPermissionGranted.value = Event(true)
        }
        mapInitializer.start()
    }

    override fun onStop() {
        // Stops the map before the base onStop, the reverse of onStart, where the base runs first.
        mapInitializer.stop()
        super.onStop()
    }

    override fun reInit(args: Bundle) {
        super.reInit(args)
        analyticsManager.track(MapEvents.SCREEN())
        layerName = args.getString("layer")
        // Example: "a,b" becomes ["a", "b"], and an empty string becomes [""]; a missing argument
        // leaves filters null.
        filters = args.getString("filters")?.split(",")
        // A saved region takes priority over the argument.
        livingAddress = getRegionName() ?: args.getString("living_address")
        mapLayerController.init(layerName, filters)

        // When the key is present, no request is made and its boolean is published as is, even
        // when false.
        if (args.containsKey("permissions_granted")) {
            locationPermissionGranted.value =
                Event(args.getBoolean("permissions_granted"))
        } else {
            requestLocationPermission()
        }
    }

    private fun getRegionName(): String? = when {
        // Keeps the text before the first slash, so "A/B" becomes "A"; with no slash the whole
        // string is kept.
        regionPrefs.region.isNotEmpty() -> regionPrefs.region.substringBefore("/")
        else -> null
    }

    private fun requestLocationPermission() {
        // The result is published as a fresh Event whether or not permission was granted.
        requestPermission(PermissionType.LOCATION_FINE) { isGranted ->
            locationPermissionGranted.value = Event(isGranted.isGranted)
        }
    }

    fun resetCoordinator() = departmentsCoordinator.reset()

    fun getLivingAddress(): String? = livingAddress

    fun setSelectedDepartmentName(name: String?) {
        selectedDepartmentName = name
    }

    fun getSelectedDepartmentName(): String? = selectedDepartmentName

    fun trackDepartmentSelected(departmentName: String) {
        analyticsManager.track(MapDepartmentEvents.DEPARTMENT_SELECTED(departmentName))
    }

    /**
     * Reloads the layers with the values from the last reInit; before reInit both are null.
     */
    fun refreshLayers() {
        mapLayerController.getLayers(layerName, filters)
    }

    /**
     * Последнее сохранённое местоположение пользователя
     */
    val userPoint by lazy {
        // A zero in either coordinate counts as unsaved, so a point on the equator or the prime
        // meridian gives null. Being lazy, the value is fixed on first access and does not follow
        // the updates saved below.
        when {
            profilePrefs.latitude != 0.0 && profilePrefs.longitude != 0.0 -> Point(
                profilePrefs.latitude, profilePrefs.longitude
            )
            else -> null
        }
    }

    /**
     * [TutorialManager], отвечающий за показ обучения в приложении
     */
    private val tutorialManager by lazy {
        // Built on first access, with tutorialPrefs assigned.
        TutorialManager().apply {
            prefs = tutorialPrefs
        }
    }

    /**
     * Событие подтверждения разрешения на геолокацию
     */
    val locationPermissionGranted = MutableStateFlow<Event<Boolean>?>(null)

    /**
     * Fine or coarse permission is enough, and a null activity from the provider counts as not
     * granted.
     */
    private fun isLocationPermissionGranted(): Boolean = with(activityProvider.get()) {
        this?.isPermissionGranted(PermissionType.LOCATION_FINE.type) == true ||
            this?.isPermissionGranted(PermissionType.LOCATION_COARSE.type) == true
    }

    /**
     * Флоу на основе [MapLayerController.zoomLevel] для отображения в UI сообщения о том,
     * что отделения не отображаются на экране
     */
    val zoomUnderFlow = mapLayerController.zoomLevel.transformLatest { zoomLevel ->
        emit(!zoomLevel.displayObjects)
    }.stateIn(
        scope = modelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = true
    )

    /**
     * Слушатель местоположения пользователя
     */
    val locationListener = object : LocationListener {
        // Moves the user marker and saves the position, which a later instance's userPoint reads.
        override fun onLocationUpdated(location: Location) {
            // обновить местоположение пользователя на карте
            mapLayerController.updateUserLocation(location)
            // сохранить обновленные координаты
            with(profilePrefs) {
                latitude = location.position.latitude
                longitude = location.position.longitude
            }
        }

        // Status changes are ignored.
        override fun onLocationStatusUpdated(status: LocationStatus) {}
    }
}
