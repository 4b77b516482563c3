package ru.obvera.payment.data.uin

import android.os.Parcel
import android.os.Parcelable
import ru.obvera.payment_api.data.model.PayerIdType

public class UinAdditionalDocument(
    public val payerIdType: PayerIdType? = null,
    public val uinNumber: String? = null,
    public val billRequestId: String? = null,
    public val payerIdNum: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Field order here is the parcel layout; the three strings may be null and are read back as
     * null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0/1 flag comes before the name so the reader knows whether a string follows; null
        // writes only the 0.
        if (payerIdType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(payerIdType.name)
        }
        dest.writeString(uinNumber)
        dest.writeString(billRequestId)
        dest.writeString(payerIdNum)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UinAdditionalDocument) return false

        if (payerIdType != other.payerIdType) return false
        if (uinNumber != other.uinNumber) return false
        if (billRequestId != other.billRequestId) return false
        if (payerIdNum != other.payerIdNum) return false

        return true
    }

    override fun hashCode(): Int {
        var result = payerIdType?.hashCode() ?: 0
        result = 31 * result + (uinNumber?.hashCode() ?: 0)
        result = 31 * result + (billRequestId?.hashCode() ?: 0)
        result = 31 * result + (payerIdNum?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UinAdditionalDocument(payerIdType=$payerIdType, uinNumber=$uinNumber, billRequestId=$billRequestId, payerIdNum=$payerIdNum)"
    }

    internal object UinAdditionalDocumentParcelCreator : Parcelable.Creator<UinAdditionalDocument> {
        override fun newArray(size: Int): Array<UinAdditionalDocument?> = arrayOfNulls(size)

        /**
         * Kotlin evaluates arguments left to right, so this order must match writeToParcel
         * exactly. PayerIdType.valueOf throws if the stored name no longer matches a constant.
         */
        override fun createFromParcel(source: Parcel): UinAdditionalDocument = UinAdditionalDocument(
            if(source.readInt() == 0) null else PayerIdType.valueOf(source.readString()!!),
            source.readString(),
            source.readString(),
            source.readString()
        )
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<UinAdditionalDocument> = UinAdditionalDocumentParcelCreator
    }

}
