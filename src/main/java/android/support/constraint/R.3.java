package android.support.constraint;

public final class R {

    public static final class style {

        public static int ZoomDialogAnimationFromBottom = 2131493263;
        public static int ZoomDialogAnimationFromCenter = 2131493264;
        public static int ZoomDialogAnimationFromTop = 2131493262;
        public static int Widget_Design_TabLayout = 2131493216;
        public static int Widget_Compat_NotificationActionContainer = 2131493250;
        public static int Widget_Compat_NotificationActionText = 2131493251;
        public static int WithoutErrorColorHint = 2131493286;
        public static int Widget_AppCompat_EditText = 2131493163;
        public static int Widget_AppCompat_PopupMenu = 2131493192;
        public static int Widget_AppCompat_Light_PopupMenu_Overflow = 2131493184;
        public static int Widget_AppCompat_Light_PopupMenu = 2131493183;
        public static int Widget_AppCompat_Light_SearchView = 2131493185;
        public static int Widget_AppCompat_Light_ListView_DropDown = 2131493182;
        public static int Widget_AppCompat_PopupWindow = 2131493194;
        public static int Widget_AppCompat_Spinner_Underlined = 2131493207;
        public static int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131493186;
        public static int Widget_AppCompat_TextView_SpinnerItem = 2131493208;
        public static int Widget_AppCompat_ListView = 2131493189;
        public static int Widget_AppCompat_ListView_Menu = 2131493191;
        public static int Widget_AppCompat_Light_DropDownItem_Spinner = 2131493180;
        public static int Widget_AppCompat_RatingBar = 2131493197;
        public static int Widget_AppCompat_Light_ActionButton_Overflow = 2131493176;
        public static int Widget_AppCompat_PopupMenu_Overflow = 2131493193;
        public static int Widget_AppCompat_Spinner_DropDown = 2131493205;
        public static int Widget_AppCompat_SearchView = 2131493200;
        public static int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131493167;
        public static int Widget_AppCompat_CompoundButton_Switch = 2131493160;
        public static int Widget_AppCompat_ListPopupWindow = 2131493188;
        public static int Widget_AppCompat_ProgressBar = 2131493195;
        public static int Widget_AppCompat_Light_ActionBar_TabBar = 2131493168;
        public static int Widget_AppCompat_ListView_DropDown = 2131493190;
        public static int Widget_AppCompat_Spinner = 2131493204;
        public static int Widget_AppCompat_Light_ActionBar_Solid = 2131493166;
        public static int Widget_AppCompat_DropDownItem_Spinner = 2131493162;
        public static int Widget_AppCompat_Light_ListPopupWindow = 2131493181;
        public static int Widget_AppCompat_ImageButton = 2131493164;
        public static int Widget_AppCompat_Light_ActionButton_CloseMode = 2131493175;
        public static int Widget_AppCompat_SearchView_ActionBar = 2131493201;
        public static int Widget_AppCompat_CompoundButton_CheckBox = 2131493158;
        public static int Widget_AppCompat_CompoundButton_RadioButton = 2131493159;
        public static int Widget_AppCompat_Light_AutoCompleteTextView = 2131493179;
        public static int Widget_AppCompat_RatingBar_Small = 2131493199;
        public static int Widget_AppCompat_Light_ActionBar_TabView = 2131493172;
        public static int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131493173;
        public static int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131493171;
        public static int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131493169;
        public static int Widget_AppCompat_RatingBar_Indicator = 2131493198;
        public static int Widget_AppCompat_Light_ActionBar = 2131493165;
        public static int Widget_AppCompat_Toolbar = 2131493209;
        public static int Widget_AppCompat_ButtonBar = 2131493156;
        public static int Widget_AppCompat_Toolbar_Button_Navigation = 2131493210;
        public static int Widget_AppCompat_ListMenuView = 2131493187;
        public static int Widget_AppCompat_ButtonBar_AlertDialog = 2131493157;
        public static int Widget_AppCompat_SeekBar_Discrete = 2131493203;
        public static int Widget_AppCompat_Light_ActionBar_TabText = 2131493170;
        public static int Widget_AppCompat_SeekBar = 2131493202;
        public static int Widget_AppCompat_Light_ActionMode_Inverse = 2131493177;
        public static int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131493206;
        public static int Widget_AppCompat_ProgressBar_Horizontal = 2131493196;
        public static int Widget_AppCompat_Light_ActivityChooserView = 2131493178;
        public static int Widget_AppCompat_Light_ActionButton = 2131493174;
        public static int Widget_AppCompat_DrawerArrowToggle = 2131493161;
        public static int Widget_Design_BottomNavigationView = 2131493237;
        public static int searchStyle = 2131493315;
        public static int Widget_Design_BottomSheet_Modal = 2131493238;
        public static int Widget_Design_CollapsingToolbar = 2131493239;
        public static int Widget_Design_AppBarLayout = 2131493236;
        public static int Widget_Design_CoordinatorLayout = 2131493240;
        public static int Widget_Design_FloatingActionButton = 2131493241;
        public static int Widget_Design_NavigationView = 2131493242;
        public static int Widget_Design_ScrimInsetsFrameLayout = 2131493243;
        public static int Widget_Design_Snackbar = 2131493244;
        public static int Widget_Design_TextInputLayout = 2131493245;
        public static int Widget_TabIndicator = 2131493306;
        public static int Widget_TabPageIndicator = 2131493328;
        public static int Widget_TitlePageIndicator = 2131493327;
        public static int Widget_CirclePageIndicator = 2131493326;

    }
    public static final class string {

