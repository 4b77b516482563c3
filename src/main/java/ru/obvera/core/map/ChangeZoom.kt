package ru.obvera.core.map

import com.yandex.mapkit.Animation
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.Map

/** Приближает ([delta] > 0) или отдаляет карту, не сдвигая её центр. */
fun Map.changeZoom(delta: Float) = move(
    CameraPosition(cameraPosition.target, cameraPosition.zoom + delta, cameraPosition.azimuth, cameraPosition.tilt),
    Animation(Animation.Type.SMOOTH, 0.3f),
    null
)
