package ru.obvera.core.map

import com.yandex.mapkit.map.Map

/** Настройки карты экранов с одной точкой: карта не поворачивается и не наклоняется жестами. */
fun setMapDefaultSettings(map: Map) {
    map.isRotateGesturesEnabled = false
    map.isTiltGesturesEnabled = false
}
