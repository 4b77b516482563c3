package ru.obvera.payment.domain

import ru.obvera.payment_api.data.model.response.BankAccount

/** Банковский счёт в списке «Карты и счета»; [isActive] — принята ли оферта на получение выплат на счёт. */
data class PaymentItem(val account: BankAccount, val isActive: Boolean)
