/*
 * Carries an optional result state and an optional list of accounts between Android components as
 * a Parcelable. The outer writeToParcel and the Parcel constructor mirror each other step by step.
 * Each writes a flag, then the state's enum name, then a flag, a count and each Account through
 * that Account's own writer and CREATOR. Any change to one side must be made to the other, or
 * later reads go out of step.
 */
package ru.obvera.payment_api.data.model.account

import android.os.Parcel
import android.os.Parcelable
import ru.obvera.payment_api.data.model.response.BankAccountsResultState

data class BankAccountsResultData(
    val state: BankAccountsResultState?,
    val accounts: List<Account>?
) : Parcelable {

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else BankAccountsResultState.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else kotlin.run {
            // The count written by writeToParcel sizes the list, so a count of 0 gives an empty
            // list rather than null, and empty and absent stay distinct.
            val size = parcel.readInt()
            val list = ArrayList<Account>(size)
            for (i in 0 until size) {
                // Each Account reads exactly five strings from the parcel, in the order its
                // writeToParcel writes them.
                list.add(Account.CREATOR.createFromParcel(parcel))
            }
            list
        }
    ) {
    }

    data class Account(
        val accountName: String?,
        val bankname: String?,
        val bik: String?,
        val cnumber: String?,
        val number: String?
    ) : Parcelable {
        /**
         * Reads the five strings in declaration order with no presence flags; readString may
         * return null, so every field stays nullable.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(accountName)
            parcel.writeString(bankname)
            parcel.writeString(bik)
            parcel.writeString(cnumber)
            parcel.writeString(number)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Account> {
            override fun createFromParcel(parcel: Parcel): Account {
                return Account(parcel)
            }

            override fun newArray(size: Int): Array<Account?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (state == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The state travels by enum name and comes back through valueOf, which throws if the
            // name matches no BankAccountsResultState constant.
            parcel.writeString(state.name)
        }
        if (accounts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(accounts.size)
            for (account in accounts) {
                account.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankAccountsResultData> {
        override fun createFromParcel(parcel: Parcel): BankAccountsResultData {
            return BankAccountsResultData(parcel)
        }

        override fun newArray(size: Int): Array<BankAccountsResultData?> {
            return arrayOfNulls(size)
        }
    }
}
