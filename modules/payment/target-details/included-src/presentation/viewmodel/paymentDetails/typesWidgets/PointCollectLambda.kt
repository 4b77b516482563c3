package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import com.yandex.mapkit.geometry.Point
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PointCollectLambda(private val flow: Flow<Point>) {

    /**
     * Suspends until the wrapped flow finishes; each call collects it anew.
     */
    suspend fun runCollect(collector: FlowCollector<Point>) {
        flow.collect(PointForwardCollector(collector))
    }
}
