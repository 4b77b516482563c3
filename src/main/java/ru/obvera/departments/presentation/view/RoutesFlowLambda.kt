package ru.obvera.departments.presentation.view

import com.yandex.mapkit.RequestPoint
import kotlinx.coroutines.b.b
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Запрашивает маршруты параллельно и объединяет результаты.
 */
class RoutesFlowLambda(private val controller: MapFragment.RouteController) {
    /**
     * Делает два запроса (авто и общего транспорта) и отдаёт объединённый результат.
     */
    suspend fun invokeWithCollector(collector: FlowCollector<Unit>, routes: List<RequestPoint>) =
        collector.emitAll(flow<Unit>(UnitFlowLambda(b(controller.requestDrivingRoutes(routes), controller.requestPedestrianRoutes(routes), CombineRoutesLambda(controller)::invokeWithRoutes))::collectFlow))
}
