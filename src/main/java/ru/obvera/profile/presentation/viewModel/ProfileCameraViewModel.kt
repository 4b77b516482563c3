/*
 * Takes a single photo through ImageController for the profile camera screen, passing the camera's
 * ImageCapture and capture mode straight through.
 */
package ru.obvera.profile.presentation.viewModel

import android.content.Context
import androidx.camera.core.ImageCapture
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.core.presentation.uiConfigs.showError
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile_api.data.ProfileRepository

class ProfileCameraViewModel (
    private val profilePrefs: ProfilePrefs,
    private val profileCoordinator: ProfileCoordinator,
    private val profileRepository: ProfileRepository,
    private val appContext: Context,
    private val imageController: ImageController,
): BaseViewModelScreen() {

    val capturingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    fun takePhoto(imageCapture: ImageCapture, captureMode: Int) {
        // A failure shows its localized message, or an empty one when the exception has none; a
        // success passes the result to the coordinator's onPhotoTaken.
        imageController.takePicture(
            imageCapture = imageCapture,
            captureMode = captureMode,
            onError = {
                showError(it.localizedMessage ?: "")
            },
            onSuccess = { profileCoordinator.onPhotoTaken(it) }
        )
    }
}
