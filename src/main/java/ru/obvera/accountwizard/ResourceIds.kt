/*
 * Gathers the account wizard's string, drawable, style, layout and dimension resource ids into
 * nested objects. Other code reads them as ResourceIds.string.x and the like instead of naming R
 * directly.
 */
package ru.obvera.accountwizard

/**
 * Ресурсы, которые называют экраны мастера подтверждения учётной записи.
 */
object ResourceIds {

    /**
     * Texts of the office verification screens: the title, and the phone-verified and
     * phone-not-verified states, each with a description and an action. It also holds the
     * confirmation snackbar, the offices link, the error title and action, and the shared network
     * error text.
     */
    object string {
        val office_verification_title = R.string.office_verification_title
        val office_verification_phone_verified_description = R.string.office_verification_phone_verified_description
        val office_verification_phone_verified_action = R.string.office_verification_phone_verified_action
        val office_verification_phone_not_verified_description = R.string.office_verification_phone_not_verified_description
        val office_verification_phone_not_verified_action = R.string.office_verification_phone_not_verified_action
        val office_verification_phone_confirmed_snackbar = R.string.office_verification_phone_confirmed_snackbar
        val office_verification_find_offices = R.string.office_verification_find_offices
        val office_verification_error_title = R.string.office_verification_error_title
        val office_verification_error_action = R.string.office_verification_error_action
        val network_error_description = R.string.network_error_description
    }

    /**
     * Pictures for the verification screen and its error state.
     */
    object drawable {
        val fovi_picture = R.drawable.fovi_picture
        val ic_error_cat = R.drawable.ic_error_cat
    }

    /**
     * The object names match R's lower-case groups only for string and drawable. Style, Layout and
     * DimenIds differ from R's style, layout and dimen and must be used as written.
     */
    object Style {
        val BankItemMargins = R.style.BankItemMargins
        val BaseBottomSheetDialogStyle = R.style.BaseBottomSheetDialogStyle
    }

    object Layout {
        val dialog_verification_by_digital_sign_info = R.layout.dialog_verification_by_digital_sign_info
    }

    object DimenIds {
        val size8 = R.dimen.size8
        val size16 = R.dimen.size16
    }
}
