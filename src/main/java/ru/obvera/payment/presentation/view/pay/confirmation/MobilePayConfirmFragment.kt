/*
 * Confirmation screen for paying from the phone balance. Each view model flow is bound to one view
 * through the small collect helper, and the two buttons call back into the view model. All the
 * text shown here, the timer message and whether the resend button is visible come from the view
 * model; this fragment only copies the values into its views.
 */
package ru.obvera.payment.presentation.view.pay.confirmation

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.Flow
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.payment.binding.MobilePayConfirmBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.pay.confirmation.MobilePayConfirmViewModel

/**
 * Подтверждение оплаты с баланса телефона: оператор прислал SMS, плательщик отвечает на него;
 * запрос можно повторить, когда истечёт отсчёт.
 */
class MobilePayConfirmFragment : BaseFragmentScreen<MobilePayConfirmViewModel, MobilePayConfirmBinding>() {

    override val viewModelType = MobilePayConfirmViewModel::class.java

    override val viewBindingType = MobilePayConfirmBinding::class.java

    override fun getViewBinding() = MobilePayConfirmBinding.inflate(layoutInflater)

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        with(viewModel) {
            collect(mobileTitleFlow) { binding.mpcTvTitle.text = it }
            collect(mobileNumberText) { binding.mpcTvNumber.text = it }
            collect(incidentDateText) { binding.mpcTvIncidentDate.text = it }
            collect(smsFromNumberFlow) { binding.mpcTvSmsFrom.text = it }
            collect(timerMessageFlow) { binding.mpcTvTimer.text = it }
            collect(canResendFlow) { binding.mpcBtnResend.isVisible = it }
            collect(buttonText) { binding.mpcBtnAction.text = it }
        }
    }

    /**
     * Wraps doInScopeRepeated, so each flow gets its own collector tied to the view lifecycle. The
     * action runs for every emitted value and replaces what the view showed before.
     */
    private fun <T> collect(flow: Flow<T>, action: (T) -> Unit) = doInScopeRepeated { flow.collect { action(it) } }

    override fun setUpViews() {
        super.setUpViews()
        // The resend button calls submitPayment again, while the main button goes through
        // onActionButtonClick, whose label comes from buttonText.
        binding.mpcBtnResend.setOnClickListener { viewModel.submitPayment() }
        binding.mpcBtnAction.setOnClickListener { viewModel.onActionButtonClick() }
    }
}
