/*
 * Kinds of contact channel. Each constant carries the short code that Gson uses as its JSON value,
 * while Contact parcels store the constant name instead.
 */
package ru.obvera.document_api.data.models

import com.google.gson.annotations.SerializedName

enum class ContactType(val type: String) {
    @SerializedName("NONE")
    NONE("NONE"),

    @SerializedName("PHN")
    HOME_PHONE("PHN"),

    @SerializedName("EML")
    EMAIL("EML"),

    @SerializedName("MBT")
    MOBILE("MBT"),

    @SerializedName("CEM")
    WORK_EMAIL("CEM"),

    @SerializedName("CPH")
    WORK_PHONE("CPH");
}
