/*
 * Retrofit endpoints of the map service: layers, the filters of one layer, geocoder search and
 * points. Each call suspends and returns a NetworkResult. The first three use paths relative to
 * the Retrofit base URL, while points go to a URL given on each call.
 */
package ru.obvera.departments_api.data

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import ru.obvera.core.map.GeoResponse
import ru.obvera.departments_api.data.requestBodies.map.DepartmentPointRequestBody
import ru.obvera.departments_api.data.response.map.LayerFilterResponse
import ru.obvera.departments_api.data.response.map.MapLayer
import ru.obvera.departments_api.data.response.map.PointsResponse
import ru.obvera.epgunetwork.result.NetworkResult

interface DepartmentsApiService {

    object Urls {
        const val LAYERS = "api/map/v1/layers"
        const val LAYER_FILTERS = "api/map/v1/layers/{code}/filters"
        const val GEOCODE = "api/geocoder/v1/search"
    }

    @GET(Urls.LAYERS)
    suspend fun getLayers(): NetworkResult<List<MapLayer>>

    @GET(Urls.LAYER_FILTERS)
    suspend fun getFilters(@Path("code") layerCode: String): NetworkResult<LayerFilterResponse>

    @GET(Urls.GEOCODE)
    suspend fun searchGeoObjects(@Query("geocode") text: String): NetworkResult<GeoResponse>

    /**
     * The points service is named by each layer's filters ([LayerFilterResponse.serviceUrl]).
     */
    @POST
    suspend fun getPoints(@Url serviceUrl: String, @Body body: DepartmentPointRequestBody): NetworkResult<PointsResponse>
}
