package ru.obvera.payment.presentation.viewmodel.billsDetails

import android.content.res.Resources
import android.net.Uri
import com.yandex.mapkit.geometry.Point
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import ru.obvera.core.extensions.getFormattedString
import ru.obvera.core.map.getFirstGeoObjectMember
import ru.obvera.core.map.getPoint
import ru.obvera.payment.R
import ru.obvera.payment.data.fine.model.FineResource
import ru.obvera.payment.presentation.view.billsDetails.fine.events.FineBillInfo
import ru.obvera.payment.utils.AmountChecks
import ru.obvera.payment.utils.StringUtils
import ru.obvera.payment_api.data.model.fine.Fine

internal fun FineViewModel.uploadPhotosAction(
    photos: List<Uri>,
    maxPhotoCount: Int
): suspend () -> Unit = {
    photoManager.addPhotos(photos, maxPhotoCount, false)
}

internal fun FineViewModel.placeFormatter(
    resources: Provider<Resources>
): suspend (String?, FineBillInfo?) -> Pair<String, String>? = formatter@{ region, info ->
    var place = ""
    val address = info?.address
    val coordinates = info?.coordinates
    // Only null or empty values return early. Anything else falls through to the branches below.
    if (address.isNullOrEmpty() && coordinates.isNullOrEmpty()) {
        return@formatter null
    }
    if (StringUtils.hasText(address) && StringUtils.hasText(coordinates)) {
        place = getFormattedString(
            resources,
            R.string.fine_violation_place_f,
            address.toString(),
            coordinates.toString()
        )
    } else if (StringUtils.hasText(address)) {
        if (address != null) {
            place = address
        }
    } else if (!StringUtils.hasText(coordinates)) {
        if (coordinates != null) {
            place = coordinates
        }
    } else {
        // Only coordinates are known: resolve an address for them
        val point = parsePoint(coordinates)
        // If the coordinates cannot be parsed, the place stays empty.
        if (point != null) {
            val apiKey = yaMapInitializer.getApiKey()
            val result = withContext(ioDispatcher) {
                // The query puts longitude before latitude, so a point at latitude 55.75 and
                // longitude 37.62 is sent as "37.62,55.75".
                geoRepository.reverseGeocode(apiKey, "${point.longitude},${point.latitude}")
            }
            place = addressFromGeoResult(result, coordinates)
        }
    }
    // Without a region, the text is the bare place.
    val placeText = if (!region.isNullOrEmpty()) {
        getFormattedString(resources, R.string.fine_place_f, region, place)
    } else {
        place
    }
    Pair(placeTitle(region), placeText)
}

internal class FineFlow(
    private val source: Flow<FineResource?>
) : Flow<Fine?> {
    override suspend fun collect(collector: FlowCollector<Fine?>) {
        source.collect(object : FlowCollector<FineResource?> {
            override suspend fun emit(value: FineResource?) {
                // A null resource is forwarded as a null fine, one emission per upstream value.
                collector.emit(value?.fine)
            }
        })
    }
}

internal fun collectPlaceFlow(
    source: Flow<Pair<String, String>>
): Flow<Pair<String, String>> = flow {
    source.collect { emit(it) }
}

internal class PointFlow(
    private val source: Flow<FineBillInfo?>,
    private val model: FineViewModel
) : Flow<Point?> {
    override suspend fun collect(collector: FlowCollector<Point?>) {
        source.collect(object : FlowCollector<FineBillInfo?> {
            override suspend fun emit(value: FineBillInfo?) {
                val candidate = when {
                    value == null -> null
                    else -> {
                        val apiKey = model.yaMapInitializer.getApiKey()
                        model.parsePoint(value.coordinates).let { parsed ->
                            when {
                                // Parsed coordinates win. The address is geocoded only when they
                                // are absent, and a null address is sent as an empty string.
                                AmountChecks.isPresent(parsed) -> parsed
                                else -> withContext(model.ioDispatcher) {
                                    model.geoRepository.lookupGeo(apiKey, value.address ?: "")
                                }?.data?.let(::getFirstGeoObjectMember)?.let(::getPoint)
                            }
                        }
                    }
                }
                // A null info, or a lookup with no usable result, is emitted as null rather than
                // skipped, so downstream always gets one value per upstream value.
                collector.emit(candidate)
            }
        })
    }
}

internal fun collectPointFlow(
    source: Flow<Point>
): Flow<Point> = flow {
    source.collect { emit(it) }
}
