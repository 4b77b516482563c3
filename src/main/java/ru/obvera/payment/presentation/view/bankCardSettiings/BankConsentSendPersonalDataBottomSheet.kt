/*
 * Presents a bottom dialog that fills its consentText view with the strings its view model's
 * consent flow emits. The component injects dependencies, and observeViewModel ties the flow's
 * collection to the view lifecycle rather than the dialog's.
 */
package ru.obvera.payment.presentation.view.bankCardSettiings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.payment.binding.BottomSheetBankConsentSendPersonalDataBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.bankCardSettiings.BottomSheetBankConsentSendPersonalDataViewModel

class BankConsentSendPersonalDataBottomSheet : BaseBottomDialog<BottomSheetBankConsentSendPersonalDataViewModel, BottomSheetBankConsentSendPersonalDataBinding>() {

    override val viewModelType: Class<BottomSheetBankConsentSendPersonalDataViewModel> = BottomSheetBankConsentSendPersonalDataViewModel::class.java

    override fun inject() {
        // Needs an attached context, because requireContext throws when there is none.
        PaymentComponent.get(requireContext()).inject(this)
    }

    /**
     * super.observeViewModel runs before the consent collection is added, and its result is
     * returned as is.
     */
    override fun observeViewModel() = super.observeViewModel().also {
        // Obtained a single time, so each STARTED restart collects this same flow again.
        val consentFlow = viewModel.getConsent()
        val owner = viewLifecycleOwner
        // Collect only while the view is at least STARTED
        owner.lifecycleScope.launch {
            // Cancelled below STARTED, relaunched on return, and ended when the view lifecycle is
            // destroyed.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                consentFlow.collect {
                    // Each emission overwrites the previous text.
                    binding.consentText.text = it
                }
            }
        }
    }

    override val viewBinding get() = BottomSheetBankConsentSendPersonalDataBinding.inflate(layoutInflater)

    override val viewBindingType = BottomSheetBankConsentSendPersonalDataBinding::class.java


    companion object {
        private const val BottomSheetBankConsentSendPersonalDataBottomSheetTag = "BankConsentSendPersonalDataBottomSheet"
    }
}
