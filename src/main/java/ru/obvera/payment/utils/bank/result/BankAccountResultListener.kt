package ru.obvera.payment.utils.bank.result

import ru.obvera.payment_api.data.model.account.BankAccountsResultData

/**
 * Получатель ответов [BankAccountResultManager].
 */
interface BankAccountResultListener {

    /** Очередной ответ банка [bankAccountsResultData]: состояние и найденные счета. */
    fun onBankAccountResult(bankAccountsResultData: BankAccountsResultData)

    /** Запрос не удался с кодом [errorCode]; [repeatAction] запрашивает снова. */
    fun showError(errorCode: Int?, repeatAction: () -> Unit)
}
