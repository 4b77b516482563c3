/*
 * Standard 3ds confirmation screen: it reuses BasePay3dsFragment and supplies only
 * Pay3dsViewModel, the Fragment3dsBinding layout (imported as FragmentPay3dsBinding) and injection
 * through PaymentComponent.
 */
package ru.obvera.payment.presentation.view.pay.confirmation

import ru.obvera.payment.binding.Fragment3dsBinding as FragmentPay3dsBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.pay.confirmation.Pay3dsViewModel

/**
 *
 * Стандартный фрагмент реализующий 3ds.
 *
 * */
class Pay3dsFragment : BasePay3dsFragment<Pay3dsViewModel>() {

    override val viewModelType = Pay3dsViewModel::class.java

    override val viewBindingType = FragmentPay3dsBinding::class.java

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }
}
