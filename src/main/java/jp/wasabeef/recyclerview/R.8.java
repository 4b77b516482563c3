package jp.wasabeef.recyclerview;

public final class R {

  public final static class anim {

    public static int abc_fade_in = 2131034112;

    public static int abc_fade_out = 2131034113;

    public static int abc_grow_fade_in_from_bottom = 2131034114;

    public static int abc_popup_enter = 2131034115;

    public static int abc_popup_exit = 2131034116;

    public static int abc_shrink_fade_out_from_bottom = 2131034117;

    public static int abc_slide_in_bottom = 2131034118;

    public static int abc_slide_in_top = 2131034119;

    public static int abc_slide_out_bottom = 2131034120;

    public static int abc_slide_out_top = 2131034121;

    public static int anim_alpha = 2131034122;

    public static int attach_born_anim = 2131034123;

    public static int button_elevation = 2131034124;

    public static int design_bottom_sheet_slide_in = 2131034125;

    public static int design_bottom_sheet_slide_out = 2131034126;

    public static int design_snackbar_in = 2131034127;

    public static int design_snackbar_out = 2131034128;

    public static int fade_in_anim = 2131034129;

    public static int fade_out_anim = 2131034130;

    public static int layout_attach_anim = 2131034131;

    public static int layout_item_anim = 2131034132;

    public static int layout_vertical_collapse_anim = 2131034133;

    public static int layout_vertical_expand_anim = 2131034134;

    public static int little_zoom_in = 2131034135;

    public static int nothing = 2131034136;

    public static int row_item_anim = 2131034137;

    public static int slide_in_bottom = 2131034138;

    public static int slide_in_left = 2131034139;

    public static int slide_in_left_with_alpha = 2131034140;

    public static int slide_in_right = 2131034141;

    public static int slide_in_right_with_alpha = 2131034142;

    public static int slide_out_bottom = 2131034143;

    public static int slide_out_left = 2131034144;

    public static int slide_out_left_with_alpha = 2131034145;

    public static int slide_out_right = 2131034146;

    public static int slide_out_right_with_alpha = 2131034147;

    public static int tooltip_enter = 2131034148;

    public static int tooltip_exit = 2131034149;

    public static int vertical_collapse_anim = 2131034150;

    public static int vertical_expand_anim = 2131034151;

    public static int zoom_bounce_anim = 2131034152;

    public static int zoom_in_from_bottom_anim = 2131034153;

    public static int zoom_in_from_center_anim = 2131034154;

    public static int zoom_in_from_top_anim = 2131034155;

    public static int zoom_out_from_bottom_anim = 2131034156;

    public static int zoom_out_from_center_anim = 2131034157;

    public static int zoom_out_from_top_anim = 2131034158;
  }

  public final static class animator {

    public static int design_appbar_state_list_animator = 2131099648;
  }

  public final static class attr {

    public static int expandActivityOverflowButtonDrawable = 2130772052;

    public static int expanded = 2130772266;

    public static int expandedTitleGravity = 2130772287;

    public static int expandedTitleMargin = 2130772274;

    public static int expandedTitleMarginBottom = 2130772278;

    public static int expandedTitleMarginEnd = 2130772277;

    public static int expandedTitleMarginStart = 2130772275;

    public static int expandedTitleMarginTop = 2130772276;

    public static int expandedTitleTextAppearance = 2130772279;

    public static int fabSize = 2130772303;

    public static int fastScrollEnabled = 2130772004;

    public static int fastScrollHorizontalThumbDrawable = 2130772007;

    public static int fastScrollHorizontalTrackDrawable = 2130772008;

    public static int fastScrollVerticalThumbDrawable = 2130772005;

    public static int fastScrollVerticalTrackDrawable = 2130772006;

    public static int fillColor = 2130772454;

    public static int font = 2130772412;

    public static int fontFamily = 2130772071;

    public static int fontProviderAuthority = 2130772405;

    public static int fontProviderCerts = 2130772408;

    public static int fontProviderFetchStrategy = 2130772409;

    public static int fontProviderFetchTimeout = 2130772410;

    public static int fontProviderPackage = 2130772406;

    public static int fontProviderQuery = 2130772407;

    public static int fontStyle = 2130772411;

    public static int fontWeight = 2130772413;

    public static int footerColor = 2130772462;

    public static int footerIndicatorHeight = 2130772465;

    public static int footerIndicatorStyle = 2130772464;

    public static int footerIndicatorUnderlinePadding = 2130772466;

    public static int footerLineHeight = 2130772463;

    public static int footerPadding = 2130772467;

    public static int foregroundInsidePadding = 2130772308;

    public static int gapBetweenBars = 2130772196;

    public static int goIcon = 2130772225;

    public static int headerLayout = 2130772314;

    public static int height = 2130772021;

    public static int hideOnContentScroll = 2130772041;

