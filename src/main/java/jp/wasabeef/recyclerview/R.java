package jp.wasabeef.recyclerview;

public final class R {

    public static final class styleable {
        public static final int[] ActionBar = {
                0x7f010035, 0x7f010037, 0x7f010038, 0x7f010039,
                0x7f01003a, 0x7f01003b, 0x7f01003c, 0x7f01003d, 0x7f01003e, 0x7f01003f,
                0x7f010040, 0x7f010041, 0x7f010042, 0x7f010043, 0x7f010044, 0x7f010045,
                0x7f010046, 0x7f010047, 0x7f010048, 0x7f010049, 0x7f01004a, 0x7f01004b,
                0x7f01004c, 0x7f01004d, 0x7f01004e, 0x7f01004f, 0x7f010050, 0x7f010051,
                0x7f010097
        };
        public static int ActionBar_background = 10;
        public static int ActionBar_backgroundSplit = 12;
        public static int ActionBar_backgroundStacked = 11;
        public static int ActionBar_contentInsetEnd = 21;
        public static int ActionBar_contentInsetEndWithActions = 25;
        public static int ActionBar_contentInsetLeft = 22;
        public static int ActionBar_contentInsetRight = 23;
        public static int ActionBar_contentInsetStart = 20;
        public static int ActionBar_contentInsetStartWithNavigation = 24;
        public static int ActionBar_customNavigationLayout = 13;
        public static int ActionBar_displayOptions = 3;
        public static int ActionBar_divider = 9;
        public static int ActionBar_elevation = 26;
        public static int ActionBar_height = 0;
        public static int ActionBar_hideOnContentScroll = 19;
        public static int ActionBar_homeAsUpIndicator = 28;
        public static int ActionBar_homeLayout = 14;
        public static int ActionBar_icon = 7;
        public static int ActionBar_indeterminateProgressStyle = 16;
        public static int ActionBar_itemPadding = 18;
        public static int ActionBar_logo = 8;
        public static int ActionBar_navigationMode = 2;
        public static int ActionBar_popupTheme = 27;
        public static int ActionBar_progressBarPadding = 17;
        public static int ActionBar_progressBarStyle = 15;
        public static int ActionBar_subtitle = 4;
        public static int ActionBar_subtitleTextStyle = 6;
        public static int ActionBar_title = 1;
        public static int ActionBar_titleTextStyle = 5;
        public static final int[] ActionBarLayout = {
                0x010100b3
        };
        public static int ActionBarLayout_android_layout_gravity = 0;
        public static final int[] ActionMenuItemView = {
                0x0101013f
        };
        public static int ActionMenuItemView_android_minWidth = 0;
        public static final int[] ActionMenuView = {
        };
        public static final int[] ActionMode = {
                0x7f010035, 0x7f01003b, 0x7f01003c, 0x7f010040,
                0x7f010042, 0x7f010052
        };
        public static int ActionMode_background = 3;
        public static int ActionMode_backgroundSplit = 4;
        public static int ActionMode_closeItemLayout = 5;
        public static int ActionMode_height = 0;
        public static int ActionMode_subtitleTextStyle = 2;
        public static int ActionMode_titleTextStyle = 1;
        public static final int[] ActivityChooserView = {
                0x7f010053, 0x7f010054
        };
        public static int ActivityChooserView_expandActivityOverflowButtonDrawable = 1;
        public static int ActivityChooserView_initialActivityCount = 0;
        public static final int[] AdsAttrs = {
                0x7f01001d, 0x7f01001e, 0x7f01001f
        };
        public static int AdsAttrs_adSize = 0;
        public static int AdsAttrs_adSizes = 1;
        public static int AdsAttrs_adUnitId = 2;
        public static final int[] AlertDialog = {
                0x010100f2, 0x7f010055, 0x7f010056, 0x7f010057,
                0x7f010058, 0x7f010059, 0x7f01005a
        };
        public static int AlertDialog_android_layout = 0;
        public static int AlertDialog_buttonPanelSideLayout = 1;
        public static int AlertDialog_listItemLayout = 5;
        public static int AlertDialog_listLayout = 2;
        public static int AlertDialog_multiChoiceItemLayout = 3;
        public static int AlertDialog_showTitle = 6;
        public static int AlertDialog_singleChoiceItemLayout = 4;
        public static final int[] AppBarLayout = {
                0x010100d4, 0x0101048f, 0x01010540, 0x7f010050,
                0x7f01012a
        };
        public static int AppBarLayout_android_background = 0;
        public static int AppBarLayout_android_keyboardNavigationCluster = 2;
        public static int AppBarLayout_android_touchscreenBlocksFocus = 1;
        public static int AppBarLayout_elevation = 3;
        public static int AppBarLayout_expanded = 4;
        public static final int[] AppBarLayoutStates = {
                0x7f01012b, 0x7f01012c
        };
        public static int AppBarLayoutStates_state_collapsed = 0;
        public static int AppBarLayoutStates_state_collapsible = 1;
        public static final int[] AppBarLayout_Layout = {
                0x7f01012d, 0x7f01012e
        };
        public static int AppBarLayout_Layout_layout_scrollFlags = 0;
        public static int AppBarLayout_Layout_layout_scrollInterpolator = 1;
        public static final int[] AppCompatImageView = {
                0x01010119, 0x7f01005b, 0x7f01005c, 0x7f01005d
        };
        public static int AppCompatImageView_android_src = 0;
        public static int AppCompatImageView_srcCompat = 1;
        public static int AppCompatImageView_tint = 2;
        public static int AppCompatImageView_tintMode = 3;
        public static final int[] AppCompatSeekBar = {
                0x01010142, 0x7f01005e, 0x7f01005f, 0x7f010060
        };
        public static int AppCompatSeekBar_android_thumb = 0;
        public static int AppCompatSeekBar_tickMark = 1;
        public static int AppCompatSeekBar_tickMarkTint = 2;
        public static int AppCompatSeekBar_tickMarkTintMode = 3;
        public static final int[] AppCompatTextHelper = {
                0x01010034, 0x0101016d, 0x0101016e, 0x0101016f,
                0x01010170, 0x01010392, 0x01010393
        };
        public static int AppCompatTextHelper_android_drawableBottom = 2;
        public static int AppCompatTextHelper_android_drawableEnd = 6;
        public static int AppCompatTextHelper_android_drawableLeft = 3;
        public static int AppCompatTextHelper_android_drawableRight = 4;
        public static int AppCompatTextHelper_android_drawableStart = 5;
        public static int AppCompatTextHelper_android_drawableTop = 1;
        public static int AppCompatTextHelper_android_textAppearance = 0;
        public static final int[] AppCompatTextView = {
                0x01010034, 0x7f010061, 0x7f010062, 0x7f010063,
                0x7f010064, 0x7f010065, 0x7f010066, 0x7f010067
        };
        public static int AppCompatTextView_android_textAppearance = 0;
        public static int AppCompatTextView_autoSizeMaxTextSize = 6;
        public static int AppCompatTextView_autoSizeMinTextSize = 5;
        public static int AppCompatTextView_autoSizePresetSizes = 4;
        public static int AppCompatTextView_autoSizeStepGranularity = 3;
        public static int AppCompatTextView_autoSizeTextType = 2;
        public static int AppCompatTextView_fontFamily = 7;
        public static int AppCompatTextView_textAllCaps = 1;
        public static final int[] AppCompatTheme = {
                0x01010057, 0x010100ae, 0x7f010068, 0x7f010069,
                0x7f01006a, 0x7f01006b, 0x7f01006c, 0x7f01006d,
                0x7f01006e, 0x7f01006f, 0x7f010070, 0x7f010071,
                0x7f010072, 0x7f010073, 0x7f010074, 0x7f010075,
                0x7f010076, 0x7f010077, 0x7f010078, 0x7f010079,
                0x7f01007a, 0x7f01007b, 0x7f01007c, 0x7f01007d,
                0x7f01007e, 0x7f01007f, 0x7f010080, 0x7f010081,
                0x7f010082, 0x7f010083, 0x7f010084, 0x7f010085,
                0x7f010086, 0x7f010087, 0x7f010088, 0x7f010089,
                0x7f01008a, 0x7f01008b, 0x7f01008c, 0x7f01008d,
                0x7f01008e, 0x7f01008f, 0x7f010090, 0x7f010091,
                0x7f010092, 0x7f010093, 0x7f010094, 0x7f010095,
                0x7f010096, 0x7f010097, 0x7f010098, 0x7f010099,
                0x7f01009a, 0x7f01009b, 0x7f01009c, 0x7f01009d,
                0x7f01009e, 0x7f01009f, 0x7f0100a0, 0x7f0100a1,
                0x7f0100a2, 0x7f0100a3, 0x7f0100a4, 0x7f0100a5,
                0x7f0100a6, 0x7f0100a7, 0x7f0100a8, 0x7f0100a9,
                0x7f0100aa, 0x7f0100ab, 0x7f0100ac, 0x7f0100ad,
                0x7f0100ae, 0x7f0100af, 0x7f0100b0, 0x7f0100b1,
                0x7f0100b2, 0x7f0100b3, 0x7f0100b4, 0x7f0100b5,
                0x7f0100b6, 0x7f0100b7, 0x7f0100b8, 0x7f0100b9,
                0x7f0100ba, 0x7f0100bb, 0x7f0100bc, 0x7f0100bd,
                0x7f0100be, 0x7f0100bf, 0x7f0100c0, 0x7f0100c1,
                0x7f0100c2, 0x7f0100c3, 0x7f0100c4, 0x7f0100c5,
                0x7f0100c6, 0x7f0100c7, 0x7f0100c8, 0x7f0100c9,
                0x7f0100ca, 0x7f0100cb, 0x7f0100cc, 0x7f0100cd,
                0x7f0100ce, 0x7f0100cf, 0x7f0100d0, 0x7f0100d1,
                0x7f0100d2, 0x7f0100d3, 0x7f0100d4, 0x7f0100d5,
                0x7f0100d6, 0x7f0100d7, 0x7f0100d8, 0x7f0100d9,
                0x7f0100da, 0x7f0100db, 0x7f0100dc
        };
        public static int AppCompatTheme_actionBarDivider = 23;
        public static int AppCompatTheme_actionBarItemBackground = 24;
        public static int AppCompatTheme_actionBarPopupTheme = 17;
        public static int AppCompatTheme_actionBarSize = 22;
        public static int AppCompatTheme_actionBarSplitStyle = 19;
        public static int AppCompatTheme_actionBarStyle = 18;
        public static int AppCompatTheme_actionBarTabBarStyle = 13;
        public static int AppCompatTheme_actionBarTabStyle = 12;
        public static int AppCompatTheme_actionBarTabTextStyle = 14;
        public static int AppCompatTheme_actionBarTheme = 20;
        public static int AppCompatTheme_actionBarWidgetTheme = 21;
        public static int AppCompatTheme_actionButtonStyle = 50;
        public static int AppCompatTheme_actionDropDownStyle = 46;
        public static int AppCompatTheme_actionMenuTextAppearance = 25;
        public static int AppCompatTheme_actionMenuTextColor = 26;
        public static int AppCompatTheme_actionModeBackground = 29;
        public static int AppCompatTheme_actionModeCloseButtonStyle = 28;
        public static int AppCompatTheme_actionModeCloseDrawable = 31;
        public static int AppCompatTheme_actionModeCopyDrawable = 33;
        public static int AppCompatTheme_actionModeCutDrawable = 32;
        public static int AppCompatTheme_actionModeFindDrawable = 37;
        public static int AppCompatTheme_actionModePasteDrawable = 34;
        public static int AppCompatTheme_actionModePopupWindowStyle = 39;
        public static int AppCompatTheme_actionModeSelectAllDrawable = 35;
        public static int AppCompatTheme_actionModeShareDrawable = 36;
        public static int AppCompatTheme_actionModeSplitBackground = 30;
        public static int AppCompatTheme_actionModeStyle = 27;
        public static int AppCompatTheme_actionModeWebSearchDrawable = 38;
        public static int AppCompatTheme_actionOverflowButtonStyle = 15;
        public static int AppCompatTheme_actionOverflowMenuStyle = 16;
        public static int AppCompatTheme_activityChooserViewStyle = 58;
        public static int AppCompatTheme_alertDialogButtonGroupStyle = 95;
        public static int AppCompatTheme_alertDialogCenterButtons = 96;
        public static int AppCompatTheme_alertDialogStyle = 94;
        public static int AppCompatTheme_alertDialogTheme = 97;
        public static int AppCompatTheme_android_windowAnimationStyle = 1;
        public static int AppCompatTheme_android_windowIsFloating = 0;
        public static int AppCompatTheme_autoCompleteTextViewStyle = 102;
        public static int AppCompatTheme_borderlessButtonStyle = 55;
        public static int AppCompatTheme_buttonBarButtonStyle = 52;
        public static int AppCompatTheme_buttonBarNegativeButtonStyle = 100;
        public static int AppCompatTheme_buttonBarNeutralButtonStyle = 101;
        public static int AppCompatTheme_buttonBarPositiveButtonStyle = 99;
        public static int AppCompatTheme_buttonBarStyle = 51;
        public static int AppCompatTheme_buttonStyle = 103;
        public static int AppCompatTheme_buttonStyleSmall = 104;
        public static int AppCompatTheme_checkboxStyle = 105;
        public static int AppCompatTheme_checkedTextViewStyle = 106;
        public static int AppCompatTheme_colorAccent = 86;
        public static int AppCompatTheme_colorBackgroundFloating = 93;
        public static int AppCompatTheme_colorButtonNormal = 90;
        public static int AppCompatTheme_colorControlActivated = 88;
        public static int AppCompatTheme_colorControlHighlight = 89;
        public static int AppCompatTheme_colorControlNormal = 87;
        public static int AppCompatTheme_colorError = 118;
        public static int AppCompatTheme_colorPrimary = 84;
        public static int AppCompatTheme_colorPrimaryDark = 85;
        public static int AppCompatTheme_colorSwitchThumbNormal = 91;
        public static int AppCompatTheme_controlBackground = 92;
        public static int AppCompatTheme_dialogPreferredPadding = 44;
        public static int AppCompatTheme_dialogTheme = 43;
        public static int AppCompatTheme_dividerHorizontal = 57;
        public static int AppCompatTheme_dividerVertical = 56;
        public static int AppCompatTheme_dropDownListViewStyle = 75;
        public static int AppCompatTheme_dropdownListPreferredItemHeight = 47;
        public static int AppCompatTheme_editTextBackground = 64;
        public static int AppCompatTheme_editTextColor = 63;
        public static int AppCompatTheme_editTextStyle = 107;
        public static int AppCompatTheme_homeAsUpIndicator = 49;
        public static int AppCompatTheme_imageButtonStyle = 65;
        public static int AppCompatTheme_listChoiceBackgroundIndicator = 83;
        public static int AppCompatTheme_listDividerAlertDialog = 45;
        public static int AppCompatTheme_listMenuViewStyle = 115;
        public static int AppCompatTheme_listPopupWindowStyle = 76;
        public static int AppCompatTheme_listPreferredItemHeight = 70;
        public static int AppCompatTheme_listPreferredItemHeightLarge = 72;
        public static int AppCompatTheme_listPreferredItemHeightSmall = 71;
        public static int AppCompatTheme_listPreferredItemPaddingLeft = 73;
        public static int AppCompatTheme_listPreferredItemPaddingRight = 74;
        public static int AppCompatTheme_panelBackground = 80;
        public static int AppCompatTheme_panelMenuListTheme = 82;
        public static int AppCompatTheme_panelMenuListWidth = 81;
        public static int AppCompatTheme_popupMenuStyle = 61;
        public static int AppCompatTheme_popupWindowStyle = 62;
        public static int AppCompatTheme_radioButtonStyle = 108;
        public static int AppCompatTheme_ratingBarStyle = 109;
        public static int AppCompatTheme_ratingBarStyleIndicator = 110;
        public static int AppCompatTheme_ratingBarStyleSmall = 111;
        public static int AppCompatTheme_searchViewStyle = 69;
        public static int AppCompatTheme_seekBarStyle = 112;
        public static int AppCompatTheme_selectableItemBackground = 53;
        public static int AppCompatTheme_selectableItemBackgroundBorderless = 54;
        public static int AppCompatTheme_spinnerDropDownItemStyle = 48;
        public static int AppCompatTheme_spinnerStyle = 113;
        public static int AppCompatTheme_switchStyle = 114;
        public static int AppCompatTheme_textAppearanceLargePopupMenu = 40;
        public static int AppCompatTheme_textAppearanceListItem = 77;
        public static int AppCompatTheme_textAppearanceListItemSecondary = 78;
        public static int AppCompatTheme_textAppearanceListItemSmall = 79;
        public static int AppCompatTheme_textAppearancePopupMenuHeader = 42;
        public static int AppCompatTheme_textAppearanceSearchResultSubtitle = 67;
        public static int AppCompatTheme_textAppearanceSearchResultTitle = 66;
        public static int AppCompatTheme_textAppearanceSmallPopupMenu = 41;
        public static int AppCompatTheme_textColorAlertDialogListItem = 98;
        public static int AppCompatTheme_textColorSearchUrl = 68;
        public static int AppCompatTheme_toolbarNavigationButtonStyle = 60;
        public static int AppCompatTheme_toolbarStyle = 59;
        public static int AppCompatTheme_tooltipForegroundColor = 117;
        public static int AppCompatTheme_tooltipFrameBackground = 116;
        public static int AppCompatTheme_windowActionBar = 2;
        public static int AppCompatTheme_windowActionBarOverlay = 4;
        public static int AppCompatTheme_windowActionModeOverlay = 5;
        public static int AppCompatTheme_windowFixedHeightMajor = 9;
        public static int AppCompatTheme_windowFixedHeightMinor = 7;
        public static int AppCompatTheme_windowFixedWidthMajor = 6;
        public static int AppCompatTheme_windowFixedWidthMinor = 8;
        public static int AppCompatTheme_windowMinWidthMajor = 10;
        public static int AppCompatTheme_windowMinWidthMinor = 11;
        public static int AppCompatTheme_windowNoTitle = 3;
        public static final int[] BottomNavigationView = {
                0x7f010050, 0x7f010155, 0x7f010156, 0x7f010157,
                0x7f010158
        };
        public static int BottomNavigationView_elevation = 0;
        public static int BottomNavigationView_itemBackground = 4;
        public static int BottomNavigationView_itemIconTint = 2;
        public static int BottomNavigationView_itemTextColor = 3;
        public static int BottomNavigationView_menu = 1;
        public static final int[] BottomSheetBehavior_Layout = {
                0x7f01012f, 0x7f010130, 0x7f010131
        };
        public static int BottomSheetBehavior_Layout_behavior_hideable = 1;
        public static int BottomSheetBehavior_Layout_behavior_peekHeight = 0;
        public static int BottomSheetBehavior_Layout_behavior_skipCollapsed = 2;
        public static final int[] ButtonBarLayout = {
                0x7f0100dd
        };
        public static int ButtonBarLayout_allowStacking = 0;
        public static final int[] CardView = {
                0x0101013f, 0x01010140, 0x7f010029, 0x7f01002a,
                0x7f01002b, 0x7f01002c, 0x7f01002d, 0x7f01002e,
                0x7f01002f, 0x7f010030, 0x7f010031, 0x7f010032,
                0x7f010033
        };
        public static int CardView_android_minHeight = 1;
        public static int CardView_android_minWidth = 0;
        public static int CardView_cardBackgroundColor = 2;
        public static int CardView_cardCornerRadius = 3;
        public static int CardView_cardElevation = 4;
        public static int CardView_cardMaxElevation = 5;
        public static int CardView_cardPreventCornerOverlap = 7;
        public static int CardView_cardUseCompatPadding = 6;
        public static int CardView_contentPadding = 8;
        public static int CardView_contentPaddingBottom = 12;
        public static int CardView_contentPaddingLeft = 9;
        public static int CardView_contentPaddingRight = 10;
        public static int CardView_contentPaddingTop = 11;
        public static final int[] CirclePageIndicator = {
                0x7f0101e5, 0x7f0101e6, 0x7f0101e7, 0x7f0101e8,
                0x7f0101e9, 0x7f0101ea, 0x7f0101eb, 0x7f0101ec
        };
        public static int CirclePageIndicator_centered = 0;
        public static int CirclePageIndicator_fillColor = 1;
        public static int CirclePageIndicator_orientation = 3;
        public static int CirclePageIndicator_pageColor = 2;
        public static int CirclePageIndicator_radius = 4;
        public static int CirclePageIndicator_snap = 5;
        public static int CirclePageIndicator_strokeColor = 6;
        public static int CirclePageIndicator_strokeWidth = 7;
        public static final int[] CollapsingToolbarLayout = {
                0x7f010037, 0x7f010132, 0x7f010133, 0x7f010134,
                0x7f010135, 0x7f010136, 0x7f010137, 0x7f010138,
                0x7f010139, 0x7f01013a, 0x7f01013b, 0x7f01013c,
                0x7f01013d, 0x7f01013e, 0x7f01013f, 0x7f010140
        };
        public static int CollapsingToolbarLayout_collapsedTitleGravity = 13;
        public static int CollapsingToolbarLayout_collapsedTitleTextAppearance = 7;
        public static int CollapsingToolbarLayout_contentScrim = 8;
        public static int CollapsingToolbarLayout_expandedTitleGravity = 14;
        public static int CollapsingToolbarLayout_expandedTitleMargin = 1;
        public static int CollapsingToolbarLayout_expandedTitleMarginBottom = 5;
        public static int CollapsingToolbarLayout_expandedTitleMarginEnd = 4;
        public static int CollapsingToolbarLayout_expandedTitleMarginStart = 2;
        public static int CollapsingToolbarLayout_expandedTitleMarginTop = 3;
        public static int CollapsingToolbarLayout_expandedTitleTextAppearance = 6;
        public static int CollapsingToolbarLayout_scrimAnimationDuration = 12;
        public static int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 11;
        public static int CollapsingToolbarLayout_statusBarScrim = 9;
        public static int CollapsingToolbarLayout_title = 0;
        public static int CollapsingToolbarLayout_titleEnabled = 15;
        public static int CollapsingToolbarLayout_toolbarId = 10;
        public static final int[] CollapsingToolbarLayout_Layout = {
                0x7f010141, 0x7f010142
        };
        public static int CollapsingToolbarLayout_Layout_layout_collapseMode = 0;
        public static int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 1;
        public static final int[] ColorStateListItem = {
                0x010101a5, 0x0101031f, 0x7f0100de
        };
        public static int ColorStateListItem_alpha = 2;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static final int[] CompoundButton = {
                0x01010107, 0x7f0100df, 0x7f0100e0
        };
        public static int CompoundButton_android_button = 0;
        public static int CompoundButton_buttonTint = 1;
        public static int CompoundButton_buttonTintMode = 2;
        public static final int[] ConstraintLayout_Layout = {
                0x010100c4, 0x0101011f, 0x01010120, 0x0101013f,
                0x01010140, 0x7f01017c, 0x7f01017d, 0x7f01017e,
                0x7f01017f, 0x7f010180, 0x7f010183, 0x7f010184,
                0x7f010185, 0x7f010186, 0x7f010187, 0x7f010188,
                0x7f010189, 0x7f01018a, 0x7f01018b, 0x7f01018c,
                0x7f01018d, 0x7f01018e, 0x7f01018f, 0x7f010190,
                0x7f010191, 0x7f010192, 0x7f010193, 0x7f010194,
                0x7f010195, 0x7f010196, 0x7f010197, 0x7f010198,
                0x7f010199, 0x7f01019a, 0x7f01019b, 0x7f01019c,
                0x7f01019d, 0x7f01019e, 0x7f01019f, 0x7f0101a0,
                0x7f0101a1, 0x7f0101a2, 0x7f0101a3, 0x7f0101a4,
                0x7f0101a5, 0x7f0101a6, 0x7f0101a7, 0x7f0101a8,
                0x7f0101a9, 0x7f0101aa, 0x7f0101ab, 0x7f0101ac,
                0x7f0101ad, 0x7f0101ae, 0x7f0101af, 0x7f0101b0,
                0x7f0101b1, 0x7f0101b2, 0x7f0101b3, 0x7f0101b4
        };
        public static int ConstraintLayout_Layout_android_maxHeight = 2;
        public static int ConstraintLayout_Layout_android_maxWidth = 1;
        public static int ConstraintLayout_Layout_android_minHeight = 4;
        public static int ConstraintLayout_Layout_android_minWidth = 3;
        public static int ConstraintLayout_Layout_android_orientation = 0;
    }

