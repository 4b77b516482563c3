/*
 * Shows a bottom dialog for sharing a document, backed by the share view model and its barcode
 * layout. When the dialog stops, it dismisses itself. On dismissal it passes the view model's
 * current share code to the caller's callback, then stops HCE sharing.
 */
package ru.obvera.document.presentation.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.document.BR
import ru.obvera.document.R
import ru.obvera.document.databinding.DialogShareDocumentBarcodeBinding
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.presentation.viewModel.dialog.ShareDocumentDialogViewModel

/**
 * Диалог общего доступа к документу.
 */
class ShareDocumentDialog : BaseBottomDialog<ShareDocumentDialogViewModel, DialogShareDocumentBarcodeBinding>() {
    override val viewModelType: Class<ShareDocumentDialogViewModel>
        get() = ShareDocumentDialogViewModel::class.java

    override val viewBindingType: Class<DialogShareDocumentBarcodeBinding>
        get() = DialogShareDocumentBarcodeBinding::class.java

    override var layoutResId: Int = R.layout.dialog_share_document_barcode

    override var viewModelBRVarId: Int = BR.viewModel

    companion object {
        
        /**
         * Имя класса диалога.
         */
        val className: String = ShareDocumentDialog::class.java.name
    }

    /**
     * Defaults to a no-op, so dismissing before setOnDismissCallback is called invokes nothing.
     */
    private var onDismissCallback: (String) -> Unit = {}

    /**
     * Метод задания обратного вызова, который отработает при закрытии диалога.
     */
    fun setOnDismissCallback(callback: (String) -> Unit) {
        onDismissCallback = callback
    }

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base class has created the view, so the binding is ready for the
        // inherited lineAnimatedDrawable.
        binding.barcodeImage.setImageDrawable(lineAnimatedDrawable)
    }

    override fun onStop() {
        super.onStop()
        // The dialog never outlives a stop; allowing state loss lets the dismissal go through even
        // after the instance state has been saved.
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before stopHceSharing, so it gets shareCode as it stood while sharing
        // was still on.
        onDismissCallback.invoke(viewModel.shareCode.value)
        viewModel.stopHceSharing()
        super.onDismiss(dialog)
    }
}
