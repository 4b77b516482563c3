/*
 * Declares the region endpoints for Retrofit: the current region, suggestions by text, detection
 * by coordinates, and saving a choice. The paths are relative, so they resolve against the base
 * URL of whichever Retrofit instance creates this service.
 */
package ru.obvera.region_api.data

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.region_api.data.responses.RegionResponse

interface RegionApiService {

    /**
     * The paths have no leading slash, so Retrofit appends them to the base URL's path instead of
     * replacing that path.
     */
    object Urls {
        const val CURRENT_REGION = "api/nsi/v1/region/current"
        const val REGION_SUGGEST = "api/nsi/v1/region/suggest"
        const val REGION_DETECT = "api/nsi/v1/region/detect"
        const val REGION_SELECT = "api/nsi/v1/region/select"
    }

    @GET(Urls.CURRENT_REGION)
    suspend fun getCurrentRegion(): NetworkResult<RegionResponse>

    @GET(Urls.REGION_SUGGEST)
    suspend fun getRegionSuggestion(@Query("q") query: String): NetworkResult<List<RegionResponse>>

    @GET(Urls.REGION_DETECT)
    suspend fun getRegionByLocation(
        @Query("lat") latitude: Double,
        @Query("lon") longitude: Double
    ): NetworkResult<RegionResponse>

    /**
     * The body is the form "userSelectedRegion=<okato>".
     */
    @POST(Urls.REGION_SELECT)
    suspend fun setRegion(@Body region: RequestBody): NetworkResult<ApiResponse>
}
