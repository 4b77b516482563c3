/*
 * Reports whether the contract's personal data belongs to the current document and that document
 * is verified. It also opens identity change, but only when a document is present.
 */
package ru.obvera.document.presentation.viewModel.widget

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.domain.DocumentContract

class ChangeIdentityWidgetViewModel(
    private val documentCoordinator: DocumentCoordinator,
    val documentContract: DocumentContract
) : BaseViewModelWidget() {

    /**
     * The value is false until StatusFlow first emits. Collection stops as soon as the last
     * observer leaves and starts again for the next one.
     */
    val verified: StateFlow<Boolean> = StatusFlow(documentContract.personal, this).transform { emit(it) }.stateIn(
        modelScope,
        SharingStarted.WhileSubscribed(0),
        false
    )

    fun onChangeClick() {
        if (documentContract.document != null) {
            documentCoordinator.openChangeIdentity()
        }
    }
}
