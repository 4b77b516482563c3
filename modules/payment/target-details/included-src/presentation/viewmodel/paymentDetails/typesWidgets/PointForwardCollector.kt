package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import com.yandex.mapkit.geometry.Point
import kotlinx.coroutines.flow.FlowCollector

class PointForwardCollector(private val collector: FlowCollector<Point>) : FlowCollector<Point> {
    /**
     * No filtering: each Point instance is forwarded exactly as received.
     */
    override suspend fun emit(value: Point) {
        collector.emit(value)
    }

}
