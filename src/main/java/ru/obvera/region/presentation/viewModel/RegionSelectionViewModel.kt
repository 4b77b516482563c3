/*
 * Drives a region-picking screen that offers two routes to a region: typed search with server
 * suggestions, or automatic detection from the device location. Typed text is debounced by a
 * per-call Timer before a repository lookup, and the result is turned into a list plus a
 * SuggestionState that the title, description and icon flows map into UI values. Detection checks
 * permission and the providers in turn, then uses a cached fix or starts GPS and network updates
 * guarded by a timeout Timer. A chosen or detected region is stored in Session and RegionPrefs,
 * then sent to the server by saveRegion, whose outcome is reported through loadingFlow and the
 * coordinator.
 */
package ru.obvera.region.presentation.viewModel

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlin.concurrent.schedule
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.extensions.hasPermissions
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.presentation.dialog.showDialogDebounce
import ru.obvera.core.presentation.uiConfigs.loading.LoadingStateImpl
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.viewModel.BaseDialogWithKeyboardListenerViewModel
import ru.obvera.core.utils.event.Event
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.permissions.api.PermissionType
import ru.obvera.prefs.region.RegionPrefs
import ru.obvera.prefs.network.session.Session
import ru.obvera.region.R
import ru.obvera.region.analytics.RegionAutoDetectEvents
import ru.obvera.region.analytics.RegionEvents
import ru.obvera.region.coordinator.RegionCoordinator
import ru.obvera.region.domain.Region
import ru.obvera.region.domain.toRegionList
import ru.obvera.region.location.FusedLocation
import ru.obvera.region_api.RegionRepository
import ru.obvera.region_api.data.responses.RegionResponse

