package ru.obvera.document.presentation.viewModel.widget

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.document_api.data.responses.PersonalResponse
import ru.obvera.document_api.domain.DocumentItemStatus

/**
 * Emits for every personal response whether it refers to the current document
 * and that document is verified.
 */
internal class StatusFlow(
    private val flow: Flow<PersonalResponse?>,
    private val model: ChangeIdentityWidgetViewModel
) : Flow<Boolean> {
    /**
     * Each collector runs its own collection of the source. Document and item status are read only
     * when a response arrives, so a status change alone emits nothing.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect {
            collector.emit(
                it != null &&
                    model.documentContract.document?.id == it.rIdDoc &&
                    model.documentContract.documentItem.value?.documentStatus == DocumentItemStatus.VERIFIED
            )
        }
    }
}
