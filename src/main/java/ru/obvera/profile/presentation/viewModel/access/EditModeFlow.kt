/*
 * Turns a stream of edit modes into a Boolean stream, where only EDIT gives false and NEW or COPY
 * give true.
 */
package ru.obvera.profile.presentation.viewModel.access

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.profile.data.enums.ProcuratoryEditMode

class EditModeFlow(
    private val source: Flow<ProcuratoryEditMode>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { mode ->
            collector.emit(
                when (mode) {
                    ProcuratoryEditMode.EDIT -> false
                    ProcuratoryEditMode.NEW, ProcuratoryEditMode.COPY -> true
                }
            )
        }
    }
}
