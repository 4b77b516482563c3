/*
 * Runs a camera screen with a live preview, a torch toggle, a scan-type selector and a photo
 * capture. Three view-model flows drive the UI: `loadingState` is used here as the torch-on flag,
 * `scanTypeState` sets the selector, and `cameraReadyState` decides whether the capture button is
 * clickable. A capture marks the camera as not ready, unbinds the preview and passes a callback to
 * `startCapture` that starts the preview again.
 */
package ru.obvera.profile.presentation.view

import android.os.Bundle
import android.view.View
import androidx.camera.core.CameraSelector
import kotlinx.coroutines.flow.collect
import ru.obvera.profile.ProfileResources
import ru.obvera.profile.databinding.ProfileCameraScanBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.viewModel.ProfileCameraScanViewModel
import ru.obvera.uicomponents.utils.afterLayout

class ProfileCameraScanFragment :
    BaseProfileCameraFragment<ProfileCameraScanViewModel, ProfileCameraScanBinding>() {
    override val viewModelType: Class<ProfileCameraScanViewModel>
        get() = ProfileCameraScanViewModel::class.java

    override val viewBindingType: Class<ProfileCameraScanBinding>
        get() = ProfileCameraScanBinding::class.java

    override fun getViewBinding() = inflateBinding()

    override fun inject() {
        ProfileComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The preview starts only once the view is laid out.
        binding.fpcsPv.afterLayout {
            startPreview(binding.fpcsPv)
        }

        binding.captureBtn.setOnClickListener {
            capturePhoto()
        }
        binding.torchBtn.setOnClickListener {
            // `lensFacing` is never changed in this fragment, so this check depends only on the
            // value it already holds.
            if (lensFacing == CameraSelector.LENS_FACING_BACK) {
                val isEnabled = viewModel.loadingState.value
                camera?.cameraControl?.enableTorch(!isEnabled)
                viewModel.loadingState.value = !isEnabled
            }
        }
    }

    override fun setUpViews() {
        super.setUpViews()
        binding.scanBtn.setOnClickListener {
            // The scan button does not capture. It only calls `viewModel.onClose()`.
            viewModel.onClose()
        }
    }

    override fun observeViewModel() {
        doInScopeRepeated {
            viewModel.loadingState.collect { isEnabled ->
                binding.torchBtn.setImageResource(
                    if (isEnabled) {
                        ProfileResources.DrawableResources.ic_barcode_dialog_flash_on
                    } else {
                        ProfileResources.DrawableResources.ic_barcode_dialog_flash_off
                    }
                )
            }
        }
        doInScopeRepeated {
            viewModel.scanTypeState.collect { scanType ->
                binding.scanTypeSelector.setScanType(scanType)
            }
        }
        doInScopeRepeated {
            viewModel.cameraReadyState.collect { isReady ->
                binding.captureBtn.isClickable = isReady
            }
        }
    }

    /**
     * The order matters here. The button is disabled first so that repeated taps are blocked, then
     * the preview is unbound, and only after that does capture begin. The preview is rebound later
     * through the callback given to `startCapture`.
     */
    override fun capturePhoto() {
        // выключить кнопку сделать фото
        viewModel.cameraReadyState.value = false
        unbindPreview()
        imageCapture?.let {
            viewModel.startCapture(it) { startPreview(binding.fpcsPv) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }

    fun inflateBinding(): ProfileCameraScanBinding {
        return ProfileCameraScanBinding.inflate(layoutInflater)
    }
}
