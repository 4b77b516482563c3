/*
 * Turns each optional string into styled text by URL-decoding it as UTF-8 and then parsing the
 * result as compact HTML.
 */
package ru.obvera.payment.presentation.viewmodel.pay

import android.text.Html
import android.text.Spanned
import java.net.URLDecoder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HtmlDecodeFlow(
    private val source: Flow<String?>,
) : Flow<Spanned?> {
    override suspend fun collect(collector: FlowCollector<Spanned?>) {
        source.collect {
            // Null passes through as null; a malformed percent escape makes URLDecoder throw,
            // which ends the collection.
            val html = it?.let { url ->
                Html.fromHtml(URLDecoder.decode(url, "UTF-8"), Html.FROM_HTML_MODE_COMPACT)
            }
            collector.emit(html)
        }
    }
}
