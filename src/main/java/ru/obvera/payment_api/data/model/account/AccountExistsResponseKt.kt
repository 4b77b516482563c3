package ru.obvera.payment_api.data.model.account

/**
 * Maps the account fields of the check answer onto the requisites account.
 */
fun AccountExistsResponse.Account.toBankRequisitesAccount() = BankAccountsResultData.Account(
    accountName = this.accountName,
    bankname = this.accountBankName,
    bik = this.accountBIK,
    cnumber = this.accountCNumber,
    number = this.accountNumber
)
