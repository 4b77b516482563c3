/*
 * Models a response listing consents for interdepartmental requests, with every field nullable.
 * Each element holds organisation details, an expiry in minutes and nested scope, purpose and
 * action collections, each carrying its own stateFacts and size. Element turns that expiry into a
 * displayable date.
 */
package ru.obvera.profile_api.data.responses

import android.text.format.DateUtils
import java.util.Date
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.epgunetwork.response.ApiResponse

/**
 * Данные о согласиях на межведомственные запросы.
 */
data class InterdepartmentalRequestsConsentResponse(
    val stateFacts: List<String>?,
    val size: Int?,
    val elements: List<Element>?,
) : ApiResponse() {
    /**
     * One consent entry; expiredOn counts minutes from the moment the date is requested, not from
     * a fixed timestamp.
     */
    data class Element(
        val stateFacts: List<String>?,
        val orgId: Int?,
        val sysname: String?,
        val name: String?,
        val description: String?,
        val orgShortName: String?,
        val ogrn: String?,
        val orgAddress: String?,
        val expiredOn: Long?, // expiredOn -- в минутах
        val scopeMode: String?,
        val scopes: Scope?,
        val purposes: Purpose?,
        val actions: Action?,
        val origRequestDateTime: String?,
        val timeStamp: String?
    ) {
        /**
         * Scope elements are plain strings, while purposes and actions share Detail entries.
         */
        data class Scope(
            val stateFacts: List<String>?,
            val size: Int?,
            val elements: List<String>?
        )

        data class Purpose(
            val stateFacts: List<String>?,
            val size: Int?,
            val elements: List<Detail>?,
        )

        data class Action(
            val stateFacts: List<String>?,
            val size: Int?,
            val elements: List<Detail>?,
        )

        data class Detail(
            val stateFacts: List<String>?,
            val sysname: String?,
            val name: String?,
        ) {
            // Строковое представление использует имя "Element"
            override fun toString(): String =
                "Element(stateFacts=$stateFacts, sysname=$sysname, name=$name)"
        }

        /**
         * Adds expiredOn minutes to the current time and formats the result as dd.MM.yyyy; a null
         * expiredOn gives today's date. For example, 1440 minutes adds 86,400,000 ms and yields
         * tomorrow's date.
         */
        fun getExpiredDateString(): String = Date().time
            .plus(DateUtils.MINUTE_IN_MILLIS * (this.expiredOn ?: 0L))
            .let { expiredMoment -> DateFormatter.format(expiredMoment, "dd.MM.yyyy", false) }
    }
}
