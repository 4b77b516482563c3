/*
 * Drives a document scanner screen. reInit stores the scan layout and the accepted document types
 * from the arguments, and startCapture hands them, with the camera's ImageCapture, to
 * ImageScanController. A successful scan is published to CameraStorage before this screen closes;
 * a failure resets the camera and reports the error.
 */
package ru.obvera.profile.presentation.viewModel

import android.content.Context
import android.os.Bundle
import androidx.camera.core.ImageCapture
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.core.presentation.uiConfigs.showError
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.event.Event
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.scanner.CameraStorage
import ru.obvera.scanner.ImageScanController
import ru.obvera.scanner_api.data.model.ScanDocumentType
import ru.obvera.scanner_api.data.model.ScanType

class ProfileCameraScanViewModel (
    private val profilePrefs: ProfilePrefs,
    private val profileCoordinator: ProfileCoordinator,
    private val profileRepository: ProfileRepository,
    private val cameraStorage: CameraStorage,
    private val appContext: Context,
    private val imageScanController: ImageScanController,
): BaseViewModelScreen() {

    val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val scanTypeState: MutableStateFlow<ScanType> = MutableStateFlow(ScanType.VERTICAL_DEFAULT)
    private val documentTypesState: MutableStateFlow<List<ScanDocumentType>> = MutableStateFlow(mutableListOf())
    val cameraReadyState : MutableStateFlow<Boolean> = MutableStateFlow(true)

    override fun reInit(args: Bundle) {
        super.reInit(args)

        // The ScanType is read under this key and falls back to the vertical default when absent;
        // a missing type list becomes empty.
        scanTypeState.value = args.getParcelable("isDriverLicense") ?: ScanType.VERTICAL_DEFAULT
        documentTypesState.value = args.getParcelableArrayList<ScanDocumentType>("typeList") ?: listOf()
    }

    fun onClose() {
        profileCoordinator.back()
    }

    fun startCapture(imageCapture: ImageCapture, setupCamera: () -> Unit) {
        // The flows are read when this is called, so the reInit values apply only if reInit ran
        // first; running on modelScope ties the scan work to this screen's scope.
        imageScanController.startScan(
            imageCapture = imageCapture,
            documentTypes = documentTypesState.value,
            scanType = scanTypeState.value,
            onError = {
                setupCamera()
                showError(it.localizedMessage ?: "")
                cameraReadyState.value = true
            },
            onOpenResult = {
                cameraStorage.scanResultFlow.value =  Event(it)
                onClose()
            },
            scope = modelScope
        )
    }
}
