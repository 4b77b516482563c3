package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import com.yandex.mapkit.geometry.Point

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GeoPointFlow(
    private val source: Flow<Any?>,
    private val model: FinePaymentViewModel
) : Flow<Point?> {
    override suspend fun collect(collector: FlowCollector<Point?>) {
        // Each collect gets its own GeoPointCollector sharing this model's language and
        // dispatcher.
        source.collect(GeoPointCollector(collector, model))
    }
}
