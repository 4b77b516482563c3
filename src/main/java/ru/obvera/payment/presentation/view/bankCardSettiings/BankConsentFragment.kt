/*
 * Screen for consent to receive accounts from a bank. setUpViews forwards each tap to the view
 * model, and observeViewModel keeps the bank name, the send button and the result handling in step
 * with its flows. A result carrying accounts moves on to choosing one of them. Any other non-null
 * state except T goes to onBankAccountsState.
 */
package ru.obvera.payment.presentation.view.bankCardSettiings

import kotlinx.coroutines.flow.combine
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.payment.binding.FragmentBankConsentBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.bankCardSettiings.BankConsentViewModel
import ru.obvera.payment_api.data.model.response.BankAccountsResultState

/**
 * Согласие на получение счетов из банка: банк, условия (каждое открывается своей шторкой), отметка
 * согласия и отправка. Полученные из банка счета ведут к выбору счёта, иной итог — к его экрану.
 */
class BankConsentFragment : BaseFragmentScreen<BankConsentViewModel, FragmentBankConsentBinding>() {

    override fun getViewBinding(): FragmentBankConsentBinding = FragmentBankConsentBinding.inflate(layoutInflater)

    override val viewBindingType = FragmentBankConsentBinding::class.java

    override val viewModelType = BankConsentViewModel::class.java

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        with(binding) {
            fbcToolbar.setNavigationOnClickListener { viewModel.close() }
            fbcCbAgreement.setOnCheckedChangeListener { _, checked -> viewModel.onAgreementChecked(checked) }
            fbcBtnSendPersonalData.setOnClickListener { viewModel.onSendPersonalDataClicked() }
            fbcBtnProcessAccounts.setOnClickListener { viewModel.onProcessAccountsClicked() }
            fbcBtnUseRequisites.setOnClickListener { viewModel.onUseRequisitesClicked() }
            fbcBtnSend.setOnClickListener { viewModel.sendBankConsents() }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        doInScopeRepeated {
            viewModel.bankElement.collect { binding.fbcTvBankName.text = it?.name }
        }
        doInScopeRepeated {
            // combine emits again whenever either flow changes, pairing it with the latest value
            // of the other. For example, a bank is set but the box is unticked gives false, so the
            // send button stays disabled.
            combine(viewModel.bankElement, viewModel.agreementChecked) { bank, checked -> bank != null && checked }
                .collect { binding.fbcBtnSend.isEnabled = it }
        }
        doInScopeRepeated {
            // Resources without data are skipped, so loading and error emissions leave this screen
            // unchanged.
            viewModel.state.collect { resource ->
                val result = resource.dataOrNull ?: return@collect
                val items = result.items
                when {
                    // A non-empty items list takes priority over state. The two view model calls
                    // run in this order, and the items are copied into a new ArrayList.
                    !items.isNullOrEmpty() -> {
                        viewModel.onOpenAccountsClicked()
                        viewModel.onAccountsSelected(ArrayList(items))
                    }
                    // A null state or state T does nothing. A result with empty items reaches this
                    // branch as well.
                    result.state != null && result.state != BankAccountsResultState.T -> viewModel.onBankAccountsState(result.state)
                }
            }
        }
    }
}
