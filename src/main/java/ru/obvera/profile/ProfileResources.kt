/*
 * Gathers this module's Android resource ids into nested objects, so module code reaches them
 * through these names instead of R. Each property copies one field of the generated R class and
 * adds nothing, so the value is always the id that R holds. The grouping decides only the path a
 * caller writes: DrawableResources beside Drawable, and ProfileStrings, StringRes, string and
 * strings, all read the same R.drawable or R.string. Nothing here resolves a resource: a Context
 * or Resources is still needed to turn an id into a color, a size, text or an inflated view. Each
 * nested object is its own singleton, initialised on first access, which then reads all of its R
 * fields at once.
 */
package ru.obvera.profile

/**
 * Ресурсы модуля профиля под именами, которыми к ним обращается код модуля.
 */
object ProfileResources {
    /**
     * Color ids, not colors: the Int here must go through a color lookup such as
     * Resources.getColor or ContextCompat.getColor to give an ARGB value. Passing it straight to a
     * setter that expects a color paints an arbitrary value instead of the resource.
     */
    object ColorResources {
        val blue_middle_rtl = R.color.blue_middle_rtl
        val dark_grey_rtl = R.color.dark_grey_rtl
        val text_color_black = R.color.text_color_black
        val white_rtl = R.color.white_rtl
    }
    /**
     * Dimension ids: Resources.getDimensionPixelSize turns one into pixels for the current screen
     * density. So the number in a name such as padding12 is not the Int stored here, and the pixel
     * size differs from device to device.
     */
    object DimenResources {
        val input_gu_edit_text_height_42dp = R.dimen.input_gu_edit_text_height_42dp
        val padding12 = R.dimen.padding12
        val padding70 = R.dimen.padding70
        val zero_dp = R.dimen.zero_dp
    }
    /**
     * Holds two drawable ids apart from DrawableResources; both groups read R.drawable, so moving
     * an entry between them changes only the path callers write, never the id.
     */
    object Drawable {
        val lime_rtl = R.drawable.lime_rtl
        val red_orange_rtl = R.drawable.red_orange_rtl
    }
    /**
     * Icons and shape backgrounds. Several come in pairs whose names differ by an _inactive
     * suffix, on and off, or active and inactive. This object exposes both ids of each pair and
     * holds no state, so picking one of them for a given state is up to the reading code.
     */
    object DrawableResources {
        val ic_agreement_boy = R.drawable.ic_agreement_boy
        val ic_agreement_girl = R.drawable.ic_agreement_girl
        val ic_app_settings = R.drawable.ic_app_settings
        val ic_bank_cards = R.drawable.ic_bank_cards
        val ic_barcode_dialog_flash_off = R.drawable.ic_barcode_dialog_flash_off
        val ic_barcode_dialog_flash_on = R.drawable.ic_barcode_dialog_flash_on
        val ic_biometric = R.drawable.ic_biometric
        val ic_biometric_inactive = R.drawable.ic_biometric_inactive
        val ic_consent_procuratory = R.drawable.ic_consent_procuratory
        val ic_def_personal_circle_avatar = R.drawable.ic_def_personal_circle_avatar
        val ic_departments = R.drawable.ic_departments
        val ic_electronic_signature = R.drawable.ic_electronic_signature
        val ic_electronic_signature_inactive = R.drawable.ic_electronic_signature_inactive
        val ic_help = R.drawable.ic_help
        val ic_ok_blue = R.drawable.ic_ok_blue
        val ic_pochta_bank = R.drawable.ic_pochta_bank
        val ic_rknb_pank = R.drawable.ic_rknb_pank
        val ic_sber_bank = R.drawable.ic_sber_bank
        val ic_security = R.drawable.ic_security
        val ic_state_post = R.drawable.ic_state_post
        val ic_state_post_inactive = R.drawable.ic_state_post_inactive
        val shape_filter_chip_bg_default = R.drawable.shape_filter_chip_bg_default
        val shape_filter_chip_bg_selected = R.drawable.shape_filter_chip_bg_selected
        val shape_filter_selected_indicator = R.drawable.shape_filter_selected_indicator
        val shape_profile_active = R.drawable.shape_profile_active
        val shape_profile_inactive = R.drawable.shape_profile_inactive
    }
    object LayoutRes {
        @JvmField val dialog_add_procuratory = R.layout.dialog_add_procuratory
        @JvmField val dialog_procuratory_change_confidante_type = R.layout.dialog_procuratory_change_confidante_type
        @JvmField val fragment_agreement = R.layout.fragment_agreement
        @JvmField val fragment_confidante_container = R.layout.fragment_confidante_container
        @JvmField val fragment_crop_avatar = R.layout.fragment_crop_avatar
        @JvmField val fragment_email_confirmation = R.layout.fragment_email_confirmation
        @JvmField val fragment_load_error = R.layout.fragment_load_error
        @JvmField val fragment_mobile_number = R.layout.fragment_mobile_number
        @JvmField val fragment_not_verification_phone = R.layout.fragment_not_verification_phone
        @JvmField val fragment_offline_id_card = R.layout.fragment_offline_id_card
        @JvmField val fragment_procuratory_actions = R.layout.fragment_procuratory_actions
        @JvmField val fragment_procuratory_confidant_private = R.layout.fragment_procuratory_confidant_private
        @JvmField val fragment_procuratory_edit = R.layout.fragment_procuratory_edit
        @JvmField val fragment_procuratory_list = R.layout.fragment_procuratory_list
        @JvmField val fragment_registration = R.layout.fragment_registration
        @JvmField val fragment_verification_contact_info = R.layout.fragment_verification_contact_info
        @JvmField val item_consent_requested_data = R.layout.item_consent_requested_data
        @JvmField val item_pass_tip = R.layout.item_pass_tip
        @JvmField val item_procuratory = R.layout.item_procuratory
        @JvmField val item_procuratory_action = R.layout.item_procuratory_action
        @JvmField val item_procuratory_action_dot = R.layout.item_procuratory_action_dot
        @JvmField val item_procuratory_action_wrapper = R.layout.item_procuratory_action_wrapper
        @JvmField val num_picker_offset_b_sh_dialog = R.layout.num_picker_offset_b_sh_dialog
        @JvmField val view_text_field = R.layout.view_text_field
        @JvmField val widget_confidant_base = R.layout.widget_confidant_base
        @JvmField val widget_confidant_by_passport = R.layout.widget_confidant_by_passport
        @JvmField val widget_confidant_by_phone = R.layout.widget_confidant_by_phone
        @JvmField val widget_confidant_by_snils = R.layout.widget_confidant_by_snils
    }
    /**
     * The module's main set of text ids. Names ending in _url are ordinary string resources too,
     * so a link comes from getString and can differ by locale like any other text. Names that
     * differ only by a suffix are separate resources with separate ids.
     */
    object ProfileStrings {
        val account_verify_bank_pochta = R.string.account_verify_bank_pochta
        val account_verify_bank_rnkb = R.string.account_verify_bank_rnkb
        val account_verify_bank_sber = R.string.account_verify_bank_sber
        val account_verify_pochta_bank_url = R.string.account_verify_pochta_bank_url
        val account_verify_rnkb_bank_url = R.string.account_verify_rnkb_bank_url
        val account_verify_sber_bank_url = R.string.account_verify_sber_bank_url
        val account_verify_service_center_description = R.string.account_verify_service_center_description
        val address_actual_residence = R.string.address_actual_residence
        val address_permanent_registration = R.string.address_permanent_registration
        val auth_portals_these_statements_will_appear_in_events = R.string.auth_portals_these_statements_will_appear_in_events
        val biometric_description_not_verified = R.string.biometric_description_not_verified
        val biometric_description_verified = R.string.biometric_description_verified
        val biometric_link_url = R.string.biometric_link_url
        val biometric_not_registered = R.string.biometric_not_registered
        val biometric_registered = R.string.biometric_registered
        val bottom_sheet_disabling_email_delivery_autofines_error = R.string.bottom_sheet_disabling_email_delivery_autofines_error
        val bottom_sheet_disabling_email_delivery_autofines_success = R.string.bottom_sheet_disabling_email_delivery_autofines_success
        val common_description_error_with_link = R.string.common_description_error_with_link
        val consent_dialog_span_federal_law = R.string.consent_dialog_span_federal_law
        val default_error_dialog_title = R.string.default_error_dialog_title
        val delivery_email_failed_enable = R.string.delivery_email_failed_enable
        val delivery_email_paper_mail_failed_enable = R.string.delivery_email_paper_mail_failed_enable
        val delivery_mail_success_enable = R.string.delivery_mail_success_enable
        val electronic_error_title = R.string.electronic_error_title
        val electronic_signature_toast_locked_successfully = R.string.electronic_signature_toast_locked_successfully
        val electronic_signature_toast_locked_unsuccessfully = R.string.electronic_signature_toast_locked_unsuccessfully
        val electronic_signature_toast_unlocked_successfully = R.string.electronic_signature_toast_unlocked_successfully
        val electronic_signature_toast_unlocked_unsuccessfully = R.string.electronic_signature_toast_unlocked_unsuccessfully
        val electronic_signatures_title = R.string.electronic_signatures_title
        val empty_address_info = R.string.empty_address_info
        val gupost_foms_turn_off = R.string.gupost_foms_turn_off
        val gupost_foms_turn_off_failed = R.string.gupost_foms_turn_off_failed
        val gupost_foms_turn_on = R.string.gupost_foms_turn_on
        val gupost_foms_turn_on_failed = R.string.gupost_foms_turn_on_failed
        val gupost_fssp_turn_off = R.string.gupost_fssp_turn_off
        val gupost_fssp_turn_off_failed = R.string.gupost_fssp_turn_off_failed
        val gupost_fssp_turn_on = R.string.gupost_fssp_turn_on
        val gupost_fssp_turn_on_failed = R.string.gupost_fssp_turn_on_failed
        val gupost_minzdrav_turn_off = R.string.gupost_minzdrav_turn_off
        val gupost_minzdrav_turn_off_failed = R.string.gupost_minzdrav_turn_off_failed
        val gupost_minzdrav_turn_on = R.string.gupost_minzdrav_turn_on
        val gupost_minzdrav_turn_on_failed = R.string.gupost_minzdrav_turn_on_failed
        val gupost_pfr_turn_off = R.string.gupost_pfr_turn_off
        val gupost_pfr_turn_off_failed = R.string.gupost_pfr_turn_off_failed
        val gupost_pfr_turn_on = R.string.gupost_pfr_turn_on
        val gupost_pfr_turn_on_failed = R.string.gupost_pfr_turn_on_failed
        val gupost_senders_save_error = R.string.gupost_senders_save_error
        val password_editing_change_error = R.string.password_editing_change_error
        val password_editing_dont_forget = R.string.password_editing_dont_forget
        val password_editing_fail = R.string.password_editing_fail
        val password_editing_generate_error = R.string.password_editing_generate_error
        val password_editing_new_pass_again_not_match = R.string.password_editing_new_pass_again_not_match
        val password_editing_pass_empty_error = R.string.password_editing_pass_empty_error
        val password_editing_regexp_error = R.string.password_editing_regexp_error
        val password_new_password_not_satisfying = R.string.password_new_password_not_satisfying
        val procuratory_confidant_not_found = R.string.procuratory_confidant_not_found
        val procuratory_edit_ok_message = R.string.procuratory_edit_ok_message
        val procuratory_find_confidant_passport_private = R.string.procuratory_find_confidant_passport_private
        val procuratory_find_confidant_phone_private = R.string.procuratory_find_confidant_phone_private
        val procuratory_find_confidant_snils_private = R.string.procuratory_find_confidant_snils_private
        val procuratory_save = R.string.procuratory_save
        val procuratory_search = R.string.procuratory_search
        val profile_item_about = R.string.profile_item_about
        val profile_item_bank_cards = R.string.profile_item_bank_cards
        val profile_item_biometric = R.string.profile_item_biometric
        val profile_item_consent_procuratory = R.string.profile_item_consent_procuratory
        val profile_item_departments = R.string.profile_item_departments
        val profile_item_electronic_signature = R.string.profile_item_electronic_signature
        val profile_item_help = R.string.profile_item_help
        val profile_item_notification_settings = R.string.profile_item_notification_settings
        val profile_item_security = R.string.profile_item_security
        val profile_item_state_post = R.string.profile_item_state_post
        val profile_phone_invalid_number_error = R.string.profile_phone_invalid_number_error
        val profile_phone_new_number_required_error = R.string.profile_phone_new_number_required_error
        val profile_setup_code_timeout = R.string.profile_setup_code_timeout
        val profile_tutorial_actions_system_text = R.string.profile_tutorial_actions_system_text
        val profile_tutorial_actions_system_title = R.string.profile_tutorial_actions_system_title
        val profile_tutorial_enter_system_text = R.string.profile_tutorial_enter_system_text
        val profile_tutorial_enter_system_title = R.string.profile_tutorial_enter_system_title
        val revoke_consent_current_contract = R.string.revoke_consent_current_contract
        val revoke_consent_description_f = R.string.revoke_consent_description_f
        val revoke_consent_personal_data_law = R.string.revoke_consent_personal_data_law
        val security_enter_to_system_description = R.string.security_enter_to_system_description
        val security_enter_to_system_title = R.string.security_enter_to_system_title
        val security_interdepartmental_request_consents = R.string.security_interdepartmental_request_consents
        val security_interdepartmental_request_consents_with_org_name = R.string.security_interdepartmental_request_consents_with_org_name
        /**
         * The note_by_service variants, plain, with_name, with_statement and
         * with_statement_and_name, are four separate resources. This object does no formatting, so
         * a caller that has a name or a statement must pick the variant that matches what it will
         * pass as format arguments.
         */
        val security_interdepartmental_request_note_by_service = R.string.security_interdepartmental_request_note_by_service
        val security_interdepartmental_request_note_by_service_with_name = R.string.security_interdepartmental_request_note_by_service_with_name
        val security_interdepartmental_request_note_by_service_with_statement = R.string.security_interdepartmental_request_note_by_service_with_statement
        val security_interdepartmental_request_note_by_service_with_statement_and_name = R.string.security_interdepartmental_request_note_by_service_with_statement_and_name
        val security_interdepartmental_requests_description = R.string.security_interdepartmental_requests_description
        val security_interdepartmental_requests_title = R.string.security_interdepartmental_requests_title
        val security_mobile_apps_description = R.string.security_mobile_apps_description
        val security_mobile_apps_title = R.string.security_mobile_apps_title
        val security_user_actions_description = R.string.security_user_actions_description
        val security_user_actions_error_title = R.string.security_user_actions_error_title
        val security_user_actions_item_title_f = R.string.security_user_actions_item_title_f
        val security_user_actions_menu_filters = R.string.security_user_actions_menu_filters
        val security_user_actions_title = R.string.security_user_actions_title
        val state_post_address_add = R.string.state_post_address_add
        val state_post_address_change = R.string.state_post_address_change
    }
    /**
     * A style id. It has no effect until code passes it where a theme id is expected, for example
     * when it builds a dialog.
     */
    object ProfileStyles {
        val BaseBottomSheetDialogMaterialStyle = R.style.BaseBottomSheetDialogMaterialStyle
    }
    /**
     * Texts for the bottom sheet entries that copy device and app values. The group name differs
     * from ProfileStrings, but the ids come from the same R.string.
     */
    object StringRes {
        val bottom_sheet_copied_f = R.string.bottom_sheet_copied_f
        val bottom_sheet_copy_androidId = R.string.bottom_sheet_copy_androidId
        val bottom_sheet_copy_device_model = R.string.bottom_sheet_copy_device_model
        val bottom_sheet_copy_pin_salt = R.string.bottom_sheet_copy_pin_salt
        val bottom_sheet_copy_push_token = R.string.bottom_sheet_copy_push_token
        val bottom_sheet_environment_f = R.string.bottom_sheet_environment_f
    }
    /**
     * ProcuratoryParamView is an int array of attribute ids. The _title and _value entries are
     * indices into that array. A view passes the array to obtainStyledAttributes, reads
     * getString(ProcuratoryParamView_title) from the returned TypedArray, and must recycle the
     * TypedArray afterwards.
     */
    object Styleable {
        val ProcuratoryParamView = R.styleable.ProcuratoryParamView
        val ProcuratoryParamView_title = R.styleable.ProcuratoryParamView_title
        val ProcuratoryParamView_value = R.styleable.ProcuratoryParamView_value
    }
    /**
     * A lowercase group holding one dimension, separate from DimenResources; both read R.dimen.
     */
    object dimen {
        val padding16 = R.dimen.padding16
    }
    /**
     * A view id. findViewById with it returns the view declared with this id in the inflated
     * hierarchy, or null if the current layout has no such view.
     */
    object id {
        val is_cl_container = R.id.is_cl_container
    }
    /**
     * A lowercase string group. The filter period texts for one, three and six months are only
     * labels; no period length is derived from them here.
     */
    object string {
        val avatar_is_too_small = R.string.avatar_is_too_small
        val avatar_loading_error = R.string.avatar_loading_error
        val email_address = R.string.email_address
        val email_address_new = R.string.email_address_new
        val email_address_sub_text = R.string.email_address_sub_text
        val email_address_sub_text_wait_verified = R.string.email_address_sub_text_wait_verified
        val policy_error_message = R.string.policy_error_message
        val profile_contact_error_snackbar_default = R.string.profile_contact_error_snackbar_default
        val profile_setup_close = R.string.profile_setup_close
        val profile_setup_code_send = R.string.profile_setup_code_send
        val profile_setup_input_another_phone_number = R.string.profile_setup_input_another_phone_number
        val profile_setup_login = R.string.profile_setup_login
        val profile_setup_new_phohe_number = R.string.profile_setup_new_phohe_number
        val profile_setup_phone_number = R.string.profile_setup_phone_number
        val profile_setup_phone_send_code = R.string.profile_setup_phone_send_code
        val security_user_actions_filters_choose_period = R.string.security_user_actions_filters_choose_period
        val security_user_actions_filters_period_month = R.string.security_user_actions_filters_period_month
        val security_user_actions_filters_period_six_month = R.string.security_user_actions_filters_period_six_month
        val security_user_actions_filters_period_three_month = R.string.security_user_actions_filters_period_three_month
    }
    /**
     * Two file error texts under the plural name strings. The name is only a grouping and reads
     * the same R.string as string.
     */
    object strings {
        val error_load_file = R.string.error_load_file
        val error_share_file = R.string.error_share_file
    }
    /**
     * A second style group, in lowercase, holding one R.style id, like ProfileStyles.
     */
    object style {
        val SimpleCurtainBottomSheetDialog = R.style.SimpleCurtainBottomSheetDialog
    }
    /**
     * Attribute arrays and indices for three custom views. Each Name_attr entry indexes only the
     * TypedArray obtained with its own Name array. For example, AddressListView_titleALV is valid
     * against a TypedArray from AddressListView, not against one from AddressInformationView.
     */
    object styleable {
        val AddAddressButton = R.styleable.AddAddressButton
        val AddAddressButton_titleAAB = R.styleable.AddAddressButton_titleAAB
        val AddressInformationView = R.styleable.AddressInformationView
        val AddressInformationView_addressAIV = R.styleable.AddressInformationView_addressAIV
        val AddressInformationView_titleAIV = R.styleable.AddressInformationView_titleAIV
        val AddressListView = R.styleable.AddressListView
        val AddressListView_descriptionALV = R.styleable.AddressListView_descriptionALV
        val AddressListView_titleALV = R.styleable.AddressListView_titleALV
    }
}
