/*
 * Keeps the photo Uri passed in the reInit arguments and forwards it to ProfileCoordinator to
 * open. openPhoto does nothing until reInit has supplied a Uri, and back also delegates to the
 * coordinator with false.
 */
package ru.obvera.profile.presentation.viewModel

import android.net.Uri
import android.os.Bundle
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.profile.coordinator.ProfileCoordinator

/**
 * ViewModel for Profile confirmation photo
 */
class ProfileConfirmationPhotoViewModel(
    private val profileCoordinator: ProfileCoordinator,
) : BaseViewModelScreen() {

    private var photoUri: Uri? = null

    override fun reInit(args: Bundle) {
        super.reInit(args)
        this.photoUri = args.getParcelable("photoUri")
    }

    /**
     * Open photo
     */
    fun openPhoto() {
        val uri = this.photoUri
        uri?.let { profileCoordinator.openPhoto(it, false) }
    }

    fun back() {
        profileCoordinator.back(false)

    }
}
