package ru.obvera.departments.presentation.viewModel.routes

import android.view.View
import com.yandex.mapkit.directions.driving.DrivingRoute
import com.yandex.mapkit.geometry.Polyline
import com.yandex.mapkit.map.PolylineMapObject
import com.yandex.mapkit.transport.masstransit.Route
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.departments.R
import ru.obvera.departments.domain.routes.RouteType

/**
 * Маршрут от пользователя до отделения: линия на карте, время и длина в пути.
 */
class RouteModel private constructor(val geometry: Polyline, val time: String, val distance: String) {
    constructor(route: DrivingRoute) :
        this(route.geometry, route.metadata.weight.time.text, route.metadata.weight.distance.text)

    constructor(route: Route) :
        this(route.geometry, route.metadata.weight.time.text, route.metadata.weight.walkingDistance.text)
}

/**
 * Маршрут в списке и его линия на карте; выбранный маршрут рисуется цветом [selectedColor].
 */
class RouteItem(
    val model: RouteModel,
    val polyline: PolylineMapObject,
    private val selectedColor: Int,
    private val unselectedColor: Int
) {
    var isSelected = false
        private set

    init {
        deselect()
    }

    fun select() {
        isSelected = true
        polyline.strokeColor = selectedColor
    }

    fun deselect() {
        isSelected = false
        polyline.strokeColor = unselectedColor
    }
}

/**
 * Кнопка типа маршрута (авто, пешком): видимость, фон и цвет заголовка по выбору; нажатие
 * передаёт её в [onSelected].
 */
class RouteTypeItem(
    val routeType: RouteType,
    selected: Boolean,
    private val onSelected: (RouteTypeItem) -> Unit
) {
    val visibility = MutableStateFlow(View.INVISIBLE)
    val isSelected = MutableStateFlow(selected)

    val background get() = if (isSelected.value) R.drawable.bg_route_type_selected else R.drawable.bg_route_type
    val titleColor get() = if (isSelected.value) R.color.dodger_blue_rtl else R.color.storm_grey_rtl

    fun onClick() = onSelected(this)

    fun select() {
        isSelected.value = true
    }

    fun deselect() {
        isSelected.value = false
    }
}