    public static int hintAnimationEnabled = 2130772342;

    public static int hintEnabled = 2130772335;

    public static int hintTextAppearance = 2130772334;

    public static int homeAsUpIndicator = 2130772119;

    public static int homeLayout = 2130772036;

    public static int icon = 2130772029;

    public static int iconTint = 2130772212;

    public static int iconTintMode = 2130772213;

    public static int iconifiedByDefault = 2130772221;

    public static int imageAspectRatio = 2130771992;

    public static int imageAspectRatioAdjust = 2130771991;

    public static int imageButtonStyle = 2130772135;

    public static int indeterminateProgressStyle = 2130772038;

    public static int initialActivityCount = 2130772051;

    public static int insetForeground = 2130772315;

    public static int isLightTheme = 2130772022;

    public static int itemBackground = 2130772312;

    public static int itemIconTint = 2130772310;

    public static int itemPadding = 2130772040;

    public static int itemTextAppearance = 2130772313;

    public static int itemTextColor = 2130772311;

    public static int keylines = 2130772291;

    public static int latLngBoundsNorthEastLatitude = 2130771989;

    public static int latLngBoundsNorthEastLongitude = 2130771990;

    public static int latLngBoundsSouthWestLatitude = 2130771987;

    public static int latLngBoundsSouthWestLongitude = 2130771988;

    public static int layout = 2130772220;

    public static int layoutManager = 2130772000;

    public static int layout_anchor = 2130772294;

    public static int layout_anchorGravity = 2130772296;

    public static int layout_behavior = 2130772293;

    public static int layout_collapseMode = 2130772289;

    public static int layout_collapseParallaxMultiplier = 2130772290;

    public static int layout_constrainedHeight = 2130772355;

    public static int layout_constrainedWidth = 2130772356;

    public static int layout_constraintBaseline_creator = 2130772357;

    public static int layout_constraintBaseline_toBaselineOf = 2130772358;

    public static int layout_constraintBottom_creator = 2130772359;

    public static int layout_constraintBottom_toBottomOf = 2130772360;

    public static int layout_constraintBottom_toTopOf = 2130772361;

    public static int layout_constraintCircle = 2130772362;

    public static int layout_constraintCircleAngle = 2130772363;

    public static int layout_constraintCircleRadius = 2130772364;

    public static int layout_constraintDimensionRatio = 2130772365;

    public static int layout_constraintEnd_toEndOf = 2130772366;

    public static int layout_constraintEnd_toStartOf = 2130772367;

    public static int layout_constraintGuide_begin = 2130772368;

    public static int layout_constraintGuide_end = 2130772369;

    public static int layout_constraintGuide_percent = 2130772370;

    public static int layout_constraintHeight_default = 2130772371;

    public static int layout_constraintHeight_max = 2130772372;

    public static int layout_constraintHeight_min = 2130772373;

    public static int layout_constraintHeight_percent = 2130772374;

    public static int layout_constraintHorizontal_bias = 2130772375;

    public static int layout_constraintHorizontal_chainStyle = 2130772376;

    public static int layout_constraintHorizontal_weight = 2130772377;

    public static int layout_constraintLeft_creator = 2130772378;

    public static int layout_constraintLeft_toLeftOf = 2130772379;

    public static int layout_constraintLeft_toRightOf = 2130772380;

    public static int layout_constraintRight_creator = 2130772381;

    public static int layout_constraintRight_toLeftOf = 2130772382;

    public static int layout_constraintRight_toRightOf = 2130772383;

    public static int layout_constraintStart_toEndOf = 2130772384;

    public static int layout_constraintStart_toStartOf = 2130772385;

    public static int layout_constraintTop_creator = 2130772386;

    public static int layout_constraintTop_toBottomOf = 2130772387;

    public static int layout_constraintTop_toTopOf = 2130772388;

    public static int layout_constraintVertical_bias = 2130772389;

    public static int layout_constraintVertical_chainStyle = 2130772390;

    public static int layout_constraintVertical_weight = 2130772391;

    public static int layout_constraintWidth_default = 2130772392;

    public static int layout_constraintWidth_max = 2130772393;

    public static int layout_constraintWidth_min = 2130772394;

    public static int layout_constraintWidth_percent = 2130772395;

    public static int layout_dodgeInsetEdges = 2130772298;

    public static int layout_editor_absoluteX = 2130772396;

    public static int layout_editor_absoluteY = 2130772397;

    public static int layout_goneMarginBottom = 2130772398;

    public static int layout_goneMarginEnd = 2130772399;

    public static int layout_goneMarginLeft = 2130772400;

    public static int layout_goneMarginRight = 2130772401;

    public static int layout_goneMarginStart = 2130772402;

    public static int layout_goneMarginTop = 2130772403;

    public static int layout_insetEdge = 2130772297;

