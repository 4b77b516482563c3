/*
 * Extension helpers that walk a GeoResponse down to its first result. They turn that result's
 * "pos" string into a MapKit Point or return it raw. Any null link yields null.
 */
@file:JvmName("GeoResponseKt")

package ru.obvera.core.map

// "pos" holds "longitude latitude"
fun GeoObject.getPoint(): com.yandex.mapkit.geometry.Point? =
    point?.pos?.split(" ")
    ?.takeIf {
        // A string with other than one space-separated pair gives null.
        it.size == 2
    }
    ?.let {
        val longitude = it[0].toDouble()
        val latitude = it[1].toDouble()
        com.yandex.mapkit.geometry.Point(
            latitude,
            longitude
        )
    }

fun GeoResponse.getFirstGeoObjectMember(): GeoObject? =
    response?.geoObjectCollection?.featureMember?.firstOrNull()?.geoObject

fun GeoResponse.getGetFirstGeoObjectPoint(): com.yandex.mapkit.geometry.Point? =
    getFirstGeoObjectMember()?.getPoint()

fun GeoResponse.getGetFirstGeoObjectPosition(): String? =
    getFirstGeoObjectMember()?.point?.pos
