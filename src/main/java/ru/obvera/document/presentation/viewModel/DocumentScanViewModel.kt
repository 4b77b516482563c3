/*
 * Drives the document scan screen. reInit reads the scan layout and the expected document types
 * from the arguments, and startScan passes them, a camera capture and the model scope to the scan
 * controller. On failure the camera is set up again, the error text is shown and scanning is
 * allowed again. On success the result is posted to the shared camera storage and the screen goes
 * back.
 */
package ru.obvera.document.presentation.viewModel

import android.content.Context
import android.os.Bundle
import androidx.camera.core.ImageCapture
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.event.Event
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.scanner.CameraStorage
import ru.obvera.scanner.ImageScanController
import ru.obvera.scanner_api.data.model.ScanDocumentType
import ru.obvera.scanner_api.data.model.ScanType

class DocumentScanViewModel(
    private val profilePrefs: ProfilePrefs,
    private val documentCoordinator: DocumentCoordinator,
    private val documentRepository: DocumentRepository,
    private val cameraStorage: CameraStorage,
    private val appContext: Context,
    private val imageScanController: ImageScanController
) : BaseViewModelScreen(){

    val isLoading2 = MutableStateFlow(false)
    fun isLoading() = isLoading2
    private val scanType = MutableStateFlow(ScanType.VERTICAL_DEFAULT)
    fun getScanType() = scanType
    private val typeList = MutableStateFlow<List<ScanDocumentType>>(arrayListOf())
    /**
     * Starts true; in this class only the scan failure callback writes it, setting it back to
     * true.
     */
    private val canScan = MutableStateFlow(true)
    fun getCanScan() = canScan


    override fun reInit(args: Bundle) {
        super.reInit(args)
        // The ScanType is read from the "isDriverLicense" key; if it is missing, the vertical
        // default is used.
        scanType.value = args.getParcelable("isDriverLicense") ?: ScanType.VERTICAL_DEFAULT
        // A missing list becomes an empty list, which is still passed to the controller.
        typeList.value = args.getParcelableArrayList("typeList") ?: emptyList()
    }

    fun closeScreen() {
        documentCoordinator.goBack()
    }

    fun startScan(imageCapture: ImageCapture, setupCamera: ()->Unit) {
        imageScanController.startScan(
            imageCapture,
            typeList.value,
            scanType.value,
            {
                setupCamera()
                // Falls back to an empty message when the error has no localized text.
                showMessage(it.localizedMessage ?: "")
                canScan.value = true
            },
            { result ->
                cameraStorage.scanResultFlow.value = Event(result)
                closeScreen()
            },
            modelScope
        )
    }

}