    public static final class string {
        public static int ServicesByDepartmentInRegion = 2131231059;
        public static int ServicesInfo = 2131230873;
        public static int ServicesLiteProfileError = 2131231374;
        public static int ServicesSituations = 2131231009;
        public static int SessionExpired = 2131231111;
        public static int Settings = 2131232456;
        public static int SetupComfortableNotifications = 2131232358;
        public static int Share = 2131231046;
        public static int ShareDescription = 2131231053;
        public static int SharedPrefsAuthority = 2131232642;
        public static int SharedPrefsAuthorityBusiness = 2131232643;
        public static int Show = 2131232227;
        public static int ShowActionsOrder = 2131231039;
        public static int ShowAll = 2131231104;
        public static int ShowAllOrderStatuses = 2131231049;
        public static int ShowHistoryEvents = 2131230997;
        public static int ShowMore = 2131231043;
        public static int ShowNewCode = 2131232563;
        public static int ShowOrderHistory = 2131231038;
        public static int SimilarServices = 2131231010;
        public static int Situations = 2131232238;
        public static int Skip = 2131230900;
        public static int SmsNotAllowed = 2131232200;
        public static int Snils = 2131230874;
        public static int SnilsHint = 2131230875;
        public static int SnilsInfo = 2131231463;
        public static int SnilsUnchanged = 2131230891;
        public static int Snils_EnterYourData = 2131231681;
        public static int Snils_SendOnCheckButtonText = 2131231682;
        public static int Snils_SendYourData = 2131231683;
        public static int Snils_SendYourDataTitle = 2131231684;
        public static int SocialAdd = 2131232566;
        public static int SocialApprove = 2131232567;
        public static int SocialCountDownText = 2131232569;
        public static int SomethingWentWrong = 2131232617;
        public static int Specify = 2131231375;
        public static int Splash_SurveyText = 2131231828;
        public static int Splash_SurveyTextError409 = 2131231829;
        public static int Splash_SurveyTextErrorBody409 = 2131231830;
        public static int Start = 2131231381;
        public static int StartSearchTip = 2131232594;
        public static int StateProcedureName = 2131231076;
        public static int Subscribe = 2131232165;
        public static int SupportEmptyMessageNew = 2131231326;
        public static int SummRuble = 2131231410;
        public static int Suport_NewMessageInfBlockText = 2131231822;
        public static int Support = 2131230876;
        public static int SupportEmail = 2131230877;
        public static int SupportEmptyMessage = 2131231325;
        public static int SupportFeedback_CommentTitle = 2131232092;
        public static int SupportFeedback_NetworkError = 2131232141;
        public static int SupportFeedback_PageTitle = 2131232090;
        public static int SupportFeedback_RateTitle = 2131232091;
        public static int SupportFeedback_YourComment = 2131232093;
        public static int SupportGoToFeed = 2131232156;
        public static int SupportInWorkEmptyMessage = 2131231625;
        public static int SupportLongName = 2131231215;
        public static int SupportMaxSizeInfo = 2131231521;
        public static int SupportMessageDetails_DeleteMessages = 2131231230;
        public static int SupportMessageDetails_GiveFeedback = 2131232089;
        public static int SupportMessageDetails_Hide = 2131231231;
        public static int SupportMessageDetails_HideFeedback = 2131232095;
        public static int SupportMessageDetails_Messages = 2131231232;
        public static int SupportMessageDetails_NoDataHeader = 2131231771;
        public static int SupportMessageDetails_NoMoreThanOne = 2131231768;
        public static int SupportMessageDetails_NoMoreThanTree = 2131231770;
        public static int SupportMessageDetails_Reply = 2131231233;
        public static int SupportMessageDetails_ShowFeedback = 2131232094;
        public static int SupportMessageDetails_ShowStatusHistory = 2131231234;
        public static int SupportMessageSubject = 2131230880;
        public static int SupportMessagesBanner_Body = 2131231821;
        public static int SupportMessagesBanner_Header = 2131231820;
        public static int SupportNewMessage_Attachments = 2131231214;
        public static int SupportNewMessage_BillNumber = 2131231216;
        public static int SupportNewMessage_DriverLicence = 2131231217;
        public static int SupportNewMessage_Info = 2131231218;
        public static int SupportNewMessage_InfoDescription = 2131231219;
        public static int SupportNewMessage_NavToMessages = 2131231468;
        public static int SupportNewMessage_RegNumber = 2131231220;
        public static int SupportNewMessage_Resolution = 2131231221;
        public static int SupportNewMessage_ResolutionDate = 2131231222;
        public static int SupportNewMessage_SentAlert = 2131231359;
        public static int SupportNewMessage_Transaction = 2131231223;
        public static int SupportNewMessage_Type = 2131231224;
        public static int SupportPortal = 2131230879;
        public static int SupportQuestionNotFound = 2131232377;
        public static int SupportReplyMessage_Header = 2131231235;
        public static int SupportReplyMessage_PreviousMessage = 2131231236;
        public static int SupportReplyMessage_ReplyAlert = 2131231360;
        public static int SupportTelegram = 2131232028;
        public static int SupportTelegramAccount = 2131232029;
        public static int SupportUnavaliable_Body = 2131232397;
        public static int SupportUnavaliable_Footer = 2131232399;
        public static int SupportUnavaliable_Header = 2131232401;
        public static int SupportWeb = 2131230878;
        public static int Support_Call = 2131232309;
        public static int Support_ChoiceSubject = 2131230881;
        public static int Support_CommunicationMethod = 2131232307;
        public static int Support_DidnFindAnswer = 2131232303;
        public static int Support_EmptyMessages = 2131231752;
        public static int Support_FAQ_A_1 = 2131231860;
        public static int Support_FAQ_A_10 = 2131231880;
        public static int Support_FAQ_A_10A = 2131231878;
        public static int Support_FAQ_A_10I = 2131231879;
        public static int Support_FAQ_A_10W = 2131231940;
        public static int Support_FAQ_A_11 = 2131231882;
        public static int Support_FAQ_A_12 = 2131231884;
        public static int Support_FAQ_A_13 = 2131231886;
        public static int Support_FAQ_A_14 = 2131231888;
        public static int Support_FAQ_A_15 = 2131231890;
        public static int Support_FAQ_A_16 = 2131231892;
        public static int Support_FAQ_A_17 = 2131231896;
        public static int Support_FAQ_A_18 = 2131231894;
        public static int Support_FAQ_A_19 = 2131231898;
        public static int Support_FAQ_A_2 = 2131231862;
        public static int Support_FAQ_A_20 = 2131231900;
        public static int Support_FAQ_A_21 = 2131231902;
        public static int Support_FAQ_A_22 = 2131231905;
        public static int Support_FAQ_A_3 = 2131231864;
        public static int Support_FAQ_A_4 = 2131231866;
        public static int Support_FAQ_A_5 = 2131231868;
        public static int Support_FAQ_A_6 = 2131231870;
        public static int Support_FAQ_A_7 = 2131231872;
        public static int Support_FAQ_A_8 = 2131231874;
        public static int Support_FAQ_A_9 = 2131231876;
        public static int Support_FAQ_Q_1 = 2131231859;
        public static int Support_FAQ_Q_10 = 2131231877;
        public static int Support_FAQ_Q_11 = 2131231881;
        public static int Support_FAQ_Q_12 = 2131231883;
        public static int Support_FAQ_Q_13 = 2131231885;
        public static int Support_FAQ_Q_14 = 2131231887;
        public static int Support_FAQ_Q_15 = 2131231889;
        public static int Support_FAQ_Q_16 = 2131231891;
        public static int Support_FAQ_Q_17 = 2131231895;
        public static int Support_FAQ_Q_18 = 2131231893;
        public static int Support_FAQ_Q_19 = 2131231897;
        public static int Support_FAQ_Q_2 = 2131231861;
        public static int Support_FAQ_Q_20 = 2131231899;
        public static int Support_FAQ_Q_21 = 2131231901;
        public static int Support_FAQ_Q_22 = 2131231903;
        public static int Support_FAQ_Q_22droid = 2131231904;
        public static int Support_FAQ_Q_3 = 2131231863;
        public static int Support_FAQ_Q_4 = 2131231865;
        public static int Support_FAQ_Q_5 = 2131231867;
        public static int Support_FAQ_Q_6 = 2131231869;
        public static int Support_FAQ_Q_7 = 2131231871;
        public static int Support_FAQ_Q_8 = 2131231873;
        public static int Support_FAQ_Q_9 = 2131231875;
        public static int Support_Faq = 2131231753;
        public static int Support_Faq_Next = 2131232304;
        public static int Support_History = 2131231754;
        public static int Support_HowToContack = 2131232306;
        public static int Support_InSocialNetworks = 2131232308;
        public static int Support_MessagesHistoryTitle = 2131232310;
        public static int Support_OtherThemes = 2131232305;
        public static int Support_Payments = 2131230883;
        public static int Support_SelectFaqTheme = 2131232302;
        public static int Support_Service = 2131230884;
        public static int Support_Subject = 2131230882;
        public static int Support_WriteToUs = 2131231739;
        public static int Support_epgu = 2131232373;
        public static int Support_newgosuslugi = 2131232374;
        public static int Surcharges = 2131232392;
        public static int SurnameNameRequiredIfExist = 2131231597;
        public static int SurveyButtonTitle = 2131232139;
        public static int SurveyDepartment = 2131232135;
        public static int SurveyProcedure = 2131232137;
        public static int SurveyService = 2131232136;
        public static int SurveyServiceDate = 2131232138;
        public static int SurveyTitleText = 2131232134;
        public static int SurveyView_SendError = 2131232357;
        public static int Survey_Bad = 2131231394;
        public static int Survey_ChooseAnswer = 2131231395;
        public static int Survey_Good = 2131231396;
        public static int Survey_Normal = 2131231397;
        public static int Survey_Rate = 2131231825;
        public static int Survey_ServiceRenderDate = 2131231826;
        public static int Survey_ShouldFillAllAnswers = 2131231827;
        public static int Survey_Skipped = 2131231398;
        public static int Survey_ThankYou = 2131231399;
        public static int Survey_TitleFormat = 2131231400;
        public static int Survey_VeryBad = 2131231401;
        public static int Survey_VeryGood = 2131231402;
        public static int Systems = 2131232613;
        public static int TakeNewPhoto = 2131231025;
        public static int TakePhoto = 2131232353;
        public static int TaxDebtDetailsNoAccurualIdSubTitle = 2131231620;
        public static int TaxDebtDetailsNoAccurualIdText = 2131231621;
        public static int TaxDebtEmptyMessage = 2131231327;
        public static int TaxDebtInnRequest_ButtonText = 2131231270;
        public static int TaxDebtInnRequest_Header = 2131231271;
        public static int TaxDebtInnRequest_PassportDate = 2131231272;
        public static int TaxDebtInnRequest_PassportNumber = 2131231273;
        public static int TaxDebtInnResponse_ForThatData = 2131231274;
        public static int TaxDebtInnResponse_Header = 2131231275;
        public static int TaxDebtInnResponse_TryEditData = 2131231276;
        public static int TaxDebtPaymentReceiver = 2131232620;
        public static int TaxDebtRequest_InnButtonText = 2131231277;
        public static int TaxDebtRequest_InnInfo = 2131231278;
        public static int TaxDebtRequest_WhatIsInn = 2131231279;
        public static int TaxDebts = 2131230952;
        public static int TaxFaqs = 2131232621;
        public static int TaxPayer = 2131231133;
        public static int TearmsPrefixWp = 2131230885;
        public static int TechnicalSupport = 2131231692;
        public static int TermsPrefix = 2131230886;
        public static int ThePhoneIsAlreadyInUse = 2131232541;
        public static int ThirdPartyOrderRejection_CheckboxTextFormat = 2131232067;
        public static int ThirdPartyOrderRejection_InfoFormat = 2131232068;
        public static int ThirdPartyOrderRejection_InfoFormatDroid = 2131232069;
        public static int ThirdPartyOrderRejection_PageTitle = 2131232070;
        public static int ThirdPartyOrderRejection_TitleFormat = 2131232066;
        public static int TimeZone = 2131230909;
        public static int Title = 2131231406;
        public static int To = 2131231553;
        public static int ToCancel = 2131231022;
        public static int ToSettings = 2131232198;
        public static int Today = 2131230959;
        public static int Tomorrow = 2131230953;
        public static int TooMuchDocumentsError = 2131232629;
        public static int TotalString = 2131232278;
        public static int Treatment = 2131231414;
        public static int TreatmentTheme = 2131231415;
        public static int TreatmentType = 2131231416;
        public static int TurnedOff = 2131231602;
        public static int TurnedOn = 2131231603;
        public static int Type = 2131231109;
        public static int UIN = 2131231616;
        public static int UINAbout = 2131232111;
        public static int UINAboutTitle = 2131232112;
        public static int UINCancelledError = 2131232419;
        public static int UINEnterDocumentNumber = 2131232101;
        public static int UINNoDebt = 2131232109;
        public static int UINNoDebtDisclaimer = 2131232110;
        public static int UINPayed = 2131232113;
        public static int UINPayedDescription = 2131232114;
        public static int UINScanDocument = 2131232100;
        public static int UINScanError = 2131232105;
        public static int UINScanErrorDescription = 2131232106;
        public static int UINScanErrorDescriptionRepeat = 2131232107;
        public static int UINScanRepeat = 2131232108;
        public static int UINScannerDescription = 2131232115;
        public static int UINScannerTitle = 2131232116;
        public static int UINUnableToPayError = 2131232103;
        public static int UINUnableToPayErrorDescription = 2131232104;
        public static int UINWriteToSupport = 2131232102;
        public static int USSR = 2131232546;
        public static int UnableGetLocation = 2131231959;
        public static int UnauthorizedSupMessData = 2131231627;
        public static int UnauthorizedSupportMessage_AlertEmptyData = 2131231350;
        public static int Until = 2131232279;
        public static int UnnecessaryField = 2131231251;
        public static int UsageTerms = 2131230887;
        public static int UsageTerms2 = 2131231380;
        public static int UsageTermsSpanHtml = 2131230888;
        public static int UsePincodeToCompleteLogin = 2131230889;
        public static int UserInfo = 2131230899;
        public static int UserPincodeSetReason = 2131230890;
        public static int UserPincode_AvatarTextFormat = 2131232333;
        public static int UserPincode_NoAvatarText = 2131232334;
        public static int UserPincode_NoAvatarText_Droid = 2131232335;
        public static int UserPincode_SetCode = 2131231466;
        public static int UserPincode_VerifyCode = 2131231467;
        public static int UserPincode_WrongSecond = 2131231464;
        public static int VKontakte = 2131232553;
        public static int Vehicle = 2131231299;
        public static int VehiclesBannerAttention = 2131231789;
        public static int VehiclesBannerAttention2 = 2131231792;
        public static int VehiclesBannerAttention2Header = 2131231791;
        public static int VehiclesBannerAttentionWP = 2131231790;
        public static int Vehicles_AddVeh = 2131231755;
        public static int Vehicles_CantAdd = 2131231573;
        public static int Vehicles_ConfirmDeleteFormat = 2131231543;
        public static int Vehicles_DummyName = 2131231746;
        public static int Vehicles_Name = 2131231454;
        public static int Vehicles_RegNumber = 2131231455;
        public static int Vehicles_Sts = 2131231456;
        public static int VerificationBannerAfter = 2131231471;
        public static int VerificationBannerFirstParagraph = 2131231472;
        public static int VerificationBannerMoreOpportunities = 2131231473;
        public static int VerificationBannerNow = 2131231474;
        public static int VerificationBannerSecondParagraph = 2131231475;
        public static int VerificationCompleteDescription = 2131231057;
        public static int VerificationCompleteTitle = 2131231056;
        public static int VerificationData = 2131232519;
        public static int VerificationMethod_DS = 2131231201;
        public static int VerificationMethod_DS_Sub = 2131231202;
        public static int VerificationMethod_Header = 2131231203;
        public static int VerificationMethod_Letter = 2131231204;
        public static int VerificationMethod_Letter_Sub = 2131231205;
        public static int VerificationMethod_PersonalAppeal = 2131231206;
        public static int VerificationMethod_PersonalAppeal_Sub = 2131231207;
        public static int VerificationMethod_Text1 = 2131231208;
        public static int VerificationMethod_Text2 = 2131231209;
        public static int Verify = 2131231118;
        public static int Version = 2131231956;
        public static int ViaDigitalLetter_Deliever = 2131231178;
        public static int ViaDigitalLetter_Header = 2131231179;
        public static int ViaDigitalSign_ApproveThisWay = 2131231180;
        public static int ViaDigitalSign_Header = 2131231181;
        public static int ViaDigitalSignature_HtmlText = 2131231479;
        public static int ViaPersonalAppeal_Header = 2131231182;
        public static int Viber = 2131232555;
        public static int ViolationDateTime = 2131232631;
        public static int ViolationPlace = 2131232632;
        public static int ViolationReason = 2131231469;
        public static int WaitToPayTaxFunction = 2131231500;
        public static int WaysToCreateOrder = 2131231092;
        public static int WaysToTakeResult = 2131231093;
        public static int WebAuthTimeoutError = 2131232168;
        public static int WebFormService_PaymentFormat = 2131232043;
        public static int WebForm_ConfirmHint = 2131231950;
        public static int WebForm_FrguButtonText = 2131231952;
        public static int WebForm_VerificateHint = 2131231951;
        public static int Website = 2131231977;
        public static int WhantToPayCash = 2131232396;
        public static int WhatYourNextSteps = 2131230995;
        public static int Whom = 2131231417;
        public static int WhyComission = 2131231600;
        public static int WithDiscount = 2131232025;
        public static int WithoutDiscount = 2131232026;
        public static int Worktime = 2131232592;
        public static int WriteSupport = 2131231328;
        public static int Yes = 2131231285;
        public static int Yesterday = 2131230939;
        public static int YouAreUnhappy = 2131232505;
        public static int YouAreUnhappyDescription = 2131232506;
        public static int YouHaveAccount = 2131232522;
        public static int YouHaveAccount_Description = 2131232523;
        public static int YourDataHasBeenSentForReview = 2131232520;
        public static int YourDataHasBeenSentForReview_Description = 2131232521;
        public static int YourDebt = 2131231123;
        public static int YourGibddFines = 2131231127;
        public static int YourInn = 2131231282;
        public static int YourNextStep = 2131231011;
        public static int ZhkhDebtAppeal_Header = 2131231425;
        public static int ZhkhDebtDetailsBillDate = 2131231383;
        public static int ZhkhDebtDetailsCost = 2131231384;
        public static int ZhkhDebtDetailsFaceBill = 2131231385;
        public static int ZhkhDebtDetailsPeriod = 2131231386;
        public static int ZhkhDebtDetailsPurpose = 2131231387;
        public static int ZhkhDebtDetailsStatus = 2131231388;
        public static int ZhkhDetailsCostExplain = 2131231389;
        public static int ZhkhMosenergoDontFind = 2131231391;
        public static int ZhkhProviderTooltip = 2131231353;
        public static int ZhkhSelectProvider = 2131231354;
        public static int ZhkhTitle = 2131231355;
        public static int ZkhPayerCode = 2131231356;
        public static int ZkhPayerCodeTooltip = 2131231357;
        public static int abc_action_bar_home_description = 2131230752;
        public static int abc_action_bar_up_description = 2131230753;
        public static int abc_action_menu_overflow_description = 2131230754;
        public static int abc_action_mode_done = 2131230755;
        public static int abc_activity_chooser_view_see_all = 2131230756;
        public static int abc_activitychooserview_choose_application = 2131230757;
        public static int abc_capital_off = 2131230758;
        public static int abc_capital_on = 2131230759;
        public static int abc_search_hint = 2131230760;
        public static int abc_searchview_description_clear = 2131230761;
        public static int abc_searchview_description_query = 2131230762;
        public static int abc_searchview_description_search = 2131230763;
        public static int abc_searchview_description_submit = 2131230764;
        public static int abc_searchview_description_voice = 2131230765;
        public static int abc_shareactionprovider_share_with = 2131230766;
        public static int abc_shareactionprovider_share_with_application = 2131230767;
        public static int abc_toolbar_collapse_description = 2131230768;
        public static int abc_font_family_body_1_material = 2131230770;
        public static int abc_font_family_body_2_material = 2131230771;
        public static int abc_font_family_button_material = 2131230772;
        public static int abc_font_family_caption_material = 2131230773;
        public static int abc_font_family_display_1_material = 2131230774;
        public static int abc_font_family_display_2_material = 2131230775;
        public static int abc_font_family_display_3_material = 2131230776;
        public static int abc_font_family_display_4_material = 2131230777;
        public static int abc_font_family_headline_material = 2131230778;
        public static int abc_font_family_menu_material = 2131230779;
        public static int abc_font_family_subhead_material = 2131230780;
        public static int abc_font_family_title_material = 2131230781;
        public static int aboutapp_minkom = 2131231534;
        public static int aboutapp_minkom_desc = 2131231535;
        public static int action_settings = 2131230792;
        public static int appbar_scrolling_view_behavior = 2131230782;
        public static int bottom_sheet_behavior = 2131230783;
        public static int character_counter_pattern = 2131230784;
        public static int app_name = 2131230793;
        public static int common_google_play_services_enable_button = 2131230729;
        public static int common_google_play_services_enable_text = 2131230730;
        public static int common_google_play_services_enable_title = 2131230731;
        public static int common_google_play_services_install_button = 2131230732;
        public static int common_google_play_services_install_text = 2131230733;
        public static int common_google_play_services_install_title = 2131230734;
        public static int common_google_play_services_notification_ticker = 2131230735;
        public static int common_google_play_services_unknown_issue = 2131230728;
        public static int common_google_play_services_unsupported_text = 2131230736;
        public static int common_google_play_services_update_button = 2131230737;
        public static int common_google_play_services_update_text = 2131230738;
        public static int common_google_play_services_update_title = 2131230739;
        public static int common_google_play_services_updating_text = 2131230740;
        public static int common_google_play_services_wear_update_text = 2131230741;
        public static int common_open_on_phone = 2131230742;
        public static int common_signin_button_text = 2131230743;
        public static int common_signin_button_text_long = 2131230744;
        public static int copy = 2131232645;
        public static int ddd = 2131231305;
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

