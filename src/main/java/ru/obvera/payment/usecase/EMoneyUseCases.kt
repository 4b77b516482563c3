package ru.obvera.payment.usecase

import javax.inject.Inject
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.data.payOptions.PayOptionData
import ru.obvera.payment.data.payOptions.PayOptionType
import ru.obvera.payment.storage.PayStorage

/** Операторы электронных денег, через которых можно оплатить счета: такие способы оплаты среди загруженных к оплате. */
class GetEMoneyListUseCase @Inject constructor(private val payStorage: PayStorage) {
    suspend operator fun invoke(): Result<List<PayOptionData>> =
        Result.success(payStorage.getOptions().orEmpty().filter(PayOptionType.EMONEY::check).map(::PayOptionData))
}

/** Выбранный оператор электронных денег становится способом оплаты. */
class SetEMoneyOperatorUseCase @Inject constructor(private val payContract: PayContract) {
    suspend operator fun invoke(operator: PayOptionData) {
        payContract.payOptions().value = operator
        operator.option()?.let(payContract::selectOption)
    }
}
