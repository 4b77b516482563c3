/*
 * Turns a stream of oid strings into a stream of drawables: each oid is passed to the view model's
 * drawableFor and the result is emitted in the same order.
 */
package ru.obvera.profile.presentation.viewModel.access

import android.graphics.drawable.Drawable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DrawableFlow(
    private val source: Flow<String>,
    private val model: ProcuratoryEditViewModel,
) : Flow<Drawable> {

    override suspend fun collect(collector: FlowCollector<Drawable>) {
        // Nothing runs until this flow is collected, and each collection collects the source
        // again.
        source.collect { oid ->
            collector.emit(model.drawableFor(oid))
        }
    }
}