    public static final class plurals {
        public static int OrdersPlurals = 0x7f0f0000;
    }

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

    public static final class integer {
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
        public static int google_play_services_version = 2131361792;
    }

    public static final class id {
        public static int ALT = 2131623999;
        public static int CTRL = 2131624000;
        public static int ChangeNoFlat = 2131625076;
        public static int ChangeNoHouse = 2131625074;
        public static int ConfidentialPoliticText = 2131624603;
        public static int ContinueLink = 2131625412;
        public static int FUNCTION = 2131624001;
        public static int META = 2131624002;
        public static int MvvmCrossTagId = 2131623965;
        public static int MvxBindingTagUnique = 2131623966;
        public static int SHIFT = 2131624003;
        public static int SYM = 2131624004;
        public static int UsageTermsEsiaText = 2131624605;
        public static int UsageTermsText = 2131624604;
        public static int ViolationReasonTextView = 2131625005;
        public static int about_service = 2131625356;
        public static int acceptThirdParty = 2131625116;
        public static int accessory_arrow = 2131624359;
        public static int act_number_isuue_date_approved = 2131624759;
        public static int act_number_tip = 2131624754;
        public static int action0 = 2131624560;
        public static int actionButton = 2131624652;
        public static int actionButtonsLayout = 2131625217;
        public static int actionTextView = 2131625265;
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
        public static int actions = 2131624573;
        public static int activity_chooser_view_content = 2131624073;
        public static int activity_main = 2131624696;
        public static int add = 2131623988;
        public static int addAttachmentImage = 2131625137;
        public static int addAttachmentsImageAuth = 2131625341;
        public static int addAttachmentsImageReply = 2131625350;
        public static int addButton = 2131624402;
        public static int addInfoArrow = 2131624815;
        public static int addInfoLayout = 2131624813;
        public static int addInfoTextView = 2131624814;
        public static int addLivAddressButton = 2131624418;
        public static int addRegAddressButton = 2131624411;
        public static int add_child_tv = 2131625055;
        public static int additionalLawActsHeaderLayout = 2131624831;
        public static int additionalLawActsSliderLayout = 2131624834;
        public static int additionalOrganizationsHeaderLayout = 2131624837;
        public static int additionalOrganizationssSliderLayout = 2131624840;
        public static int additionalPersonalSnilsView = 2131624724;
        public static int additionalProcedureTitleLayout = 2131624820;
        public static int additionalProcedureTitleSliderLayout = 2131624822;
        public static int additionalTaskOrderHeaderLayout = 2131624824;
        public static int additionalTaskOrderSliderLayout = 2131624827;
        public static int additional_info_ll = 2131625207;
        public static int address = 2131624670;
        public static int addressEdit = 2131624610;
        public static int addressEditLayout = 2131624609;
        public static int addressHeaderTextView = 2131624256;
        public static int addressString = 2131624424;
        public static int addressTitle = 2131624669;
        public static int addressValueTextView = 2131624257;
        public static int addressView = 2131624255;
        public static int address_field = 2131624122;
        public static int address_iv = 2131625119;
        public static int address_label = 2131624121;
        public static int address_layout = 2131624293;
        public static int address_registration = 2131624615;
        public static int address_type_title = 2131624120;
        public static int adjust_height = 2131623972;
        public static int adjust_width = 2131623973;
        public static int adressHeaderText = 2131624204;
        public static int adressInputBlock = 2131624645;
        public static int adressInputEditText = 2131624646;
        public static int adressTipRecyclerView = 2131624611;
        public static int adressTipText = 2131624205;
        public static int adress_frame = 2131624119;
        public static int adressesIsSameSwitch = 2131624617;
        public static int adresses_same_switch = 2131624634;
        public static int alertTitle = 2131624092;
        public static int all = 2131624030;
        public static int allAddrLayout = 2131624408;
        public static int allFaq = 2131625067;
        public static int allowed_actions_ll = 2131624922;
        public static int alreadyHaveAccountGoToAuth = 2131624588;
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
        public static int apply_button = 2131625088;
        public static int arrow = 2131624223;
        public static int arrow2 = 2131625210;
        public static int arrowImage = 2131624224;
        public static int arrow_ic = 2131624517;
        public static int arrow_icon = 2131625031;
        public static int async = 2131624046;
        public static int attachSize = 2131624208;
        public static int attachement_close_badge = 2131624532;
        public static int attachement_image = 2131624531;
        public static int attachements_list_mvx = 2131625342;
        public static int attachmentBaseLayout = 2131624340;
        public static int attachmentFileImage = 2131624341;
        public static int attachmentFileName = 2131624342;
        public static int attachmentsLayout = 2131625001;
        public static int attachmentsView = 2131625036;
        public static int attachments_list = 2131625016;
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
        public static int btn_bckspc_2 = 2131625401;
        public static int btn_delete_liv = 2131624633;
        public static int btn_delete_reg = 2131624620;
        public static int btn_edit = 2131625073;
        public static int btn_eight = 2131625397;
        public static int btn_five = 2131625394;
        public static int btn_four = 2131625393;
        public static int btn_nine = 2131625398;
        public static int btn_one = 2131625390;
        public static int btn_rate = 2131625333;
        public static int btn_seven = 2131625396;
        public static int btn_six = 2131625395;
        public static int btn_three = 2131625392;
        public static int btn_two = 2131625391;
        public static int btn_zero = 2131625400;
        public static int building_field = 2131624131;
        public static int building_label = 2131624132;
        public static int burger_container = 2131624592;
        public static int burger_menu = 2131624593;
        public static int buttonClose = 2131625191;
        public static int buttonEnter = 2131625192;
        public static int buttonFacebook = 2131625326;
        public static int buttonPanel = 2131624079;
        public static int buttonRegistry = 2131624577;
        public static int buttonSave = 2131625219;
        public static int buttonToggleFlash = 2131624701;
        public static int buttonTwitter = 2131625327;
        public static int buttonVk = 2131625328;
        public static int button_delete = 2131624334;
        public static int button_delete_frame = 2131624333;
        public static int button_edit = 2131624684;
        public static int button_layout = 2131624656;
        public static int button_ll = 2131624912;
        public static int button_pay = 2131624373;
        public static int button_pay_frame = 2131624372;
        public static int button_report = 2131625029;
        public static int button_tz = 2131625374;
        public static int button_uin = 2131624947;
        public static int buttons = 2131624732;
        public static int buttonsLayout = 2131624169;
        public static int buttons_layout = 2131624964;
        public static int buttons_ll = 2131625167;
        public static int bс_sssr_issued_date_edit = 2131624744;
        public static int callCenterHeaderTextView = 2131624247;
        public static int callCenterValueTextView = 2131624248;
        public static int callCenterView = 2131624246;
        public static int callLinkButton = 2131625038;
        public static int cancelButton = 2131624170;
        public static int cancelFingerprint = 2131624165;
        public static int cancel_action = 2131624561;
        public static int car_ic = 2131624485;
        public static int car_ic_next = 2131624486;
        public static int catalogDepartmentsContactsInfoListView = 2131624784;
        public static int catalogDepartmentsMainScroll = 2131624137;
        public static int catalogDepartmentsTabLayout = 2131624794;
        public static int catalogDepartmentsViewPager = 2131624795;
        public static int catalogServiceCollapsedText = 2131624797;
        public static int catalogServiceShowButton = 2131624798;
        public static int catalogServiceSliderLayout = 2131624796;
        public static int catalogSubserviceDocumentsAmount = 2131624513;
        public static int catalogSubserviceDocumentsArrowImage = 2131624508;
        public static int catalogSubserviceDocumentsBottomLine = 2131624510;
        public static int catalogSubserviceDocumentsDocType = 2131624511;
        public static int catalogSubserviceDocumentsHearedLayout = 2131624506;
        public static int catalogSubserviceDocumentsLayout = 2131624882;
        public static int catalogSubserviceDocumentsSliderLayout = 2131624509;
        public static int catalogSubserviceDocumentsTitle = 2131624507;
        public static int catalogSubserviceDocumentsWebView = 2131624515;
        public static int catalogSubserviceForResultDocumentsLayout = 2131624887;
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
        public static int chatArrow = 2131624505;
        public static int chatMessageAuthor = 2131624271;
        public static int chatMessageFlag = 2131624272;
        public static int chatMessageText = 2131624269;
        public static int chatMessageTime = 2131624273;
        public static int chatMessageTimeImage = 2131624274;
        public static int checkReject = 2131625371;
        public static int checkText = 2131625372;
        public static int checkbox = 2131624095;
        public static int checkbox_layout = 2131624320;
        public static int checkbox_layout_list = 2131624374;
        public static int chronometer = 2131624569;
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
        public static int code_text = 2131625267;
        public static int collapseActionView = 2131624006;
        public static int comment = 2131624530;
        public static int commonInfoTextView = 2131624873;
        public static int complainLayout = 2131624781;
        public static int complainText = 2131624655;
        public static int consents_accept_button = 2131624284;
        public static int consents_act_ll = 2131624915;
        public static int consents_deny_button = 2131624285;
        public static int consents_detail_accept_button = 2131624929;
        public static int consents_detail_deny_button = 2131624930;
        public static int consents_detail_revoke_button = 2131624932;
        public static int consents_details_button_req_ll = 2131624928;
        public static int consents_details_button_rev_ll = 2131624931;
        public static int consents_req_ll = 2131624913;
        public static int consents_сlose_button = 2131624281;
        public static int contactsArrow = 2131624812;
        public static int contactsLayout = 2131624810;
        public static int contactsTextView = 2131624811;
        public static int container = 2131624146;
        public static int contentFrame = 2131625421;
        public static int contentPanel = 2131624082;
        public static int content_frame = 2131624793;
        public static int content_ll = 2131624607;
        public static int content_view = 2131624376;
        public static int coordinator = 2131624147;
        public static int coordinatorLayout = 2131624618;
        public static int coordinator_layout = 2131625271;
        public static int copyDialogTitle = 2131624158;
        public static int corp_field = 2131624127;
        public static int corp_label = 2131624128;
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
        public static int custom = 2131624089;
        public static int customPanel = 2131624088;
        public static int customersArrowImage = 2131624865;
        public static int customersTitle = 2131624864;
        public static int dapartmentTitle = 2131624671;
        public static int dark = 2131623978;
        public static int date = 2131624660;
        public static int dateFormatted = 2131624666;
        public static int dateTextView = 2131624999;
        public static int dateTitle = 2131624665;
        public static int debtDate = 2131624381;
        public static int debtHeader = 2131624364;
        public static int debtSumTextView = 2131625047;
        public static int debtTextView = 2131625045;
        public static int debt_filter_item = 2131624317;
        public static int debt_info = 2131625157;
        public static int debt_info_button = 2131625158;
        public static int debtsSpinner = 2131624938;
        public static int debtsTabLayout = 2131624940;
        public static int debtsViewPager = 2131624941;
        public static int debts_progress = 2131624945;
        public static int debts_recycler_view = 2131624943;
        public static int debts_toolbar_actionbar = 2131624937;
        public static int debts_view = 2131624942;
        public static int decor_content_parent = 2131624102;
        public static int decsriptionCustomers = 2131624863;
        public static int decsriptionCutomersSlider = 2131624866;
        public static int decsriptionHowGetService = 2131624844;
        public static int decsriptionHowGetServiceSlider = 2131624847;
        public static int decsriptionPaymentDescription = 2131624434;
        public static int decsriptionPaymentInfo = 2131624431;
        public static int decsriptionPaymentType = 2131624433;
        public static int decsriptionPaymentValue = 2131624432;
        public static int decsriptionPayments = 2131624853;
        public static int decsriptionPaymentsSlider = 2131624854;
        public static int decsriptionReasons = 2131624869;
        public static int decsriptionReasonsSlider = 2131624872;
        public static int decsriptionResults = 2131624875;
        public static int decsriptionResultsSlider = 2131624878;
        public static int decsriptionTimeLimits = 2131624857;
        public static int decsriptionTimeLimitsSlider = 2131624860;
        public static int default_activity_button = 2131624076;
        public static int defis = 2131624745;
        public static int deleteButton = 2131624425;
        public static int deleteLivAddressButton = 2131624421;
        public static int deleteRegAddressButton = 2131624414;
        public static int delete_button = 2131624733;
        public static int department = 2131624672;
        public static int departmentEditText = 2131624140;
        public static int departmentSearchImage = 2131624141;
        public static int department_dialog_iv = 2131625123;
        public static int department_dialog_tv = 2131625122;
        public static int department_field = 2131625131;
        public static int department_ic_next = 2131625129;
        public static int department_label = 2131625130;
        public static int department_tip_hide_tv = 2131624466;
        public static int department_tip_show_tv = 2131624465;
        public static int department_tv = 2131624464;
        public static int departmentsRecyclerView = 2131624766;
        public static int departmentsRootLayout = 2131624138;
        public static int departmentsSearchLayout = 2131624139;
        public static int departmentsSearchNoResultLayout = 2131624767;
        public static int departmentsSearchNoResultText = 2131624768;
        public static int departmentsServicesRecyclerView = 2131624786;
        public static int departmentsTabView = 2131624765;
        public static int departments_recycler_view = 2131624142;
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
        public static int dialogButtonLayout = 2131625190;
        public static int dialogButtonsLayout = 2131625221;
        public static int dialogTitle = 2131624166;
        public static int dicount_tip_text = 2131625022;
        public static int dimensions = 2131624044;
        public static int direct = 2131624045;
        public static int directorHeaderTextView = 2131624244;
        public static int directorValueTextView = 2131624245;
        public static int directorView = 2131624243;
        public static int disableHome = 2131623982;
        public static int disclamerImage = 2131624649;
        public static int disclamerLayout = 2131624648;
        public static int disclamerText = 2131624651;
        public static int disclamerTitle = 2131624650;
        public static int discount_tip_image = 2131625019;
        public static int distance = 2131625232;
        public static int divider = 2131624383;
        public static int dividerLine = 2131624550;
        public static int dividerView = 2131624331;
        public static int divider_debts = 2131624382;
        public static int divider_line = 2131624427;
        public static int docDateTextView = 2131625013;
        public static int docNumTextView = 2131625014;
        public static int docTypeTextView = 2131624516;
        public static int doc_expire_date = 2131624960;
        public static int doc_expire_date_edit = 2131624961;
        public static int doc_issue_date = 2131624958;
        public static int doc_issue_date_edit = 2131624959;
        public static int doc_lbl = 2131625199;
        public static int doc_series_number = 2131624727;
        public static int docsForPrepare = 2131624884;
        public static int docsForResult = 2131624885;
        public static int document = 2131624688;
        public static int documentHeader = 2131624693;
        public static int documentText = 2131624694;
        public static int document_field = 2131624489;
        public static int document_ic = 2131624487;
        public static int document_ic_next = 2131624278;
        public static int document_label = 2131624488;
        public static int documentsArrow = 2131624809;
        public static int documentsLayout = 2131624807;
        public static int documentsTextView = 2131624808;
        public static int documents_ll = 2131625206;
        public static int down = 2131624700;
        public static int drawer_layout = 2131624606;
        public static int dutyInfo = 2131624442;
        public static int dutyPaidDetails_tv = 2131624458;
        public static int dutyPaidHeader_tv = 2131624457;
        public static int dutyPaidValue_tv = 2131624459;
        public static int dutyPaid_ll = 2131624456;
        public static int editButton = 2131624426;
    public static int vehicleAddButton=0x7f0e01d0;
    public static int vehicleAddImage=0x7f0e01d1;
    public static int vehicleDeleteImage=0x7f0e01ca;
    public static int vehicleName=0x7f0e01cb;
    public static int vehicleRegNumber=0x7f0e01cd;
    public static int vehicleSorTipExpander=0x7f0e01cf;
    public static int vehicleSorTipImage=0x7f0e01ce;
    public static int vehicleSts=0x7f0e01cc;
    public static int vehicleVyTipExpander=0x7f0e03fd;
    public static int vehicleVyTipImage=0x7f0e0402;
    public static int vehicle_item=0x7f0e0224;
    public static int vehiclesContainer=0x7f0e05ba;
    public static int vehicles_recycler_view=0x7f0e05bb;
    public static int verificationDebtsText=0x7f0e01ae;
    public static int verify_blocked_dialog=0x7f0e05bc;
    public static int vertical=0x7f0e0073;
    public static int vidnalogTextView=0x7f0e058e;
    public static int view=0x7f0e02ce;
    public static int view_offset_helper=0x7f0e0016;
    public static int view_pager=0x7f0e02e9;
    public static int violationDateLL=0x7f0e042f;
    public static int violationPlaceTextView=0x7f0e0449;
    public static int violationPlaceView=0x7f0e0448;
    public static int violationReasonTextView=0x7f0e042e;
    public static int violation_block=0x7f0e042c;
    public static int visible=0x7f0e05ce;
    public static int vkImage=0x7f0e054a;
    public static int vkInfo=0x7f0e054b;
    public static int vkTitle=0x7f0e0549;
    public static int webHeaderTextView=0x7f0e0146;
    public static int webSiteView=0x7f0e0139;
    public static int webValueTextView=0x7f0e0147;
    public static int webView=0x7f0e0145;
    public static int websiteHeaderTextView=0x7f0e013a;
    public static int websiteValueTextView=0x7f0e013b;
    public static int webview=0x7f0e0280;
    public static int whiteSpace=0x7f0e046c;
    public static int white_button=0x7f0e034e;
    public static int white_space=0x7f0e041f;
    public static int wide=0x7f0e0028;
    public static int withText=0x7f0e0049;
    public static int wrap=0x7f0e0067;
    public static int wrap_content=0x7f0e003b;
    public static int write_support=0x7f0e0106;
    public static int write_support1=0x7f0e0109;
    public static int write_support2=0x7f0e010a;
    public static int write_support_btn=0x7f0e05cc;
    public static int write_to_support_frame=0x7f0e053d;
    public static int yesFingerprint=0x7f0e00e3;
    public static int zipEdit=0x7f0e02a6;
    public static int zipEditLayout=0x7f0e02a5;
    }

