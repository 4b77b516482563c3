/*
 * Maps each upstream procuratory, possibly null, to its list of actions, emitting one list per
 * upstream value.
 */
package ru.obvera.profile.presentation.viewModel.access

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.profile_api.data.models.Procuratory
import ru.obvera.profile_api.data.models.ProcuratoryAction

private class ActionsFlowMapper(private val source: Flow<Procuratory?>) : Flow<List<ProcuratoryAction?>> {
    override suspend fun collect(collector: FlowCollector<List<ProcuratoryAction?>>) {
        source.collect { value: Procuratory? ->
            collector.emit(value?.empowerments?.elements ?: emptyList())
        }
    }
}
