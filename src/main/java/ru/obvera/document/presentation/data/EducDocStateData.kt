package ru.obvera.document.presentation.data

import android.os.Parcel
import android.os.Parcelable

import ru.obvera.document.data.enums.EducationDocumentState
import ru.obvera.document_api.data.models.education.EducDocResponse
import ru.obvera.document_api.data.models.education.EducDocResultResponse

/**
 * Carries an education document's state, optional request and content responses, and an
 * update-sent flag through a Parcel. writeToParcel and the private constructor handle the four
 * fields in the same order.
 */
data class EducDocStateData(
    val state: EducationDocumentState,
    val requestData: EducDocResultResponse?,
    val contentData: EducDocResponse?,
    val isRequestUpdateSend: Boolean = false
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        EducationDocumentState.valueOf(parcel.readString()!!),
        parcel.readParcelable(EducDocStateData::class.java.classLoader),
        parcel.readParcelable(EducDocStateData::class.java.classLoader),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(state.name)
        // writeParcelable accepts null, which lets both response fields be absent.
        parcel.writeParcelable(requestData, flags)
        parcel.writeParcelable(contentData, flags)
        // The Boolean is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(if (isRequestUpdateSend) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EducDocStateData> {
        override fun createFromParcel(parcel: Parcel): EducDocStateData {
            return EducDocStateData(parcel)
        }

        override fun newArray(size: Int): Array<EducDocStateData?> {
            return arrayOfNulls(size)
        }
    }
}