    public static int layout_keyline = 2130772295;

    public static int layout_optimizationLevel = 2130772404;

    public static int layout_scrollFlags = 2130772269;

    public static int layout_scrollInterpolator = 2130772270;

    public static int listChoiceBackgroundIndicator = 2130772153;

    public static int listDividerAlertDialog = 2130772115;

    public static int listItemLayout = 2130772057;

    public static int listLayout = 2130772054;

    public static int listMenuViewStyle = 2130772185;

    public static int listPopupWindowStyle = 2130772146;

    public static int listPreferredItemHeight = 2130772140;

    public static int listPreferredItemHeightLarge = 2130772142;

    public static int listPreferredItemHeightSmall = 2130772141;

    public static int listPreferredItemPaddingLeft = 2130772143;

    public static int listPreferredItemPaddingRight = 2130772144;

    public static int liteMode = 2130771974;

    public static int logo = 2130772030;

    public static int logoDescription = 2130772258;

    public static int mapType = 2130771968;

    public static int mask = 2130772428;

    public static int mask_hint = 2130772429;

    public static int maxActionInlineWidth = 2130772317;

    public static int maxButtonHeight = 2130772252;

    public static int maxHeight = 2130772446;

    public static int measureWithLargestChild = 2130772201;

    public static int menu = 2130772309;

    public static int multiChoiceItemLayout = 2130772055;

    public static int navigationContentDescription = 2130772257;

    public static int navigationIcon = 2130772256;

    public static int navigationMode = 2130772024;

    public static int negativeDirection = 2130772416;

    public static int numericModifiers = 2130772205;

    public static int orientation = 2130772456;

    public static int overlapAnchor = 2130772216;

    public static int paddingBottomNoButtons = 2130772218;

    public static int paddingEnd = 2130772262;

    public static int paddingStart = 2130772261;

    public static int paddingTopNoTitle = 2130772219;

    public static int pageColor = 2130772455;

    public static int panelBackground = 2130772150;

    public static int panelMenuListTheme = 2130772152;

    public static int panelMenuListWidth = 2130772151;

    public static int passwordToggleContentDescription = 2130772345;

    public static int passwordToggleDrawable = 2130772344;

    public static int passwordToggleEnabled = 2130772343;

    public static int passwordToggleTint = 2130772346;

    public static int passwordToggleTintMode = 2130772347;

    public static int popupMenuStyle = 2130772131;

    public static int popupTheme = 2130772049;

    public static int popupWindowStyle = 2130772132;

    public static int positiveDirection = 2130772417;

    public static int preserveIconSpacing = 2130772214;

    public static int pressedTranslationZ = 2130772304;

    public static int progressBarPadding = 2130772039;

    public static int progressBarStyle = 2130772037;

    public static int queryBackground = 2130772231;

    public static int queryHint = 2130772222;

    public static int radioButtonStyle = 2130772178;

    public static int radius = 2130772457;

    public static int ratingBarStyle = 2130772179;

    public static int ratingBarStyleIndicator = 2130772180;

    public static int ratingBarStyleSmall = 2130772181;

    public static int resistance = 2130772418;

    public static int reverseLayout = 2130772002;

    public static int rippleColor = 2130772302;

    public static int scopeUris = 2130771996;

    public static int scrimAnimationDuration = 2130772285;

    public static int scrimVisibleHeightTrigger = 2130772284;

    public static int searchHintIcon = 2130772227;

    public static int searchIcon = 2130772226;

    public static int searchViewStyle = 2130772139;

    public static int seekBarStyle = 2130772182;

    public static int selectableItemBackground = 2130772123;

    public static int selectableItemBackgroundBorderless = 2130772124;

    public static int selectedBold = 2130772469;

    public static int selectedColor = 2130772468;

    public static int showAsAction = 2130772206;

    public static int showDividers = 2130772202;

    public static int showText = 2130772243;

    public static int showTitle = 2130772058;

    public static int show_mask_hint = 2130772430;

    public static int singleChoiceItemLayout = 2130772056;

    public static int snap = 2130772458;

    public static int spanCount = 2130772001;

    public static int spinBars = 2130772194;

    public static int spinnerDropDownItemStyle = 2130772118;

    public static int spinnerStyle = 2130772183;

    public static int splitTrack = 2130772242;

    public static int srcCompat = 2130772059;

    public static int stackFromEnd = 2130772003;

    public static int state_above_anchor = 2130772217;

    public static int state_collapsed = 2130772267;

    public static int state_collapsible = 2130772268;

    public static int statusBarBackground = 2130772292;

    public static int statusBarScrim = 2130772282;

    public static int strokeColor = 2130772459;

    public static int strokeWidth = 2130772460;

    public static int subMenuArrow = 2130772215;

    public static int submitBackground = 2130772232;

    public static int subtitle = 2130772026;

