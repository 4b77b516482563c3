/*
 * Maps each procuratory to a label string looked up through the view model's resources, emitting
 * one label per upstream value.
 */
package ru.obvera.profile.presentation.viewModel.access

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.profile.R
import ru.obvera.profile_api.data.models.Procuratory

private class LabelFlowMapper(
    private val source: Flow<Procuratory?>,
    private val model: ProcuratoryEditViewModel
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect { value: Procuratory? ->
            val text = when {
                // A null procuratory or an empty action list picks the choose label; one or more
                // actions pick the change label.
                value?.empowerments?.elements.isNullOrEmpty() ->
                    model.resources.getString(R.string.procuratory_choose_label)
                else ->
                    model.resources.getString(R.string.procuratory_change_label)
            }

            collector.emit(text)
        }
    }
}
