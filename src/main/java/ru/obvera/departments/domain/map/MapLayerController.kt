package ru.obvera.departments.domain.map

import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.location.Location
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.VisibleRegion
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.obvera.core.utils.event.Event
import ru.obvera.departments_api.data.response.map.MapLayer
import ru.obvera.departments_api.domain.models.MapFilterModel
import ru.obvera.departments_api.domain.models.PointMap

/**
 * MapLayerController заведует фильтрацией данных и геолокацией
 */
interface MapLayerController {

    /**
     * Флоу с общим списком отделений
     */
    val departments: StateFlow<List<PointMap>>

    /**
     * Флоу с отфильтрованным списком отделений
     */
    val filteredDepartments: StateFlow<List<PointMap>>

    /**
     * Флоу с текущими видимыми отделениями
     */
    val visibleDepartments: StateFlow<List<PointMap>>

    /**
     * Слушатель камеры карты
     */
    val cameraListener: CameraListener

    /**
     * Список доступных моделей для фильтрации отделений
     */
    val filterModels: StateFlow<List<MapFilterModel>>

    /**
     * Текущая модель фильтра
     */
    val currentFilterModel: StateFlow<MapFilterModel?>

    /**
     * Хранит в себе последний выбранный слой
     */
    val currentLayer: StateFlow<MapLayer?>

    /**
     * Хранит в себе список слоев
     */
    val layerList: List<MapLayer>

    /**
     * Текущий зум по мапе
     */
    val zoomLevel: StateFlow<ZoomLevel>

    /**
     * Текущая видимая зона на мапе
     */
    val lastVisibleRegion: StateFlow<VisibleRegion?>

    /**
     * Текущая геолокация пользователя
     */
    val lastUserLocation: StateFlow<Location?>

    /**
     * Загружаются ли сейчас отделения
     */
    val isLoadingDepartments: StateFlow<Boolean>

    /**
     * Тип информационного сообщения для пользователя
     */
    val bottomSheetMessageType: MutableStateFlow<MapInfoMessage?>

    /**
     * Заданы ли фильтры
     */
    val hasFilter : MutableStateFlow<Boolean>

    /**
     * Ошибка получения списка слоев [layerList]
     */
    val isLayersLoadingError: MutableStateFlow<Boolean>

    /**
     * Событие очистки меток на карте
     */
    val clearPinsOnMapEvent: MutableStateFlow<Event<Unit>>

    /**
     * Инициализирует MapLayerController
     */
    fun init(layerCode: String? = null, filters: List<String>? = null)

    /**
     * Запрашивает слои
     */
    fun getLayers(layerCode: String?, filters: List<String>?)

    /**
     * Обновляет текущий слой и модель фильтра
     */
    fun updateLayerAndFilter(layer: MapLayer, filterModel: MapFilterModel)

    /**
     * Только обновление слоя на карте
     */
    fun setLayer(layer: MapLayer)

    /**
     * Обновление геолокации пользователя
     */
    fun updateUserLocation(location: Location)

    /**
     * Отображает информационное сообщение
     */
    fun showSheetMessage(messageType: MapInfoMessage)

    /**
     * Скрывает информационное сообщение
     */
    fun hideSheetMessage(messageToHide: MapInfoMessage? = null)

    /**
     * Приостанавливает получение отделений
     */
    fun pauseFetchingPoints()

    /**
     * Возобновляет получение отделений
     */
    fun resumeFetchingPoints()

    /**
     * Инициализирован или нет MapLayerController
     */
    fun isLayerControllerInitialized(): Boolean

    /**
     * Удаляет все отделения
     */
    fun clearAllDepartments()

    /**
     * Освобождает ресурсы MapLayerController
     */
    fun dispose()

    /**
     * Each constant is built from a point only. Every optional field is null and both timestamps
     * are 0L, so these locations carry no accuracy, heading or time.
     */
    companion object {
        // MapKit Point takes latitude first, so this is 55.755814 N, 37.617635 E.
        val MOSCOW_LOCATION = Location(Point(55.755814, 37.617635), null, null, null, null, null, null, 0L, 0L)
        // Latitude 64.699110 N, longitude 106.171880 E, in the same latitude-first order.
        val RUSSIAN_CENTER_LOCATION = Location(Point(64.699110, 106.171880), null, null, null, null, null, null, 0L, 0L)
        // Latitude 42.634704 N, longitude 94.207210 E. It is a different point from both named
        // locations above.
        val DEFAULT_LOCATION = Location(Point(42.634704, 94.207210), null, null, null, null, null, null, 0L, 0L)
    }
}
