/*
 * Forwards departments bottom sheet events to lambdas the caller assigns. Each method invokes its
 * listener only if one is set, so calls made before assignment are dropped. Route show and hide
 * requests go to one shared handler as RoutesAction values. The observable sheet state and the
 * current-state field both start as HALF_EXPANDED, but they are separate properties that nothing
 * here keeps in sync.
 */
package ru.obvera.departments.domain.map

import com.yandex.mapkit.geometry.Point
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.core.map.GeoObject
import ru.obvera.core.map.getPoint
import ru.obvera.departments.domain.Coordinates
import ru.obvera.departments_api.domain.models.PointMap

/**
 * Имплементация [DepartmentsSheetContract]
 */
class DepartmentsSheetContractImpl : DepartmentsSheetContract {

    override var onSuggestClickListener: ((Point) -> Unit)? = null
    override var onPlacemarkClickListener: ((PointMap) -> Unit)? = null
    override var unselectPlacemarkClickListener: (() -> Unit)? = null
    override var observableSheetBehaviorState: MutableStateFlow<BottomSheetState> =
        MutableStateFlow(BottomSheetState.HALF_EXPANDED)
    override var currentSheetBehaviorState: BottomSheetState = BottomSheetState.HALF_EXPANDED
    override var routesActionHandler: ((DepartmentsSheetContract.RoutesAction) -> Unit)? = null
    override var onDepartmentClickListener: ((String) -> Unit)? = null
    override var isShowingRoutes: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun onSuggestClick(suggest: GeoObject) {
        // A suggest with no resolvable point is ignored, and the listener is not called.
        suggest.getPoint()?.let {
            onSuggestClickListener?.invoke(it)
        }
    }

    override fun onPlacemarkClick(pointMap: PointMap) {
        onPlacemarkClickListener?.invoke(pointMap)
    }

    override fun onDepartmentClick(oid: String?) {
        // A null department id is dropped rather than passed on.
        oid?.let {
            onDepartmentClickListener?.invoke(it)
        }
    }

    override fun unselectPlacemark() {
        unselectPlacemarkClickListener?.invoke()
    }

    override fun showRoutes(coords: Coordinates) {
        routesActionHandler?.invoke(DepartmentsSheetContract.RoutesAction.ShowRoutesAction(coords))
    }

    override fun hideRoutes() {
        routesActionHandler?.invoke(DepartmentsSheetContract.RoutesAction.HideRoutesAction)
    }
}
