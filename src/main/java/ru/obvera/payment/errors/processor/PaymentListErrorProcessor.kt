package ru.obvera.payment.errors.processor

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

/** Ошибка загрузки списков оплат; [PaymentListErrorType.Accruals.Reset] снимает ошибку начислений. */
sealed interface PaymentListErrorType {
    sealed interface Accruals : PaymentListErrorType {
        object Reset : Accruals
    }
}

@Singleton
class PaymentListErrorProcessor @Inject constructor() {

    /** Текущая ошибка списков; null — ошибки нет. */
    val error = MutableStateFlow<PaymentListErrorType?>(null)

    fun process(type: PaymentListErrorType) {
        error.value = type.takeUnless { it is PaymentListErrorType.Accruals.Reset }
    }
}
