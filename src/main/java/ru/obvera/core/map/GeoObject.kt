/*
 * Models one geocoder result and builds a suggestion string from its description and name.
 */
package ru.obvera.core.map

import com.google.gson.annotations.SerializedName

data class GeoObject(
    @SerializedName("Point")
    val point: Point?,
    val name: String?,
    val metaDataProperty: GeoObjectMetaDataProperty?,
    val description: String?
) {
    /**
     *
     * Возвращает описание без первой части (страны), дополненное названием объекта
     *
     * */
    fun getSuggestionWithoutCountry() =
        description
            ?.split(",")
            ?.drop(1)
            ?.toMutableList()
            ?.apply {
                // For description "A, B, C" and name "D", this gives "B, C, D". A null name leaves
                // an empty last item, so the result ends with ", ".
                add(name ?: "")
            }
            ?.joinToString(", ") {
                (it.trim())
            }
}
