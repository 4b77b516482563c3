package com.google.android.gms.maps;

public final class R {
	public static final class string {
		public static int InformationBlock_VerificationFailed = 2131231631;

		public static int InformerActualDate = 2131231710;

		public static int InformerDescription = 2131231258;

		public static int InformerDeactivating = 2131231280;

		public static int InformerDescriptionFines = 2131231520;

		public static int InformerActivating = 2131231260;

		public static int InformerActivatingError = 2131231261;

		public static int InformerNoAutoAndNoDrivingLicense = 2131232161;

		public static int InformerLastUpdateFormat = 2131231673;

		public static int InformerPossibleCarsFines = 2131231712;

		public static int InformerPossibleDriverLicenseFines = 2131231714;

		public static int InformerTurnOnNow = 2131231707;

		public static int InformerTurnOnNowGibdd = 2131231708;

		public static int InformerStatusAlert = 2131231262;

		public static int InformerStatusError = 2131231264;

		public static int InformerSettingsOverride = 2131231283;

		public static int Informers = 2131230823;

		public static int InformerSwitch = 2131231259;

		public static int InformerStatusNotActive = 2131231263;

		public static int InformerStatusOk = 2131231265;

		public static int InformerLoading = 2131231286;

		public static int InformersUpdateFailed = 2131231804;

		public static int InitAuthUrl = 2131230824;

		public static int Informers_UinQrCode = 2131232184;

		public static int Informers_FsspNotActive = 2131232182;

		public static int Informers_TaxNotActive = 2131232180;

		public static int Informers_GibddNotActive = 2131232178;

		public static int Informers_NotFound = 2131232176;

		public static int InitialFee = 2131232027;

		public static int Invoices = 2131231045;

		public static int InnEditView_InnButtonText = 2131231669;

		public static int InnFound = 2131231267;

		public static int InputDataError = 2131231124;

		public static int InnNotFound = 2131231268;

		public static int InternalError_VerificationContactInfoView = 2131232499;

		public static int InvalidCode_VerificationContactInfoView = 2131232500;

		public static int IssuedCountry = 2131232548;

		public static int JobPosition = 2131231979;

		public static int JudicalDebtEmptyMessage = 2131231478;

		public static int JudicialDebtStateOrg = 2131231242;

		public static int JudicialDebtFioWarning = 2131231239;

		public static int JudicialDebtSpTelephone = 2131231556;

		public static int JudicialDebtActInfo = 2131231238;

		public static int JudicialDebtLawyer = 2131231240;

		public static int JudicialDebt_GibddDoc = 2131232009;

		public static int JudicialDebtLawyerShort = 2131231241;

		public static int JudicialDebt_CreateOrder_ios = 2131232012;

		public static int JudicialDebt_PaymentPassedText = 2131232017;

		public static int JudicialDebtEmptyMessage = 2131231323;

		public static int JudicialDebt_FSSPServiceError = 2131232158;

		public static int JudicialDebt_CreateOrder = 2131232006;

		public static int JudicialDebt_FsspService_betaId = 2131232010;

		public static int JudicialDebtsFaqs = 2131232622;

		public static int JudicialDebtDetailsNoAccurualIdText = 2131231619;

		public static int JudicialDebt_PaymentPassed = 2131232016;

		public static int JudicialDebt_GibddDetails = 2131232007;

		public static int JudicialDebtDetailsNoAccurualIdSubTitle = 2131231618;

		public static int JudicialDebt_GibddDetailsLink = 2131232008;

		public static int JudicialDebt_GibddDetailsLink_ios = 2131232013;

		public static int JudicialDebt_GibddFineDescriptionFormat = 2131232019;

		public static int JudicialDebt_GibddFineDescription = 2131232020;

		public static int JudicialDebt_NoFkData = 2131232018;

		public static int JudicialDebt_PaymentInWorkText = 2131232015;

		public static int JudicialDebt_GibddFineDescription_Droid = 2131232021;

		public static int JudicialDebt_PaymentInWork = 2131232014;

		public static int Kilobyte = 2131231308;

		public static int KnowYourInnEdit = 2131231655;

		public static int LastName = 2131230825;

		public static int LastNameHint = 2131230826;

		public static int Later = 2131231641;

		public static int LatinLetters = 2131232331;

		public static int LawDebts = 2131230949;

		public static int LearnMore = 2131232612;

		public static int LegalActs = 2131231078;

		public static int LevelProfileNotChangedText = 2131232640;

		public static int LevelProfileNotChangedTitle = 2131232639;

		public static int LevelUpComponent_VerificationInProgress = 2131231628;

