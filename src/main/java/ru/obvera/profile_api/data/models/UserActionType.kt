/*
 * Lists kinds of user action, each tied to a string resource for its display title. The enum is
 * Parcelable by constant name, so it can pass through Android bundles and intents.
 */
package ru.obvera.profile_api.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.obvera.profile_api.AppResources

enum class UserActionType(
    private val titleResId: Int,
) : Parcelable {
    /**
     * Gson reads and writes each constant as the JSON string given in its SerializedName.
     */
    @SerializedName("ALL")
    ALL(AppResources.ProfileStrings.user_action_type_all),

    @SerializedName("LOGIN")
    LOGIN(AppResources.ProfileStrings.user_action_type_login),

    @SerializedName("LOGIN_SSO")
    LOGIN_SSO(AppResources.ProfileStrings.user_action_type_login_sso),

    @SerializedName("SELECT_ORG")
    SELECT_ORG(AppResources.ProfileStrings.user_action_type_select_org),

    @SerializedName("LOGOUT")
    LOGOUT(AppResources.ProfileStrings.user_action_type_logout),

    @SerializedName("ACCOUNT_RECOVERY")
    ACCOUNT_RECOVERY(AppResources.ProfileStrings.user_action_type_account_recovery),

    @SerializedName("PASSWORD_CHANGE")
    PASSWORD_CHANGE(AppResources.ProfileStrings.user_action_type_password_change),

    @SerializedName("OTP_ENABLE")
    OTP_ENABLE(AppResources.ProfileStrings.user_action_type_otp_enable),

    @SerializedName("OTP_DISABLE")
    OTP_DISABLE(AppResources.ProfileStrings.user_action_type_otp_disable),

    @SerializedName("SECRET_QUESTION_CHANGE")
    SECRET_QUESTION_CHANGE(AppResources.ProfileStrings.user_action_type_secret_question_add),

    @SerializedName("SECRET_QUESTION_REMOVE")
    SECRET_QUESTION_REMOVE(AppResources.ProfileStrings.user_action_type_secret_question_remove),

    @SerializedName("DS_LOGIN_AVAILABILITY_CHANGE")
    DS_LOGIN_AVAILABILITY_CHANGE(AppResources.ProfileStrings.user_action_type_ds_login_availability_change),

    @SerializedName("MOBILE_CONFIRM")
    MOBILE_CONFIRM(AppResources.ProfileStrings.user_action_type_ds_login_mobile_confirm),

    @SerializedName("EMAIL_CONFIRM")
    EMAIL_CONFIRM(AppResources.ProfileStrings.user_action_type_email_confirm),

    @SerializedName("ANY")
    ANY(AppResources.ProfileStrings.user_action_type_any);

    /**
     * Returns a string resource id from AppResources.ProfileStrings, not the text itself.
     */
    fun getTitleResId() = titleResId

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable runtime looks
         * up when it reads a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserActionType> = Creator()
    }

    class Creator : Parcelable.Creator<UserActionType> {
        override fun createFromParcel(parcel: Parcel): UserActionType {
            // Reads back the name that writeToParcel wrote. valueOf throws
            // IllegalArgumentException for an unknown name, and the !! throws if the parcel holds
            // null, so both sides must use the same constant names.
            return UserActionType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UserActionType?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the constant name; titleResId is not written, since valueOf recovers the whole
     * constant from the name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