    public static int subtitleTextAppearance = 2130772245;

    public static int subtitleTextColor = 2130772260;

    public static int subtitleTextStyle = 2130772028;

    public static int suggestionRowLayout = 2130772230;

    public static int swipeOrientation = 2130772419;

    public static int switchMinWidth = 2130772240;

    public static int switchPadding = 2130772241;

    public static int switchStyle = 2130772184;

    public static int switchTextAppearance = 2130772239;

    public static int tabBackground = 2130772321;

    public static int tabContentStart = 2130772320;

    public static int tabGravity = 2130772323;

    public static int tabIndicatorColor = 2130772318;

    public static int tabIndicatorHeight = 2130772319;

    public static int tabMaxWidth = 2130772325;

    public static int tabMinWidth = 2130772324;

    public static int tabMode = 2130772322;

    public static int tabPadding = 2130772333;

    public static int tabPaddingBottom = 2130772332;

    public static int tabPaddingEnd = 2130772331;

    public static int tabPaddingStart = 2130772329;

    public static int tabPaddingTop = 2130772330;

    public static int tabSelectedTextColor = 2130772328;

    public static int tabTextAppearance = 2130772326;

    public static int tabTextColor = 2130772327;

    public static int textAllCaps = 2130772065;

    public static int textAppearanceLargePopupMenu = 2130772110;

    public static int textAppearanceListItem = 2130772147;

    public static int textAppearanceListItemSecondary = 2130772148;

    public static int textAppearanceListItemSmall = 2130772149;

    public static int textAppearancePopupMenuHeader = 2130772112;

    public static int textAppearanceSearchResultSubtitle = 2130772137;

    public static int textAppearanceSearchResultTitle = 2130772136;

    public static int textAppearanceSmallPopupMenu = 2130772111;

    public static int textColor = 2130772470;

    public static int textColorAlertDialogListItem = 2130772168;

    public static int textColorError = 2130772301;

    public static int textColorSearchUrl = 2130772138;

    public static int textSize = 2130772471;

    public static int theme = 2130772263;

    public static int thickness = 2130772200;

    public static int thumbTextPadding = 2130772238;

    public static int thumbTint = 2130772233;

    public static int thumbTintMode = 2130772234;

    public static int tickMark = 2130772062;

    public static int tickMarkTint = 2130772063;

    public static int tickMarkTintMode = 2130772064;

    public static int tint = 2130772060;

    public static int tintMode = 2130772061;

    public static int title = 2130772023;

    public static int titleEnabled = 2130772288;

    public static int titleMargin = 2130772246;

    public static int titleMarginBottom = 2130772250;

    public static int titleMarginEnd = 2130772248;

    public static int titleMarginStart = 2130772247;

    public static int titleMarginTop = 2130772249;

    public static int titleMargins = 2130772251;

    public static int titlePadding = 2130772472;

    public static int titleTextAppearance = 2130772244;

    public static int titleTextColor = 2130772259;

    public static int titleTextStyle = 2130772027;

    public static int toolbarId = 2130772283;

    public static int toolbarNavigationButtonStyle = 2130772130;

    public static int toolbarStyle = 2130772129;

    public static int tooltipForegroundColor = 2130772187;

    public static int tooltipFrameBackground = 2130772186;

    public static int tooltipText = 2130772211;

    public static int topPadding = 2130772473;

    public static int track = 2130772235;

    public static int trackTint = 2130772236;

    public static int trackTintMode = 2130772237;

    public static int typeface = 2130772447;

    public static int uiCompass = 2130771975;

    public static int uiMapToolbar = 2130771983;

    public static int uiRotateGestures = 2130771976;

    public static int uiScrollGestures = 2130771977;

    public static int uiTiltGestures = 2130771978;

    public static int uiZoomControls = 2130771979;

    public static int uiZoomGestures = 2130771980;

    public static int useCompatPadding = 2130772306;

    public static int useViewLifecycle = 2130771981;

    public static int voiceIcon = 2130772228;

    public static int vpiCirclePageIndicatorStyle = 2130772449;

    public static int vpiTabPageIndicatorStyle = 2130772451;

    public static int vpiTabTextStyle = 2130772452;

    public static int vpiTitlePageIndicatorStyle = 2130772450;

    public static int windowActionBar = 2130772072;

    public static int windowActionBarOverlay = 2130772074;

    public static int windowActionModeOverlay = 2130772075;

    public static int windowFixedHeightMajor = 2130772079;

    public static int windowFixedHeightMinor = 2130772077;

    public static int windowFixedWidthMajor = 2130772076;

    public static int windowFixedWidthMinor = 2130772078;

    public static int windowMinWidthMajor = 2130772080;

    public static int windowMinWidthMinor = 2130772081;

    public static int windowNoTitle = 2130772073;

    public static int zOrderOnTop = 2130771982;
  }
}
