/*
 * Shows departments as clustered pins on a Yandex map, with a bottom sheet for the list and the
 * details, and builds driving and walking routes from the user's location to a chosen department.
 * Pins come from MapLayerController.visibleDepartments. They are added to one clustered collection
 * and indexed by oid in itemsOnMapMap, while routes are drawn in a separate polyline collection
 * owned by the inner RouteController. Sheet state is shared through DepartmentsSheetContract in
 * both directions: the sheet callback writes it and a collector applies it, and the contract's
 * click callbacks are bound only between onResume and onPause. While routes are shown, new
 * department lists are ignored and point fetching is paused until hideRoutes puts the pins back.
 */
package ru.obvera.departments.presentation.view

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.VectorDrawable
import android.location.Geocoder
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.RequestPoint
import com.yandex.mapkit.RequestPointType
import com.yandex.mapkit.ScreenPoint
import com.yandex.mapkit.ScreenRect
import com.yandex.mapkit.directions.DirectionsFactory
import com.yandex.mapkit.directions.driving.DrivingOptions
import com.yandex.mapkit.directions.driving.DrivingRoute
import com.yandex.mapkit.directions.driving.DrivingRouter
import com.yandex.mapkit.directions.driving.DrivingSession
import com.yandex.mapkit.directions.driving.VehicleOptions
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.BoundingBoxHelper
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.layers.ObjectEvent
import com.yandex.mapkit.location.Location
import com.yandex.mapkit.location.LocationListener
import com.yandex.mapkit.location.LocationManager
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.Cluster
import com.yandex.mapkit.map.ClusterListener
import com.yandex.mapkit.map.ClusterTapListener
import com.yandex.mapkit.map.ClusterizedPlacemarkCollection
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.map.PolylineMapObject
import com.yandex.mapkit.transport.TransportFactory
import com.yandex.mapkit.transport.masstransit.PedestrianRouter
import com.yandex.mapkit.transport.masstransit.Route
import com.yandex.mapkit.transport.masstransit.Session
import com.yandex.mapkit.transport.masstransit.TimeOptions
import com.yandex.mapkit.user_location.UserLocationLayer
import com.yandex.mapkit.user_location.UserLocationObjectListener
import com.yandex.mapkit.user_location.UserLocationView
import com.yandex.runtime.Error
import com.yandex.runtime.image.ImageProvider
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.obvera.core.map.changeZoom
import ru.obvera.core.presentation.permissions.requestPermissionsSafety
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.departments.R
import ru.obvera.departments.databinding.FragmentMapBinding
import ru.obvera.departments.databinding.RouteSummaryBinding
import ru.obvera.departments.di.DepartmentsComponent
import ru.obvera.departments.domain.Coordinates
import ru.obvera.departments.domain.Department
import ru.obvera.departments.domain.map.BottomSheetState
import ru.obvera.departments.domain.map.DepartmentsSheetContract
import ru.obvera.departments.domain.map.MapInfoMessage
import ru.obvera.departments.domain.map.MapLayerController
import ru.obvera.departments.domain.map.ZoomLevel
import ru.obvera.departments.domain.routes.RouteType
import ru.obvera.departments.presentation.adapter.RouteItemsAdapter
import ru.obvera.departments.presentation.bindings.bindBackground
import ru.obvera.departments.presentation.bindings.bindRouteType
import ru.obvera.departments.presentation.bindings.bindTitleColor
import ru.obvera.departments.presentation.viewModel.MapViewModel
import ru.obvera.departments.presentation.viewModel.routes.RouteItem
import ru.obvera.departments.presentation.viewModel.routes.RouteModel
import ru.obvera.departments.presentation.viewModel.routes.RouteTypeItem
import ru.obvera.departments_api.domain.models.PointMap
import ru.obvera.permissions.api.PermissionType
import ru.obvera.uicomponents.extensions.fragmentColor
import ru.obvera.uicomponents.extensions.statusBarHeight
import ru.obvera.uicomponents.extensions.hideKeyboard
import ru.obvera.uicomponents.extensions.setupStatusBarDarkIconsWithShadeBackground
import ru.obvera.uicomponents.extensions.setupStatusBarWhiteIcons
import ru.obvera.uicomponents.extensions.setupWithAdapter
import ru.obvera.uicomponents.recycler.ItemsController
import ru.obvera.uicomponents.recycler.decoration.SpacingItemDecoration

/**
 * The fragment is itself the cluster listener, the cluster tap listener and the placemark tap
 * listener, so it passes this@MapFragment when it registers with the clustered collection and with
 * each new cluster.
 */
