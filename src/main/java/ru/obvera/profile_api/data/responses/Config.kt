/*
 * Gson-parsed API reply holding two feature flags and an optional ndflConfig object.
 */
package ru.obvera.profile_api.data.responses

import com.google.gson.annotations.SerializedName

import ru.obvera.epgunetwork.response.ApiResponse

data class Config(
    @SerializedName("new.change.ctts.process.switched.off")
    val newChangeCttsProcessSwitchedOff: Boolean,
    @SerializedName("validate.new.ctts.days.lk.visibility")
    val validateNewCttsDaysLkVisibility: Boolean,
    val ndflConfig: NdflConfig?,
) : ApiResponse()
