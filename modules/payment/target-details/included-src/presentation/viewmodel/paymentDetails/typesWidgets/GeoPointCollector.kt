package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import com.yandex.mapkit.geometry.Point

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

import ru.obvera.core.map.getFirstGeoObjectMember
import ru.obvera.core.map.getPoint
import ru.obvera.payment.presentation.view.billsDetails.fine.events.FineBillInfo

class GeoPointCollector(
    private val collector: FlowCollector<Point?>,
    private val model: FinePaymentViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val billInfo = value as FineBillInfo?
        val language = model.resourceManager.getLanguage()
        val coordinates = billInfo?.coordinates?.split(",")
        val long = try {
            // An unparsable part becomes null instead of throwing, so the geocoder fallback runs.
            coordinates?.firstOrNull()?.toDouble()
        } catch (e: NumberFormatException) {
            null
        }
        val lat = try {
            coordinates?.lastOrNull()?.toDouble()
        } catch (e: NumberFormatException) {
            null
        }

        // Exactly two numeric parts are needed; "1,2,3" parses both ends but still goes to the
        // geocoder.
        val point = if (coordinates?.size == 2 && long != null && lat != null) {
            Point(long, lat)
        } else {
            // Координат нет — запрашиваем геокодер
            val result = withContext(model.dispatcher) { BillGeocodeRequest(billInfo, model, language) }
            val mem = result?.data?.getFirstGeoObjectMember()
            mem?.getPoint()
        }

        collector.emit(point)
    }

}
