/*
 * Adapts the shared barcode-scanning screen for documents by adding view model tracking calls at
 * scan start, cancel and torch toggles, and by showing the torch button with an icon that follows
 * the flash state. Its screen configuration comes from the "config" argument.
 */
package ru.obvera.document.presentation.view.camera

import android.view.View
import ru.obvera.core.presentation.view.barcode.BaseBarcodeFragment
import ru.obvera.document.DocumentResources
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.presentation.viewModel.camera.DocumentQrScanViewModel
import ru.obvera.uicomponents.extensions.setUpWindow

class DocumentQrScanFragment : BaseBarcodeFragment<DocumentQrScanViewModel>() {

    override val viewModelType: Class<DocumentQrScanViewModel> = DocumentQrScanViewModel::class.java

    /**
     * Returns null when there are no arguments or no "config" entry, and reads the bundle again on
     * every access instead of caching it.
     */
    override val screenConfig: BaseBarcodeFragment.BarcodeScreenConfig?
        get() = arguments?.getParcelable("config")

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    /**
     * The scan-start event is tracked on each call, after the base views are set up.
     */
    override fun setUpViews() {
        super.setUpViews()
        viewModel.trackScanStarted()
        binding.torchButton.visibility = View.VISIBLE
        activity?.setUpWindow(activity?.window)
    }

    override fun onCancel() {
        viewModel.trackScanCancelled()
        super.onCancel()
    }

    override fun setFlashEnabled(enabled: Boolean) {
        super.setFlashEnabled(enabled)
        viewModel.trackFlashToggled(enabled)
        binding.torchButton.apply {
            if (enabled) {
                setImageResource(DocumentResources.DrawableResources.ic_flashlight_white_on)
            } else {
                setImageResource(DocumentResources.DrawableResources.ic_flashlight_white)
            }
        }
    }
}
