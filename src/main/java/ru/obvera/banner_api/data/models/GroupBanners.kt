/*
 * Through SerializedName, Gson maps the string mp_gu_main to MP_GU_MAIN.
 */
package ru.obvera.banner_api.data.models

import com.google.gson.annotations.SerializedName

enum class GroupBanners(val value: String) {
    @SerializedName("mp_gu_main")
    MP_GU_MAIN("mp_gu_main")
}
