/*
 * Fetches points and layer filters through DepartmentsRepository and maps the response bodies into
 * PointMap, MapFilterModel and AvailableFilters, keeping the NetworkResult error as it arrived. A
 * null body stays null in the result, while a body with no services or no filters maps to empty
 * lists.
 */
package ru.obvera.departments_api.domain

import javax.inject.Inject
import ru.obvera.departments_api.data.DepartmentsRepository
import ru.obvera.departments_api.data.requestBodies.map.DepartmentPointRequestBody
import ru.obvera.departments_api.data.response.map.LayerFilterResponse
import ru.obvera.departments_api.data.response.map.PointsResponse
import ru.obvera.departments_api.domain.models.AvailableFilters
import ru.obvera.departments_api.domain.models.FilterMode
import ru.obvera.departments_api.domain.models.LayerFilterCheckBox
import ru.obvera.departments_api.domain.models.MapFilterModel
import ru.obvera.departments_api.domain.models.PointMap
import ru.obvera.epgunetwork.result.NetworkResult

/**
 * Turns the layer filters and the points of the map service into the map's domain models.
 */
class DepartmentsInteractor @Inject constructor(
    private val departmentsRepository: DepartmentsRepository
) {

    /**
     * A null serviceUrl falls back to MapFilterModel.DEFAULT_SERVICE_URL. Null services become an
     * empty list, so a success with no points gives an empty list, and a result with no body gives
     * null data.
     */
    suspend fun getPoints(body: DepartmentPointRequestBody, serviceUrl: String?): NetworkResult<List<PointMap>> =
        departmentsRepository.getPoints(body, serviceUrl ?: MapFilterModel.DEFAULT_SERVICE_URL).let { result ->
            NetworkResult(result.data?.let { data -> data.services.orEmpty().map { it.toPointMap() } }, result.error)
        }

    /**
     * The whole response is kept in the model alongside the layer code and the derived
     * AvailableFilters.
     */
    suspend fun getFilters(layerCode: String): NetworkResult<MapFilterModel> =
        departmentsRepository.getFilters(layerCode).let { result ->
            NetworkResult(result.data?.let { MapFilterModel(it, layerCode, it.toAvailableFilters()) }, result.error)
        }

    /**
     * coords is used when present; otherwise the coordinates come from location, and if both are
     * missing the result is null.
     */
    private fun PointsResponse.Service.toPointMap() = PointMap(
        address = address,
        contacts = contacts,
        contact = contact,
        distance = distance,
        features = features,
        opnModes = opnModes,
        oid = oid,
        type = type,
        coordinates = coords ?: location?.coordinates,
        location = location,
        worktime = worktime,
        orgName = orgName,
        officeName = officeName
    )

    // A filter lists codes; the constants give each code its title
    private fun LayerFilterResponse.toAvailableFilters(): AvailableFilters {
        // Codes are gathered from every filter whose field matches the mode, so duplicates across
        // filters are kept. Each title is that of the first constant with the same code, falling
        // back to the code itself; for example, a code X with no matching constant is shown as X.
        fun checkBoxes(mode: FilterMode) = filters.orEmpty().filter { it.field == mode.modeFilter }
            .flatMap { it.codes.orEmpty() }
            .map { code -> LayerFilterCheckBox(code, constants?.firstOrNull { it.code == code }?.title ?: code) }
        // Only the first matching filter's title is used; the result is null when no filter
        // matches or filters is null.
        fun title(mode: FilterMode) = filters?.firstOrNull { it.field == mode.modeFilter }?.title
        return AvailableFilters(
            features = checkBoxes(FilterMode.FEATURES_SERVICE),
            openMode = checkBoxes(FilterMode.SCHEDULE),
            featuresTitle = title(FilterMode.FEATURES_SERVICE),
            openModeTitle = title(FilterMode.SCHEDULE)
        )
    }
}
