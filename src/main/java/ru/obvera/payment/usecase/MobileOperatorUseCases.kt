package ru.obvera.payment.usecase

import javax.inject.Inject
import ru.obvera.payment.data.MobileOperator
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.data.payOptions.PayOptionType
import ru.obvera.payment.storage.PayStorage

/** Операторы связи, с баланса телефона у которых можно оплатить счета: способы оплаты с телефона среди загруженных к оплате. */
class GetMobileOperatorsUseCase @Inject constructor(private val payStorage: PayStorage) {
    suspend operator fun invoke(): Result<List<MobileOperator>> =
        Result.success(payStorage.getOptions().orEmpty().filter(PayOptionType.MPHONE::check).map(::MobileOperator))
}

/** Выбранный оператор связи становится способом оплаты. */
class SetMobileOperatorUseCase @Inject constructor(private val payContract: PayContract) {
    suspend operator fun invoke(mobileOperator: MobileOperator) {
        mobileOperator.option?.let(payContract::selectOption)
    }
}