		public static int LevelUpComponent_VerificationInProgress_Header = 2131231629;

		public static int LevelUpComponent_VerificationInProgress_Text = 2131231630;

		public static int List = 2131231458;

		public static int LicenseAgreement = 2131231580;

		public static int LicenseAgreementBody_Android = 2131231582;

		public static int LicenseAgreementBody = 2131231581;

		public static int LinkSocialAccount = 2131232550;

		public static int LinkSocialAccountFooter = 2131232551;

		public static int Loading = 2131231005;

		public static int ListIsEmpty = 2131231499;

		public static int LoactionUnavailableButtonText_ios = 2131231484;

		public static int LoadPhoto = 2131231024;

		public static int LoactionUnavailableMessage_ios = 2131231483;

		public static int LiveSituations = 2131231012;

		public static int Login = 2131230827;

		public static int LivingAddressDelete = 2131232057;

		public static int Logout = 2131230910;

		public static int LoactionUnavailableMessage = 2131231482;

		public static int LoginIssues = 2131232378;

		public static int LoginInForGetService = 2131232242;

		public static int LoginInApp = 2131230828;

		public static int LoginName = 2131230829;

		public static int LoginView_IDKPassword = 2131232480;

		public static int LoginType = 2131230831;

		public static int LoginView_IsFirstUsage = 2131232481;

		public static int LoginView_FaqTitle = 2131232482;

		public static int Login_serviceCenters = 2131231749;

		public static int LoginView_FooterText = 2131232483;

		public static int Main = 2131231368;

		public static int MakeSelection = 2131231018;

		public static int Map = 2131231480;

		public static int Master = 2131231003;

		public static int MailResultSentSuccess = 2131231776;

		public static int MapGosuslugi = 2131230830;

		public static int MailSettingsView_TurnOnOnlineDelivery = 2131232430;

		public static int MapLayerNotAvaliable = 2131232595;

		public static int MailSettings_AdditionInfoText = 2131231443;

		public static int MapList_CommonCentersInfo = 2131231459;

		public static int MailSettingsView_Addresses = 2131232619;

		public static int MailResultAgreement = 2131231775;

		public static int MailResultAgreementBody = 2131231774;

		public static int MedicalInsuranceNumberTip = 2131232315;

		public static int Megabyte = 2131231309;

		public static int Menu = 2131230833;

		public static int MailSettingsView_TurnOffOnlineDelivery = 2131232431;

		public static int MailSettingsView_AddLivingAddress = 2131232434;

		public static int MailSettingsView_AddRegistrationAddress = 2131232433;

		public static int MailSettings_AdditionalAddresses = 2131232086;

		public static int MailSettings_AdditionInfoHeader = 2131231442;

		public static int MailSettings_AddressHeader = 2131231434;

		public static int MailSettings_AddMoreAddresses = 2131231433;

		public static int MailSettings_Agree = 2131231435;

		public static int MailSettings_BannerText = 2131231438;

		public static int MailSettings_BannerText_VerifFailed = 2131231448;

		public static int MailSettings_ConnectHeader = 2131231436;

		public static int MailSettings_BannerText_Standart = 2131231449;

		public static int MailSettings_ConnectText = 2131231437;

		public static int MailSettings_Disagree = 2131231439;

		public static int MailSettings_BannerText_Lite = 2131231446;

		public static int MailSettings_BannerText_Confirmed = 2131231450;

		public static int MailSettings_TumblerText = 2131231441;

		public static int MailSettings_LastAddressAlert = 2131231431;

		public static int MailSettings_UserTerms = 2131231444;

		public static int MailSettings_NoAddressesAlert = 2131231432;

		public static int MailSettings_ProfileLabel = 2131231451;

		public static int MailSettings_OnlineSettings = 2131231440;

		public static int MailSettings_Hint_Confirmed = 2131232432;

		public static int MailSettings_YourAddressesDescr = 2131232087;

		public static int MailSettings_BannerText_VerifInProgress = 2131231447;

		public static int MailSettings_YouAddedAddress = 2131231445;

		public static int MapChooseAnotherLayer = 2131232596;

		public static int MapObjects = 2131230832;

		public static int Map_SearchAddress = 2131232591;

		public static int ManageSettings_label = 2131231452;

		public static int ManageSettings_link = 2131231453;

		public static int ManualAddress_District = 2131232046;

		public static int ManualAddress_Apartment = 2131232051;

		public static int ManualAddress_IntracityDistrict = 2131232048;

		public static int ManualAddress_Locality = 2131232047;

		public static int ManualAddress_ManualTextInput = 2131232053;

