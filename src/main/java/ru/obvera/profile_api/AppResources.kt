/*
 * Re-exports this module's generated R ids as plain vals so that model code can name resources
 * through one object: the password rule badge drawables and the titles of the user action types.
 * Each val copies one R field of the same name, and each nested object is initialised on first
 * access.
 */
package ru.obvera.profile_api

/**
 * The resources that this module's models name: the password rule badges and the titles of the
 * user action types.
 */
object AppResources {

    /**
     * Three badge drawable ids, named exactly as in R.drawable.
     */
    object drawable {
        val ic_badge_none = R.drawable.ic_badge_none
        val ic_badge_right = R.drawable.ic_badge_right
        val ic_badge_wrong = R.drawable.ic_badge_wrong
    }

    /**
     * One title string id per user action type, named exactly as in R.string.
     */
    object ProfileStrings {
        val user_action_type_all = R.string.user_action_type_all
        val user_action_type_any = R.string.user_action_type_any
        val user_action_type_login = R.string.user_action_type_login
        val user_action_type_login_sso = R.string.user_action_type_login_sso
        val user_action_type_select_org = R.string.user_action_type_select_org
        val user_action_type_logout = R.string.user_action_type_logout
        val user_action_type_account_recovery = R.string.user_action_type_account_recovery
        val user_action_type_password_change = R.string.user_action_type_password_change
        val user_action_type_otp_enable = R.string.user_action_type_otp_enable
        val user_action_type_otp_disable = R.string.user_action_type_otp_disable
        val user_action_type_secret_question_add = R.string.user_action_type_secret_question_add
        val user_action_type_secret_question_remove = R.string.user_action_type_secret_question_remove
        val user_action_type_email_confirm = R.string.user_action_type_email_confirm
        val user_action_type_ds_login_availability_change = R.string.user_action_type_ds_login_availability_change
        val user_action_type_ds_login_mobile_confirm = R.string.user_action_type_ds_login_mobile_confirm
    }
}
