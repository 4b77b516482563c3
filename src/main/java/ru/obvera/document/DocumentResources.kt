/*
 * Gathers this module's generated resource ids into nested Kotlin objects, one or more per
 * resource type, so callers can reach them through DocumentResources instead of R. Each property
 * is a plain Int val copied from ru.obvera.document.R, which the unqualified R names here because
 * the file has no imports. Each nested object is its own class, initialized on first access, so
 * reading StringResources does not load the drawable or layout groups. Renaming or deleting a
 * resource changes its R field, and the matching line here then stops compiling until it is
 * updated.
 */
package ru.obvera.document

/**
 * Идентификаторы ресурсов модуля документов для кода, которому нужны они, а не класс R.
 */
object DocumentResources {

    /**
     * Holds the id of an array resource, not its contents; whether it is read with
     * Resources.getStringArray, getIntArray or obtainTypedArray depends on how the array is
     * declared, which the id alone does not tell. Like every property in this file the val is not
     * const, so Java callers reach it as
     * DocumentResources.ArrayResources.INSTANCE.getAuto_qr_titles(), and it cannot serve as a
     * switch case label or an annotation argument.
     */
    object ArrayResources {
        val auto_qr_titles = R.array.auto_qr_titles
    }

    /**
     * The Int is a color resource id, not an ARGB value, and must go through
     * ContextCompat.getColor or Resources.getColor first; passing gull_gray straight to
     * setTextColor or setBackgroundColor compiles, since both take an Int, but paints whatever
     * colour the id's bits happen to form.
     */
    object ColorResources {
        val gull_gray = R.color.gull_gray
    }

    /**
     * Dimension ids are split over three objects, DimenResources, Dimens and dimen, with no id
     * repeated among them, so a lookup by name has to check all three. The value is an id:
     * Resources.getDimension returns the size in pixels as a float, and getDimensionPixelSize
     * rounds it to an int.
     */
    object DimenResources {
        val padding_big = R.dimen.padding_big
    }

    /**
     * Second of the three dimension groups; its ids are as independent of DimenResources as of
     * dimen, and the properties carry no resource-type annotation, so nothing in their type tells
     * a dimension id from any other Int.
     */
    object Dimens {
        /**
         * The padding ids are spread over two objects: padding_half and padding_xxnormal here,
         * padding_big in DimenResources.
         */
        val document_widget_qr_code_size = R.dimen.document_widget_qr_code_size
        val padding_half = R.dimen.padding_half
        val padding_xxnormal = R.dimen.padding_xxnormal
    }

    /**
     * Sorted alphabetically by resource name. Twelve of these names are a StringResources name
     * with an ic_ prefix, from ic_benefits_and_payments to ic_work_and_pension, but nothing here
     * links an icon to its string, so each pair has to be looked up separately.
     */
    object DrawableResources {
        val ic_benefits_and_payments = R.drawable.ic_benefits_and_payments
        val ic_clear_text = R.drawable.ic_clear_text
        val ic_document_qr_codes = R.drawable.ic_document_qr_codes
        val ic_education = R.drawable.ic_education
        val ic_family_and_children = R.drawable.ic_family_and_children
        /**
         * ic_fan_card and ic_fan_card_disabled, like ic_flashlight_white and
         * ic_flashlight_white_on below, are separate drawables with separate ids; any switching
         * between the two of a pair happens in the code that reads them, not here.
         */
        val ic_fan_card = R.drawable.ic_fan_card
        val ic_fan_card_disabled = R.drawable.ic_fan_card_disabled
        val ic_flashlight_white = R.drawable.ic_flashlight_white
        val ic_flashlight_white_on = R.drawable.ic_flashlight_white_on
        val ic_health = R.drawable.ic_health
        val ic_hint = R.drawable.ic_hint
        val ic_income_and_taxes = R.drawable.ic_income_and_taxes
        val ic_info_blue = R.drawable.ic_info_blue
        val ic_info_red = R.drawable.ic_info_red
        val ic_law_and_order = R.drawable.ic_law_and_order
        val ic_personal_documents = R.drawable.ic_personal_documents
        val ic_real_estate = R.drawable.ic_real_estate
        val ic_transport = R.drawable.ic_transport
        val ic_verified = R.drawable.ic_verified
        val ic_work_and_pension = R.drawable.ic_work_and_pension
    }

