package ru.obvera.document.presentation.view.camera

import android.os.Bundle
import android.view.View
import ru.obvera.document.BR
import ru.obvera.document.DocumentResources
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.FragmentCameraBinding
import ru.obvera.document.presentation.view.BaseCameraFragment
import ru.obvera.document.presentation.viewModel.camera.CameraViewModel
import ru.obvera.uicomponents.utils.afterLayout

class CameraFragment : BaseCameraFragment<CameraViewModel, FragmentCameraBinding>() {

    override var layoutResID: Int? = DocumentResources.LayoutIds.fragment_camera

    override val viewModelType = CameraViewModel::class.java

    override var viewModelBRVarId = BR.viewModel

    override val viewBindingType: Class<FragmentCameraBinding>
        get() = FragmentCameraBinding::class.java

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    /**
     * Camera setup happens here and not earlier because the preview and buttons need the inflated
     * binding; the executor is made by the base class.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onCameraReady = { updateFlashAvailability() }

        // The preview is started only after fcPv has been laid out, and not directly in
        // onViewCreated.
        binding.fcPv.afterLayout(::startPreview)

        binding.btnCapture.setOnClickListener(::onCaptureClick)

        binding.btnSwitchCamera.setOnClickListener(::onModeSwitchClick)
        binding.btnFlash.setOnClickListener(::onTorchClick)
    }

    private fun startPreview() {
        startPreview(binding.fcPv)
    }

    private fun onCaptureClick(view: View) {
        takePhoto()
    }

    // Toggles between camera 0 and 1; the torch state is reset when leaving camera 1
    private fun onModeSwitchClick(view: View) {
        lensFacing = if (lensFacing == 0) {
            1
        } else {
            viewModel.processingState.value = false
            0
        }
        // The preview is rebound so that the new lensFacing takes effect.
        startPreview(binding.fcPv)
    }

    // The torch is only switched for camera 1
    private fun onTorchClick(view: View) {
        if (lensFacing == 1) {
            val torchState = viewModel.processingState.value
            camera?.cameraControl?.enableTorch(torchState.not())
            viewModel.processingState.value = torchState.not()
        }
    }

    private fun updateFlashAvailability() {
        // When no camera is bound yet, flash is reported as available (true) by default.
        viewModel.idleState.value = camera?.cameraInfo?.hasFlashUnit() ?: true
    }

    override fun takePhoto() {
        // A capture tap before imageCapture is set is silently ignored.
        imageCapture?.let {
            viewModel.takePhoto(it, lensFacing)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The executor set in onViewCreated is stopped here, when the fragment is destroyed.
        cameraExecutor.shutdown()
    }

}
