/*
 * Holds a map-points request body that Gson serializes, with userCoords sent under "usercoords".
 * Instances come only from Builder.build because the constructor is private. newBuilder turns an
 * instance back into a Builder so it can be changed and rebuilt.
 */
package ru.obvera.departments_api.data.requestBodies.map

import com.google.gson.annotations.SerializedName

class DepartmentPointRequestBody private constructor(
	@SerializedName("usercoords") val userCoords: List<Double>?,
	val insideBounds: Boolean,
	val bounds: List<List<Double>>?,
	val oids: List<String>,
	val count: Int
) {
	/**
	 * Reads positions in reverse of build: index 1 is latitude and index 0 is longitude, so a
	 * round trip keeps every value. A missing list or index gives null.
	 */
	fun newBuilder(): Builder {
		return Builder(
			userCoords?.getOrNull(1),
			userCoords?.getOrNull(0),
			insideBounds,
			bounds?.getOrNull(0)?.getOrNull(1), bounds?.getOrNull(0)?.getOrNull(0),
			bounds?.getOrNull(1)?.getOrNull(1), bounds?.getOrNull(1)?.getOrNull(0),
			oids,
			count
		)
	}
	data class Builder(
		var userLat: Double? = null,
		var userLon: Double? = null,
		var insideBounds: Boolean = false,
		var boundBottomLeftLat: Double? = null,
		var boundBottomLeftLon: Double? = null,
		var boundTopRightLat: Double? = null,
		var boundTopRightLon: Double? = null,
		var oids: List<String> = listOf(),
		var count: Int = 10
	) {
		fun usercoords(lat: Double, lon: Double): Builder {
			this.userLat = lat
			this.userLon = lon
			return this
		}

		fun insideBounds(ib: Boolean): Builder {
			this.insideBounds = ib
			return this
		}

		fun bounds(
			boundBottomLeftLat: Double,
			boundBottomLeftLon: Double,
			boundTopRightLat: Double,
			boundTopRightLon: Double
		): Builder {
			this.boundBottomLeftLat = boundBottomLeftLat
			this.boundBottomLeftLon = boundBottomLeftLon
			this.boundTopRightLat = boundTopRightLat
			this.boundTopRightLon = boundTopRightLon
			return this
		}

		fun oids(oids: List<String>): Builder {
			this.oids = oids
			return this
		}

		fun count(count: Int): Builder {
			this.count = count
			return this
		}

		fun build(): DepartmentPointRequestBody {
			return DepartmentPointRequestBody(
				userCoords = if (userLat != null && userLon != null) {
					// Longitude comes first, so usercoords(55.7, 37.6) yields [37.6, 55.7]. If
					// either value is null, userCoords is null.
					listOf(userLon!!, userLat!!)
				} else {
					null
				},
				insideBounds = insideBounds,
				bounds = getBounds(),
				oids = oids,
				count = count
			)
		}

		/**
		 * Bounds are produced only when all four corners are set; any partial set gives null.
		 */
		private fun getBounds(): List<List<Double>>? {
			return if (
				boundBottomLeftLat != null
				&& boundBottomLeftLon != null
				&& boundTopRightLat != null
				&& boundTopRightLon != null
			) {
				// Each corner is [lon, lat], with bottom-left first.
				listOf(
					listOf(boundBottomLeftLon!!, boundBottomLeftLat!!),
					listOf(boundTopRightLon!!, boundTopRightLat!!)
				)
			} else {
				null
			}
		}
	}
}
