package ru.obvera.profile.presentation.viewModel.access

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.profile.R
import ru.obvera.profile_api.data.models.ConfidantType

class ProcuratoryEditViewModel : BaseViewModelScreen()  {
    /**
     * Re-emits every source value unchanged, in order; each collect starts a new collection of the
     * source.
     */
    class StringFlowRelay(private val source: Flow<String>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            source.collect(FlowCollector { value -> collector.emit(value) })
        }
    }
    class BooleanFlowCollector(private val source: Flow<Boolean>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(FlowCollector { value -> collector.emit(value) })
        }
    }
    /**
     * Emits one message per source value: the hint text or an empty string. A missing procuratory
     * counts as PRIVATE, so it yields an empty string.
     */
    class ValidatedStringFlow(private val source: Flow<String>, private val viewModel: ProcuratoryEditViewModel) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            source.collect(FlowCollector { value ->
                val procuratory = viewModel.procuratoryFlow().value
                // an entity confidant needs an organization to be chosen first
                val message = if (viewModel.isEntity(procuratory?.confidantType ?: ConfidantType.PRIVATE) && value.isEmpty()) {
                    viewModel.context.resources.getString(R.string.procuratory_choose_org_before)
                } else {
                    ""
                }
                collector.emit(message)
            })
        }
    }
}
