/*
 * Sort options, each pairing a numeric code with a lowercase name.
 */
package ru.obvera.payment_api.data.model

enum class SortEnum(val sortTypeCode: Int, val sortType: String) {
    DOCUMENT(0, "document"),
    DISCOUNT(1, "discount")
}
