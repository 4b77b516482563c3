package com.google.android.gms;

public final class R {
    public static final class integer {

        public static int google_play_services_version = 2131361792;


        public static int abc_config_activityDefaultDur = 2131361793;


        public static int abc_config_activityShortDur = 2131361794;


        public static int cancel_button_image_alpha = 2131361795;


        public static int config_tooltipAnimTime = 2131361796;


        public static int design_snackbar_text_max_lines = 2131361797;


        public static int app_bar_elevation_anim_duration = 2131361798;


        public static int bottom_sheet_slide_duration = 2131361799;


        public static int hide_password_duration = 2131361800;


        public static int show_password_duration = 2131361801;


        public static int status_bar_notification_info_maxnum = 2131361802;


        public static int service_description_max_lines = 2131361803;


        public static int default_circle_indicator_orientation = 2131361804;


        public static int default_title_indicator_footer_indicator_style = 2131361805;
    }



    public static final class id {

        public static int action_bar = 2131624104;


        public static int action_bar_activity_content = 2131623937;


        public static int action_bar_container = 2131624103;


        public static int action_bar_root = 2131624099;


        public static int action_bar_spinner = 2131623938;


        public static int action_bar_subtitle = 2131624071;


        public static int action_bar_title = 2131624070;


        public static int action_container = 2131624557;


        public static int action_context_bar = 2131624105;


        public static int action_divider = 2131624564;


        public static int action_image = 2131624558;


        public static int action_menu_divider = 2131623939;


        public static int action_menu_presenter = 2131623940;


        public static int action_mode_bar = 2131624101;


        public static int action_mode_bar_stub = 2131624100;


        public static int action_mode_close_button = 2131624072;


        public static int action_text = 2131624559;


        public static int action0 = 2131624560;


        public static int actions = 2131624573;


        public static int activity_chooser_view_content = 2131624073;


        public static int activity_main = 2131624696;


        public static int ALT = 2131623999;


        public static int CTRL = 2131624000;


        public static int FUNCTION = 2131624001;


        public static int META = 2131624002;


        public static int SHIFT = 2131624003;


        public static int SYM = 2131624004;


        public static int ChangeNoFlat = 2131625076;


        public static int ChangeNoHouse = 2131625074;


        public static int ConfidentialPoliticText = 2131624603;


        public static int ContinueLink = 2131625412;


        public static int MvvmCrossTagId = 2131623965;


        public static int MvxBindingTagUnique = 2131623966;


        public static int UsageTermsEsiaText = 2131624605;


        public static int UsageTermsText = 2131624604;


        public static int ViolationReasonTextView = 2131625005;


        public static int about_service = 2131625356;


        public static int acceptThirdParty = 2131625116;


        public static int actionButton = 2131624652;


        public static int actionButtonsLayout = 2131625217;


        public static int actionTextView = 2131625265;


        public static int addAttachmentImage = 2131625137;


        public static int addAttachmentsImageAuth = 2131625341;


        public static int addAttachmentsImageReply = 2131625350;


        public static int add_child_tv = 2131625055;


        public static int address = 2131624670;


        public static int addressEdit = 2131624610;


        public static int addressEditLayout = 2131624609;


        public static int addressTitle = 2131624669;


        public static int adress_frame = 2131624119;


        public static int adressesIsSameSwitch = 2131624617;


        public static int address_layout = 2131624293;


        public static int adresses_same_switch = 2131624634;


        public static int accessory_arrow = 2131624359;


        public static int act_number_isuue_date_approved = 2131624759;


        public static int act_number_tip = 2131624754;


        public static int additional_info_ll = 2131625207;


        public static int additionalLawActsHeaderLayout = 2131624831;


        public static int additionalLawActsSliderLayout = 2131624834;


        public static int additionalOrganizationsHeaderLayout = 2131624837;


        public static int additionalOrganizationssSliderLayout = 2131624840;


        public static int additionalPersonalSnilsView = 2131624724;


        public static int additionalProcedureTitleLayout = 2131624820;


        public static int additionalProcedureTitleSliderLayout = 2131624822;


        public static int additionalTaskOrderHeaderLayout = 2131624824;


        public static int additionalTaskOrderSliderLayout = 2131624827;


        public static int addressHeaderTextView = 2131624256;


        public static int addressValueTextView = 2131624257;


        public static int address_field = 2131624122;


        public static int address_iv = 2131625119;


        public static int address_label = 2131624121;


        public static int address_registration = 2131624615;


        public static int address_type_title = 2131624120;


        public static int adjust_height = 2131623972;


        public static int adjust_width = 2131623973;


