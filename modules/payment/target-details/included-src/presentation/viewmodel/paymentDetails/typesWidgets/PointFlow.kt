package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import com.yandex.mapkit.geometry.Point
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Every collect call starts a new collection of the wrapped flow.
 */
class PointFlow(private val flow: Flow<Point>) : Flow<Point> {
    override suspend fun collect(collector: FlowCollector<Point>) {
        flow.collect(PointFlowCollector(collector))
    }
}