    /**
     * Layout ids, listed in no sorted order, unlike the string and drawable groups. Each is meant
     * for a place that takes a layout id, such as LayoutInflater.inflate, and each property name
     * repeats its R.layout name exactly, so searching this object by the layout file name finds
     * the entry.
     */
    object LayoutIds {
        val widget_bottom_doc = R.layout.widget_bottom_doc
        val fragment_frgn_passport = R.layout.fragment_frgn_passport
        val fragment_immigrant_cert = R.layout.fragment_immigrant_cert
        val fragment_cert_reg_transport = R.layout.fragment_cert_reg_transport
        val fragment_confirmation_photo = R.layout.fragment_confirmation_photo
        val fragment_camera = R.layout.fragment_camera
        val fragment_camera_scan = R.layout.fragment_camera_scan
        val fragment_driver_license_editing = R.layout.fragment_driver_license_editing
        val fragment_cert_reg_transport_editing = R.layout.fragment_cert_reg_transport_editing
        val fragment_oms_editing = R.layout.fragment_oms_editing
        val fragment_oms = R.layout.fragment_oms
        val fragment_driver_license = R.layout.fragment_driver_license
        val fragment_previous_marriages = R.layout.fragment_previous_marriages
        val widget_cancel_verification_document = R.layout.widget_cancel_verification_document
        val widget_rf_birth_certificate_editting = R.layout.widget_rf_birth_certificate_editting
        val widget_old_birth_certificate_editting = R.layout.widget_old_birth_certificate_editting
        val widget_fid_birth_certificate_editting = R.layout.widget_fid_birth_certificate_editting
        val fragment_frgn_edit = R.layout.fragment_frgn_edit
        val widget_barcode_nfc = R.layout.widget_barcode_nfc
        val widget_change_identity = R.layout.widget_change_identity
        val fragment_identity_document = R.layout.fragment_identity_document
        val item_hint_profile = R.layout.item_hint_profile
        val widget_passport_edit = R.layout.widget_passport_edit
        val widget_frgn_edit = R.layout.widget_frgn_edit
        val widget_fid_edit = R.layout.widget_fid_edit
        val widget_residence_edit = R.layout.widget_residence_edit
        val widget_refuge_edit = R.layout.widget_refuge_edit
        val widget_immigrant_edit = R.layout.widget_immigrant_edit
    }

    /**
     * Holds a view id rather than a layout; findViewById finds it only inside a hierarchy inflated
     * from a layout that declares it, and which layouts those are is not recorded here.
     */
    object IdResources {
        val fid_fl_container = R.id.fid_fl_container
    }