		public static int ManualAddress_ManualTextInputDescription = 2131232055;

		public static int ManualAddress_MoreTerritory = 2131232049;

		public static int ManualAddress_NotAtApartment = 2131232052;

		public static int ManualAddress_NotAtHome = 2131232054;

		public static int ManualAddress_Region = 2131232045;

		public static int ManualAddress_StreetOnMoreTerritory = 2131232050;

		public static int MessageTextMustNotBeEmpty = 2131231349;

		public static int Messages = 2131231040;

		public static int MessageHistory = 2131232614;

		public static int MilitaryIssuedBy = 2131232326;

		public static int Message = 2131231585;

		public static int MobilePhoneOperator = 2131231227;

		public static int More_PhoneMobileLower = 2131231730;

		public static int More_PhoneMobile = 2131231729;

		public static int More_PhoneForRussia = 2131231727;

		public static int More_WeOnFacebook = 2131231488;

		public static int MobilePhoneNumber = 2131231281;

		public static int More_OurFacebook = 2131231733;

		public static int MoreView_FooterText = 2131231457;

		public static int More_OurVkontatke = 2131231735;

		public static int More_OurTwitter = 2131231734;

		public static int More_OurFacebookLower = 2131231736;

		public static int More_OurTwitterLower = 2131231737;

		public static int More_OurVkontatkeLower = 2131231738;

		public static int More_PhoneForForeigners = 2131231731;

		public static int More_PhoneForRussiaLower = 2131231728;

		public static int More_PhoneForForeignersLower = 2131231732;

		public static int MyEventDetails_ConfirmDelete = 2131231423;

		public static int MyEventDetailsStatus_Approved = 2131231418;

		public static int MyEventDetailsStatus_Cancelled = 2131231419;

		public static int MyEventDetailsStatus_DrawingUp = 2131231420;

		public static int MyEventDetailsStatus_Filing = 2131231421;

		public static int MyEvents = 2131230894;

		public static int MyRegion = 2131231803;

		public static int MyEventDetailsStatus_None = 2131231422;

		public static int More_short = 2131232360;

		public static int More = 2131230834;

		public static int No = 2131231284;

		public static int NetworkErrorTitle = 2131232140;

		public static int NoDigitalServices = 2131230981;

		public static int Next = 2131230848;

		public static int NewMessageBannerText = 2131232375;

		public static int NoAccountYet = 2131230836;

		public static int NewMessageBannerTitle = 2131232376;

		public static int NetworkError = 2131231008;

		public static int NoNetworkError = 2131231590;

		public static int NoMessagesFound = 2131231501;

		public static int NoData = 2131231245;

		public static int NoDataPlural = 2131231392;

		public static int NotCorrectFormatByMobilePhone = 2131232539;

		public static int NewMessage = 2131231137;

		public static int NotificationStatusName_Payments = 2131231927;

		public static int NewOrder = 2131231031;

		public static int NotificationStatusName_Appointments = 2131231925;

		public static int NotificationStatusName_Orders = 2131231926;

		public static int NotificationStatusName_Geps = 2131231928;

		public static int NextStep = 2131231014;

		public static int NormalizationConfirm_CantSaveInputedAddress = 2131232127;

		public static int NormalizationConfirm_NoAddressFound = 2131232129;

		public static int NotificationSettingLine_EmaiLAlert = 2131231942;

		public static int NormalizationConfirm_PageTitle = 2131232126;

		public static int NotificationSettingLine_SmsAlert = 2131231943;

		public static int NormalizationConfirm_MayBeYouMean = 2131232130;

		public static int NormalizationConfirm_WantToSaveAddress = 2131232131;

		public static int NormalizationConfirm_YesSaveAddress = 2131232132;

		public static int NewServices = 2131230835;

		public static int NormalizationConfirm_YesSaveAddress_Android = 2131232133;

		public static int NotificationsDisabled = 2131232196;

		public static int NotCorrectSymbolsByMobilePhone = 2131232540;

		public static int NotDefined = 2131230983;

		public static int NotDefined_male = 2131230984;

		public static int NotFilled = 2131231020;

		public static int NotFilled_Single = 2131231663;

		public static int NotPaid = 2131231373;

		public static int NotSelected = 2131231522;

		public static int NotValidCode = 2131230838;

		public static int Notifications = 2131230837;

		public static int OK = 2131231358;

		public static int OffencePhone = 2131231704;

		public static int Offense = 2131231604;

		public static int OnlineCatalog_RegionTitle = 2131231812;

		public static int Odnoklassniki = 2131232554;

		public static int OnMap = 2131230839;

		public static int OmniChat_IsUnauthorized = 2131232544;

