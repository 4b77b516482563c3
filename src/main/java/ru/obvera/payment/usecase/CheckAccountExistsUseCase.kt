package ru.obvera.payment.usecase

import javax.inject.Inject
import ru.obvera.payment_api.data.model.account.AccountExistsResponse

/** Есть ли у пользователя счёт для выплат ([AccountExistsResponse.accNum]) — то же, что [SetAccountUseCase.checkAccount]. */
class CheckAccountExistsUseCase @Inject constructor(private val setAccountUseCase: SetAccountUseCase) {
    suspend fun checkAccountExists(): Result<AccountExistsResponse> = setAccountUseCase.checkAccount()

    suspend fun execute(): Result<AccountExistsResponse> = checkAccountExists()
}