        public static int ApplicationLocationDeniedMessage = 2131231960;
        public static int AboutApplication_ForAllCases = 2131231750;
        public static int AboutApplication_OfficialAppText = 2131231751;
        public static int AboutApp = 2131230799;
        public static int AboutAppAllServicesUnderHand = 2131231254;
        public static int AboutAppFeed = 2131231255;
        public static int AboutAppMap = 2131231256;
        public static int AboutAppQualityPolls = 2131231257;
        public static int AboutServiceShort = 2131232291;
        public static int AboutServices = 2131230800;
        public static int All = 2131230801;
        public static int AlreadyHaveAccount = 2131230802;
        public static int AlreadyHaveAccountSpanHtml = 2131230803;
        public static int Authentication = 2131230804;
        public static int Continue = 2131230806;
        public static int Close = 2131230805;
        public static int Addresses = 2131231657;
        public static int Bill = 2131231140;
        public static int Bill_Base = 2131231721;
        public static int BringToAnEnd = 2131231393;
        public static int ClearPincode = 2131231138;
        public static int ConfidentialityPolitic = 2131231311;
        public static int Cabinet = 2131230998;
        public static int Check = 2131231125;
        public static int CurrentMeterReading = 2131231409;
        public static int Copy = 2131231981;

        public static int CancelRegistration = 2131232518;

        public static int ChooseDocument = 2131232509;

        public static int ChooseFromGallery = 2131232354;

        public static int Approved = 2131230954;
        public static int Coming = 2131230955;
        public static int Accept = 2131230960;
        public static int Closed = 2131230941;
        public static int Add = 2131230940;
        public static int ChangeStatusOfPayments = 2131230946;
        public static int ChangeStatusOfRequest = 2131230947;

        public static int AttachFile = 2131231526;

        public static int AttachUploadingError = 2131231528;

        public static int AttachNotCompatible = 2131231527;
        public static int ContactWithUs = 2131231134;
        public static int Apply = 2131231554;
        public static int Cancel = 2131231021;

        public static int AddressEdit_Hint_2 = 2131232078;

        public static int AddressEdit_Hint_3 = 2131232079;

        public static int AddressEdit_Hint_4 = 2131232080;

        public static int AddressEdit_Hint_5 = 2131232081;

        public static int AddressEdit_Hint_6 = 2131232082;

        public static int AddressEdit_Hint_7 = 2131232083;

        public static int AddressEdit_NotAtApartment = 2131232084;

        public static int ARVTitle = 2131230987;

        public static int Additionally = 2131230982;

        public static int ActNumber = 2131232327;

        public static int Actions = 2131230992;

        public static int Accruals = 2131231367;

        public static int AccrualPeriod = 2131231408;

        public static int AccrualDate = 2131232627;

        public static int AddAddress = 2131231934;

        public static int ApplicationName = 2131230796;

        public static int Attention = 2131231608;

        public static int AppName = 2131232644;

        public static int AccessСlosedАForGosuslugi = 2131232543;

        public static int CheckAndPayFines = 2131231626;

        public static int Comission = 2131231599;

        public static int Caution = 2131231026;

        public static int BillPhonePaySmsSended = 2131231226;

        public static int Category = 2131230898;

        public static int Categories = 2131230897;

        public static int BillCost = 2131231142;

        public static int BillRegistrationAddressError = 2131231372;

