/*
 * Dialog view model whose confirm action closes the current document flow through the coordinator.
 */
package ru.obvera.document.presentation.viewModel.education

import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.document.coordinator.DocumentCoordinator

class EducationDocumentNotFoundViewModel(
    private val documentCoordinator: DocumentCoordinator
) : BaseDialogViewModel() {

    fun onConfirm() {
        documentCoordinator.close()
    }
}
