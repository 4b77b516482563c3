/*
 * Serves map layers, their filters, office points and a place search from fixed in-memory lists,
 * so only the four listed offices and two places ever come back, whatever area or text is asked
 * for.
 */
package stubs.server

import kotlin.math.cos
import kotlin.math.sqrt

/**
 * Departments on the map: the layers (kinds of office), each layer's filters and the address of
 * its points service, the offices themselves with coordinates, features and opening modes (the
 * points inside the map's bounds, nearest to the user first), and the place search by name.
 */
class DepartmentsArea : Area {

    data class Office(
        val oid: String, val layer: String, val orgName: String, val officeName: String, val address: String,
        val lat: Double, val lon: Double, val features: List<String>, val opnModes: List<String>, val worktime: String
    )

    data class Place(val name: String, val description: String, val lat: Double, val lon: Double)

    val layers = listOf(
        mapOf("code" to "co", "title" to "Центры обслуживания", "resolveCoord" to true),
        mapOf("code" to "sfr", "title" to "Социальный фонд", "resolveCoord" to true)
    )

    private val constants = listOf(
        mapOf("code" to "ramp", "title" to "Пандус"),
        mapOf("code" to "parking", "title" to "Парковка"),
        mapOf("code" to "weekend", "title" to "Работает в выходные"),
        mapOf("code" to "evening", "title" to "Работает вечером")
    )

    val offices = listOf(
        Office("1001", "co", "МФЦ Тверской", "Офис «Тверской»", "Москва, ул. Тверская, 8", 55.7616, 37.6095,
            listOf("ramp", "parking"), listOf("weekend"), "Пн–Вс 8:00–20:00"),
        Office("1002", "co", "МФЦ Арбат", "Офис «Арбат»", "Москва, ул. Новый Арбат, 36", 55.7527, 37.5806,
            listOf("ramp"), listOf("evening"), "Пн–Пт 9:00–21:00"),
        Office("1003", "co", "МФЦ Невский", "Офис «Невский»", "Санкт-Петербург, Невский пр., 174", 59.9243, 30.3852,
            listOf("parking"), listOf("weekend", "evening"), "Пн–Вс 9:00–21:00"),
        Office("2001", "sfr", "Клиентская служба СФР", "Клиентская служба", "Москва, ул. Шаболовка, 4", 55.7205, 37.6099,
            listOf("ramp"), emptyList(), "Пн–Пт 9:00–18:00")
    )

    val places = listOf(
        Place("Красная площадь", "Россия, Москва", 55.7539, 37.6208),
        Place("Дворцовая площадь", "Россия, Санкт-Петербург", 59.9390, 30.3158)
    )

    override fun register(routes: Routes) {
        routes.get("api/map/v1/layers") { _ -> Reply.json(layers) }
        routes.get("api/map/v1/layers/{code}/filters") { call ->
            val code = call.pathParams["code"]!!
            if (layers.none { it["code"] == code }) throw HttpError(404, "404", "No such layer")
            Reply.json(mapOf(
                "serviceUrl" to "api/map/v1/layers/$code/points",
                "constants" to constants,
                "filters" to listOf(
                    mapOf("title" to "Удобства", "codes" to listOf("ramp", "parking"), "field" to "features"),
                    mapOf("title" to "Режим работы", "codes" to listOf("weekend", "evening"), "field" to "opnModes")
                )
            ))
        }
        routes.post("api/map/v1/layers/{code}/points") { call ->
            val code = call.pathParams["code"]!!
            val body = call.json().asJsonObject
            val user = body.get("usercoords")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asDouble }
            val bounds = body.get("bounds")?.takeIf { it.isJsonArray }?.asJsonArray?.map { corner -> corner.asJsonArray.map { it.asDouble } }
            val oids = body.get("oids")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()
            val count = body.get("count")?.asInt ?: 10
            // Points are [lon, lat]; bounds are the bottom-left and top-right corners; oids are the
            // points the map already holds, so they are not sent again; the distance is in metres
            val found = offices.filter { it.layer == code }
                .filter { it.oid !in oids }
                .filter { office ->
                    bounds == null || (office.lon in bounds[0][0]..bounds[1][0] && office.lat in bounds[0][1]..bounds[1][1])
                }
                .map { it to user?.let { u -> distanceKm(u[1], u[0], it.lat, it.lon) * 1000 } }
                .sortedBy { it.second ?: 0.0 }
                .take(count)
            Reply.json(mapOf("services" to found.map { (office, distance) ->
                mapOf("oid" to office.oid, "type" to office.layer, "orgName" to office.orgName, "officeName" to office.officeName,
                    "address" to office.address, "worktime" to office.worktime, "features" to office.features,
                    "opnModes" to office.opnModes, "distance" to distance, "contacts" to listOf("+7 495 000-00-00"),
                    "coords" to listOf(office.lon, office.lat))
            }))
        }
        routes.get("api/geocoder/v1/search") { call ->
            val text = call.param("geocode").trim().lowercase()
            // "longitude,latitude" asks for the nearest known place (reverse geocoding)
            val point = Regex("""(-?\d+(?:\.\d+)?),\s*(-?\d+(?:\.\d+)?)""").matchEntire(text)?.destructured
            // Unlike a real geocoder, coordinates always give the nearest of the two known places
            // however far away, and text matches only as a substring of those places or of office
            // addresses.
            val found = if (point != null) listOf(places.minBy { distanceKm(point.component2().toDouble(), point.component1().toDouble(), it.lat, it.lon) })
                else places.filter { text.isNotEmpty() && text in "${it.description}, ${it.name}".lowercase() } +
                offices.filter { text.isNotEmpty() && text in it.address.lowercase() }.map { Place(it.officeName, "Россия, ${it.address}", it.lat, it.lon) }
            Reply.json(mapOf("response" to mapOf("GeoObjectCollection" to mapOf("featureMember" to found.map {
                mapOf("GeoObject" to mapOf("name" to it.name, "description" to it.description,
                    "metaDataProperty" to mapOf("GeocoderMetaData" to mapOf("Address" to mapOf("formatted" to "${it.description}, ${it.name}"))),
                    "Point" to mapOf("pos" to "${it.lon} ${it.lat}")))
            }))))
        }
    }

    /**
     * A flat approximation at 111.2 km per degree rather than a great-circle distance, so it
     * drifts over long spans.
     */
    private fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val dLat = (lat2 - lat1) * 111.2
        val dLon = (lon2 - lon1) * 111.2 * cos(Math.toRadians((lat1 + lat2) / 2))
        return sqrt(dLat * dLat + dLon * dLon)
    }
}