class MapFragment :
    BaseFragmentScreen<MapViewModel, FragmentMapBinding>(),
    ClusterListener,
    ClusterTapListener,
    MapObjectTapListener {

    companion object {
        /**
         * Key of the child fragment result that handleFragmentResult listens for; any result under
         * this key shows the department-details sheet message.
         */
        private const val FROM_DEPARTMENT_DETAILS_REQUEST_KEY = "fromDepartmentDetailsRequestKey"
        /**
         * Share of the map view's height, measured from the top, that updateMapBottomPadding uses
         * as the focus area when no other share is passed.
         */
        private const val MAP_BOTTOM_PADDING_DEFAULT = 0.6f
    }

    override val viewModelType: Class<MapViewModel> = MapViewModel::class.java

    @Inject
    lateinit var mapLayerController: MapLayerController

    @Inject
    lateinit var departmentsSheetContract: DepartmentsSheetContract

    /**
     * Слушатель обновлений текущего местоположения пользователя
     */
    private val userLocationListener: UserLocationObjectListener = UserLocationListener()

    //Обработчик логики автомаршрутов и маршрутов пешком
    private val routeController = RouteController()

    /**
     * Anchor (0.5, 1) pins each icon at its bottom centre, so the tip of the pin sits on the
     * coordinate. The same style is used for normal pins, the selected duplicate and the route
     * target pin.
     */
    private val placemarkIconStyle = IconStyle(
        PointF(.5f, 1f), null, 1f, true,
        true, 1f, null
    )

    // Адаптер для списка маршрутов на страничке карты
    private var routeItemsAdapter: RouteItemsAdapter? = null

    private var routeItemsController: ItemsController<RouteItem>? = null

    // Коллекция объектов для отрисовки существующих маршрутов на карте
    private lateinit var polylineRoutesCollection: MapObjectCollection

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    private var userLocationLayer: UserLocationLayer? = null

    // Менеджер геолокации Yandex
    private lateinit var locationManager: LocationManager

    private lateinit var clusterizedCollection: ClusterizedPlacemarkCollection
    private var pointPlacemarkObject: PlacemarkMapObject? = null

    /**
     * Maps a department oid to its placemark in the clustered collection, so selection code can
     * find a pin by id. It is filled only by buildContainerOfissueClusters and emptied together
     * with the collection in clearPins.
     */
    private val itemsOnMapMap: MutableMap<String, PlacemarkMapObject> = mutableMapOf()

    // Точка назначения маршрута, ожидающая появления местоположения пользователя
    private var pendingPlacemarkOid: Coordinates? = null
    /**
     * Set the first time permission state arrives, so the camera jumps to a start position only
     * once for this fragment instance, even if the view is recreated or the flow emits again.
     */
    private var isCreated: Boolean = false

    private var geographyCoder: Geocoder? = null

    /**
     * Each of these getters decodes the drawable into a new ImageProvider on every access; nothing
     * is cached.
     */
    private val defaultPlacemarkIcon: ImageProvider
        get() = imageProviderOf(R.drawable.ic_department_pin)

    private val selectedPlacemarkIcon: ImageProvider
        get() = imageProviderOf(R.drawable.ic_department_selected_pin)

    private val userLocationIcon: ImageProvider
        get() = imageProviderOf(R.drawable.ic_pin_user)

    /**
     * True while a route target is waiting for the first user location; emitUserLocation then runs
     * showRoutes with it.
     */
    private val isPendingShowingRoutes get() = pendingPlacemarkOid != null

    /**
     * Status bar height plus the peek-height dimension, in pixels, computed once on first access.
     * The same number is used as the sheet's peek height and as the map view's bottom margin.
     */
    private val statusBarHeight by lazy {
        requireContext().statusBarHeight().toInt() +
            resources.getDimension(R.dimen.departments_bottom_sheet_peek_height_v2).toInt()
    }

    override fun getViewBinding(): FragmentMapBinding = FragmentMapBinding.inflate(layoutInflater)

    override val viewBindingType: Class<FragmentMapBinding>
        get() = FragmentMapBinding::class.java

    override fun inject() {
        val context = requireContext()
        DepartmentsComponent.DepartmentsComponentFactory.get(context).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        // Sets the first visibility from the current flow values before the collectors in
        // emitRoutesVisibility and emitZoomUnder first run.
        binding.fmIncBackArrow.root.isVisible = !departmentsSheetContract.isShowingRoutes.value
        // Simplifies to "zoomUnderFlow is true and routes are not shown", the same rule
        // emitZoomUnder applies later.
        binding.fmTvZoomUnderMessage.isVisible =
            !(!viewModel.zoomUnderFlow.value || departmentsSheetContract.isShowingRoutes.value)
        binding.fmGroupRouteControlsVisibility.isVisible = departmentsSheetContract.isShowingRoutes.value
    }

    /**
     * Applies one route-type item's visibility, background, title colour and label to its summary
     * view; emitRoutesVisibility calls it for both the auto and the pedestrian item on each
     * change.
     */
    private fun RouteSummaryBinding.bindRouteView(routeTypeItem: RouteTypeItem) {
        vrtsbFlRoot.visibility = routeTypeItem.visibility.value
        vrtsbFlRoot.bindBackground(routeTypeItem.background)
        vrtsbTvTitle.bindTitleColor(routeTypeItem.titleColor)
        vrtsbTvTitle.bindRouteType(routeTypeItem)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The map's collections and the sheet's behaviour exist before the collectors that observeViewModel starts use them
        getMapWithClustering()
        initBottomSheet()
        super.onViewCreated(view, savedInstanceState)

        // Runs after super.onViewCreated, so the geocoder exists before moveToAddress can be
        // reached through the permission collector.
        initGeocoder()
        // Must run after getMapWithClustering, because RouteController.init attaches its tap
        // listener to polylineRoutesCollection.
        setUpRecyclerView()
        subscribeGeolocation()
        subscribeListeners()
        showDepartmentsList()
        handleFragmentResult()

        // Drag behaviour starts enabled; emitRoutesVisibility turns it off while routes are shown
        // and back on when they are hidden.
        switchDragBehavior(true)

        (binding.fmMapView.layoutParams as CoordinatorLayout.LayoutParams).bottomMargin =
            statusBarHeight
    }

    private fun initGeocoder() {
        geographyCoder = Geocoder(context, Locale.getDefault())
    }

    private fun setUpRecyclerView() {
        routeController.init()
        binding.fmRvAvailableRoutes.addItemDecoration(
            SpacingItemDecoration(
                space = resources.getDimension(R.dimen.padding_half).toInt(),
                top = resources.getDimension(R.dimen.padding_xxnormal).toInt(),
                start = resources.getDimension(R.dimen.padding_xxnormal).toInt()
            )
        )
        routeItemsAdapter = RouteItemsAdapter().apply {
            // The adapter position indexes routeItems.value directly, which holds because
            // onRouteTypeSelected hands the adapter that same list. notifyDataSetChanged redraws
            // every row so the new selection state shows.
            setOnItemClickListener { position ->
                routeController.onRouteItemClick(routeController.routeItems.value[position])
                routeItemsAdapter?.notifyDataSetChanged()
            }
        }
        routeItemsAdapter?.let { adapter ->
            binding.fmRvAvailableRoutes.setupWithAdapter(adapter)
        }
    }

    private fun getMapWithClustering() {
        with(binding.fmMapView.map) {
            // Pins and routes go into separate child collections, so clearPins can empty the
            // clustered one without touching drawn route polylines.
            clusterizedCollection = mapObjects.addClusterizedPlacemarkCollection(this@MapFragment)
            clusterizedCollection.addTapListener(this@MapFragment)
            polylineRoutesCollection = mapObjects.addCollection()
        }
        binding.fmMapView.map?.apply {
            // Rotation and tilt are locked; moveCameraOf always sets azimuth 0 and the same tilt,
            // so the view stays north-up.
            isRotateGesturesEnabled = false
            isTiltGesturesEnabled = false
            addCameraListener(mapLayerController.cameraListener)
        }

        val zoomLevel = mapLayerController.zoomLevel
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Tints the zoom buttons on every zoom level change while the view is at least
                // STARTED; collection stops below that state and resumes on restart.
                zoomLevel.collect { level ->
                    handleZoomLevel(level)
                }
            }
        }

        // Has an effect only if the map view already has a non-zero size; otherwise the method
        // returns without setting a focus rectangle.
        updateMapBottomPadding()
    }

    internal fun handleZoomLevel(zoomLevel: ZoomLevel?) {
        val color = ContextCompat.getColor(
            requireContext(),
            R.color.map_zoom_buttons_disabled_color
        )

        // Both filters are cleared first, so only the button at a reached limit is greyed. For a
        // null level or a level between the limits, both buttons are left untinted.
        binding.fmIbZoomIn.colorFilter = null
        binding.fmIbZoomOut.colorFilter = null

        if (zoomLevel == ZoomLevel.MAXIMUM) binding.fmIbZoomIn.setColorFilter(color)
        if (zoomLevel == ZoomLevel.MINIMUM) binding.fmIbZoomOut.setColorFilter(color)
    }

    private fun initBottomSheet() {
        // The behaviour belongs to fmLlNavigationBtn; MapBehavior receives the same view id.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.fmLlNavigationBtn)
        bottomSheetBehavior.peekHeight = statusBarHeight
        val sheetBehaviorStateListener = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Unknown state codes map to null and are ignored, so transient states that have
                // no BottomSheetState are never stored in the contract.
                BottomSheetState.getStateByCode(newState)?.let { state ->
                    departmentsSheetContract.currentSheetBehaviorState = state
                    departmentsSheetContract.observableSheetBehaviorState.value = state
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        }
        bottomSheetBehavior.addBottomSheetCallback(sheetBehaviorStateListener)
        // Restores the sheet to the state last stored in the contract, for example after the view
        // is recreated.
        bottomSheetBehavior.state =
            departmentsSheetContract.observableSheetBehaviorState.value.state
    }

    private fun subscribeGeolocation() {
        val mapKit = MapKitFactory.getInstance()
        // Stored because the my-location button, onStop and the department click callback all use
        // this same manager.
        locationManager = mapKit.createLocationManager()

        // Слой с текущим местоположением пользователя
        userLocationLayer = mapKit.createUserLocationLayer(binding.fmMapView.mapWindow).apply {
            isVisible = true
            // Heading is off, and UserLocationListener gives the arrow and the pin the same icon,
            // so the marker looks the same moving or still.
            isHeadingEnabled = false
            setObjectListener(userLocationListener)
        }
    }

    private fun subscribeListeners() {
        with(binding) {
            fmIbZoomIn.setOnClickListener {
                // Zoom changes by one level per tap; handleZoomLevel greys a button once the
                // controller reports a limit.
                binding.fmMapView.map.changeZoom(1f)
            }
            fmIbZoomOut.setOnClickListener {
                binding.fmMapView.map.changeZoom(-1f)
            }
            fmIbMyLocation.setOnClickListener {
                // After permission is granted, moves to the last known location at zoom 14. Only
                // when that location or its position is null does it resume the manager and ask
                // for one fix for the view-model's listener, because the let block otherwise
                // returns a non-null Unit.
                viewModel.requestPermissionsSafety(PermissionType.PRECISE_LOCATION) {
                    mapLayerController.lastUserLocation.value?.position?.let {
                        moveCameraOf(it, 14f)
                    } ?: locationManager.requestSingleLocationOf(viewModel.locationListener)
                }
            }
            fmIbCloseRoutes.setOnClickListener {
                hideRoutes()
            }
            fmIncBackArrow.root.setOnClickListener {
                viewModel.resetCoordinator()
            }
            // Each route-type button forwards its click to its RouteTypeItem, whose callback is
            // onRouteTypeSelected; the background is bound once here and rebound by
            // updateRouteTypeButtons.
            fmIncRouteAuto.vrtsbFlRoot.apply {
                setOnClickListener {
                    routeController.autoRouteType.onClick()
                }
                bindBackground(routeController.autoRouteType.background)
            }
            fmIncRoutePedestrian.vrtsbFlRoot.apply {
                setOnClickListener {
                    routeController.pedestrianRouteType.onClick()
                }
                bindBackground(routeController.pedestrianRouteType.background)
            }
        }
        binding.fmIncToolbar.incBack.root.setOnClickListener {
            viewModel.resetCoordinator()
        }
        binding.fmIncToolbar.ivAction.setOnClickListener {
            viewModel.refreshLayers()
        }
    }

    private fun switchDragBehavior(isEnabled: Boolean) {
        val layoutParams = binding.fmFlMapControls.layoutParams as CoordinatorLayout.LayoutParams
        if (isEnabled) {
            // MapBehavior receives the sheet's view id and the full screen height in pixels;
            // passing null removes the behaviour so the controls stop following the sheet.
            layoutParams.behavior = MapBehavior(
                binding.fmLlNavigationBtn.id,
                requireContext().resources.displayMetrics.heightPixels
            )
        } else {
            layoutParams.behavior = null
        }
    }

    private fun selectPlacemark(placemarkMapObject: PlacemarkMapObject) {
        // Changes the icon of the pin inside the clustered collection, then adds a separate
        // selected pin to the top-level map objects so the selection stays visible even when its
        // clustered pin is merged into a cluster.
        placemarkMapObject.setIcon(selectedPlacemarkIcon, placemarkIconStyle)
        reAddPointAt(placemarkMapObject)
    }

    private fun resetPlacemark(placemarkMapObject: PlacemarkMapObject) {
        placemarkMapObject.setIcon(defaultPlacemarkIcon, placemarkIconStyle)
        // Removing the duplicate here and again in deselectPlacemark is harmless, since
        // removeReAddedPointPlacemark checks for null and then clears the field.
        removeReAddedPointPlacemark()
    }

    // Выбранная метка дублируется поверх кластеров
    private fun reAddPointAt(placemarkMapObject: PlacemarkMapObject) {
        // Only one duplicate is tracked; selectItemBy deselects first, so the earlier duplicate is
        // removed before this reference is replaced.
        pointPlacemarkObject = binding.fmMapView.mapWindow.map.mapObjects
            .addPlacemark(placemarkMapObject.geometry, selectedPlacemarkIcon, placemarkIconStyle)
    }

    private fun removeReAddedPointPlacemark() {
        pointPlacemarkObject?.let {
            binding.fmMapView.mapWindow.map.mapObjects.remove(it)
        }
        pointPlacemarkObject = null
    }

    private fun selectItemBy(oid: String, shouldMove: Boolean = false) {
        // A blank oid is ignored entirely. Otherwise the oid is stored as selected even when no
        // pin for it is on the map yet, and buildContainerOfissueClusters later gives a matching
        // pin the selected icon.
        if (!oid.isBlank()) {
            deselectPlacemark()
            viewModel.setSelectedDepartmentName(oid)

            itemsOnMapMap[oid]?.let {
                selectPlacemark(it)
                // The camera moves to zoom 16 only when asked and only when the pin exists, as in
                // the department list click.
                if (shouldMove) {
                    moveCameraOf(it.geometry, 16f)
                }
            }
        }
    }

    private fun deselectPlacemark() {
        val selectedOid = viewModel.getSelectedDepartmentName()
        // The duplicate pin and the stored selection are cleared even when the oid is no longer in
        // itemsOnMapMap, for example after clearPins.
        if (!selectedOid.isNullOrBlank()) {
            itemsOnMapMap[viewModel.getSelectedDepartmentName()]?.let {
                resetPlacemark(it)
            }
            removeReAddedPointPlacemark()
            viewModel.setSelectedDepartmentName(null)
        }
    }

    private fun showDepartmentDetails(department: Department) {
        department.orgName?.let { viewModel.trackDepartmentSelected(it) }
        // reinitVM is passed as true to the widget. The replace goes on the back stack, and
        // onBackPressed pops it to return to the list.
        val widget = DepartmentDetailsWidget().apply {
            arguments = Bundle().apply {
                putParcelable("DEPARTMENT", department)
                putBoolean("reinitVM", true)
            }
        }
        childFragmentManager.beginTransaction()
            .replace(R.id.lbs_fl_bottom_sheet_widget, widget)
            .addToBackStack(null)
            .commit()
    }

    override fun styleStatusBar() {
        super.styleStatusBar()
        setupStatusBarWhiteIcons()
    }

    override fun onStart() {
        super.onStart()

        // Dark status bar icons are applied only when the permission flow holds an event whose
        // content is true; otherwise the white icons from styleStatusBar stay.
        if (viewModel.locationPermissionGranted.value?.peekContent() == true) {
            setupStatusBarDarkIconsWithShadeBackground()
        }

        binding.fmMapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        // The sheet's callbacks are set only while the fragment is resumed and nulled in onPause,
        // so sheet events that arrive while paused are not handled here.
        departmentsSheetContract.apply {
            onSuggestClickListener = { point ->
                moveCameraOf(point, 16f)
            }
            onDepartmentClickListener = { oid ->
                locationManager.suspend()
                selectItemBy(oid, shouldMove = true)
                observableSheetBehaviorState.value = BottomSheetState.HALF_EXPANDED
                updateMapBottomPadding()
            }
            routesActionHandler = { action ->
                when (action) {
                    is DepartmentsSheetContract.RoutesAction.ShowRoutesAction -> {
                        showRoutesOnClick(action.targetCoords)
                    }
                    is DepartmentsSheetContract.RoutesAction.HideRoutesAction -> this@MapFragment.hideRoutes()
                }
            }
            // Builds a Department from the tapped pin for the details widget, then centres the
            // camera on the pin at zoom 16 when the pin has a location.
            onPlacemarkClickListener = { pointMap ->
                updateMapBottomPadding()
                val department = toDepartment(pointMap)
                showDepartmentDetails(department)

                pointMap.pointLocation?.let {
                    moveCameraOf(Point(it.latitude, it.longitude), 16f)
                }
                observableSheetBehaviorState.value = BottomSheetState.HALF_EXPANDED
            }
            unselectPlacemarkClickListener = {
                deselectPlacemark()
            }
        }
    }

    override fun onPause() {
        departmentsSheetContract.apply {
            onSuggestClickListener = null
            onDepartmentClickListener = null
            routesActionHandler = null
            unselectPlacemarkClickListener = null
            onPlacemarkClickListener = null
        }
        super.onPause()
    }

    override fun onStop() {
        binding.fmMapView.onStop()
        // Stops updates to the view-model's listener that the my-location button may have started.
        locationManager.unsubscribe(viewModel.locationListener)
        super.onStop()
    }

    override fun onDestroyView() {
        routeItemsController?.release()
        routeItemsController = null
        hideKeyboard(binding.root)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Clears the DI component created in inject, so a later instance builds a new one.
        DepartmentsComponent.DepartmentsComponentFactory.clear(requireContext())
        super.onDestroy()
    }

    override fun onClusterAdded(cluster: Cluster) {
        // Each cluster icon shows its placemark count as text, for example "7" for seven merged
        // pins.
        cluster.appearance.setIcon(
            ClusterIconProvider(requireContext(), cluster.size.toString())
        )
        cluster.addClusterTapListener(this)
    }

    override fun onClusterTap(cluster: Cluster): Boolean {
        // Half-expands the sheet and fits the camera to the cluster's pins. Returning true marks
        // the tap as handled.
        departmentsSheetContract.observableSheetBehaviorState.value = BottomSheetState.HALF_EXPANDED
        getBoundsPoints(cluster)?.let {
            moveCameraOnPlacemarks(it)
        }
        return true
    }

    override fun onBackPressed(): Boolean {
        return when {
            // Order matters: shown routes are closed first. Then any content other than the list
            // widget, including an empty container, is dismissed by popping the whole child back
            // stack. Only then is back passed to the base class.
            departmentsSheetContract.isShowingRoutes.value -> {
                hideRoutes()
                true
            }
            childFragmentManager.findFragmentById(R.id.lbs_fl_bottom_sheet_widget) !is DepartmentsListWidget -> {
                childFragmentManager.popBackStack(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                deselectPlacemark()
                true
            }
            else -> super.onBackPressed()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // All collectors start from this point. The sheet and collections exist by then because
        // onViewCreated creates them before calling super.
        emitUserLocation()
        emitDepartments()
        emitZoomUnder()
        emitBottomSheetBehaviorState()
        pendingLocationResolution()
        emitLayers()
        emitMapEvents()
        emitRoutesVisibility()
        handleInfoMessages()
    }

    private fun emitRoutesVisibility() {
        // Shows the back arrow only without routes and the route controls only with routes,
        // rebinds both route-type views, and turns off sheet drag following while routes are
        // shown.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            departmentsSheetContract.isShowingRoutes.collect { isShowingRoutes ->
                binding.fmIncBackArrow.root.isVisible = !isShowingRoutes
                binding.fmGroupRouteControlsVisibility.isVisible = isShowingRoutes
                binding.fmIncRouteAuto.bindRouteView(routeController.autoRouteType)
                binding.fmIncRoutePedestrian.bindRouteView(routeController.pedestrianRouteType)
                switchDragBehavior(!isShowingRoutes)
            }
        }
    }

    private fun emitUserLocation() {
        val userLocationFlow = mapLayerController.lastUserLocation.filterNotNull()
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                userLocationFlow.collect {
                    // Маршрут, запрошенный до определения местоположения
                    if (isPendingShowingRoutes) {
                        pendingPlacemarkOid?.let { showRoutes(it) }
                        pendingPlacemarkOid = null
                    }
                }
            }
        }
    }

    private fun emitDepartments() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            mapLayerController.visibleDepartments.collect { departments ->
                if (!departmentsSheetContract.isShowingRoutes.value) {
                    clearPins()
                    buildContainerOfissueClusters(departments)
                }
            }
        }
    }

    private fun emitZoomUnder() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.zoomUnderFlow.collect { isZoomUnderEnough ->
                binding.fmTvZoomUnderMessage.isVisible =
                    isZoomUnderEnough && !departmentsSheetContract.isShowingRoutes.value
            }
        }
    }

    private fun emitBottomSheetBehaviorState() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Pushes contract changes into the real sheet; the sheet callback in initBottomSheet
            // writes user drags back into the same contract.
            departmentsSheetContract.observableSheetBehaviorState.collect { bottomSheetBehaviorState ->
                bottomSheetBehavior.state = bottomSheetBehaviorState.state
            }
        }
    }

    private fun pendingLocationResolution() {
        val locationAvailableFlow = viewModel.locationPermissionGranted.filterNotNull()
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                locationAvailableFlow.collect { resource ->
                    if (!isCreated) {
                        isCreated = true
                        moveToStartPosition(resource.peekContent() == true)
                    }
                }
            }
        }
    }

    private fun moveToStartPosition(useSavedPosition: Boolean) {
        // Traced: permission granted with a saved user point moves to that point at zoom 14.
        // Granted with no point but a non-blank living address geocodes the address. Any other
        // case, including denied permission, goes to Moscow.
        if (viewModel.userPoint != null && useSavedPosition) {
            viewModel.userPoint?.let {
                moveCameraOf(it, 14f)
            }
        } else {
            val regionName = viewModel.getLivingAddress()
            if (!regionName.isNullOrBlank() && useSavedPosition) {
                moveToAddress(viewModel.getLivingAddress() ?: "")
            } else {
                moveToMoscow()
            }
        }
    }

    private fun moveToAddress(regionName: String) {
        // Takes the first geocoder match. Any exception, such as a geocoder without network, is
        // treated as no match.
        val address = try {
            geographyCoder?.getFromLocationName(regionName, 1)?.getOrNull(0)
        } catch (e: Exception) {
            null
        }
        if (address != null) {
            moveCameraOf(Point(address.latitude, address.longitude), 14f)
        }
        if (address == null) {
            // With no match, the camera moves to the country centre and keeps its current zoom,
            // because a null zoom factor makes moveCameraOf reuse it.
            val position = MapLayerController.RUSSIAN_CENTER_LOCATION.position
            moveCameraOf(position, null)
        }
    }

    private fun moveToMoscow() {
        val position = MapLayerController.MOSCOW_LOCATION.position
        moveCameraOf(position, 14f)
    }

    private fun emitLayers() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            mapLayerController.currentLayer.collect {
                // A layer change only removes the pins; new pins appear only when
                // buildContainerOfissueClusters runs with a later department list.
                clearPins()
            }
        }
    }

    private fun emitMapEvents() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            mapLayerController.clearPinsOnMapEvent.collect {
                clearPins()
            }
        }
    }

    private fun showRoutesOnClick(targetCoords: Coordinates) {
        viewModel.requestPermissionsSafety(PermissionType.LOCATION_FINE) {
            showRoutes(targetCoords)
        }
    }

    private fun showRoutes(targetCoords: Coordinates) {
        // Without a known user location the target is stored and emitUserLocation finishes the
        // request later. Otherwise point fetching is paused and the pins are removed before the
        // routes are requested.
        if (mapLayerController.lastUserLocation.value == null) {
            pendingPlacemarkOid = targetCoords
        } else {
            mapLayerController.pauseFetchingPoints()
            clearPins()
            routeController.initiateRoutes(targetCoords)
        }
    }

    private fun hideRoutes() {
        // Does nothing when routes are not shown, so back handling and the close button can call
        // it at any time.
        if (departmentsSheetContract.isShowingRoutes.value) {
            departmentsSheetContract.observableSheetBehaviorState.value = BottomSheetState.HALF_EXPANDED
            routeController.closeRoutes()
            // Pins come back from the last visible list because emitDepartments ignored updates
            // while routes were shown.
            buildContainerOfissueClusters(mapLayerController.visibleDepartments.value)
            mapLayerController.resumeFetchingPoints()
        }
    }

    private fun moveCameraOf(position: Point, zoomFactor: Float?) {
        // Always uses azimuth 0, tilt 1 and a 0.7-second smooth animation; a null zoom factor
        // keeps the current zoom.
        binding.fmMapView.map.move(
            CameraPosition(
                position,
                zoomFactor ?: binding.fmMapView.map.cameraPosition.zoom,
                0f,
                1f
            ),
            Animation(Animation.Type.SMOOTH, 0.7f),
            null
        )
    }

    private fun moveCameraOnPlacemarks(bounds: BoundingBox) {
        // Fits the camera to the bounds, then zooms out one level for a margin: a fitted zoom of
        // 12 becomes 11. The move animates over one second.
        val cameraPosition = binding.fmMapView.map.cameraPosition(bounds)

        val correctZoomLevel = CameraPosition(
            cameraPosition.target,
            cameraPosition.zoom - 1,
            cameraPosition.azimuth,
            cameraPosition.tilt
        )

        binding.fmMapView.map.move(
            correctZoomLevel,
            Animation(Animation.Type.SMOOTH, 1f),
            null
        )
    }

    private fun getBoundsPoints(cluster: Cluster): BoundingBox? {
        // The box spans the minimum and maximum latitude and longitude of the cluster's pins; it
        // is null only when the cluster has no placemarks.
        val minLatitude = cluster.placemarks.minOfOrNull { it.geometry.latitude }
        val minLongitude = cluster.placemarks.minOfOrNull { it.geometry.longitude }
        val maxLatitude = cluster.placemarks.maxOfOrNull { it.geometry.latitude }
        val maxLongitude = cluster.placemarks.maxOfOrNull { it.geometry.longitude }
        return if (minLatitude != null && minLongitude != null && maxLatitude != null && maxLongitude != null) {
            BoundingBox(Point(minLatitude, minLongitude), Point(maxLatitude, maxLongitude))
        } else {
            null
        }
    }

    // Область фокуса карты: верхняя часть экрана над шторкой
    private fun updateMapBottomPadding(
        bottomMarginInPercents: Float? = null
    ) {
        with(binding.fmMapView) {
            // A view that has not been laid out has zero size, so nothing is set. With a height of
            // 2000 px and the default 0.6, the focus rectangle runs from y 0 to y 1200 across the
            // full width.
            if (width != 0 && height != 0) {
                setFocusRect(
                    ScreenRect(
                        ScreenPoint(0f, 0f),
                        ScreenPoint(
                            width.toFloat(),
                            height * (bottomMarginInPercents ?: MAP_BOTTOM_PADDING_DEFAULT)
                        )
                    )
                )
            }
        }
    }

    // Проверка на нажатие на объект карты (МЕТКА)
    override fun onMapObjectTap(mapObject: MapObject, p1: Point): Boolean {
        (mapObject as? PlacemarkMapObject)?.getData()?.let { pointMap ->
            if (!pointMap.oid.isNullOrBlank()) {
                selectItemBy(pointMap.oid!!)
                departmentsSheetContract.onPlacemarkClick(pointMap)
            }
        }
        return true
    }

    private fun showDepartmentsList() {
        // commitNow puts the list widget into the container at once, so the onBackPressed check
        // sees it right away.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.lbs_fl_bottom_sheet_widget,
                DepartmentsListWidget()
            )
            .commitNow()
    }

    private fun buildContainerOfissueClusters(departments: List<PointMap>) {
        // Pins without a location are skipped. Pins without an oid are drawn but not indexed, so
        // they cannot be selected by id. A repeated oid keeps only the last pin in the index.
        departments
            .filter { it.pointLocation != null }
            .map { pointMap ->
                val placemark = clusterizedCollection.addPlacemark(
                    toPoint(pointMap.pointLocation!!),
                    getLabelImage(pointMap.oid),
                    placemarkIconStyle
                ).apply { userData = pointMap }
                placemark to pointMap.oid
            }
            .filter { it.second != null }
            .forEach { (placemark, oid) ->
                itemsOnMapMap[oid!!] = placemark
            }
        // Clustering runs once after every pin of the batch is added, with a cluster radius of 60
        // and a minimum zoom of 19.
        clusterizedCollection.clusterPlacemarks(60.0, 19)
    }

    private fun getLabelImage(oid: String?): ImageProvider {
        return if (viewModel.getSelectedDepartmentName() == oid) selectedPlacemarkIcon
        else defaultPlacemarkIcon
    }

    private fun toPoint(location: PointMap.PointLocation): Point =
        Point(location.latitude, location.longitude)

    private fun clearPins() {
        // The index and the collection are always cleared together, so no oid points at a removed
        // placemark.
        itemsOnMapMap.clear()
        clusterizedCollection.clear()
    }

    private fun imageProviderOf(drawableRes: Int): ImageProvider {
        // Vector drawables are converted to bitmaps because the image provider is built from a
        // bitmap.
        val drawable = ContextCompat.getDrawable(requireContext(), drawableRes)
        return ImageProvider.fromBitmap(
            (drawable as? VectorDrawable)?.toBitmap()
        )
    }

    private fun handleInfoMessages() {
        val layersLoadingError = mapLayerController.isLayersLoadingError
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                layersLoadingError.collect { isError ->
                    if (isError) clearPins()
                }
            }
        }
    }

    private fun handleFragmentResult() {
        // Registered on the child fragment manager with this fragment as the lifecycle owner. Any
        // result under the key shows the details message, whatever the bundle holds.
        childFragmentManager.setFragmentResultListener(
            FROM_DEPARTMENT_DETAILS_REQUEST_KEY,
            this
        ) { _, _ ->
            mapLayerController.showSheetMessage(MapInfoMessage.FROM_DEPARTMENT_DETAILS)
        }
    }

    private fun coordinatesToPoint(coordinates: Coordinates): Point =
        Point(coordinates.latitude, coordinates.longitude)

    private fun toDepartment(pointMap: PointMap): Department {
        return with(pointMap) {
            Department(
                orgName,
                distanceFormatted,
                address,
                contactsFormatted,
                worktime,
                features?.let {
                    // Feature codes become titles through the current filter model and are joined
                    // with ", "; without a filter model the field is null.
                    mapLayerController.currentFilterModel.value?.getTitleByCode(it)?.joinToString()
                },
                Coordinates(
                    coordinates?.getOrNull(1)
                        ?: location?.coordinates?.getOrNull(1)
                        ?: 0.0,
                    coordinates?.getOrNull(0)
                        ?: location?.coordinates?.getOrNull(0)
                        ?: 0.0
                )
            )
        }
    }

    private fun PlacemarkMapObject.getData(): PointMap? {
        return userData as? PointMap
    }

    private fun LocationManager.requestSingleLocationOf(listener: LocationListener) {
        // The manager is resumed first because the department click callback may have suspended
        // it, and a single update is then requested.
        resume()
        requestSingleUpdate(listener)
    }

    inner class UserLocationListener : UserLocationObjectListener {
        override fun onObjectAdded(userLocationView: UserLocationView) {
            // Arrow and pin share one icon, and the accuracy circle fill is transparent, so only
            // the pin shows.
            userLocationView.arrow.setIcon(userLocationIcon)
            userLocationView.pin.setIcon(userLocationIcon)

            userLocationView.accuracyCircle.fillColor = Color.TRANSPARENT
        }

        override fun onObjectRemoved(p0: UserLocationView): Unit = Unit

        override fun onObjectUpdated(p0: UserLocationView, p1: ObjectEvent): Unit = Unit
    }

    inner class RouteController {

        /**
         * Both routers are created in init; any route request before init fails because of the
         * lateinit fields.
         */
        private lateinit var drivingRouter: DrivingRouter
        private lateinit var pedestrianRouter: PedestrianRouter
        /**
         * Set by initiateRoutes before any request; drawRoutes places the target pin here.
         */
        internal lateinit var targetPoint: Point
        internal var drivingSession: DrivingSession? = null
        internal var pedestrianSession: Session? = null

        /**
         * Results of the last request, mapped to RouteModel; null means not requested yet or
         * closed, and an empty list means the request failed or found nothing.
         */
        private var autoRoutes: List<RouteModel>? = null
        private var pedestrianRoutes: List<RouteModel>? = null
        private var selectedRoute: RouteItem? = null

        /**
         * Tapping a drawn polyline selects the matching route item. The target pin in the same
         * collection is not a polyline, so its taps return false.
         */
        private val routeTapListener = MapObjectTapListener { mapObject, _ ->
            val polyline = mapObject as? PolylineMapObject ?: return@MapObjectTapListener false
            val item = routeItems.value.firstOrNull {
                it.polyline == polyline
            } ?: return@MapObjectTapListener false
            onRouteItemClick(item)
            true
        }

        val routeItems = MutableStateFlow<List<RouteItem>>(ArrayList())

        /**
         * Auto starts selected and is the first current type, so the first onRouteTypeSelected
         * call deselects it before selecting the new type.
         */
        val autoRouteType = RouteTypeItem(RouteType.AUTO, true, ::onRouteTypeSelected)
        private var currentRouteType: RouteTypeItem? = autoRouteType
        val pedestrianRouteType = RouteTypeItem(RouteType.PEDESTRIAN, false, ::onRouteTypeSelected)

        fun init() {
            // Both factories are set up here with the fragment's context before their routers are
            // created.
            DirectionsFactory.initialize(requireContext())
            TransportFactory.initialize(requireContext())
            drivingRouter = DirectionsFactory.getInstance().createDrivingRouter()
            pedestrianRouter = TransportFactory.getInstance().createPedestrianRouter()
            polylineRoutesCollection.addTapListener(routeTapListener)
        }

        fun initiateRoutes(targetCoords: Coordinates) {
            targetPoint = coordinatesToPoint(targetCoords)
            doInScope {
                // Stops without drawing anything if the user location has become null since
                // showRoutes checked it.
                val userLocation = mapLayerController.lastUserLocation.value ?: return@doInScope
                val requestPoints = listOf(
                    RequestPoint(locationToPoint(userLocation), RequestPointType.WAYPOINT, null),
                    RequestPoint(targetPoint, RequestPointType.WAYPOINT, null)
                )
                // The driving request runs first, then the pedestrian one. first() takes the
                // single result of each callback flow and then cancels it, which runs awaitClose
                // and cancels that session.
                autoRoutes = requestDrivingRoutes(requestPoints).first().map { RouteModel(it) }
                pedestrianRoutes = requestPedestrianRoutes(requestPoints).first().map { RouteModel(it) }
                displayRoutes()
            }
        }

        private fun displayRoutes() {
            // When both lists are empty, an error message is shown and the state from before
            // showRoutes is restored: pins are rebuilt and fetching resumes.
            if (autoRoutes.isNullOrEmpty() && pedestrianRoutes.isNullOrEmpty()) {
                viewModel.showMessage(R.string.route_error, MessageType.ERROR)
                buildContainerOfissueClusters(mapLayerController.visibleDepartments.value)
                mapLayerController.resumeFetchingPoints()
                return
            }
            departmentsSheetContract.observableSheetBehaviorState.value = BottomSheetState.COLLAPSED

            // Only types with routes become visible; closeRoutes makes both invisible again.
            if (!pedestrianRoutes.isNullOrEmpty()) pedestrianRouteType.visibility.value = View.VISIBLE
            if (!autoRoutes.isNullOrEmpty()) autoRouteType.visibility.value = View.VISIBLE

            // Driving routes are shown by default, and walking routes only when there are no
            // driving routes.
            if (autoRoutes.isNullOrEmpty()) {
                onRouteTypeSelected(pedestrianRouteType)
            } else {
                onRouteTypeSelected(autoRouteType)
            }

            // The listener is removed and then added again, so repeated route requests never
            // register it twice.
            polylineRoutesCollection.removeTapListener(routeTapListener)
            polylineRoutesCollection.addTapListener(routeTapListener)
            // Setting this flag is what shows the route controls and makes emitDepartments drop
            // new lists.
            departmentsSheetContract.isShowingRoutes.value = true
        }

        fun closeRoutes() {
            pedestrianRouteType.visibility.value = View.INVISIBLE
            autoRouteType.visibility.value = View.INVISIBLE
            // Clears every route field, both button visibilities, the items and the polylines,
            // then lowers the shared flag so the normal map UI returns.
            drivingSession = null
            pedestrianSession = null
            autoRoutes = null
            pedestrianRoutes = null
            selectedRoute = null
            routeItems.value = ArrayList()
            polylineRoutesCollection.removeTapListener(routeTapListener)
            polylineRoutesCollection.clear()
            departmentsSheetContract.isShowingRoutes.value = false
        }

        fun onRouteItemClick(route: RouteItem) {
            // Only one route item is selected at a time. The camera then fits that route's
            // geometry with the one-level zoom-out margin.
            selectedRoute?.deselect()
            route.select()
            selectedRoute = route
            val bounds = BoundingBoxHelper.getBounds(route.model.geometry)
            moveCameraOnPlacemarks(bounds)
        }

        private fun onRouteTypeSelected(routeType: RouteTypeItem) {
            currentRouteType?.deselect()
            routeType.select()
            currentRouteType = routeType
            updateRouteTypeButtons()
            // Redraws the polylines for the chosen type, then hands the new items to the adapter
            // so the list and the map show the same routes.
            when (routeType.routeType) {
                RouteType.AUTO -> showDrivingRoutes()
                RouteType.PEDESTRIAN -> showPedestrianRoutes()
                else -> Unit
            }
            routeItemsAdapter?.setupItems(routeController.routeItems.value)
        }

        private fun updateRouteTypeButtons() {
            with(binding.fmIncRouteAuto) {
                vrtsbFlRoot.bindBackground(autoRouteType.background)
                vrtsbTvTitle.bindTitleColor(autoRouteType.titleColor)
            }
            with(binding.fmIncRoutePedestrian) {
                vrtsbFlRoot.bindBackground(pedestrianRouteType.background)
                vrtsbTvTitle.bindTitleColor(pedestrianRouteType.titleColor)
            }
        }

        private fun showDrivingRoutes() {
            drawRoutes(autoRoutes)
        }

        private fun showPedestrianRoutes() {
            drawRoutes(pedestrianRoutes)
        }

        private fun drawRoutes(routes: List<RouteModel>?) {
            // Clears any earlier routes and the target pin before drawing the new set.
            polylineRoutesCollection.clear()
            if (routes != null) {
                routeItems.value = routes.mapIndexed { index, model ->
                    val polyline = polylineRoutesCollection.addPolyline(model.geometry)
                    RouteItem(
                        model,
                        polyline,
                        fragmentColor(R.color.dodger_blue_rtl),
                        fragmentColor(R.color.storm_grey_rtl)
                    ).apply {
                        // The first route of the list starts selected and is stored as
                        // selectedRoute below.
                        if (index == 0) select()
                    }
                }
            }
            selectedRoute = routeItems.value.firstOrNull()
            polylineRoutesCollection.addPlacemark(targetPoint, selectedPlacemarkIcon, placemarkIconStyle)
            // The camera fits all routes of this type together, not just the selected one.
            getRoutesBounds(routes)?.let {
                moveCameraOnPlacemarks(it)
            }
        }

        private fun getRoutesBounds(routes: List<RouteModel>?): BoundingBox? {
            // Starts from the first route's bounds and widens them with each remaining route; null
            // routes or an empty list give null, so the camera stays put.
            var boundingBox: BoundingBox? = routes?.firstOrNull()?.geometry?.let {
                BoundingBoxHelper.getBounds(it)
            }
            routes?.drop(1)?.forEach { model ->
                boundingBox = BoundingBoxHelper.getBounds(boundingBox, BoundingBoxHelper.getBounds(model.geometry))
            }
            return boundingBox
        }

        private fun requestDrivingRoutes(requestPoints: List<RequestPoint>): Flow<List<DrivingRoute>> =
            callbackFlow {
                val listener = object : DrivingSession.DrivingRouteListener {
                    override fun onDrivingRoutes(routes: MutableList<DrivingRoute>) {
                        // trySend does not wait for the collector; since first() takes only one
                        // value, later deliveries are ignored.
                        trySend(routes)
                    }

                    override fun onDrivingRoutesError(error: Error) {
                        // An error becomes an empty list, so first() still returns and
                        // displayRoutes can report the failure.
                        trySend(emptyList())
                    }
                }
                // The session is stored so that awaitClose can cancel the request when the flow
                // ends or is cancelled.
                drivingSession = drivingRouter.requestRoutes(
                    requestPoints,
                    DrivingOptions(),
                    VehicleOptions(),
                    listener
                )
                awaitClose { drivingSession?.cancel() }
            }

        private fun requestPedestrianRoutes(requestPoints: List<RequestPoint>): Flow<List<Route>> =
            callbackFlow {
                val listener = object : Session.RouteListener {
                    override fun onMasstransitRoutes(routes: MutableList<Route>) {
                        trySend(routes)
                    }

                    override fun onMasstransitRoutesError(error: Error) {
                        trySend(emptyList())
                    }
                }
                // Pedestrian routes use the mass-transit session type with default time options,
                // and are cancelled the same way as driving routes.
                pedestrianSession = pedestrianRouter.requestRoutes(requestPoints, TimeOptions(), listener)
                awaitClose { pedestrianSession?.cancel() }
            }

        internal fun locationToPoint(location: Location): Point {
            val position = location.position
            return Point(position.latitude, position.longitude)
        }
    }
}
