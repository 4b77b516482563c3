package ru.obvera.departments.domain.map

import com.yandex.mapkit.geometry.Point
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.core.map.GeoObject
import ru.obvera.departments.domain.Coordinates
import ru.obvera.departments_api.domain.models.PointMap

/**
 * Контракт обработчиков событий боттом шита отделений
 */
interface DepartmentsSheetContract {

    /**
     * Состояния экшена с маршрутами (показать/скрыть маршруты)
     */
    sealed class RoutesAction {
        /**
         * A singleton because hiding needs no data, so handlers can match it with `is` or by
         * identity.
         */
        object HideRoutesAction : RoutesAction()
        /**
         * A data class, so two show actions for equal targetCoords are equal and hash alike.
         * Handlers get the target to route to from this action alone.
         */
        data class ShowRoutesAction(val targetCoords: Coordinates) :
            RoutesAction()
    }

    /**
     * Обработчик клика по геообъекту в подсказке
     */
    var onSuggestClickListener: ((Point) -> Unit)?

    /**
     * Обработчик клика по плэйсмарку
     */
    var onPlacemarkClickListener: ((PointMap) -> Unit)?

    /**
     * Обработчик клика по кнопке отмены выбора плэйсмарка
     */
    var unselectPlacemarkClickListener: (() -> Unit)?

    /**
     * Наблюдаемое состояние боттом шита
     */
    var observableSheetBehaviorState: MutableStateFlow<BottomSheetState>

    /**
     * Переменная, хранящая текущее состояние боттом шита
     */
    var currentSheetBehaviorState: BottomSheetState

    /**
     * Переменная, хранящая информацию об отображении маршрута
     */
    var isShowingRoutes: MutableStateFlow<Boolean>

    /**
     * Обработчик отображения или скрытия маршрутов
     */
    var routesActionHandler: ((RoutesAction) -> Unit)?

    /**
     * Обработчик клика по отделению
     */
    var onDepartmentClickListener: ((String) -> Unit)?

    /**
     * Вызывается, когда пользователь нажимает на геообъект в подсказке
     */
    fun onSuggestClick(suggest: GeoObject)

    /**
     * Вызывается, когда пользователь нажимает на плэйсмарк
     */
    fun onPlacemarkClick(pointMap: PointMap)

    /**
     * Вызывается, когда пользователь нажимает на отделение
     */
    fun onDepartmentClick(oid: String?)

    /**
     * Вызывается, когда пользователь нажимает на кнопку отмены выбора плэйсмарка
     */
    fun unselectPlacemark()

    /**
     * Вызывает обработчик [routesActionHandler] для показа маршрута
     */
    fun showRoutes(coords: Coordinates)

    /**
     * Вызывает обработчик [routesActionHandler] для скрытия маршрута
     */
    fun hideRoutes()
}
