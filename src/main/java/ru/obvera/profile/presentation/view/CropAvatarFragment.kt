/*
 * Loads the image at the AVATAR_URI argument, turns it upright from its EXIF orientation and gives
 * it to the crop view with a maximum zoom based on its density-scaled size. The rotate buttons
 * change the crop view's rotation. Confirming sends either the cropped region or the whole rotated
 * image to the view model, chosen by the same size measure. originalBitmap is written in
 * onViewCreated and read on confirm.
 */
package ru.obvera.profile.presentation.view

import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.exifinterface.media.ExifInterface
import kotlin.math.floor
import kotlin.math.max
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.profile.ProfileBR
import ru.obvera.profile.ProfileResources
import ru.obvera.profile.databinding.CropAvatarFragmentBinding2
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.util.image.loadBitmap
import ru.obvera.profile.presentation.viewModel.CropAvatarViewModel
import ru.obvera.profile.view.StrokedCropOverlay
import ru.obvera.uicomponents.extensions.rotate

class CropAvatarFragment : BaseFragmentScreen<CropAvatarViewModel, CropAvatarFragmentBinding2>() {

    override var layoutResID: Int? = ProfileResources.LayoutRes.fragment_crop_avatar

    override val viewModelType: Class<CropAvatarViewModel> = CropAvatarViewModel::class.java

    override var viewModelBRVarId: Int = ProfileBR.viewModel

    private var originalBitmap: Bitmap? = null

    override fun inject() {
        ProfileComponent.create(requireContext())
            .inject(this)
    }

    override val viewBindingType = CropAvatarFragmentBinding2::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without the argument this block is skipped, but the reset, zoom and overlay below still
        // run.
        arguments?.getParcelable<Uri>(AVATAR_URI)?.let { uri ->
            val ins = requireContext().contentResolver.openInputStream(uri)
            // rotate is null when the stream cannot be opened. It is 0 for normal or any other
            // orientation value, mirrored ones included, and both cases leave the matrix as
            // identity.
            val rotate = ins?.let { stream ->
                when (
                    ExifInterface(stream)
                        .getAttributeInt(
                            ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL
                        )
                ) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                    else -> 0f
                }
            }
            val m = Matrix()
            if (rotate != null && rotate != 0f) {
                m.preRotate(rotate)
            }
            val originalBitmap = loadBitmap(uri, requireContext())
            val rotated = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.width, originalBitmap.height, m, true)
            rotated?.let {
                // A mutable RGB_565 copy is kept in the field and preferred for display; the
                // confirm handler also rotates this copy.
                this.originalBitmap = rotated.copy(Bitmap.Config.RGB_565, true)
                binding.kropView.setBitmap(this@CropAvatarFragment.originalBitmap ?: rotated)
                // Max scale is the larger scaled side divided by 50, kept at least 1 and floored.
                // For example, 260 gives 5.2, floored to 5, while 40 gives 0.8, raised to 1.0.
                binding.kropView.setMaxScale(
                    floor(
                        max(
                            1.0f,
                            rotated.getBitmapScale() / 50f
                        )
                    )
                )
            }
        }

        viewModel.imageController.reset()

        binding.kropView.apply {
            setZoom(1.2f)
            applyOverlay(StrokedCropOverlay(requireContext()))
        }

        binding.rotateLeft.setOnClickListener(::onRotateLeftClick)
        binding.rotateRight.setOnClickListener(::onRotateRightClick)
        binding.crop.setOnClickListener(::onCropConfirmClick)
    }

    private fun onRotateLeftClick(view: View) {
        binding.kropView.apply {
            // Rotation steps down by 90, and 0 wraps to 270.
            if (rotation == 0f) {
                rotation = 270f
            } else {
                rotation -= 90f
            }
        }
    }

    private fun onRotateRightClick(view: View) {
        binding.kropView.apply {
            // Rotation steps up by 90, and only an exact 360 wraps to 90.
            if (rotation == 360f) {
                rotation = 90f
            } else {
                rotation += 90f
            }
        }
    }

    /**
     * The cropped region and the stored full image are both rotated by the view's rotation; if any
     * step yields null, nothing is sent. A rotated full image whose larger scaled side exceeds 50
     * sends the crop, otherwise the whole rotated image.
     */
    private fun onCropConfirmClick(view: View) {
        with(binding.kropView) {
            getCroppedBitmap()
                ?.rotate(rotation)
                ?.let { croppedBitmap ->
                    originalBitmap?.let { originalBitmap ->
                        originalBitmap.rotate(rotation)
                            ?.let { rotated ->
                                if (rotated.getBitmapScale() > 50f)
                                    viewModel.cropAvatar(croppedBitmap)
                                else
                                    viewModel.cropAvatar(rotated)
                            }
                    }
                }
        }
    }

    /**
     * The scale depends on display density through getScaledWidth and getScaledHeight.
     */
    private fun Bitmap.getBitmapScale() =
        getScaledWidth(resources.displayMetrics).coerceAtLeast(
            getScaledHeight(resources.displayMetrics)
        )

    companion object {
        const val AVATAR_URI = "photoUri"
    }

}