		public static int OnlineCatalog_ChooseRegion = 2131231815;

		public static int Open = 2131231112;

		public static int OpenTicket = 2131231773;

		public static int OnlineCatalog_EnableGeolocation = 2131231816;

		public static int OnlineCatalog_UseLocationWarning = 2131231813;

		public static int OnlineCatalog_ServiceNotAvaliable = 2131231814;

		public static int OnlineServicesCatalog_AllServices = 2131231767;

		public static int OnlineServices_ServiceMemoryRestricted = 2131231906;

		public static int OperatingMode = 2131231978;

		public static int Opened = 2131231113;

		public static int OnlineServices_ServiceNonAvailableOnMobile = 2131231907;

		public static int Options = 2131230840;

		public static int OrWrite = 2131230841;

		public static int OnlineServices_DepartmentInfoUnavailable = 2131231908;

		public static int Order = 2131231037;

		public static int OrdersDetails_AuthorityInfo = 2131231341;

		public static int Option = 2131230901;

		public static int OrderFeeIssues_CommonHeader = 2131232403;

		public static int OrdersDetails_CancelOrder = 2131231343;

		public static int OrderDetailsSignDocuments_StatusFail = 2131232219;

		public static int OrderDetailsSignDocuments_NotValid = 2131232216;

		public static int OrderDetailsSignDocuments_StatusInProgress = 2131232218;

		public static int OrderDetails_MailResultAgreement = 2131231787;

		public static int Order_AvailableActions = 2131232301;

		public static int OrderDetailsHistory_ViaEmail = 2131232120;

		public static int OrderDetailsSignDocuments_IssuerSertificate = 2131232213;

		public static int OrderDetailsSignDocuments_SerialNumberSertificate = 2131232214;

		public static int OrderDetailsSignDocuments_SignStatus = 2131232210;

		public static int OrderFeeIssues_PaydayExpiredHeader = 2131232410;

		public static int OrderDetailsSignDocuments_SignSertificateStatus = 2131232211;

		public static int OrderDetailsHistory_ViaPush = 2131232121;

		public static int OrderFeeIssues_CommonBody = 2131232402;

		public static int OrderDetailsSignDocuments_StatusOk = 2131232217;

		public static int OrdersDetails_RateService = 2131231338;

		public static int OrderDetailsSignDocuments_StatusDescriptionInProgress = 2131232220;

		public static int OrderDetailsSignDocuments_StatusNotValid = 2131232222;

		public static int OrderDetailsSignDocuments_SubjectSertificate = 2131232212;

		public static int OrderDetailsSignDocuments_VerificationDate = 2131232209;

		public static int OrderIdLabel = 2131232437;

		public static int Orders_MyOrders = 2131231332;

		public static int OrderFeeIssues_NotFoundHeader = 2131232408;

		public static int OrderDetailsHistory_ViaSms = 2131232122;

		public static int OrderDetails_DutyPaid = 2131232022;

		public static int OrderDetailsSignDocuments_Valid = 2131232215;

		public static int Order_StatusEpguAdvice = 2131232300;

		public static int OrderDetailsSignDocuments_StatusDescriptionFail = 2131232221;

		public static int OrdersDetails_Appeal = 2131231346;

		public static int OrderSignDetails_PageTitle = 2131232208;

		public static int OrderFeeIssues_NotFoundBody = 2131232407;

		public static int OrderDetails_CancelConfirm = 2131231998;

		public static int OrderDetails_CancelConfirmElection = 2131231999;

		public static int OrderFeeIssues_PaydayExpiredBody = 2131232409;

		public static int OrdersDetails_CancelOrderElection = 2131231344;

		public static int OrdersDetails_EditOrder = 2131231339;

		public static int OrderDetails_ShareUrl = 2131231923;

		public static int OrderDetails_ShareText = 2131231922;

		public static int OrderDetails_Title = 2131232417;

		public static int OrderDetails_Share = 2131231921;

		public static int OrdersDetails_Troubleshooting = 2131231340;

		public static int OrderInteraction_PageTitle = 2131231772;

		public static int Order_UnreadMessages = 2131232429;

		public static int Other = 2131232206;

		public static int OrderDetails_editOrder = 2131232064;

		public static int OrderDetails_openDraft = 2131232063;

		public static int Orders_AgreeWithConditions = 2131231796;

		public static int OrderDetails_More = 2131232372;

		public static int OrderFeeIssues_ServiceFailBody = 2131232411;

		public static int Out = 2131231531;

		public static int OrderFeeIssues_PaymentFailHeader = 2131232422;

		public static int OutMessageApp = 2131231532;

