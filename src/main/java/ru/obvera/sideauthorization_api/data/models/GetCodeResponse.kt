/*
 * Describes the state of a code request; only requestId is non-null, so every other field may be
 * null and must be checked before use.
 */
package ru.obvera.sideauthorization_api.data.models

import com.google.gson.annotations.SerializedName
import ru.obvera.epgunetwork.response.ApiResponse

/**
 * Several Kotlin names differ from their keys: disallowed_permissions becomes permissions, icon
 * becomes appLogoUrl, sys_name becomes appName, mob_name becomes deviceName; otp_data and
 * otp_details share the OtpData type.
 */
data class GetCodeResponse(
    @SerializedName("request_id")
    val requestId: String,
    @SerializedName("mfa")
    val mfa: Mfa?,
    @SerializedName("status")
    val status: ConfirmStatus?,
    @SerializedName("otp_data")
    val otpConfiguration: OtpData?,
    @SerializedName("otp_details")
    val smsCodeVerifyDetails: OtpData?,
    @SerializedName("disallowed_permissions")
    val permissions: List<SideAuthPermission>?,
    @SerializedName("scopes_to_delegate")
    val scopes: List<SideAuthScope>?,
    @SerializedName("access_code_details")
    val accessCodeDetails: AccessCodeDetails?,
    @SerializedName("icon")
    val appLogoUrl: String?,
    @SerializedName("sys_name")
    val appName: String?,
    @SerializedName("mob_name")
    val deviceName: String?
) : ApiResponse()
