package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import com.yandex.mapkit.geometry.Point
import kotlinx.coroutines.CoroutineScope
import ru.obvera.core.map.GeoResponse

/** Обратное геокодирование точки [point]: адрес места правонарушения; null, если геокодер его не дал. */
@Suppress("FunctionName")
internal fun PointGeocodeRequest(model: FinePaymentViewModel, apiKey: String, point: Point): suspend CoroutineScope.() -> GeoResponse? =
    { model.paymentRepository.reverseGeocode(apiKey, "${point.longitude},${point.latitude}").data }
