/*
 * Parcelable merchant description that converts to and from the xplat Merchant, which carries only
 * id and name.
 */
package com.yandex.pay.core.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Merchant(
    val id: MerchantID,
    val name: String,
    val origin: String
) : Parcelable {

    /**
     * Built anew on each access; origin is dropped here, so from must be given it again.
     */
    internal val xplat get() = com.yandex.xplat.yandex.pay.Merchant(id = id.value, name = name)

    companion object {
        fun from(xplat: com.yandex.xplat.yandex.pay.Merchant, origin: String) = Merchant(
            id = MerchantID.from(xplat.id),
            name = xplat.name,
            origin = origin,
        )
    }
}
