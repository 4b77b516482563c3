package ru.obvera.payment

/**
 * Идентификаторы переменных data binding модуля оплаты (как в [ru.obvera.payment.binding.PaymentDataBinding]).
 */
object PaymentBindingVariables {
    const val item = 1
    const val viewModel = 2
}