        public static int addressView = 2131624255;


        public static int adressTipRecyclerView = 2131624611;


        public static int adressHeaderText = 2131624204;


        public static int adressInputBlock = 2131624645;


        public static int adressInputEditText = 2131624646;


        public static int adressTipText = 2131624205;


        public static int addInfoArrow = 2131624815;


        public static int addInfoLayout = 2131624813;


        public static int addInfoTextView = 2131624814;


        public static int addressString = 2131624424;


        public static int addRegAddressButton = 2131624411;


        public static int addLivAddressButton = 2131624418;


        public static int addButton = 2131624402;


        public static int add = 2131623988;


        public static int all = 2131624030;


        public static int allAddrLayout = 2131624408;


        public static int allFaq = 2131625067;


        public static int allowed_actions_ll = 2131624922;


        public static int alreadyHaveAccountGoToAuth = 2131624588;


        public static int alertTitle = 2131624092;


        public static int always = 2131624005;


        public static int amountLayout = 2131624512;


        public static int amountSumm = 2131624713;


        public static int amountTextView = 2131625144;


        public static int anchor = 2131624621;


        public static int annotationText = 2131624407;


        public static int answer_wv = 2131624200;


        public static int answers_template = 2131625357;


        public static int appBarLayout = 2131624936;


        public static int appInfo = 2131625071;


        public static int appealTextView = 2131624828;


        public static int arrow = 2131624223;


        public static int arrow2 = 2131625210;


        public static int arrowImage = 2131624224;


        public static int arrow_ic = 2131624517;


        public static int arrow_icon = 2131625031;


        public static int apply_button = 2131625088;


        public static int async = 2131624046;


        public static int attachSize = 2131624208;


        public static int attachmentBaseLayout = 2131624340;


        public static int attachmentFileImage = 2131624341;


        public static int attachmentFileName = 2131624342;


        public static int attachmentsLayout = 2131625001;


        public static int attachmentsView = 2131625036;


        public static int attachement_image = 2131624531;


        public static int attachements_list_mvx = 2131625342;


        public static int attachments_list = 2131625016;


        public static int attachement_close_badge = 2131624532;


        public static int auth_block = 2131625339;


        public static int auto = 2131623977;


        public static int availabilityTitle = 2131625248;


        public static int avatar = 2131625195;


        public static int avatar_image = 2131624697;


        public static int back_button = 2131624677;


        public static int badge = 2131624594;


        public static int badgeLayout = 2131624553;


        public static int badgeText = 2131624556;


        public static int bannerImage = 2131624282;


        public static int bannerLayout = 2131624946;


        public static int bannerText = 2131624948;


        public static int banner_action_text = 2131624221;


        public static int banner_header = 2131624219;


        public static int banner_icon = 2131624215;


        public static int banner_root = 2131624212;


        public static int banner_root_elections = 2131625261;


        public static int banner_template = 2131624214;


        public static int banner_text = 2131624220;


        public static int banner_text_layout = 2131624218;


        public static int bannersLayout = 2131624498;


        public static int bannersViewPager = 2131625060;


        public static int bannersWebFormRecyclerView = 2131624501;


        public static int bannersWebFormViewPager = 2131624499;


        public static int banners_recycler = 2131625264;


        public static int barrier = 2131624042;


        public static int baseBlock = 2131624619;


        public static int baseDepartmentServicesBlock = 2131624785;


        public static int baseHeaderLayout = 2131624787;


        public static int bc_act_number = 2131624742;


        public static int bc_act_number_issued_date_edit = 2131624758;


        public static int bc_act_number_tip_image = 2131624755;


        public static int bc_cyr_series = 2131624748;


        public static int bc_cyr_series_fl = 2131624749;


        public static int bc_issued_date_edit = 2131624756;


        public static int bc_lat_series = 2131624747;


        public static int bc_lat_series_fl = 2131624746;


        public static int bc_number = 2131624752;


        public static int bc_number_tip_image = 2131624753;


        public static int bc_other_issued_date_edit = 2131624737;


        public static int bc_series_tip_image = 2131624751;


        public static int beginning = 2131623996;


        public static int billAmountTextView = 2131624706;


        public static int billCommisionDescriptionTextView = 2131624711;


        public static int billCommisionInfoLayout = 2131624710;


        public static int billDateTextView = 2131624704;


        public static int billInfoTextView = 2131625034;


        public static int billNameTextView = 2131624703;


        public static int billNumberTextView = 2131625148;


        public static int bill_summ = 2131624439;


        public static int birth_certificate_act_number_issued_date = 2131624757;


        public static int birth_certificate_issued_date = 2131624736;


