/*
 * One passport object nested inside PassportResponse; unlike the replies, it does not extend
 * ApiResponse.
 */
package ru.obvera.services_api.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Gson fills each nullable field from its snake_case key, and epguPassport is a nullable Boolean,
 * so null must be told apart from false.
 */
data class Passport (
        @field:SerializedName("epgu_id")
        val epguId: String?,

        @field:SerializedName("epgu_passport")
        val epguPassport: Boolean?,

        @field:SerializedName("id")
        val id: String?,

        @field:SerializedName("passport_type")
        val passportType: String?,

        @field:SerializedName("services")
        val services: List<Service>?,

        @field:SerializedName("short_title")
        val shortTitle: String?,

        @field:SerializedName("title")
        val title: String?
)
