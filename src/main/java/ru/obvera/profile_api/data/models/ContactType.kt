/*
 * Gson reads and writes each constant by its short code through @SerializedName, while the Contact
 * parcel uses the constant name instead.
 */
package ru.obvera.profile_api.data.models

import com.google.gson.annotations.SerializedName

/**
 * types of contacts
 */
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
    WORK_PHONE("CPH")
}
