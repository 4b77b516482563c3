package ru.obvera.payment_api.data.model.fns

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize
import ru.obvera.payment_api.data.model.response.PayVariantType

@Parcelize
data class PayMethod(val code: String?) : Parcelable {

    // The pay variant whose enum name equals the code, or null if none matches.
    val payVariantType: PayVariantType? get() {
        PayVariantType.values().forEach {
            // The match is case-sensitive on the enum name, so a null or unknown code ends in
            // null.
            if (it.name == code)
                return it
        }
        return null
    }
}
