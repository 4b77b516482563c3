package ru.obvera.payment.presentation.view.pay.confirmation

import ru.obvera.payment.binding.Fragment3dsBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.pay.confirmation.PushPay3dsViewModel

/**
 *
 * Фрагмент реализующий 3ds для push.
 *
 * */
class PushPay3dsFragment : BasePay3dsFragment<PushPay3dsViewModel>() {

    /**
     * Uses the same Fragment3dsBinding layout as Pay3dsFragment; only the view model differs.
     */
    override val viewModelType = PushPay3dsViewModel::class.java

    override val viewBindingType = Fragment3dsBinding::class.java

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }

}
