/*
 * One service entry listed in a Passport; Gson fills these nullable fields, and online is a
 * Boolean object, so a missing key reads as null rather than false.
 */
package ru.obvera.services_api.data.responses

import com.google.gson.annotations.SerializedName

data class Service (
        @field:SerializedName("epgu_id")
        val epguId: String?,

        @field:SerializedName("epgu_url_title")
        val epguUrlTitle: String?,

        @field:SerializedName("online")
        val online: Boolean?,

        @field:SerializedName("full_title")
        val fullTitle: String?,

        @field:SerializedName("title")
        val title: String?,

        @field:SerializedName("url")
        val url: String?,

        @field:SerializedName("service_recipients")
        val serviceRecipients: String?
)
