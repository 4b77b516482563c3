package ru.obvera.payment.domain

import android.os.Parcel
import android.os.Parcelable

public class ErrorData(
    public val title: String,
    public val message: String,
    public val htmlMessage: String? = null,
    public val drawableId: Int?,
    public val messageLinkType: String? = null,
    public val isShouldUpdateApp: Boolean = false,
    public val isCloseButtonVisible: Boolean = false,
    public val isShowReturnToAllPayments: Boolean = false,
    public val isBackButtonInsteadOfCloseButton: Boolean = false,
    public val errorCode: String? = null,
    public val isErrorWidgetVisible: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Eleven fields in fixed order; the creator reads them in the same sequence, so a new field
     * must take the same position in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(htmlMessage)
        // Null takes one int (0), a value takes two (1, then the id); the flag lets null and every
        // int, including 0, round-trip.
        if (drawableId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(drawableId)
        }
        dest.writeString(messageLinkType)
        // Booleans go out as 1 or 0; the reader treats any nonzero int as true.
        dest.writeInt(if (isShouldUpdateApp) 1 else 0)
        dest.writeInt(if (isCloseButtonVisible) 1 else 0)
        dest.writeInt(if (isShowReturnToAllPayments) 1 else 0)
        dest.writeInt(if (isBackButtonInsteadOfCloseButton) 1 else 0)
        dest.writeString(errorCode)
        dest.writeInt(if (isErrorWidgetVisible) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorData) return false

        if (title != other.title) return false
        if (message != other.message) return false
        if (htmlMessage != other.htmlMessage) return false
        if (drawableId != other.drawableId) return false
        if (messageLinkType != other.messageLinkType) return false
        if (isShouldUpdateApp != other.isShouldUpdateApp) return false
        if (isCloseButtonVisible != other.isCloseButtonVisible) return false
        if (isShowReturnToAllPayments != other.isShowReturnToAllPayments) return false
        if (isBackButtonInsteadOfCloseButton != other.isBackButtonInsteadOfCloseButton) return false
        if (errorCode != other.errorCode) return false
        if (isErrorWidgetVisible != other.isErrorWidgetVisible) return false

        return true
    }

    /**
     * Fields are combined in equals order as result * 31 + field, with nulls and false adding 0
     * and true adding 1, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + (htmlMessage?.hashCode() ?: 0)
        result = 31 * result + (drawableId?.hashCode() ?: 0)
        result = 31 * result + (messageLinkType?.hashCode() ?: 0)
        result = 31 * result + (if (isShouldUpdateApp) 1 else 0)
        result = 31 * result + (if (isCloseButtonVisible) 1 else 0)
        result = 31 * result + (if (isShowReturnToAllPayments) 1 else 0)
        result = 31 * result + (if (isBackButtonInsteadOfCloseButton) 1 else 0)
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        result = 31 * result + (if (isErrorWidgetVisible) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ErrorData(title=$title, message=$message, htmlMessage=$htmlMessage, drawableId=$drawableId, messageLinkType=$messageLinkType, isShouldUpdateApp=$isShouldUpdateApp, isCloseButtonVisible=$isCloseButtonVisible, isShowReturnToAllPayments=$isShowReturnToAllPayments, isBackButtonInsteadOfCloseButton=$isBackButtonInsteadOfCloseButton, errorCode=$errorCode, isErrorWidgetVisible=$isErrorWidgetVisible)"
    }

    internal object ErrorDataParcelCreator : Parcelable.Creator<ErrorData> {
        override fun newArray(size: Int): Array<ErrorData?> = arrayOfNulls(size)

        /**
         * The !! on title and message throws if the parcel holds null there; the other strings
         * accept null.
         */
        override fun createFromParcel(source: Parcel): ErrorData = ErrorData(
            source.readString()!!,
            source.readString()!!,
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readString(),
            source.readInt() != 0
        )
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ErrorData> = ErrorDataParcelCreator
    }

}
