package ru.obvera.payment.data.uin

import android.os.Parcel
import android.os.Parcelable
import ru.obvera.payment.PaymentResources

public class UinBillError(
    public val billNumber: String,
    public val title: String,
    public val errorText: String?,
    private val isPaid: Boolean = false,
    private val textColor: Int = PaymentResources.ColorResources.black_rtl,
    public val imgErrorRes: Int? = null,
    public val isMultiselectWarning: Boolean = false
) : Parcelable, ErrorProvider {

    override val errorType: ErrorType = ErrorType.ERROR

    override fun describeContents(): Int = 0

    /**
     * The private isPaid and textColor are parceled too, so a recreated instance keeps them even
     * though callers cannot read them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(billNumber)
        dest.writeString(title)
        dest.writeString(errorText)
        dest.writeInt(if (isPaid) 1 else 0)
        dest.writeInt(textColor)
        // Flag 0 means no image; otherwise 1 is followed by the resource id, so this takes one or
        // two ints.
        if (imgErrorRes == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(imgErrorRes)
        }
        dest.writeInt(if (isMultiselectWarning) 1 else 0)
    }

    internal object UinBillErrorParcelCreator : Parcelable.Creator<UinBillError> {
        override fun newArray(size: Int): Array<UinBillError?> = arrayOfNulls(size)

        /**
         * Reads follow write order; billNumber and title must be non-null or !! throws.
         */
        override fun createFromParcel(source: Parcel): UinBillError = UinBillError(
            source.readString()!!,
            source.readString()!!,
            source.readString(),
            source.readInt() != 0,
            source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readInt() != 0
        )
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<UinBillError> = UinBillErrorParcelCreator
    }

}
