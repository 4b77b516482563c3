package ru.obvera.payment.domain

import android.os.Parcel
import android.os.Parcelable

public class BankInfoItem(
    public val bankName: String,
    public val bic: String,
    public val corrAccountNumber: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Order is bankName, bic, corrAccountNumber and must match the creator; only the last may be
     * null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bankName)
        dest.writeString(bic)
        dest.writeString(corrAccountNumber)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankInfoItem) return false

        if (bankName != other.bankName) return false
        if (bic != other.bic) return false
        if (corrAccountNumber != other.corrAccountNumber) return false

        return true
    }

    /**
     * Uses the same three fields as equals, so equal items hash alike; a null corrAccountNumber
     * adds 0.
     */
    override fun hashCode(): Int {
        var result = bankName.hashCode()
        result = 31 * result + bic.hashCode()
        result = 31 * result + (corrAccountNumber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BankInfoItem(bankName=$bankName, bic=$bic, corrAccountNumber=$corrAccountNumber)"
    }

    internal object BankInfoItemParcelCreator : Parcelable.Creator<BankInfoItem> {
        override fun newArray(size: Int): Array<BankInfoItem?> = arrayOfNulls(size)

        /**
         * Arguments are read left to right, so a null bankName or bic in the parcel throws here.
         */
        override fun createFromParcel(source: Parcel): BankInfoItem =
            BankInfoItem(source.readString()!!, source.readString()!!, source.readString())
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<BankInfoItem> = BankInfoItemParcelCreator
    }

}
