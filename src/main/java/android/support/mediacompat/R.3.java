package android.support.mediacompat;

public final class R {

    public static final class mipmap {

        public static int ic_launcher = 0x7f030000;

        public static int ic_launcher_background = 0x7f030001;

        public static int ic_launcher_foreground = 0x7f030002;

        public static int ic_launcher_round = 0x7f030003;
    }

    public static final class menu {

        public static int menu_add_child = 0x7f100000;

        public static int menu_catalog_search = 0x7f100001;

        public static int menu_context_copy = 0x7f100002;

        public static int menu_debts = 0x7f100003;

        public static int menu_detailed_search = 0x7f100004;

        public static int menu_faq_search = 0x7f100005;

        public static int menu_feed_search = 0x7f100006;

        public static int menu_geolocation_off = 0x7f100007;

        public static int menu_geolocation_on = 0x7f100008;

        public static int menu_map_filter = 0x7f100009;

        public static int menu_map_filter_active = 0x7f10000a;

        public static int menu_payment_send_and_print = 0x7f10000b;

        public static int menu_regions_search = 0x7f10000c;

        public static int menu_with_cancel = 0x7f10000d;

        public static int menu_with_close = 0x7f10000e;

        public static int menu_with_next = 0x7f10000f;

        public static int menu_with_search = 0x7f100010;

        public static int menu_with_support = 0x7f100011;
    }

    public static final class layout {

        public static int abc_action_bar_title_item = 0x7f040000;

        public static int abc_action_bar_up_container = 0x7f040001;

        public static int abc_action_menu_item_layout = 0x7f040002;

        public static int abc_action_menu_layout = 0x7f040003;

        public static int abc_action_mode_bar = 0x7f040004;

        public static int abc_action_mode_close_item_material = 0x7f040005;

        public static int abc_activity_chooser_view = 0x7f040006;

        public static int abc_activity_chooser_view_list_item = 0x7f040007;

        public static int abc_alert_dialog_button_bar_material = 0x7f040008;

        public static int abc_alert_dialog_material = 0x7f040009;

        public static int abc_alert_dialog_title_material = 0x7f04000a;

        public static int abc_dialog_title_material = 0x7f04000b;

        public static int abc_expanded_menu_layout = 0x7f04000c;

        public static int abc_list_menu_item_checkbox = 0x7f04000d;

        public static int abc_list_menu_item_icon = 0x7f04000e;

        public static int abc_list_menu_item_layout = 0x7f04000f;

        public static int abc_list_menu_item_radio = 0x7f040010;

        public static int abc_popup_menu_header_item_layout = 0x7f040011;

        public static int abc_popup_menu_item_layout = 0x7f040012;

        public static int abc_screen_content_include = 0x7f040013;

        public static int abc_screen_simple = 0x7f040014;

        public static int abc_screen_simple_overlay_action_mode = 0x7f040015;

        public static int abc_screen_toolbar = 0x7f040016;

        public static int abc_search_dropdown_item_icons_2line = 0x7f040017;

        public static int abc_search_view = 0x7f040018;

        public static int abc_select_dialog_material = 0x7f040019;

        public static int action_bar_spiner = 0x7f04001a;

        public static int address_block = 0x7f04001b;

        public static int bottom_sheet_sc_info = 0x7f04001c;

        public static int catalog_situations_template = 0x7f04001d;

        public static int catalogdepartmentsfragment = 0x7f04001e;

        public static int design_bottom_navigation_item = 0x7f04001f;

        public static int design_bottom_sheet_dialog = 0x7f040020;

        public static int design_layout_snackbar = 0x7f040021;

        public static int design_layout_snackbar_include = 0x7f040022;

        public static int design_layout_tab_icon = 0x7f040023;

        public static int design_layout_tab_text = 0x7f040024;

        public static int design_menu_item_action_area = 0x7f040025;

        public static int design_navigation_item = 0x7f040026;

        public static int design_navigation_item_header = 0x7f040027;

        public static int design_navigation_item_separator = 0x7f040028;

        public static int design_navigation_item_subheader = 0x7f040029;

        public static int design_navigation_menu = 0x7f04002a;

        public static int design_navigation_menu_item = 0x7f04002b;

        public static int design_text_input_password_icon = 0x7f04002c;

        public static int dialog_copy = 0x7f04002d;

        public static int dialog_fingerprint = 0x7f04002e;

