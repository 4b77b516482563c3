/*
 * Bottom dialog that shows an error about the bills found for a UIN, filled from the view model's
 * uinBillError flow. The binding is inflated through layoutInflater, the view model is injected
 * through PaymentComponent, and observeViewModel redraws the image, title and text on each emitted
 * value. Both the top close control and the bottom button send the same onCloseClicked call to the
 * view model, which decides how the dialog closes.
 */
package ru.obvera.payment.presentation.view.dialogs.extraInfoDialogs

import android.os.Bundle
import android.view.View
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.payment.PaymentResources
import ru.obvera.payment.binding.ErrorUinBillsBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.dialogs.extraInfoDialogs.ErrorUinBillsViewModel

class ErrorUinBillsDialog : BaseBottomDialog<ErrorUinBillsViewModel, ErrorUinBillsBinding>() {

    companion object {
        val TAG: String = ErrorUinBillsDialog::class.java.name
    }

    override val viewModelType: Class<ErrorUinBillsViewModel> = ErrorUinBillsViewModel::class.java

    /**
     * Each read of this getter inflates a new binding from layoutInflater.
     */
    override val viewBinding: ErrorUinBillsBinding
        get() = ErrorUinBillsBinding.inflate(layoutInflater)

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)

    }

    override fun observeViewModel() {
        super.observeViewModel()
        doInScopeRepeated {
            with(viewModel) {
                uinBillError.collect {
                    // Falls back to the "payment wasn't found" drawable when the emitted state is
                    // null or carries no image id.
                    binding.errorImage.setImageResource(it?.imgErrorRes ?: PaymentResources.DrawableResources.ic_payment_wasnt_found)
                    binding.errorTitle.setText(it?.title)
                    binding.errorText.setText(it?.errorText)
                    // The button label is changed only when the state is a multiselect warning;
                    // otherwise the text from the layout is kept.
                    if (it?.isMultiselectWarning == true) binding.closeButton.setText(getString(PaymentResources.PaymentStrings.input_additional_understand))
                }
            }
        }
    }

    /**
     * Both close controls behave the same, so the view model is the only place that handles
     * closing.
     */
    private fun bindClickListeners() = with(binding) {
        close.setOnClickListener {
            viewModel.onCloseClicked()
        }
        closeButton.setOnClickListener {
            viewModel.onCloseClicked()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    override val viewBindingType: Class<ErrorUinBillsBinding>
        get() = ErrorUinBillsBinding::class.java
}
