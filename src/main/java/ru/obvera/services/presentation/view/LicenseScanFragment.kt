/*
 * Barcode scanning screen that reacts to the view model's resultFlow while the view is at least
 * STARTED. A successful result carrying true opens the licence info sheet with the view model's
 * url. A successful result carrying false opens the scan error sheet. Results other than
 * Resource.Success are ignored here, and the torch button is made visible during setup.
 */
package ru.obvera.services.presentation.view

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.barcode.BaseBarcodeFragment
import ru.obvera.core.utils.resource.Resource
import ru.obvera.services.di.ServicesDi
import ru.obvera.services.presentation.viewModel.LicenseScanViewModel
import ru.obvera.uicomponents.extensions.setVisible

class LicenseScanFragment : BaseBarcodeFragment<LicenseScanViewModel>() {

    override val viewModelType: Class<LicenseScanViewModel> = LicenseScanViewModel::class.java

    /**
     * Read from the "config" parcelable argument on every access; null when there are no arguments
     * or no such entry.
     */
    override val screenConfig: BarcodeScreenConfig? get() = arguments?.getParcelable("config")

    override fun inject() {
        ServicesDi.get(requireContext()).inject(this)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val resultFlow = viewModel.resultFlow
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                resultFlow.collect { result ->
                    if (result is Resource.Success) {
                        val isValidQR = result.data

                        // The URL comes from the view model when the result arrives, not from the
                        // result itself.
                        val scanUrl = viewModel.url
                        if (isValidQR) {
                            showLicenseInfoDialog(url = scanUrl)
                        } else {
                            requestCameraPermission()
                        }
                    }
                }
            }
        }
    }

    override fun setUpViews() {
        super.setUpViews()
        binding.torchButton.setVisible(true)
    }

    private fun requestCameraPermission() {
        // Scan again resets the result state and calls restartScanning(); any other close goes to the
        // error view model's onRetry().
        LicenseScanErrorBottomSheetDialog(
            onScanAgainClick = {
                viewModel.resetResultState()
                restartScanning()
            }
        ).show(
            childFragmentManager,
            "LicenseScanErrorBottomSheetDialog"
        )
    }

    /**
     * Passes the URL under the "URL_KEY" argument and shows the dialog through this fragment's
     * child fragment manager, tying its lifetime to this fragment.
     */
    private fun showLicenseInfoDialog(url: String) {
        val dialogFragment = LicenseInfoBottomSheetDialog()

        val args = Bundle()
        args.putString("URL_KEY", url)
        dialogFragment.arguments = args
        dialogFragment.show(childFragmentManager, "LicenseInfoBottomSheetDialog")
    }
}
