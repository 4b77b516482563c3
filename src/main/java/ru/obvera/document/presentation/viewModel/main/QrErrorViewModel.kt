/*
 * Holds the title shown on a QR error screen and, on retry, navigates back two steps.
 */
package ru.obvera.document.presentation.viewModel.main

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.document.coordinator.DocumentCoordinator

class QrErrorViewModel(
    private val coordinator: DocumentCoordinator
) : BaseViewModelScreen() {

    private var mutableQrTitle = MutableStateFlow("")
    val qrTitleFlow: StateFlow<String> = mutableQrTitle.asStateFlow()

    fun setQrTitle(qrTitle: String) {
        // On a state flow tryEmit never suspends or fails, so this simply sets the title.
        mutableQrTitle.tryEmit(qrTitle)
    }

    /**
     * Calls navigateBack twice, so retry goes back two screens rather than one.
     */
    fun retry() {
        coordinator.navigateBack()
        coordinator.navigateBack()
    }
}