class RegionSelectionViewModel(
    private val context: Context,
    private val regionRepository: RegionRepository,
    private val regionPrefs: RegionPrefs,
    private val session: Session,
    private val regionCoordinator: RegionCoordinator,
    private val fusedLocation: FusedLocation,
    private val analyticsManager: AnalyticsManager
) : BaseDialogWithKeyboardListenerViewModel() {

    /**
     * Set to true whenever the region flow ends: after a successful save, after the user closes
     * the save-error dialog, or after a repeated save failure.
     */
    val loadingFlow = MutableStateFlow(false)
    val permissionRequired = MutableStateFlow(false)
    val searchText = MutableStateFlow("")
    /**
     * Holds the last query that passed the length and novelty checks; it is written here but not
     * read back in this class.
     */
    private val searchQuery = MutableStateFlow("")
    val regionList = MutableStateFlow<List<Region>>(arrayListOf())
    val suggestionState = MutableStateFlow(SuggestionState.START_STATE)

    private var selectedOkato: String? = null
    private val loadingSource = MutableStateFlow(false)
    /**
     * Both this flow and searchFocus mirror loadingSource, which only onKeyboardStateChanged
     * writes, so focus and keyboard visibility always carry the same value.
     */
    override val keyboardVisibility: StateFlow<Boolean?> = loadingSource.asStateFlow()

    /** The search field keeps its focus only while the keyboard is shown. */
    val searchFocus: StateFlow<Boolean> = loadingSource.asStateFlow()

    override fun onKeyboardStateChanged(isVisible: Boolean) {
        loadingSource.value = isVisible
    }

    /**
     * Only the error state gets a title; every other state yields null. WhileSubscribed(5000)
     * keeps the mapping alive for five seconds after the last collector leaves.
     */
    val suggestionTitle: StateFlow<String?> = suggestionState.map {
        when (it) {
            SuggestionState.SUGGESTION_ERROR -> context.getString(R.string.region_description_error_response_title)
            else -> null
        }
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * The initial value matches the NO_SUGGESTION text, so the empty-result message shows before
     * any state is emitted through the mapping.
     */
    val suggestionDescription: StateFlow<String> = suggestionState.map {
        when (it) {
            SuggestionState.NO_SUGGESTION -> context.getString(R.string.region_description_empty_response)
            SuggestionState.SUGGESTION_ERROR -> context.getString(R.string.region_description_error_response_title)
            else -> ""
        }
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000), context.getString(R.string.region_description_empty_response))

    /**
     * -1 marks states that have no icon, namely START_STATE and HAS_SUGGESTION.
     */
    val suggestionIcon: StateFlow<Int> = suggestionState.map {
        when (it) {
            SuggestionState.NO_SUGGESTION -> R.drawable.ic_error_rabbit
            SuggestionState.SUGGESTION_ERROR -> R.drawable.ic_error_cat
            else -> -1
        }
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000), R.drawable.ic_error_rabbit)

    val regionDetected = MutableStateFlow(false)
    /**
     * Once set by the first failed save it is never cleared, so every later failure skips the
     * dialog and ends the flow at once.
     */
    private var saveFailed = false

    private var timer: Timer? = null
    private var searchTimer: Timer? = null
    /**
     * Stays true across onPause, which only stops the listener, so onResume can restart detection;
     * the fix, timeout and GPS-disabled paths set it back to false.
     */
    private var locationUpdatesActive = false

    /**
     * Read once at construction, so it reports whether GPS hardware exists, not whether GPS is
     * switched on.
     */
    private val gpsAvailable = context.packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS)
    val isGpsAvailable: Boolean
        get() = gpsAvailable

    /**
     * Unlike gpsAvailable, this and isNetworkEnabled query the LocationManager on each call, so
     * they reflect the current settings.
     */
    fun isGpsEnabled(): Boolean {
        return (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    fun isNetworkEnabled(): Boolean {
        return (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Passes both the fine and the coarse location permission names to hasPermissions.
     */
    fun hasLocationPermission(): Boolean {
        return context.hasPermissions(
            listOf(
                PermissionType.LOCATION_FINE.type,
                PermissionType.LOCATION_COARSE.type
            )
        )
    }

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // Seeding searchText with the saved title means the field's first text change to that same
        // title is not treated as new input and starts no search.
        searchText.tryEmit(regionPrefs.getRegionTitle())
        if (args.getBoolean("start_auto_detect_key", false)) {
            startAutoDetect()
        }
    }

    override fun onResume() {
        // Detection is restarted from the permission check, because onPause removed the listener
        // and the user may have changed settings while away.
        if (locationUpdatesActive) {
            detectLocation()
        }
        super.onResume()
    }

    override fun onPause() {
        stopLocationUpdates()
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        timer = null
        searchTimer?.cancel()
        searchTimer = null
        selectedOkato = null
    }

    /**
     * Records the choice in analytics first; if the region has no okato, only the text changes and
     * nothing is stored or sent.
     */
    fun selectRegion(region: Region) {

        analyticsManager.trackEvent(RegionEvents.getRegionSelection(region.title.orEmpty()))

        // Setting searchText before the field updates makes the resulting text change equal
        // searchText, so it starts no new suggestion request.
        searchText.tryEmit(region.title.orEmpty())
        val okato = region.okato
        if (okato != null) {
            session.setRegion(region.okato.orEmpty())
            // Unlike applyRegionResponse, this call passes true as the third argument, marking the
            // save as coming from a manual choice.
            regionPrefs.saveRegion(region.okato, region.title, true)
            regionDetected.tryEmit(true)
            saveRegion(okato)
        }
    }

    fun onSearchTextChanged(searchString: CharSequence) {
        if (searchString.isEmpty()) {
            suggestionState.tryEmit(SuggestionState.START_STATE)
        }

        val search = searchString.toString()
        val isNewInput = search != searchText.value
        // Every call cancels the previous timer, so only the last input within REGION_INPUT_DELAY
        // reaches the server; for example, typing a four-letter name letter by letter within one
        // second loads suggestions once, 1000 ms after the fourth letter. Input shorter than three
        // characters still cancels any pending search.
        searchTimer?.cancel()
        searchTimer = Timer()

        if (searchString.length >= REGION_AUTOCOMPLETE_MIN_CHARS && isNewInput) {
            searchQuery.tryEmit(searchString.toString())
            // The task runs on the Timer's own thread; loadSuggestions moves the work into
            // modelScope.
            searchTimer?.schedule(REGION_INPUT_DELAY) { loadSuggestions(searchString.toString()) }
        }
    }

    fun startAutoDetect() {

        analyticsManager.trackAction(RegionAutoDetectEvents.getRegionDetectStart())

        detectLocation()
    }

    private fun detectLocation() {
        when {
            // Without permission it only raises permissionRequired; the screen is expected to
            // request it and call back into detection.
            hasLocationPermission() -> checkGpsAndDetect()
            else -> permissionRequired.tryEmit(true)
        }
    }

    private fun checkGpsAndDetect() {
        when {
            // The dialog appears only when the device has GPS hardware and both providers are off;
            // a device without GPS goes straight to the location lookup even with network location
            // disabled.
            isGpsAvailable && !isGpsEnabled() && !isNetworkEnabled() -> showGpsOffDialog()
            else -> getLastLocationOrStart()
        }
    }

    fun startLocationUpdates() {
        // Loading is shown before the guard below, so a second call while a listener is already
        // registered shows the loader again but registers nothing new.
        showLoading(LoadingStateImpl())

        if (locationManager != null) return
        resetTimer()

        // The timeout runs on the Timer's thread; it removes the listener, shows the detection
        // error and clears the active flag.
        scheduleTimeout(GPS_DETECTION_TIMEOUT) {
            loading.value = null
            stopLocationUpdates()
            showDetectError()
            locationUpdatesActive = false
        }

        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        this.locationManager = locationManager
        locationListener = object : LocationListener {
            // The first fix ends detection: the timeout is cancelled, the listener removed and the
            // region requested for that location, so later updates are ignored.
            override fun onLocationChanged(location: Location) {
                hideLoading()
                resetTimer()
                stopLocationUpdates()
                loadRegionByLocation(location)
                locationUpdatesActive = false
            }

            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            }

            override fun onProviderEnabled(provider: String) {
            }

            // Only losing GPS aborts detection; disabling the network provider alone leaves
            // updates and the timeout running.
            override fun onProviderDisabled(provider: String) {
                if (provider == LocationManager.GPS_PROVIDER) {
                    hideLoading()
                    resetTimer()
                    stopLocationUpdates()
                    showGpsOffDialog()
                    locationUpdatesActive = false
                }
            }
        }

        // Updates are requested at most every 2000 ms and after at least 10 m of movement; GPS is
        // registered only when the hardware exists, the network provider always.
        val updateTimeout = TimeUnit.SECONDS.toMillis(2)
        val updateMinDistance = 10f
        if (isGpsAvailable) locationManager.requestLocationUpdates(
            LocationManager.GPS_PROVIDER,
            updateTimeout,
            updateMinDistance,
            locationListener!!
        )
        locationManager.requestLocationUpdates(
            LocationManager.NETWORK_PROVIDER,
            updateTimeout,
            updateMinDistance,
            locationListener!!
        )

        locationUpdatesActive = true
    }

    private fun loadSuggestions(query: String) {
        modelScope.launch(ioDispatcher) {
            val response = regionRepository.getRegionSuggestion(query)

            withContext(uiDispatcher) {
                // A failed response maps to SUGGESTION_ERROR, an empty list to NO_SUGGESTION, and
                // a non-empty list replaces regionList and selects HAS_SUGGESTION.
                if (response.isSuccess) {
                    response.data?.let {
                        if (it.isNotEmpty()) {
                            // selectedRegion passes the current text so the list can mark the
                            // region already chosen. A successful response with null data leaves
                            // the state unchanged.
                            regionList.tryEmit(it.toRegionList(selectedRegion = searchText.value))
                            suggestionState.tryEmit(SuggestionState.HAS_SUGGESTION)
                        } else {
                            suggestionState.tryEmit(SuggestionState.NO_SUGGESTION)
                        }
                    }
                } else {
                    suggestionState.tryEmit(SuggestionState.SUGGESTION_ERROR)
                }
            }
        }
    }

    /**
     * Relies on resetTimer having created the Timer first; while timer is null the action is
     * silently not scheduled.
     */
    private fun scheduleTimeout(delay: Long, action: () -> Unit) {
        timer?.schedule(object : TimerTask() {
            override fun run() {
                action.invoke()
            }
        }, delay)
    }

    /**
     * Cancelling drops any pending task, so a location fix cancels the 120000 ms (2 min)
     * detection timeout.
     */
    private fun resetTimer() {
        timer?.cancel()
        timer = Timer()
    }

    /**
     * The debounced helper is used here and for the save error, while showDetectError writes
     * dialogEvent directly.
     */
    private fun showGpsOffDialog() {
        showDialogDebounce(
            DialogParams(
                titleRes = R.string.region_gps_off_title,
                messageRes = R.string.region_gps_off_message,
                positiveButtonRes = R.string.region_settings,
                negativeButtonRes = R.string.close,
                onButtonClick = { which ->
                    when (which) {
                        DialogInterface.BUTTON_POSITIVE ->
                            context.startActivity(
                                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                            )
                    }
                }
            )
        )
    }

    /**
     * A cached fix from fusedLocation skips live updates entirely, along with their loader and
     * timeout.
     */
    fun getLastLocationOrStart() {
        val location = fusedLocation.getLastLocation(context)
        if (location != null) {
            loadRegionByLocation(location)
        } else {
            startLocationUpdates()
        }
    }

    private var locationListener: LocationListener? = null
    private var locationManager: LocationManager? = null

    /**
     * Clearing locationManager matters because startLocationUpdates treats a non-null manager as
     * updates already running.
     */
    private fun stopLocationUpdates() {
        locationListener?.let { locationManager?.removeUpdates(it) }
        locationManager = null
        locationListener = null
    }

    fun applyRegionResponse(response: RegionResponse) {
        // A response lacking either path or code is ignored completely: no text, session, prefs or
        // regionDetected change.
        if (response.path == null || response.code == null) return

        searchText.tryEmit(response.path.orEmpty())
        session.setRegion(response.code.orEmpty())
        regionPrefs.saveRegion(response.code, response.path)

        // Only automatically detected regions are sent back to the server
        if (response.detectedBy == DetectionSource.GEO.name.lowercase(Locale.ROOT)
            || response.detectedBy == DetectionSource.IP.name.lowercase(Locale.ROOT))
        {
            saveRegion(response.code!!)
        }

        // Emitted for every accepted response, including ones not sent back to the server, which
        // therefore never reach loadingFlow or the coordinator.
        regionDetected.tryEmit(true)
    }

    fun saveRegion(okato: String) {
        showLoading(LoadingStateImpl())
        modelScope.launch(ioDispatcher) {
            // The okato is sent inside a literal "userSelectedRegion=" string rather than as a
            // bare value.
            val response = regionRepository.setRegion("userSelectedRegion=$okato")

            withContext(uiDispatcher) {
                hideLoading()
                when {
                    response.isSuccess -> {
                        loadingFlow.tryEmit(true)
                        regionCoordinator.onRegionSaved()
                    }
                    else -> {
                        // The error is passed to NetworkErrorHandler before the dialog decision,
                        // on both the first and later failures.
                        response.error?.let { NetworkErrorHandler.handle(it) }
                        when {
                            saveFailed -> {
                                loadingFlow.tryEmit(true)
                            }
                            else -> {
                                showDialogDebounce(
                                    DialogParams(
                                        titleRes = R.string.region_save_error_title,
                                        messageRes = R.string.region_save_error_message,
                                        positiveButtonRes = R.string.close,
                                        negativeButtonRes = R.string.region_repeat,
                                        onButtonClick = { which ->
                                            when (which) {
                                                // On this dialog Repeat is the negative button and
                                                // Close the positive one; Repeat calls saveRegion
                                                // again, and since saveFailed is already true, a
                                                // second failure ends the flow without a dialog.
                                                DialogInterface.BUTTON_NEGATIVE -> saveRegion(okato)
                                                DialogInterface.BUTTON_POSITIVE -> {
                                                    loadingFlow.tryEmit(true)
                                                }
                                            }
                                        }
                                    )
                                )
                                // Set after the dialog is requested, so the flag is already true
                                // when the user's choice is handled.
                                saveFailed = true
                            }
                        }
                    }
                }
            }
        }
    }

    fun loadRegionByLocation(location: Location) {
        showLoading(LoadingStateImpl())
        modelScope.launch(ioDispatcher) {
            val response = regionRepository.getRegionByLocation(location)
            withContext(uiDispatcher) {
                hideLoading()

                when {
                    // A successful response with no body is treated the same as a failed request
                    // and shows the detection error.
                    response.isSuccess && response.data == null -> showDetectError()
                    response.isSuccess -> {
                        val body = response.data
                        if (body != null) {
                            applyRegionResponse(response = body)
                            // Analytics logs the detected path as a region selection, the same
                            // event a manual pick sends.
                            analyticsManager.trackEvent(RegionEvents.getRegionSelection(body.path.orEmpty()))
                        }
                    }
                    else -> showDetectError()
                }
            }
        }
    }


    private fun showDetectError() {
        dialogEvent.value = Event(
            DialogParams(
                titleRes = R.string.region_detect_error_title,
                messageRes = R.string.region_detect_error_message,
                positiveButtonRes = R.string.close,
                negativeButtonRes = R.string.region_repeat,
                onButtonClick = { which ->
                    when (which) {
                        // Repeat restarts at the permission check instead of calling
                        // startLocationUpdates, so a revoked permission or disabled GPS is caught
                        // again.
                        DialogInterface.BUTTON_NEGATIVE -> detectLocation()
                    }
                }
            )
        )
    }

    companion object {
        /**
         * Queries need at least three characters before a search is scheduled.
         */
        private const val REGION_AUTOCOMPLETE_MIN_CHARS = 3
        private const val REGION_INPUT_DELAY = 1000L
        private const val GPS_DETECTION_TIMEOUT = 120000L
    }
}
