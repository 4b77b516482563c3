package ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.newCard

import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.utils.AmountChecks

class NonEmptyWithBinValidator(private val payContract: PayContract) {
    suspend operator fun invoke(value: Double, bin: String?): Boolean {
        // Needs a valid amount and a non-null, non-empty bin argument.
        return AmountChecks.isValid(value) && !bin.isNullOrEmpty()
    }
}
