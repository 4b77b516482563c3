/*
 * Bottom-sheet chooser that offers QR or NFC sharing, or cancel. Callbacks are supplied only
 * through newInstance and stored in private fields. Each button click first invokes its callback
 * and then asks the view model to close. The sharing callback also gets the view model's visible
 * flag as it stands at the moment of the click.
 */
package ru.obvera.document.presentation.view.dialog

import android.os.Bundle
import android.view.View

import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.document.BR
import ru.obvera.document.R
import ru.obvera.document.databinding.DialogDocumentSharingChooserBinding
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.presentation.viewModel.dialog.DocumentSharingChooserDialogViewModel
import ru.obvera.document.presentation.viewModel.dialog.ShareDocumentDialogViewModel

class DocumentSharingChooserDialog: BaseBottomDialog<DocumentSharingChooserDialogViewModel, DialogDocumentSharingChooserBinding>() {

    companion object {
        private val tagName: String = DocumentSharingChooserDialog::class.java.name

        /**
         * The only way to set the callbacks; cancelListener defaults to a no-op, so callers that
         * do not care about cancel can leave it out.
         */
        fun newInstance(
            shareListener: (ShareDocumentDialogViewModel.SharingType, Boolean) -> Unit,
            cancelListener: () -> Unit = {}
        ) = DocumentSharingChooserDialog().apply {
            this.shareListener = shareListener
            this.cancelListener = cancelListener
        }
    }

    override val viewModelType: Class<DocumentSharingChooserDialogViewModel> = DocumentSharingChooserDialogViewModel::class.java
    override var layoutResId: Int = R.layout.dialog_document_sharing_chooser
    override var viewModelBRVarId: Int = BR.viewModel

    /**
     * Receives the chosen type along with viewModel.visible as read at click time. Stays a no-op
     * unless handed in by newInstance.
     */
    private var shareListener: (ShareDocumentDialogViewModel.SharingType, Boolean) -> Unit = { _, _ -> }

    /**
     * Called only from the cancel button, not when the dialog is dismissed by other means such as
     * onStop.
     */
    private var cancelListener: () -> Unit = {}

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lineImage.setImageDrawable(lineAnimatedDrawable)

        // The method references match View.OnClickListener; the clicked view argument goes unused
        // by all three handlers.
        binding.cancelButton.setOnClickListener(this::onCancelClicked)
        binding.qrButton.setOnClickListener(this::onQrClicked)
        binding.nfcButton.setOnClickListener(this::onNfcClicked)
    }

    private fun onCancelClicked(view: View?) {
        cancelListener.invoke()
        // Closing goes through the view model rather than dismiss(), after the callback has
        // already run.
        viewModel.close()
    }

    private fun onQrClicked(view: View?) {
        // The same visible value is passed for both QR and NFC, so the receiver tells the two
        // apart only by SharingType.
        shareListener.invoke(ShareDocumentDialogViewModel.SharingType.QR, viewModel.visible.value)
        viewModel.close()
    }

    private fun onNfcClicked(view: View?) {
        shareListener.invoke(ShareDocumentDialogViewModel.SharingType.NFC, viewModel.visible.value)
        viewModel.close()
    }

    override fun onStop() {
        super.onStop()
        // A recreated instance would have lost both callbacks, since they are set only in
        // newInstance; dismissing on stop with state loss allowed avoids leaving such an instance
        // showing.
        dismissAllowingStateLoss()
    }

    override val viewBindingType: Class<DialogDocumentSharingChooserBinding> = DialogDocumentSharingChooserBinding::class.java

}
