/*
 * Exposes this module's layout, view-id and string resource ids as static fields, grouped in three
 * nested objects. Each entry copies the R value of the same name. @JvmField turns each val into a
 * public static field with no getter, so Java code reads, for example,
 * AuthResources.StringResources.login_use_server as a plain field.
 */
package ru.obvera.authorization

/**
 * Ресурсы модуля, к которым обращаются экраны и привязки (в том числе из Java).
 */
object AuthResources {

    /**
     * Layout ids. Each is read from R when this nested object is first initialized, because a val,
     * unlike a const, is assigned at run time.
     */
    object AuthorizationLayoutIds {
        @JvmField val fragment_additional_user_data_enter_widget = R.layout.fragment_additional_user_data_enter_widget
        @JvmField val fragment_captcha_widget = R.layout.fragment_captcha_widget
        @JvmField val fragment_choose_confirmation_contact_wiget = R.layout.fragment_choose_confirmation_contact_wiget
        @JvmField val fragment_confirm_password_change = R.layout.fragment_confirm_password_change
        @JvmField val fragment_find_account = R.layout.fragment_find_account
        @JvmField val fragment_inital_user_data_enter_widget = R.layout.fragment_inital_user_data_enter_widget
        @JvmField val fragment_login_native = R.layout.fragment_login_native
        @JvmField val fragment_login_phone_mail_widget = R.layout.fragment_login_phone_mail_widget
        @JvmField val fragment_login_qr_widget = R.layout.fragment_login_qr_widget
        @JvmField val fragment_login_snils_widget = R.layout.fragment_login_snils_widget
        @JvmField val fragment_new_password = R.layout.fragment_new_password
        @JvmField val fragment_secret_question_enter_widget = R.layout.fragment_secret_question_enter_widget
        @JvmField val item_new_password_rule = R.layout.item_new_password_rule
        @JvmField val view_forgot_password = R.layout.view_forgot_password
        @JvmField val view_login_button = R.layout.view_login_button
        @JvmField val view_login_pass_error = R.layout.view_login_pass_error
    }

    object AuthorizationViewIds {
        @JvmField val ffa_fl_container = R.id.ffa_fl_container
    }

    /**
     * String ids. The names match R.string entries one for one, so renaming a string resource also
     * means renaming its field here.
     */
    object StringResources {
        @JvmField val login_from_recovery_snack = R.string.login_from_recovery_snack
        @JvmField val login_phone_mail_validation_error_empty = R.string.login_phone_mail_validation_error_empty
        @JvmField val login_revoke_dialog_message = R.string.login_revoke_dialog_message
        @JvmField val login_revoke_dialog_title = R.string.login_revoke_dialog_title
        @JvmField val login_use_server = R.string.login_use_server
        @JvmField val snils_allowed_digits = R.string.snils_allowed_digits
    }
}
