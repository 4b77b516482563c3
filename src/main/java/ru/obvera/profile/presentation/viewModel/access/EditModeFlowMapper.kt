/*
 * Maps each edit-mode value to a boolean, emitting one boolean per upstream mode.
 */
package ru.obvera.profile.presentation.viewModel.access

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.profile.data.enums.ProcuratoryEditMode

private class EditModeFlowMapper(private val source: Flow<ProcuratoryEditMode>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { mode: ProcuratoryEditMode ->
            collector.emit(mode != ProcuratoryEditMode.EDIT)
        }
    }
}
