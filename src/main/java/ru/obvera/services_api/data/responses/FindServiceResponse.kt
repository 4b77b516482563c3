package ru.obvera.services_api.data.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.services_api.data.models.service.Service

/**
 * Parcelize writes only primary constructor properties, so anything inherited from ApiResponse is
 * lost when parcelled.
 */
@Parcelize
data class FindServiceResponse(

	val description: String?,

	val epguCode: String?,

	val epguId: String?,

	val iconUrl: String?,

	val okatoRegion: String?,

	val passCode: String?,

	val platform: String?,

	val region: String?,

	val service: List<Service>?,

	val title: String?

) : ApiResponse(), Parcelable
