/*
 * Turns a cropped avatar bitmap into an uploaded profile avatar. cropAvatar shrinks large images,
 * saves the bitmap to a file and, on the IO dispatcher, uploads it as a new avatar or replaces the
 * existing one, depending on whether ProfilePrefs already holds an avatar. Both upload paths hide
 * the loading indicator on the UI dispatcher. On success they navigate back; on failure they
 * report the error. loadingState is the flag shared across these steps.
 */
package ru.obvera.profile.presentation.viewModel

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.UiMessages
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile.ProfileResources
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.presentation.usecase.DeleteAvatarUseCase
import ru.obvera.profile.util.image.ImageFileUtils
import ru.obvera.profile_api.data.ProfileRepository

class CropAvatarViewModel(
    private val profilePrefs: ProfilePrefs,
    private val profileCoordinator: ProfileCoordinator,
    private val profileRepository: ProfileRepository,
    private val deleteAvatarUseCase: DeleteAvatarUseCase,
    private val appContext: Context,
    val imageController: ImageController,
) : BaseViewModelScreen() {

    /**
     * Starts true. cropAvatar sets it to false, and only a failed upload sets it back to true.
     */
    val loadingState = MutableStateFlow(true)

    /**
     * Clears loadingState and shows the loading indicator before any background work starts.
     */
    fun cropAvatar(bitmap: Bitmap) {
        loadingState.value = false
        LoadingIndicator.showLoading(this)
        modelScope.launch(ioDispatcher) {
            var percent = 100
            // The threshold is 5,000,000 bytes of in-memory bitmap size. Above it, percent scales
            // the image to the target size, truncated to an integer; for example, 10,000,000 bytes
            // gives 50 and 12,000,000 gives 41.
            if (bitmap.byteCount > 5 * 1000000) {
                //Если весит больше 5 мегабайт, сжимаем
                val byteSize = bitmap.byteCount.toDouble()
                val desiredByteSize = 5.0 * 1000000
                //Получаем процент от 100
                percent = (desiredByteSize / byteSize * 100).toInt()
            }
            val croppedAvatarUri = ImageFileUtils.saveBitmap(
                bitmap,
                appContext,
                percent,
                "avatar",
                100,
                100,
                0
            )
            val imagePath = croppedAvatarUri.path
            // The upload runs only when the saved file's URI has a path.
            if (imagePath != null) {
                //Если аватара ещё нет, загружаем, иначе заменяем
                if (profilePrefs.currentAvatar().isEmpty()) {
                    uploadAvatar(imagePath)
                } else {
                    replaceAvatar(imagePath)
                }
            }
        }
    }

    private fun replaceAvatar(imagePath: String) {
        modelScope.launch(ioDispatcher) {
            // The delete call finishes before the upload starts, because both run in the same
            // coroutine.
            deleteAvatarUseCase.execute()
            val result  = profileRepository.uploadAvatar(profilePrefs.userId(), imagePath)
            modelScope.launch(uiDispatcher) {
                LoadingIndicator.hideLoading(this@CropAvatarViewModel)
                if (result.isSuccess)
                    profileCoordinator.back()
                else {
                    // Unlike uploadAvatar, this path shows the message only when the result
                    // carries an error.
                    result.error
                        ?.let {
                            NetworkErrorHandler.handle(it)
                            UiMessages.showMessage(this@CropAvatarViewModel, ProfileResources.string.avatar_loading_error, MessageType.ERROR)
                        }
                    loadingState.value = true
                }
            }
        }
    }

    private fun uploadAvatar(imagePath: String) {
        modelScope.launch(ioDispatcher) {
            val result = profileRepository.uploadAvatar(profilePrefs.userId(), imagePath)
            withContext(uiDispatcher) {
                LoadingIndicator.hideLoading(this@CropAvatarViewModel)
                if (result.isSuccess)
                    profileCoordinator.back()
                else {
                    // On any failure the message is shown, even if result.error is null.
                    result.error?.let { NetworkErrorHandler.handle(it) }
                    UiMessages.showMessage(this@CropAvatarViewModel, ProfileResources.string.avatar_loading_error, MessageType.ERROR)
                    loadingState.value = true
                }
            }
        }
    }

    /**
     * Leaves the screen without uploading anything.
     */
    fun finishFlow() {
        profileCoordinator.back()
    }

    companion object {
        private val errorMessages = mapOf("ESIA-040400" to ProfileResources.string.avatar_is_too_small)
    }
}
