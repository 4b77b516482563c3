/*
 * Lists the kinds of FAQ block elements; Gson maps each listed JSON string to its constant, and
 * value keeps the same string.
 */
package ru.obvera.faq_api.data

import com.google.gson.annotations.SerializedName

enum class ElementType(val value: String) {

    @SerializedName("category")
    CATEGORY("category"),

    @SerializedName("allCategories")
    ALL_CATEGORIES("allCategories"),

    @SerializedName("faq")
    FAQ("faq")

}
