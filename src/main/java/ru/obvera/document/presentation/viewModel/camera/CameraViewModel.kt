/*
 * Takes a photo through the image controller and routes the outcome. A failure is shown as an
 * on-screen message, and a success opens the photo confirmation screen through the coordinator.
 */
package ru.obvera.document.presentation.viewModel.camera

import android.content.Context
import androidx.camera.core.ImageCapture
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile.presentation.viewModel.ImageController

class CameraViewModel(
    private val profilePrefs: ProfilePrefs,
    private val documentCoordinator: DocumentCoordinator,
    private val documentRepository: DocumentRepository,
    private val appContext: Context,
    private val imageController: ImageController
) : BaseViewModelScreen() {
    val processingState = MutableStateFlow(false)
    val idleState = MutableStateFlow(true)

    /**
     * The capture settings and rotation are passed unchanged to the controller, which reports back
     * through one of the two callbacks.
     */
    fun takePhoto(imageCapture: ImageCapture, rotation: Int) {
        imageController.takePicture(
            imageCapture,
            rotation,
            {
                // orEmpty keeps a null localized message from reaching showMessage.
                showMessage(it.localizedMessage.orEmpty())
            },
        ) {
            // The value given to the success callback is handed to the confirmation screen as is.
            documentCoordinator.openPhotoConfirmation(it)
        }
    }
}
