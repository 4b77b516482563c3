/*
 * Builds a fine's details text from each details response and emits one string per upstream value.
 * The offense place is used when present. Otherwise, non-empty coordinates are turned into a point
 * by the view model and geocoded on its dispatcher, using the current value of its string flow as
 * the key. The result is joined with the formatted offense date and the coordinates.
 */
package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.core.utils.extensions.appendPart
import ru.obvera.payment.data.geocode.GeocodeResponse
import ru.obvera.payment.utils.nullToEmpty
import ru.obvera.payment_api.data.model.details.DetailsResponse

internal class FineDetailsTextFlow(
    private val source: Flow<DetailsResponse?>,
    private val model: FinePaymentViewModel,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(FineDetailsTextCollector(collector, model))
    }

    private class FineDetailsTextCollector<T>(
        private val collector: FlowCollector<String>,
        private val model: FinePaymentViewModel,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val response = value as DetailsResponse?
            val geoResponse = response?.response
            var detailsText = nullToEmpty(geoResponse?.offensePlace)
            val coordinatesText = nullToEmpty(geoResponse?.offenseCoordinates)

            // Without a place name, resolve the address from the coordinates
            if (detailsText.isEmpty() && coordinatesText.isNotEmpty()) {
                val point = model.toPoint(coordinatesText)
                // When toPoint returns null, geocoding is skipped and the details text stays
                // empty.
                if (point != null) {
                    val apiKey = model.stringFlow.value
                    // This suspends on model.dispatcher until the request finishes, and a null
                    // address leaves the text empty.
                    detailsText =
                        GeocodeResponse(withContext(model.dispatcher, PointGeocodeRequest(model, apiKey, point))).address.orEmpty()
                }
            }

            val hasDetailsText = detailsText.isNotEmpty()

            val formattedFineDate =
                with(nullToEmpty(geoResponse?.offenseDate)) {
                    // A blank date adds no date line. A date-only value of four, two and two
                    // hyphenated digits is formatted without a time, and any other value is parsed
                    // with an HH:mm part.
                    when {
                        isBlank() -> ""
                        matches(Regex("\\d{4}-\\d{2}-\\d{2}")) -> DateFormatter.format(this, "EEEE, dd.MM.yy", "yyyy-MM-dd")
                        else -> DateFormatter.format(this, "EEEE, dd.MM.yy, HH:mm", "yyyy-MM-dd HH:mm")
                    }
                }

            val fineDetailsText =
                buildString {
                    appendPart(formattedFineDate, suffix = "\n", separator = null)
                    appendPart(detailsText, separator = null)
                    // The coordinates get '(' and ')' and a space separator only when place or
                    // address text exists; otherwise all three are passed as null.
                    appendPart(
                        coordinatesText,
                        if (hasDetailsText) "(" else null,
                        if (hasDetailsText) ")" else null,
                        ' '.takeIf { hasDetailsText },
                    )
                }
            collector.emit(fineDetailsText)
        }
    }
}
