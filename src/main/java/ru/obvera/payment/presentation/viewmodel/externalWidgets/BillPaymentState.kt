package ru.obvera.payment.presentation.viewmodel.externalWidgets

/** Состояние счёта внешнего виджета: к оплате, оплачен, ошибка (можно повторить), уже оплачен (ошибка), другая ошибка. */
enum class BillPaymentState { READY_TO_PAY, PAID, ERROR, ERROR_PAID, OTHER_ERROR }

