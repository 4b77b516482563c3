/*
 * Gson-mapped answer to an account check, made of a required status and an optional account, bank,
 * confirmation timeout and bankOid. The nested Account holds the account fields, and accNum and
 * millisConfirmTimeOut derive convenience values from them.
 */
package ru.obvera.payment_api.data.model.account

import com.google.gson.annotations.SerializedName
import ru.obvera.epgunetwork.response.ApiResponse

data class AccountExistsResponse(
    @SerializedName("status")
    val status: CheckAccountStatus,

    @SerializedName("account")
    val account: Account? = null,

    @SerializedName("bank")
    val bank: BankElement? = null,

    @SerializedName("confirmTimeOut")
    val confirmTimeout: Long? = null,
    /** Идентификатор уже подключённого счёта: его удаляют перед подключением нового. */
    @SerializedName("bankOid")
    val bankOid: Int? = null

) : ApiResponse() {
    data class Account(
        @SerializedName("accountNumber")
        val accountNumber: String,

        @SerializedName("accountCNumber")
        val accountCNumber: String,

        @SerializedName("accountBIK")
        val accountBIK: String,

        @SerializedName("accountBankName")
        val accountBankName: String,

        @SerializedName("accountName")
        val accountName: String
    )

    /**
     * Null when the response carries no account.
     */
    val accNum: String?
        get() = account?.accountNumber

    /**
     * Treats the timeout as seconds and a missing timeout as 0, so 60 gives 60000 and null gives
     * 0.
     */
    val millisConfirmTimeOut: Long
        get() = (this.confirmTimeout ?: 0) * 1000
}
