package ru.obvera.departments.domain.routes

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.obvera.departments.AppResourceIds

/**
 * Список типов построения маршрута
 *
 * @property titleResId Заголовок типа маршрута
 * @property iconResId Иконка типа маршрута
 */
enum class RouteType(@StringRes val titleResId: Int, @DrawableRes val iconResId: Int) {
    /**
     * Each type pairs a title string with its icon. Both are resource ids, not display values.
     */
    AUTO(AppResourceIds.StringResIds.route_auto, AppResourceIds.DrawableResIds.ic_route_auto),
    PEDESTRIAN(AppResourceIds.StringResIds.route_pedestrian, AppResourceIds.DrawableResIds.ic_route_pedestrian)
}
