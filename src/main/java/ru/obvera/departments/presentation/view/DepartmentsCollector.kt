/*
 * Redraws the map fragment's placemarks from each emitted point list, first clearing the old ones,
 * but does nothing while the fragment's sheet is showing routes.
 */
package ru.obvera.departments.presentation.view

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.departments_api.domain.models.PointMap

/**
 * Слушатель изменения списка точек на карте
 */
class DepartmentsCollector<T>(private val fragment: MapFragment) : FlowCollector<T> {
    /**
     * The unchecked cast expects List<PointMap>; any other type throws ClassCastException.
     */
    override suspend fun emit(value: T) = emitDepartments(value as List<PointMap>)

    private suspend fun emitDepartments(list: List<PointMap>) {
        if (fragment.departmentsSheetContract.isShowingRoutes.value) return
        clearPlacemarksOf(fragment)
        showDepartmentsOf(fragment, list)
    }
}
