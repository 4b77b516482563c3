package android.support.v7.recyclerview;

public final class R {
    
    
    public static final class styleable {
        public static final int[] ActionBar = {
            0x7f010035,
            0x7f010037,
            0x7f010038,
            0x7f010039,
            0x7f01003a,
            0x7f01003b,
            0x7f01003c,
            0x7f01003d,
            0x7f01003e,
            0x7f01003f,
            0x7f010040,
            0x7f010041,
            0x7f010042,
            0x7f010043,
            0x7f010044,
            0x7f010045,
            0x7f010046,
            0x7f010047,
            0x7f010048,
            0x7f010049,
            0x7f01004a,
            0x7f01004b,
            0x7f01004c,
            0x7f01004d,
            0x7f01004e,
            0x7f01004f,
            0x7f010050,
            0x7f010051,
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
            0x7f010035,
            0x7f01003b,
            0x7f01003c,
            0x7f010040,
            0x7f010042,
            0x7f010052
        };
        public static int ActionMode_background = 3;
        public static int ActionMode_backgroundSplit = 4;
        public static int ActionMode_closeItemLayout = 5;
        public static int ActionMode_height = 0;
        public static int ActionMode_subtitleTextStyle = 2;
        public static int ActionMode_titleTextStyle = 1;
        public static final int[] ActivityChooserView = {
            0x7f010053,
            0x7f010054
        };
        public static int ActivityChooserView_expandActivityOverflowButtonDrawable = 1;
        public static int ActivityChooserView_initialActivityCount = 0;
        public static final int[] AdsAttrs = {
            0x7f01001d,
            0x7f01001e,
            0x7f01001f
        };
        public static int AdsAttrs_adSize = 0;
        public static int AdsAttrs_adSizes = 1;
        public static int AdsAttrs_adUnitId = 2;
        public static final int[] AlertDialog = {
            0x010100f2,
            0x7f010055,
            0x7f010056,
            0x7f010057,
            0x7f010058,
            0x7f010059,
            0x7f01005a
        };
        public static int AlertDialog_android_layout = 0;
        public static int AlertDialog_buttonPanelSideLayout = 1;
        public static int AlertDialog_listItemLayout = 5;
        public static int AlertDialog_listLayout = 2;
        public static int AlertDialog_multiChoiceItemLayout = 3;
        public static int AlertDialog_showTitle = 6;
        public static int AlertDialog_singleChoiceItemLayout = 4;
        public static final int[] AppBarLayout = {
            0x010100d4,
            0x0101048f,
            0x01010540,
            0x7f010050,
            0x7f01012a
        };
        public static int AppBarLayout_android_background = 0;
        public static int AppBarLayout_android_keyboardNavigationCluster = 2;
        public static int AppBarLayout_android_touchscreenBlocksFocus = 1;
        public static int AppBarLayout_elevation = 3;
        public static int AppBarLayout_expanded = 4;
        public static final int[] AppBarLayoutStates = {
            0x7f01012b,
            0x7f01012c
        };
        public static int AppBarLayoutStates_state_collapsed = 0;
        public static int AppBarLayoutStates_state_collapsible = 1;
        public static final int[] AppBarLayout_Layout = {
            0x7f01012d,
            0x7f01012e
        };
        public static int AppBarLayout_Layout_layout_scrollFlags = 0;
        public static int AppBarLayout_Layout_layout_scrollInterpolator = 1;
        public static final int[] AppCompatImageView = {
            0x01010119,
            0x7f01005b,
            0x7f01005c,
            0x7f01005d
        };
        public static int AppCompatImageView_android_src = 0;
        public static int AppCompatImageView_srcCompat = 1;
        public static int AppCompatImageView_tint = 2;
        public static int AppCompatImageView_tintMode = 3;
        public static final int[] AppCompatSeekBar = {
            0x01010142,
            0x7f01005e,
            0x7f01005f,
            0x7f010060
        };
        public static int AppCompatSeekBar_android_thumb = 0;
        public static int AppCompatSeekBar_tickMark = 1;
        public static int AppCompatSeekBar_tickMarkTint = 2;
        public static int AppCompatSeekBar_tickMarkTintMode = 3;
        public static final int[] AppCompatTextHelper = {
            0x01010034,
            0x0101016d,
            0x0101016e,
            0x0101016f,
            0x01010170,
            0x01010392,
            0x01010393
        };
        public static int AppCompatTextHelper_android_drawableBottom = 2;
        public static int AppCompatTextHelper_android_drawableEnd = 6;
        public static int AppCompatTextHelper_android_drawableLeft = 3;
        public static int AppCompatTextHelper_android_drawableRight = 4;
        public static int AppCompatTextHelper_android_drawableStart = 5;
        public static int AppCompatTextHelper_android_drawableTop = 1;
        public static int AppCompatTextHelper_android_textAppearance = 0;
        public static final int[] AppCompatTextView = {
            0x01010034,
            0x7f010061,
            0x7f010062,
            0x7f010063,
            0x7f010064,
            0x7f010065,
            0x7f010066,
            0x7f010067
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
            0x01010057,
            0x010100ae,
            0x7f010068,
            0x7f010069,
            0x7f01006a,
            0x7f01006b,
            0x7f01006c,
            0x7f01006d,
            0x7f01006e,
            0x7f01006f,
            0x7f010070,
            0x7f010071,
            0x7f010072,
            0x7f010073,
            0x7f010074,
            0x7f010075,
            0x7f010076,
            0x7f010077,
            0x7f010078,
            0x7f010079,
            0x7f01007a,
            0x7f01007b,
            0x7f01007c,
            0x7f01007d,
            0x7f01007e,
            0x7f01007f,
            0x7f010080,
            0x7f010081,
            0x7f010082,
            0x7f010083,
            0x7f010084,
            0x7f010085,
            0x7f010086,
            0x7f010087,
            0x7f010088,
            0x7f010089,
            0x7f01008a,
            0x7f01008b,
            0x7f01008c,
            0x7f01008d,
            0x7f01008e,
            0x7f01008f,
            0x7f010090,
            0x7f010091,
            0x7f010092,
            0x7f010093,
            0x7f010094,
            0x7f010095,
            0x7f010096,
            0x7f010097,
            0x7f010098,
            0x7f010099,
            0x7f01009a,
            0x7f01009b,
            0x7f01009c,
            0x7f01009d,
            0x7f01009e,
            0x7f01009f,
            0x7f0100a0,
            0x7f0100a1,
            0x7f0100a2,
            0x7f0100a3,
            0x7f0100a4,
            0x7f0100a5,
            0x7f0100a6,
            0x7f0100a7,
            0x7f0100a8,
            0x7f0100a9,
            0x7f0100aa,
            0x7f0100ab,
            0x7f0100ac,
            0x7f0100ad,
            0x7f0100ae,
            0x7f0100af,
            0x7f0100b0,
            0x7f0100b1,
            0x7f0100b2,
            0x7f0100b3,
            0x7f0100b4,
            0x7f0100b5,
            0x7f0100b6,
            0x7f0100b7,
            0x7f0100b8,
            0x7f0100b9,
            0x7f0100ba,
            0x7f0100bb,
            0x7f0100bc,
            0x7f0100bd,
            0x7f0100be,
            0x7f0100bf,
            0x7f0100c0,
            0x7f0100c1,
            0x7f0100c2,
            0x7f0100c3,
            0x7f0100c4,
            0x7f0100c5,
            0x7f0100c6,
            0x7f0100c7,
            0x7f0100c8,
            0x7f0100c9,
            0x7f0100ca,
            0x7f0100cb,
            0x7f0100cc,
            0x7f0100cd,
            0x7f0100ce,
            0x7f0100cf,
            0x7f0100d0,
            0x7f0100d1,
            0x7f0100d2,
            0x7f0100d3,
            0x7f0100d4,
            0x7f0100d5,
            0x7f0100d6,
            0x7f0100d7,
            0x7f0100d8,
            0x7f0100d9,
            0x7f0100da,
            0x7f0100db,
            0x7f0100dc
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
            0x7f010050,
            0x7f010155,
            0x7f010156,
            0x7f010157,
            0x7f010158
        };
        public static int BottomNavigationView_elevation = 0;
        public static int BottomNavigationView_itemBackground = 4;
        public static int BottomNavigationView_itemIconTint = 2;
        public static int BottomNavigationView_itemTextColor = 3;
        public static int BottomNavigationView_menu = 1;
        public static final int[] BottomSheetBehavior_Layout = {
            0x7f01012f,
            0x7f010130,
            0x7f010131
        };
        public static int BottomSheetBehavior_Layout_behavior_hideable = 1;
        public static int BottomSheetBehavior_Layout_behavior_peekHeight = 0;
        public static int BottomSheetBehavior_Layout_behavior_skipCollapsed = 2;
        public static final int[] ButtonBarLayout = {
            0x7f0100dd
        };
        public static int ButtonBarLayout_allowStacking = 0;
        public static final int[] CardView = {
            0x0101013f,
            0x01010140,
            0x7f010029,
            0x7f01002a,
            0x7f01002b,
            0x7f01002c,
            0x7f01002d,
            0x7f01002e,
            0x7f01002f,
            0x7f010030,
            0x7f010031,
            0x7f010032,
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
            0x7f0101e5,
            0x7f0101e6,
            0x7f0101e7,
            0x7f0101e8,
            0x7f0101e9,
            0x7f0101ea,
            0x7f0101eb,
            0x7f0101ec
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
            0x7f010037,
            0x7f010132,
            0x7f010133,
            0x7f010134,
            0x7f010135,
            0x7f010136,
            0x7f010137,
            0x7f010138,
            0x7f010139,
            0x7f01013a,
            0x7f01013b,
            0x7f01013c,
            0x7f01013d,
            0x7f01013e,
            0x7f01013f,
            0x7f010140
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
            0x7f010141,
            0x7f010142
        };
        public static int CollapsingToolbarLayout_Layout_layout_collapseMode = 0;
        public static int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 1;
        public static final int[] ColorStateListItem = {
            0x010101a5,
            0x0101031f,
            0x7f0100de
        };
        public static int ColorStateListItem_alpha = 2;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static final int[] CompoundButton = {
            0x01010107,
            0x7f0100df,
            0x7f0100e0
        };
        public static int CompoundButton_android_button = 0;
        public static int CompoundButton_buttonTint = 1;
        public static int CompoundButton_buttonTintMode = 2;
        public static final int[] ConstraintLayout_Layout = {
            0x010100c4,
            0x0101011f,
            0x01010120,
            0x0101013f,
            0x01010140,
            0x7f01017c,
            0x7f01017d,
            0x7f01017e,
            0x7f01017f,
            0x7f010180,
            0x7f010183,
            0x7f010184,
            0x7f010185,
            0x7f010186,
            0x7f010187,
            0x7f010188,
            0x7f010189,
            0x7f01018a,
            0x7f01018b,
            0x7f01018c,
            0x7f01018d,
            0x7f01018e,
            0x7f01018f,
            0x7f010190,
            0x7f010191,
            0x7f010192,
            0x7f010193,
            0x7f010194,
            0x7f010195,
            0x7f010196,
            0x7f010197,
            0x7f010198,
            0x7f010199,
            0x7f01019a,
            0x7f01019b,
            0x7f01019c,
            0x7f01019d,
            0x7f01019e,
            0x7f01019f,
            0x7f0101a0,
            0x7f0101a1,
            0x7f0101a2,
            0x7f0101a3,
            0x7f0101a4,
            0x7f0101a5,
            0x7f0101a6,
            0x7f0101a7,
            0x7f0101a8,
            0x7f0101a9,
            0x7f0101aa,
            0x7f0101ab,
            0x7f0101ac,
            0x7f0101ad,
            0x7f0101ae,
            0x7f0101af,
            0x7f0101b0,
            0x7f0101b1,
            0x7f0101b2,
            0x7f0101b3,
            0x7f0101b4
        };
        public static int ConstraintLayout_Layout_android_maxHeight = 2;
        public static int ConstraintLayout_Layout_android_maxWidth = 1;
        public static int ConstraintLayout_Layout_android_minHeight = 4;
        public static int ConstraintLayout_Layout_android_minWidth = 3;
        public static int ConstraintLayout_Layout_android_orientation = 0;

		public static final int[] ConstraintLayout_placeholder =
			{
				0x7f010181, 0x7f010182
			};

			public static int ConstraintLayout_Layout_barrierAllowsGoneWidgets =  0x5;

			public static int ConstraintLayout_Layout_barrierDirection =  0x6;

			public static int ConstraintLayout_Layout_chainUseRtl =  0x7;

			public static int ConstraintLayout_Layout_constraintSet =  0x8;

			public static int ConstraintLayout_Layout_constraint_referenced_ids =  0x9;

			public static int ConstraintLayout_Layout_layout_constrainedHeight =  0xa;

			public static int ConstraintLayout_Layout_layout_constrainedWidth =  0xb;

			public static int ConstraintLayout_Layout_layout_constraintBaseline_creator =  0xc;

			public static int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf =  0xd;

			public static int ConstraintLayout_Layout_layout_constraintBottom_creator =  0xe;

			public static int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf =  0xf;

			public static int ConstraintLayout_Layout_layout_constraintBottom_toTopOf =  0x10;

			public static int ConstraintLayout_Layout_layout_constraintCircle =  0x11;

			public static int ConstraintLayout_Layout_layout_constraintCircleAngle =  0x12;

			public static int ConstraintLayout_Layout_layout_constraintCircleRadius =  0x13;

			public static int ConstraintLayout_Layout_layout_constraintDimensionRatio =  0x14;

			public static int ConstraintLayout_Layout_layout_constraintEnd_toEndOf =  0x15;

			public static int ConstraintLayout_Layout_layout_constraintEnd_toStartOf =  0x16;

			public static int ConstraintLayout_Layout_layout_constraintGuide_begin =  0x17;

			public static int ConstraintLayout_Layout_layout_constraintGuide_end =  0x18;

			public static int ConstraintLayout_Layout_layout_constraintGuide_percent =  0x19;

			public static int ConstraintLayout_Layout_layout_constraintHeight_default =  0x1a;

			public static int ConstraintLayout_Layout_layout_constraintHeight_max =  0x1b;

			public static int ConstraintLayout_Layout_layout_constraintHeight_min =  0x1c;

			public static int ConstraintLayout_Layout_layout_constraintHeight_percent =  0x1d;

			public static int ConstraintLayout_Layout_layout_constraintHorizontal_bias =  0x1e;

			public static int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle =  0x1f;

			public static int ConstraintLayout_Layout_layout_constraintHorizontal_weight =  0x20;

			public static int ConstraintLayout_Layout_layout_constraintLeft_creator =  0x21;

			public static int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf =  0x22;

			public static int ConstraintLayout_Layout_layout_constraintLeft_toRightOf =  0x23;

			public static int ConstraintLayout_Layout_layout_constraintRight_creator =  0x24;

			public static int ConstraintLayout_Layout_layout_constraintRight_toLeftOf =  0x25;

			public static int ConstraintLayout_Layout_layout_constraintRight_toRightOf =  0x26;

			public static int ConstraintLayout_Layout_layout_constraintStart_toEndOf =  0x27;

			public static int ConstraintLayout_Layout_layout_constraintStart_toStartOf =  0x28;

			public static int ConstraintLayout_Layout_layout_constraintTop_creator =  0x29;

			public static int ConstraintLayout_Layout_layout_constraintTop_toBottomOf =  0x2a;

			public static int ConstraintLayout_Layout_layout_constraintTop_toTopOf =  0x2b;

			public static int ConstraintLayout_Layout_layout_constraintVertical_bias =  0x2c;

			public static int ConstraintLayout_Layout_layout_constraintVertical_chainStyle =  0x2d;

			public static int ConstraintLayout_Layout_layout_constraintVertical_weight =  0x2e;

			public static int ConstraintLayout_Layout_layout_constraintWidth_default =  0x2f;

			public static int ConstraintLayout_Layout_layout_constraintWidth_max =  0x30;

			public static int ConstraintLayout_Layout_layout_constraintWidth_min =  0x31;

			public static int ConstraintLayout_Layout_layout_constraintWidth_percent =  0x32;

			public static int ConstraintLayout_Layout_layout_editor_absoluteX =  0x33;

			public static int ConstraintLayout_Layout_layout_editor_absoluteY =  0x34;

			public static int ConstraintLayout_Layout_layout_goneMarginBottom =  0x35;

			public static int ConstraintLayout_Layout_layout_goneMarginEnd =  0x36;

			public static int ConstraintLayout_Layout_layout_goneMarginLeft =  0x37;

			public static int ConstraintLayout_Layout_layout_goneMarginRight =  0x38;

			public static int ConstraintLayout_Layout_layout_goneMarginStart =  0x39;

			public static int ConstraintLayout_Layout_layout_goneMarginTop =  0x3a;

			public static int ConstraintLayout_Layout_layout_optimizationLevel =  0x3b;

			public static int ConstraintLayout_placeholder_content =  0x0;

			public static int ConstraintLayout_placeholder_emptyVisibility =  0x1;