        public static int birth_date_approved = 2131624901;


        public static int birth_date_edit = 2131624900;


        public static int blocking = 2131624047;


        public static int body_ll = 2131625276;


        public static int bottom = 2131624010;


        public static int bottomLayout = 2131624449;


        public static int btn_one = 2131625390;


        public static int btn_two = 2131625391;


        public static int btn_three = 2131625392;


        public static int btn_four = 2131625393;


        public static int btn_five = 2131625394;


        public static int btn_six = 2131625395;


        public static int btn_seven = 2131625396;


        public static int btn_eight = 2131625397;


        public static int btn_nine = 2131625398;


        public static int btn_bckspc_2 = 2131625401;


        public static int btn_zero = 2131625400;


        public static int btn_delete_liv = 2131624633;


        public static int btn_delete_reg = 2131624620;


        public static int btn_edit = 2131625073;


        public static int btn_rate = 2131625333;


        public static int building_field = 2131624131;


        public static int building_label = 2131624132;


        public static int buttons = 2131624732;


        public static int buttonsLayout = 2131624169;


        public static int buttons_layout = 2131624964;


        public static int buttons_ll = 2131625167;


        public static int burger_container = 2131624592;


        public static int burger_menu = 2131624593;


        public static int button_layout = 2131624656;


        public static int button_ll = 2131624912;


        public static int button_pay = 2131624373;


        public static int button_pay_frame = 2131624372;


        public static int button_report = 2131625029;


        public static int button_uin = 2131624947;


        public static int button_edit = 2131624684;


        public static int button_delete = 2131624334;


        public static int button_delete_frame = 2131624333;


        public static int button_tz = 2131625374;


        public static int buttonFacebook = 2131625326;


        public static int buttonClose = 2131625191;


        public static int buttonSave = 2131625219;


        public static int buttonToggleFlash = 2131624701;


        public static int buttonTwitter = 2131625327;


        public static int buttonVk = 2131625328;


        public static int buttonRegistry = 2131624577;


        public static int buttonPanel = 2131624079;


        public static int buttonEnter = 2131625192;


        public static int bс_sssr_issued_date_edit = 2131624744;


        public static int cancelFingerprint = 2131624165;


        public static int cancelButton = 2131624170;


        public static int car_ic = 2131624485;


        public static int car_ic_next = 2131624486;


        public static int callCenterHeaderTextView = 2131624247;


        public static int callCenterValueTextView = 2131624248;


        public static int callCenterView = 2131624246;


        public static int callLinkButton = 2131625038;


        public static int cancel_action = 2131624561;


        public static int catalogDepartmentsContactsInfoListView = 2131624784;


        public static int catalogDepartmentsTabLayout = 2131624794;


        public static int catalogDepartmentsMainScroll = 2131624137;


        public static int catalogDepartmentsViewPager = 2131624795;


        public static int catalogServiceCollapsedText = 2131624797;


        public static int catalogServiceShowButton = 2131624798;


        public static int catalogServiceSliderLayout = 2131624796;


        public static int catalogSubserviceDocumentsLayout = 2131624882;


        public static int catalogSubserviceDocumentsAmount = 2131624513;


        public static int catalogSubserviceDocumentsArrowImage = 2131624508;


        public static int catalogSubserviceDocumentsBottomLine = 2131624510;


        public static int catalogSubserviceDocumentsDocType = 2131624511;


        public static int catalogSubserviceDocumentsHearedLayout = 2131624506;


        public static int catalogSubserviceDocumentsTitle = 2131624507;


        public static int catalogSubserviceForResultDocumentsLayout = 2131624887;


        public static int catalogSubserviceDocumentsSliderLayout = 2131624509;


        public static int catalogSubserviceDocumentsWebView = 2131624515;


        public static int catalogSubservicePlacesArrowImage = 2131624288;


        public static int catalogSubservicePlacesHearedLayout = 2131624286;


        public static int catalogSubservicePlacesLayout = 2131624843;


        public static int catalogSubservicePlacesSliderLayout = 2131624289;


        public static int catalogSubservicePlacesTitle = 2131624287;


        public static int categoriesRecyclerView = 2131624762;


        public static int categoriesSearchNoResultLayout = 2131624763;


        public static int categoriesSearchNoResultText = 2131624764;


        public static int categoriesTabView = 2131624761;


        public static int center = 2131624017;


        public static int center_horizontal = 2131624018;


        public static int center_vertical = 2131624019;


        public static int chains = 2131624043;


        public static int change_user = 2131625208;


        public static int checkbox_layout_list = 2131624374;


        public static int checkText = 2131625372;


