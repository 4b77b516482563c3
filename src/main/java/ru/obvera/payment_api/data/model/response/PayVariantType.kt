/*
 * Payment variants that Gson maps from JSON strings using the exact SerializedName values.
 */
package ru.obvera.payment_api.data.model.response

import com.google.gson.annotations.SerializedName

enum class PayVariantType {
    @SerializedName(value = "BANK_CARD")
    BANK_CARD,

    @SerializedName(value = "EMONEY")
    EMONEY,

    /**
     * This value and gpay_mobibank are lowercase, so they differ from their constant names.
     */
    @SerializedName(value = "samsung_pay")
    SAMSUNG_PAY,

    @SerializedName(value = "GOOGLE_PAY")
    GOOGLE_PAY,

    @SerializedName(value = "gpay_mobibank")
    GOOGLE_PAY_MOBIBANK,

    @SerializedName(value = "MPHONE")
    MPHONE,

    @SerializedName(value = "YANDEX_PAY")
    YANDEX_PAY,
}
