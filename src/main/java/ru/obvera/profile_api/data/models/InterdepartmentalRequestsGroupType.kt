/*
 * Groups of interdepartmental requests; SerializedName sets the JSON name Gson uses for each
 * constant, and SINGLE has no title resource, so titleResId is nullable.
 */
package ru.obvera.profile_api.data.models

import com.google.gson.annotations.SerializedName

import ru.obvera.profile_api.R

enum class InterdepartmentalRequestsGroupType(
    val titleResId: Int?
) {
    @SerializedName("CONS")
    CONS(R.string.interdepartmental_requests_group_type_cons),
    @SerializedName("NUMBER")
    NUMBER(R.string.interdepartmental_requests_group_type_number),
    @SerializedName("FRGU")
    FRGU(R.string.interdepartmental_requests_group_type_frgu),
    @SerializedName("SINGLE")
    SINGLE(null)
}
