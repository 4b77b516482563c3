package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import com.yandex.mapkit.geometry.Point
import kotlinx.coroutines.CoroutineScope
import ru.obvera.core.map.GeoResponse

/**
 * STAND-IN: обратное геокодирование точки [point] — служба карт (геокодер) вне приложения. Замена
 * адреса не находит (null): место правонарушения показывается координатами.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun PointGeocodeRequest(model: FinePaymentViewModel, apiKey: String, point: Point): suspend CoroutineScope.() -> GeoResponse? = { null }
