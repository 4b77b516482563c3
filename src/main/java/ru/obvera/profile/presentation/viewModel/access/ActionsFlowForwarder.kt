/*
 * Wraps a flow of action lists so a caller can drain it into any collector it supplies.
 */
package ru.obvera.profile.presentation.viewModel.access

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.profile_api.data.models.ProcuratoryAction

private class ActionsFlowForwarder(
    private val flow: Flow<List<ProcuratoryAction?>>
) {
    /**
     * Suspends until the wrapped flow completes.
     */
    suspend fun collectWith(collector: FlowCollector<List<ProcuratoryAction?>>) = flow.collect(collector)
}
