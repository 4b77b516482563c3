/*
 * Confirmation dialog shown before a payment redirection. Cancel only closes it. Confirm first
 * asks the view model to open the redirection and then closes. Its binding is inflated directly
 * from layoutInflater, and it does not name a layout id.
 */
package ru.obvera.payment.presentation.view.dialogs.filterDialogs

import android.view.View

import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.payment.binding.DialogPaymentRedirectionAttentionBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.dialogs.filterDialogs.PaymentRedirectionAttentionDialogViewModel

class PaymentsRedirectionAttentionDialog: BaseBottomDialog<PaymentRedirectionAttentionDialogViewModel, DialogPaymentRedirectionAttentionBinding>() {
    override val viewModelType = PaymentRedirectionAttentionDialogViewModel::class.java

    override fun inject() {
        PaymentComponent
            .get(requireContext())
            .inject(this)
    }

    override fun setUpViews() {
        binding.cancelButton.setOnClickListener(::onCancelClick)
        binding.confirmButton.setOnClickListener(::onConfirmClick)
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun onConfirmClick(v: View) {
        // The view model is asked to open the redirection before dismiss, so the request is made
        // while the dialog is still showing.
        viewModel.openRedirection()
        dismiss()
    }

    override val viewBindingType = DialogPaymentRedirectionAttentionBinding::class.java

    /**
     * The getter inflates a new binding on every read; it does not cache one.
     */
    override val viewBinding: DialogPaymentRedirectionAttentionBinding
        get() = DialogPaymentRedirectionAttentionBinding.inflate(layoutInflater)
}