		public static int Orders_NoOpenedFound = 2131231577;

		public static int OrderDetails_LookQueueDescription = 2131232414;

		public static int OrdersDetails_UseAsDraft = 2131231345;

		public static int OrdersDetails_UseOrderAsDraft = 2131232398;

		public static int OrderDetails_ContiueDraft = 2131231530;

		public static int Orders_NoClosedFound = 2131231578;

		public static int Orders_NoDraftsFound = 2131231576;

		public static int OrdersDetails_ServiceComment = 2131231333;

		public static int Order_StatusHide = 2131232299;

		public static int OrdersDetails_TellFriends = 2131231348;

		public static int OrderFeeIssues_ServiceFailHeader = 2131232412;

		public static int Orders_WantToDeleteOrder = 2131231769;

		public static int OrdersFilter_ClearFilter = 2131231575;

		public static int Overdue = 2131231607;

		public static int OrdersFilter_DoFilter = 2131231555;

		public static int OrderDetails_OrderPaymentDescription = 2131232363;

		public static int OrdersDetails_RetrySending = 2131231342;

		public static int OrdersDetails_StatusHistory = 2131231335;

		public static int OrderDetails_SendProtectedFile = 2131231786;

		public static int OrderDetails_SendProtectedFileInfo = 2131231785;

		public static int OrderDetails_OrderDuty = 2131232400;

		public static int OrderDetails_SendAnEmail = 2131232207;

		public static int Order_StatusExpand = 2131232298;

		public static int OrderDetails_ContinueDraft = 2131232366;

		public static int OrderDetails_SurveyDescription = 2131232365;

		public static int Orders = 2131231331;

		public static int OrdersDetails_ShareYourExp = 2131231347;

		public static int OrdersDetails_ServiceChat = 2131231336;

		public static int OrderDetails_SendFileThroughEmailDes = 2131232415;

		public static int OrdersDetails_OrgName = 2131231337;

		public static int OrderDetails_Equeue = 2131232362;

		public static int OrderDetails_EqueueDescription = 2131232361;

		public static int OrderDetails_CancelElectionPhoneNotConfirmed = 2131232641;

		public static int OrderDetails_CancelReason = 2131231788;

		public static int OrderDetails_LookQueue = 2131232413;

		public static int OrdersDetails_ServiceResult = 2131231334;

		public static int OrdersFilter_FromStateOrg = 2131231551;

		public static int OrdersFilter_Interval = 2131231552;

		public static int OrderDetails_SendedFiles = 2131232364;

		public static int Orders_NoOrdersFound = 2131231579;

		public static int Organisations = 2131231080;

		public static int OriginalDoc = 2131231589;

		public static int OtherCountrySupportPhone = 2131230842;

		public static int OtherCountrySupportPhoneWP = 2131231518;

		public static int Paid = 2131231122;

		public static int PayByUIN = 2131232096;

		public static int PayByUINNumber = 2131232099;

		public static int PayDiscount = 2131232616;

		public static int PaidFines = 2131231126;

		public static int Passport = 2131231269;

		public static int Password = 2131230843;

		public static int PayByUINTitle = 2131232097;

		public static int PartiсpatesOrgs = 2131231079;

		public static int PayAnotherCard = 2131231764;

		public static int PayByUINDescription = 2131232098;

		public static int Pay = 2131231141;

		public static int PaymentDetailsView_InformationAboutFine = 2131232244;

		public static int PasswordRecovery = 2131232484;

		public static int PayCard = 2131231765;

		public static int PaymentDetailsView_InformationAboutDebts = 2131232245;

		public static int PayOptionToCardName_Other = 2131231723;

		public static int PayUntil = 2131231130;

		public static int Payment = 2131231594;

		public static int PaymentDetailsView_PaymentDetails = 2131232246;

		public static int PayOptionToCardName_Visa = 2131231724;

		public static int PaymentDetails_Amount = 2131231288;

		public static int PaymentDetails_AddFee = 2131231294;

		public static int PaymentDetails = 2131232428;

		public static int Passport_EnterYourData = 2131231678;

		public static int PassportNumber = 2131231376;

		public static int PaySumm = 2131231228;

		public static int PaymentDetails_BillNumber = 2131231290;

		public static int PassportSeries = 2131231377;

		public static int PayOptionToCardName_MC = 2131231722;

		public static int Past = 2131230958;

		public static int PayOrderPayment = 2131232174;

		public static int PaymentDetails_CreateTime = 2131231292;

		public static int PayByQuitance = 2131232171;

		public static int PaymentDetails_Bank = 2131231289;

	}

}
