/*
 * Holds a browser and screen profile as an immutable value and turns any instance into a JSON
 * string. The extension convertToString sits in the companion, so callers outside the class need
 * the companion in scope to call it.
 */
package ru.obvera.payment_api.data.model.commision

import org.json.JSONObject

data class BrowserInfo(
    val accept: String,
    val timezoneOffset: Int,
    val colorDepth: Int,
    val screenHeight: Int,
    val screenWidth: Int,
    val language: String,
    val userAgent: String,
    val windowHeight: Int,
    val windowWidth: Int,
    val javaEnabled: Boolean
)  {
    companion object{
        /**
         * Builds a new instance with the same fixed desktop values on every call.
         */
        fun mockBrowserInfo(): BrowserInfo {
            return BrowserInfo(
            accept="*/*",
            timezoneOffset=-180,
            colorDepth=16,
            screenHeight=1024,
            screenWidth=1280,
            language="ru-RU",
            userAgent="Mozilla /5.0 (Windows NT 6.1; Win64; x64; rv:80.0) Gecko/20100101 Firefox/80.0",
            windowHeight=1024,
            windowWidth=1280,
            javaEnabled=true
            )
        }
        fun BrowserInfo.convertToString(): String {
            val jsonObj = JSONObject()

            jsonObj.put("accept", accept)
            jsonObj.put("colorDepth", colorDepth)
            jsonObj.put("javaEnabled", javaEnabled)
            jsonObj.put("language", language)
            jsonObj.put("screenHeight", screenHeight)
            jsonObj.put("screenWidth", screenWidth)
            // The offset is written unchanged, so -180 in the sample appears as -180 in the JSON.
            jsonObj.put("timezoneOffset", timezoneOffset)
            jsonObj.put("userAgent", userAgent)
            jsonObj.put("windowHeight", windowHeight)
            jsonObj.put("windowWidth", windowWidth)

            // JSONObject escapes the string fields such as userAgent when rendering.
            return jsonObj.toString()
        }
    }
}
