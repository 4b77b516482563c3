/*
 * Runs a camera screen that shows a live preview and can take a photo, switch between front and
 * back lens, and turn the torch on or off. `viewModel.capturingState` holds the torch-on flag. The
 * flashlight click flips it together with the torch, switching to the front lens resets it to
 * false, and the collector in `observeViewModel` swaps the button icon to match. Lens changes go
 * through `lensFacing` and a fresh `startPreview` call. The captured image is handed to the view
 * model with the lens it came from.
 */
package ru.obvera.profile.presentation.view

import android.os.Bundle
import android.view.View
import androidx.camera.core.CameraSelector
import kotlinx.coroutines.flow.collect
import ru.obvera.profile.ProfileResources
import ru.obvera.profile.databinding.ProfileCameraBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.viewModel.ProfileCameraViewModel
import ru.obvera.uicomponents.utils.afterLayout

class ProfileCameraFragment :
    BaseProfileCameraFragment<ProfileCameraViewModel, ProfileCameraBinding>() {
    override val viewModelType: Class<ProfileCameraViewModel>
        get() = ProfileCameraViewModel::class.java

    override val viewBindingType: Class<ProfileCameraBinding>
        get() = ProfileCameraBinding::class.java

    override fun getViewBinding() = inflateBinding()

    override fun inject() {
        ProfileComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is assigned before any `startPreview` call in this fragment, so the
        // flashlight button's visibility can follow the camera that is bound.
        onCameraReady = { updateFlashlightVisibility() }

        // The preview starts only once the view is laid out.
        binding.fpcPv.afterLayout {
            startPreview(binding.fpcPv)
        }
        binding.captureBtn.setOnClickListener {
            capturePhoto()
        }
        binding.switchCameraBtn.setOnClickListener {
            if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
                lensFacing = CameraSelector.LENS_FACING_BACK
            } else {
                // при переходе на фронтальную камеру фонарик выключается
                viewModel.capturingState.value = false
                lensFacing = CameraSelector.LENS_FACING_FRONT
            }
            startPreview(binding.fpcPv)
        }
        binding.fpcIvFlashlightBtn.setOnClickListener {
            // With the front lens selected, a click on the flashlight button does nothing, so the
            // flag and the icon stay as they are.
            if (lensFacing == CameraSelector.LENS_FACING_BACK) {
                val isEnabled = viewModel.capturingState.value
                camera?.cameraControl?.enableTorch(!isEnabled)
                // The flag is written after the torch call, and the icon collector in
                // `observeViewModel` then redraws the button.
                viewModel.capturingState.value = !isEnabled
            }
        }
    }

    /**
     * A null `camera` or a null `cameraInfo` makes the comparison false, so the button stays
     * visible until a camera reports that it has no flash unit.
     */
    private fun updateFlashlightVisibility() {
        // кнопка фонарика скрывается, только если известно, что вспышки нет
        binding.fpcIvFlashlightBtn.visibility =
            if (camera?.cameraInfo?.hasFlashUnit() == false) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    override fun observeViewModel() {
        doInScopeRepeated {
            viewModel.capturingState.collect { isEnabled ->
                binding.fpcIvFlashlightBtn.setImageResource(
                    if (isEnabled) {
                        ProfileResources.DrawableResources.ic_barcode_dialog_flash_on
                    } else {
                        ProfileResources.DrawableResources.ic_barcode_dialog_flash_off
                    }
                )
            }
        }
    }

    override fun capturePhoto() {
        // When `imageCapture` is null, the click has no effect. Otherwise the current `lensFacing`
        // goes to the view model along with the capture use case.
        imageCapture?.let { viewModel.takePhoto(it, lensFacing) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // `super.onDestroy()` runs first, and then the camera executor is shut down so that it
        // accepts no new tasks.
        cameraExecutor.shutdown()
    }

    /**
     * Inflates with the fragment's `layoutInflater` and no parent view. `getViewBinding` returns
     * this binding.
     */
    fun inflateBinding(): ProfileCameraBinding {
        return ProfileCameraBinding.inflate(layoutInflater)
    }
}
