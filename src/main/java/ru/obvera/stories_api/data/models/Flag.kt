/*
 * Yes/no flag that Gson reads from the JSON strings "Y" and "N".
 */
package ru.obvera.stories_api.data.models

import com.google.gson.annotations.SerializedName

enum class Flag {
    @SerializedName("Y")
    YES,

    @SerializedName("N")
    NO
}
