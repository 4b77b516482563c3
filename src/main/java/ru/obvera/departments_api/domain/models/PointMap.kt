/*
 * Turns one service point's response fields into display values: a formatted distance, a title
 * taken from the organisation or office name, a contact list and its text, and a
 * latitude/longitude pair. Distance formatting switches between metres and kilometres at fixed
 * thresholds. The location prefers the point's own coordinates and falls back to those of the
 * nested location.
 */
package ru.obvera.departments_api.domain.models

import ru.obvera.departments_api.data.response.map.PointsResponse

data class PointMap(
    val address: String?,
    val contacts: List<String>?,
    val contact: String?,
    val distance: Double?,
    val features: List<String>?,
    val opnModes: List<String>?,
    val oid: String?,
    val type: String?,
    val coordinates: List<Double>?,
    val location: PointsResponse.Service.Location?,
    val worktime: String?,
    val orgName: String?,
    val officeName: String?
) {
    val distanceFormatted: String? get() = distance?.let { distanceToCurrentLocationFormatted(it) }

    val departmentTitle = orgName ?: officeName

    fun getContactsList(): List<String>? {
        return when {
            // A non-empty contacts list takes precedence over the single contact; if both are null
            // or empty, the result is null.
            contacts.isNullOrEmpty().not() -> contacts
            contact.isNullOrEmpty().not() -> listOf(contact)
            else -> null
        }
    }

    val contactsFormatted: String get() {
        return (getContactsList() ?: listOf()).map {
            // Each comma-space becomes a line break, and the entries are then joined with no
            // separator between them.
            it.replace(", ", "\n")
        }.fold("") { acc, cur -> acc.plus(cur) }
    }

    private fun distanceToCurrentLocationFormatted(distance: Double): String {
        return when {
            // Above 10000 the kilometre value is shown without decimals, so 12500 prints 12.5
            // rounded to a whole number; a distance of exactly 1000 falls through to the metres
            // branch as 1000 м.
            distance > KILOMETER * MINIMAL_DISTANCE_WITHOUT_FRACTION ->
                "%.0f $KILOMETERS_UNIT_MEASUREMENTS".format(distance / KILOMETER)
            distance > KILOMETER -> {
                // isInteger is true when the hundreds digit of the remainder is non-zero: 1500
                // gives 5, so one decimal is shown for 1.5; 1050 gives 0, so the value is printed
                // as a whole number.
                val isInteger = (distance % KILOMETER / 100).toInt() != 0
                if (isInteger)
                    "%.1f $KILOMETERS_UNIT_MEASUREMENTS".format(distance / KILOMETER)
                else
                    "%.0f $KILOMETERS_UNIT_MEASUREMENTS".format(distance / KILOMETER)
            }
            else ->
                "%.0f $METERS_UNIT_MEASUREMENTS".format(distance)
        }
    }

    // Coordinates are stored as [longitude, latitude].
    val pointLocation: PointLocation? get() {
        return if (coordinates != null) {
            // Each component falls back to the nested location on its own, and the getter returns
            // null as soon as either one cannot be found.
            PointLocation(coordinates.getOrNull(1)?: location?.coordinates?.getOrNull(1)?: return null, coordinates.getOrNull(0)?: location?.coordinates?.getOrNull(0) ?: return null)
        } else {
            PointLocation(location?.coordinates?.getOrNull(1)?: return null, location?.coordinates?.getOrNull(0) ?: return null)
        }

    }

    data class PointLocation(
        val latitude: Double,
        val longitude: Double
    )

    companion object {
        const val KILOMETERS_UNIT_MEASUREMENTS = "км"
        const val METERS_UNIT_MEASUREMENTS = "м"
        const val MINIMAL_DISTANCE_WITHOUT_FRACTION = 10
        const val KILOMETER = 1000

    }
}