        public static int dialog_search_feedback = 0x7f04002f;

        public static int empty_fragment = 0x7f040030;

        public static int fragment_dashboard_feed_tab = 0x7f040031;

        public static int fragment_dashboard_services_tab = 0x7f040032;

        public static int fragment_first_usage_tutorial = 0x7f040033;

        public static int fragment_location_services_unavailable = 0x7f040034;

        public static int fragment_mail_popup = 0x7f040035;

        public static int fragment_map_view = 0x7f040036;

        public static int fragment_photo_attachment = 0x7f040037;

        public static int fragment_service_center_list = 0x7f040038;

        public static int fragment_support_question = 0x7f040039;

        public static int item_additional_docks_template = 0x7f04003a;

        public static int item_adress_tip_footer = 0x7f04003b;

        public static int item_adress_tip_header = 0x7f04003c;

        public static int item_adress_tip_template = 0x7f04003d;

        public static int item_attach_file_mail_template = 0x7f04003e;

        public static int item_attach_holder = 0x7f04003f;

        public static int item_banner = 0x7f040040;

        public static int item_banner_auth_template = 0x7f040041;

        public static int item_banner_elections = 0x7f040042;

        public static int item_bills_template = 0x7f040043;

        public static int item_bottom_sheet_sc_info = 0x7f040044;

        public static int item_catalog_category_template = 0x7f040045;

        public static int item_catalog_departament_contact_info_contact = 0x7f040046;

        public static int item_catalog_departament_contact_info_group = 0x7f040047;

        public static int item_catalog_departament_contact_info_header = 0x7f040048;

        public static int item_catalog_departament_contact_info_local_group = 0x7f040049;

        public static int item_catalog_departament_contact_info_office = 0x7f04004a;

        public static int item_catalog_department_header_template = 0x7f04004b;

        public static int item_catalog_department_region_info_template = 0x7f04004c;

        public static int item_catalog_department_region_template = 0x7f04004d;

        public static int item_catalog_department_service_hint_template = 0x7f04004e;

        public static int item_catalog_department_template = 0x7f04004f;

        public static int item_catalog_depatments_situations_group = 0x7f040050;

        public static int item_chat_incoming_template = 0x7f040051;

        public static int item_chat_sended_template = 0x7f040052;

        public static int item_chat_unread_template = 0x7f040053;

        public static int item_child_list_template = 0x7f040054;

        public static int item_citizenship_template = 0x7f040055;

        public static int item_consents_banner_template = 0x7f040056;

        public static int item_consents_line = 0x7f040057;

        public static int item_consents_request_chek_line = 0x7f040058;

        public static int item_consents_request_static_line = 0x7f040059;

        public static int item_consents_request_template = 0x7f04005a;

        public static int item_contact_simple_template = 0x7f04005b;

        public static int item_contacts_place_template = 0x7f04005c;

        public static int item_credit_card_template = 0x7f04005d;

        public static int item_dashboard_faq = 0x7f04005e;

        public static int item_dashboard_feed = 0x7f04005f;

        public static int item_dashboard_informer = 0x7f040060;

        public static int item_dashboard_service = 0x7f040061;

        public static int item_debt_filter_item = 0x7f040062;

        public static int item_debts_banner_wrapper = 0x7f040063;

        public static int item_debts_group = 0x7f040064;

        public static int item_detailed_search_result = 0x7f040065;

        public static int item_dialog_button_template = 0x7f040066;

        public static int item_faq_body_template = 0x7f040067;

        public static int item_faq_group_template = 0x7f040068;

        public static int item_feed_banner = 0x7f040069;

        public static int item_feed_filter_item = 0x7f04006a;

        public static int item_feed_history_template = 0x7f04006b;

        public static int item_feed_template = 0x7f04006c;

        public static int item_geps_attachment_template = 0x7f04006d;

        public static int item_geps_detail_template = 0x7f04006e;

        public static int item_geps_message_template = 0x7f04006f;

        public static int item_geps_status_template = 0x7f040070;

        public static int item_gibdd_debt_group_template = 0x7f040071;

        public static int item_gibdd_empty_debt_template = 0x7f040072;

        public static int item_gibdd_photo = 0x7f040073;

        public static int item_ground_template = 0x7f040074;

        public static int item_info_point = 0x7f040075;

        public static int item_list_collapse_header = 0x7f040076;

