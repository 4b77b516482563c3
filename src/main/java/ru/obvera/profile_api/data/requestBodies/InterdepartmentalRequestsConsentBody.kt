/*
 * Models a consent request body keyed by ogrn, in which each element names a sysname and nests
 * purpose and action lists of sysname items; every field is nullable.
 */
package ru.obvera.profile_api.data.requestBodies

/**
 * тело запроса
 */
data class InterdepartmentalRequestsConsentBody(
    val ogrn: Long?,
    val elements: List<Element>?
) {

    data class Element(
        val sysname: String?,
        val purposes: Purpose?,
        val actions: Action?
    ) {

        data class Purpose(
            val elements: List<Item>?,
        )

        data class Action(
            val elements: List<Item>?,
        )

        /**
         * Shared by Purpose and Action, so both lists hold the same sysname-only item type.
         */
        data class Item(
            val sysname: String?
        ) {
            // serialized text keeps the "Element" label
            override fun toString(): String = "Element(sysname=$sysname)"
        }
    }
}