			public static final int[] ConstraintSet =
				{
					0x10100c4, 0x10100d0, 0x10100dc, 0x10100f4, 0x10100f5, 0x10100f7, 0x10100f8,
					0x10100f9, 0x10100fa, 0x101031f, 0x1010320, 0x1010321, 0x1010322, 0x1010323, 0x1010324, 0x1010325,
					0x1010326, 0x1010327, 0x1010328, 0x10103b5, 0x10103b6, 0x10103fa, 0x1010440, 0x7f010183, 0x7f010184,
					0x7f010185, 0x7f010186, 0x7f010187, 0x7f010188, 0x7f010189, 0x7f01018a, 0x7f01018b, 0x7f01018c,
					0x7f01018d, 0x7f01018e, 0x7f01018f, 0x7f010190, 0x7f010191, 0x7f010192, 0x7f010193, 0x7f010194,
					0x7f010195, 0x7f010196, 0x7f010197, 0x7f010198, 0x7f010199, 0x7f01019a, 0x7f01019b, 0x7f01019c,
					0x7f01019d, 0x7f01019e, 0x7f01019f, 0x7f0101a0, 0x7f0101a1, 0x7f0101a2, 0x7f0101a3, 0x7f0101a4,
					0x7f0101a5, 0x7f0101a6, 0x7f0101a7, 0x7f0101a8, 0x7f0101a9, 0x7f0101aa, 0x7f0101ab, 0x7f0101ac,
					0x7f0101ad, 0x7f0101ae, 0x7f0101af, 0x7f0101b0, 0x7f0101b1, 0x7f0101b2, 0x7f0101b3
				};

				public static int ConstraintSet_android_alpha =  0x9;

				public static int ConstraintSet_android_elevation =  0x16;

				public static int ConstraintSet_android_id =  0x1;

				public static int ConstraintSet_android_layout_height =  0x4;

				public static int ConstraintSet_android_layout_marginBottom =  0x8;

				public static int ConstraintSet_android_layout_marginEnd =  0x14;

				public static int ConstraintSet_android_layout_marginLeft =  0x5;

				public static int ConstraintSet_android_layout_marginRight =  0x7;

				public static int ConstraintSet_android_layout_marginStart =  0x13;

				public static int ConstraintSet_android_layout_marginTop =  0x6;

				public static int ConstraintSet_android_layout_width =  0x3;

				public static int ConstraintSet_android_orientation =  0x0;

				public static int ConstraintSet_android_rotation =  0x10;

				public static int ConstraintSet_android_rotationX =  0x11;

				public static int ConstraintSet_android_rotationY =  0x12;

				public static int ConstraintSet_android_scaleX =  0xe;

				public static int ConstraintSet_android_scaleY =  0xf;

				public static int ConstraintSet_android_transformPivotX =  0xa;

				public static int ConstraintSet_android_transformPivotY =  0xb;

				public static int ConstraintSet_android_translationX =  0xc;

				public static int ConstraintSet_android_translationY =  0xd;

				public static int ConstraintSet_android_translationZ =  0x15;

				public static int ConstraintSet_android_visibility =  0x2;

				public static int ConstraintSet_layout_constrainedHeight =  0x17;

				public static int ConstraintSet_layout_constrainedWidth =  0x18;

				public static int ConstraintSet_layout_constraintBaseline_creator =  0x19;

				public static int ConstraintSet_layout_constraintBaseline_toBaselineOf =  0x1a;

				public static int ConstraintSet_layout_constraintBottom_creator =  0x1b;

				public static int ConstraintSet_layout_constraintBottom_toBottomOf =  0x1c;

				public static int ConstraintSet_layout_constraintBottom_toTopOf =  0x1d;

				public static int ConstraintSet_layout_constraintCircle =  0x1e;

				public static int ConstraintSet_layout_constraintCircleAngle =  0x1f;

				public static int ConstraintSet_layout_constraintCircleRadius =  0x20;

				public static int ConstraintSet_layout_constraintDimensionRatio =  0x21;

				public static int ConstraintSet_layout_constraintEnd_toEndOf =  0x22;

				public static int ConstraintSet_layout_constraintEnd_toStartOf =  0x23;

				public static int ConstraintSet_layout_constraintGuide_begin =  0x24;

				public static int ConstraintSet_layout_constraintGuide_end =  0x25;

				public static int ConstraintSet_layout_constraintGuide_percent =  0x26;

				public static int ConstraintSet_layout_constraintHeight_default =  0x27;

				public static int ConstraintSet_layout_constraintHeight_max =  0x28;

				public static int ConstraintSet_layout_constraintHeight_min =  0x29;

				public static int ConstraintSet_layout_constraintHeight_percent =  0x2a;

				public static int ConstraintSet_layout_constraintHorizontal_bias =  0x2b;

				public static int ConstraintSet_layout_constraintHorizontal_chainStyle =  0x2c;

				public static int ConstraintSet_layout_constraintHorizontal_weight =  0x2d;

				public static int ConstraintSet_layout_constraintLeft_creator =  0x2e;

				public static int ConstraintSet_layout_constraintLeft_toLeftOf =  0x2f;

				public static int ConstraintSet_layout_constraintLeft_toRightOf =  0x30;

				public static int ConstraintSet_layout_constraintRight_creator =  0x31;

				public static int ConstraintSet_layout_constraintRight_toLeftOf =  0x32;

				public static int ConstraintSet_layout_constraintRight_toRightOf =  0x33;

				public static int ConstraintSet_layout_constraintStart_toEndOf =  0x34;

				public static int ConstraintSet_layout_constraintStart_toStartOf =  0x35;

				public static int ConstraintSet_layout_constraintTop_creator =  0x36;

				public static int ConstraintSet_layout_constraintTop_toBottomOf =  0x37;

				public static int ConstraintSet_layout_constraintTop_toTopOf =  0x38;

				public static int ConstraintSet_layout_constraintVertical_bias =  0x39;

				public static int ConstraintSet_layout_constraintVertical_chainStyle =  0x3a;

				public static int ConstraintSet_layout_constraintVertical_weight =  0x3b;

				public static int ConstraintSet_layout_constraintWidth_default =  0x3c;

				public static int ConstraintSet_layout_constraintWidth_max =  0x3d;

				public static int ConstraintSet_layout_constraintWidth_min =  0x3e;

				public static int ConstraintSet_layout_constraintWidth_percent =  0x3f;

				public static int ConstraintSet_layout_editor_absoluteX =  0x40;

				public static int ConstraintSet_layout_editor_absoluteY =  0x41;

				public static int ConstraintSet_layout_goneMarginBottom =  0x42;

				public static int ConstraintSet_layout_goneMarginEnd =  0x43;

				public static int ConstraintSet_layout_goneMarginLeft =  0x44;

				public static int ConstraintSet_layout_goneMarginRight =  0x45;

				public static int ConstraintSet_layout_goneMarginStart =  0x46;

				public static int ConstraintSet_layout_goneMarginTop =  0x47;

			public static final int[] ContextableEditText =
				{
					0x7f0101dd
				};
				public static int ContextableEditText_CanEdit =  0x0;

			public static final int[] CoordinatorLayout =
				{
					0x7f010143, 0x7f010144
				};

				public static int CoordinatorLayout_keylines =  0x0;

				public static int CoordinatorLayout_statusBarBackground =  0x1;

			public static final int[] CoordinatorLayout_Layout =
				{
					0x10100b3, 0x7f010145, 0x7f010146, 0x7f010147, 0x7f010148, 0x7f010149,
					0x7f01014a
				};

				public static int CoordinatorLayout_Layout_android_layout_gravity =  0x0;

				public static int CoordinatorLayout_Layout_layout_anchor =  0x2;

				public static int CoordinatorLayout_Layout_layout_anchorGravity =  0x4;

				public static int CoordinatorLayout_Layout_layout_behavior =  0x1;

				public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges =  0x6;

				public static int CoordinatorLayout_Layout_layout_insetEdge =  0x5;

				public static int CoordinatorLayout_Layout_layout_keyline =  0x3;

			public static final int[] DesignTheme =
				{
					0x7f01014b, 0x7f01014c, 0x7f01014d
				};

				public static int DesignTheme_bottomSheetDialogTheme =  0x0;

				public static int DesignTheme_bottomSheetStyle =  0x1;

				public static int DesignTheme_textColorError =  0x2;

			public static final int[] DrawerArrowToggle =
				{
					0x7f0100e1, 0x7f0100e2, 0x7f0100e3, 0x7f0100e4, 0x7f0100e5, 0x7f0100e6,
					0x7f0100e7, 0x7f0100e8
				};

				public static int DrawerArrowToggle_arrowHeadLength =  0x4;

				public static int DrawerArrowToggle_arrowShaftLength =  0x5;

				public static int DrawerArrowToggle_barLength =  0x6;

				public static int DrawerArrowToggle_color =  0x0;

				public static int DrawerArrowToggle_drawableSize =  0x2;

				public static int DrawerArrowToggle_gapBetweenBars =  0x3;

				public static int DrawerArrowToggle_spinBars =  0x1;

				public static int DrawerArrowToggle_thickness =  0x7;

			public static final int[] FloatingActionButton =
				{
					0x7f010050, 0x7f010128, 0x7f010129, 0x7f01014e, 0x7f01014f, 0x7f010150,
					0x7f010151, 0x7f010152
				};

				public static int FloatingActionButton_backgroundTint =  0x1;

				public static int FloatingActionButton_backgroundTintMode =  0x2;

				public static int FloatingActionButton_borderWidth =  0x6;

				public static int FloatingActionButton_elevation =  0x0;

				public static int FloatingActionButton_fabSize =  0x4;

				public static int FloatingActionButton_pressedTranslationZ =  0x5;

				public static int FloatingActionButton_rippleColor =  0x3;

				public static int FloatingActionButton_useCompatPadding =  0x7;

			public static final int[] FloatingActionButton_Behavior_Layout =
				{
					0x7f010153
				};

				public static int FloatingActionButton_Behavior_Layout_behavior_autoHide =  0x0;

			public static final int[] FontFamily =
				{
					0x7f0101b5, 0x7f0101b6, 0x7f0101b7, 0x7f0101b8, 0x7f0101b9, 0x7f0101ba
				};

				public static int FontFamily_fontProviderAuthority =  0x0;

				public static int FontFamily_fontProviderCerts =  0x3;

				public static int FontFamily_fontProviderFetchStrategy =  0x4;

				public static int FontFamily_fontProviderFetchTimeout =  0x5;

				public static int FontFamily_fontProviderPackage =  0x1;

				public static int FontFamily_fontProviderQuery =  0x2;

			public static final int[] FontFamilyFont =
				{
					0x1010532, 0x1010533, 0x101053f, 0x7f0101bb, 0x7f0101bc, 0x7f0101bd
				};

				public static int FontFamilyFont_android_font =  0x0;

				public static int FontFamilyFont_android_fontStyle =  0x2;

				public static int FontFamilyFont_android_fontWeight =  0x1;

				public static int FontFamilyFont_font =  0x4;

				public static int FontFamilyFont_fontStyle =  0x3;

				public static int FontFamilyFont_fontWeight =  0x5;

			public static final int[] ForegroundLinearLayout =
				{
					0x1010109, 0x1010200, 0x7f010154
				};

				public static int ForegroundLinearLayout_android_foreground =  0x0;

				public static int ForegroundLinearLayout_android_foregroundGravity =  0x1;

				public static int ForegroundLinearLayout_foregroundInsidePadding =  0x2;

			public static final int[] LinearConstraintLayout =
				{
					0x10100c4
				};
				public static int LinearConstraintLayout_android_orientation =  0x0;

			public static final int[] LinearLayoutCompat =
				{
					0x10100af, 0x10100c4, 0x1010126, 0x1010127, 0x1010128,
					0x7f01003f, 0x7f0100e9, 0x7f0100ea, 0x7f0100eb
				};

				public static int LinearLayoutCompat_android_baselineAligned =  0x2;

				public static int LinearLayoutCompat_android_baselineAlignedChildIndex =  0x3;

				public static int LinearLayoutCompat_android_gravity =  0x0;

				public static int LinearLayoutCompat_android_orientation =  0x1;

				public static int LinearLayoutCompat_android_weightSum =  0x4;

				public static int LinearLayoutCompat_divider =  0x5;

				public static int LinearLayoutCompat_dividerPadding =  0x8;

				public static int LinearLayoutCompat_measureWithLargestChild =  0x6;

				public static int LinearLayoutCompat_showDividers =  0x7;

			public static final int[] LinearLayoutCompat_Layout =
				{
					0x10100b3, 0x10100f4, 0x10100f5, 0x1010181
				};

				public static int LinearLayoutCompat_Layout_android_layout_gravity =  0x0;

				public static int LinearLayoutCompat_Layout_android_layout_height =  0x2;

				public static int LinearLayoutCompat_Layout_android_layout_weight =  0x3;

				public static int LinearLayoutCompat_Layout_android_layout_width =  0x1;

			public static final int[] ListPopupWindow =
				{
					0x10102ac, 0x10102ad
				};

				public static int ListPopupWindow_android_dropDownHorizontalOffset =  0x0;

				public static int ListPopupWindow_android_dropDownVerticalOffset =  0x1;

			public static final int[] LoadingImageView =
				{
					0x7f010017, 0x7f010018, 0x7f010019
				};

				public static int LoadingImageView_circleCrop =  0x2;

				public static int LoadingImageView_imageAspectRatio =  0x1;

				public static int LoadingImageView_imageAspectRatioAdjust =  0x0;

			public static final int[] MapAttrs =
				{
					0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005,
					0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
					0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011,
					0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016
				};

				public static int MapAttrs_ambientEnabled =  0x10;

				public static int MapAttrs_cameraBearing =  0x1;

				public static int MapAttrs_cameraMaxZoomPreference =  0x12;

				public static int MapAttrs_cameraMinZoomPreference =  0x11;

				public static int MapAttrs_cameraTargetLat =  0x2;

				public static int MapAttrs_cameraTargetLng =  0x3;

				public static int MapAttrs_cameraTilt =  0x4;

				public static int MapAttrs_cameraZoom =  0x5;

				public static int MapAttrs_latLngBoundsNorthEastLatitude =  0x15;

				public static int MapAttrs_latLngBoundsNorthEastLongitude =  0x16;

				public static int MapAttrs_latLngBoundsSouthWestLatitude =  0x13;

				public static int MapAttrs_latLngBoundsSouthWestLongitude =  0x14;

				public static int MapAttrs_liteMode =  0x6;

				public static int MapAttrs_mapType =  0x0;

				public static int MapAttrs_uiCompass =  0x7;

				public static int MapAttrs_uiMapToolbar =  0xf;

				public static int MapAttrs_uiRotateGestures =  0x8;

				public static int MapAttrs_uiScrollGestures =  0x9;

				public static int MapAttrs_uiTiltGestures =  0xa;

				public static int MapAttrs_uiZoomControls =  0xb;

				public static int MapAttrs_uiZoomGestures =  0xc;

				public static int MapAttrs_useViewLifecycle =  0xd;

				public static int MapAttrs_zOrderOnTop =  0xe;

			public static final int[] MaskedEditText =
				{
					0x7f0101cc, 0x7f0101cd, 0x7f0101ce, 0x7f0101cf
				};

				public static int MaskedEditText_auto_inputType =  0x3;

				public static int MaskedEditText_mask =  0x0;

				public static int MaskedEditText_mask_hint =  0x1;

				public static int MaskedEditText_show_mask_hint =  0x2;

			public static final int[] MaxHeightScrollView =
				{
					0x7f0101de
				};
				public static int MaxHeightScrollView_maxHeight =  0x0;

			public static final int[] MenuGroup =
				{
					0x101000e, 0x10100d0, 0x1010194, 0x10101de, 0x10101df, 0x10101e0
				};

				public static int MenuGroup_android_checkableBehavior =  0x5;

				public static int MenuGroup_android_enabled =  0x0;

				public static int MenuGroup_android_id =  0x1;

				public static int MenuGroup_android_menuCategory =  0x3;

				public static int MenuGroup_android_orderInCategory =  0x4;

				public static int MenuGroup_android_visible =  0x2;

			public static final int[] MenuItem =
				{
					0x1010002, 0x101000e, 0x10100d0, 0x1010106, 0x1010194, 0x10101de,
					0x10101df, 0x10101e1, 0x10101e2, 0x10101e3, 0x10101e4, 0x10101e5, 0x101026f,
					0x7f0100ec, 0x7f0100ed, 0x7f0100ee, 0x7f0100ef, 0x7f0100f0, 0x7f0100f1,
					0x7f0100f2, 0x7f0100f3, 0x7f0100f4, 0x7f0100f5
				};

				public static int MenuItem_actionLayout =  0x10;

				public static int MenuItem_actionProviderClass =  0x12;

				public static int MenuItem_actionViewClass =  0x11;

				public static int MenuItem_alphabeticModifiers =  0xd;

				public static int MenuItem_android_alphabeticShortcut =  0x9;

				public static int MenuItem_android_checkable =  0xb;

				public static int MenuItem_android_checked =  0x3;

				public static int MenuItem_android_enabled =  0x1;

				public static int MenuItem_android_icon =  0x0;

				public static int MenuItem_android_id =  0x2;

				public static int MenuItem_android_menuCategory =  0x5;

				public static int MenuItem_android_numericShortcut =  0xa;

				public static int MenuItem_android_onClick =  0xc;

				public static int MenuItem_android_orderInCategory =  0x6;

				public static int MenuItem_android_title =  0x7;

				public static int MenuItem_android_titleCondensed =  0x8;

				public static int MenuItem_android_visible =  0x4;

				public static int MenuItem_contentDescription =  0x13;

				public static int MenuItem_iconTint =  0x15;

				public static int MenuItem_iconTintMode =  0x16;

				public static int MenuItem_numericModifiers =  0xe;

				public static int MenuItem_showAsAction =  0xf;

				public static int MenuItem_tooltipText =  0x14;

			public static final int[] MenuView =
				{
					0x10100ae, 0x101012c, 0x101012d, 0x101012e, 0x101012f, 0x1010130,
					0x1010131, 0x7f0100f6, 0x7f0100f7
				};

				public static int MenuView_android_headerBackground =  0x4;

				public static int MenuView_android_horizontalDivider =  0x2;

				public static int MenuView_android_itemBackground =  0x5;

				public static int MenuView_android_itemIconDisabledAlpha =  0x6;

				public static int MenuView_android_itemTextAppearance =  0x1;

				public static int MenuView_android_verticalDivider =  0x3;