        public static int item_list_debt = 0x7f040077;

        public static int item_list_payment_option = 0x7f040078;

        public static int item_list_service_list_catalog = 0x7f040079;

        public static int item_list_simple_fias = 0x7f04007a;

        public static int item_list_string_template = 0x7f04007b;

        public static int item_list_vehicle = 0x7f04007c;

        public static int item_list_vehicle_footer = 0x7f04007d;

        public static int item_list_vehicle_header = 0x7f04007e;

        public static int item_mail_settings_footer = 0x7f04007f;

        public static int item_mail_settings_header = 0x7f040080;

        public static int item_mail_settings_regular_template = 0x7f040081;

        public static int item_main_services_list_template = 0x7f040082;

        public static int item_mainbanner_template = 0x7f040083;

        public static int item_map_layer_error_template = 0x7f040084;

        public static int item_meta_service_type = 0x7f040085;

        public static int item_offline_service_inoutform_template = 0x7f040086;

        public static int item_offline_service_payment_template = 0x7f040087;

        public static int item_order_attachment_template = 0x7f040088;

        public static int item_order_duty = 0x7f040089;

        public static int item_order_list_template = 0x7f04008a;

        public static int item_order_payment = 0x7f04008b;

        public static int item_order_sign_details_template = 0x7f04008c;

        public static int item_order_status_full_template = 0x7f04008d;

        public static int item_order_status_short_template = 0x7f04008e;

        public static int item_orders_statuses_template = 0x7f04008f;

        public static int item_organizations_template = 0x7f040090;

        public static int item_payment_failed_template = 0x7f040091;

        public static int item_payment_success_template = 0x7f040092;

        public static int item_permission_option_template = 0x7f040093;

        public static int item_phone_operator_template = 0x7f040094;

        public static int item_photo_template = 0x7f040095;

        public static int item_profile_additional_info_template = 0x7f040096;

        public static int item_profile_document_template = 0x7f040097;

        public static int item_push_options_line = 0x7f040098;

        public static int item_question_blocks_template = 0x7f040099;

        public static int item_question_check_box_template = 0x7f04009a;

        public static int item_question_check_boxes_template = 0x7f04009b;

        public static int item_question_input_text_template = 0x7f04009c;

        public static int item_question_radio_button_template = 0x7f04009d;

        public static int item_question_radio_group_template = 0x7f04009e;

        public static int item_question_rate_template = 0x7f04009f;

        public static int item_radio_button_item_template = 0x7f0400a0;

        public static int item_recipient_template = 0x7f0400a1;

        public static int item_regional_department_template = 0x7f0400a2;

        public static int item_regions_template = 0x7f0400a3;

        public static int item_search_address_template = 0x7f0400a4;

        public static int item_search_faq_template = 0x7f0400a5;

        public static int item_search_template = 0x7f0400a6;

        public static int item_service_department_template = 0x7f0400a7;

        public static int item_service_webform = 0x7f0400a8;

        public static int item_social_list_template = 0x7f0400a9;

        public static int item_subcategory_template = 0x7f0400aa;

        public static int item_subservice_complex_list_template = 0x7f0400ab;

        public static int item_subservice_department_template = 0x7f0400ac;

        public static int item_subservise_documents_template = 0x7f0400ad;

        public static int item_subservise_scenarios_template = 0x7f0400ae;

        public static int item_support_faq_expandable_template = 0x7f0400af;

        public static int item_support_faq_main_template = 0x7f0400b0;

        public static int item_support_faq_question_template = 0x7f0400b1;

        public static int item_support_faq_question_thin_template = 0x7f0400b2;

        public static int item_support_header_template = 0x7f0400b3;

        public static int item_support_login_faq_question_template = 0x7f0400b4;

        public static int item_support_star = 0x7f0400b5;

        public static int item_support_star_sm = 0x7f0400b6;

        public static int item_survey_header_template = 0x7f0400b7;

        public static int item_survey_regular_template = 0x7f0400b8;

        public static int item_time_zone_template = 0x7f0400b9;

        public static int list_item_attachment = 0x7f0400ba;

        public static int list_item_service_center = 0x7f0400bb;

        public static int list_item_support_message = 0x7f0400bc;

        public static int loading = 0x7f0400bd;

        public static int loadingimage = 0x7f0400be;

        public static int loadingprogress = 0x7f0400bf;

