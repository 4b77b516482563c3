/*
 * Turns a disclaimer's first message string into a MessageV2. Gson is tried first. If Gson rejects
 * the string, a JSONObject reader tries again field by field and leaves the button null.
 */
package ru.obvera.disclaimer_api.data.models

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

fun DisclaimerDto.parseMessage(): MessageV2? {
    var result: MessageV2? = null
    // Only the first message counts. A null or empty list, or a null message string, returns null.
    val message = messages?.firstOrNull()
    message?.message?.let { messageStr ->
        try {
            result = Gson().fromJson<MessageV2>(messageStr, object : com.google.gson.reflect.TypeToken<MessageV2>(){}.type)
        } catch (e: IllegalStateException) {
            result = parseMessageWithEmptyButton(messageStr)
        } catch (e: JsonSyntaxException) {
            result = parseMessageWithEmptyButton(messageStr)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
    return result
}

/**
 * Every listed field must be present with the right type, or getString or getBoolean throws. In
 * that case the error is logged and null is returned.
 */
private fun parseMessageWithEmptyButton(messageStr: String): MessageV2? {
    var result: MessageV2? = null
    try {
        val json = JSONObject(messageStr)
        result = MessageV2(
            appType = json.getString(MessageV2.FIELD_NAME_APP_TYPE),
            button = null,
            closable = json.getBoolean(MessageV2.FIELD_NAME_CLOSABLE),
            img = json.getString(MessageV2.FIELD_NAME_IMG),
            text = json.getString(MessageV2.FIELD_NAME_TEXT),
            title = json.getString(MessageV2.FIELD_NAME_TITLE),
            version = json.getString(MessageV2.FIELD_NAME_VERSION)
        )
    } catch (ex: JSONException){
        Timber.e(ex)
    }
    return result
}