        public static int checkReject = 2131625371;


        public static int chronometer = 2131624569;


        public static int chatMessageText = 2131624269;


        public static int chatMessageTime = 2131624273;


        public static int chatMessageAuthor = 2131624271;


        public static int chatMessageTimeImage = 2131624274;


        public static int chatMessageFlag = 2131624272;


        public static int chatArrow = 2131624505;


        public static int circlePageIndicator = 2131624992;


        public static int circleWebFormPageIndicator = 2131624500;


        public static int citizenship_recycle_view = 2131624910;


        public static int clearImage = 2131624598;


        public static int clear_button = 2131625236;


        public static int clip_horizontal = 2131624026;


        public static int clip_vertical = 2131624027;


        public static int closeBannerButton = 2131624217;


        public static int closeButton = 2131624990;


        public static int closeImage = 2131624647;


        public static int checkbox = 2131624095;


        public static int checkbox_layout = 2131624320;


        public static int code_text = 2131625267;


        public static int collapseActionView = 2131624006;


        public static int comment = 2131624530;


        public static int commonInfoTextView = 2131624873;


        public static int complainLayout = 2131624781;


        public static int complainText = 2131624655;


        public static int consents_details_button_req_ll = 2131624928;


        public static int consents_detail_revoke_button = 2131624932;


        public static int consents_details_button_rev_ll = 2131624931;


        public static int consents_detail_accept_button = 2131624929;


        public static int consents_detail_deny_button = 2131624930;


        public static int consents_act_ll = 2131624915;


        public static int consents_req_ll = 2131624913;


        public static int consents_сlose_button = 2131624281;


        public static int consents_accept_button = 2131624284;


        public static int consents_deny_button = 2131624285;


        public static int contactsArrow = 2131624812;


        public static int contactsLayout = 2131624810;


        public static int contactsTextView = 2131624811;


        public static int container = 2131624146;


        public static int coordinator = 2131624147;


        public static int coordinator_layout = 2131625271;


        public static int coordinatorLayout = 2131624618;


        public static int contentFrame = 2131625421;


        public static int contentPanel = 2131624082;


        public static int content_frame = 2131624793;


        public static int content_ll = 2131624607;


        public static int content_view = 2131624376;


        public static int copyDialogTitle = 2131624158;


        public static int corp_label = 2131624128;


        public static int corp_field = 2131624127;


        public static int correction_applied_layout = 2131624950;


        public static int correction_applied_text = 2131624951;


        public static int costTextView = 2131624476;


        public static int country_item = 2131624279;


        public static int country_textview = 2131624280;


        public static int creditCardId = 2131624303;


        public static int creditCardImage = 2131624302;


        public static int creditCardsList = 2131624933;


        public static int criticalBannerIcon = 2131625256;


        public static int criticalBannerLayout = 2131625255;


        public static int criticalBannerNext = 2131625257;


        public static int customersTitle = 2131624864;


        public static int customPanel = 2131624088;


        public static int customersArrowImage = 2131624865;


        public static int custom = 2131624089;


        public static int dark = 2131623978;


        public static int date = 2131624660;


        public static int dateFormatted = 2131624666;


        public static int dateTextView = 2131624999;


        public static int dateTitle = 2131624665;


        public static int dapartmentTitle = 2131624671;


        public static int debt_info = 2131625157;


        public static int debt_info_button = 2131625158;


        public static int debtSumTextView = 2131625047;


        public static int debtTextView = 2131625045;


        public static int debtDate = 2131624381;


        public static int debtHeader = 2131624364;


        public static int debts_progress = 2131624945;


        public static int debt_filter_item = 2131624317;


        public static int debtsSpinner = 2131624938;


        public static int debtsTabLayout = 2131624940;


        public static int debtsViewPager = 2131624941;


        public static int debts_toolbar_actionbar = 2131624937;


        public static int debts_recycler_view = 2131624943;


        public static int debts_view = 2131624942;


        public static int decsriptionPayments = 2131624853;


        public static int decsriptionPaymentsSlider = 2131624854;


        public static int decsriptionCustomers = 2131624863;


        public static int decsriptionCutomersSlider = 2131624866;


        public static int decsriptionHowGetService = 2131624844;


        public static int decsriptionHowGetServiceSlider = 2131624847;


        public static int decsriptionPaymentDescription = 2131624434;


        public static int decsriptionPaymentInfo = 2131624431;


        public static int decsriptionPaymentType = 2131624433;


        public static int decsriptionPaymentValue = 2131624432;


        public static int decsriptionReasons = 2131624869;


        public static int decsriptionReasonsSlider = 2131624872;