        public static int menu_item_header = 0x7f0400c0;

        public static int menu_item_regular = 0x7f0400c1;

        public static int notification_action = 0x7f0400c2;

        public static int notification_action_tombstone = 0x7f0400c3;

        public static int notification_media_action = 0x7f0400c4;

        public static int notification_media_cancel_action = 0x7f0400c5;

        public static int notification_template_big_media = 0x7f0400c6;

        public static int notification_template_big_media_custom = 0x7f0400c7;

        public static int notification_template_big_media_narrow = 0x7f0400c8;

        public static int notification_template_big_media_narrow_custom = 0x7f0400c9;

        public static int notification_template_custom_big = 0x7f0400ca;

        public static int notification_template_icon_group = 0x7f0400cb;

        public static int notification_template_lines_media = 0x7f0400cc;

        public static int notification_template_media = 0x7f0400cd;

        public static int notification_template_media_custom = 0x7f0400ce;

        public static int notification_template_part_chronometer = 0x7f0400cf;

        public static int notification_template_part_time = 0x7f0400d0;

        public static int print_dialog = 0x7f0400d1;

        public static int registrationview = 0x7f0400d2;

        public static int root_menu = 0x7f0400d3;

        public static int root_toolbar = 0x7f0400d4;

        public static int select_dialog_item_material = 0x7f0400d5;

        public static int select_dialog_multichoice_material = 0x7f0400d6;

        public static int select_dialog_singlechoice_material = 0x7f0400d7;

        public static int spiner_item_route_type = 0x7f0400d8;

        public static int splash_screen = 0x7f0400d9;

        public static int support_simple_spinner_dropdown_item = 0x7f0400da;

        public static int toolbar = 0x7f0400db;

        public static int toolbar_search = 0x7f0400dc;

        public static int tooltip = 0x7f0400dd;

        public static int view_about_application = 0x7f0400de;

        public static int view_activity_root = 0x7f0400df;

        public static int view_activity_unauthorized = 0x7f0400e0;

        public static int view_address_edit = 0x7f0400e1;

        public static int view_addresses = 0x7f0400e2;

        public static int view_adresses = 0x7f0400e3;

        public static int view_app_block = 0x7f0400e4;

        public static int view_appointment_details = 0x7f0400e5;

        public static int view_appointment_details_history = 0x7f0400e6;

        public static int view_attachment_photo = 0x7f0400e7;

        public static int view_auto_verification = 0x7f0400e8;

        public static int view_avatar_edit = 0x7f0400e9;

        public static int view_barcodescannerlayout = 0x7f0400ea;

        public static int view_bill = 0x7f0400eb;

        public static int view_bill_debt_details = 0x7f0400ec;

        public static int view_bill_phone_payment = 0x7f0400ed;

        public static int view_bill_requisites = 0x7f0400ee;

        public static int view_bill_short_info = 0x7f0400ef;

        public static int view_biomethric = 0x7f0400f0;

        public static int view_birth_certificate = 0x7f0400f1;

        public static int view_birth_certificate_other_template = 0x7f0400f2;

        public static int view_birth_certificate_sssr_template = 0x7f0400f3;

        public static int view_birth_certificate_template = 0x7f0400f4;

        public static int view_car_number_info = 0x7f0400f5;

        public static int view_catalog_by_categories = 0x7f0400f6;

        public static int view_catalog_by_departments = 0x7f0400f7;

        public static int view_catalog_by_situations = 0x7f0400f8;

        public static int view_catalog_category_services = 0x7f0400f9;

        public static int view_catalog_department_contact_info = 0x7f0400fa;

        public static int view_catalog_department_services = 0x7f0400fb;

        public static int view_catalog_departments = 0x7f0400fc;

        public static int view_catalog_departments_base = 0x7f0400fd;

        public static int view_catalog_service = 0x7f0400fe;

        public static int view_catalog_subservice = 0x7f0400ff;

        public static int view_catalog_subservice_additional = 0x7f040100;

        public static int view_catalog_subservice_contacts = 0x7f040101;

        public static int view_catalog_subservice_description = 0x7f040102;

        public static int view_catalog_subservice_documents = 0x7f040103;

        public static int view_catalog_subservice_documents_base = 0x7f040104;

        public static int view_catalog_subservice_documents_result = 0x7f040105;

