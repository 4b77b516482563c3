package ru.obvera.payment.mapper

import ru.obvera.payment.R
import ru.obvera.payment_api.data.model.account.BankElement

/** Банки [banks] для списка: пока логотип банка не загружен, виден общий значок банка. */
fun mapBanks(banks: List<BankElement>): List<BankElement> = banks.map { it.copy(iconDrawable = R.drawable.ic_empty_bank_icon) }