    public static final class drawable {
    public static int abc_ab_share_pack_mtrl_alpha=0x7f020000;
    public static int abc_action_bar_item_background_material=0x7f020001;
    public static int abc_btn_borderless_material=0x7f020002;
    public static int abc_btn_check_material=0x7f020003;
    public static int abc_btn_check_to_on_mtrl_000=0x7f020004;
    public static int abc_btn_check_to_on_mtrl_015=0x7f020005;
    public static int abc_btn_colored_material=0x7f020006;
    public static int abc_btn_default_mtrl_shape=0x7f020007;
    public static int abc_btn_radio_material=0x7f020008;
    public static int abc_btn_radio_to_on_mtrl_000=0x7f020009;
    public static int abc_btn_radio_to_on_mtrl_015=0x7f02000a;
    public static int abc_btn_switch_to_on_mtrl_00001=0x7f02000b;
    public static int abc_btn_switch_to_on_mtrl_00012=0x7f02000c;
    public static int abc_cab_background_internal_bg=0x7f02000d;
    public static int abc_cab_background_top_material=0x7f02000e;
    public static int abc_cab_background_top_mtrl_alpha=0x7f02000f;
    public static int abc_control_background_material=0x7f020010;
    public static int abc_dialog_material_background=0x7f020011;
    public static int abc_edit_text_material=0x7f020012;
    public static int abc_ic_ab_back_material=0x7f020013;
    public static int abc_ic_arrow_drop_right_black_24dp=0x7f020014;
    public static int abc_ic_clear_material=0x7f020015;
    public static int abc_ic_commit_search_api_mtrl_alpha=0x7f020016;
    public static int abc_ic_go_search_api_material=0x7f020017;
    public static int abc_ic_menu_copy_mtrl_am_alpha=0x7f020018;
    public static int abc_ic_menu_cut_mtrl_alpha=0x7f020019;
    public static int abc_ic_menu_overflow_material=0x7f02001a;
    public static int abc_ic_menu_paste_mtrl_am_alpha=0x7f02001b;
    public static int abc_ic_menu_selectall_mtrl_alpha=0x7f02001c;
    public static int abc_ic_menu_share_mtrl_alpha=0x7f02001d;
    public static int abc_ic_search_api_material=0x7f02001e;
    public static int abc_ic_star_black_16dp=0x7f02001f;
    public static int abc_ic_star_black_36dp=0x7f020020;
    public static int abc_ic_star_black_48dp=0x7f020021;
    public static int abc_ic_star_half_black_16dp=0x7f020022;
    public static int abc_ic_star_half_black_36dp=0x7f020023;
    public static int abc_ic_star_half_black_48dp=0x7f020024;
    public static int abc_ic_voice_search_api_material=0x7f020025;
    public static int abc_item_background_holo_dark=0x7f020026;
    public static int abc_item_background_holo_light=0x7f020027;
    public static int abc_list_divider_mtrl_alpha=0x7f020028;
    public static int abc_list_focused_holo=0x7f020029;
    public static int abc_list_longpressed_holo=0x7f02002a;
    public static int abc_list_pressed_holo_dark=0x7f02002b;
    public static int abc_list_pressed_holo_light=0x7f02002c;
    public static int abc_list_selector_background_transition_holo_dark=0x7f02002d;
    public static int abc_list_selector_background_transition_holo_light=0x7f02002e;
    public static int abc_list_selector_disabled_holo_dark=0x7f02002f;
    public static int abc_list_selector_disabled_holo_light=0x7f020030;
    public static int abc_list_selector_holo_dark=0x7f020031;
    public static int abc_list_selector_holo_light=0x7f020032;
    public static int abc_menu_hardkey_panel_mtrl_mult=0x7f020033;
    public static int abc_popup_background_mtrl_mult=0x7f020034;
    public static int abc_ratingbar_indicator_material=0x7f020035;
    public static int abc_ratingbar_material=0x7f020036;
    public static int abc_ratingbar_small_material=0x7f020037;
    public static int abc_scrubber_control_off_mtrl_alpha=0x7f020038;
    public static int abc_scrubber_control_to_pressed_mtrl_000=0x7f020039;
    public static int abc_scrubber_control_to_pressed_mtrl_005=0x7f02003a;
    public static int abc_scrubber_primary_mtrl_alpha=0x7f02003b;
    public static int abc_scrubber_track_mtrl_alpha=0x7f02003c;
    public static int abc_seekbar_thumb_material=0x7f02003d;
    public static int abc_seekbar_tick_mark_material=0x7f02003e;
    public static int abc_seekbar_track_material=0x7f02003f;
    public static int abc_spinner_mtrl_am_alpha=0x7f020040;
    public static int abc_spinner_textfield_background_material=0x7f020041;
    public static int abc_switch_thumb_material=0x7f020042;
    public static int abc_switch_track_mtrl_alpha=0x7f020043;
    public static int abc_tab_indicator_material=0x7f020044;
    public static int abc_tab_indicator_mtrl_alpha=0x7f020045;
    public static int abc_text_cursor_material=0x7f020046;
    public static int abc_text_select_handle_left_mtrl_dark=0x7f020047;
    public static int abc_text_select_handle_left_mtrl_light=0x7f020048;
    public static int abc_text_select_handle_middle_mtrl_dark=0x7f020049;
    public static int abc_text_select_handle_middle_mtrl_light=0x7f02004a;
    public static int abc_text_select_handle_right_mtrl_dark=0x7f02004b;
    public static int abc_text_select_handle_right_mtrl_light=0x7f02004c;
    public static int abc_textfield_activated_mtrl_alpha=0x7f02004d;
    public static int abc_textfield_default_mtrl_alpha=0x7f02004e;
    public static int abc_textfield_search_activated_mtrl_alpha=0x7f02004f;
    public static int abc_textfield_search_default_mtrl_alpha=0x7f020050;
    public static int abc_textfield_search_material=0x7f020051;
    public static int abc_vector_test=0x7f020052;
    public static int accept_blue=0x7f020053;
    public static int action_bar_logo_padded=0x7f020054;
    public static int alpha_gradient_bgr=0x7f020055;
    public static int alpha_gradient_blue_bgr=0x7f020056;
    public static int android_pay=0x7f020057;
    public static int apptheme_btn_check_holo_light=0x7f020058;
    public static int apptheme_btn_check_off_disabled_focused_holo_light=0x7f020059;
    public static int apptheme_btn_check_off_disabled_holo_light=0x7f02005a;
    public static int apptheme_btn_check_off_focused_holo_light=0x7f02005b;
    public static int apptheme_btn_check_off_holo_light=0x7f02005c;
    public static int apptheme_btn_check_off_pressed_holo_light=0x7f02005d;
    public static int apptheme_btn_check_on_disabled_focused_holo_light=0x7f02005e;
    public static int apptheme_btn_check_on_disabled_holo_light=0x7f02005f;
    public static int apptheme_btn_check_on_focused_holo_light=0x7f020060;
    public static int apptheme_btn_check_on_holo_light=0x7f020061;
    public static int apptheme_btn_check_on_pressed_holo_light=0x7f020062;
    public static int arrow=0x7f020063;
    public static int arrow_grey=0x7f020064;
    public static int arrow_right=0x7f020065;
    public static int arrow_white=0x7f020066;
    public static int attach_add=0x7f020067;
    public static int attach_warning=0x7f020068;
    public static int authbuttonstextcolor=0x7f020069;
    public static int auto=0x7f02006a;
    public static int avatar_overlay=0x7f02006b;
    public static int avd_hide_password=0x7f02006c;
    public static int avd_hide_password_1=0x7f0202c8;
    public static int avd_hide_password_2=0x7f0202c9;
    public static int avd_hide_password_3=0x7f0202ca;
    public static int avd_show_password=0x7f02006d;
    public static int avd_show_password_1=0x7f0202cb;
    public static int avd_show_password_2=0x7f0202cc;
    public static int avd_show_password_3=0x7f0202cd;
    public static int backgroundforpincodelayout=0x7f02006e;
    public static int backspace_pincode=0x7f02006f;
    public static int badge_count=0x7f020070;
    public static int badge_count_dashboard=0x7f020071;
    public static int badge_value_feed=0x7f020072;
    public static int badge_value_menu=0x7f020073;
    public static int badge_value_order=0x7f020074;
    public static int banner1=0x7f020075;
    public static int banner3=0x7f020076;
    public static int banner5=0x7f020077;
    public static int banner7=0x7f020078;
    public static int banner8=0x7f020079;
    public static int banner9=0x7f02007a;
    public static int banner_attention_grey=0x7f02007b;
    public static int banner_back=0x7f02007c;
    public static int banner_bg=0x7f02007d;
    public static int banner_bg_profil=0x7f02007e;
    public static int banner_connection_quality=0x7f02007f;
    public static int banner_discl_error=0x7f020080;
    public static int banner_discl_info=0x7f020081;
    public static int banner_discl_warn=0x7f020082;
    public static int banner_location=0x7f020083;
    public static int banner_notification=0x7f020084;
    public static int banner_payment=0x7f020085;
    public static int banner_speed=0x7f020086;
    public static int banner_verificate=0x7f020087;
    public static int barcode_angle=0x7f020088;
    public static int bc_act_number_tip=0x7f020089;
    public static int bc_number_tip=0x7f02008a;
    public static int bc_series_tip=0x7f02008b;
    public static int beeline=0x7f02008c;
    public static int bg_main_blue=0x7f02008d;
    public static int bg_pop_up_rate=0x7f02008e;
    public static int bg_pop_up_review=0x7f02008f;
    public static int bg_pop_up_store=0x7f020090;
    public static int bg_region_banner=0x7f020091;
    public static int bg_support_incoming_msg=0x7f020092;
    public static int bg_support_sended_msg=0x7f020093;
    public static int bg_tutorial1=0x7f020094;
    public static int bg_tutorial2=0x7f020095;
    public static int bg_tutorial3=0x7f020096;
    public static int bg_tutorial4=0x7f020097;
    public static int bg_tz=0x7f020098;
    public static int blocked=0x7f020099;
    public static int blue_letter=0x7f02009a;
    public static int blue_pin=0x7f02009b;
    public static int bluebutton=0x7f02009c;
    public static int border_banner_elections=0x7f02009d;
    public static int border_qr_code_image=0x7f02009e;
    public static int bottomlinedark=0x7f02009f;
    public static int bottomlinegray=0x7f0200a0;
    public static int btm_line=0x7f0200a1;
    public static int btn_checkbox_list_check=0x7f0200a2;
    public static int btn_checkbox_list_empty=0x7f0200a3;
    public static int btn_close=0x7f0200a4;
    public static int btn_delete_red=0x7f0200a5;
    public static int btn_facebook=0x7f0200a6;
    public static int btn_gray_outline_thin=0x7f0200a7;
    public static int btn_gray_outline_thin_pressed=0x7f0200a8;
    public static int btn_rounded_gray_white_thin=0x7f0200a9;
    public static int btn_shape_fgisdo=0x7f0200aa;
    public static int btn_shape_fgisdo_white=0x7f0200ab;
    public static int buttonrepeatbackground=0x7f0200ac;
    public static int check=0x7f0200ad;
    public static int circle_blue_button=0x7f0200ae;
    public static int clip_1=0x7f0200af;
    public static int clip_2=0x7f0200b0;
    public static int close_banner=0x7f0200b1;
    public static int common_full_open_on_phone=0x7f0200b2;
    public static int common_google_signin_btn_icon_dark=0x7f0200b3;
    public static int common_google_signin_btn_icon_dark_focused=0x7f0200b4;
    public static int common_google_signin_btn_icon_dark_normal=0x7f0200b5;
    public static int common_google_signin_btn_icon_dark_normal_background=0x7f0200b6;
    public static int common_google_signin_btn_icon_disabled=0x7f0200b7;
    public static int common_google_signin_btn_icon_light=0x7f0200b8;
    public static int common_google_signin_btn_icon_light_focused=0x7f0200b9;
    public static int common_google_signin_btn_icon_light_normal=0x7f0200ba;
    public static int common_google_signin_btn_icon_light_normal_background=0x7f0200bb;
    public static int common_google_signin_btn_text_dark=0x7f0200bc;
    public static int common_google_signin_btn_text_dark_focused=0x7f0200bd;
    public static int common_google_signin_btn_text_dark_normal=0x7f0200be;
    public static int common_google_signin_btn_text_dark_normal_background=0x7f0200bf;
    public static int common_google_signin_btn_text_disabled=0x7f0200c0;
    public static int common_google_signin_btn_text_light=0x7f0200c1;
    public static int common_google_signin_btn_text_light_focused=0x7f0200c2;
    public static int common_google_signin_btn_text_light_normal=0x7f0200c3;
    public static int common_google_signin_btn_text_light_normal_background=0x7f0200c4;
    public static int dashboard_accept=0x7f0200c5;
    public static int dashboard_account=0x7f0200c6;
    public static int dashboard_blue_letter=0x7f0200c7;
    public static int dashboard_decline=0x7f0200c8;
    public static int dashboard_divider=0x7f0200c9;
    public static int dashboard_flag=0x7f0200ca;
    public static int dashboard_fns=0x7f0200cb;
    public static int dashboard_fssp=0x7f0200cc;
    public static int dashboard_gibdd=0x7f0200cd;
    public static int dashboard_green_letter=0x7f0200ce;
    public static int dashboard_order=0x7f0200cf;
    public static int dashboard_reply=0x7f0200d0;
    public static int dashboard_state_duty=0x7f0200d1;
    public static int dashboard_wait=0x7f0200d2;
    public static int debt_bg_spinner=0x7f0200d3;
    public static int debt_border_spinner=0x7f0200d4;
    public static int default_divider=0x7f0200d5;
    public static int design_bottom_navigation_item_background=0x7f0200d6;
    public static int design_fab_background=0x7f0200d7;
    public static int design_ic_visibility=0x7f0200d8;
    public static int design_ic_visibility_off=0x7f0200d9;
    public static int design_password_eye=0x7f0200da;
    public static int design_snackbar_background=0x7f0200db;
    public static int drive=0x7f0200dc;
    public static int dropdown_list=0x7f0200dd;
    public static int dropdown_textview_normal=0x7f0200de;
    public static int dropdown_textview_pressed=0x7f0200df;
    public static int empty=0x7f0200e0;
    public static int empty_card=0x7f0200e1;
    public static int empty_star=0x7f0200e2;
    public static int exit_icon=0x7f0200e3;
    public static int expandable_check_box=0x7f0200e4;
    public static int feed_bg_spinner=0x7f0200e5;
    public static int feed_border_spinner=0x7f0200e6;
    public static int feedoptions_checkbox_selector=0x7f0200e7;
    public static int female_radiobutton_selector=0x7f0200e8;
    public static int file=0x7f0200e9;
    public static int finger_scanner=0x7f0200ea;
    public static int flash_off=0x7f0200eb;
    public static int flash_on=0x7f0200ec;
    public static int full_star=0x7f0200ed;
    public static int googleg_disabled_color_18=0x7f0200ee;
    public static int googleg_standard_color_18=0x7f0200ef;
    public static int gospochta=0x7f0200f0;
    public static int graybutton=0x7f0200f1;
    public static int graybuttontextcolorstates=0x7f0200f2;
    public static int grayroundrectangle=0x7f0200f3;
    public static int green_letter=0x7f0200f4;
    public static int green_question=0x7f0200f5;
    public static int green_ruble=0x7f0200f6;
    public static int green_ruble_small=0x7f0200f7;
    public static int grey_arrow=0x7f0200f8;
    public static int grey_icon=0x7f0200f9;
    public static int grey_icon_1=0x7f0200fa;
    public static int grey_icon_positive=0x7f0200fb;
    public static int grey_pin=0x7f0200fc;
    public static int grouped_background_selector=0x7f0200fd;
    public static int happypelmen=0x7f0200fe;
    public static int holmes=0x7f0200ff;
    public static int hyperlinkbutton=0x7f020100;
    public static int hyperlinkbuttontextcolorstates=0x7f020101;
    public static int hyperlinkgraybuttontextcolorstates=0x7f020102;
    public static int hyperlinkwhitebuttontextcolorstates=0x7f020103;
    public static int ic_accept=0x7f020104;
    public static int ic_action_more_vert=0x7f020105;
    public static int ic_add=0x7f020106;
    public static int ic_address_profil=0x7f020107;
    public static int ic_address_profile=0x7f020108;
    public static int ic_approved=0x7f020109;
    public static int ic_arrow_back=0x7f02010a;
    public static int ic_arrow_filter=0x7f02010b;
    public static int ic_arrow_profil=0x7f02010c;
    public static int ic_arrow_restore=0x7f02010d;
    public static int ic_attachment_doc=0x7f02010e;
    public static int ic_attachment_image=0x7f02010f;
    public static int ic_autoreg=0x7f020110;
    public static int ic_baby_informer=0x7f020111;
    public static int ic_banner_boy=0x7f020112;
    public static int ic_banner_car=0x7f020113;
    public static int ic_banner_connection=0x7f020114;
    public static int ic_banner_girl=0x7f020115;
    public static int ic_banner_grey=0x7f020116;
    public static int ic_banner_grey_man=0x7f020117;
    public static int ic_banner_hourglass=0x7f020118;
    public static int ic_banner_info=0x7f020119;
    public static int ic_banner_list=0x7f02011a;
    public static int ic_banner_loud=0x7f02011b;
    public static int ic_banner_money=0x7f02011c;
    public static int ic_banner_monitor=0x7f02011d;
    public static int ic_banner_question=0x7f02011e;
    public static int ic_banner_ring=0x7f02011f;
    public static int ic_banner_speed=0x7f020120;
    public static int ic_banner_wheel=0x7f020121;
    public static int ic_bear_toy=0x7f020122;
    public static int ic_bg_about=0x7f020123;
    public static int ic_bio_key=0x7f020124;
    public static int ic_bio_not_verified=0x7f020125;
    public static int ic_bio_not_verified_small=0x7f020126;
    public static int ic_bio_verified=0x7f020127;
    public static int ic_bio_verified_small=0x7f020128;
    public static int ic_birth_certificate=0x7f020129;
    public static int ic_blue_arrow=0x7f02012a;
    public static int ic_blue_pin=0x7f02012b;
    public static int ic_boy=0x7f02012c;
    public static int ic_calendar_banner=0x7f02012d;
    public static int ic_car_add=0x7f02012e;
    public static int ic_car_delete=0x7f02012f;
    public static int ic_car_profil=0x7f020130;
    public static int ic_car_reg_inf=0x7f020131;
    public static int ic_card_profil=0x7f020132;
    public static int ic_checkbox_checked=0x7f020133;
    public static int ic_checkbox_unchecked=0x7f020134;
    public static int ic_close_light=0x7f020135;
    public static int ic_consents_accept=0x7f020136;
    public static int ic_consents_profil=0x7f020137;
    public static int ic_consents_revoke=0x7f020138;
    public static int ic_debt_banner_car=0x7f020139;
    public static int ic_default_category=0x7f02013a;
    public static int ic_del=0x7f02013b;
    public static int ic_del_attach=0x7f02013c;
    public static int ic_disclamer_err=0x7f02013d;
    public static int ic_disclamer_info=0x7f02013e;
    public static int ic_disclamer_warn=0x7f02013f;
    public static int ic_down_arrow=0x7f020140;
    public static int ic_dropdown_triangle=0x7f020141;
    public static int ic_duty_sale_tip=0x7f020142;
    public static int ic_empty_catalog=0x7f020143;
    public static int ic_empty_orders=0x7f020144;
    public static int ic_empty_payments=0x7f020145;
    public static int ic_errorstatus=0x7f020146;
    public static int ic_feed_arrow_filter=0x7f020147;
    public static int ic_feed_unread=0x7f020148;
    public static int ic_female=0x7f020149;
    public static int ic_female_blue=0x7f02014a;
    public static int ic_female_gray=0x7f02014b;
    public static int ic_file_default=0x7f02014c;
    public static int ic_file_doc=0x7f02014d;
    public static int ic_file_jpg=0x7f02014e;
    public static int ic_file_pdf=0x7f02014f;
    public static int ic_file_png=0x7f020150;
    public static int ic_file_rtf=0x7f020151;
    public static int ic_file_txt=0x7f020152;
    public static int ic_file_xml=0x7f020153;
    public static int ic_finger=0x7f020154;
    public static int ic_finger_accept=0x7f020155;
    public static int ic_finger_error=0x7f020156;
    public static int ic_finger_fingerprint=0x7f020157;
    public static int ic_finger_pressed=0x7f020158;
    public static int ic_fio_match_banner=0x7f020159;
    public static int ic_folder_black=0x7f02015a;
    public static int ic_foreign_passport=0x7f02015b;
    public static int ic_geolocation_off=0x7f02015c;
    public static int ic_geolocation_on=0x7f02015d;
    public static int ic_gerb_about=0x7f02015e;
    public static int ic_gibdd_sale_tip=0x7f02015f;
    public static int ic_gos_logo=0x7f020160;
    public static int ic_grey_plus=0x7f020161;
    public static int ic_hamburger=0x7f020162;
    public static int ic_info=0x7f020163;
    public static int ic_info_profil=0x7f020164;
    public static int ic_inn_profil=0x7f020165;
    public static int ic_kids=0x7f020166;
    public static int ic_law=0x7f020167;
    public static int ic_license_profil=0x7f020168;
    public static int ic_list=0x7f020169;
    public static int ic_location_pelmenman=0x7f02016a;
    public static int ic_logo_banner=0x7f02016b;
    public static int ic_logo_login=0x7f02016c;
        public static int rgtheme_textfield_default_holo_light=0x7f02028d;
        public static int ripple_bg_tap=0x7f02028e;
        public static int round_gray_button=0x7f02028f;
        public static int roundedbg=0x7f020290;
        public static int roundedbgdark=0x7f020291;
        public static int roundedbluebutton=0x7f020292;
        public static int roundedrectangledarkgrey=0x7f020293;
        public static int roundrectangle=0x7f020294;
        public static int roundrectangleblue=0x7f020295;
        public static int rtk=0x7f020296;
        public static int service_centre_info_inset=0x7f020297;
        public static int simple_divider=0x7f020298;
        public static int simple_feed_divider=0x7f020299;
        public static int sm_empty_star=0x7f02029a;
        public static int sm_full_star=0x7f02029b;
        public static int splash=0x7f02029c;
        public static int switch_thumb=0x7f02029d;
        public static int switch_thumb_turquoise_gray=0x7f02029e;
        public static int switch_track=0x7f02029f;
        public static int tab_blue_divider_item=0x7f0202a0;
        public static int tab_indicator_ab_gu=0x7f0202a1;
        public static int tab_selected_focused_gu=0x7f0202a2;
        public static int tab_selected_gu=0x7f0202a3;
        public static int tab_selected_pressed_gu=0x7f0202a4;
        public static int tab_unselected_focused_gu=0x7f0202a5;
        public static int tab_unselected_gu=0x7f0202a6;
        public static int tab_unselected_pressed_gu=0x7f0202a7;
        public static int tablayout_indicator=0x7f0202a8;
        public static int tabselect=0x7f0202a9;
        public static int tele2=0x7f0202aa;
        public static int text_indicator_ab_gu=0x7f0202ab;
        public static int toolbar_dropshadow=0x7f0202ac;
        public static int toolbar_topshadow=0x7f0202ad;
        public static int tooltip_frame_dark=0x7f0202ae;
        public static int tooltip_frame_light=0x7f0202af;
        public static int track_switchcompat=0x7f0202b0;
        public static int translucent=0x7f0202b1;
        public static int uin_bardcode=0x7f0202b2;
        public static int uin_blue_button_color=0x7f0202b3;
        public static int uin_icon=0x7f0202b4;
        public static int unauth_banner=0x7f0202b5;
        public static int unauth_disclaimer_background_error=0x7f0202b6;
        public static int unauth_disclaimer_background_info=0x7f0202b7;
        public static int unauth_disclaimer_background_warn=0x7f0202b8;
        public static int user=0x7f0202b9;
        public static int vertical_divider_grey=0x7f0202ba;
        public static int vertical_padding_divider=0x7f0202bb;
        public static int visa=0x7f0202bc;
        public static int webmoney=0x7f0202bd;
        public static int white_arrow=0x7f0202be;
        public static int whitebutton=0x7f0202bf;
        public static int whitebuttonpopup=0x7f0202c0;
        public static int whitebuttontextcolorstates=0x7f0202c1;
        public static int whiteroundedbutton=0x7f0202c2;
        public static int yandex=0x7f0202c3;
        public static int yellow_ruble=0x7f0202c4;
        public static int yellow_ruble_small=0x7f0202c5;
        public static int ic_mail_settings=0x7f02016d;
        public static int ic_mail_settings_profil=0x7f02016e;
        public static int ic_male=0x7f02016f;
        public static int ic_male_blue=0x7f020170;
        public static int ic_male_gray=0x7f020171;
        public static int ic_map_filter=0x7f020172;
        public static int ic_map_filter_active=0x7f020173;
        public static int ic_map_pin_blue=0x7f020174;
        public static int ic_map_pin_red=0x7f020175;
        public static int ic_map_route=0x7f020176;
        public static int ic_marker_about=0x7f020177;
        public static int ic_marker_about2=0x7f020178;
        public static int ic_medical_insurance=0x7f020179;
        public static int ic_megaphone=0x7f02017a;
        public static int ic_menu=0x7f02017b;
        public static int ic_menu_app=0x7f02017c;
        public static int ic_menu_app_sl=0x7f02017d;
        public static int ic_menu_debt=0x7f02017e;
        public static int ic_menu_debt_sl=0x7f02017f;
        public static int ic_menu_geps=0x7f020180;
        public static int ic_menu_geps_sl=0x7f020181;
        public static int ic_menu_home=0x7f020182;
        public static int ic_menu_home_sl=0x7f020183;
        public static int ic_menu_marker=0x7f020184;
        public static int ic_menu_marker_sl=0x7f020185;
        public static int ic_menu_orders=0x7f020186;
        public static int ic_menu_orders_sl=0x7f020187;
        public static int ic_menu_service=0x7f020188;
        public static int ic_menu_service_sl=0x7f020189;
        public static int ic_menu_support=0x7f02018a;
        public static int ic_menu_support_sl=0x7f02018b;
        public static int ic_military_id=0x7f02018c;
        public static int ic_notification_pelmenman=0x7f02018d;
        public static int ic_ok_big=0x7f02018e;
        public static int ic_ok_small=0x7f02018f;
        public static int ic_orders_chat=0x7f020190;
        public static int ic_orders_history=0x7f020191;
        public static int ic_paid_duty=0x7f020192;
        public static int ic_passport_profil=0x7f020193;
        public static int ic_permission_camera_dis=0x7f020194;
        public static int ic_permission_camera_en=0x7f020195;
        public static int ic_permission_location_dis=0x7f020196;
        public static int ic_permission_location_en=0x7f020197;
        public static int ic_permission_notification_dis=0x7f020198;
        public static int ic_permission_notification_en=0x7f020199;
        public static int ic_permission_step1=0x7f02019a;
        public static int ic_permission_step2=0x7f02019b;
        public static int ic_permission_step3=0x7f02019c;
        public static int ic_permission_storage_dis=0x7f02019d;
        public static int ic_permission_storage_en=0x7f02019e;
        public static int ic_person_banner=0x7f02019f;
        public static int ic_person_profil=0x7f0201a0;
        public static int ic_pfr_informer=0x7f0201a1;
        public static int ic_photo_camera_black=0x7f0201a2;
        public static int ic_photo_library_black=0x7f0201a3;
        public static int ic_pin=0x7f0201a4;
        public static int ic_pin_big=0x7f0201a5;
        public static int ic_profil_alarm=0x7f0201a6;
        public static int ic_profil_permissions=0x7f0201a7;
        public static int ic_profile_social=0x7f0201a8;
        public static int ic_profile_support=0x7f0201a9;
        public static int ic_red_circle=0x7f0201aa;
        public static int ic_red_flag=0x7f0201ab;
        public static int ic_reg_number_template=0x7f0201ac;
        public static int ic_region_marker=0x7f0201ad;
        public static int ic_rostelecom=0x7f0201ae;
        public static int ic_sad_boy=0x7f0201af;
        public static int ic_sale_informer=0x7f0201b0;
        public static int ic_search=0x7f0201b1;
        public static int ic_search_light=0x7f0201b2;
        public static int ic_searchplaceholder=0x7f0201b3;
        public static int ic_searchsettingsbutton=0x7f0201b4;
        public static int ic_searchsuggestionfaq=0x7f0201b5;
        public static int ic_searchsuggestionperson=0x7f0201b6;
        public static int ic_searchsuggestionpgu=0x7f0201b7;
        public static int ic_service_mock=0x7f0201b8;
        public static int ic_sherlock=0x7f0201b9;
        public static int ic_snils_profil=0x7f0201ba;
        public static int ic_status_blue=0x7f0201bb;
        public static int ic_status_green=0x7f0201bc;
        public static int ic_sts_first=0x7f0201bd;
        public static int ic_sts_sec=0x7f0201be;
        public static int ic_subscribe=0x7f0201bf;
        public static int ic_successstatus=0x7f0201c0;
        public static int ic_support=0x7f0201c1;
        public static int ic_support_about=0x7f0201c2;
        public static int ic_support_add=0x7f0201c3;
        public static int ic_support_bar=0x7f0201c4;
        public static int ic_support_call=0x7f0201c5;
        public static int ic_support_clock_dark=0x7f0201c6;
        public static int ic_support_clock_white=0x7f0201c7;
        public static int ic_support_done_black=0x7f0201c8;
        public static int ic_support_done_white=0x7f0201c9;
        public static int ic_support_facebook=0x7f0201ca;
        public static int ic_support_fb=0x7f0201cb;
        public static int ic_support_help=0x7f0201cc;
        public static int ic_support_mail=0x7f0201cd;
        public static int ic_support_ok=0x7f0201ce;
        public static int ic_support_pelmenman=0x7f0201cf;
        public static int ic_support_phone=0x7f0201d0;
        public static int ic_support_read_black=0x7f0201d1;
        public static int ic_support_send=0x7f0201d2;
        public static int ic_support_telegram=0x7f0201d3;
        public static int ic_support_tw=0x7f0201d4;
        public static int ic_support_twitter=0x7f0201d5;
        public static int ic_support_vk=0x7f0201d6;
        public static int ic_support_web=0x7f0201d7;
        public static int ic_tax=0x7f0201d8;
        public static int ic_telegram=0x7f0201d9;
        public static int ic_thumbs_up=0x7f0201da;
        public static int ic_traffic=0x7f0201db;
        public static int ic_up_arrow=0x7f0201dc;
        public static int ic_verification_accept=0x7f0201dd;
        public static int ic_verification_error=0x7f0201de;
        public static int ic_verification_time=0x7f0201df;
        public static int ic_viber_big=0x7f0201e0;
        public static int ic_viber_small=0x7f0201e1;
        public static int ic_vk_big=0x7f0201e2;
        public static int ic_vk_small=0x7f0201e3;
        public static int ic_warning=0x7f0201e4;
        public static int ic_warning_big=0x7f0201e5;
        public static int ic_warning_small=0x7f0201e6;
        public static int ico_cancel=0x7f0201e7;
        public static int ico_doc_question=0x7f0201e8;
        public static int ico_done=0x7f0201e9;
        public static int ico_draft=0x7f0201ea;
        public static int ico_recd=0x7f0201eb;
        public static int ico_small_link=0x7f0201ec;
        public static int ico_waiting=0x7f0201ed;
        public static int icon=0x7f0201ee;
        public static int icon_about_backgroud=0x7f0201ef;
        public static int icon_attach_broken=0x7f0201f0;
        public static int icon_attached_doc=0x7f0201f1;
        public static int icon_bar_newletter=0x7f0201f2;
        public static int icon_bar_search=0x7f0201f3;
        public static int icon_bar_settings=0x7f0201f4;
        public static int icon_beeline_operator=0x7f0201f5;
        public static int icon_blue_point=0x7f0201f6;
        public static int icon_btn_doc=0x7f0201f7;
        public static int icon_camera=0x7f0201f8;
        public static int icon_check_green=0x7f0201f9;
        public static int icon_close=0x7f0201fa;
        public static int icon_driver_license_tip=0x7f0201fb;
        public static int icon_elplat=0x7f0201fc;
        public static int icon_empty_hex=0x7f0201fd;
        public static int icon_empty_portret=0x7f0201fe;
        public static int icon_facebook=0x7f0201ff;
        public static int icon_geps_attachment=0x7f020200;
        public static int icon_geps_basket=0x7f020201;
        public static int icon_geps_deleted=0x7f020202;
        public static int icon_geps_drafts=0x7f020203;
        public static int icon_geps_empty_list=0x7f020204;
        public static int icon_geps_folder=0x7f020205;
        public static int icon_geps_incoming=0x7f020206;
        public static int icon_geps_incoming_arrow=0x7f020207;
        public static int icon_geps_ok_status=0x7f020208;
        public static int icon_geps_rightarrow=0x7f020209;
        public static int icon_geps_sended=0x7f02020a;
        public static int icon_geps_sended_arrow=0x7f02020b;
        public static int icon_geps_wating_status=0x7f02020c;
        public static int icon_inn_tip=0x7f02020d;
        public static int icon_list_info=0x7f02020e;
        public static int icon_list_mail=0x7f02020f;
        public static int icon_list_telephone=0x7f020210;
        public static int icon_mail=0x7f020211;
        public static int icon_master_card=0x7f020212;
        public static int icon_megafon_operator=0x7f020213;
        public static int icon_menu_map=0x7f020214;
        public static int icon_motiv=0x7f020215;
        public static int icon_mts_operator=0x7f020216;
        public static int icon_next=0x7f020217;
        public static int icon_no_avatar=0x7f020218;
        public static int icon_notifications_done=0x7f020219;
        public static int icon_notifications_no=0x7f02021a;
        public static int icon_notifications_waiting=0x7f02021b;
        public static int icon_notifications_warning=0x7f02021c;
        public static int icon_phone=0x7f02021d;
        public static int icon_phone_indicator=0x7f02021e;
        public static int icon_pin=0x7f02021f;
        public static int icon_point_centers=0x7f020220;
        public static int icon_point_gibdd=0x7f020221;
        public static int icon_print=0x7f020222;
        public static int icon_profile_car=0x7f020223;
        public static int icon_profile_card=0x7f020224;
        public static int icon_profile_card_master=0x7f020225;
        public static int icon_profile_card_visa=0x7f020226;
        public static int icon_profile_docs=0x7f020227;
        public static int icon_profile_maestro=0x7f020228;
        public static int icon_qiwi=0x7f020229;
        public static int icon_reg_key=0x7f02022a;
        public static int icon_rostelecom_operator=0x7f02022b;
        public static int icon_status_draft=0x7f02022c;
        public static int icon_status_varification=0x7f02022d;
        public static int icon_status_warning=0x7f02022e;
        public static int icon_step_checkbox_check=0x7f02022f;
        public static int icon_tele2_operator=0x7f020230;
        public static int icon_tinkoff=0x7f020231;
        public static int icon_verification_digital_sign=0x7f020232;
        public static int icon_verification_letter=0x7f020233;
        public static int icon_verification_pasport=0x7f020234;
        public static int icon_visa=0x7f020235;
        public static int icon_vk=0x7f020236;
        public static int icon_web=0x7f020237;
        public static int icon_webmoney=0x7f020238;
        public static int icon_yandex_money=0x7f020239;
        public static int icon_yota=0x7f02023a;
        public static int image_icon_loading=0x7f02023b;
        public static int image_icon_notice_process=0x7f02023c;
        public static int image_popup_mail=0x7f02023d;
        public static int image_snils_tip=0x7f02023e;
        public static int img_arv=0x7f02023f;
        public static int img_arv_text=0x7f020240;
        public static int img_election=0x7f020241;
        public static int img_election_deg=0x7f020242;
        public static int img_election_deg_online=0x7f020243;
        public static int img_election_new=0x7f020244;
        public static int img_gerb=0x7f020245;
        public static int img_gerb_big=0x7f020246;
        public static int img_russia=0x7f020247;
        public static int img_snils_info=0x7f020248;
        public static int info_small=0x7f020249;
        public static int inn=0x7f02024a;
        public static int item_feed_selected_bg=0x7f02024b;
        public static int item_point=0x7f02024c;
        public static int lightbluebutton=0x7f02024d;
        public static int lightbluebutton2=0x7f02024e;
        public static int lightgraybutton=0x7f02024f;
        public static int lightgraydivider=0x7f020250;
        public static int lightgrayroundedbutton=0x7f020251;
        public static int location_android_img=0x7f020252;
        public static int logo=0x7f020253;
        public static int logo_minsviaz_big=0x7f020254;
        public static int m_receive=0x7f020255;
        public static int m_receive_small=0x7f020256;
        public static int m_send=0x7f020257;
        public static int m_send_small=0x7f020258;
        public static int maestro=0x7f020259;
        public static int male_radiobutton_selector=0x7f02025a;
        public static int map_service_center_info_bgr=0x7f02025b;
        public static int mastercard=0x7f02025c;
        public static int medical_insurance_tip=0x7f02025d;
        public static int megaphone=0x7f02025e;
        public static int military_id_number_tip=0x7f02025f;
        public static int military_id_series_tip=0x7f020260;
        public static int mir=0x7f020261;
        public static int mir_icon=0x7f020262;
        public static int mks=0x7f020263;
        public static int mtc=0x7f020264;
        public static int multipayment_selector=0x7f020265;
        public static int name=0x7f020266;
        public static int navigation_empty_icon=0x7f020267;
        public static int newwhitebutton=0x7f020268;
        public static int no_avatar_menu=0x7f020269;
        public static int notification_action_background=0x7f02026a;
        public static int notification_bg=0x7f02026b;
        public static int notification_bg_low=0x7f02026c;
        public static int notification_bg_low_normal=0x7f02026d;
        public static int notification_bg_low_pressed=0x7f02026e;
        public static int notification_bg_normal=0x7f02026f;
        public static int notification_bg_normal_pressed=0x7f020270;
        public static int notification_icon_background=0x7f020271;
        public static int notification_template_icon_bg=0x7f0202c6;
        public static int notification_template_icon_low_bg=0x7f0202c7;
        public static int notification_tile_bg=0x7f020272;
        public static int notify_panel_notification_icon_bg=0x7f020273;
        public static int ok=0x7f020274;
        public static int panel=0x7f020275;
        public static int pb_survey_drawable=0x7f020276;
        public static int pelmen=0x7f020277;
        public static int pelmen1=0x7f020278;
        public static int pelmen2=0x7f020279;
        public static int pelmen_sad=0x7f02027a;
        public static int phone=0x7f02027b;
        public static int pin=0x7f02027c;
        public static int pin_mask_blue=0x7f02027d;
        public static int pin_mask_gray=0x7f02027e;
        public static int pincode_backspace=0x7f02027f;
        public static int pincode_backspace_disabled=0x7f020280;
        public static int pincode_backspace_pressed=0x7f020281;
        public static int pincodepopupleftbutton=0x7f020282;
        public static int pincodepopuprightbutton=0x7f020283;
        public static int profile_accepted=0x7f020284;
        public static int profile_error=0x7f020285;
        public static int progress_drawable=0x7f020286;
        public static int read_all=0x7f020287;
        public static int rectangle=0x7f020288;
        public static int red_circle=0x7f020289;
        public static int red_ruble=0x7f02028a;
        public static int red_ruble_small=0x7f02028b;
        public static int redcircle=0x7f02028c;
    }

