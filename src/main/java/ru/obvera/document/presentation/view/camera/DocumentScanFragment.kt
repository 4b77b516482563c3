/*
 * Runs a document capture screen on top of the shared camera fragment. Once the preview view is
 * laid out, the camera preview is bound. The capture button starts a scan through the view model,
 * and the flash button toggles the torch. The view model's isLoading2 flag holds the torch state,
 * and getCanScan is set false when a capture starts. The camera executor is shut down on destroy.
 */
package ru.obvera.document.presentation.view.camera

import android.os.Bundle
import android.view.View
import ru.obvera.document.BR
import ru.obvera.document.DocumentResources
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.FragmentCameraScanBinding
import ru.obvera.document.presentation.view.BaseCameraFragment
import ru.obvera.document.presentation.viewModel.DocumentScanViewModel
import ru.obvera.uicomponents.utils.afterLayout

class DocumentScanFragment : BaseCameraFragment<DocumentScanViewModel, FragmentCameraScanBinding>() {

    override var layoutResID: Int? = DocumentResources.LayoutIds.fragment_camera_scan

    override val viewModelType = DocumentScanViewModel::class.java

    override var viewModelBRVarId = BR.viewModel

    override val viewBindingType: Class<FragmentCameraScanBinding>
        get() = FragmentCameraScanBinding::class.java

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fcsPv.afterLayout(::bindPreview)

        binding.btnCapture.setOnClickListener(::onCaptureClick)
        binding.btnFlash.setOnClickListener(::onTorchClick)
    }

    private fun bindPreview() {
        startPreview(binding.fcsPv)
    }

    private fun onCaptureClick(view: View) {
        takePhoto()
    }

    // The torch is only switched for camera 1
    private fun onTorchClick(view: View) {
        if (lensFacing == 1) {
            // The torch is set to the opposite of the stored flag: a stored false turns it on and
            // stores true.
            val torchState = viewModel.isLoading2.value
            camera?.cameraControl?.enableTorch(torchState.not())
            viewModel.isLoading2.value = torchState.not()
        }
    }

    override fun takePhoto() {
        // Scanning is disabled and a loading dialog is shown before capture. If imageCapture is
        // null, nothing is done.
        if (imageCapture == null) return
        viewModel.getCanScan().value = false
        showLoading()
        imageCapture?.let {
            // The callback given to startScan rebinds the preview on fcsPv each time the view
            // model calls it.
            viewModel.startScan(it) {
                startPreview(binding.fcsPv)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }
}
