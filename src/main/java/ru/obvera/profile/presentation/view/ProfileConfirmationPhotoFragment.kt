/*
 * Shows a captured photo, read from the `"photoUri"` fragment argument, with buttons to confirm it
 * or retake it. Both buttons delegate to the view model: confirm calls `openPhoto` and retake
 * calls `back`.
 */
package ru.obvera.profile.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.View
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.profile.databinding.ProfileConfirmationPhotoBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.viewModel.ProfileConfirmationPhotoViewModel
import ru.obvera.profile.util.image.loadBitmap

class ProfileConfirmationPhotoFragment : BaseFragmentScreen<
        ProfileConfirmationPhotoViewModel,
        ProfileConfirmationPhotoBinding>() {

    override val viewModelType: Class<ProfileConfirmationPhotoViewModel>
        get() = ProfileConfirmationPhotoViewModel::class.java

    override val viewBindingType: Class<ProfileConfirmationPhotoBinding>
        get() = ProfileConfirmationPhotoBinding::class.java

    override fun getViewBinding() = inflateBinding()

    override fun inject() {
        ProfileComponent.create(requireContext()).inject(this)
    }

    fun inflateBinding(): ProfileConfirmationPhotoBinding {
        return ProfileConfirmationPhotoBinding.inflate(layoutInflater)
    }

    override fun setUpViews() {
        super.setUpViews()
        binding.confirmBtn.setOnClickListener {
            viewModel.openPhoto()
        }
        binding.retakeBtn.setOnClickListener {
            viewModel.back()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there are no arguments or no `"photoUri"` entry, nothing is loaded and the image view
        // keeps its layout content. Otherwise `loadBitmap` returns the bitmap directly on the
        // thread running `onViewCreated`, and that bitmap is set on `photoImage`.
        arguments?.getParcelable<Uri>("photoUri")?.let {
            binding.photoImage.setImageBitmap(loadBitmap(it, requireContext()))
        }
    }
}
