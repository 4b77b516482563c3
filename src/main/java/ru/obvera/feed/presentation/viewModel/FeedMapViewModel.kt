/*
 * Backs the feed map widget: reInit reads map info from the arguments bundle and publishes it
 * through a state flow. The map's lifecycle follows the widget's, with the initializer started in
 * onStart, stopped in onStop and the controller cleaned in onDestroy. Position moves and refresh
 * requests are passed to the map controller and feed coordinator.
 */
package ru.obvera.feed.presentation.viewModel

import javax.inject.Inject
import android.content.res.Resources
import android.os.Bundle
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.core.map.MapInitializer
import ru.obvera.core.map.MapController
import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.feed.navigation.FeedCoordinator
import ru.obvera.feed.data.FeedMapInfo

/**
 * Viewmodel виджета карты фича модуля
 *
 * @param resourcesProvider - провайдер ресурсов
 * @param feedCoordinator - координатор фича модуля
 * @property mapController - управляет картой
 * @param mapInitializer - управляет жизненным циклом карты
 * */
class FeedMapViewModel @Inject constructor(
    private val resourcesProvider: Provider<Resources>,
    private val feedCoordinator: FeedCoordinator,
    val mapController: MapController,
    private val mapInitializer: MapInitializer
) : BaseViewModelWidget() {

    /** информация для виджета карты */
    var mapInfo: MutableStateFlow<FeedMapInfo?> = MutableStateFlow(null)
        private set

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // If the bundle has no map info under this key, the previous value stays, null at first.
        args.getParcelable<FeedMapInfo>("feed_map_info_key")?.let {
            mapInfo?.value = it
        }
    }

    fun moveToPosition(lat: String, lon: String) {
        mapController.moveToPosition(lat, lon)
    }

    fun refreshFeeds() {
        feedCoordinator.refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapController.clean()
    }

    override fun onStart() {
        super.onStart()
        mapInitializer.start()
    }

    override fun onStop() {
        // Stopped before the base onStop, the reverse of onStart's order.
        mapInitializer.stop()
        super.onStop()
    }
}
