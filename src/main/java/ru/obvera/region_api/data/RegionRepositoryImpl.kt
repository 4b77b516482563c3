/*
 * Implements RegionRepository by forwarding each call to RegionApiService and returning its result
 * unchanged. Along the way it unpacks a Location into latitude and longitude and wraps the chosen
 * region string in a form-encoded request body.
 */
package ru.obvera.region_api.data

import android.location.Location
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.region_api.RegionRepository
import ru.obvera.region_api.data.responses.RegionResponse

class RegionRepositoryImpl @Inject constructor(
    private val regionApiService: RegionApiService
) : RegionRepository {

    override suspend fun getCurrentRegion(): NetworkResult<RegionResponse> =
        regionApiService.getCurrentRegion()

    override suspend fun getRegionSuggestion(query: String): NetworkResult<List<RegionResponse>> =
        regionApiService.getRegionSuggestion(query)

    override suspend fun getRegionByLocation(location: Location): NetworkResult<RegionResponse> =
        regionApiService.getRegionByLocation(location.latitude, location.longitude)

    override suspend fun setRegion(region: String): NetworkResult<ApiResponse> =
        regionApiService.setRegion(region.toRequestBody("application/x-www-form-urlencoded".toMediaType()))
}
