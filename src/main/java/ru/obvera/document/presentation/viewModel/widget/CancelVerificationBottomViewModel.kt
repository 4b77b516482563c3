/*
 * A widget view model for the cancel-verification bottom sheet that keeps the document interactor,
 * coordinator and document contract it is built with.
 */
package ru.obvera.document.presentation.viewModel.widget

import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.domain.DocumentContract
import ru.obvera.document_api.data.interactor.DocumentInteractor

class CancelVerificationBottomViewModel(
    private val documentInteractor: DocumentInteractor,
    private val documentCoordinator: DocumentCoordinator,
    val documentContract: DocumentContract
) : BaseViewModelWidget() {

    fun onCancel() {
    }
}
