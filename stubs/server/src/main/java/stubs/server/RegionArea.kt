/*
 * Answers the region routes from a fixed five-entry list and a per-session map; the current route
 * falls back to the first entry until the session's select call has stored a code that is in the
 * list.
 */
package stubs.server

import java.util.concurrent.ConcurrentHashMap

/**
 * Regions: the list to search by name, detection by coordinates (the nearest region centre), and
 * the region the user chose (the form field "userSelectedRegion"), kept per session.
 */
class RegionArea : Area {

    data class Region(val code: String, val name: String, val lat: Double, val lon: Double)

    val regions = listOf(
        Region("45000000000", "г. Москва", 55.75, 37.62),
        Region("40000000000", "г. Санкт-Петербург", 59.94, 30.31),
        Region("46000000000", "Московская область", 55.5, 38.5),
        Region("92000000000", "Республика Татарстан", 55.79, 49.12),
        Region("65000000000", "Свердловская область", 56.84, 60.6)
    )

    /** Chosen region code by session id. */
    val selected = ConcurrentHashMap<String, String>()

    override fun register(routes: Routes) {
        routes.get("api/nsi/v1/region/current") { call ->
            val code = selected[call.session.id] ?: regions.first().code
            Reply.json(json(regions.first { it.code == code }, "user"))
        }
        routes.get("api/nsi/v1/region/suggest") { call ->
            val query = call.param("q").trim().lowercase()
            Reply.json(regions.filter { query in it.name.lowercase() }.map { json(it, null) })
        }
        routes.get("api/nsi/v1/region/detect") { call ->
            val lat = call.param("lat").toDoubleOrNull() ?: throw HttpError(400, "400", "lat is not a number")
            val lon = call.param("lon").toDoubleOrNull() ?: throw HttpError(400, "400", "lon is not a number")
            val nearest = regions.minBy { (it.lat - lat) * (it.lat - lat) + (it.lon - lon) * (it.lon - lon) }
            // Farther than about 5 degrees from every centre: nothing detected
            if ((nearest.lat - lat) * (nearest.lat - lat) + (nearest.lon - lon) * (nearest.lon - lon) > 25) Reply.noContent()
            else Reply.json(json(nearest, "geo"))
        }
        routes.post("api/nsi/v1/region/select") { call ->
            val code = java.net.URLDecoder.decode(call.body.substringAfter("userSelectedRegion=", ""), "UTF-8")
                .ifEmpty { throw HttpError(400, "400", "No region chosen") }
            if (regions.none { it.code == code }) throw HttpError(404, "404", "No such region")
            selected[call.session.id] = code
            Reply.json(emptyMap<String, Any>())
        }
    }

    private fun json(region: Region, detectedBy: String?) = mapOf(
        "code" to region.code, "name" to region.name, "path" to region.name, "codes" to listOf(region.code),
        "timeZone" to "Europe/Moscow", "detectedBy" to detectedBy
    )
}
