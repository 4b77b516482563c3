/*
 * Pairs a one-letter result code with the list of accounts the server returned.
 */
package ru.obvera.payment_api.data.model.response

data class BankAccountsResult(
    val codeResult: BankAccountsResultState?,
    val accounts: List<Account>?
) {

    /**
     * Nested, so the type is referred to as BankAccountsResult.Account.
     */
    data class Account(
        val accountName: String?,
        val bankname: String?,
        val bik: String?,
        val cnumber: String?,
        val number: String?
    )
}
