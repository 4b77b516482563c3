/*
 * Shows one photo passed in the fragment arguments under "photoUri", decoding it to a bitmap and
 * putting it into the image view once the view is created. The view model and binding come through
 * the base screen class, and dependencies are injected from the document component.
 */
package ru.obvera.document.presentation.view.camera

import android.net.Uri
import android.os.Bundle
import android.view.View
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.document.BR
import ru.obvera.document.DocumentResources
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.FragmentConfirmationPhotoBinding
import ru.obvera.document.presentation.viewModel.camera.ConfirmationPhotoViewModel
import ru.obvera.document.utils.extensions.getBitmap

class ConfirmationPhotoFragment : BaseFragmentScreen<ConfirmationPhotoViewModel, FragmentConfirmationPhotoBinding>() {

    override var layoutResID: Int? = DocumentResources.LayoutIds.fragment_confirmation_photo

    override val viewModelType: Class<ConfirmationPhotoViewModel> = ConfirmationPhotoViewModel::class.java

    override val viewBindingType: Class<FragmentConfirmationPhotoBinding>
        get() = FragmentConfirmationPhotoBinding::class.java

    override var viewModelBRVarId = BR.viewModel

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If there are no arguments or no "photoUri" entry, the image view is left as it is;
        // otherwise the bitmap is decoded synchronously here before it is set.
        arguments?.let { args ->
            args.getParcelable<Uri>("photoUri")?.let { uri ->
                binding.ivPhoto.setImageBitmap(
                    uri.getBitmap(requireContext())
                )
            }
        }
    }
}