				public static int MenuView_android_windowAnimationStyle =  0x0;

				public static int MenuView_preserveIconSpacing =  0x7;

				public static int MenuView_subMenuArrow =  0x8;

			public static final int[] MvxBinding =
				{
					0x7f0101c5, 0x7f0101c6
				};

				public static int MvxBinding_MvxBind =  0x0;

				public static int MvxBinding_MvxLang =  0x1;

			public static final int[] MvxControl =
				{
					0x7f0101c7
				};

				public static int MvxControl_MvxTemplate =  0x0;

			public static final int[] MvxExpandableListView =
				{
					0x7f0101ca
				};

				public static int MvxExpandableListView_MvxGroupItemTemplate =  0x0;

			public static final int[] MvxImageView =
				{
					0x7f0101cb
				};

				public static int MvxImageView_MvxSource =  0x0;

			public static final int[] MvxListView =
				{
					0x7f0101c8, 0x7f0101c9, 0x7f0101e0
				};

				public static int MvxListView_GroupItemTemplate =  0x2;

				public static int MvxListView_MvxDropDownItemTemplate =  0x1;

				public static int MvxListView_MvxItemTemplate =  0x0;

			public static final int[] MvxRecyclerView =
				{
					0x7f0101c4
				};

				public static int MvxRecyclerView_MvxTemplateSelector =  0x0;
        public static final int[] NavigationView = new int[]{16842964, 16842973, 16843039, 2130772048, 2130772309, 2130772310, 2130772311, 2130772312, 2130772313, 2130772314};
        public static int NavigationView_android_background = 0;
        public static int NavigationView_android_fitsSystemWindows = 1;
        public static int NavigationView_android_maxWidth = 2;
        public static int NavigationView_elevation = 3;
        public static int NavigationView_headerLayout = 9;
        public static int NavigationView_itemBackground = 7;
        public static int NavigationView_itemIconTint = 5;
        public static int NavigationView_itemTextAppearance = 8;
        public static int NavigationView_itemTextColor = 6;
        public static int NavigationView_menu = 4;
        public static final int[] PopupWindow = new int[]{16843126, 16843465, 2130772216};
        public static int PopupWindow_android_popupAnimationStyle = 1;
        public static int PopupWindow_android_popupBackground = 0;
        public static int PopupWindow_overlapAnchor = 2;
        public static final int[] PopupWindowBackgroundState = new int[]{2130772217};
        public static int PopupWindowBackgroundState_state_above_anchor = 0;
        public static final int[] ProgressWheel = new int[]{2130772432, 2130772433, 2130772434, 2130772435, 2130772436, 2130772437, 2130772438, 2130772439, 2130772440, 2130772441, 2130772442, 2130772443};
        public static int ProgressWheel_ahBarColor = 3;
        public static int ProgressWheel_ahBarLength = 11;
        public static int ProgressWheel_ahBarWidth = 10;
        public static int ProgressWheel_ahCircleColor = 8;
        public static int ProgressWheel_ahDelayMillis = 7;
        public static int ProgressWheel_ahRadius = 9;
        public static int ProgressWheel_ahRimColor = 4;
        public static int ProgressWheel_ahRimWidth = 5;
        public static int ProgressWheel_ahSpinSpeed = 6;
        public static int ProgressWheel_ahText = 0;
        public static int ProgressWheel_ahTextColor = 1;
        public static int ProgressWheel_ahTextSize = 2;
        public static final int[] RecycleListView = new int[]{2130772218, 2130772219};
        public static int RecycleListView_paddingBottomNoButtons = 0;
        public static int RecycleListView_paddingTopNoTitle = 1;
        public static final int[] RecyclerView = new int[]{16842948, 16842993, 2130772000, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005, 2130772006, 2130772007, 2130772008};
        public static int RecyclerView_android_descendantFocusability = 1;
        public static int RecyclerView_android_orientation = 0;
        public static int RecyclerView_fastScrollEnabled = 6;
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 9;
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 10;
        public static int RecyclerView_fastScrollVerticalThumbDrawable = 7;
        public static int RecyclerView_fastScrollVerticalTrackDrawable = 8;
        public static int RecyclerView_layoutManager = 2;
        public static int RecyclerView_reverseLayout = 4;
        public static int RecyclerView_spanCount = 3;
        public static int RecyclerView_stackFromEnd = 5;
        public static final int[] RobotoTextView = new int[]{2130772447};
        public static int RobotoTextView_typeface = 0;
        public static final int[] ScrimInsetsFrameLayout = new int[]{2130772315};
        public static int ScrimInsetsFrameLayout_insetForeground = 0;
        public static final int[] ScrollingViewBehavior_Layout = new int[]{2130772316};
        public static int ScrollingViewBehavior_Layout_behavior_overlapTop = 0;
        public static final int[] SearchView = new int[]{16842970, 16843039, 16843296, 16843364, 2130772220, 2130772221, 2130772222, 2130772223, 2130772224, 2130772225, 2130772226, 2130772227, 2130772228, 2130772229, 2130772230, 2130772231, 2130772232};
        public static int SearchView_android_focusable = 0;
        public static int SearchView_android_imeOptions = 3;
        public static int SearchView_android_inputType = 2;
        public static int SearchView_android_maxWidth = 1;
        public static int SearchView_closeIcon = 8;
        public static int SearchView_commitIcon = 13;
        public static int SearchView_defaultQueryHint = 7;
        public static int SearchView_goIcon = 9;
        public static int SearchView_iconifiedByDefault = 5;
        public static int SearchView_layout = 4;
        public static int SearchView_queryBackground = 15;
        public static int SearchView_queryHint = 6;
        public static int SearchView_searchHintIcon = 11;
        public static int SearchView_searchIcon = 10;
        public static int SearchView_submitBackground = 16;
        public static int SearchView_suggestionRowLayout = 14;
        public static int SearchView_voiceIcon = 12;
        public static final int[] SignInButton = new int[]{2130771994, 2130771995, 2130771996};
        public static int SignInButton_buttonSize = 0;
        public static int SignInButton_colorScheme = 1;
        public static int SignInButton_scopeUris = 2;
        public static final int[] SimpleSwipeOutView = new int[]{2130772414, 2130772415, 2130772416, 2130772417, 2130772418, 2130772419};
        public static int SimpleSwipeOutView_clickThreshold = 0;
        public static int SimpleSwipeOutView_dismissThreshold = 1;
        public static int SimpleSwipeOutView_negativeDirection = 2;
        public static int SimpleSwipeOutView_positiveDirection = 3;
        public static int SimpleSwipeOutView_resistance = 4;
        public static int SimpleSwipeOutView_swipeOrientation = 5;
        public static final int[] SnackbarLayout = new int[]{16843039, 2130772048, 2130772317};
        public static int SnackbarLayout_android_maxWidth = 0;
        public static int SnackbarLayout_elevation = 1;
        public static int SnackbarLayout_maxActionInlineWidth = 2;
        public static final int[] Spinner = new int[]{16842930, 16843126, 16843131, 16843362, 2130772049};
        public static int Spinner_android_dropDownWidth = 3;
        public static int Spinner_android_entries = 0;
        public static int Spinner_android_popupBackground = 1;
        public static int Spinner_android_prompt = 2;
        public static int Spinner_popupTheme = 4;
        public static final int[] SwitchCompat = new int[]{16843044, 16843045, 16843074, 2130772233, 2130772234, 2130772235, 2130772236, 2130772237, 2130772238, 2130772239, 2130772240, 2130772241, 2130772242, 2130772243};
        public static int SwitchCompat_android_textOff = 1;
        public static int SwitchCompat_android_textOn = 0;
        public static int SwitchCompat_android_thumb = 2;
        public static int SwitchCompat_showText = 13;
        public static int SwitchCompat_splitTrack = 12;
        public static int SwitchCompat_switchMinWidth = 10;
        public static int SwitchCompat_switchPadding = 11;
        public static int SwitchCompat_switchTextAppearance = 9;
        public static int SwitchCompat_thumbTextPadding = 8;
        public static int SwitchCompat_thumbTint = 3;
        public static int SwitchCompat_thumbTintMode = 4;
        public static int SwitchCompat_track = 5;
        public static int SwitchCompat_trackTint = 6;
        public static int SwitchCompat_trackTintMode = 7;
        public static final int[] TabItem = new int[]{16842754, 16842994, 16843087};
        public static int TabItem_android_icon = 0;
        public static int TabItem_android_layout = 1;
        public static int TabItem_android_text = 2;
        public static final int[] TabLayout = new int[]{2130772318, 2130772319, 2130772320, 2130772321, 2130772322, 2130772323, 2130772324, 2130772325, 2130772326, 2130772327, 2130772328, 2130772329, 2130772330, 2130772331, 2130772332, 2130772333};
        public static int TabLayout_tabBackground = 3;
        public static int TabLayout_tabContentStart = 2;
        public static int TabLayout_tabGravity = 5;
        public static int TabLayout_tabIndicatorColor = 0;
        public static int TabLayout_tabIndicatorHeight = 1;
        public static int TabLayout_tabMaxWidth = 7;
        public static int TabLayout_tabMinWidth = 6;
        public static int TabLayout_tabMode = 4;
        public static int TabLayout_tabPadding = 15;
        public static int TabLayout_tabPaddingBottom = 14;
        public static int TabLayout_tabPaddingEnd = 13;
        public static int TabLayout_tabPaddingStart = 11;
        public static int TabLayout_tabPaddingTop = 12;
        public static int TabLayout_tabSelectedTextColor = 10;
        public static int TabLayout_tabTextAppearance = 8;
        public static int TabLayout_tabTextColor = 9;
        public static final int[] TextAppearance = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 2130772065, 2130772071};
        public static int TextAppearance_android_fontFamily = 10;
        public static int TextAppearance_android_shadowColor = 6;
        public static int TextAppearance_android_shadowDx = 7;
        public static int TextAppearance_android_shadowDy = 8;
        public static int TextAppearance_android_shadowRadius = 9;
        public static int TextAppearance_android_textColor = 3;
        public static int TextAppearance_android_textColorHint = 4;
        public static int TextAppearance_android_textColorLink = 5;
        public static int TextAppearance_android_textSize = 0;
        public static int TextAppearance_android_textStyle = 2;
        public static int TextAppearance_android_typeface = 1;
        public static int TextAppearance_fontFamily = 12;
        public static int TextAppearance_textAllCaps = 11;
        public static final int[] TextInputLayout = new int[]{16842906, 16843088, 2130772334, 2130772335, 2130772336, 2130772337, 2130772338, 2130772339, 2130772340, 2130772341, 2130772342, 2130772343, 2130772344, 2130772345, 2130772346, 2130772347};
        public static int TextInputLayout_android_hint = 1;
        public static int TextInputLayout_android_textColorHint = 0;
        public static int TextInputLayout_counterEnabled = 6;
        public static int TextInputLayout_counterMaxLength = 7;
        public static int TextInputLayout_counterOverflowTextAppearance = 9;
        public static int TextInputLayout_counterTextAppearance = 8;
        public static int TextInputLayout_errorEnabled = 4;
        public static int TextInputLayout_errorTextAppearance = 5;
        public static int TextInputLayout_hintAnimationEnabled = 10;
        public static int TextInputLayout_hintEnabled = 3;
        public static int TextInputLayout_hintTextAppearance = 2;
        public static int TextInputLayout_passwordToggleContentDescription = 13;
        public static int TextInputLayout_passwordToggleDrawable = 12;
        public static int TextInputLayout_passwordToggleEnabled = 11;
        public static int TextInputLayout_passwordToggleTint = 14;
        public static int TextInputLayout_passwordToggleTintMode = 15;
        public static final int[] TextViewCustomFont = new int[]{2130772444};
        public static int TextViewCustomFont_Fontname = 0;
        public static final int[] TitlePageIndicator = new int[]{2130772461, 2130772462, 2130772463, 2130772464, 2130772465, 2130772466, 2130772467, 2130772468, 2130772469, 2130772470, 2130772471, 2130772472, 2130772473};
        public static int TitlePageIndicator_clipPadding = 0;
        public static int TitlePageIndicator_footerColor = 1;
        public static int TitlePageIndicator_footerIndicatorHeight = 4;
        public static int TitlePageIndicator_footerIndicatorStyle = 3;
        public static int TitlePageIndicator_footerIndicatorUnderlinePadding = 5;
        public static int TitlePageIndicator_footerLineHeight = 2;
        public static int TitlePageIndicator_footerPadding = 6;
        public static int TitlePageIndicator_selectedBold = 8;
        public static int TitlePageIndicator_selectedColor = 7;
        public static int TitlePageIndicator_textColor = 9;
        public static int TitlePageIndicator_textSize = 10;
        public static int TitlePageIndicator_titlePadding = 11;
        public static int TitlePageIndicator_topPadding = 12;
        public static final int[] Toolbar = new int[]{16842927, 16843072, 2130772023, 2130772026, 2130772030, 2130772042, 2130772043, 2130772044, 2130772045, 2130772046, 2130772047, 2130772049, 2130772244, 2130772245, 2130772246, 2130772247, 2130772248, 2130772249, 2130772250, 2130772251, 2130772252, 2130772253, 2130772254, 2130772255, 2130772256, 2130772257, 2130772258, 2130772259, 2130772260};
        public static int Toolbar_android_gravity = 0;
        public static int Toolbar_android_minHeight = 1;
        public static int Toolbar_buttonGravity = 21;
        public static int Toolbar_collapseContentDescription = 23;
        public static int Toolbar_collapseIcon = 22;
        public static int Toolbar_contentInsetEnd = 6;
        public static int Toolbar_contentInsetEndWithActions = 10;
        public static int Toolbar_contentInsetLeft = 7;
        public static int Toolbar_contentInsetRight = 8;
        public static int Toolbar_contentInsetStart = 5;
        public static int Toolbar_contentInsetStartWithNavigation = 9;
        public static int Toolbar_logo = 4;
        public static int Toolbar_logoDescription = 26;
        public static int Toolbar_maxButtonHeight = 20;
        public static int Toolbar_navigationContentDescription = 25;
        public static int Toolbar_navigationIcon = 24;
        public static int Toolbar_popupTheme = 11;
        public static int Toolbar_subtitle = 3;
        public static int Toolbar_subtitleTextAppearance = 13;
        public static int Toolbar_subtitleTextColor = 28;
        public static int Toolbar_title = 2;
        public static int Toolbar_titleMargin = 14;
        public static int Toolbar_titleMarginBottom = 18;
        public static int Toolbar_titleMarginEnd = 16;
        public static int Toolbar_titleMarginStart = 15;
        public static int Toolbar_titleMarginTop = 17;
        public static int Toolbar_titleMargins = 19;
        public static int Toolbar_titleTextAppearance = 12;
        public static int Toolbar_titleTextColor = 27;
        public static final int[] View = new int[]{16842752, 16842970, 2130772261, 2130772262, 2130772263};
        public static int View_android_focusable = 1;
        public static int View_android_theme = 0;
        public static int View_paddingEnd = 3;
        public static int View_paddingStart = 2;
        public static int View_theme = 4;
        public static final int[] ViewBackgroundHelper = new int[]{16842964, 2130772264, 2130772265};
        public static int ViewBackgroundHelper_android_background = 0;
        public static int ViewBackgroundHelper_backgroundTint = 1;
        public static int ViewBackgroundHelper_backgroundTintMode = 2;
        public static final int[] ViewPagerIndicator = new int[]{2130772449, 2130772450, 2130772451, 2130772452};
        public static int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
        public static int ViewPagerIndicator_vpiTabPageIndicatorStyle = 2;
        public static int ViewPagerIndicator_vpiTabTextStyle = 3;
        public static int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 1;
        public static final int[] ViewStubCompat = new int[]{16842960, 16842994, 16842995};
        public static int ViewStubCompat_android_id = 0;
        public static int ViewStubCompat_android_inflatedId = 2;
        public static int ViewStubCompat_android_layout = 1;
    }

    public static final class xml {
        public static int empty = 2131165184;
        public static int network_security_config = 2131165185;
        public static int provider_paths = 2131165186;
    }

    public static final class style {
        public static int ActionBarTabStyle_Gu = 2131493305;
        public static int AlertDialog_AppCompat = 2131493018;
        public static int AlertDialog_AppCompat_Light = 2131493019;
        public static int Animation_AppCompat_Dialog = 2131493020;
        public static int Animation_AppCompat_DropDownUp = 2131493021;
        public static int Animation_AppCompat_Tooltip = 2131493022;
        public static int Animation_Design_BottomSheetDialog = 2131493220;
        public static int Animation_SlideActivity = 2131493298;
        public static int AppTabLayout = 2131493314;
        public static int AppTheme = 2131493317;
        public static int AppTheme_Button_Digit = 2131493319;
        public static int AppTheme_Dialog_Hex = 2131493320;
        public static int AppTheme_NoActionBar = 2131493318;
        public static int AppTheme_PopupOverlay = 2131493259;
        public static int AppTheme_Transparent = 2131493321;
        public static int AppTheme_Transparent_Floating = 2131493322;
        public static int Base_AlertDialog_AppCompat = 2131493023;
        public static int Base_AlertDialog_AppCompat_Light = 2131493024;
        public static int Base_Animation_AppCompat_Dialog = 2131493025;
        public static int Base_Animation_AppCompat_DropDownUp = 2131493026;
        public static int Base_Animation_AppCompat_Tooltip = 2131493027;
        public static int Base_CardView = 2131492866;
        public static int Base_DialogWindowTitle_AppCompat = 2131493028;
        public static int Base_DialogWindowTitleBackground_AppCompat = 2131493029;
        public static int Base_TextAppearance_AppCompat = 2131492926;
        public static int Base_TextAppearance_AppCompat_Body1 = 2131492927;
        public static int Base_TextAppearance_AppCompat_Body2 = 2131492928;
        public static int Base_TextAppearance_AppCompat_Button = 2131492908;
        public static int Base_TextAppearance_AppCompat_Caption = 2131492929;
        public static int Base_TextAppearance_AppCompat_Display1 = 2131492930;
        public static int Base_TextAppearance_AppCompat_Display2 = 2131492931;
        public static int Base_TextAppearance_AppCompat_Display3 = 2131492932;
        public static int Base_TextAppearance_AppCompat_Display4 = 2131492933;
        public static int Base_TextAppearance_AppCompat_Headline = 2131492934;
        public static int Base_TextAppearance_AppCompat_Inverse = 2131492880;
        public static int Base_TextAppearance_AppCompat_Large = 2131492935;
        public static int Base_TextAppearance_AppCompat_Large_Inverse = 2131492881;
        public static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131492936;
        public static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131492937;
        public static int Base_TextAppearance_AppCompat_Medium = 2131492938;
        public static int Base_TextAppearance_AppCompat_Medium_Inverse = 2131492882;
        public static int Base_TextAppearance_AppCompat_Menu = 2131492939;
        public static int Base_TextAppearance_AppCompat_SearchResult = 2131493030;
        public static int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131492940;
        public static int Base_TextAppearance_AppCompat_SearchResult_Title = 2131492941;
        public static int Base_TextAppearance_AppCompat_Small = 2131492942;
        public static int Base_TextAppearance_AppCompat_Small_Inverse = 2131492883;
        public static int Base_TextAppearance_AppCompat_Subhead = 2131492943;
        public static int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131492884;
        public static int Base_TextAppearance_AppCompat_Title = 2131492944;
        public static int Base_TextAppearance_AppCompat_Title_Inverse = 2131492885;
        public static int Base_TextAppearance_AppCompat_Tooltip = 2131493031;
        public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131493003;
        public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131492945;
        public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131492946;
        public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131492947;
        public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131492948;
        public static int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131492949;
        public static int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131492950;
        public static int Base_TextAppearance_AppCompat_Widget_Button = 2131492951;
        public static int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131493010;
        public static int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131493011;
        public static int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131493004;
        public static int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131493032;
        public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131492952;
        public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131492953;
        public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131492954;
        public static int Base_TextAppearance_AppCompat_Widget_Switch = 2131492955;
        public static int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131492956;
        public static int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131493033;
        public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131492957;
        public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131492958;
        public static int Base_Theme_AppCompat = 2131492959;
        public static int Base_Theme_AppCompat_CompactMenu = 2131493034;
        public static int Base_Theme_AppCompat_Dialog = 2131492886;
        public static int Base_Theme_AppCompat_Dialog_Alert = 2131492887;
        public static int Base_Theme_AppCompat_Dialog_FixedSize = 2131493035;
        public static int Base_Theme_AppCompat_Dialog_MinWidth = 2131492888;
        public static int Base_Theme_AppCompat_DialogWhenLarge = 2131492870;
        public static int Base_Theme_AppCompat_Light = 2131492960;
        public static int Base_Theme_AppCompat_Light_DarkActionBar = 2131493036;
        public static int Base_Theme_AppCompat_Light_Dialog = 2131492889;
        public static int Base_Theme_AppCompat_Light_Dialog_Alert = 2131492890;
        public static int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131493037;
        public static int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131492891;
        public static int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131492871;
        public static int Base_ThemeOverlay_AppCompat = 2131493038;
        public static int Base_ThemeOverlay_AppCompat_ActionBar = 2131493039;
        public static int Base_ThemeOverlay_AppCompat_Dark = 2131493040;
        public static int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131493041;
        public static int Base_ThemeOverlay_AppCompat_Dialog = 0x7f0c001c;
        public static int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x7f0c001d;
        public static int Base_ThemeOverlay_AppCompat_Light = 0x7f0c00b2;
        public static int Base_V11_Theme_AppCompat_Dialog = 0x7f0c001e;
        public static int Base_V11_Theme_AppCompat_Light_Dialog = 0x7f0c001f;
        public static int Base_V11_ThemeOverlay_AppCompat_Dialog = 0x7f0c0020;
        public static int Base_V12_Widget_AppCompat_AutoCompleteTextView = 0x7f0c0028;
        public static int Base_V12_Widget_AppCompat_EditText = 0x7f0c0029;
        public static int Base_V14_Widget_Design_AppBarLayout = 0x7f0c0165;
        public static int Base_V21_Theme_AppCompat = 0x7f0c0061;
        public static int Base_V21_Theme_AppCompat_Dialog = 0x7f0c0062;
        public static int Base_V21_Theme_AppCompat_Light = 0x7f0c0063;
        public static int Base_V21_Theme_AppCompat_Light_Dialog = 0x7f0c0064;
        public static int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x7f0c0065;
        public static int Base_V21_Widget_Design_AppBarLayout = 0x7f0c0161;
        public static int Base_V22_Theme_AppCompat = 0x7f0c0089;
        public static int Base_V22_Theme_AppCompat_Light = 0x7f0c008a;
        public static int Base_V23_Theme_AppCompat = 0x7f0c008d;
        public static int Base_V23_Theme_AppCompat_Light = 0x7f0c008e;
        public static int Base_V26_Theme_AppCompat = 0x7f0c0096;
        public static int Base_V26_Theme_AppCompat_Light = 0x7f0c0097;
        public static int Base_V26_Widget_AppCompat_Toolbar = 0x7f0c0098;
        public static int Base_V26_Widget_Design_AppBarLayout = 0x7f0c0163;
        public static int Base_V7_Theme_AppCompat = 0x7f0c00b3;
        public static int Base_V7_Theme_AppCompat_Dialog = 0x7f0c00b4;
        public static int Base_V7_Theme_AppCompat_Light = 0x7f0c00b5;
        public static int Base_V7_Theme_AppCompat_Light_Dialog = 0x7f0c00b6;
        public static int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x7f0c00b7;
        public static int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x7f0c00b8;
        public static int Base_V7_Widget_AppCompat_EditText = 0x7f0c00b9;
        public static int Base_V7_Widget_AppCompat_Toolbar = 0x7f0c00ba;
        public static int Base_Widget_AppCompat_ActionBar = 0x7f0c00bb;
        public static int Base_Widget_AppCompat_ActionBar_Solid = 0x7f0c00bc;
        public static int Base_Widget_AppCompat_ActionBar_TabBar = 0x7f0c00bd;
        public static int Base_Widget_AppCompat_ActionBar_TabText = 0x7f0c0066;
        public static int Base_Widget_AppCompat_ActionBar_TabView = 0x7f0c0067;
        public static int Base_Widget_AppCompat_ActionButton = 0x7f0c0068;
        public static int Base_Widget_AppCompat_ActionButton_CloseMode = 0x7f0c0069;
        public static int Base_Widget_AppCompat_ActionButton_Overflow = 0x7f0c006a;
        public static int Base_Widget_AppCompat_ActionMode = 0x7f0c00be;
        public static int Base_Widget_AppCompat_ActivityChooserView = 0x7f0c00bf;
        public static int Base_Widget_AppCompat_AutoCompleteTextView = 0x7f0c002a;
        public static int Base_Widget_AppCompat_Button = 0x7f0c006b;
        public static int Base_Widget_AppCompat_Button_Borderless = 0x7f0c006c;
        public static int Base_Widget_AppCompat_Button_Borderless_Colored = 0x7f0c006d;
        public static int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f0c00c0;
        public static int Base_Widget_AppCompat_Button_Colored = 0x7f0c008f;
        public static int Base_Widget_AppCompat_Button_Small = 0x7f0c006e;
        public static int Base_Widget_AppCompat_ButtonBar = 0x7f0c006f;
        public static int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x7f0c00c1;
        public static int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x7f0c0070;
        public static int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x7f0c0071;
        public static int Base_Widget_AppCompat_CompoundButton_Switch = 0x7f0c00c2;
        public static int Base_Widget_AppCompat_DrawerArrowToggle = 0x7f0c0005;
        public static int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x7f0c00c3;
        public static int Base_Widget_AppCompat_DropDownItem_Spinner = 0x7f0c0072;
        public static int Base_Widget_AppCompat_EditText = 0x7f0c002b;
        public static int Base_Widget_AppCompat_ImageButton = 0x7f0c0073;
        public static int Base_Widget_AppCompat_Light_ActionBar = 0x7f0c00c4;
        public static int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x7f0c00c5;
        public static int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x7f0c00c6;
        public static int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x7f0c0074;
        public static int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f0c0075;
        public static int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x7f0c0076;
        public static int Base_Widget_AppCompat_Light_PopupMenu = 0x7f0c0077;
        public static int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f0c0078;
        public static int Base_Widget_AppCompat_ListMenuView = 0x7f0c00c7;
        public static int Base_Widget_AppCompat_ListPopupWindow = 0x7f0c0079;
        public static int Base_Widget_AppCompat_ListView = 0x7f0c007a;
        public static int Base_Widget_AppCompat_ListView_DropDown = 0x7f0c007b;
        public static int Base_Widget_AppCompat_ListView_Menu = 0x7f0c007c;
        public static int Base_Widget_AppCompat_PopupMenu = 0x7f0c007d;
        public static int Base_Widget_AppCompat_PopupMenu_Overflow = 0x7f0c007e;
        public static int Base_Widget_AppCompat_PopupWindow = 0x7f0c00c8;
        public static int Base_Widget_AppCompat_ProgressBar = 0x7f0c0021;
        public static int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x7f0c0022;
        public static int Base_Widget_AppCompat_RatingBar = 0x7f0c007f;
        public static int Base_Widget_AppCompat_RatingBar_Indicator = 0x7f0c0090;
        public static int Base_Widget_AppCompat_RatingBar_Small = 0x7f0c0091;
        public static int Base_Widget_AppCompat_SearchView = 0x7f0c00c9;
        public static int Base_Widget_AppCompat_SearchView_ActionBar = 0x7f0c00ca;
        public static int Base_Widget_AppCompat_SeekBar = 0x7f0c0080;
        public static int Base_Widget_AppCompat_SeekBar_Discrete = 0x7f0c00cb;
        public static int Base_Widget_AppCompat_Spinner = 0x7f0c0081;
        public static int Base_Widget_AppCompat_Spinner_Underlined = 0x7f0c0008;
        public static int Base_Widget_AppCompat_TextView_SpinnerItem = 0x7f0c0082;
        public static int Base_Widget_AppCompat_Toolbar = 0x7f0c0099;
        public static int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x7f0c0083;
        public static int Base_Widget_Design_AppBarLayout = 0x7f0c0162;
        public static int Base_Widget_Design_TabLayout = 0x7f0c0166;
        public static int Button_Blue = 0x7f0c01af;
        public static int Button_Edit_Thin_Borders = 0x7f0c01a9;
        public static int CardView = 0x7f0c0001;
        public static int CardView_Dark = 0x7f0c0003;
        public static int CardView_Light = 0x7f0c0004;
        public static int CustomAlertDialog = 0x7f0c01bd;
        public static int CustomCheckBox = 0x7f0c01bb;
        public static int CustomCirclePageIndicator = 0x7f0c01b6;
        public static int CustomDatePicker = 0x7f0c01bc;
        public static int CustomRadioButton = 0x7f0c01c0;
        public static int CustomTitlePageIndicator = 0x7f0c01b5;
        public static int DebtCustomSpinner = 0x7f0c01be;
        public static int DebtsActionBarWidgetTheme = 0x7f0c01c1;
        public static int ErrorColorHint = 0x7f0c01a5;
        public static int FeedCustomSpinner = 0x7f0c01bf;
        public static int FirstUsage_Header = 0x7f0c01b0;
        public static int FirstUsage_Message = 0x7f0c01b1;
        public static int GuTabStyle = 0x7f0c01b8;
        public static int GuTabTextStyle = 0x7f0c01b7;
        public static int HexAlertDialogStyle = 0x7f0c0192;
        public static int MainItem_EditText = 0x7f0c01a4;
        public static int MainItem_EditTextAddrBlue = 0x7f0c01a7;
        public static int MainItem_EditTextII = 0x7f0c01a8;
        public static int MainItem_TextView = 0x7f0c01a2;
        public static int MainItem_TextViewAsEdit = 0x7f0c01a3;
        public static int MyActionBar = 0x7f0c0191;
        public static int Platform_AppCompat = 0x7f0c0023;
        public static int Platform_AppCompat_Light = 0x7f0c0024;
        public static int Platform_ThemeOverlay_AppCompat = 0x7f0c0084;
        public static int Platform_ThemeOverlay_AppCompat_Dark = 0x7f0c0085;
        public static int Platform_ThemeOverlay_AppCompat_Light = 0x7f0c0086;
        public static int Platform_V11_AppCompat = 0x7f0c0025;
        public static int Platform_V11_AppCompat_Light = 0x7f0c0026;
        public static int Platform_V14_AppCompat = 0x7f0c002d;
        public static int Platform_V14_AppCompat_Light = 0x7f0c002e;
        public static int Platform_V21_AppCompat = 0x7f0c0087;
        public static int Platform_V21_AppCompat_Light = 0x7f0c0088;
        public static int Platform_V25_AppCompat = 0x7f0c0094;
        public static int Platform_V25_AppCompat_Light = 0x7f0c0095;
        public static int Platform_Widget_AppCompat_Spinner = 0x7f0c0027;
        public static int ProgressBarStyle = 0x7f0c01c4;
        public static int RG_EditTextStyle = 0x7f0c019e;
        public static int RG_TabPager = 0x7f0c019d;
        public static int RtlOverlay_DialogWindowTitle_AppCompat = 0x7f0c0030;
        public static int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x7f0c0031;
        public static int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x7f0c0032;
        public static int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x7f0c0033;
        public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x7f0c0034;
        public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x7f0c0035;
        public static int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x7f0c0036;
        public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x7f0c0037;
        public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x7f0c0038;
        public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x7f0c0039;
        public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x7f0c003a;
        public static int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x7f0c003b;
        public static int RtlUnderlay_Widget_AppCompat_ActionButton = 0x7f0c003c;
        public static int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x7f0c003d;
        public static int ServiceDialog = 0x7f0c018c;
        public static int ServiceDialogAnimation = 0x7f0c018d;
        public static int StyledIndicators = 0x7f0c01b4;
        public static int Support_Message_Item_Body = 0x7f0c01ad;
        public static int Support_Message_Item_Date = 0x7f0c01ac;
        public static int Support_Message_Item_From = 0x7f0c01ae;
        public static int Support_Messages_Header = 0x7f0c01ab;
        public static int SwitchCompatStyle = 0x7f0c0189;
        public static int SwitchCompatTurquoiseGrayStyle = 0x7f0c018a;
        public static int TabLayoutTextAppearance = 0x7f0c0188;
        public static int TextAppearance_AppCompat = 0x7f0c00cc;
        public static int TextAppearance_AppCompat_Body1 = 0x7f0c00cd;
        public static int TextAppearance_AppCompat_Body2 = 0x7f0c00ce;
        public static int TextAppearance_AppCompat_Button = 0x7f0c00cf;
        public static int TextAppearance_AppCompat_Caption = 0x7f0c00d0;
        public static int TextAppearance_AppCompat_Display1 = 0x7f0c00d1;
        public static int TextAppearance_AppCompat_Display2 = 0x7f0c00d2;
        public static int TextAppearance_AppCompat_Display3 = 0x7f0c00d3;
        public static int TextAppearance_AppCompat_Display4 = 0x7f0c00d4;
        public static int TextAppearance_AppCompat_Headline = 0x7f0c00d5;
        public static int TextAppearance_AppCompat_Inverse = 0x7f0c00d6;
        public static int TextAppearance_AppCompat_Large = 0x7f0c00d7;
        public static int TextAppearance_AppCompat_Large_Inverse = 0x7f0c00d8;
        public static int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x7f0c00d9;
        public static int TextAppearance_AppCompat_Light_SearchResult_Title = 0x7f0c00da;
        public static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f0c00db;
        public static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f0c00dc;
        public static int TextAppearance_AppCompat_Medium = 0x7f0c00dd;
        public static int TextAppearance_AppCompat_Medium_Inverse = 0x7f0c00de;
        public static int TextAppearance_AppCompat_Menu = 0x7f0c00df;
        public static int TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f0c00e0;
        public static int TextAppearance_AppCompat_SearchResult_Title = 0x7f0c00e1;
        public static int TextAppearance_AppCompat_Small = 0x7f0c00e2;
        public static int TextAppearance_AppCompat_Small_Inverse = 0x7f0c00e3;
        public static int TextAppearance_AppCompat_Subhead = 0x7f0c00e4;
        public static int TextAppearance_AppCompat_Subhead_Inverse = 0x7f0c00e5;
        public static int TextAppearance_AppCompat_Title = 0x7f0c00e6;
        public static int TextAppearance_AppCompat_Title_Inverse = 0x7f0c00e7;
        public static int TextAppearance_AppCompat_Tooltip = 0x7f0c002f;
        public static int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f0c00e8;
        public static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f0c00e9;
        public static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f0c00ea;
        public static int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f0c00eb;
        public static int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f0c00ec;
        public static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f0c00ed;
        public static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x7f0c00ee;
        public static int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f0c00ef;
        public static int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x7f0c00f0;
        public static int TextAppearance_AppCompat_Widget_Button = 0x7f0c00f1;
        public static int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7f0c00f2;
        public static int TextAppearance_AppCompat_Widget_Button_Colored = 0x7f0c00f3;
        public static int TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f0c00f4;
        public static int TextAppearance_AppCompat_Widget_DropDownItem = 0x7f0c00f5;
        public static int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f0c00f6;
        public static int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f0c00f7;
        public static int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f0c00f8;
        public static int TextAppearance_AppCompat_Widget_Switch = 0x7f0c00f9;
        public static int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f0c00fa;
        public static int TextAppearance_Compat_Notification = 0x7f0c017e;
        public static int TextAppearance_Compat_Notification_Info = 0x7f0c017f;
        public static int TextAppearance_Compat_Notification_Info_Media = 0x7f0c015b;
        public static int TextAppearance_Compat_Notification_Line2 = 0x7f0c0184;
        public static int TextAppearance_Compat_Notification_Line2_Media = 0x7f0c015f;
        public static int TextAppearance_Compat_Notification_Media = 0x7f0c015c;
        public static int TextAppearance_Compat_Notification_Time = 0x7f0c0180;
        public static int TextAppearance_Compat_Notification_Time_Media = 0x7f0c015d;
        public static int TextAppearance_Compat_Notification_Title = 0x7f0c0181;
        public static int TextAppearance_Compat_Notification_Title_Media = 0x7f0c015e;
        public static int TextAppearance_Design_CollapsingToolbar_Expanded = 0x7f0c0167;
        public static int TextAppearance_Design_Counter = 0x7f0c0168;
        public static int TextAppearance_Design_Counter_Overflow = 0x7f0c0169;
        public static int TextAppearance_Design_Error = 0x7f0c016a;
        public static int TextAppearance_Design_Hint = 0x7f0c016b;
        public static int TextAppearance_Design_Snackbar_Message = 0x7f0c016c;
        public static int TextAppearance_Design_Tab = 0x7f0c016d;
        public static int TextAppearance_TabPageIndicator = 0x7f0c01d1;
        public static int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f0c00fb;
        public static int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f0c00fc;
        public static int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f0c00fd;
        public static int TextView_Header = 0x7f0c0193;
        public static int TextView_Header2 = 0x7f0c01aa;
        public static int TextView_Link = 0x7f0c01a1;
        public static int TextView_Regular = 0x7f0c019f;
        public static int TextView_Regular_Pettite = 0x7f0c01a0;
        public static int Theme_AppCompat = 0x7f0c00fe;
        public static int Theme_AppCompat_CompactMenu = 0x7f0c00ff;
        public static int Theme_AppCompat_DayNight = 0x7f0c0009;
        public static int Theme_AppCompat_DayNight_DarkActionBar = 0x7f0c000a;
        public static int Theme_AppCompat_DayNight_Dialog = 0x7f0c000b;
        public static int Theme_AppCompat_DayNight_Dialog_Alert = 0x7f0c000c;
        public static int Theme_AppCompat_DayNight_Dialog_MinWidth = 0x7f0c000d;
        public static int Theme_AppCompat_DayNight_DialogWhenLarge = 0x7f0c000e;
        public static int Theme_AppCompat_DayNight_NoActionBar = 0x7f0c000f;
        public static int Theme_AppCompat_Dialog = 0x7f0c0100;
        public static int Theme_AppCompat_Dialog_Alert = 0x7f0c0101;
        public static int Theme_AppCompat_Dialog_MinWidth = 0x7f0c0102;
        public static int Theme_AppCompat_DialogWhenLarge = 0x7f0c0103;
        public static int Theme_AppCompat_Light = 0x7f0c0104;
        public static int Theme_AppCompat_Light_DarkActionBar = 0x7f0c0105;
        public static int Theme_AppCompat_Light_Dialog = 0x7f0c0106;
        public static int Theme_AppCompat_Light_Dialog_Alert = 0x7f0c0107;
        public static int Theme_AppCompat_Light_Dialog_MinWidth = 0x7f0c0108;
        public static int Theme_AppCompat_Light_DialogWhenLarge = 0x7f0c0109;
        public static int Theme_AppCompat_Light_NoActionBar = 0x7f0c010a;
        public static int Theme_AppCompat_NoActionBar = 0x7f0c010b;
        public static int Theme_Design = 0x7f0c016e;
        public static int Theme_Design_BottomSheetDialog = 0x7f0c016f;
        public static int Theme_Design_Light = 0x7f0c0170;
        public static int Theme_Design_Light_BottomSheetDialog = 0x7f0c0171;
        public static int Theme_Design_Light_NoActionBar = 0x7f0c0172;
        public static int Theme_Design_NoActionBar = 0x7f0c0173;
        public static int Theme_Gosuslugi_Button = 0x7f0c0196;
        public static int Theme_Gosuslugi_Dialog = 0x7f0c0194;
        public static int Theme_Gosuslugi_Header = 0x7f0c0195;
        public static int Theme_Gosuslugi_Layout_BotomLined = 0x7f0c01b3;
        public static int Theme_Gosuslugi_TextAppearance = 0x7f0c019a;
        public static int Theme_Gosuslugi_TextAppearance_Blue = 0x7f0c0198;
        public static int Theme_Gosuslugi_TextAppearance_Light = 0x7f0c019b;
        public static int Theme_Gosuslugi_TextAppearance_Red = 0x7f0c0199;
        public static int Theme_Gosuslugi_TextAppearance_Strong = 0x7f0c019c;
        public static int Theme_Gosuslugi_TextView = 0x7f0c0197;
        public static int Theme_IAPTheme = 0x7f0c0000;
        public static int Theme_No_ActionBar = 0x7f0c0185;
        public static int Theme_PageIndicatorDefaults = 0x7f0c01cc;
        public static int Theme_Splash = 0x7f0c01cb;
        public static int Theme_Swipe_Back = 0x7f0c0186;
        public static int ThemeEditTextLight = 0x7f0c0187;
        public static int ThemeOverlay_AppCompat = 0x7f0c010c;
        public static int ThemeOverlay_AppCompat_ActionBar = 0x7f0c010d;
        public static int ThemeOverlay_AppCompat_Dark = 0x7f0c010e;
        public static int ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f0c010f;
        public static int ThemeOverlay_AppCompat_Dialog = 0x7f0c0110;
        public static int ThemeOverlay_AppCompat_Dialog_Alert = 0x7f0c0111;
        public static int ThemeOverlay_AppCompat_Light = 0x7f0c0112;
        public static int Widget = 0x7f0c01cd;
        public static int Widget_AppCompat_ActionBar = 0x7f0c0113;
        public static int Widget_AppCompat_ActionBar_Solid = 0x7f0c0114;
        public static int Widget_AppCompat_ActionBar_TabBar = 0x7f0c0115;
        public static int Widget_AppCompat_ActionBar_TabText = 0x7f0c0116;
        public static int Widget_AppCompat_ActionBar_TabView = 0x7f0c0117;
        public static int Widget_AppCompat_ActionButton = 0x7f0c0118;
        public static int Widget_AppCompat_ActionButton_CloseMode = 0x7f0c0119;
        public static int Widget_AppCompat_ActionButton_Overflow = 0x7f0c011a;
        public static int Widget_AppCompat_ActionMode = 0x7f0c011b;
        public static int Widget_AppCompat_ActivityChooserView = 0x7f0c011c;
        public static int Widget_AppCompat_AutoCompleteTextView = 0x7f0c011d;
        public static int Widget_AppCompat_Button = 0x7f0c011e;
        public static int Widget_AppCompat_Button_Borderless = 0x7f0c011f;
        public static int Widget_AppCompat_Button_Borderless_Colored = 0x7f0c0120;
        public static int Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f0c0121;
        public static int Widget_AppCompat_Button_Colored = 0x7f0c0122;
        public static int Widget_AppCompat_Button_Small = 0x7f0c0123;
    }

    public static final class string {
        public static int
        Dashboard_AllFeeds = 2131232190,
        Dashboard_AllQuestions = 2131232192,
        Dashboard_AllServices = 2131232191,
        Dashboard_GotoOrder = 2131232195,
        Dashboard_NoFeeds = 2131232188,
        Dashboard_NoServices = 2131232189,
        Dashboard_RegionDefined = 2131232194,
        Dashboard_RegionNotDefined = 2131232193,
        Date = 2131231429,
        DateAndTimeOfEvent = 2131230999,
        DateFines = 2131231583,
        DateMoreToday = 2131231558,
        DebtBillFilter = 2131231703,
        DebtFilterTitle = 2131231699,
        DebtFsspFilter = 2131231701,
        DebtPaymentError = 2131231725,
        DebtPaymentProcessing = 2131231726,
        DebtStateFeeFilter = 2131231702,
        Debts = 2131231685,
        DebtsDetailsTaxPaymentWarningInfo = 2131231807,
        DebtsFilterAll = 2131232058,
        DebtsFnsFilter = 2131231705,
        DebtsGoToProfile = 2131232636,
        DebtsShort = 2131232393,
        DebtsStatusBarError = 2131231740,
        DebtsStatusBarFiveMin = 2131231741,
        DebtsStatusBarRecent = 2131231742,
        DebtsStatusBarUpdateDate = 2131231743,
        DebtsStatusBarUpdateTime = 2131231744,
        DebtsStatusBarUpdating = 2131231745,
        DebtsTaxPaymentWarningInfo = 2131231805,
        DebtsTaxPaymentWarningInfoWinPhone = 2131231806,
        Debts_AccrualDate = 2131231694,
        Debts_Address = 2131231698,
        Debts_Alert = 2131231697,
        Debts_DiscountBannerText = 2131231944,
        Debts_DiscountDescription = 2131231945,
        Debts_DiscountDescriptionError = 2131232404,
        Debts_DiscountDescriptionSubtitle = 2131231947,
        Debts_DiscountDescriptionTitle = 2131231946,
        Debts_ExistCarsNoLicense = 2131231687,
        Debts_ExistLicenseNoCars = 2131231688,
        Debts_FsspRiseDoc = 2131231994,
        Debts_Help = 2131231691,
        Debts_Inspection = 2131231695,
        Debts_NoDebts = 2131231686,
        Debts_NoInn = 2131231689,
        Debts_NoLicenseNoCars = 2131231690,
        Debts_PaymentClaim = 2131231693,
        Debts_Phone = 2131231696,
        Debts_UnableToPay = 2131231823,
        Declined = 2131230956,
        DeclinedEvents = 2131230990,
        Deeplink = 2131231617,
        Deeplink_NavigationFailed = 2131232249,
        Deeplink_NavigationProcess = 2131232250,
        DefaultImageName = 2131231225,
        Delete = 2131230938,
        DeleteCardMessage = 2131231591,
        DeleteCatalog = 2131231060,
        DeleteCatalogDialog = 2131231065,
        DeleteDocument = 2131232314,
        DeleteDraft = 2131231784,
        Deleting = 2131231371,
        DemandS = 2131231470,
        Department = 2131231000,
        Department2 = 2131231001,
        DepartmentEmptyServices = 2131231465,
        DepartmentsByYourRegion = 2131231968,
        Description = 2131231073,
        DescriptionAboutPhoneNumberOrEmail = 2131230863,
        DescriptionColon = 2131231110,
        Detailed = 2131231075,
        Details = 2131230994,
        DigitalServices = 2131230980,
        Director = 2131231975,
        DiscardLinkBody = 2131232565,
        DiscardLinkHeader = 2131232564,
        Disclaimer = 2131231352,
        DiscountEror_001 = 2131232406,
        DiscountError_001 = 2131232405,
        DiscountEstimationAlert = 2131232634,
        DoAnswer = 2131231041,
        DoEqueue = 2131232239,
        DoEqueueOnEpgu = 2131232241,
        DoNotAgreeWithFine = 2131232615,
        DoRate = 2131231909,
        DocCopiesNumber = 2131231094,
        DocDescription = 2131231095,
        DocRequired = 2131231096,
        DocResulting = 2131231098,
        DocType = 2131231097,
        DocsForFeed = 2131231084,
        DocsResult = 2131231085,
        Document = 2131231566,
        DocumentDecor_AllFieldsReqired = 2131231568,
        DocumentDecor_DatesMisfit = 2131231569,
        DocumentDecor_DlWrongNumber = 2131231570,
        DocumentDecor_DlWrongSeries = 2131231572,
        DocumentType = 2131232508,
        DocumentType_ForeignCitizenPassport = 2131232511,
        DocumentType_ForeignCitizenPassportDescription = 2131232513,
        DocumentType_MultiPassDescription = 2131232514,
        DocumentType_PassportRF = 2131232510,
        DocumentType_PassportRF_Foreign = 2131232512,
        Documents = 2131231074,
        Documents_ConfirmDeleteBirthCertificate = 2131232330,
        Documents_ConfirmDeleteChildInfo = 2131232337,
        Documents_ConfirmDeleteDriverLicense = 2131231545,
        Documents_ConfirmDeleteForeignPassport = 2131232321,
        Documents_ConfirmDeleteFormat = 2131231544,
        Documents_ConfirmDeleteMedicalInsurance = 2131232316,
        Documents_ConfirmDeleteMilitaryId = 2131232322,
        Documents_ConfirmSaveFormat = 2131231549,
        DoneRegistration = 2131230807,
        Download = 2131231351,
        DownloadCatalog = 2131231061,
        DownloadMore = 2131231062,
        Draft = 2131231034,
        Drafts = 2131231033,
        Driver = 2131231601,
        DriverOwner = 2131231115,
        DrivingLicenseNumber = 2131231116,
        Dsbld = 2131231962,
        DutiesInfoHeader = 2131231564,
        Duty = 2131232023,
        DutyInfoBody = 2131231565,
        DutyInfoDroid = 2131232160,
        DutyInfoHeader = 2131231563,
        Edit = 2131230966,
        EditContactInfoView_NotCorrectEmail = 2131232536,
        EditOrder = 2131230893,
        EditPersonalData = 2131230892,
        EditPersonalDataInfo_GoToProfile = 2131231783,
        EditPersonalDataInfo_PageTitle = 2131231777,
        EditPersonalDataInfo_Text1 = 2131231778,
        EditPersonalDataInfo_Text1Highlight = 2131231779,
        EditPersonalDataInfo_Text2 = 2131231780,
        EditPersonalDataInfo_Text3 = 2131231781,
        EditPersonalDataInfo_Text3Highlight = 2131231782,
        EditPersonalData_one_WP = 2131231793,
        EditPersonalData_three_WP = 2131231795,
        EditPersonalData_two_WP = 2131231794,
        EditText_AllSymbols = 2131232421,
        EditText_AllSymbolsFP = 2131232648,
        ElectionText = 2131230988,
        ElectionTextUnified = 2131232638,
        ElectionTitle = 2131230986,
        Email = 2131230967,
        EmailAdditionalText = 2131232502,
        EmailEn = 2131230975,
        EmailEnLower = 2131230977,
        EmailHint = 2131230809,
        EmptyContacts = 2131231588,
        EmptyFieldErrorMessage = 2131231016,
        EmptyFinesMessage = 2131231477,
        EmptyMobile = 2131232538,
        EmptyPaymentsMessage = 2131231486,
        Enable = 2131231961,
        EndDateErr = 2131231559,
        Enter = 2131230810,
        EnterManually = 2131232118,
        EnterMessageText = 2131231136,
        EnterPincode = 2131230811,
        EnterRegion = 2131232187,
        EnterUserPincode = 2131230812,
        EnterUserPincode2 = 2131230813,
        EnterYourInnEdit = 2131231653,
        Error = 2131231212,
        ErrorFromService = 2131231924,
        ErrorImageChoose = 2131231213,
        Error_SavingData = 2131231548,
        EventByTheme = 2131231002,
        Events = 2131230957,
        Exit = 2131230961,
        ExitWithoutSavingThePhone_VerificationContactInfoView = 2131232497,
        ExpertsCommentary = 2131231077,
        ExpireDate = 2131231407,
        ExpireDateIfExists = 2131232313,
        Expired_Statute_Discription = 2131232169,
        Expired_Statute_Title = 2131232172,
        FIO = 2131230808,
        Faq_Title = 2131232186,
        Fax = 2131231980,
        FedOrgStructures = 2131231382,
        Feed = 2131230814,
        FeedBack = 2131231306,
        FeedBannerHeader_GepsOnlineDelivery = 2131232230,
        FeedBannerHeader_GepsUserLevel1 = 2131232231,
        FeedBannerHeader_WriteToSupport = 2131232232,
        FeedBannerText_GepsOnlineDelivery = 2131232233,
        FeedBannerText_GepsUserLevel0 = 2131232234,
        FeedBannerText_GepsUserLevel1 = 2131232235,
        FeedBannerText_HasUnpaidDebts = 2131232237,
        FeedBannerText_WriteToSupport = 2131232236,
        FeedGeps_Appeal = 2131232152,
        FeedGeps_Message = 2131232154,
        FeedGeps_PostRussia = 2131232151,
        FeedGeps_Treatment = 2131232153,
        FeedOptions = 2131230945,
        FeedSupport = 2131232148,
        FeedSupport_TreatmentChannel = 2131232149,
        FeedUnableToDelete = 2131232150,
        Feed_AllEvents = 2131231841,
        Feed_BeforeDateFormat = 2131232060,
        Feed_ByRequestFromFormat = 2131232061,
        Feed_CalendarEvent = 2131231842,
        Feed_Equeue = 2131231846,
        Feed_FeedbackSubtitle = 2131232379,
        Feed_MarkAllConfirm = 2131231858,
        Feed_MarkAllQuestion = 2131231857,
        Feed_Orders = 2131231843,
        Feed_Payments = 2131231845,
        Feed_Show = 2131232175,
        Feed_StatusComplete = 2131231847,
        Feed_StatusEdit = 2131231848,
        Feed_StatusExecuted = 2131231849,
        Feed_StatusReject = 2131231850,
        Feed_StatusWarn = 2131231949,
        Feed_ThirdPartyOrganization = 2131232062,
        Feed_Unread = 2131231844,
        Feed_YouHaveNoDrafts = 2131231851,
        Feed_YouHaveNoEqueues = 2131231852,
        Feed_YouHaveNoFeedbacks = 2131231853,
        Feed_YouHaveNoFeeds = 2131231856,
        Feed_YouHaveNoOrders = 2131231854,
        Feed_YouHaveNoPayments = 2131231855,
        FiasSearchString = 2131231948,
        FileSIze10MBError = 2131231229,
        FileSIze10MBErrorOneFile = 2131231941,
        Filter = 2131231035,
        Filters = 2131231036,
        FindRegion = 2131231067,
        FindService = 2131230815,
        FineAct = 2131231129,
        FineActFrom = 2131231700,
        FineEmptyGroupMessage = 2131231747,
        FineEmptyVuGroupMessage = 2131231748,
        FineOffenseCodeFormat = 2131231706,
        FineTitle = 2131231121,
        FinesDept = 2131231584,
        FirstName = 2131230816,
        FirstNameHint = 2131230817,
        FirstUsage_Massage_1 = 2131231312,
        FirstUsage_Massage_2 = 2131231313,
        FirstUsage_Massage_3 = 2131231314,
        FirstUsage_Massage_4 = 2131231315,
        FirstUsage_Title_1 = 2131231316,
        FirstUsage_Title_2 = 2131231317,
        FirstUsage_Title_3 = 2131231318,
        FirstUsage_Title_4 = 2131231319,
        Fns = 2131231613,
        FnsInformerDebt = 2131231674,
        FnsInformerOk = 2131231675,
        ForPaid = 2131231119,
        ForegnDocument = 2131231567,
        ForeignPassport_CheckHint = 2131232325,
        ForeignPassport_ExpireDate = 2131232323,
        ForeignPassport_IssuedBy = 2131232324,
        FormFinish_Header = 2131231361,
        FormFinish_ResultInfo = 2131231362,
        FormFinish_ShareButtonText = 2131231403,
        FormFinish_ShareText = 2131231363,
        FormFinish_SurveyButtonText = 2131231364,
        FormFinish_ThankYouTextFormat = 2131231365,
        FormFinish_ThankYouTextWithoutId = 2131231366,
        FormSubmitError = 2131231529,
        FormSubmitting = 2131231523,
        FormationOfPayment = 2131232285,
        Frgu = 2131231135,
        FrguDownloadingWarning = 2131231485,
        FrguSearchEmptyMessage = 2131231320,
        From = 2131231550,
        Fssp = 2131231614,
        FullFIO = 2131231210,
        FullServiceInformation = 2131230991,
        Gender = 2131230968,
        GenderFemale = 2131231248,
        GenderMale = 2131231249,
        GepsDelivery_BtText_HasSetUp = 2131231502,
        GepsDelivery_BtText_ToSetUp = 2131231503,
        GepsFolderName_Deleted = 2131231504,
        GepsFolderName_Draft = 2131231505,
        GepsFolderName_Inbox = 2131231506,
        GepsFolderName_Outbox = 2131231507,
        GepsFolder_Folders = 2131231508,
        GepsList_AllLettersShown = 2131231516,
        GepsList_ArchivedHeader = 2131231489,
        GepsList_DraftDeletedIrreversibly = 2131231586,
        GepsList_DraftWillBeDeleted = 2131231587,
        GepsList_GoBackToActual = 2131231495,
        GepsList_GoBackToMenu = 2131231496,
        GepsList_Header = 2131231497,
        GepsList_Level1Alert = 2131231831,
        GepsList_Level2Alert = 2131231832,
        GepsList_LoadMoreText = 2131231517,
        GepsList_MovedToDeleted = 2131231512,
        GepsList_MovedToFormat = 2131231514,
        GepsList_MovedToInbox = 2131231513,
        GepsList_NoDeletedLetters = 2131231494,
        GepsList_NoDrafts = 2131231493,
        GepsList_NoInboxLetters = 2131231490,
        GepsList_NoLetters = 2131231510,
        GepsList_NoOutboxLetters = 2131231492,
        GepsList_OnlineGepsBannerText = 2131231833,
        GepsList_UnsuccessSearch = 2131231491,
        GepsList_WannaMoveToFormat = 2131231515,
        GepsMessageDetails_NextMes = 2131231538,
        GepsMessageDetails_NextMes_WP = 2131231540,
        GepsMessageDetails_PrevMes = 2131231539,
        GepsMessageDetails_PrevMes_WP = 2131231541,
        GepsMessageDetails_Return_WP = 2131231542,
        GepsSearchEmptyMessage = 2131231321,
        GepsVerificationFailed = 2131231819,
        GepsVerificationInProgress = 2131231818,
        GetNotificationsWithSocial = 2131232552,
        GetService = 2131231013,
        GetServiceOnEpgu = 2131232240,
        Gibdd = 2131231615,
        GibddFine = 2131231120,
        GibddFineDetailsNoAccurualIdSubTitle = 2131231609,
        GibddFineDetailsNoAccurualIdText = 2131231610,
        GibddFineDetailsOverdueStatusText = 2131231611,
        GibddFineDetailsView_Details = 2131232226,
        GibddFineDetailsView_FAQ = 2131232225,
        GibddFineDetailsView_FinesDept = 2131232229,
        GibddFineDetailsView_HowAppealFines = 2131232243,
        GibddFineDetailsView_HowAppealGibddFines = 2131232224,
        GibddFineDetailsView_PaymentDisclaimer = 2131232247,
        GibddFineDetails_IsImpossibleToPay = 2131232387,
        GibddFineDetails_IsImpossibleToPayServiceUnavailable = 2131232388,
        GibddFineDetails_IsRequisitesIsNotCorrect = 2131232389,
        GibddFineDetails_IsRequisitesIsNotCorrectEror_001 = 2131232391,
        GibddFineDetails_IsRequisitesIsNotCorrectError_001 = 2131232390,
        GibddFineFetailGisGmpDownBannerText = 2131232423,
        GibddFineTitle = 2131232273,
        GibddFineViolationReason_OffenseClause = 2131232248,
        GibddFines = 2131231117,
        GibddFinesEmptyMessage = 2131231322,
        GibddFinesEmptyResults = 2131231462,
        GibddFinesForPaidEmptyMessage = 2131231605,
        GibddFinesPaidEmptyMessape = 2131231606,
        GibddFinesRequest_CarListName = 2131231246,
        GibddFinesRequest_EqualSorFormat = 2131231624,
        GibddFinesRequest_RegCert = 2131231247,
        GibddFinesRequest_ValidAlert1 = 2131231370,
        GibddInfoDelayAlert = 2131232635,
        GibddInformerDebt = 2131231676,
        GibddInformerOk = 2131231677,
        GibddLinkedJudcialDebtNoFk = 2131232000,
        GibddLinkedJudcialDebtNoFk_Droid = 2131232001,
        GibddLinkedJudcialDebtWhy = 2131232002,
        GibddLinkedJudicialDebtExist = 2131232003,
        GibddLinkedJudicialDebtExist2 = 2131232005,
        GibddLinkedJudicialDebtOpen = 2131232004,
        Gibdd_AllFines = 2131232290,
        Gibdd_AppelToGibdd = 2131232294,
        Gibdd_Autofines = 2131232271,
        Gibdd_AutofinesInformer = 2131232272,
        Gibdd_Grouping = 2131232274,
        Gibdd_GroupingAuto = 2131232275,
        Gibdd_GroupingWithout = 2131232277,
        Gibdd_PaymentRejectedRepeat = 2131232295,
        Gibdd_Regional = 2131232270,
        Gibdd_ViewPayment = 2131232296,
        GisGmpDisabledError = 2131232628,
        Given_f = 2131231667,
        Given_m = 2131231665,
        Given_n = 2131231666,
        GlobalNotificationsDisabled = 2131232197,
        GoTo = 2131231759,
        GoToOptions = 2131231481,
        GosAndStsNumber = 2131232228,
        Gosuslugi = 2131230818,
        GosuslugiDescription = 2131230819,
        GosuslugiHelp = 2131232386,
        GovMail = 2131230820,
        GovPost = 2131230948,
        GroupingByDocument = 2131232630,
        GroupingByDocyment = 2131232276,
        HaveDraft = 2131231029,
        HaveDraftDialog = 2131231030,
        Hello = 2131230795,
        Help = 2131230922,
        Hide = 2131231044,
        HideAllOrderStatuses = 2131231048,
        HideHistoryEvents = 2131230996,
        History = 2131230896,
        HowAddSocialNetwork = 2131232637,
        HowGetService = 2131231086,
        HowToReachPoint = 2131231244,
        IfUInRussia = 2131230821,
        IfUNotInRussia = 2131230822,
        InProcess = 2131231032,
        InProgress = 2131231007,
        InWork = 2131230942,
        InWorkEmptyMessage = 2131231623,
        InfoInnEdit = 2131231654,
        InfoLabelForeign = 2131230971,
        InfoLabelGender = 2131230969,
        InfoLabelIssuedBy = 2131230970,
        Infomat = 2131230972,
        Information = 2131230985,
        InformationBlock_InputInn_Header = 2131231632,
        InformationBlock_InputInn_Text = 2131231633;
    }

    public static final class drawable {
        public static int abc_ab_share_pack_mtrl_alpha = 2130837504;
        public static int abc_action_bar_item_background_material = 2130837505;
        public static int abc_btn_borderless_material = 2130837506;
        public static int abc_btn_check_material = 2130837507;
        public static int abc_btn_check_to_on_mtrl_000 = 2130837508;
        public static int abc_btn_check_to_on_mtrl_015 = 2130837509;
        public static int abc_btn_colored_material = 2130837510;
        public static int abc_btn_default_mtrl_shape = 2130837511;
        public static int abc_btn_radio_material = 2130837512;
        public static int abc_btn_radio_to_on_mtrl_000 = 2130837513;
        public static int abc_btn_radio_to_on_mtrl_015 = 2130837514;
        public static int abc_btn_switch_to_on_mtrl_00001 = 2130837515;
        public static int abc_btn_switch_to_on_mtrl_00012 = 2130837516;
        public static int abc_cab_background_internal_bg = 2130837517;
        public static int abc_cab_background_top_material = 2130837518;
        public static int abc_cab_background_top_mtrl_alpha = 2130837519;
        public static int abc_control_background_material = 2130837520;
        public static int abc_dialog_material_background = 2130837521;
        public static int abc_edit_text_material = 2130837522;
        public static int abc_ic_ab_back_material = 2130837523;
        public static int abc_ic_arrow_drop_right_black_24dp = 2130837524;
        public static int abc_ic_clear_material = 2130837525;
        public static int abc_ic_commit_search_api_mtrl_alpha = 2130837526;
        public static int abc_ic_go_search_api_material = 2130837527;
        public static int abc_ic_menu_copy_mtrl_am_alpha = 2130837528;
        public static int abc_ic_menu_cut_mtrl_alpha = 2130837529;
        public static int abc_ic_menu_overflow_material = 2130837530;
        public static int abc_ic_menu_paste_mtrl_am_alpha = 2130837531;
        public static int abc_ic_menu_selectall_mtrl_alpha = 2130837532;
        public static int abc_ic_menu_share_mtrl_alpha = 2130837533;
        public static int abc_ic_search_api_material = 2130837534;
        public static int abc_ic_star_black_16dp = 2130837535;
        public static int abc_ic_star_black_36dp = 2130837536;
        public static int abc_ic_star_black_48dp = 2130837537;
        public static int abc_ic_star_half_black_16dp = 2130837538;
        public static int abc_ic_star_half_black_36dp = 2130837539;
        public static int abc_ic_star_half_black_48dp = 2130837540;
        public static int abc_ic_voice_search_api_material = 2130837541;
        public static int abc_item_background_holo_dark = 2130837542;
        public static int abc_item_background_holo_light = 2130837543;
        public static int abc_list_divider_mtrl_alpha = 2130837544;
        public static int abc_list_focused_holo = 2130837545;
        public static int abc_list_longpressed_holo = 2130837546;
        public static int abc_list_pressed_holo_dark = 2130837547;
        public static int abc_list_pressed_holo_light = 2130837548;
        public static int abc_list_selector_background_transition_holo_dark = 2130837549;
        public static int abc_list_selector_background_transition_holo_light = 2130837550;
        public static int abc_list_selector_disabled_holo_dark = 2130837551;
        public static int abc_list_selector_disabled_holo_light = 2130837552;
        public static int abc_list_selector_holo_dark = 2130837553;
        public static int abc_list_selector_holo_light = 2130837554;
        public static int abc_menu_hardkey_panel_mtrl_mult = 2130837555;
        public static int abc_popup_background_mtrl_mult = 2130837556;
        public static int abc_ratingbar_indicator_material = 2130837557;
        public static int abc_ratingbar_material = 2130837558;
        public static int abc_ratingbar_small_material = 2130837559;
        public static int abc_scrubber_control_off_mtrl_alpha = 2130837560;
        public static int abc_scrubber_control_to_pressed_mtrl_000 = 2130837561;
        public static int abc_scrubber_control_to_pressed_mtrl_005 = 2130837562;
        public static int abc_scrubber_primary_mtrl_alpha = 2130837563;
        public static int abc_scrubber_track_mtrl_alpha = 2130837564;
        public static int abc_seekbar_thumb_material = 2130837565;
        public static int abc_seekbar_tick_mark_material = 2130837566;
        public static int abc_seekbar_track_material = 2130837567;
        public static int abc_spinner_mtrl_am_alpha = 2130837568;
        public static int abc_spinner_textfield_background_material = 2130837569;
        public static int abc_switch_thumb_material = 2130837570;
        public static int abc_switch_track_mtrl_alpha = 2130837571;
        public static int abc_tab_indicator_material = 2130837572;
        public static int abc_tab_indicator_mtrl_alpha = 2130837573;
        public static int abc_text_cursor_material = 2130837574;
        public static int abc_text_select_handle_left_mtrl_dark = 2130837575;
        public static int abc_text_select_handle_left_mtrl_light = 2130837576;
        public static int abc_text_select_handle_middle_mtrl_dark = 2130837577;
        public static int abc_text_select_handle_middle_mtrl_light = 2130837578;
        public static int abc_text_select_handle_right_mtrl_dark = 2130837579;
        public static int abc_text_select_handle_right_mtrl_light = 2130837580;
        public static int abc_textfield_activated_mtrl_alpha = 2130837581;
        public static int abc_textfield_default_mtrl_alpha = 2130837582;
        public static int abc_textfield_search_activated_mtrl_alpha = 2130837583;
        public static int abc_textfield_search_default_mtrl_alpha = 2130837584;
        public static int abc_textfield_search_material = 2130837585;
        public static int abc_vector_test = 2130837586;
        public static int accept_blue = 2130837587;
        public static int action_bar_logo_padded = 2130837588;
        public static int alpha_gradient_bgr = 2130837589;
        public static int alpha_gradient_blue_bgr = 2130837590;
        public static int android_pay = 2130837591;
        public static int apptheme_btn_check_holo_light = 2130837592;
        public static int apptheme_btn_check_off_disabled_focused_holo_light = 2130837593;
        public static int apptheme_btn_check_off_disabled_holo_light = 2130837594;
        public static int apptheme_btn_check_off_focused_holo_light = 2130837595;
        public static int apptheme_btn_check_off_holo_light = 2130837596;
        public static int apptheme_btn_check_off_pressed_holo_light = 2130837597;
        public static int apptheme_btn_check_on_disabled_focused_holo_light = 2130837598;
        public static int apptheme_btn_check_on_disabled_holo_light = 2130837599;
        public static int apptheme_btn_check_on_focused_holo_light = 2130837600;
        public static int apptheme_btn_check_on_holo_light = 2130837601;
        public static int apptheme_btn_check_on_pressed_holo_light = 2130837602;
        public static int arrow = 2130837603;
        public static int arrow_grey = 2130837604;
        public static int arrow_right = 2130837605;
        public static int arrow_white = 2130837606;
        public static int attach_add = 2130837607;
        public static int attach_warning = 2130837608;
        public static int authbuttonstextcolor = 2130837609;
        public static int auto = 2130837610;
        public static int avatar_overlay = 2130837611;
        public static int avd_hide_password = 2130837612;
        public static int avd_hide_password_1 = 2130838216;
        public static int avd_hide_password_2 = 2130838217;
        public static int avd_hide_password_3 = 2130838218;
        public static int avd_show_password = 2130837613;
        public static int avd_show_password_1 = 2130838219;
        public static int avd_show_password_2 = 2130838220;
        public static int avd_show_password_3 = 2130838221;
        public static int backgroundforpincodelayout = 2130837614;
        public static int backspace_pincode = 2130837615;
        public static int badge_count = 2130837616;
        public static int badge_count_dashboard = 2130837617;
        public static int badge_value_feed = 2130837618;
        public static int badge_value_menu = 2130837619;
        public static int badge_value_order = 2130837620;
        public static int banner1 = 2130837621;
        public static int banner3 = 2130837622;
        public static int banner5 = 2130837623;
        public static int banner7 = 2130837624;
        public static int banner8 = 2130837625;
        public static int banner9 = 2130837626;
        public static int banner_attention_grey = 2130837627;
        public static int banner_back = 2130837628;
        public static int banner_bg = 2130837629;
        public static int banner_bg_profil = 2130837630;
        public static int banner_connection_quality = 2130837631;
        public static int banner_discl_error = 2130837632;
        public static int banner_discl_info = 2130837633;
        public static int banner_discl_warn = 2130837634;
        public static int banner_location = 2130837635;
        public static int banner_notification = 2130837636;
        public static int banner_payment = 2130837637;
        public static int banner_speed = 2130837638;
        public static int banner_verificate = 2130837639;
        public static int barcode_angle = 2130837640;
        public static int bc_act_number_tip = 2130837641;
        public static int bc_number_tip = 2130837642;
        public static int bc_series_tip = 2130837643;
        public static int beeline = 2130837644;
        public static int bg_main_blue = 2130837645;
        public static int bg_pop_up_rate = 2130837646;
        public static int bg_pop_up_review = 2130837647;
        public static int bg_pop_up_store = 2130837648;
        public static int bg_region_banner = 2130837649;
        public static int bg_support_incoming_msg = 2130837650;
        public static int bg_support_sended_msg = 2130837651;
        public static int bg_tutorial1 = 2130837652;
        public static int bg_tutorial2 = 2130837653;
        public static int bg_tutorial3 = 2130837654;
        public static int bg_tutorial4 = 2130837655;
        public static int bg_tz = 2130837656;
        public static int blocked = 2130837657;
        public static int blue_letter = 2130837658;
        public static int blue_pin = 2130837659;
        public static int bluebutton = 2130837660;
        public static int border_banner_elections = 2130837661;
        public static int border_qr_code_image = 2130837662;
        public static int bottomlinedark = 2130837663;
        public static int bottomlinegray = 2130837664;
        public static int btm_line = 2130837665;
        public static int btn_checkbox_list_check = 2130837666;
        public static int btn_checkbox_list_empty = 2130837667;
        public static int btn_close = 2130837668;
        public static int btn_delete_red = 2130837669;
        public static int btn_facebook = 2130837670;
        public static int btn_gray_outline_thin = 2130837671;
        public static int btn_gray_outline_thin_pressed = 2130837672;
        public static int btn_rounded_gray_white_thin = 2130837673;
        public static int btn_shape_fgisdo = 2130837674;
        public static int btn_shape_fgisdo_white = 2130837675;
        public static int buttonrepeatbackground = 2130837676;
        public static int check = 2130837677;
        public static int circle_blue_button = 2130837678;
        public static int clip_1 = 2130837679;
        public static int clip_2 = 2130837680;
        public static int close_banner = 2130837681;
        public static int common_full_open_on_phone = 2130837682;
        public static int common_google_signin_btn_icon_dark = 2130837683;
        public static int common_google_signin_btn_icon_dark_focused = 2130837684;
        public static int common_google_signin_btn_icon_dark_normal = 2130837685;
        public static int common_google_signin_btn_icon_dark_normal_background = 2130837686;
        public static int common_google_signin_btn_icon_disabled = 2130837687;
        public static int common_google_signin_btn_icon_light = 2130837688;
        public static int common_google_signin_btn_icon_light_focused = 2130837689;
        public static int common_google_signin_btn_icon_light_normal = 2130837690;
        public static int common_google_signin_btn_icon_light_normal_background = 2130837691;
        public static int common_google_signin_btn_text_dark = 2130837692;
        public static int common_google_signin_btn_text_dark_focused = 2130837693;
        public static int common_google_signin_btn_text_dark_normal = 2130837694;
        public static int common_google_signin_btn_text_dark_normal_background = 2130837695;
        public static int common_google_signin_btn_text_disabled = 2130837696;
        public static int common_google_signin_btn_text_light = 2130837697;
        public static int common_google_signin_btn_text_light_focused = 2130837698;
        public static int common_google_signin_btn_text_light_normal = 2130837699;
        public static int common_google_signin_btn_text_light_normal_background = 2130837700;
        public static int dashboard_accept = 2130837701;
        public static int dashboard_account = 2130837702;
        public static int dashboard_blue_letter = 2130837703;
        public static int dashboard_decline = 2130837704;
        public static int dashboard_divider = 2130837705;
        public static int dashboard_flag = 2130837706;
        public static int dashboard_fns = 2130837707;
        public static int dashboard_fssp = 2130837708;
        public static int dashboard_gibdd = 2130837709;
        public static int dashboard_green_letter = 2130837710;
        public static int dashboard_order = 2130837711;
        public static int dashboard_reply = 2130837712;
        public static int dashboard_state_duty = 2130837713;
        public static int dashboard_wait = 2130837714;
        public static int debt_bg_spinner = 2130837715;
        public static int debt_border_spinner = 2130837716;
        public static int default_divider = 2130837717;
        public static int design_bottom_navigation_item_background = 2130837718;
        public static int design_fab_background = 2130837719;
        public static int design_ic_visibility = 2130837720;
        public static int design_ic_visibility_off = 2130837721;
        public static int design_password_eye = 2130837722;
        public static int design_snackbar_background = 2130837723;
        public static int drive = 2130837724;
        public static int dropdown_list = 2130837725;
        public static int dropdown_textview_normal = 2130837726;
        public static int dropdown_textview_pressed = 2130837727;
        public static int empty = 2130837728;
        public static int empty_card = 2130837729;
        public static int empty_star = 2130837730;
        public static int exit_icon = 2130837731;
        public static int expandable_check_box = 2130837732;
        public static int feed_bg_spinner = 2130837733;
        public static int feed_border_spinner = 2130837734;
        public static int feedoptions_checkbox_selector = 2130837735;
        public static int female_radiobutton_selector = 2130837736;
        public static int file = 2130837737;
        public static int finger_scanner = 2130837738;
        public static int flash_off = 2130837739;
        public static int flash_on = 2130837740;
        public static int full_star = 2130837741;
        public static int googleg_disabled_color_18 = 2130837742;
        public static int googleg_standard_color_18 = 2130837743;
        public static int gospochta = 2130837744;
        public static int graybutton = 2130837745;
        public static int graybuttontextcolorstates = 2130837746;
        public static int grayroundrectangle = 2130837747;
        public static int green_letter = 2130837748;
        public static int green_question = 2130837749;
        public static int green_ruble = 2130837750;
        public static int green_ruble_small = 2130837751;
        public static int grey_arrow = 2130837752;
        public static int grey_icon = 2130837753;
        public static int grey_icon_1 = 2130837754;
        public static int grey_icon_positive = 2130837755;
        public static int grey_pin = 2130837756;
        public static int grouped_background_selector = 2130837757;
        public static int happypelmen = 2130837758;
        public static int holmes = 2130837759;
        public static int hyperlinkbutton = 2130837760;
        public static int hyperlinkbuttontextcolorstates = 2130837761;
        public static int hyperlinkgraybuttontextcolorstates = 2130837762;
        public static int hyperlinkwhitebuttontextcolorstates = 2130837763;
        public static int ic_accept = 2130837764;
        public static int ic_action_more_vert = 2130837765;
        public static int ic_add = 2130837766;
        public static int ic_address_profil = 2130837767;
        public static int ic_address_profile = 2130837768;
        public static int ic_approved = 2130837769;
        public static int ic_arrow_back = 2130837770;
        public static int ic_arrow_filter = 2130837771;
        public static int ic_arrow_profil = 2130837772;
        public static int ic_arrow_restore = 2130837773;
        public static int ic_attachment_doc = 2130837774;
        public static int ic_attachment_image = 2130837775;
        public static int ic_autoreg = 2130837776;
        public static int ic_baby_informer = 2130837777;
        public static int ic_banner_boy = 2130837778;
        public static int ic_banner_car = 2130837779;
        public static int ic_banner_connection = 2130837780;
        public static int ic_banner_girl = 2130837781;
        public static int ic_banner_grey = 2130837782;
        public static int ic_banner_grey_man = 2130837783;
        public static int ic_banner_hourglass = 2130837784;
        public static int ic_banner_info = 2130837785;
        public static int ic_banner_list = 2130837786;
        public static int ic_banner_loud = 2130837787;
        public static int ic_banner_money = 2130837788;
        public static int ic_banner_monitor = 2130837789;
        public static int ic_banner_question = 2130837790;
        public static int ic_banner_ring = 2130837791;
        public static int ic_banner_speed = 2130837792;
        public static int ic_banner_wheel = 2130837793;
        public static int ic_bear_toy = 2130837794;
        public static int ic_bg_about = 2130837795;
        public static int ic_bio_key = 2130837796;
        public static int ic_bio_not_verified = 2130837797;
        public static int ic_bio_not_verified_small = 2130837798;
        public static int ic_bio_verified = 2130837799;
        public static int ic_bio_verified_small = 2130837800;
        public static int ic_birth_certificate = 2130837801;
        public static int ic_blue_arrow = 2130837802;
        public static int ic_blue_pin = 2130837803;
        public static int ic_boy = 2130837804;
        public static int ic_calendar_banner = 2130837805;
        public static int ic_car_add = 2130837806;
        public static int ic_car_delete = 2130837807;
        public static int ic_car_profil = 2130837808;
        public static int ic_car_reg_inf = 2130837809;
        public static int ic_card_profil = 2130837810;
        public static int ic_checkbox_checked = 2130837811;
        public static int ic_checkbox_unchecked = 2130837812;
        public static int ic_close_light = 2130837813;
        public static int ic_consents_accept = 2130837814;
        public static int ic_consents_profil = 2130837815;
        public static int ic_consents_revoke = 2130837816;
        public static int ic_debt_banner_car = 2130837817;
        public static int ic_default_category = 2130837818;
        public static int ic_del = 2130837819;
        public static int ic_del_attach = 2130837820;
        public static int ic_disclamer_err = 2130837821;
        public static int ic_disclamer_info = 2130837822;
        public static int ic_disclamer_warn = 2130837823;
        public static int ic_down_arrow = 2130837824;
        public static int ic_dropdown_triangle = 2130837825;
        public static int ic_duty_sale_tip = 2130837826;
        public static int ic_empty_catalog = 2130837827;
        public static int ic_empty_orders = 2130837828;
        public static int ic_empty_payments = 2130837829;
        public static int ic_errorstatus = 2130837830;
        public static int ic_feed_arrow_filter = 2130837831;
        public static int ic_feed_unread = 2130837832;
        public static int ic_female = 2130837833;
        public static int ic_female_blue = 2130837834;
        public static int ic_female_gray = 2130837835;
        public static int ic_file_default = 2130837836;
        public static int ic_file_doc = 2130837837;
        public static int ic_file_jpg = 2130837838;
        public static int ic_file_pdf = 2130837839;
        public static int ic_file_png = 2130837840;
        public static int ic_file_rtf = 2130837841;
        public static int ic_file_txt = 2130837842;
        public static int ic_file_xml = 2130837843;
        public static int ic_finger = 2130837844;
        public static int ic_finger_accept = 2130837845;
        public static int ic_finger_error = 2130837846;
        public static int ic_finger_fingerprint = 2130837847;
        public static int ic_finger_pressed = 2130837848;
        public static int ic_fio_match_banner = 2130837849;
        public static int ic_folder_black = 2130837850;
        public static int ic_foreign_passport = 2130837851;
        public static int ic_geolocation_off = 2130837852;
        public static int ic_geolocation_on = 2130837853;
        public static int ic_gerb_about = 2130837854;
        public static int ic_gibdd_sale_tip = 2130837855;
        public static int ic_gos_logo = 2130837856;
        public static int ic_grey_plus = 2130837857;
        public static int ic_hamburger = 2130837858;
        public static int ic_info = 2130837859;
        public static int ic_info_profil = 2130837860;
        public static int ic_inn_profil = 2130837861;
        public static int ic_kids = 2130837862;
        public static int ic_law = 2130837863;
        public static int ic_license_profil = 2130837864;
        public static int ic_list = 2130837865;
        public static int ic_location_pelmenman = 2130837866;
        public static int ic_logo_banner = 2130837867;
        public static int ic_logo_login = 2130837868;
    }

    public static final class id {
        public static int vehicleAddButton = 2131624400;
        public static int vehicleAddImage = 2131624401;
        public static int vehicleDeleteImage = 2131624394;
        public static int vehicleName = 2131624395;
        public static int vehicleRegNumber = 2131624397;
        public static int vehicleSorTipExpander = 2131624399;
        public static int vehicleSorTipImage = 2131624398;
        public static int vehicleSts = 2131624396;
        public static int vehicleVyTipExpander = 2131624957;
        public static int vehicleVyTipImage = 2131624962;
        public static int vehicle_item = 2131624484;
        public static int vehiclesContainer = 2131625402;
        public static int vehicles_recycler_view = 2131625403;
        public static int verificationDebtsText = 2131624366;
        public static int verify_blocked_dialog = 2131625404;
        public static int vertical = 2131624051;
        public static int vidnalogTextView = 2131625358;
        public static int view = 2131624654;
        public static int view_offset_helper = 2131623958;
        public static int view_pager = 2131624681;
        public static int violationDateLL = 2131625007;
        public static int violationPlaceTextView = 2131625033;
        public static int violationPlaceView = 2131625032;
        public static int violationReasonTextView = 2131625006;
        public static int violation_block = 2131625004;
        public static int visible = 2131625422;
        public static int vkImage = 2131625290;
        public static int vkInfo = 2131625291;
        public static int vkTitle = 2131625289;
        public static int webHeaderTextView = 2131624262;
        public static int webSiteView = 2131624249;
        public static int webValueTextView = 2131624263;
        public static int webView = 2131624261;
        public static int websiteHeaderTextView = 2131624250;
        public static int websiteValueTextView = 2131624251;
        public static int webview = 2131624576;
        public static int whiteSpace = 2131625068;
        public static int white_button = 2131624782;
        public static int white_space = 2131624991;
        public static int wide = 2131623976;
        public static int withText = 2131624009;
        public static int wrap = 2131624039;
        public static int wrap_content = 2131623995;
        public static int write_support = 2131624198;
        public static int write_support1 = 2131624201;
        public static int write_support2 = 2131624202;
        public static int write_support_btn = 2131625420;
        public static int write_to_support_frame = 2131625277;
        public static int yesFingerprint = 2131624163;
        public static int zipEdit = 2131624614;
        public static int zipEditLayout = 2131624613;
    }

    public static final class bool {
        public static int abc_action_bar_embed_tabs = 2131296258;
        public static int abc_allow_stacked_button_bar = 2131296259;
        public static int abc_config_actionMenuItemAllCaps = 2131296260;
        public static int abc_config_closeDialogWhenTouchOutside = 2131296261;
        public static int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131296262;
        public static int default_circle_indicator_centered = 2131296263;
        public static int default_circle_indicator_snap = 2131296264;
        public static int default_title_indicator_selected_bold = 2131296265;
        public static int isLandscape = 2131296257;
        public static int isTablet = 2131296256;
    }

    public static final class color {
        public static int abc_background_cache_hint_selector_material_dark = 2131427521;
        public static int abc_background_cache_hint_selector_material_light = 2131427522;
        public static int abc_btn_colored_borderless_text_material = 2131427523;
        public static int abc_btn_colored_text_material = 2131427524;
        public static int abc_color_highlight_material = 2131427525;
        public static int abc_hint_foreground_material_dark = 2131427526;
        public static int abc_hint_foreground_material_light = 2131427527;
        public static int abc_input_method_navigation_guard = 2131427340;
        public static int abc_primary_text_disable_only_material_dark = 2131427528;
        public static int abc_primary_text_disable_only_material_light = 2131427529;
        public static int abc_primary_text_material_dark = 2131427530;
        public static int abc_primary_text_material_light = 2131427531;
        public static int abc_search_url_text = 2131427532;
        public static int abc_search_url_text_normal = 2131427341;
        public static int abc_search_url_text_pressed = 2131427342;
        public static int abc_search_url_text_selected = 2131427343;
        public static int abc_secondary_text_material_dark = 2131427533;
        public static int abc_secondary_text_material_light = 2131427534;
        public static int abc_tint_btn_checkable = 2131427535;
        public static int abc_tint_default = 2131427536;
        public static int abc_tint_edittext = 2131427537;
        public static int abc_tint_seek_thumb = 2131427538;
        public static int abc_tint_spinner = 2131427539;
        public static int abc_tint_switch_track = 2131427540;
        public static int accent_material_dark = 2131427344;
        public static int accent_material_light = 2131427345;
        public static int action_bar = 2131427457;
        public static int action_view_text_color = 2131427541;
        public static int apptheme_color = 2131427483;
        public static int background_floating_material_dark = 2131427346;
        public static int background_floating_material_light = 2131427347;
        public static int background_material_dark = 2131427348;
        public static int background_material_light = 2131427349;
        public static int badge_feed_color = 2131427516;
        public static int black = 2131427460;
        public static int black_p50 = 2131427411;
        public static int blue = 2131427461;
        public static int blue_button_color = 2131427542;
        public static int blue_text_button = 2131427543;
        public static int blue_text_color = 2131427544;
        public static int bool_textcolor = 2131427545;
        public static int bright_foreground_disabled_material_dark = 2131427350;
        public static int bright_foreground_disabled_material_light = 2131427351;
        public static int bright_foreground_inverse_material_dark = 2131427352;
        public static int bright_foreground_inverse_material_light = 2131427353;
        public static int bright_foreground_material_dark = 2131427354;
        public static int bright_foreground_material_light = 2131427355;
        public static int btn_blue = 2131427437;
        public static int btn_blue_disabled = 2131427439;
        public static int btn_blue_pressed = 2131427438;
        public static int btn_enabled_text_color = 2131427436;
        public static int btn_gray = 2131427440;
        public static int btn_gray_pressed = 2131427441;
        public static int btn_white_pressed = 2131427442;
        public static int button_material_dark = 2131427356;
        public static int button_material_light = 2131427357;
        public static int cardview_dark_background = 2131427336;
        public static int cardview_light_background = 2131427337;
        public static int cardview_shadow_end_color = 2131427338;
        public static int cardview_shadow_start_color = 2131427339;
        public static int circle_text_color_blue_button = 2131427546;
        public static int common_google_signin_btn_text_dark = 2131427547;
        public static int common_google_signin_btn_text_dark_default = 2131427328;
        public static int common_google_signin_btn_text_dark_disabled = 2131427329;
        public static int common_google_signin_btn_text_dark_focused = 2131427330;
        public static int common_google_signin_btn_text_dark_pressed = 2131427331;
        public static int common_google_signin_btn_text_light = 2131427548;
        public static int common_google_signin_btn_text_light_default = 2131427332;
        public static int common_google_signin_btn_text_light_disabled = 2131427333;
        public static int common_google_signin_btn_text_light_focused = 2131427334;
        public static int common_google_signin_btn_text_light_pressed = 2131427335;
        public static int common_google_signin_btn_tint = 2131427549;
        public static int custom_tab_text_color = 2131427550;
        public static int dark_gray = 2131427463;
        public static int dashboard_informer_blue = 2131427455;
        public static int dashboard_informer_bluegray = 2131427454;
        public static int dashboard_informer_red = 2131427456;
        public static int default_circle_indicator_fill_color = 2131427469;
        public static int default_circle_indicator_page_color = 2131427470;
        public static int default_circle_indicator_stroke_color = 2131427471;
        public static int default_title_indicator_footer_color = 2131427472;
        public static int default_title_indicator_selected_color = 2131427473;
        public static int default_title_indicator_text_color = 2131427474;
        public static int design_bottom_navigation_shadow_color = 2131427400;
        public static int design_error = 2131427551;
        public static int design_fab_shadow_end_color = 2131427401;
        public static int design_fab_shadow_mid_color = 2131427402;
        public static int design_fab_shadow_start_color = 2131427403;
        public static int design_fab_stroke_end_inner_color = 2131427404;
        public static int design_fab_stroke_end_outer_color = 2131427405;
        public static int design_fab_stroke_top_inner_color = 2131427406;
        public static int design_fab_stroke_top_outer_color = 2131427407;
        public static int design_snackbar_background_color = 2131427408;
        public static int design_tint_password_toggle = 2131427552;
        public static int dim_foreground_disabled_material_dark = 2131427358;
        public static int dim_foreground_disabled_material_light = 2131427359;
        public static int dim_foreground_material_dark = 2131427360;
        public static int dim_foreground_material_light = 2131427361;
        public static int dimmed_black = 2131427451;
        public static int dimmed_white = 2131427452;
        public static int error_color_material = 2131427362;
        public static int first_usage_tutorial_gu_white_opacity = 2131427416;
        public static int fl_badge_color = 2131427512;
        public static int fl_banner_blue = 2131427488;
        public static int fl_black = 2131427503;
        public static int fl_blue = 2131427484;
        public static int fl_blue2 = 2131427508;
        public static int fl_blue_gray = 2131427494;
        public static int fl_bright_blue = 2131427490;
        public static int fl_dark_blue = 2131427489;
        public static int fl_dark_blue_gray = 2131427495;
        public static int fl_dark_bright_blue = 2131427491;
        public static int fl_dark_gray = 2131427504;
        public static int fl_dark_light_blue_gray = 2131427493;
        public static int fl_dark_red_pink = 2131427497;
        public static int fl_dark_turquoise = 2131427499;
        public static int fl_dark_turquoise_sale = 2131427500;
        public static int fl_dashboard_background = 2131427487;
        public static int fl_dividercolor = 2131427485;
        public static int fl_empty_bullet_indicator = 2131427513;
        public static int fl_geolocation_banner_grey = 2131427517;
        public static int fl_gray = 2131427505;
        public static int fl_green = 2131427507;
        public static int fl_heavenly = 2131427502;
        public static int fl_light_blue_gray = 2131427492;
        public static int fl_light_gray = 2131427509;
        public static int fl_marsh = 2131427501;
        public static int fl_orange = 2131427514;
        public static int fl_red = 2131427506;
        public static int fl_red_pink = 2131427496;
        public static int fl_sea = 2131427515;
        public static int fl_sky_color = 2131427519;
        public static int fl_super_light_gray = 2131427486;
        public static int fl_transparent_dark_gray = 2131427510;
        public static int fl_transparent_gray = 2131427511;
        public static int fl_turquoise = 2131427498;
        public static int foreground_material_dark = 2131427363;
        public static int foreground_material_light = 2131427364;
        public static int gray = 2131427459;
        public static int gu_barcodegray = 2131427428;
        public static int gu_black = 2131427443;
        public static int gu_blue = 2131427413;
        public static int gu_blue_smoke = 2131427449;
        public static int gu_breeze = 2131427448;
        public static int gu_dark_blue = 2131427446;
        public static int gu_dark_gray = 2131427444;
        public static int gu_department_color = 2131427462;
        public static int gu_divider_line_color = 2131427424;
        public static int gu_gibdd_sale_green = 2131427468;
        public static int gu_gibdd_sale_red = 2131427467;
        public static int gu_gray = 2131427412;
        public static int gu_green = 2131427419;
        public static int gu_light_blue = 2131427445;
        public static int gu_light_blue2 = 2131427447;
        public static int gu_light_gray = 2131427418;
        public static int gu_ll_gray = 2131427425;
        public static int gu_login_footer_bg = 2131427423;
        public static int gu_magenta = 2131427420;
        public static int gu_maline = 2131427422;
        public static int gu_red = 2131427417;
        public static int gu_trans = 2131427426;
        public static int gu_transparent = 2131427427;
        public static int gu_white = 2131427414;
        public static int gu_white_opacity = 2131427415;
        public static int gu_yellow = 2131427421;
        public static int highlighted_text_material_dark = 2131427365;
        public static int highlighted_text_material_light = 2131427366;
        public static int light_blue = 2131427465;
        public static int light_blue_button_color = 2131427553;
        public static int light_gray = 2131427464;
        public static int light_gray2 = 2131427466;
        public static int material_blue_grey_800 = 2131427367;
        public static int material_blue_grey_900 = 2131427368;
        public static int material_blue_grey_950 = 2131427369;
        public static int material_deep_teal_200 = 2131427370;
        public static int material_deep_teal_500 = 2131427371;
        public static int material_grey_100 = 2131427372;
        public static int material_grey_300 = 2131427373;
        public static int material_grey_50 = 2131427374;
        public static int material_grey_600 = 2131427375;
        public static int material_grey_800 = 2131427376;
        public static int material_grey_850 = 2131427377;
        public static int material_grey_900 = 2131427378;
        public static int not_white = 2131427453;
        public static int notification_action_color_filter = 2131427409;
        public static int notification_icon_bg_color = 2131427410;
        public static int notification_material_background_media_default_color = 2131427399;
        public static int orders_blue_color = 2131427518;
        public static int pb_ll_green = 2131427520;
        public static int primary_dark_material_dark = 2131427379;
        public static int primary_dark_material_light = 2131427380;
        public static int primary_material_dark = 2131427381;
        public static int primary_material_light = 2131427382;
        public static int primary_text_default_material_dark = 2131427383;
        public static int primary_text_default_material_light = 2131427384;
        public static int primary_text_disabled_material_dark = 2131427385;
        public static int primary_text_disabled_material_light = 2131427386;
        public static int proceed_btn_text_color = 2131427554;
        public static int progress_bar_gray = 2131427430;
        public static int regular_gray_text_color = 2131427555;
        public static int regular_item_menu_bgr = 2131427432;
        public static int regular_item_menu_bgr_new = 2131427435;
        public static int ripple_material_dark = 2131427387;
        public static int ripple_material_light = 2131427388;
        public static int secondary_text_default_material_dark = 2131427389;
        public static int secondary_text_default_material_light = 2131427390;
        public static int secondary_text_disabled_material_dark = 2131427391;
        public static int secondary_text_disabled_material_light = 2131427392;
        public static int selected_item_bgr = 2131427429;
        public static int selected_item_menu_bgr = 2131427431;
        public static int selected_item_menu_bgr_blue = 2131427433;
        public static int selected_item_menu_bgr_new = 2131427434;
        public static int selector_cq_text_color = 2131427556;
        public static int switch_thumb_disabled_material_dark = 2131427393;
        public static int switch_thumb_disabled_material_light = 2131427394;
        public static int switch_thumb_material_dark = 2131427557;
        public static int switch_thumb_material_light = 2131427558;
        public static int switch_thumb_normal_material_dark = 2131427395;
        public static int switch_thumb_normal_material_light = 2131427396;
        public static int tooltip_background_dark = 2131427397;
        public static int tooltip_background_light = 2131427398;
        public static int transparent = 2131427450;
        public static int vpi__background_holo_dark = 2131427475;
        public static int vpi__background_holo_light = 2131427476;
        public static int vpi__bright_foreground_disabled_holo_dark = 2131427479;
        public static int vpi__bright_foreground_disabled_holo_light = 2131427480;
        public static int vpi__bright_foreground_holo_dark = 2131427477;
        public static int vpi__bright_foreground_holo_light = 2131427478;
        public static int vpi__bright_foreground_inverse_holo_dark = 2131427481;
        public static int vpi__bright_foreground_inverse_holo_light = 2131427482;
        public static int vpi__dark_theme = 2131427559;
        public static int vpi__light_theme = 2131427560;
        public static int white = 2131427458;
        public static int white_btn_text_color = 2131427561;
        public static int white_gray_text_color = 2131427562;
        public static int white_linked_text = 2131427563;
    }

    public static final class attr {
        public static int CanEdit = 2130772445;
        public static int Fontname = 2130772444;
        public static int GroupItemTemplate = 2130772448;
        public static int MvxBind = 2130772421;
        public static int MvxDropDownItemTemplate = 2130772425;
        public static int MvxGroupItemTemplate = 2130772426;
        public static int MvxItemTemplate = 2130772424;
        public static int MvxLang = 2130772422;
        public static int MvxSource = 2130772427;
        public static int MvxTemplate = 2130772423;
        public static int MvxTemplateSelector = 2130772420;
        public static int actionBarDivider = 2130772093;
        public static int actionBarItemBackground = 2130772094;
        public static int actionBarPopupTheme = 2130772087;
        public static int actionBarSize = 2130772092;
        public static int actionBarSplitStyle = 2130772089;
        public static int actionBarStyle = 2130772088;
        public static int actionBarTabBarStyle = 2130772083;
        public static int actionBarTabStyle = 2130772082;
        public static int actionBarTabTextStyle = 2130772084;
        public static int actionBarTheme = 2130772090;
        public static int actionBarWidgetTheme = 2130772091;
        public static int actionButtonStyle = 2130772120;
        public static int actionDropDownStyle = 2130772116;
        public static int actionLayout = 2130772207;
        public static int actionMenuTextAppearance = 2130772095;
        public static int actionMenuTextColor = 2130772096;
        public static int actionModeBackground = 2130772099;
        public static int actionModeCloseButtonStyle = 2130772098;
        public static int actionModeCloseDrawable = 2130772101;
        public static int actionModeCopyDrawable = 2130772103;
        public static int actionModeCutDrawable = 2130772102;
        public static int actionModeFindDrawable = 2130772107;
        public static int actionModePasteDrawable = 2130772104;
        public static int actionModePopupWindowStyle = 2130772109;
        public static int actionModeSelectAllDrawable = 2130772105;
        public static int actionModeShareDrawable = 2130772106;
        public static int actionModeSplitBackground = 2130772100;
        public static int actionModeStyle = 2130772097;
        public static int actionModeWebSearchDrawable = 2130772108;
        public static int actionOverflowButtonStyle = 2130772085;
        public static int actionOverflowMenuStyle = 2130772086;
        public static int actionProviderClass = 2130772209;
        public static int actionViewClass = 2130772208;
        public static int activityChooserViewStyle = 2130772128;
        public static int adSize = 2130771997;
        public static int adSizes = 2130771998;
        public static int adUnitId = 2130771999;
        public static int ahBarColor = 2130772435;
        public static int ahBarLength = 2130772443;
        public static int ahBarWidth = 2130772442;
        public static int ahCircleColor = 2130772440;
        public static int ahDelayMillis = 2130772439;
        public static int ahRadius = 2130772441;
        public static int ahRimColor = 2130772436;
        public static int ahRimWidth = 2130772437;
        public static int ahSpinSpeed = 2130772438;
        public static int ahText = 2130772432;
        public static int ahTextColor = 2130772433;
        public static int ahTextSize = 2130772434;
        public static int alertDialogButtonGroupStyle = 2130772165;
        public static int alertDialogCenterButtons = 2130772166;
        public static int alertDialogStyle = 2130772164;
        public static int alertDialogTheme = 2130772167;
        public static int allowStacking = 2130772189;
        public static int alpha = 2130772190;
        public static int alphabeticModifiers = 2130772204;
        public static int ambientEnabled = 2130771984;
        public static int arrowHeadLength = 2130772197;
        public static int arrowShaftLength = 2130772198;
        public static int autoCompleteTextViewStyle = 2130772172;
        public static int autoSizeMaxTextSize = 2130772070;
        public static int autoSizeMinTextSize = 2130772069;
        public static int autoSizePresetSizes = 2130772068;
        public static int autoSizeStepGranularity = 2130772067;
        public static int autoSizeTextType = 2130772066;
        public static int auto_inputType = 2130772431;
        public static int background = 2130772032;
        public static int backgroundSplit = 2130772034;
        public static int backgroundStacked = 2130772033;
        public static int backgroundTint = 2130772264;
        public static int backgroundTintMode = 2130772265;
        public static int barLength = 2130772199;
        public static int barrierAllowsGoneWidgets = 2130772348;
        public static int barrierDirection = 2130772349;
        public static int behavior_autoHide = 2130772307;
        public static int behavior_hideable = 2130772272;
        public static int behavior_overlapTop = 2130772316;
        public static int behavior_peekHeight = 2130772271;
        public static int behavior_skipCollapsed = 2130772273;
        public static int borderWidth = 2130772305;
        public static int borderlessButtonStyle = 2130772125;
        public static int bottomSheetDialogTheme = 2130772299;
        public static int bottomSheetStyle = 2130772300;
        public static int buttonBarButtonStyle = 2130772122;
        public static int buttonBarNegativeButtonStyle = 2130772170;
        public static int buttonBarNeutralButtonStyle = 2130772171;
        public static int buttonBarPositiveButtonStyle = 2130772169;
        public static int buttonBarStyle = 2130772121;
        public static int buttonGravity = 2130772253;
        public static int buttonPanelSideLayout = 2130772053;
        public static int buttonSize = 2130771994;
        public static int buttonStyle = 2130772173;
        public static int buttonStyleSmall = 2130772174;
        public static int buttonTint = 2130772191;
        public static int buttonTintMode = 2130772192;
        public static int cameraBearing = 2130771969;
        public static int cameraMaxZoomPreference = 2130771986;
        public static int cameraMinZoomPreference = 2130771985;
        public static int cameraTargetLat = 2130771970;
        public static int cameraTargetLng = 2130771971;
        public static int cameraTilt = 2130771972;
        public static int cameraZoom = 2130771973;
        public static int cardBackgroundColor = 2130772009;
        public static int cardCornerRadius = 2130772010;
        public static int cardElevation = 2130772011;
        public static int cardMaxElevation = 2130772012;
        public static int cardPreventCornerOverlap = 2130772014;
        public static int cardUseCompatPadding = 2130772013;
        public static int centered = 2130772453;
        public static int chainUseRtl = 2130772350;
        public static int checkboxStyle = 2130772175;
        public static int checkedTextViewStyle = 2130772176;
        public static int circleCrop = 2130771993;
        public static int clickThreshold = 2130772414;
        public static int clipPadding = 2130772461;
        public static int closeIcon = 2130772224;
        public static int closeItemLayout = 2130772050;
        public static int collapseContentDescription = 2130772255;
        public static int collapseIcon = 2130772254;
        public static int collapsedTitleGravity = 2130772286;
        public static int collapsedTitleTextAppearance = 2130772280;
        public static int color = 2130772193;
        public static int colorAccent = 2130772156;
        public static int colorBackgroundFloating = 2130772163;
        public static int colorButtonNormal = 2130772160;
        public static int colorControlActivated = 2130772158;
        public static int colorControlHighlight = 2130772159;
        public static int colorControlNormal = 2130772157;
        public static int colorError = 2130772188;
        public static int colorPrimary = 2130772154;
        public static int colorPrimaryDark = 2130772155;
        public static int colorScheme = 2130771995;
        public static int colorSwitchThumbNormal = 2130772161;
        public static int commitIcon = 2130772229;
        public static int constraintSet = 2130772351;
        public static int constraint_referenced_ids = 2130772352;
        public static int content = 2130772353;
        public static int contentDescription = 2130772210;
        public static int contentInsetEnd = 2130772043;
        public static int contentInsetEndWithActions = 2130772047;
        public static int contentInsetLeft = 2130772044;
        public static int contentInsetRight = 2130772045;
        public static int contentInsetStart = 2130772042;
        public static int contentInsetStartWithNavigation = 2130772046;
        public static int contentPadding = 2130772015;
        public static int contentPaddingBottom = 2130772019;
        public static int contentPaddingLeft = 2130772016;
        public static int contentPaddingRight = 2130772017;
        public static int contentPaddingTop = 2130772018;
        public static int contentScrim = 2130772281;
        public static int controlBackground = 2130772162;
        public static int counterEnabled = 2130772338;
        public static int counterMaxLength = 2130772339;
        public static int counterOverflowTextAppearance = 2130772341;
        public static int counterTextAppearance = 2130772340;
        public static int customNavigationLayout = 2130772035;
        public static int defaultQueryHint = 2130772223;
        public static int dialogPreferredPadding = 2130772114;
        public static int dialogTheme = 2130772113;
        public static int dismissThreshold = 2130772415;
        public static int displayOptions = 2130772025;
        public static int divider = 2130772031;
        public static int dividerHorizontal = 2130772127;
        public static int dividerPadding = 2130772203;
        public static int dividerVertical = 2130772126;
        public static int drawableSize = 2130772195;
        public static int drawerArrowStyle = 2130772020;
        public static int dropDownListViewStyle = 2130772145;
        public static int dropdownListPreferredItemHeight = 2130772117;
        public static int editTextBackground = 2130772134;
        public static int editTextColor = 2130772133;
        public static int editTextStyle = 2130772177;
        public static int elevation = 2130772048;
        public static int emptyVisibility = 2130772354;
        public static int errorEnabled = 2130772336;
        public static int errorTextAppearance = 2130772337;
    }
}
