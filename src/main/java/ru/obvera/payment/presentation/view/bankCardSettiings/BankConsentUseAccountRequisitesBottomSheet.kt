/*
 * Bottom sheet that shows the consent text for using account requisites, taken from its view model
 * as a flow. Injection goes through PaymentComponent, and observeViewModel adds to the base
 * observation by copying each emitted text into the binding while the view is visible.
 */
package ru.obvera.payment.presentation.view.bankCardSettiings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.payment.binding.BankConsentUseAccountRequisitesBottomSheetBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.bankCardSettiings.BottomSheetBankConsentUseAccountRequisitesViewModel

/**
 * Шторка с текстом согласия на использование реквизитов счёта
 */
class BankConsentUseAccountRequisitesBottomSheet :
    BaseBottomDialog<BottomSheetBankConsentUseAccountRequisitesViewModel, BankConsentUseAccountRequisitesBottomSheetBinding>() {

    override fun inject() {
        // requireContext throws if the sheet is not yet attached to a context.
        PaymentComponent.get(requireContext()).inject(this)
    }

    /**
     * As a getter, this inflates a new binding on every access.
     */
    override val viewBinding get() = BankConsentUseAccountRequisitesBottomSheetBinding.inflate(layoutInflater)

    override val viewBindingType = BankConsentUseAccountRequisitesBottomSheetBinding::class.java

    override val viewModelType = BottomSheetBankConsentUseAccountRequisitesViewModel::class.java

    override fun observeViewModel() {
        super.observeViewModel()
        val consentText = viewModel.consentText
        // The view's lifecycle owner, not the fragment's, so collection ends when the view is
        // destroyed.
        val owner = viewLifecycleOwner
        // Текст обновляется, пока представление находится как минимум в состоянии STARTED
        owner.lifecycleScope.launch {
            // Collection is cancelled on STOP and starts again on each START, so the flow is
            // collected anew each time.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                consentText.collect {
                    binding.consentText.setText(it)
                }
            }
        }
    }

    companion object {
        private const val TAG = "BankConsentUseAccountRequisitesBottomSheet"
    }
}