    public static final class attr {
        public static int CanEdit = 0x7f0101dd;
        public static int Fontname = 0x7f0101dc;
        public static int GroupItemTemplate = 0x7f0101e0;
        public static int MvxBind = 0x7f0101c5;
        public static int MvxDropDownItemTemplate = 0x7f0101c9;
        public static int MvxGroupItemTemplate = 0x7f0101ca;
        public static int MvxItemTemplate = 0x7f0101c8;
        public static int MvxLang = 0x7f0101c6;
        public static int MvxSource = 0x7f0101cb;
        public static int MvxTemplate = 0x7f0101c7;
        public static int MvxTemplateSelector = 0x7f0101c4;
        public static int actionBarDivider = 0x7f01007d;
        public static int actionBarItemBackground = 0x7f01007e;
        public static int actionBarPopupTheme = 0x7f010077;
        public static int actionBarSize = 0x7f01007c;
        public static int actionBarSplitStyle = 0x7f010079;
        public static int actionBarStyle = 0x7f010078;
        public static int actionBarTabBarStyle = 0x7f010073;
        public static int actionBarTabStyle = 0x7f010072;
        public static int actionBarTabTextStyle = 0x7f010074;
        public static int actionBarTheme = 0x7f01007a;
        public static int actionBarWidgetTheme = 0x7f01007b;
        public static int actionButtonStyle = 0x7f010098;
        public static int actionDropDownStyle = 0x7f010094;
        public static int actionLayout = 0x7f0100ef;
        public static int actionMenuTextAppearance = 0x7f01007f;
        public static int actionMenuTextColor = 0x7f010080;
        public static int actionModeBackground = 0x7f010083;
        public static int actionModeCloseButtonStyle = 0x7f010082;
        public static int actionModeCloseDrawable = 0x7f010085;
        public static int actionModeCopyDrawable = 0x7f010087;
        public static int actionModeCutDrawable = 0x7f010086;
        public static int actionModeFindDrawable = 0x7f01008b;
        public static int actionModePasteDrawable = 0x7f010088;
        public static int actionModePopupWindowStyle = 0x7f01008d;
        public static int actionModeSelectAllDrawable = 0x7f010089;
        public static int actionModeShareDrawable = 0x7f01008a;
        public static int actionModeSplitBackground = 0x7f010084;
        public static int actionModeStyle = 0x7f010081;
        public static int actionModeWebSearchDrawable = 0x7f01008c;
        public static int actionOverflowButtonStyle = 0x7f010075;
        public static int actionOverflowMenuStyle = 0x7f010076;
        public static int actionProviderClass = 0x7f0100f1;
        public static int actionViewClass = 0x7f0100f0;
        public static int activityChooserViewStyle = 0x7f0100a0;
        public static int adSize = 0x7f01001d;
        public static int adSizes = 0x7f01001e;
        public static int adUnitId = 0x7f01001f;
        public static int ahBarColor = 0x7f0101d3;
        public static int ahBarLength = 0x7f0101db;
        public static int ahBarWidth = 0x7f0101da;
        public static int ahCircleColor = 0x7f0101d8;
        public static int ahDelayMillis = 0x7f0101d7;
        public static int ahRadius = 0x7f0101d9;
        public static int ahRimColor = 0x7f0101d4;
        public static int ahRimWidth = 0x7f0101d5;
        public static int ahSpinSpeed = 0x7f0101d6;
        public static int ahText = 0x7f0101d0;
        public static int ahTextColor = 0x7f0101d1;
        public static int ahTextSize = 0x7f0101d2;
        public static int alertDialogButtonGroupStyle = 0x7f0100c5;
        public static int alertDialogCenterButtons = 0x7f0100c6;
        public static int alertDialogStyle = 0x7f0100c4;
        public static int alertDialogTheme = 0x7f0100c7;
        public static int allowStacking = 0x7f0100dd;
        public static int alpha = 0x7f0100de;
        public static int alphabeticModifiers = 0x7f0100ec;
        public static int ambientEnabled = 0x7f010010;
        public static int arrowHeadLength = 0x7f0100e5;
        public static int arrowShaftLength = 0x7f0100e6;
        public static int autoCompleteTextViewStyle = 0x7f0100cc;
        public static int autoSizeMaxTextSize = 0x7f010066;
        public static int autoSizeMinTextSize = 0x7f010065;
        public static int autoSizePresetSizes = 0x7f010064;
        public static int autoSizeStepGranularity = 0x7f010063;
        public static int autoSizeTextType = 0x7f010062;
        public static int auto_inputType = 0x7f0101cf;
        public static int background = 0x7f010040;
        public static int backgroundSplit = 0x7f010042;
        public static int backgroundStacked = 0x7f010041;
        public static int backgroundTint = 0x7f010128;
        public static int backgroundTintMode = 0x7f010129;
        public static int barLength = 0x7f0100e7;
        public static int barrierAllowsGoneWidgets = 0x7f01017c;
        public static int barrierDirection = 0x7f01017d;
        public static int behavior_autoHide = 0x7f010153;
        public static int behavior_hideable = 0x7f010130;
        public static int behavior_overlapTop = 0x7f01015c;
        public static int behavior_peekHeight = 0x7f01012f;
        public static int behavior_skipCollapsed = 0x7f010131;
        public static int borderWidth = 0x7f010151;
        public static int borderlessButtonStyle = 0x7f01009d;
        public static int bottomSheetDialogTheme = 0x7f01014b;
        public static int bottomSheetStyle = 0x7f01014c;
        public static int buttonBarButtonStyle = 0x7f01009a;
        public static int buttonBarNegativeButtonStyle = 0x7f0100ca;
        public static int buttonBarNeutralButtonStyle = 0x7f0100cb;
        public static int buttonBarPositiveButtonStyle = 0x7f0100c9;
        public static int buttonBarStyle = 0x7f010099;
        public static int buttonGravity = 0x7f01011d;
        public static int buttonPanelSideLayout = 0x7f010055;
        public static int buttonSize = 0x7f01001a;
        public static int buttonStyle = 0x7f0100cd;
        public static int buttonStyleSmall = 0x7f0100ce;
        public static int buttonTint = 0x7f0100df;
        public static int buttonTintMode = 0x7f0100e0;
        public static int cameraBearing = 0x7f010001;
        public static int cameraMaxZoomPreference = 0x7f010012;
        public static int cameraMinZoomPreference = 0x7f010011;
        public static int cameraTargetLat = 0x7f010002;
        public static int cameraTargetLng = 0x7f010003;
        public static int cameraTilt = 0x7f010004;
        public static int cameraZoom = 0x7f010005;
        public static int cardBackgroundColor = 0x7f010029;
        public static int cardCornerRadius = 0x7f01002a;
        public static int cardElevation = 0x7f01002b;
        public static int cardMaxElevation = 0x7f01002c;
        public static int cardPreventCornerOverlap = 0x7f01002e;
        public static int cardUseCompatPadding = 0x7f01002d;
        public static int centered = 0x7f0101e5;
        public static int chainUseRtl = 0x7f01017e;
        public static int checkboxStyle = 0x7f0100cf;
        public static int checkedTextViewStyle = 0x7f0100d0;
        public static int circleCrop = 0x7f010019;
        public static int clickThreshold = 0x7f0101be;
        public static int clipPadding = 0x7f0101ed;
        public static int closeIcon = 0x7f010100;
        public static int closeItemLayout = 0x7f010052;
        public static int collapseContentDescription = 0x7f01011f;
        public static int collapseIcon = 0x7f01011e;
        public static int collapsedTitleGravity = 0x7f01013e;
        public static int collapsedTitleTextAppearance = 0x7f010138;
        public static int color = 0x7f0100e1;
        public static int colorAccent = 0x7f0100bc;
        public static int colorBackgroundFloating = 0x7f0100c3;
        public static int colorButtonNormal = 0x7f0100c0;
        public static int colorControlActivated = 0x7f0100be;
        public static int colorControlHighlight = 0x7f0100bf;
        public static int colorControlNormal = 0x7f0100bd;
        public static int colorError = 0x7f0100dc;
        public static int colorPrimary = 0x7f0100ba;
        public static int colorPrimaryDark = 0x7f0100bb;
        public static int colorScheme = 0x7f01001b;
        public static int colorSwitchThumbNormal = 0x7f0100c1;
        public static int commitIcon = 0x7f010105;
        public static int constraintSet = 0x7f01017f;
        public static int constraint_referenced_ids = 0x7f010180;
        public static int content = 0x7f010181;
        public static int contentDescription = 0x7f0100f2;
        public static int contentInsetEnd = 0x7f01004b;
        public static int contentInsetEndWithActions = 0x7f01004f;
        public static int contentInsetLeft = 0x7f01004c;
        public static int contentInsetRight = 0x7f01004d;
        public static int contentInsetStart = 0x7f01004a;
        public static int contentInsetStartWithNavigation = 0x7f01004e;
        public static int contentPadding = 0x7f01002f;
        public static int contentPaddingBottom = 0x7f010033;
        public static int contentPaddingLeft = 0x7f010030;
        public static int contentPaddingRight = 0x7f010031;
        public static int contentPaddingTop = 0x7f010032;
        public static int contentScrim = 0x7f010139;
        public static int controlBackground = 0x7f0100c2;
        public static int counterEnabled = 0x7f010172;
        public static int counterMaxLength = 0x7f010173;
        public static int counterOverflowTextAppearance = 0x7f010175;
        public static int counterTextAppearance = 0x7f010174;
        public static int customNavigationLayout = 0x7f010043;
        public static int defaultQueryHint = 0x7f0100ff;
        public static int dialogPreferredPadding = 0x7f010092;
        public static int dialogTheme = 0x7f010091;
        public static int dismissThreshold = 0x7f0101bf;
        public static int displayOptions = 0x7f010039;
        public static int divider = 0x7f01003f;
        public static int dividerHorizontal = 0x7f01009f;
        public static int dividerPadding = 0x7f0100eb;
        public static int dividerVertical = 0x7f01009e;
        public static int drawableSize = 0x7f0100e3;
        public static int drawerArrowStyle = 0x7f010034;
        public static int dropDownListViewStyle = 0x7f0100b1;
        public static int dropdownListPreferredItemHeight = 0x7f010095;
        public static int editTextBackground = 0x7f0100a6;
        public static int editTextColor = 0x7f0100a5;
        public static int editTextStyle = 0x7f0100d1;
        public static int elevation = 0x7f010050;
        public static int emptyVisibility = 0x7f010182;
        public static int errorEnabled = 0x7f010170;
        public static int errorTextAppearance = 0x7f010171;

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

