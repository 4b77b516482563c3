/*
 * Shows an image whose URI comes from ImageViewModel: inject fills dependencies from
 * PaymentComponent, and observeViewModel collects the view model's uri flow and sets every emitted
 * value on the binding's image view.
 */
package ru.obvera.payment.presentation.view.images

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.payment.binding.ImageBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.utils.setImageUri
import ru.obvera.payment.presentation.viewmodel.images.ImageViewModel

/**
 * Фрагмент, который отображает изображение.
 */
class ImageFragment : BaseFragmentScreen<ImageViewModel, ImageBinding>() {

    override val viewModelType: Class<ImageViewModel> = ImageViewModel::class.java

    override val viewBindingType: Class<ImageBinding> = ImageBinding::class.java

    override fun getViewBinding(): ImageBinding = ImageBinding.inflate(layoutInflater)

    override fun inject() {
        PaymentComponent.get(requireContext())
            .inject(this)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Collect the image URI while the view lifecycle is at least STARTED
        val owner = viewLifecycleOwner
        // Launched in the view lifecycle scope, so the collection is cancelled when the fragment's
        // view is destroyed, even if the fragment itself lives on.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emitted URI replaces the shown image; after every return to STARTED the
                // block restarts and the flow is collected again.
                viewModel.uri.collect { uri ->
                    binding.fiSsiImage.setImageUri(uri)
                }
            }
        }
    }

}
