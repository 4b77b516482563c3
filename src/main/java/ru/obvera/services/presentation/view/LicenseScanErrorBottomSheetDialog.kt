/*
 * Bottom sheet shown after a failed licence scan, whose close and scan-again buttons both just
 * dismiss it, with the outcome decided in onDismiss. Scan again sets confirmed first, so onDismiss
 * runs onScanAgainClick; any other dismissal calls the view model's onRetry instead.
 */
package ru.obvera.services.presentation.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.services.databinding.LicenseScanErrorBottomSheetBinding
import ru.obvera.services.di.ServicesDi
import ru.obvera.services.presentation.viewModel.LicenseScanErrorViewModel

/**
 * The callback defaults to a no-op, so without one, scan again only closes the sheet.
 */
class LicenseScanErrorBottomSheetDialog(
    private val onScanAgainClick: () -> Unit = {}
) : BaseBottomDialog<LicenseScanErrorViewModel, LicenseScanErrorBottomSheetBinding>() {

    // Stays false unless scan again was tapped, and is read once in onDismiss to choose exactly
    // one of the two paths.
    private var confirmed = false

    override val viewBinding: LicenseScanErrorBottomSheetBinding get() = LicenseScanErrorBottomSheetBinding.inflate(layoutInflater)

    override val viewBindingType = LicenseScanErrorBottomSheetBinding::class.java

    override val viewModelType = LicenseScanErrorViewModel::class.java

    override fun inject() {
        ServicesDi.get(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            closeButton.setOnClickListener(::onCloseClick)
            scanAgainButton.setOnClickListener(::onAgainClick)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (confirmed) {
            onScanAgainClick()
        } else {
            viewModel.onRetry()
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onAgainClick(view: View) {
        confirmed = true
        dismiss()
    }

    companion object
}
