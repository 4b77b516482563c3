package ru.obvera.region_api

import android.location.Location
import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.region_api.data.responses.RegionResponse

/**
 * Регион пользователя: текущий, подсказки по названию, определение по координатам и выбор.
 */
interface RegionRepository {

    suspend fun getCurrentRegion(): NetworkResult<RegionResponse>

    suspend fun getRegionSuggestion(query: String): NetworkResult<List<RegionResponse>>

    suspend fun getRegionByLocation(location: Location): NetworkResult<RegionResponse>

    /**
     * [region] is the choice as a form field, e.g. "userSelectedRegion=45000000000".
     */
    suspend fun setRegion(region: String): NetworkResult<ApiResponse>
}
