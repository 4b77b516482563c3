package ru.obvera.payment_api.data.model.account

/**
 * Maps accountCNumber to corrAccount; the other fields copy across under matching names.
 */
fun AccountExistsResponse.Account.toBankRequisitesAccount() = BankAccountsResultData.Account(
    accName = this.accountName,
    bankName = this.accountBankName,
    bik = this.accountBIK,
    corrAccount = this.accountCNumber,
    accountNumber = this.accountNumber
)
