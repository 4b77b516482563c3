/*
 * Models the first account-search response. Its status travels in JSON as an integer code, through
 * the Gson adapter attached to the Status enum. A code with no matching constant reads back as a
 * null status.
 */
package ru.obvera.authorization_api.data.responses.recovery

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import ru.obvera.epgunetwork.response.ApiResponse
import java.lang.reflect.Type

data class InitialFindAccountResponse(
    val requestId: String?,
    val status: Status?,
    val description: String?,
    val secretQuestion: String?
) : ApiResponse() {

    @JsonAdapter(Status.Serializer::class)
    enum class Status(val code: Int) {
        FoundSimplified(1),
        FoundStandard(2),
        SearchCompleted(3);

        // Statuses travel as their numeric codes
        object Serializer : JsonSerializer<Status>, JsonDeserializer<Status> {
            override fun serialize(src: Status?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
                // Hands the Int code to the context, so FoundStandard becomes 2; a null context
                // yields JsonNull.
                return context?.serialize(src?.code) ?: JsonNull.INSTANCE
            }

            override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Status? {
                // Maps the number back to a constant, so 3 gives SearchCompleted and 7 gives null.
                return json?.asNumber?.let { getStatusByCode(it.toInt()) }
            }
        }

        companion object {
            fun getStatusByCode(code: Int): Status? {
                // A linear scan where the first match wins, so each code must stay unique.
                return Status.values().firstOrNull { it.code == code }
            }
        }
    }
}
