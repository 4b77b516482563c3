/*
 * Passes each request straight to DepartmentsApiService and returns its NetworkResult unchanged,
 * with no caching or mapping; DepartmentsInteractor maps the results.
 */
package ru.obvera.departments_api.data

import javax.inject.Inject
import ru.obvera.core.map.GeoResponse
import ru.obvera.departments_api.data.requestBodies.map.DepartmentPointRequestBody
import ru.obvera.departments_api.data.response.map.LayerFilterResponse
import ru.obvera.departments_api.data.response.map.MapLayer
import ru.obvera.departments_api.data.response.map.PointsResponse
import ru.obvera.epgunetwork.result.NetworkResult

/**
 * Слои карты ведомств, их фильтры, точки и поиск мест по названию.
 */
class DepartmentsRepository @Inject constructor(
    private val departmentsApiService: DepartmentsApiService
) {

    suspend fun getLayers(): NetworkResult<List<MapLayer>> = departmentsApiService.getLayers()

    suspend fun getFilters(layerCode: String): NetworkResult<LayerFilterResponse> =
        departmentsApiService.getFilters(layerCode)

    suspend fun searchGeoObjects(text: String): NetworkResult<GeoResponse> =
        departmentsApiService.searchGeoObjects(text)

    /**
     * The argument order is swapped relative to the service: here the body comes first, while the
     * service takes the URL first.
     */
    suspend fun getPoints(body: DepartmentPointRequestBody, serviceUrl: String): NetworkResult<PointsResponse> =
        departmentsApiService.getPoints(serviceUrl, body)
}
