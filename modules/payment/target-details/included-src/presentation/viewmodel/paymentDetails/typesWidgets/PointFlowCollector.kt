package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import com.yandex.mapkit.geometry.Point
import kotlinx.coroutines.flow.FlowCollector

class PointFlowCollector(private val collector: FlowCollector<Point>) : FlowCollector<Point> {

    /**
     * Values pass unchanged; a downstream suspend or throw reaches the upstream emitter.
     */
    override suspend fun emit(value: Point) {
        collector.emit(value)
    }

}
