package ru.obvera.region.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import javax.inject.Inject

/**
 * Последнее известное местоположение из всех провайдеров устройства (самое свежее).
 * Разрешение на геолокацию проверяет вызывающий.
 */
class FusedLocation @Inject constructor() {

    @SuppressLint("MissingPermission")
    fun getLastLocation(context: Context): Location? {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.getProviders(true)
            .mapNotNull { manager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
    }
}
