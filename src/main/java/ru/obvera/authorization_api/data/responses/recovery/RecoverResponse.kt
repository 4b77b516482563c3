/*
 * Models a confirmation-step response with ttl and attempts counters, and unlike the other
 * responses it does not extend ApiResponse. ConfirmationStatus uses the same integer-code adapter
 * scheme, so unmatched codes deserialize to null.
 */
package ru.obvera.authorization_api.data.responses.recovery

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type

data class RecoverResponse(
    val requestId: String?,
    val status: ConfirmationStatus?,
    val description: String?,
    val ttl: Int?,
    val attempts: Int?
) {

    @JsonAdapter(ConfirmationStatus.Serializer::class)
    enum class ConfirmationStatus(val code: Int) {
        CodeAwaiting(1),
        WrongCode(2),
        AttemptsExceeded(3),
        CodeExpired(4),
        Completed(5);

        // Statuses travel as their numeric codes
        object Serializer : JsonSerializer<ConfirmationStatus>, JsonDeserializer<ConfirmationStatus> {
            override fun serialize(
                src: ConfirmationStatus?,
                typeOfSrc: Type?,
                context: JsonSerializationContext?
            ): JsonElement {
                // Writes the constant's code, so AttemptsExceeded becomes 3; a null context gives
                // JsonNull.
                return context?.serialize(src?.code) ?: JsonNull.INSTANCE
            }

            override fun deserialize(
                json: JsonElement?,
                typeOfT: Type?,
                context: JsonDeserializationContext?
            ): ConfirmationStatus? {
                // Converts through byCode, so 5 gives Completed and 0 gives null; toInt truncates
                // fractional numbers.
                return json?.asNumber?.let { byCode(it.toInt()) }
            }
        }

        companion object {
            fun byCode(code: Int): ConfirmationStatus? {
                // Returns the first constant whose code equals the argument, or null when none
                // matches.
                return values().firstOrNull { it.code == code }
            }
        }
    }
}
