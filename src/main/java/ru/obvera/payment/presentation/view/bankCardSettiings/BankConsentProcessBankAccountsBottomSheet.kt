/*
 * Shows a bottom dialog whose consentText view displays each string emitted by its view model's
 * consent flow. Dependencies come from PaymentComponent through inject, and observeViewModel
 * starts the collection on the view lifecycle.
 */
package ru.obvera.payment.presentation.view.bankCardSettiings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.payment.binding.BottomSheetBankConsentProcessBankAccountsBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.bankCardSettiings.BottomSheetBankConsentProcessBankAccountsViewModel

class BankConsentProcessBankAccountsBottomSheet : BaseBottomDialog<BottomSheetBankConsentProcessBankAccountsViewModel, BottomSheetBankConsentProcessBankAccountsBinding>() {

    override val viewModelType: Class<BottomSheetBankConsentProcessBankAccountsViewModel> = BottomSheetBankConsentProcessBankAccountsViewModel::class.java

    override fun inject() {
        // requireContext throws if the dialog is not yet attached, so this must only run once a
        // context exists.
        PaymentComponent.get(requireContext()).inject(this)
    }

    /**
     * The base setup runs first; also then adds the consent collection and returns the base result
     * unchanged.
     */
    override fun observeViewModel() = super.observeViewModel().also {
        // Fetched once, so every restart of the STARTED block below re-collects this same flow
        // instance.
        val consentFlow = viewModel.getConsent()
        val owner = viewLifecycleOwner
        // Collect only while the view is at least STARTED
        owner.lifecycleScope.launch {
            // The block is cancelled when the view drops below STARTED and relaunched when it
            // comes back, and it stops for good once the view lifecycle is destroyed.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                consentFlow.collect {
                    binding.consentText.text = it
                }
            }
        }
    }

    override val viewBinding get() = BottomSheetBankConsentProcessBankAccountsBinding.inflate(layoutInflater)

    override val viewBindingType = BottomSheetBankConsentProcessBankAccountsBinding::class.java


    companion object {
        private const val BottomSheetBankConsentProcessBankAccountsBottomSheetTag = "BankConsentProcessBankAccountsBottomSheet"
    }
}