    /**
     * String ids, the largest group, each read through Context.getString or Resources.getString.
     * After the eight cert_ entries at the top the list runs in alphabetical order of resource
     * name, so a new entry can be placed by its name. Two more objects, string and strings, also
     * hold string ids.
     */
    object StringResources {
        /**
         * The cert_ entries come before add_identity_ although add sorts first, so the top of this
         * object is the one place where alphabetical order does not hold; a scan for a name should
         * start here.
         */
        val cert_act_number_dash_error = R.string.cert_act_number_dash_error
        val cert_act_number_error = R.string.cert_act_number_error
        val cert_act_number_length_error = R.string.cert_act_number_length_error
        val cert_first_series_validation_error = R.string.cert_first_series_validation_error
        val cert_issued_by_error = R.string.cert_issued_by_error
        val cert_issued_by_length_error = R.string.cert_issued_by_length_error
        val cert_number_format_error = R.string.cert_number_format_error
        val cert_second_series_validation_helper = R.string.cert_second_series_validation_helper
        val add_identity_fid_number_validation_error = R.string.add_identity_fid_number_validation_error
        val add_identity_issue_id_frgn_error = R.string.add_identity_issue_id_frgn_error
        val add_identity_issue_id_validation_error = R.string.add_identity_issue_id_validation_error
        val add_identity_latin_name_validation_error = R.string.add_identity_latin_name_validation_error
        val add_identity_name_validation_error = R.string.add_identity_name_validation_error
        val add_identity_series_number_validation_error = R.string.add_identity_series_number_validation_error
        val base_date_error = R.string.base_date_error
        val benefits_and_payments = R.string.benefits_and_payments
        val benefits_and_payments_error_snack_bar = R.string.benefits_and_payments_error_snack_bar
        val birth_act_date_after_birthday_error = R.string.birth_act_date_after_birthday_error
        val birth_act_date_after_issue_date_error = R.string.birth_act_date_after_issue_date_error
        val birth_act_no_length_error = R.string.birth_act_no_length_error
        val birth_act_no_validation_error = R.string.birth_act_no_validation_error
        val birth_act_no_validation_error_dash = R.string.birth_act_no_validation_error_dash
        val birth_country = R.string.birth_country
        val birth_country_fid = R.string.birth_country_fid
        val birth_country_old = R.string.birth_country_old
        val birth_country_rf = R.string.birth_country_rf
        val birth_current_date_error = R.string.birth_current_date_error
        val birth_fid_number_length_error = R.string.birth_fid_number_length_error
        val birth_fid_number_validation_error = R.string.birth_fid_number_validation_error
        val birth_fid_series_length_error = R.string.birth_fid_series_length_error
        val birth_fid_series_validation_error = R.string.birth_fid_series_validation_error
        val birth_number_validation_error = R.string.birth_number_validation_error
        val birth_old_series_length_error = R.string.birth_old_series_length_error
        val birth_old_series_validation_error = R.string.birth_old_series_validation_error
        val birth_old_series_validation_start_end_error = R.string.birth_old_series_validation_start_end_error
        val birth_rf_series_second_validation_error = R.string.birth_rf_series_second_validation_error
        val camera_error_could_not_be_recognize_title = R.string.camera_error_could_not_be_recognize_title
        val camera_error_recognize_unknown_description = R.string.camera_error_recognize_unknown_description
        val camera_scan_unknown_error = R.string.camera_scan_unknown_error
        val certificate_act_date_error = R.string.certificate_act_date_error
        val certificate_issue_date_error = R.string.certificate_issue_date_error
        val change_name_cert_issue_date_before_act_date_error = R.string.change_name_cert_issue_date_before_act_date_error
        val change_name_title = R.string.change_name_title
        val child_add = R.string.child_add
        val child_delete_dialog_descr = R.string.child_delete_dialog_descr
        val child_delete_dialog_title = R.string.child_delete_dialog_title
        val citizenship = R.string.citizenship
        val common_description_error_with_link = R.string.common_description_error_with_link
        val common_error_title = R.string.common_error_title
        val date_incorrect_error = R.string.date_incorrect_error
        val default_load_error_body = R.string.default_load_error_body
        val default_load_error_message = R.string.default_load_error_message
        val delete_dialog_error = R.string.delete_dialog_error
        /**
         * document_ entries sort before documents_ entries because the underscore comes before s
         * in character order; the two prefixes are different resource names, not variants of one.
         */
        val document_children_was_deleted = R.string.document_children_was_deleted
        val document_delete_alert_message = R.string.document_delete_alert_message
        val document_delete_alert_negative = R.string.document_delete_alert_negative
        val document_delete_alert_positive = R.string.document_delete_alert_positive
        val document_delete_alert_title = R.string.document_delete_alert_title
        val document_qr_codes = R.string.document_qr_codes
        val document_student = R.string.document_student
        val document_was_deleted = R.string.document_was_deleted
        val documents_add_or_edit_error = R.string.documents_add_or_edit_error
        val documents_content_description_delete = R.string.documents_content_description_delete
        val documents_content_description_not_verified = R.string.documents_content_description_not_verified
        val documents_content_description_verified = R.string.documents_content_description_verified
        val documents_female = R.string.documents_female
        val documents_full_name_f = R.string.documents_full_name_f
        val documents_list_add_birth_sert = R.string.documents_list_add_birth_sert
        val documents_list_add_driving_license = R.string.documents_list_add_driving_license
        val documents_list_add_fgrn = R.string.documents_list_add_fgrn
        val documents_list_add_inn = R.string.documents_list_add_inn
        val documents_list_add_military_id = R.string.documents_list_add_military_id
        val documents_list_add_oms = R.string.documents_list_add_oms
        val documents_list_add_sert_divorce = R.string.documents_list_add_sert_divorce
        val documents_list_add_sert_marry = R.string.documents_list_add_sert_marry
        val documents_list_add_sert_reg_transport = R.string.documents_list_add_sert_reg_transport
        val documents_list_add_snils = R.string.documents_list_add_snils
        val documents_male = R.string.documents_male
        val documents_not_required = R.string.documents_not_required
        val documents_qrscanner_electo_sts = R.string.documents_qrscanner_electo_sts
        /**
         * driver_experience_majority_actual_error comes before driver_experience_majority_error
         * because actual sorts before error; entries are ordered by full name, not grouped by
         * meaning.
         */
        val driver_experience_birthdate_error = R.string.driver_experience_birthdate_error
        val driver_experience_error = R.string.driver_experience_error
        val driver_experience_helper = R.string.driver_experience_helper
        val driver_experience_majority_actual_error = R.string.driver_experience_majority_actual_error
        val driver_experience_majority_error = R.string.driver_experience_majority_error
        val driver_hint_first_date_of_issue_description = R.string.driver_hint_first_date_of_issue_description
        val driver_hint_first_date_of_issue_title = R.string.driver_hint_first_date_of_issue_title
        val driver_hint_open_category_description = R.string.driver_hint_open_category_description
        val driver_hint_open_category_title = R.string.driver_hint_open_category_title
        val driver_hint_series_number_description_new_document = R.string.driver_hint_series_number_description_new_document
        val driver_hint_series_number_description_old_document = R.string.driver_hint_series_number_description_old_document
        val driver_hint_series_number_title = R.string.driver_hint_series_number_title
        val driver_issue_date_birth_error = R.string.driver_issue_date_birth_error
        val driver_issue_date_error = R.string.driver_issue_date_error
        val driver_issued_by_error = R.string.driver_issued_by_error
        val driver_issued_by_length_error = R.string.driver_issued_by_length_error
        val driver_series_number_validation_error = R.string.driver_series_number_validation_error
        val dul_issue_date_error = R.string.dul_issue_date_error
        /**
         * The bare education entry sits before the education_ entries because a shorter name sorts
         * first when it is a prefix of the others; the same holds for benefits_and_payments,
         * birth_act_no_validation_error and inn_hint.
         */
        val education = R.string.education
        val education_data_cancel_link = R.string.education_data_cancel_link
        val education_data_detail_link = R.string.education_data_detail_link
        val education_data_reason_link = R.string.education_data_reason_link
        val education_data_refresh_link = R.string.education_data_refresh_link
        val education_data_reply_link = R.string.education_data_reply_link
        val education_data_request_link = R.string.education_data_request_link
        val education_data_search_data = R.string.education_data_search_data
        val education_data_title = R.string.education_data_title
        val education_data_update_link = R.string.education_data_update_link
        val education_educ_doc_delete_alert_btn_false = R.string.education_educ_doc_delete_alert_btn_false
        val education_educ_doc_delete_alert_btn_true = R.string.education_educ_doc_delete_alert_btn_true
        val education_educ_doc_delete_alert_description = R.string.education_educ_doc_delete_alert_description
        val education_educ_doc_delete_alert_title = R.string.education_educ_doc_delete_alert_title
        val education_educ_doc_delete_error_msg = R.string.education_educ_doc_delete_error_msg
        val education_educ_doc_delete_msg = R.string.education_educ_doc_delete_msg
        val education_ege_not_found_dialog_description2 = R.string.education_ege_not_found_dialog_description2
        val education_main_data_not_found_title = R.string.education_main_data_not_found_title
        val education_main_data_received_title = R.string.education_main_data_received_title
        val education_main_no_data_description = R.string.education_main_no_data_description
        val education_main_no_data_title = R.string.education_main_no_data_title
        val education_main_search_description = R.string.education_main_search_description
        val education_main_search_title = R.string.education_main_search_title
        val education_main_update_error_title = R.string.education_main_update_error_title
        val education_main_updating_description = R.string.education_main_updating_description
        val education_main_updating_title = R.string.education_main_updating_title
        val education_no_data_description = R.string.education_no_data_description
        val education_no_data_title = R.string.education_no_data_title
        val education_no_data_yet_title = R.string.education_no_data_yet_title
        val education_no_update_data_description = R.string.education_no_update_data_description
        val education_no_update_data_title = R.string.education_no_update_data_title
        val education_result_ege_title = R.string.education_result_ege_title
        val education_search_data_description = R.string.education_search_data_description
        val education_update_data_description = R.string.education_update_data_description
        val education_update_data_title = R.string.education_update_data_title
        /**
         * Callers read it qualified, as DocumentResources.StringResources.error, so it does not
         * collide with the standard library function error().
         */
        val error = R.string.error
        val expiry_date_error = R.string.expiry_date_error
        val family_and_children = R.string.family_and_children
        val fan_card = R.string.fan_card
        val find_out_inn = R.string.find_out_inn
        val frgn_passport_check_helper = R.string.frgn_passport_check_helper
        val frgn_series_error = R.string.frgn_series_error
        val health = R.string.health
        val income_and_taxes = R.string.income_and_taxes
        val income_and_taxes_error_request = R.string.income_and_taxes_error_request
        val income_and_taxes_popular_question_f = R.string.income_and_taxes_popular_question_f
        /**
         * Names mentioning inn are scattered by the sorting: besides this inn_ run, find_out_inn,
         * repeat_search_inn and documents_list_add_inn sit elsewhere in this object, and
         * inn_repeat and inn_title sit in strings.
         */
        val inn_control_sum_validation_error = R.string.inn_control_sum_validation_error
        val inn_find_error = R.string.inn_find_error
        val inn_hint = R.string.inn_hint
        val inn_hint_content = R.string.inn_hint_content
        val inn_refresh_fns = R.string.inn_refresh_fns
        val inn_refresh_info = R.string.inn_refresh_info
        val inn_save_error = R.string.inn_save_error
        val inn_validation_error = R.string.inn_validation_error
        val issued_by_length_error = R.string.issued_by_length_error
        val law_and_order = R.string.law_and_order
        val military_delete_message = R.string.military_delete_message
        val military_delete_title = R.string.military_delete_title
        val name_length_error = R.string.name_length_error
        val oms_number_helper = R.string.oms_number_helper
        val oms_number_length_error = R.string.oms_number_length_error
        val oms_number_validation_error = R.string.oms_number_validation_error
        val patronymic_length_error = R.string.patronymic_length_error
        val personal_document_cancel_check_no = R.string.personal_document_cancel_check_no
        val personal_document_cancel_check_subtitle = R.string.personal_document_cancel_check_subtitle
        val personal_document_cancel_check_title = R.string.personal_document_cancel_check_title
        val personal_document_cancel_check_yes = R.string.personal_document_cancel_check_yes
        val personal_documents = R.string.personal_documents
        val reading_nfc_text = R.string.reading_nfc_text
        val real_estate = R.string.real_estate
        val repeat_search_inn = R.string.repeat_search_inn
        val residence_issued_by_error = R.string.residence_issued_by_error
        val residence_number_length_error = R.string.residence_number_length_error
        val residence_series_length_error = R.string.residence_series_length_error
        val rf_passport_birth_date_error = R.string.rf_passport_birth_date_error
        /**
         * snils_failed_status_ and snils_occupied_status_ each come as action_title, subtitle and
         * title, three ids per prefix.
         */
        val snils_failed_status_action_title = R.string.snils_failed_status_action_title
        val snils_failed_status_subtitle = R.string.snils_failed_status_subtitle
        val snils_failed_status_title = R.string.snils_failed_status_title
        val snils_hint_dialog_descr = R.string.snils_hint_dialog_descr
        val snils_hint_dialog_title = R.string.snils_hint_dialog_title
        val snils_occupied_status_action_title = R.string.snils_occupied_status_action_title
        val snils_occupied_status_subtitle = R.string.snils_occupied_status_subtitle
        val snils_occupied_status_title = R.string.snils_occupied_status_title
        val surname_length_error = R.string.surname_length_error
        val transport = R.string.transport
        val uin_scanner_top_text = R.string.uin_scanner_top_text
        val word_length_error = R.string.word_length_error
        /**
         * Last entry of StringResources; the sorted order ends at work_and_pension, so a name
         * sorting after it goes at the end.
         */
        val work_and_pension = R.string.work_and_pension
    }

