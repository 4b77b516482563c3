package ru.obvera.departments

/**
 * Идентификаторы ресурсов модуля, на которые ссылаются модели (типы маршрутов).
 */
object AppResourceIds {
    object StringResIds {
        val route_auto = R.string.route_auto
        val route_pedestrian = R.string.route_pedestrian
    }

    object DrawableResIds {
        val ic_route_auto = R.drawable.ic_route_auto
        val ic_route_pedestrian = R.drawable.ic_route_pedestrian
    }
}
