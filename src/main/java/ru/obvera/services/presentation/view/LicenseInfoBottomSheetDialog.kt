/*
 * Shows a full-height, expanded bottom sheet with a web view that loads each non-blank URL emitted
 * by the view model's urlFlow. The flow is collected only while the view lifecycle is at least
 * STARTED. setUpViews expands the sheet, binds the web view and wires the close button, and each
 * finished page load scrolls the enclosing scroll view down. Every dismissal, by the close button
 * or any other way, is reported to the view model through onCloseClicked.
 */
package ru.obvera.services.presentation.view

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.services.databinding.LicenseInfoBottomSheetBinding
import ru.obvera.services.di.ServicesDi
import ru.obvera.services.presentation.viewModel.LicenseInfoBottomSheetDialogViewModel
import ru.obvera.uicomponents.view.WebViewBinder

class LicenseInfoBottomSheetDialog : BaseBottomDialog<LicenseInfoBottomSheetDialogViewModel, LicenseInfoBottomSheetBinding>() {

    override val viewBinding: LicenseInfoBottomSheetBinding get() = LicenseInfoBottomSheetBinding.inflate(layoutInflater)

    override val viewBindingType = LicenseInfoBottomSheetBinding::class.java

    override val viewModelType = LicenseInfoBottomSheetDialogViewModel::class.java

    override fun inject() {
        ServicesDi.get(requireContext()).inject(this)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val urlFlow = viewModel.urlFlow
        val lifecycleOwner = viewLifecycleOwner
        // repeatOnLifecycle cancels collection when the view drops below STARTED and resubscribes
        // to urlFlow on return; null or blank values are skipped and leave the current page in
        // place.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                urlFlow.collect { url ->
                    if (!url.isNullOrBlank()) {
                        binding.webView.loadUrl(url)
                    }
                }
            }
        }
    }

    override fun setUpViews() {
        super.setUpViews()
        expandSheet()
        with(binding) {
            closeButton.setOnClickListener(::onCloseClick)
            WebViewBinder.bind(this@LicenseInfoBottomSheetDialog, webView)
            webView.configure {
                // Scrolls by the scroll view's own height, not its content height, once loading
                // ends.
                onPageFinished { _, _ -> scrollView.scrollTo(0, scrollView.height) }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.onCloseClicked()
    }

    /**
     * Makes the sheet's parent match its parent's height and opens its behavior expanded; nothing
     * happens if the parent is not a ViewGroup, and BottomSheetBehavior.from throws if the parent
     * has no bottom sheet behavior.
     */
    private fun expandSheet() {
        (requireView().parent as? ViewGroup)?.apply {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            val bottomSheetBehavior = BottomSheetBehavior.from(this)

            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    companion object
}