    public static final class bool {
        public static int abc_action_bar_embed_tabs = 0x7f090002;
        public static int abc_allow_stacked_button_bar = 0x7f090003;
        public static int abc_config_actionMenuItemAllCaps = 0x7f090004;
        public static int abc_config_closeDialogWhenTouchOutside = 0x7f090005;
        public static int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f090006;
        public static int default_circle_indicator_centered = 0x7f090007;
        public static int default_circle_indicator_snap = 0x7f090008;
        public static int default_title_indicator_selected_bold = 0x7f090009;
        public static int isLandscape = 0x7f090001;
        public static int isTablet = 0x7f090000;
    }

    public static final class color {
        public static int abc_background_cache_hint_selector_material_dark = 0x7f0b00c1;
        public static int abc_background_cache_hint_selector_material_light = 0x7f0b00c2;
        public static int abc_btn_colored_borderless_text_material = 0x7f0b00c3;
        public static int abc_btn_colored_text_material = 0x7f0b00c4;
        public static int abc_color_highlight_material = 0x7f0b00c5;
        public static int abc_hint_foreground_material_dark = 0x7f0b00c6;
        public static int abc_hint_foreground_material_light = 0x7f0b00c7;
        public static int abc_input_method_navigation_guard = 0x7f0b000c;
        public static int abc_primary_text_disable_only_material_dark = 0x7f0b00c8;
        public static int abc_primary_text_disable_only_material_light = 0x7f0b00c9;
        public static int abc_primary_text_material_dark = 0x7f0b00ca;
        public static int abc_primary_text_material_light = 0x7f0b00cb;
        public static int abc_search_url_text = 0x7f0b00cc;
        public static int abc_search_url_text_normal = 0x7f0b000d;
        public static int abc_search_url_text_pressed = 0x7f0b000e;
        public static int abc_search_url_text_selected = 0x7f0b000f;
        public static int abc_secondary_text_material_dark = 0x7f0b00cd;
        public static int abc_secondary_text_material_light = 0x7f0b00ce;
        public static int abc_tint_btn_checkable = 0x7f0b00cf;
        public static int abc_tint_default = 0x7f0b00d0;
        public static int abc_tint_edittext = 0x7f0b00d1;
        public static int abc_tint_seek_thumb = 0x7f0b00d2;
        public static int abc_tint_spinner = 0x7f0b00d3;
        public static int abc_tint_switch_track = 0x7f0b00d4;
        public static int accent_material_dark = 0x7f0b0010;
        public static int accent_material_light = 0x7f0b0011;
        public static int action_bar = 0x7f0b0081;
        public static int action_view_text_color = 0x7f0b00d5;
        public static int apptheme_color = 0x7f0b009b;
        public static int background_floating_material_dark = 0x7f0b0012;
        public static int background_floating_material_light = 0x7f0b0013;
        public static int background_material_dark = 0x7f0b0014;
        public static int background_material_light = 0x7f0b0015;
        public static int badge_feed_color = 0x7f0b00bc;
        public static int black = 0x7f0b0084;
        public static int black_p50 = 0x7f0b0053;
        public static int blue = 0x7f0b0085;
        public static int blue_button_color = 0x7f0b00d6;
        public static int blue_text_button = 0x7f0b00d7;
        public static int blue_text_color = 0x7f0b00d8;
        public static int bool_textcolor = 0x7f0b00d9;
        public static int bright_foreground_disabled_material_dark = 0x7f0b0016;
        public static int bright_foreground_disabled_material_light = 0x7f0b0017;
        public static int bright_foreground_inverse_material_dark = 0x7f0b0018;
        public static int bright_foreground_inverse_material_light = 0x7f0b0019;
        public static int bright_foreground_material_dark = 0x7f0b001a;
        public static int bright_foreground_material_light = 0x7f0b001b;
        public static int btn_blue = 0x7f0b006d;
        public static int btn_blue_disabled = 0x7f0b006f;
        public static int btn_blue_pressed = 0x7f0b006e;
        public static int btn_enabled_text_color = 0x7f0b006c;
        public static int btn_gray = 0x7f0b0070;
        public static int btn_gray_pressed = 0x7f0b0071;
        public static int btn_white_pressed = 0x7f0b0072;
        public static int button_material_dark = 0x7f0b001c;
        public static int button_material_light = 0x7f0b001d;
        public static int cardview_dark_background = 0x7f0b0008;
        public static int cardview_light_background = 0x7f0b0009;
        public static int cardview_shadow_end_color = 0x7f0b000a;
        public static int cardview_shadow_start_color = 0x7f0b000b;
        public static int circle_text_color_blue_button = 0x7f0b00da;
        public static int common_google_signin_btn_text_dark = 0x7f0b00db;
        public static int common_google_signin_btn_text_dark_default = 0x7f0b0000;
        public static int common_google_signin_btn_text_dark_disabled = 0x7f0b0001;
        public static int common_google_signin_btn_text_dark_focused = 0x7f0b0002;
        public static int common_google_signin_btn_text_dark_pressed = 0x7f0b0003;
        public static int common_google_signin_btn_text_light = 0x7f0b00dc;
        public static int common_google_signin_btn_text_light_default = 0x7f0b0004;
        public static int common_google_signin_btn_text_light_disabled = 0x7f0b0005;
        public static int common_google_signin_btn_text_light_focused = 0x7f0b0006;
        public static int common_google_signin_btn_text_light_pressed = 0x7f0b0007;
        public static int common_google_signin_btn_tint = 0x7f0b00dd;
        public static int custom_tab_text_color = 0x7f0b00de;
        public static int dark_gray = 0x7f0b0087;
        public static int dashboard_informer_blue = 0x7f0b007f;
        public static int dashboard_informer_bluegray = 0x7f0b007e;
        public static int dashboard_informer_red = 0x7f0b0080;
        public static int default_circle_indicator_fill_color = 0x7f0b008d;
        public static int default_circle_indicator_page_color = 0x7f0b008e;
        public static int default_circle_indicator_stroke_color = 0x7f0b008f;
        public static int default_title_indicator_footer_color = 0x7f0b0090;
        public static int default_title_indicator_selected_color = 0x7f0b0091;
        public static int default_title_indicator_text_color = 0x7f0b0092;
        public static int design_bottom_navigation_shadow_color = 0x7f0b0048;
        public static int design_error = 0x7f0b00df;
        public static int design_fab_shadow_end_color = 0x7f0b0049;
        public static int design_fab_shadow_mid_color = 0x7f0b004a;
        public static int design_fab_shadow_start_color = 0x7f0b004b;
        public static int design_fab_stroke_end_inner_color = 0x7f0b004c;
        public static int design_fab_stroke_end_outer_color = 0x7f0b004d;
        public static int design_fab_stroke_top_inner_color = 0x7f0b004e;
        public static int design_fab_stroke_top_outer_color = 0x7f0b004f;
        public static int design_snackbar_background_color = 0x7f0b0050;
        public static int design_tint_password_toggle = 0x7f0b00e0;
        public static int dim_foreground_disabled_material_dark = 0x7f0b001e;
        public static int dim_foreground_disabled_material_light = 0x7f0b001f;
        public static int dim_foreground_material_dark = 0x7f0b0020;
        public static int dim_foreground_material_light = 0x7f0b0021;
        public static int dimmed_black = 0x7f0b007b;
        public static int dimmed_white = 0x7f0b007c;
        public static int error_color_material = 0x7f0b0022;
        public static int first_usage_tutorial_gu_white_opacity = 0x7f0b0058;
        public static int fl_badge_color = 0x7f0b00b8;
        public static int fl_banner_blue = 0x7f0b00a0;
        public static int fl_black = 0x7f0b00af;
        public static int fl_blue = 0x7f0b009c;
        public static int fl_blue2 = 0x7f0b00b4;
        public static int fl_blue_gray = 0x7f0b00a6;
        public static int fl_bright_blue = 0x7f0b00a2;
        public static int fl_dark_blue = 0x7f0b00a1;
        public static int fl_dark_blue_gray = 0x7f0b00a7;
        public static int fl_dark_bright_blue = 0x7f0b00a3;
        public static int fl_dark_gray = 0x7f0b00b0;
        public static int fl_dark_light_blue_gray = 0x7f0b00a5;
        public static int fl_dark_red_pink = 0x7f0b00a9;
        public static int fl_dark_turquoise = 0x7f0b00ab;
        public static int fl_dark_turquoise_sale = 0x7f0b00ac;
        public static int fl_dashboard_background = 0x7f0b009f;
        public static int fl_dividercolor = 0x7f0b009d;
        public static int fl_empty_bullet_indicator = 0x7f0b00b9;
        public static int fl_geolocation_banner_grey = 0x7f0b00bd;
        public static int fl_gray = 0x7f0b00b1;
        public static int fl_green = 0x7f0b00b3;
        public static int fl_heavenly = 0x7f0b00ae;
        public static int fl_light_blue_gray = 0x7f0b00a4;
        public static int fl_light_gray = 0x7f0b00b5;
        public static int fl_marsh = 0x7f0b00ad;
        public static int fl_orange = 0x7f0b00ba;
        public static int fl_red = 0x7f0b00b2;
        public static int fl_red_pink = 0x7f0b00a8;
        public static int fl_sea = 0x7f0b00bb;
        public static int fl_sky_color = 0x7f0b00bf;
        public static int fl_super_light_gray = 0x7f0b009e;
        public static int fl_transparent_dark_gray = 0x7f0b00b6;
        public static int fl_transparent_gray = 0x7f0b00b7;
        public static int fl_turquoise = 0x7f0b00aa;
        public static int foreground_material_dark = 0x7f0b0023;
        public static int foreground_material_light = 0x7f0b0024;
        public static int gray = 0x7f0b0083;
        public static int gu_barcodegray = 0x7f0b0064;
        public static int gu_black = 0x7f0b0073;
        public static int gu_blue = 0x7f0b0055;
        public static int gu_blue_smoke = 0x7f0b0079;
        public static int gu_breeze = 0x7f0b0078;
        public static int gu_dark_blue = 0x7f0b0076;
        public static int gu_dark_gray = 0x7f0b0074;
        public static int gu_department_color = 0x7f0b0086;
        public static int gu_divider_line_color = 0x7f0b0060;
        public static int gu_gibdd_sale_green = 0x7f0b008c;
        public static int gu_gibdd_sale_red = 0x7f0b008b;
        public static int gu_gray = 0x7f0b0054;
        public static int gu_green = 0x7f0b005b;
        public static int gu_light_blue = 0x7f0b0075;
        public static int gu_light_blue2 = 0x7f0b0077;
        public static int gu_light_gray = 0x7f0b005a;
        public static int gu_ll_gray = 0x7f0b0061;
        public static int gu_login_footer_bg = 0x7f0b005f;
        public static int gu_magenta = 0x7f0b005c;
        public static int gu_maline = 0x7f0b005e;
        public static int gu_red = 0x7f0b0059;
        public static int gu_trans = 0x7f0b0062;
        public static int gu_transparent = 0x7f0b0063;
        public static int gu_white = 0x7f0b0056;
        public static int gu_white_opacity = 0x7f0b0057;
        public static int gu_yellow = 0x7f0b005d;
        public static int highlighted_text_material_dark = 0x7f0b0025;
        public static int highlighted_text_material_light = 0x7f0b0026;
        public static int light_blue = 0x7f0b0089;
        public static int light_blue_button_color = 0x7f0b00e1;
        public static int light_gray = 0x7f0b0088;
        public static int light_gray2 = 0x7f0b008a;
        public static int material_blue_grey_800 = 0x7f0b0027;
        public static int material_blue_grey_900 = 0x7f0b0028;
        public static int material_blue_grey_950 = 0x7f0b0029;
        public static int material_deep_teal_200 = 0x7f0b002a;
        public static int material_deep_teal_500 = 0x7f0b002b;
        public static int material_grey_100 = 0x7f0b002c;
        public static int material_grey_300 = 0x7f0b002d;
        public static int material_grey_50 = 0x7f0b002e;
        public static int material_grey_600 = 0x7f0b002f;
        public static int material_grey_800 = 0x7f0b0030;
        public static int material_grey_850 = 0x7f0b0031;
        public static int material_grey_900 = 0x7f0b0032;
        public static int not_white = 0x7f0b007d;
        public static int notification_action_color_filter = 0x7f0b0051;
        public static int notification_icon_bg_color = 0x7f0b0052;
        public static int notification_material_background_media_default_color = 0x7f0b0047;
        public static int orders_blue_color = 0x7f0b00be;
        public static int pb_ll_green = 0x7f0b00c0;
        public static int primary_dark_material_dark = 0x7f0b0033;
        public static int primary_dark_material_light = 0x7f0b0034;
        public static int primary_material_dark = 0x7f0b0035;
        public static int primary_material_light = 0x7f0b0036;
        public static int primary_text_default_material_dark = 0x7f0b0037;
        public static int primary_text_default_material_light = 0x7f0b0038;
        public static int primary_text_disabled_material_dark = 0x7f0b0039;
        public static int primary_text_disabled_material_light = 0x7f0b003a;
        public static int proceed_btn_text_color = 0x7f0b00e2;
        public static int progress_bar_gray = 0x7f0b0066;
        public static int regular_gray_text_color = 0x7f0b00e3;
        public static int regular_item_menu_bgr = 0x7f0b0068;
        public static int regular_item_menu_bgr_new = 0x7f0b006b;
        public static int ripple_material_dark = 0x7f0b003b;
        public static int ripple_material_light = 0x7f0b003c;
        public static int secondary_text_default_material_dark = 0x7f0b003d;
        public static int secondary_text_default_material_light = 0x7f0b003e;
        public static int secondary_text_disabled_material_dark = 0x7f0b003f;
        public static int secondary_text_disabled_material_light = 0x7f0b0040;
        public static int selected_item_bgr = 0x7f0b0065;
        public static int selected_item_menu_bgr = 0x7f0b0067;
        public static int selected_item_menu_bgr_blue = 0x7f0b0069;
        public static int selected_item_menu_bgr_new = 0x7f0b006a;
        public static int selector_cq_text_color = 0x7f0b00e4;
        public static int switch_thumb_disabled_material_dark = 0x7f0b0041;
        public static int switch_thumb_disabled_material_light = 0x7f0b0042;
        public static int switch_thumb_material_dark = 0x7f0b00e5;
        public static int switch_thumb_material_light = 0x7f0b00e6;
        public static int switch_thumb_normal_material_dark = 0x7f0b0043;
        public static int switch_thumb_normal_material_light = 0x7f0b0044;
        public static int tooltip_background_dark = 0x7f0b0045;
        public static int tooltip_background_light = 0x7f0b0046;
        public static int transparent = 0x7f0b007a;
        public static int vpi__background_holo_dark = 0x7f0b0093;
        public static int vpi__background_holo_light = 0x7f0b0094;
        public static int vpi__bright_foreground_disabled_holo_dark = 0x7f0b0097;
        public static int vpi__bright_foreground_disabled_holo_light = 0x7f0b0098;
        public static int vpi__bright_foreground_holo_dark = 0x7f0b0095;
        public static int vpi__bright_foreground_holo_light = 0x7f0b0096;
        public static int vpi__bright_foreground_inverse_holo_dark = 0x7f0b0099;
        public static int vpi__bright_foreground_inverse_holo_light = 0x7f0b009a;
        public static int vpi__dark_theme = 0x7f0b00e7;
        public static int vpi__light_theme = 0x7f0b00e8;
        public static int white = 0x7f0b0082;
        public static int white_btn_text_color = 0x7f0b00e9;
        public static int white_gray_text_color = 0x7f0b00ea;
        public static int white_linked_text = 0x7f0b00eb;
    }

    public static final class anim {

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

    public static final class animator {

    public static int design_appbar_state_list_animator = 2131099648;
    }
}