        public static int decsriptionResults = 2131624875;


        public static int decsriptionResultsSlider = 2131624878;


        public static int decsriptionTimeLimits = 2131624857;


        public static int decsriptionTimeLimitsSlider = 2131624860;


        public static int decor_content_parent = 2131624102;


        public static int default_activity_button = 2131624076;


        public static int defis = 2131624745;


        public static int deleteButton = 2131624425;


        public static int deleteRegAddressButton = 2131624414;


        public static int deleteLivAddressButton = 2131624421;


        public static int delete_button = 2131624733;


        public static int department_field = 2131625131;


        public static int dialogButtonLayout = 2131625190;


        public static int department = 2131624672;


        public static int department_dialog_iv = 2131625123;


        public static int department_dialog_tv = 2131625122;


        public static int departmentEditText = 2131624140;


        public static int department_ic_next = 2131625129;


        public static int departmentSearchImage = 2131624141;


        public static int department_label = 2131625130;


        public static int departmentsRootLayout = 2131624138;


        public static int departmentsSearchLayout = 2131624139;


        public static int department_tip_show_tv = 2131624465;


        public static int departments_recycler_view = 2131624142;


        public static int departmentsTabView = 2131624765;


        public static int departmentsRecyclerView = 2131624766;


        public static int departmentsSearchNoResultLayout = 2131624767;


        public static int departmentsSearchNoResultText = 2131624768;


        public static int department_tip_hide_tv = 2131624466;


        public static int departmentsServicesRecyclerView = 2131624786;


        public static int department_tv = 2131624464;


        public static int description = 2131624136;


        public static int descriptionBlock = 2131624403;


        public static int descriptionLabelView = 2131624661;


        public static int descriptionLayout = 2131624514;


        public static int descriptionText = 2131624405;


        public static int descriptionTextView = 2131624230;


        public static int description_ic_next = 2131624404;


        public static int description_tv = 2131624479;


        public static int design_bottom_sheet = 2131624149;


        public static int design_menu_item_action_area = 2131624156;


        public static int design_menu_item_action_area_stub = 2131624155;


        public static int design_menu_item_text = 2131624154;


        public static int design_navigation_view = 2131624153;


        public static int detailedLayout = 2131625378;


        public static int detailed_search = 2131625431;


        public static int determinateBar = 2131625352;


        public static int determinateBar_percent = 2131625353;


        public static int dialogButtonsLayout = 2131625221;


        public static int dialogTitle = 2131624166;


        public static int dimensions = 2131624044;


        public static int dicount_tip_text = 2131625022;


        public static int direct = 2131624045;


        public static int directorView = 2131624243;


        public static int directorHeaderTextView = 2131624244;


        public static int directorValueTextView = 2131624245;


        public static int disableHome = 2131623982;


        public static int disclamerLayout = 2131624648;


        public static int discount_tip_image = 2131625019;


        public static int disclamerText = 2131624651;


        public static int disclamerImage = 2131624649;


        public static int dividerLine = 2131624550;


        public static int divider_line = 2131624427;


        public static int disclamerTitle = 2131624650;


        public static int distance = 2131625232;


        public static int divider = 2131624383;


        public static int dividerView = 2131624331;


        public static int docDateTextView = 2131625013;


        public static int docNumTextView = 2131625014;


        public static int docTypeTextView = 2131624516;


        public static int document = 2131624688;


        public static int documentHeader = 2131624693;


        public static int documentText = 2131624694;


        public static int documents_ll = 2131625206;


        public static int documentsLayout = 2131624807;


        public static int documentsTextView = 2131624808;


        public static int documentsArrow = 2131624809;


        public static int document_field = 2131624489;


        public static int document_ic_next = 2131624278;


        public static int doc_series_number = 2131624727;


        public static int doc_lbl = 2131625199;


        public static int down = 2131624700;


        public static int doc_issue_date = 2131624958;


        public static int doc_expire_date_edit = 2131624961;


        public static int doc_expire_date = 2131624960;


        public static int doc_issue_date_edit = 2131624959;


        public static int docsForResult = 2131624885;


        public static int docsForPrepare = 2131624884;


        public static int document_label = 2131624488;


        public static int document_ic = 2131624487;


        public static int drawer_layout = 2131624606;


        public static int dutyInfo = 2131624442;


        public static int dutyPaid_ll = 2131624456;


        public static int dutyPaidHeader_tv = 2131624457;


        public static int divider_debts = 2131624382;


        public static int dutyPaidDetails_tv = 2131624458;


        public static int dutyPaidValue_tv = 2131624459;


        public static int editButton = 2131624426;
    }


}