        public static int view_catalog_subservice_experts_commentary = 0x7f040106;

        public static int view_child_details = 0x7f040107;

        public static int view_citizenship_popup = 0x7f040108;

        public static int view_consents = 0x7f040109;

        public static int view_consents_archive = 0x7f04010a;

        public static int view_consents_details = 0x7f04010b;

        public static int view_credit_card = 0x7f04010c;

        public static int view_custom_environment_settings = 0x7f04010d;

        public static int view_debts = 0x7f04010e;

        public static int view_debts_tab = 0x7f04010f;

        public static int view_detailed_search = 0x7f040110;

        public static int view_detailed_search_tab = 0x7f040111;

        public static int view_documents = 0x7f040112;

        public static int view_edit_contact_info = 0x7f040113;

        public static int view_edit_personal_data_info = 0x7f040114;

        public static int view_error_layout = 0x7f040115;

        public static int view_error_message = 0x7f040116;

        public static int view_feed = 0x7f040117;

        public static int view_first_usage_tutorial = 0x7f040118;

        public static int view_foreign_passport = 0x7f040119;

        public static int view_fragment_mail_details = 0x7f04011a;

        public static int view_frame = 0x7f04011b;

        public static int view_frgu_services_button = 0x7f04011c;

        public static int view_geps_gibdd_details = 0x7f04011d;

        public static int view_geps_message_details = 0x7f04011e;

        public static int view_gibdd_fine_details = 0x7f04011f;

        public static int view_gibdd_fine_details_shared = 0x7f040120;

        public static int view_gibdd_fine_violation_reason = 0x7f040121;

        public static int view_html_display = 0x7f040122;

        public static int view_inn_edit = 0x7f040123;

        public static int view_judical_debt_details = 0x7f040124;

        public static int view_kids_list = 0x7f040125;

        public static int view_login = 0x7f040126;

        public static int view_mail_settings = 0x7f040127;

        public static int view_manual_address_edit = 0x7f040128;

        public static int view_map = 0x7f040129;

        public static int view_map_filter_constant_template = 0x7f04012a;

        public static int view_map_filter_group_template = 0x7f04012b;

        public static int view_map_layer_template = 0x7f04012c;

        public static int view_map_layers_filter = 0x7f04012d;

        public static int view_map_pager = 0x7f04012e;

        public static int view_medical_insurance = 0x7f04012f;

        public static int view_medical_insurance_template = 0x7f040130;

        public static int view_meta_service = 0x7f040131;

        public static int view_military_id = 0x7f040132;

        public static int view_normalization_confirm = 0x7f040133;

        public static int view_omnichat_web = 0x7f040134;

        public static int view_online_services_catalog = 0x7f040135;

        public static int view_order_confirmation_cancel = 0x7f040136;

        public static int view_order_details = 0x7f040137;

        public static int view_order_details_history = 0x7f040138;

        public static int view_order_details_sign_documents = 0x7f040139;

        public static int view_order_interaction = 0x7f04013a;

        public static int view_order_mail_result = 0x7f04013b;

        public static int view_payment_details = 0x7f04013c;

        public static int view_permission_error = 0x7f04013d;

        public static int view_permission_options = 0x7f04013e;

        public static int view_permission_popup = 0x7f04013f;

        public static int view_personal_data = 0x7f040140;

        public static int view_pincode_form = 0x7f040141;

        public static int view_profile = 0x7f040142;

        public static int view_push_options = 0x7f040143;

        public static int view_radio_button_list_dialog = 0x7f040144;

        public static int view_rate = 0x7f040145;

        public static int view_region_details = 0x7f040146;

        public static int view_region_info = 0x7f040147;

        public static int view_regional_departament_details = 0x7f040148;

        public static int view_registration = 0x7f040149;

        public static int view_registration_successful = 0x7f04014a;

        public static int view_route_pager = 0x7f04014b;

        public static int view_search = 0x7f04014c;

        public static int view_search_address = 0x7f04014d;

        public static int view_search_regions = 0x7f04014e;

        public static int view_search_settings = 0x7f04014f;

        public static int view_service_centre_details = 0x7f040150;

        public static int view_service_details_complex = 0x7f040151;

        public static int view_services = 0x7f040152;

        public static int view_simple_text_action = 0x7f040153;

        public static int view_situation = 0x7f040154;

        public static int view_social_details = 0x7f040155;

