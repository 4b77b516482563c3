/*
 * Backs the photo confirmation screen. reInit reads the photo Uri from the arguments, and dismiss
 * closes the screen through the coordinator.
 */
package ru.obvera.document.presentation.viewModel.camera

import android.net.Uri
import android.os.Bundle
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.document.coordinator.DocumentCoordinator

class ConfirmationPhotoViewModel(
    private val documentCoordinator: DocumentCoordinator
) : BaseViewModelScreen() {
    private var photoUri: Uri? = null

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // Stays null when the bundle has no "photoUri" entry.
        photoUri = args.getParcelable("photoUri")
    }

    fun dismiss() {
        documentCoordinator.closePhotoConfirmation(false)
    }
}