    /**
     * Third dimension group; like menu and string below, it is named in lower case, which Kotlin
     * accepts, so callers write DocumentResources.dimen.document_widget_folder_overlapping_margin.
     * Its single id is not repeated in DimenResources or Dimens.
     */
    object dimen {
        val document_widget_folder_overlapping_margin = R.dimen.document_widget_folder_overlapping_margin
    }

    /**
     * A menu resource id, inflated into a Menu with MenuInflater.inflate or Toolbar.inflateMenu;
     * it is not a layout, and LayoutInflater cannot inflate it.
     */
    object menu {
        val menu_document = R.menu.menu_document
    }

    /**
     * Third group of string ids, with three entries; its name differs from strings below by one
     * letter, so a string id missing from StringResources may sit in either of these two.
     */
    object string {
        val family_previous_marriages = R.string.family_previous_marriages
        val internet_connection_error_message = R.string.internet_connection_error_message
        val internet_connection_error_message_with_pso = R.string.internet_connection_error_message_with_pso
    }

    /**
     * Alphabetical like StringResources but kept apart from it; all its ids are R.string, so the
     * split between string, strings and StringResources carries no difference in type.
     */
    object strings {
        /**
         * The bottom-sheet ids for benefits_and_payments live here, while benefits_and_payments
         * itself and benefits_and_payments_error_snack_bar are in StringResources, so ids sharing
         * a prefix can be split across the two objects.
         */
        val benefits_and_payments_bottom_sheet_button_title = R.string.benefits_and_payments_bottom_sheet_button_title
        val benefits_and_payments_bottom_sheet_description = R.string.benefits_and_payments_bottom_sheet_description
        val benefits_and_payments_bottom_sheet_title = R.string.benefits_and_payments_bottom_sheet_title
        val benefits_and_payments_not_connect_pfr_bottom_sheet_button_title = R.string.benefits_and_payments_not_connect_pfr_bottom_sheet_button_title
        val benefits_and_payments_not_connect_pfr_bottom_sheet_description = R.string.benefits_and_payments_not_connect_pfr_bottom_sheet_description
        val benefits_and_payments_not_connect_pfr_bottom_sheet_hint = R.string.benefits_and_payments_not_connect_pfr_bottom_sheet_hint
        val benefits_and_payments_not_connect_pfr_bottom_sheet_title = R.string.benefits_and_payments_not_connect_pfr_bottom_sheet_title
        val birth_title = R.string.birth_title
        val cancel_search_income_title = R.string.cancel_search_income_title
        /**
         * Reads the same R.string.change_name_title field as StringResources.change_name_title, so
         * both properties always hold the same Int and either can stand for the other.
         */
        val change_name_title = R.string.change_name_title
        val divorce_cert_title = R.string.divorce_cert_title
        val document_fid_document = R.string.document_fid_document
        val document_immigrant_cert_document = R.string.document_immigrant_cert_document
        val document_refugee_cert_document = R.string.document_refugee_cert_document
        val document_residence_permit_rf_document = R.string.document_residence_permit_rf_document
        val driver_title = R.string.driver_title
        val frgn_passport_title = R.string.frgn_passport_title
        /**
         * income_and_fees_why_not_data_ and income_and_taxes_why_not_data_ below are two distinct
         * pairs with the same description and title shape; names differing in one word point at
         * different resources.
         */
        val income_and_fees_why_not_data_description = R.string.income_and_fees_why_not_data_description
        val income_and_fees_why_not_data_title = R.string.income_and_fees_why_not_data_title
        val income_and_taxes_fns_data_check_failed_description = R.string.income_and_taxes_fns_data_check_failed_description
        val income_and_taxes_fns_data_check_failed_title = R.string.income_and_taxes_fns_data_check_failed_title
        val income_and_taxes_fns_data_failed_additional_info = R.string.income_and_taxes_fns_data_failed_additional_info
        val income_and_taxes_fns_data_failed_description = R.string.income_and_taxes_fns_data_failed_description
        val income_and_taxes_fns_data_failed_title = R.string.income_and_taxes_fns_data_failed_title
        val income_and_taxes_why_not_data_description = R.string.income_and_taxes_why_not_data_description
        val income_and_taxes_why_not_data_title = R.string.income_and_taxes_why_not_data_title
        val income_category_2_ndfl_title = R.string.income_category_2_ndfl_title
        val income_category_title = R.string.income_category_title
        val inn_repeat = R.string.inn_repeat
        val inn_title = R.string.inn_title
        val marriage_certificate_title = R.string.marriage_certificate_title
        val military_title = R.string.military_title
        val oms_title = R.string.oms_title
        val rf_passport_title = R.string.rf_passport_title
        val search_data_in_fns_description = R.string.search_data_in_fns_description
        val search_data_in_fns_title = R.string.search_data_in_fns_title
        val search_income_and_fees_in_fns_description = R.string.search_income_and_fees_in_fns_description
        val snils_title = R.string.snils_title
        /**
         * Last entry of strings and its only name ending in _f, a suffix that StringResources also
         * has on documents_full_name_f and income_and_taxes_popular_question_f.
         */
        val transport_headline_f = R.string.transport_headline_f
    }
}