        public static int Account = 2131232024;
        public static int AccuralDetails = 2131231139;
        public static int ActNumberIssueDateEmpty_Alert = 2131232384;
        public static int AddAttchment = 2131231211;
        public static int AddBillV3GisGmpUnavailableText = 2131232426;
        public static int AddBillV3GisGmpUnavailableTitle = 2131232425;
        public static int AddCar = 2131231253;
        public static int AddChildInfo = 2131232339;
        public static int AddChildInfoBannerText = 2131232336;
        public static int AddFirstChild = 2131232340;
        public static int AdditionalDataStringDoc = 2131231592;
        public static int AdditionalInfo = 2131231105;
        public static int AdditionalPersonalData_AvowTitle = 2131231171;
        public static int AdditionalPersonalData_BirthPlace = 2131231172;
        public static int AdditionalPersonalData_Citizenship = 2131231173;
        public static int AdditionalPersonalData_DescriptionTitle = 2131231175;
        public static int AdditionalPersonalData_InputTitle = 2131231174;
        public static int Address = 2131231525;
        public static int AddressEdit_EnterZipcode = 2131232085;
        public static int AddressEdit_Hint_1 = 2131232077;
        public static int Address_NoAddressFooter = 2131232044;
        public static int Addresses_CantAdd = 2131231574;
        public static int AdressGeocodeFailed = 2131232416;
        public static int AllServiceByDepartment = 2131231064;
        public static int AnotherCountry = 2131232547;
        public static int ApiError = 2131231131;
        public static int Appeal = 2131231426;
        public static int AppointmentDetailsChangeDateTimeButtonText = 2131232424;
        public static int AppointmentDetails_AddToCalendar = 2131231913;
        public static int AppointmentDetails_CalendAddError = 2131231919;
        public static int AppointmentDetails_CalendAddSuccess = 2131231920;
        public static int AppointmentDetails_CancelAppointment = 2131231916;
        public static int AppointmentDetails_CancelQuestion = 2131232123;
        public static int AppointmentDetails_ChangeDateTime = 2131231914;
        public static int AppointmentDetails_ChangeDepartament = 2131231915;
        public static int AppointmentDetails_DateTime = 2131231912;
        public static int AppointmentDetails_DoctorPageTitle = 2131231911;
        public static int AppointmentDetails_PageTitle = 2131231910;
        public static int Appointment_Add = 2131232369;
        public static int Appointment_AddToCalendarNotForget = 2131232368;
        public static int Appointment_Comment = 2131232418;
        public static int Appointment_History = 2131232367;
        public static int Appointment_RateDoctorProbe = 2131232370;
        public static int Appointment_TimeDesription = 2131232371;
        public static int Approve = 2131231640;
        public static int Approving = 2131231176;
        public static int AreUWantToExit = 2131232157;
        public static int AttachmentsUploadError = 2131232427;
        public static int Authority = 2131230973;
        public static int AutoVerification_ChangeData = 2131231197;
        public static int AutoVerification_DataIsCorrect = 2131231196;
        public static int AutoVerification_DocumentInfoFormat = 2131231187;
        public static int AutoVerification_EverithingIsOk = 2131231200;
        public static int AutoVerification_Header = 2131231184;
        public static int AutoVerification_InProgressInfoFormat = 2131231188;
        public static int AutoVerification_InProgressInfoNoMoble = 2131231189;
        public static int AutoVerification_LeftButton = 2131231198;
        public static int AutoVerification_PassportCheck = 2131231193;
        public static int AutoVerification_PassportCheckError = 2131231194;
        public static int AutoVerification_PassportCheckErrorInfo = 2131231195;
        public static int AutoVerification_PassportErrorInfoBottom = 2131231185;
        public static int AutoVerification_RightButton = 2131231199;
        public static int AutoVerification_SnilsCheck = 2131231190;
        public static int AutoVerification_SnilsCheckError = 2131231191;
        public static int AutoVerification_SnilsCheckErrorInfo = 2131231192;
        public static int AutoVerification_SnilsErrorInfoBottom = 2131231186;
        public static int Back = 2131231055;
        public static int Banner_BetaRedirect_Header = 2131231719;
        public static int Banner_BetaRedirect_Text = 2131231720;
        public static int Banner_Connnection_Quality_Header = 2131232030;
        public static int Banner_Connnection_Quality_Text = 2131232031;
        public static int Banner_DontShowAnymore = 2131231658;
        public static int Banner_DrLicence_Header = 2131231713;
        public static int Banner_Location_Header = 2131232444;
        public static int Banner_Location_Header2 = 2131232446;
        public static int Banner_Location_Text = 2131232445;
        public static int Banner_Location_Text2 = 2131232447;
        public static int Banner_Notifications_Header = 2131232442;
        public static int Banner_Notifications_Text = 2131232443;
        public static int Banner_Payment_Header = 2131231717;
        public static int Banner_Payment_Text = 2131231718;
        public static int Banner_Support_Header = 2131231715;
        public static int Banner_Support_Text = 2131231716;
        public static int Banner_Text1 = 2131231659;
        public static int Banner_Text2 = 2131231660;
        public static int Banner_Vehicles_Header = 2131231709;
        public static int Banner_Vehicles_Text = 2131231711;
        public static int Banner_VerificationFailed = 2131231656;
        public static int Banners_AlreadySubscribed = 2131232162;
        public static int Banners_StandartProfileFormat = 2131231537;
        public static int Banners_StandartProfileNewText1 = 2131231671;
        public static int Banners_StandartProfileNewText2 = 2131231672;
        public static int Banners_Subscribe = 2131232167;
        public static int Banners_SubscribeConfirmText = 2131232163;
        public static int Banners_SubscribeError = 2131232164;
        public static int Banners_WeNotifyWhenOk = 2131232166;
        public static int BarcodeScannerText = 2131232355;
        public static int BarcodeScannerTextDroid = 2131232356;
        public static int BaseCatalogDepartment_AddressCopied = 2131231985;
        public static int BaseCatalogDepartment_CantParseAddress = 2131231983;
        public static int BaseCatalogDepartment_CantParseEmail = 2131231986;
        public static int BaseCatalogDepartment_CantParsePhone = 2131231987;
        public static int BaseCatalogDepartment_PhoneCopied = 2131231988;
        public static int BcIssuedBy = 2131232328;
        public static int BeginDateErr = 2131231557;
        public static int BillCreationDate = 2131232088;
        public static int BillDate = 2131231143;
        public static int BillError_NoData = 2131232159;
        public static int BillGetQuittance = 2131232395;
        public static int BillHeader = 2131231612;
        public static int BillInfo = 2131232394;
        public static int BillOptions_Mir = 2131232147;
        public static int BillRequisites_DataOfThePayer = 2131232287;
        public static int BillRequisites_GoToPay = 2131232288;
        public static int BillRequisites_PrivateDataSerialNumber = 2131232286;
        public static int BillUIN = 2131232119;
        public static int Bill_ChooseMobileOp = 2131231560;
        public static int Bill_ViaCashPayment = 2131231562;
        public static int Bill_ViaElectronicPayment = 2131231561;
        public static int Bills = 2131231050;
        public static int BiomethricData = 2131232597;
        public static int BiomethricDataNotRegistered = 2131232607;
        public static int BiomethricDataRegistered = 2131232608;
        public static int BiomethricData_Registered = 2131232609;
        public static int BiomethricSystems = 2131232611;
        public static int BirthRegPlace = 2131232549;
        public static int BirthYearShort = 2131231266;
        public static int ByList = 2131231183;
        public static int Byte = 2131231307;
        public static int CarBrand = 2131231128;
        public static int CarNumber = 2131231114;
        public static int CarNumberInfo = 2131231648;
        public static int CarNumberInfoMessage = 2131231649;
        public static int CarNumberInfoMessageFineDL = 2131231650;
        public static int CarNumberInfoTitle = 2131231571;
        public static int CarNumberLimitation = 2131231651;
        public static int Catalog = 2131231424;
        public static int CatalogCategoryServices_NoRegionalServices = 2131231982;
        public static int CatalogCategoryServices_Popular = 2131231824;
        public static int CatalogCategoryServices_YourRegionServices = 2131231965;
        public static int CatalogDepartmentContactInfo_Autoinformator = 2131231976;
        public static int CatalogDepartmentContactInfo_Offices = 2131231974;
        public static int CatalogDepartmentContactInfo_Persons = 2131231973;
        public static int CatalogDepartmentLoadingError = 2131231068;
        public static int CatalogDepartmentServices_ContactInfo = 2131231969;
        public static int CatalogDepartmentServices_NoServices = 2131231953;
        public static int CatalogDepartmentServices_Subdepts = 2131231970;
        public static int CatalogDepartmentServices_Subdepts_Short = 2131231971;
        public static int CatalogDepartmentServices_Subdepts_Short_wp = 2131231972;
        public static int CatalogDepartments_CatOffline = 2131231460;
        public static int CatalogDepartments_CatOnline = 2131231461;
        public static int CatalogDepartments_Categories = 2131231798;
        public static int CatalogDepartments_Departments = 2131231800;
        public static int CatalogDepartments_LocalDepartments = 2131231802;
        public static int CatalogDepartments_NoRegionalDepartments = 2131231996;
        public static int CatalogDepartments_NoRegionalOrgStructures = 2131231997;
        public static int CatalogDepartments_NoSubdepartments = 2131231984;
        public static int CatalogDepartments_RegionalDepartments = 2131231801;
        public static int CatalogDownloading = 2131231070;
        public static int CatalogDownloadingError = 2131231071;
        public static int CatalogRegions_Autodetection = 2131231958;
        public static int CatalogRegions_DetectingRegions = 2131231957;
        public static int CatalogServiceLoadingError = 2131231069;
        public static int CatalogSubserviceView_AdditionallyIsEmpty = 2131231989;
        public static int CatalogSubserviceView_ContactsIsEmpty = 2131231990;
        public static int CatalogSubserviceView_DescriptionIsEmpty = 2131231991;
        public static int CatalogSubserviceView_DocumentsIsEmpty = 2131231992;
        public static int Change = 2131231766;
        public static int Charge = 2131231487;
        public static int CheckFieldIsValid = 2131231027;
        public static int ChildDetails_Patronymic = 2131232385;
        public static int ChildGoToMapText = 2131232351;
        public static int ChildIssuedDateBeforeActNumberIssueDate_Alert = 2131232383;
        public static int ChildIssuedDateBeforeBirth_Alert = 2131232382;
        public static int ChooseTypeServiceProvision = 2131230989;
        public static int ClaimCheckInfo = 2131232624;
        public static int Clear = 2131232576;
        public static int CloseVerificationChangeMobilePhone = 2131232542;
        public static int CloseVerificationPassportScreen = 2131232516;
        public static int CloseWithoutSave = 2131232517;
        public static int CodeCopied = 2131232568;
        public static int CodeExpired = 2131232557;
        public static int CodeFromSms_VerificationContactInfoView = 2131232498;
        public static int CodeIsExpired_VerificationContactInfoView = 2131232495;
        public static int CommunicationQuality = 2131231808;
        public static int CommunicationQuality_InfoHeader = 2131231809;
        public static int CommunicationQuality_InfoText = 2131231810;
        public static int CommunicationQuality_PageTitle = 2131231811;
        public static int Complain_Question = 2131232346;
        public static int Complain_Question_Droid = 2131232347;
        public static int Complain_Text = 2131232345;
        public static int Complaint = 2131231427;
        public static int ConsentEmptyActiveHasRequest = 2131232602;
        public static int ConsentEmptyActiveText = 2131232601;
        public static int ConsentEmptyText = 2131232600;
        public static int ConsentProcessingPersonalData = 2131232598;
        public static int ConsentTitleRequest = 2131232603;
        public static int ConsentsStateAccept = 2131232604;
        public static int ConsentsStateReject = 2131232605;
        public static int ConsentsStateRevoke = 2131232606;
        public static int ConsentsTitleActive = 2131232599;
        public static int ContactDetailDecor_AddEmail = 2131231929;
        public static int ContactDetailDecor_AddMobile = 2131231930;
        public static int ContactDetailDecor_Confirmed = 2131231933;
        public static int ContactDetailDecor_NoEmail = 2131231932;
        public static int ContactDetailDecor_NoMobile = 2131231931;
        public static int ContactToSupport = 2131232251;
        public static int Contacts = 2131231072;
        public static int Contacts_AddAddressAlert = 2131231670;
        public static int Contacts_AdrString = 2131231378;
        public static int Contacts_AdrTitile = 2131231379;
        public static int Contacts_NoFiasAlert = 2131231995;
        public static int Contacts_SaveErrorHeader = 2131231329;
        public static int Contacts_SaveErrorText = 2131231330;
        public static int CopyCode = 2131232558;
        public static int CopyCount = 2131231108;
        public static int Create = 2131231390;
        public static int CustomEnviromentSettings = 2131232436;
        public static int CyrillicLetters = 2131232329;
        public static int DaData_FullAddressHint = 2131232073;
        public static int DaData_IndexConfirmedDesc = 2131232125;
        public static int DaData_IndexNotConfirmedDesc = 2131232124;
        public static int DaData_NoRightOption = 2131232071;
        public static int DaData_SetAddressManual = 2131232072;
        public static int DaData_WhyUneedZip = 2131232075;
        public static int DaData_ZipcodeTitle = 2131232074;

    }
}