        public static int view_social_list = 0x7f040156;

        public static int view_social_validate_code = 0x7f040157;

        public static int view_splash_screen = 0x7f040158;

        public static int view_state_fee_details = 0x7f040159;

        public static int view_support = 0x7f04015a;

        public static int view_support_contacts = 0x7f04015b;

        public static int view_support_contacts_tab = 0x7f04015c;

        public static int view_support_message_chat = 0x7f04015d;

        public static int view_support_new_message = 0x7f04015e;

        public static int view_support_question_details = 0x7f04015f;

        public static int view_support_questions = 0x7f040160;

        public static int view_support_reference_tab = 0x7f040161;

        public static int view_support_reply_message = 0x7f040162;

        public static int view_supportfeedback = 0x7f040163;

        public static int view_survey = 0x7f040164;

        public static int view_tab_indicator_simple = 0x7f040165;

        public static int view_tax_debt_details = 0x7f040166;

        public static int view_tax_debt_inn_request = 0x7f040167;

        public static int view_tax_debt_inn_response = 0x7f040168;

        public static int view_thirdpartyreject = 0x7f040169;

        public static int view_time_zone_select = 0x7f04016a;

        public static int view_timezone = 0x7f04016b;

        public static int view_uin_payment = 0x7f04016c;

        public static int view_uin_payment_about = 0x7f04016d;

        public static int view_userpincode = 0x7f04016e;

        public static int view_vehicles = 0x7f04016f;

        public static int view_verification_complete = 0x7f040170;

        public static int view_verification_contact_info = 0x7f040171;

        public static int view_verification_restore_access = 0x7f040172;

        public static int view_verify_foreign_passport_russian_citizen_template = 0x7f040173;

        public static int view_verify_passport = 0x7f040174;

        public static int view_verify_passport_foreign_citizen_template = 0x7f040175;

        public static int view_verify_personal_data = 0x7f040176;

        public static int view_verify_snils = 0x7f040177;

        public static int view_web_auth = 0x7f040178;

        public static int view_web_form_service = 0x7f040179;

        public static int view_write_support_au_template = 0x7f04017a;

        public static int view_write_support_template = 0x7f04017b;

        public static int zxingscanneractivitylayout = 0x7f04017c;

        public static int zxingscannerfragmentlayout = 0x7f04017d;
    }

    public static final class plurals {

        public static int OrdersPlurals = 0x7f0f0000;
    }

    public static final class string {

        public static int default_web_client_id = 0x7f080002;

        public static int fab_scroll_shrink_grow_autohide_behavior = 0x7f08004d;

        public static int fcm_fallback_notification_channel_label = 0x7f08001f;

        public static int fingerPrintFailed = 0x7f080590;

        public static int fingerPrintSuccess = 0x7f080591;

        public static int fingerprintDescription = 0x7f08058e;

        public static int fingerprintHint = 0x7f080592;

        public static int firebase_database_url = 0x7f080003;

        public static int gcm_defaultSenderId = 0x7f080000;

        public static int gcm_fallback_notification_channel_label = 0x7f080007;

        public static int google_api_key = 0x7f080004;

        public static int google_app_id = 0x7f080001;

        public static int google_crash_reporting_api_key = 0x7f080005;

        public static int google_storage_bucket = 0x7f080006;

        public static int hello_world = 0x7f08004a;

        public static int library_name = 0x7f080047;

        public static int noResultsSearch = 0x7f080100;

        public static int password_toggle_content_description = 0x7f080041;

        public static int path_password_eye = 0x7f080042;

        public static int path_password_eye_mask_strike_through = 0x7f080043;

        public static int path_password_eye_mask_visible = 0x7f080044;

        public static int path_password_strike_through = 0x7f080045;

        public static int s1 = 0x7f080019;

        public static int s2 = 0x7f08001a;

        public static int s3 = 0x7f08001b;

        public static int s4 = 0x7f08001c;

        public static int s5 = 0x7f08001d;

        public static int s6 = 0x7f08001e;

        public static int search_menu_title = 0x7f080031;

        public static int status_bar_notification_info_overflow = 0x7f080046;

        public static int telegram_link = 0x7f080786;

        public static int useFingerprint = 0x7f08058f;

        public static int view_scroll_translation_autohide_behavior = 0x7f08004e;

        public static int СloseVerificationDialogText = 0x7f0806fb;
    }
}
