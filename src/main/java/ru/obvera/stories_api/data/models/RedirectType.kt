/*
 * Redirect kinds Gson reads from "browser_url", "screen" and "service"; SmallButton parcels them
 * by constant name.
 */
package ru.obvera.stories_api.data.models

import com.google.gson.annotations.SerializedName

enum class RedirectType {
    @SerializedName("browser_url")
    BROWSER_URL,

    @SerializedName("screen")
    SCREEN,

    @SerializedName("service")
    SERVICE
}
