/*
 * Writes an emitted string into the series-number input only if the input is empty; a filled input
 * keeps its text and receives focus.
 */
package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.flow.FlowCollector

class SeriesNumberEmitter(private val fragment: RfPassportEditingFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        with(fragment.binding.frpeGuetSeriesNumber) {
            if(inputText.isEmpty()) inputText = value else fragment.focusField(this)
        }
    }
}
