package android.support.transition;

/**
 * Styleable resource index arrays and their attribute offsets, such as
 * ActionBar, AppCompatTheme and the CardView and ConstraintLayout groups.
 */
public final class R {
    public static final class styleable {
        public static final int[] ActionBar = { 2130772021, 2130772023, 2130772024, 2130772025, 2130772026, 2130772027, 2130772028, 2130772029, 2130772030, 2130772031, 2130772032, 2130772033, 2130772034, 2130772035, 2130772036, 2130772037, 2130772038, 2130772039, 2130772040, 2130772041, 2130772042, 2130772043, 2130772044, 2130772045, 2130772046, 2130772047, 2130772048, 2130772049, 2130772119 };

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

        public static final int[] ActionBarLayout = { 16842931 };

        public static int ActionBarLayout_android_layout_gravity = 0;

        public static final int[] ActionMenuItemView = { 16843071 };

        public static int ActionMenuItemView_android_minWidth = 0;

        public static final int[] ActionMenuView = {  };

        public static final int[] ActionMode = { 2130772021, 2130772027, 2130772028, 2130772032, 2130772034, 2130772050 };

        public static int ActionMode_background = 3;

        public static int ActionMode_backgroundSplit = 4;

        public static int ActionMode_closeItemLayout = 5;

        public static int ActionMode_height = 0;

        public static int ActionMode_subtitleTextStyle = 2;

        public static int ActionMode_titleTextStyle = 1;

        public static final int[] ActivityChooserView = { 2130772051, 2130772052 };

        public static int ActivityChooserView_expandActivityOverflowButtonDrawable = 1;

        public static int ActivityChooserView_initialActivityCount = 0;

        public static final int[] AdsAttrs = { 2130771997, 2130771998, 2130771999 };

        public static int AdsAttrs_adSize = 0;

        public static int AdsAttrs_adSizes = 1;

        public static int AdsAttrs_adUnitId = 2;

        public static final int[] AlertDialog = { 16842994, 2130772053, 2130772054, 2130772055, 2130772056, 2130772057, 2130772058 };

        public static int AlertDialog_android_layout = 0;

        public static int AlertDialog_buttonPanelSideLayout = 1;

        public static int AlertDialog_listItemLayout = 5;

        public static int AlertDialog_listLayout = 2;

        public static int AlertDialog_multiChoiceItemLayout = 3;

        public static int AlertDialog_showTitle = 6;

        public static int AlertDialog_singleChoiceItemLayout = 4;

        public static final int[] AppBarLayout = { 16842964, 16843919, 16844096, 2130772048, 2130772266 };

        public static int AppBarLayout_android_background = 0;

        public static int AppBarLayout_android_keyboardNavigationCluster = 2;

        public static int AppBarLayout_android_touchscreenBlocksFocus = 1;

        public static int AppBarLayout_elevation = 3;

        public static int AppBarLayout_expanded = 4;

        public static final int[] AppBarLayoutStates = { 2130772267, 2130772268 };

        public static int AppBarLayoutStates_state_collapsed = 0;

        public static int AppBarLayoutStates_state_collapsible = 1;

        public static final int[] AppBarLayout_Layout = { 2130772269, 2130772270 };

        public static int AppBarLayout_Layout_layout_scrollFlags = 0;

        public static int AppBarLayout_Layout_layout_scrollInterpolator = 1;

        public static final int[] AppCompatImageView = { 16843033, 2130772059, 2130772060, 2130772061 };

        public static int AppCompatImageView_android_src = 0;

        public static int AppCompatImageView_srcCompat = 1;

        public static int AppCompatImageView_tint = 2;

        public static int AppCompatImageView_tintMode = 3;

        public static final int[] AppCompatSeekBar = { 16843074, 2130772062, 2130772063, 2130772064 };

        public static int AppCompatSeekBar_android_thumb = 0;

        public static int AppCompatSeekBar_tickMark = 1;

        public static int AppCompatSeekBar_tickMarkTint = 2;

        public static int AppCompatSeekBar_tickMarkTintMode = 3;

        public static final int[] AppCompatTextHelper = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };

        public static int AppCompatTextHelper_android_drawableBottom = 2;

        public static int AppCompatTextHelper_android_drawableEnd = 6;

        public static int AppCompatTextHelper_android_drawableLeft = 3;

        public static int AppCompatTextHelper_android_drawableRight = 4;

        public static int AppCompatTextHelper_android_drawableStart = 5;

        public static int AppCompatTextHelper_android_drawableTop = 1;

        public static int AppCompatTextHelper_android_textAppearance = 0;

        public static final int[] AppCompatTextView = { 16842804, 2130772065, 2130772066, 2130772067, 2130772068, 2130772069, 2130772070, 2130772071 };

        public static int AppCompatTextView_android_textAppearance = 0;

        public static int AppCompatTextView_autoSizeMaxTextSize = 6;

        public static int AppCompatTextView_autoSizeMinTextSize = 5;

        public static int AppCompatTextView_autoSizePresetSizes = 4;

        public static int AppCompatTextView_autoSizeStepGranularity = 3;

        public static int AppCompatTextView_autoSizeTextType = 2;

        public static int AppCompatTextView_fontFamily = 7;

        public static int AppCompatTextView_textAllCaps = 1;

        public static final int[] AppCompatTheme = { 16842839, 16842926, 2130772072, 2130772073, 2130772074, 2130772075, 2130772076, 2130772077, 2130772078, 2130772079, 2130772080, 2130772081, 2130772082, 2130772083, 2130772084, 2130772085, 2130772086, 2130772087, 2130772088, 2130772089, 2130772090, 2130772091, 2130772092, 2130772093, 2130772094, 2130772095, 2130772096, 2130772097, 2130772098, 2130772099, 2130772100, 2130772101, 2130772102, 2130772103, 2130772104, 2130772105, 2130772106, 2130772107, 2130772108, 2130772109, 2130772110, 2130772111, 2130772112, 2130772113, 2130772114, 2130772115, 2130772116, 2130772117, 2130772118, 2130772119, 2130772120, 2130772121, 2130772122, 2130772123, 2130772124, 2130772125, 2130772126, 2130772127, 2130772128, 2130772129, 2130772130, 2130772131, 2130772132, 2130772133, 2130772134, 2130772135, 2130772136, 2130772137, 2130772138, 2130772139, 2130772140, 2130772141, 2130772142, 2130772143, 2130772144, 2130772145, 2130772146, 2130772147, 2130772148, 2130772149, 2130772150, 2130772151, 2130772152, 2130772153, 2130772154, 2130772155, 2130772156, 2130772157, 2130772158, 2130772159, 2130772160, 2130772161, 2130772162, 2130772163, 2130772164, 2130772165, 2130772166, 2130772167, 2130772168, 2130772169, 2130772170, 2130772171, 2130772172, 2130772173, 2130772174, 2130772175, 2130772176, 2130772177, 2130772178, 2130772179, 2130772180, 2130772181, 2130772182, 2130772183, 2130772184, 2130772185, 2130772186, 2130772187, 2130772188 };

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

        public static final int[] BottomNavigationView = { 2130772048, 2130772309, 2130772310, 2130772311, 2130772312 };

        public static int BottomNavigationView_elevation = 0;

        public static int BottomNavigationView_itemBackground = 4;

        public static int BottomNavigationView_itemIconTint = 2;

        public static int BottomNavigationView_itemTextColor = 3;

        public static int BottomNavigationView_menu = 1;

        public static final int[] BottomSheetBehavior_Layout = { 2130772271, 2130772272, 2130772273 };

        public static int BottomSheetBehavior_Layout_behavior_hideable = 1;

        public static int BottomSheetBehavior_Layout_behavior_peekHeight = 0;

        public static int BottomSheetBehavior_Layout_behavior_skipCollapsed = 2;

        public static final int[] ButtonBarLayout = { 2130772189 };

        public static int ButtonBarLayout_allowStacking = 0;

        public static final int[] CardView = { 16843071, 16843072, 2130772009, 2130772010, 2130772011, 2130772012, 2130772013, 2130772014, 2130772015, 2130772016, 2130772017, 2130772018, 2130772019 };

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

        public static final int[] CirclePageIndicator = { 2130772453, 2130772454, 2130772455, 2130772456, 2130772457, 2130772458, 2130772459, 2130772460 };

        public static int CirclePageIndicator_centered = 0;

        public static int CirclePageIndicator_fillColor = 1;

        public static int CirclePageIndicator_orientation = 3;

        public static int CirclePageIndicator_pageColor = 2;

        public static int CirclePageIndicator_radius = 4;

        public static int CirclePageIndicator_snap = 5;

        public static int CirclePageIndicator_strokeColor = 6;

        public static int CirclePageIndicator_strokeWidth = 7;

        public static final int[] CollapsingToolbarLayout = { 2130772023, 2130772274, 2130772275, 2130772276, 2130772277, 2130772278, 2130772279, 2130772280, 2130772281, 2130772282, 2130772283, 2130772284, 2130772285, 2130772286, 2130772287, 2130772288 };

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

        public static final int[] CollapsingToolbarLayout_Layout = { 2130772289, 2130772290 };

        public static int CollapsingToolbarLayout_Layout_layout_collapseMode = 0;

        public static int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 1;

        public static final int[] ColorStateListItem = { 16843173, 16843551, 2130772190 };

        public static int ColorStateListItem_alpha = 2;

        public static int ColorStateListItem_android_alpha = 1;

        public static int ColorStateListItem_android_color = 0;

        public static final int[] CompoundButton = { 16843015, 2130772191, 2130772192 };

        public static int CompoundButton_android_button = 0;

        public static int CompoundButton_buttonTint = 1;

        public static int CompoundButton_buttonTintMode = 2;

        public static final int[] ConstraintLayout_Layout = { 16842948, 16843039, 16843040, 16843071, 16843072, 2130772348, 2130772349, 2130772350, 2130772351, 2130772352, 2130772355, 2130772356, 2130772357, 2130772358, 2130772359, 2130772360, 2130772361, 2130772362, 2130772363, 2130772364, 2130772365, 2130772366, 2130772367, 2130772368, 2130772369, 2130772370, 2130772371, 2130772372, 2130772373, 2130772374, 2130772375, 2130772376, 2130772377, 2130772378, 2130772379, 2130772380, 2130772381, 2130772382, 2130772383, 2130772384, 2130772385, 2130772386, 2130772387, 2130772388, 2130772389, 2130772390, 2130772391, 2130772392, 2130772393, 2130772394, 2130772395, 2130772396, 2130772397, 2130772398, 2130772399, 2130772400, 2130772401, 2130772402, 2130772403, 2130772404 };

        public static int ConstraintLayout_Layout_android_maxHeight = 2;

        public static int ConstraintLayout_Layout_android_maxWidth = 1;

        public static int ConstraintLayout_Layout_android_minHeight = 4;

        public static int ConstraintLayout_Layout_android_minWidth = 3;

        public static int ConstraintLayout_Layout_android_orientation = 0;

        public static final int[] NavigationView = {16842964, 16842973, 16843039, 2130772048, 2130772309, 2130772310, 2130772311, 2130772312, 2130772313, 2130772314};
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
        public static final int[] PopupWindow = {16843126, 16843465, 2130772216};
        public static int PopupWindowBackgroundState_state_above_anchor = 0;
        public static final int[] PopupWindowBackgroundState = {2130772217};
        public static int PopupWindow_android_popupAnimationStyle = 1;
        public static int PopupWindow_android_popupBackground = 0;
        public static int PopupWindow_overlapAnchor = 2;
        public static final int[] ProgressWheel = {2130772432, 2130772433, 2130772434, 2130772435, 2130772436, 2130772437, 2130772438, 2130772439, 2130772440, 2130772441, 2130772442, 2130772443};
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
        public static final int[] RecycleListView = {2130772218, 2130772219};
        public static int RecycleListView_paddingBottomNoButtons = 0;
        public static int RecycleListView_paddingTopNoTitle = 1;
        public static final int[] RecyclerView = {16842948, 16842993, 2130772000, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005, 2130772006, 2130772007, 2130772008};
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
        public static final int[] RobotoTextView = {2130772447};
        public static int RobotoTextView_typeface = 0;
        public static final int[] ScrimInsetsFrameLayout = {2130772315};
        public static int ScrimInsetsFrameLayout_insetForeground = 0;
        public static final int[] ScrollingViewBehavior_Layout = {2130772316};
        public static int ScrollingViewBehavior_Layout_behavior_overlapTop = 0;
        public static final int[] SearchView = {16842970, 16843039, 16843296, 16843364, 2130772220, 2130772221, 2130772222, 2130772223, 2130772224, 2130772225, 2130772226, 2130772227, 2130772228, 2130772229, 2130772230, 2130772231, 2130772232};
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
        public static final int[] SignInButton = {2130771994, 2130771995, 2130771996};
        public static int SignInButton_buttonSize = 0;
        public static int SignInButton_colorScheme = 1;
        public static int SignInButton_scopeUris = 2;
        public static final int[] SimpleSwipeOutView = {2130772414, 2130772415, 2130772416, 2130772417, 2130772418, 2130772419};
        public static int SimpleSwipeOutView_clickThreshold = 0;
        public static int SimpleSwipeOutView_dismissThreshold = 1;
        public static int SimpleSwipeOutView_negativeDirection = 2;
        public static int SimpleSwipeOutView_positiveDirection = 3;
        public static int SimpleSwipeOutView_resistance = 4;
        public static int SimpleSwipeOutView_swipeOrientation = 5;
        public static final int[] SnackbarLayout = {16843039, 2130772048, 2130772317};
        public static int SnackbarLayout_android_maxWidth = 0;
        public static int SnackbarLayout_elevation = 1;
        public static int SnackbarLayout_maxActionInlineWidth = 2;
        public static final int[] Spinner = {16842930, 16843126, 16843131, 16843362, 2130772049};
        public static int Spinner_android_dropDownWidth = 3;
        public static int Spinner_android_entries = 0;
        public static int Spinner_android_popupBackground = 1;
        public static int Spinner_android_prompt = 2;
        public static int Spinner_popupTheme = 4;
        public static final int[] SwitchCompat = {16843044, 16843045, 16843074, 2130772233, 2130772234, 2130772235, 2130772236, 2130772237, 2130772238, 2130772239, 2130772240, 2130772241, 2130772242, 2130772243};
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
        public static final int[] TabItem = {16842754, 16842994, 16843087};
        public static int TabItem_android_icon = 0;
        public static int TabItem_android_layout = 1;
        public static int TabItem_android_text = 2;
        public static final int[] TabLayout = {2130772318, 2130772319, 2130772320, 2130772321, 2130772322, 2130772323, 2130772324, 2130772325, 2130772326, 2130772327, 2130772328, 2130772329, 2130772330, 2130772331, 2130772332, 2130772333};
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
        public static final int[] TextAppearance = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 2130772065, 2130772071};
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
        public static final int[] TextInputLayout = {16842906, 16843088, 2130772334, 2130772335, 2130772336, 2130772337, 2130772338, 2130772339, 2130772340, 2130772341, 2130772342, 2130772343, 2130772344, 2130772345, 2130772346, 2130772347};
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
        public static final int[] TextViewCustomFont = {2130772444};
        public static int TextViewCustomFont_Fontname = 0;
        public static final int[] TitlePageIndicator = {2130772461, 2130772462, 2130772463, 2130772464, 2130772465, 2130772466, 2130772467, 2130772468, 2130772469, 2130772470, 2130772471, 2130772472, 2130772473};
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
        public static final int[] Toolbar = {16842927, 16843072, 2130772023, 2130772026, 2130772030, 2130772042, 2130772043, 2130772044, 2130772045, 2130772046, 2130772047, 2130772049, 2130772244, 2130772245, 2130772246, 2130772247, 2130772248, 2130772249, 2130772250, 2130772251, 2130772252, 2130772253, 2130772254, 2130772255, 2130772256, 2130772257, 2130772258, 2130772259, 2130772260};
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
        public static final int[] View = {16842752, 16842970, 2130772261, 2130772262, 2130772263};
        public static int View_android_focusable = 1;
        public static int View_android_theme = 0;
        public static int View_paddingEnd = 3;
        public static int View_paddingStart = 2;
        public static int View_theme = 4;
        public static final int[] ViewBackgroundHelper = {16842964, 2130772264, 2130772265};
        public static int ViewBackgroundHelper_android_background = 0;
        public static int ViewBackgroundHelper_backgroundTint = 1;
        public static int ViewBackgroundHelper_backgroundTintMode = 2;
        public static final int[] ViewPagerIndicator = {2130772449, 2130772450, 2130772451, 2130772452};
        public static int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
        public static int ViewPagerIndicator_vpiTabPageIndicatorStyle = 2;
        public static int ViewPagerIndicator_vpiTabTextStyle = 3;
        public static int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 1;
        public static final int[] ViewStubCompat = {16842960, 16842994, 16842995};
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
    }

    public static final class string {
    public static int PaymentDetails_EmailSubjectFormat=2131231595;
    public static int PaymentDetails_EmailTextFormat=2131231596;
    public static int PaymentDetails_Features=2131232268;
    public static int PaymentDetails_Fee=2131231293;
    public static int PaymentDetails_Header=2131231296;
    public static int PaymentDetails_Identificator=2131231598;
    public static int PaymentDetails_Identifier=2131231291;
    public static int PaymentDetails_JudicalAgency=2131232040;
    public static int PaymentDetails_JudicalDepartmentAdress=2131232041;
    public static int PaymentDetails_JudicalDocument=2131232042;
    public static int PaymentDetails_JudicalInfo=2131232038;
    public static int PaymentDetails_JudicalOfficer=2131232039;
    public static int PaymentDetails_MobilePaymentDeniedDescription=2131232435;
    public static int PaymentDetails_Number=2131231939;
    public static int PaymentDetails_OffenceDivision=2131232036;
    public static int PaymentDetails_PayMethod=2131231298;
    public static int PaymentDetails_PaymentId=2131231297;
    public static int PaymentDetails_PaymentStatus=2131231295;
    public static int PaymentDetails_RepeatPayment=2131232267;
    public static int PaymentDetails_StatusDescription1=2131232252;
    public static int PaymentDetails_StatusDescription10=2131232261;
    public static int PaymentDetails_StatusDescription11=2131232262;
    public static int PaymentDetails_StatusDescription12=2131232263;
    public static int PaymentDetails_StatusDescription13=2131232264;
    public static int PaymentDetails_StatusDescription14=2131232265;
    public static int PaymentDetails_StatusDescription15=2131232266;
    public static int PaymentDetails_StatusDescription2=2131232253;
    public static int PaymentDetails_StatusDescription3=2131232254;
    public static int PaymentDetails_StatusDescription4=2131232255;
    public static int PaymentDetails_StatusDescription5=2131232256;
    public static int PaymentDetails_StatusDescription6=2131232257;
    public static int PaymentDetails_StatusDescription7=2131232258;
    public static int PaymentDetails_StatusDescription8=2131232259;
    public static int PaymentDetails_StatusDescription9=2131232260;
    public static int PaymentDetails_StatusName=2131231498;
    public static int PaymentDetails_Sts=2131232059;
    public static int PaymentDetails_VehicleModel=2131232035;
    public static int PaymentDetails_ViolationDate=2131232032;
    public static int PaymentDetails_ViolationInfo=2131232037;
    public static int PaymentDetails_ViolationPlace=2131232033;
    public static int PaymentDetails_ViolationSource=2131232034;
    public static int PaymentDetails_WhatIsSystemPayments=2131232269;
    public static int PaymentMethod=2131231144;
    public static int PaymentMethodCard=2131231145;
    public static int PaymentMethodMobile=2131231146;
    public static int PaymentMethodQiwi=2131231147;
    public static int PaymentMethodTicket=2131231148;
    public static int PaymentMethod_CardDescription=2131232284;
    public static int PaymentOverdue=2131232011;
    public static int PaymentPurpose=2131231149;
    public static int PaymentStatus_Canceled=2131232283;
    public static int PaymentStatus_Confirmed=2131232282;
    public static int PaymentStatus_InProcess=2131232280;
    public static int PaymentStatus_Received=2131232281;
    public static int PaymentTitle=2131231099;
    public static int PaymentType=2131231100;
    public static int PaymentValue=2131231101;
    public static int Payments=2131231237;
    public static int PaymentsDebtsFaqs=2131232623;
    public static int PaymentsEmptyMessage=2131231324;
    public static int PaymentsHistory=2131231533;
    public static int Payments_Completed=2131231756;
    public static int Payments_NonSuccessEmptyMessage=2131231797;
    public static int Payments_PaymentsNotFound=2131231758;
    public static int Payments_Uncompleted=2131231757;
    public static int Pays=2131230895;
    public static int PaysAndBills=2131230844;
    public static int PaysStatusPushOption=2131230902;
    public static int PushTime=2131230903;
    public static int PushTypes=2131230904;
    public static int PermissionsChecker_LocationDescription=2131232441;
    public static int PermissionsChecker_LocationHeader=2131232440;
    public static int PermissionsChecker_NotificationDescription=2131232439;
    public static int PermissionsChecker_NotificationHeader=2131232438;
    public static int PermissionsOff_Camera=2131232486;
    public static int PermissionsOff_LocationDroid=2131232489;
    public static int PermissionsOff_LocationIos=2131232490;
    public static int PermissionsOff_Notification=2131232492;
    public static int PermissionsOff_Storage=2131232494;
    public static int PermissionsOn_Camera=2131232485;
    public static int PermissionsOn_LocationDroid=2131232488;
    public static int PermissionsOn_LocationIos=2131232487;
    public static int PermissionsOn_Notification=2131232491;
    public static int PermissionsOn_Storage=2131232493;
    public static int PermissionsOptions=2131230862;
    public static int PermissionsOptionsList_Header=2131232479;
    public static int PermissionsOptions_CameraDescriptionActive=2131232453;
    public static int PermissionsOptions_CameraDescriptionInactive=2131232449;
    public static int PermissionsOptions_LocationDescriptionActive=2131232452;
    public static int PermissionsOptions_LocationDescriptionInactive=2131232448;
    public static int PermissionsOptions_NotificationDescriptionActive=2131232454;
    public static int PermissionsOptions_NotificationDescriptionInactive=2131232450;
    public static int PermissionsOptions_StorageDescriptionActive=2131232455;
    public static int PermissionsOptions_StorageDescriptionInactive=2131232451;
    public static int PermissionsPopup_1step=2131232476;
    public static int PermissionsPopup_2step=2131232477;
    public static int PermissionsPopup_3stepCamera=2131232474;
    public static int PermissionsPopup_3stepLocation=2131232478;
    public static int PermissionsPopup_3stepStorage=2131232475;
    public static int PermissionsPopup_CameraDescriptionDrd=2131232460;
    public static int PermissionsPopup_CameraDescriptionIos=2131232459;
    public static int PermissionsPopup_CameraHeaderDrd=2131232458;
    public static int PermissionsPopup_CameraHeaderIos=2131232457;
    public static int PermissionsPopup_GeostationHeaderIos=2131232462;
    public static int PermissionsPopup_LocationDescriptionDrd=2131232465;
    public static int PermissionsPopup_LocationDescriptionIos=2131232464;
    public static int PermissionsPopup_LocationHeaderDrd=2131232463;
    public static int PermissionsPopup_LocationHeaderIos=2131232461;
    public static int PermissionsPopup_NotificationsDescriptionDrd=2131232469;
    public static int PermissionsPopup_NotificationsDescriptionIos=2131232468;
    public static int PermissionsPopup_NotificationsHeaderDrd=2131232467;
    public static int PermissionsPopup_NotificationsHeaderIos=2131232466;
    public static int PermissionsPopup_StorageDescriptionDrd=2131232473;
    public static int PermissionsPopup_StorageDescriptionIos=2131232472;
    public static int PermissionsPopup_StorageHeaderDrd=2131232471;
    public static int PermissionsPopup_StorageHeaderIos=2131232470;
    public static int PersonalCabinet=2131232205;
    public static int PersonalData=2131230845;
    public static int PersonalData2=2131231664;
    public static int PersonalDataView_AdressesIsSame=2131231151;
    public static int PersonalDataView_Apt=2131231152;
    public static int PersonalDataView_Block=2131231153;
    public static int PersonalDataView_Build=2131231622;
    public static int PersonalDataView_City=2131231154;
    public static int PersonalDataView_House=2131231155;
    public static int PersonalDataView_Index=2131231156;
    public static int PersonalDataView_LivingAdress=2131231157;
    public static int PersonalDataView_RegAdress=2131231158;
    public static int PersonalDataView_Street=2131231159;
    public static int PersonalData_Congratulations=2131231679;
    public static int PersonalData_EmailAndMobileAlert=2131231635;
    public static int PersonalData_EnterYourData=2131231680;
    public static int PersonalData_GoToSiteText=2131231647;
    public static int PersonalData_NumberSeriesError=2131231636;
    public static int PersonalData_SmsWindowFooterFormat=2131231642;
    public static int PersonalData_SmsWindowHeader=2131231643;
    public static int PersonalData_SmsWindowPlaceHolder=2131231644;
    public static int PersonalData_UpdatingStatus=2131231652;
    public static int PersonalData_VerifiyEmail=2131231637;
    public static int PersonalData_VerifyEmailAgain=2131231638;
    public static int PersonalData_VerifyEmailAlert=2131231639;
    public static int PersonalData_VerifyMobile=2131231645;
    public static int PersonalData_VerifyMobileAgain=2131231646;
    public static int PersonalData_verificationAlert=2131231304;
    public static int PersonalInformation=2131231661;
    public static int Phone=2131230846;
    public static int PhoneHint=2131230847;
    public static int PhoneShort=2131232076;
    public static int PhotoLoadError=2131232633;
    public static int PhotoMaterials=2131232223;
    public static int Photos=2131232289;
    public static int Pin_EsiaTokenInvalid=2131232359;
    public static int PincodeCooldown=2131230849;
    public static int PincodeSended=2131230850;
    public static int PleaseAttention=2131231243;
    public static int PleaseEnterUserPincode=2131230851;
    public static int PleaseEnterUserPincode2=2131230852;
    public static int PleaseEnterUserPincode3=2131230854;
    public static int PleaseEnterUserPincodeWrong=2131230853;
    public static int PleaseRegister=2131230855;
    public static int PleaseUseGosuslugi=2131232515;
    public static int Popular=2131230856;
    public static int PortalMessageOnEmail_VerificationContactInfoView=2131232503;
    public static int PostLicenseExpires=2131230950;
    public static int PreviousStep=2131231015;
    public static int PriceAndPaySteps=2131231087;
    public static int Print=2131231476;
    public static int PrivateData=2131230911;
    public static int PrivateDataAttachedCards=2131230936;
    public static int PrivateDataBirthDate=2131230912;
    public static int PrivateDataCards=2131230913;
    public static int PrivateDataContact=2131230914;
    public static int PrivateDataContactInf=2131230962;
    public static int PrivateDataDocAndBills=2131230963;
    public static int PrivateDataDocuments=2131230915;
    public static int PrivateDataDriverLicense=2131230916;
    public static int PrivateDataEmail=2131230918;
    public static int PrivateDataFirstName=2131230919;
    public static int PrivateDataHomePhone=2131230920;
    public static int PrivateDataInn=2131230921;
    public static int PrivateDataLastName=2131230923;
    public static int PrivateDataLinkedCards=2131230924;
    public static int PrivateDataMain=2131230925;
    public static int PrivateDataMainDoc=2131230926;
    public static int PrivateDataMainInf=2131230964;
    public static int PrivateDataMobilePhone=2131230927;
    public static int PrivateDataNoCardsAttached=2131230937;
    public static int PrivateDataNoTransportsYet=2131230928;
    public static int PrivateDataPatronymic=2131230929;
    public static int PrivateDataRegisterAddress=2131230930;
    public static int PrivateDataResidenceAddress=2131230931;
    public static int PrivateDataRights=2131230917;
    public static int PrivateDataSerialNumber=2131231634;
    public static int PrivateDataSnils=2131230932;
    public static int PrivateDataTransport=2131230933;
    public static int PrivateDataTransportVehicles=2131230965;
    public static int PrivateData_ActNumber_IssueDate=2131231162;
    public static int PrivateData_IssueBy=2131231160;
    public static int PrivateData_IssueDate=2131231161;
    public static int PrivateData_IssueDept=2131231163;
    public static int PrivateData_PassNumber=2131231164;
    public static int PrivateData_PassSeries=2131231165;
    public static int PrivateData_PassSeriesAndNumber=2131231166;
    public static int PrivatePayerCode=2131230934;
    public static int PrivatePolicyBody=2131231369;
    public static int PrivateTerms=2131230857;
    public static int PrivateTermsSpanHtml=2131230858;
    public static int Processing=2131231006;
    public static int Profile=2131230859;
    public static int ProfileView_AddEmail=2131232532;
    public static int ProfileView_AddPhone=2131232534;
    public static int ProfileView_CameraSettingsPermission=2131232381;
    public static int ProfileView_ChangeEmail=2131232533;
    public static int ProfileView_ChangeEmailExpiredLink=2131232530;
    public static int ProfileView_ChangeEmailInProcess=2131232529;
    public static int ProfileView_ChangePhone=2131232535;
    public static int ProfileView_EmptyEmail=2131232527;
    public static int ProfileView_EmptyPhone=2131232525;
    public static int ProfileView_GoToLinkForVerify=2131232528;
    public static int ProfileView_InputSmsForVerify=2131232526;
    public static int ProfileView_NewEmailIsExpired=2131232531;
    public static int ProfileView_Verification=2131232380;
    public static int Profile_AddChild=2131232348;
    public static int Profile_AdditionalData=2131232155;
    public static int Profile_Avatar=2131232420;
    public static int Profile_BankCards=2131231668;
    public static int Profile_BirthCertificate=2131232311;
    public static int Profile_Cards=2131231167;
    public static int Profile_Cars=2131231168;
    public static int Profile_ChangeUser=2131231662;
    public static int Profile_ChildInfo=2131232341;
    public static int Profile_ChildPatronymic=2131232352;
    public static int Profile_Children=2131232320;
    public static int Profile_ConfirmDeleteChildData=2131232349;
    public static int Profile_ContactInfo=2131231169;
    public static int Profile_DeleteRecord=2131232350;
    public static int Profile_Documents=2131231170;
    public static int Profile_ExitConfirm=2131231300;
    public static int Profile_Gender=2131232342;
    public static int Profile_Inn=2131232343;
    public static int Profile_Kids=2131232338;
    public static int Profile_MedicalInsurance=2131232312;
    public static int Profile_MilitaryID=2131232318;
    public static int Profile_MultiPass=2131232317;
    public static int Profile_MultiPassShort=2131232332;
    public static int Profile_Snils=2131232344;
    public static int Profile_SnilsAlreadyRegistered=2131232292;
    public static int Profile_SnilsAlreadyRegisteredMessage=2131232293;
    public static int Profile_Social=2131232319;
    public static int Profile_TitileMain=2131231150;
    public static int Profile_Verification=2131231177;
    public static int Profile_VerificationAlert=2131231536;
    public static int ProvidedServices=2131232593;
    public static int PublishedByOrder=2131232625;
    public static int PullToRefresh=2131231301;
    public static int PushAndSms=2131232201;
    public static int PushEn=2131230978;
    public static int PushOptionHint=2131232199;
    public static int PushOptionSettingsTimezone=2131231935;
    public static int PushOptionTypes=2131231936;
    public static int PushOptionYourTimezone=2131231937;
    public static int PushOptions=2131230860;
    public static int PushOptions_PageTitle=2131230861;
    public static int PushOptionСonvenientTime=2131231938;
    public static int RadioItemNotSelectedLabel=2131231017;
    public static int Rate=2131231047;
    public static int RateAppStore=2131231835;
    public static int RateButtonDontLike=2131231838;
    public static int RateButtonLike=2131231839;
    public static int RateButtonNotNow=2131231837;
    public static int RateButtonWriteToSupport=2131231840;
    public static int RateDescription=2131231051;
    public static int RateIsMarked=2131231917;
    public static int RateLikeApp=2131231834;
    public static int RateQuality=2131231918;
    public static int RateWriteToSupport=2131231836;
    public static int Ready=2131231428;
    public static int ReasonsToDecline=2131231102;
    public static int ReasonsToProvision=2131231103;
    public static int ReasonsToProvisionDecline=2131231088;
    public static int ReceiptTime=2131231430;
    public static int ReceiveNotifications=2131232556;
    public static int ReceiveProfit=2131230951;
    public static int Received=2131230943;
    public static int Reception=2131231081;
    public static int RecipientCategory=2131231089;
    public static int RefMaterials=2131230864;
    public static int Refresh=2131231303;
    public static int RegAddressDelete=2131232056;
    public static int RegionAutoDescription=2131232185;
    public static int RegionAutoDetect=2131232177;
    public static int RegionChange=2131232202;
    public static int RegionDescription=2131232183;
    public static int RegionManualSelect=2131232179;
    public static int RegionNotSelected=2131231967;
    public static int RegionSelectQuestion=2131232181;
    public static int RegionSelected=2131231966;
    public static int RegionSelection=2131231817;
    public static int RegionService=2131232173;
    public static int Region_EnterRegion=2131232204;
    public static int Region_UnableLocation=2131232203;
    public static int Regions=2131231066;
    public static int Register=2131230865;
    public static int RegisterBioDataCall=2131232610;
    public static int RegisterReasons=2131230866;
    public static int RegistrationCenters=2131232647;
    public static int RegistrationSerialNumber=2131231404;
    public static int RegistrationSign=2131231405;
    public static int RegistrationUsageTerms=2131231310;
    public static int Reject=2131232065;
    public static int RejectSteps=2131231082;
    public static int ReleaseToRefresh=2131231302;
    public static int Repeat=2131232117;
    public static int ReplacePhoto=2131231028;
    public static int Reply=2131231052;
    public static int ReportFineGeps=2131232297;
    public static int RequestCode_VerificationContactInfoView=2131232504;
    public static int RequestPayCompletePushOption=2131230905;
    public static int RequestStatusPushOption=2131230906;
    public static int Requests=2131230867;
    public static int RequiredDocuments=2131231106;
    public static int ResendEmailCode=2131232537;
    public static int ResendPincode=2131230868;
    public static int Restore=2131231509;
    public static int RestoreAccess=2131232524;
    public static int Restoring=2131231511;
    public static int Revoke=2131232562;
    public static int RfPassport=2131232626;
    public static int RubleDot=2131231593;
    public static int RusFed=2131231250;
    public static int Russia=2131232545;
    public static int RussiaShortSupportPhone=2131230869;
    public static int RussiaSupportPhone=2131230870;
    public static int RussiaSupportPhoneWP=2131231519;
    public static int SMS=2131230979;
    public static int Save=2131230935;
    public static int SaveCatalogDialog=2131231063;
    public static int SaveOrSendСheck=2131232128;
    public static int Saving=2131231546;
    public static int SavingData=2131231547;
    public static int Schedule=2131231083;
    public static int Search=2131230871;
    public static int SearchFeedbackDialog_Placeholder=2131232582;
    public static int SearchFeedbackDialog_Title=2131232581;
    public static int SearchNoData=2131231955;
    public static int SearchPlaceholder=2131231954;
    public static int SearchSettings_Availability=2131232585;
    public static int SearchSettings_OnlineOnly=2131232586;
    public static int SearchSettings_OnlineOnlyDescription=2131232587;
    public static int SearchSettings_Region=2131232583;
    public static int SearchSettings_Services=2131232584;
    public static int Search_CorrectionApplied=2131232575;
    public static int Search_EmptyQuery=2131232572;
    public static int Search_HaventFound=2131232578;
    public static int Search_LeaveFeedback=2131232579;
    public static int Search_NoResults=2131232573;
    public static int Search_PreviousSearchText=2131232574;
    public static int Search_ThanksForFeedback=2131232580;
    public static int Search_SearchInGosuslugi=2131232570;
    public static int Search_SearchInFaq=2131232571;
    public static int Search_SearchSettings=2131232577;
    public static int Search_SearchEverywhereFormat=2131232590;
    public static int Search_ResultNotAvailableOnMobileMessage=2131232588;
    public static int Search_ResultNotAvailableOnMobileTitle=2131232589;
    public static int Select=2131231023;
    public static int SelectDate=2131231799;
    public static int SelectOffice=2131231412;
    public static int SelectRegionService=2131232170;
    public static int Send=2131231042;
    public static int SendCodeOn_VerificationContactInfoView=2131232496;
    public static int SendMirror_VerificationContactInfoView=2131232501;
    public static int SendOkCode=2131232560;
    public static int SendOn=2131231993;
    public static int SendPush=2131230907;
    public static int SendToEmail=2131231524;
    public static int SendToFMS=2131231760;
    public static int SendToFNS=2131231761;
    public static int SendToFSSP=2131231762;
    public static int SendToSupport=2131231763;
    public static int SendViberCode=2131232561;
    public static int SendVkCode=2131232559;
    public static int Sended=2131230944;
    public static int Sender=2131231413;
    public static int SertificateOverduePushOption=2131230908;
    public static int Service=2131231019;
    public static int ServiceCatalog=2131231054;
    public static int ServiceCenter=2131230974;
    public static int ServiceCentres=2131231287;
    public static int ServiceDescription=2131231107;
    public static int ServiceDetailsComplex_AutoregionBannerHeader=2131231963;
    public static int ServiceDetailsComplex_AutoregionBannerText=2131231964;
    public static int ServiceError=2131231252;
    public static int ServiceNotFount=2131231132;
    public static int ServiceProvidedBy=2131230993;
    public static int ServiceProvider=2131231004;
    public static int ServiceProvisionResult=2131231090;
    public static int ServiceProvisionTime=2131231091;
    public static int ServiceUnavailable=2131231411;
    public static int ServiceUnavailableTryLater=2131232618;
    public static int Services=2131230872;
    public static int ServicesByDepartment=2131231058;
    }

    public static final class integer {
    public static int abc_config_activityDefaultDur = 2131361793;
    public static int abc_config_activityShortDur = 2131361794;
    public static int app_bar_elevation_anim_duration = 2131361798;
    public static int bottom_sheet_slide_duration = 2131361799;
    public static int cancel_button_image_alpha = 2131361795;
    public static int config_tooltipAnimTime = 2131361796;
    public static int default_circle_indicator_orientation = 2131361804;
    public static int default_title_indicator_footer_indicator_style = 2131361805;
    public static int design_snackbar_text_max_lines = 2131361797;
    public static int google_play_services_version = 2131361792;
    public static int hide_password_duration = 2131361800;
    public static int service_description_max_lines = 2131361803;
    public static int show_password_duration = 2131361801;
    public static int status_bar_notification_info_maxnum = 2131361802;
    }

    public static final class id {
    public static int ALT = 2131623999;
    public static int ChangeNoFlat = 2131625076;
    public static int ChangeNoHouse = 2131625074;
    public static int ConfidentialPoliticText = 2131624603;
    public static int ContinueLink = 2131625412;
    public static int CTRL = 2131624000;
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
        public static int none = 2131623968;
        public static int editTextName = 2131624584;
        public static int editTextSecondName = 2131624583;
        public static int editTextPhone = 2131624585;
        public static int editTextPincode = 2131625185;
        public static int empty_state = 2131625223;
        public static int enterAlways = 2131624012;
        public static int enterAlwaysCollapsed = 2131624013;
        public static int enterCode = 2131625383;
        public static int enterComment = 2131625351;
        public static int enterRegion = 2131625244;
        public static int enviroment_settings_view = 2131625058;
        public static int epgu_doc_header_tv = 2131624467;
        public static int epgu_tip_hide_tv = 2131624471;
        public static int epgu_tip_show_tv = 2131624470;
        public static int epgu_tv = 2131624469;
        public static int errorImage = 2131624969;
        public static int normal = 2131623969;
        public static int expandTextView = 2131624799;
        public static int expand_activities_button = 2131624074;
        public static int expandable_block = 2131624360;
        public static int expandable_layout = 2131624712;
        public static int expanded_menu = 2131624094;
        public static int expertCommentsImageView = 2131624829;
        public static int first_name_et = 2131624891;
        public static int first_name_approved = 2131624892;
        public static int item_touch_helper_previous_elevation = 2131623936;
        public static int elementsNotFoundTextInServiceView = 2131624779;
        public static int elementsNotFoundTextViewInFragment = 2131624143;
        public static int elevation_divider = 2131624939;
        public static int elevation_top_divider = 2131624986;
        public static int emailHeaderTextView = 2131624238;
        public static int emailNumber = 2131625324;
        public static int emailNumberImage = 2131625323;
        public static int emailNumberLayout = 2131625321;
        public static int emailNumberTitle = 2131625322;
        public static int emailValueTextView = 2131624239;
        public static int emailView = 2131624237;
        public static int emptyCardsText = 2131624935;
        public static int emptyCardsText2 = 2131624934;
        public static int emptyDebtText = 2131624365;
        public static int emptyDocumentsTextView = 2131624881;
        public static int emptyForResultDocumentsTextView = 2131624886;
        public static int emptyPayment_ll = 2131624980;
        public static int emptyServicesBlock = 2131624778;
        public static int empty_consent_active_tv = 2131624916;
        public static int empty_consent_tv = 2131624911;
        public static int edit_query = 2131624106;
        public static int editLivAddressButton = 2131624422;
        public static int editRegAddressButton = 2131624415;
        public static int errorMessageButton = 2131624977;
        public static int errorTitle = 2131624970;
        public static int errorViewImage = 2131624975;
        public static int errorViewMessage = 2131624976;
        public static int errorViewTitle = 2131624974;
        public static int end = 2131623997;
        public static int end_padder = 2131624575;
        public static int facebookImage = 2131625296;
        public static int facebookInfo = 2131625297;
        public static int facebookTitle = 2131625295;
        public static int faqArrowImageView = 2131624254;
        public static int faqBodyRoot = 2131624329;
        public static int faqBodyTextView = 2131624330;
        public static int faqComplain = 2131624783;
        public static int faqElements = 2131625066;
        public static int faqHeaderTextView = 2131624253;
        public static int faqLayout = 2131625065;
        public static int faqListView = 2131625348;
        public static int faqRecyclerView = 2131625263;
        public static int faqTitle = 2131625262;
        public static int faq_search = 2131625433;
        public static int faq_toolbar_actionbar = 2131625272;
        public static int faq_toolbar_title = 2131625273;
        public static int faqsImage = 2131625052;
        public static int faqsLayout = 2131625050;
        public static int faqsText = 2131625051;
        public static int faxHeaderTextView = 2131624259;
        public static int faxSelectorLayout = 2131624297;
        public static int faxValueTextView = 2131624260;
        public static int faxView = 2131624258;
        public static int fax_layout = 2131624296;
        public static int feeIssueBody = 2131624455;
        public static int feeIssueHeader = 2131624454;
        public static int feeIssueLL = 2131624453;
        public static int feeTextView = 2131625147;
        public static int fee_amount_block = 2131624386;
        public static int feedDate = 2131624307;
        public static int feedDescription = 2131624338;
        public static int feedIcon = 2131624305;
        public static int feedIconLayout = 2131624304;
        public static int feedLinearLayout = 2131624172;
        public static int feedSpinner = 2131624983;
        public static int feedStatusFL = 2131624336;
        public static int feedStatusImage = 2131624337;
        public static int feedSum = 2131624339;
        public static int feedSwipeRefreshLayout = 2131624984;
        public static int feedTitle = 2131624308;
        public static int feed_filter_item = 2131624332;
        public static int feed_recycler_view = 2131624985;
        public static int feed_search = 2131625425;
        public static int feed_toolbar_actionbar = 2131624982;
        public static int feedbackLayout = 2131624949;
        public static int feedbacknps_layout = 2131625334;
        public static int feedbackscroll = 2131625336;
        public static int female_rb = 2131624897;
        public static int fgisdoLayout = 2131624780;
        public static int firstName = 2131625226;
        public static int firstStatus = 2131624657;
        public static int first_name = 2131625227;
        public static int inn_et = 2131624907;
        public static int inn_fl = 2131624906;
        public static int inn_tip = 2131624908;
        public static int inn_tip_image = 2131624909;
        public static int inspection = 2131625150;
        public static int inspection_textview = 2131625149;
        public static int invalidCode = 2131625384;
        public static int ip_num = 2131624368;
        public static int ip_txt = 2131624369;
        public static int isSelectedImageView = 2131624493;
        public static int issueDateEditText = 2131625408;
        public static int left = 2131624021;
        public static int left_button = 2131624987;
        public static int linearLayout1 = 2131625080;
        public static int liv_address_block = 2131624639;
        public static int ll_info_points = 2131624966;
        public static int gone = 2131624034;
        public static int gosuslugiLogo = 2131625059;
        public static int gosuslugiLogoReg = 2131624580;
        public static int goCatalog = 2131624391;
        public static int goProfileButton = 2131624967;
        public static int goRefTextView = 2131624760;
        public static int go_to_map_tv = 2131624888;
        public static int go_to_violation_text = 2131625017;
        public static int grey_icon = 2131624973;
        public static int groundTextView = 2131624367;
        public static int group_error = 2131624323;
        public static int group_layout = 2131624267;
        public static int group_name = 2131624322;
        public static int guVersionTextView = 2131625070;
        public static int guportal = 2131625288;
        public static int guportalImage = 2131625287;
        public static int guportalLayout = 2131625285;
        public static int guportalTitle = 2131625286;
        public static int ghost_view = 2131623946;
        public static int gibddBillSourceTitleFormatted = 2131625155;
        public static int gibddSaleInfo = 2131624709;
        public static int gibddSaleInfoImage = 2131624438;
        public static int gibddScrollView = 2131625028;
        public static int gibddViolationTime = 2131625154;
        public static int gibdd_buttons = 2131625027;
        public static int horizontal = 2131624050;
        public static int hybrid = 2131623967;
        public static int hyperlinkButton = 2131625156;
        public static int hasCategoriesView = 2131624868;
        public static int hasOrderFielsTextView = 2131624852;
        public static int hasPaymentTextView = 2131624856;
        public static int hasReasonView = 2131624874;
        public static int hasResultView = 2131624880;
        public static int hasTimeTermView = 2131624862;
        public static int head_label = 2131624370;
        public static int header = 2131624685;
        public static int headerLayout = 2131625252;
        public static int header_layout = 2131625133;
        public static int header_ll = 2131625275;
        public static int header_tv = 2131624478;
        public static int hidden_debt_info = 2131625159;
        public static int hidden_fine_info = 2131625153;
        public static int hidden_layout = 2131624715;
        public static int hiiden_payment_details = 2131625163;
        public static int hint = 2131624184;
        public static int hintAvatar = 2131625382;
        public static int hintText = 2131624185;
        public static int historyList = 2131624675;
        public static int history_list = 2131625026;
        public static int home = 2131623941;
        public static int homeAsUp = 2131623983;
        public static int inRussiaNumberInfo = 2131625303;
        public static int image_holder = 2131624210;
        public static int image_layout = 2131624384;
        public static int img_snils_info = 2131624726;
        public static int inRussiaNumber = 2131625312;
        public static int inRussiaNumberImage = 2131625302;
        public static int inRussiaNumberLayout = 2131625311;
        public static int inRussiaNumberTitle = 2131625301;
        public static int in_files_header_tv = 2131625115;
        public static int incomeFormsList = 2131624850;
        public static int informer_card_layout = 2131624309;
        public static int informer_icon = 2131624314;
        public static int informer_progress = 2131624313;
        public static int informers_recycler_view = 2131625258;
        public static int innBirthDateView = 2131625365;
        public static int innIssueDateView = 2131625367;
        public static int innMobileImage = 2131625043;
        public static int innRequestPasportSeries = 2131625366;
        public static int innTextView = 2131625369;
        public static int innTipExpander = 2131624729;
        public static int innTipImage = 2131624731;
        public static int inn_click_image = 2131624730;
        public static int light = 2131623979;
        public static int linearLayout2 = 2131625002;
        public static int list_item = 2131624077;
        public static int list_item_fias_label = 2131624392;
        public static int listMode = 2131623980;
        public static int listViewRadioButtonItems = 2131625218;
        public static int listViewTimeZones = 2131625373;
        public static int livAddressString = 2131624420;
        public static int main_img = 2131624178;
        public static int manualInputSwitch = 2131625078;
        public static int mapView = 2131624667;
        public static int map_view = 2131625012;
        public static int map_view_frame = 2131625081;
        public static int map_view_pager = 2131625089;
        public static int masked = 2131625423;
        public static int maybe = 2131625105;
        public static int medical_insurance_number = 2131625090;
        public static int medical_insurance_expiry_date = 2131625094;
        public static int medical_insurance_expiry_date_edit = 2131625095;
        public static int menuIconImage = 2131624554;
        public static int menuImage = 2131624662;
        public static int mailDetailMessage = 2131625000;
        public static int mailSettingsRecyclerView = 2131625072;
        public static int main_frame = 2131624177;
        public static int menu_avatar = 2131624544;
        public static int menu_item_layout = 2131624551;
        public static int messageAttachementsList = 2131624270;
        public static int messageEditText = 2131625349;
        public static int message_id = 2131624353;
        public static int messagesLayout = 2131625329;
        public static int mi_number_tip = 2131625091;
        public static int mi_number_text_tip = 2131625092;
        public static int mainLayout = 2131625193;
        public static int name = 2131625198;
        public static int imageViewRegIcon = 2131625188;
        public static int icon_only = 2131623974;
        public static int itemTextView = 2131624393;
        public static int judicialDebtBanner = 2131625030;
        public static int emptyextView = 2131624818;
        public static int emptypymentMessageTextView2 = 2131624981;
        public static int errorMessage = 2131624971;
        public static int error_layout = 2131624968;
        public static int exitUntilCollapsed = 2131624014;
        public static int expandArrowImage = 2131624658;
        public static int expandImage = 2131624800;
        public static int expandable_check_box = 2131624714;
        public static int expandable_history = 2131625024;
        public static int expire_date_edit = 2131624997;
        public static int expire_date_et = 2131624996;
        public static int expired_date_approved = 2131625096;
        public static int fact_address_field = 2131624632;
        public static int fact_address_type_title = 2131624635;
        public static int fact_building_field = 2131624642;
        public static int fact_corp_field = 2131624640;
        public static int fact_flat_field = 2131624641;
        public static int fact_has_no_flat = 2131624644;
        public static int fact_house_field = 2131624636;
        public static int fact_index_field = 2131624643;
        public static int fact_kladr_hint_frame = 2131624637;
        public static int fact_kladr_hint_text = 2131624638;
        public static int failAddress = 2131625103;
        public static int feed_progress = 2131624173;
        public static int fill = 2131624028;
        public static int fill_horizontal = 2131624029;
        public static int fill_vertical = 2131624020;
        public static int filterCheck = 2131625086;
        public static int fineAdressBlock = 2131625008;
        public static int fineShowInMapImage = 2131625010;
        public static int fine_info = 2131625151;
        public static int fine_info_button = 2131625152;
        public static int fingerQuestionLayout = 2131624162;
        public static int fingerprintAuthButton = 2131625399;
        public static int fingerprint_description = 2131624159;
        public static int fingerprint_icon = 2131624160;
        public static int fingerprint_status = 2131624161;
        public static int fio = 2131624691;
        public static int fioText = 2131624692;
        public static int fioTextView = 2131625364;
        public static int fio_block = 2131624546;
        public static int fixed = 2131624032;
        public static int flat_field = 2131624129;
        public static int flat_label = 2131624130;
        public static int focus_view = 2131625354;
        public static int footer = 2131625069;
        public static int footerTipLayout = 2131625042;
        public static int foreignNumber = 2131625316;
        public static int foreignNumberImage = 2131625308;
        public static int foreignNumberInfo = 2131625309;
        public static int foreignNumberLayout = 2131625315;
        public static int foreignNumberTitle = 2131625307;
        public static int forever = 2131624048;
        public static int formatedText = 2131625146;
        public static int frame_layout = 2131624191;
        public static int fromNameTextView = 2131624357;
        public static int from_pushes = 2131625213;
        public static int fsspAppealArrow = 2131625053;
        public static int functionaryHeaderTextView = 2131624232;
        public static int functionaryValueTextView = 2131624233;
        public static int functionaryView = 2131624231;
        public static int gender_approved = 2131624898;
        public static int gender_rg = 2131624895;
        public static int geolocationImageView = 2131624182;
        public static int geolocationRootView = 2131625084;
        public static int geolocationTextView = 2131624183;
        public static int gepsDetailStatusView = 2131624362;
        public static int gepsEmptyListText = 2131625254;
        public static int geps_item_attach_ico = 2131624350;
        public static int geps_item_date = 2131624349;
        public static int geps_item_first_icon = 2131624344;
        public static int geps_item_header = 2131624345;
        public static int geps_item_message_id = 2131624348;
        public static int geps_item_second_icon = 2131624346;
        public static int geps_item_status = 2131624347;
        public static int geps_item_subject = 2131624351;
        public static int getInnButton = 2131625044;
        public static int get_service = 2131624802;
        public static int get_service_text = 2131624817;
        public static int globalLayout = 2131625057;
        public static int gotoFeed = 2131624174;
        public static int hasNoFlatSwitch = 2131624612;
        public static int horizontalScrollView = 2131625340;
        public static int house_field = 2131624123;
        public static int house_label = 2131624126;
        public static int howGetServiceArrowImage = 2131624846;
        public static int howGetServiceTitle = 2131624845;
        public static int htmlDisplayWebView = 2131625041;
        public static int ic_arrow = 2131624266;
        public static int ic_show_snils_info = 2131625418;
        public static int icon = 2131624078;
        public static int iconImageView = 2131624228;
        public static int icon_arrow = 2131624545;
        public static int icon_group = 2131624574;
        public static int icon_image = 2131624502;
        public static int icon_status = 2131625135;
        public static int icon_status2 = 2131625209;
        public static int ifRoom = 2131624007;
        public static int image = 2131624075;
        public static int imageCounter = 2131624682;
        public static int imageElection = 2131624222;
        public static int imageInfo = 2131624683;
        public static int index_field = 2131624133;
        public static int index_label = 2131624134;
        public static int info = 2131624570;
        public static int infoTextView = 2131624430;
        public static int infoUnder = 2131624690;
        public static int info_block = 2131624318;
        public static int info_label = 2131624371;
        public static int invisible = 2131624035;
        public static int invitation_ic_next = 2131625118;
        public static int issue_by_et = 2131624739;
        public static int issue_date_edit = 2131624995;
        public static int issue_date_et = 2131624899;
        public static int issued_by_approved = 2131624740;
        public static int issued_by_et = 2131624994;
        public static int isuue_date_approved = 2131624738;
        public static int italic = 2131624049;
        public static int itemCheckBox = 2131624283;
        public static int item_search_icon = 2131624324;
        public static int item_search_subtitle = 2131624326;
        public static int item_search_title = 2131624325;
        public static int kids_ll = 2131625054;
        public static int kladr_hint_frame = 2131624124;
        public static int kladr_hint_text = 2131624125;
        public static int label_info = 2131624311;
        public static int label_subtitle = 2131624312;
        public static int label_title = 2131624310;
        public static int largeLabel = 2131624145;
        public static int lastStatusImage = 2131624659;
        public static int last_name = 2131625225;
        public static int last_name_approved = 2131624890;
        public static int last_name_et = 2131624889;
        public static int lawActsImageView = 2131624833;
        public static int lawActsTextView = 2131624832;
        public static int layoutLivAddress = 2131624419;
        public static int layoutLivingAddress = 2131624416;
        public static int layoutNoLivAddress = 2131624417;
        public static int layoutNoRegAddress = 2131624410;
        public static int layoutRegAddress = 2131624412;
        public static int layoutRegisterAddress = 2131624409;
        public static int legalActsLayout = 2131624830;
        public static int legalActsList = 2131624835;
        public static int line1 = 2131623959;
        public static int line3 = 2131623960;
        public static int linearLayout = 2131624998;
        public static int linearLayoutMain = 2131624717;
        public static int linkedFineImage = 2131625049;
        public static int linkedFineText = 2131625048;
        public static int loadingImage = 2131624541;
        public static int loadingProgressBar = 2131624539;
        public static int loadingProgressWheel = 2131624542;
        public static int loginButton = 2131625061;
        public static int loginFormMainLayout = 2131625056;
        public static int logo = 2131624988;
        public static int logoAndDescLayout = 2131624579;
        public static int mail = 2131625140;
        public static int main_content = 2131624722;
        public static int main_layout = 2131624552;
        public static int male_rb = 2131624896;
        public static int mapAvaliableLayersRl = 2131625085;
        public static int mapPointImage = 2131624668;
        public static int map_view_fragment_container = 2131624189;
        public static int media_actions = 2131624563;
        public static int menu_add_child = 2131625424;
        public static int menu_grouping = 2131625430;
        public static int menu_item_cancel = 2131625440;
        public static int menu_item_close = 2131625441;
        public static int menu_item_copy = 2131625427;
        public static int menu_item_filter = 2131625436;
        public static int menu_item_geolocation_off = 2131625434;
        public static int menu_item_geolocation_on = 2131625435;
        public static int menu_item_grouping = 2131625428;
        public static int menu_item_print = 2131625438;
        public static int menu_item_send = 2131625437;
        public static int menu_item_support = 2131625426;
        public static int menu_next = 2131625442;
        public static int menu_search = 2131625443;
        public static int menu_without_group = 2131625429;
        public static int message = 2131624599;
        public static int messageText = 2131625138;
        public static int message_body = 2131624361;
        public static int message_date = 2131624354;
        public static int message_icon = 2131624352;
        public static int mi_number_tip_image = 2131625093;
        public static int middle = 2131623998;
        public static int middleLayout = 2131624448;
        public static int middle_name_approved = 2131624894;
        public static int middle_name_et = 2131624893;
        public static int mini = 2131624031;
        public static int more_button = 2131624678;
        public static int multipayment_checkbox = 2131624321;
        public static int multipayment_checkbox_list = 2131624375;
        public static int multiply = 2131623989;
        public static int myRegionTextView = 2131624265;
        public static int naimTextView = 2131625359;
        public static int nameTextView = 2131624207;
        public static int name_user_layout = 2131624543;
        public static int navigation_header_container = 2131624152;
        public static int nd_header_contact_info = 2131624549;
        public static int nd_header_fio = 2131624548;
        public static int nd_header_first_name = 2131624547;
        public static int never = 2131624008;
        public static int new_message_text = 2131625338;
        public static int next = 2131625141;
        public static int nextButton = 2131624180;
        public static int noDataLayout = 2131624954;
        public static int noFailAddress = 2131625104;
        public static int noFingerprint = 2131624164;
        public static int notSaveAddresses = 2131625102;
        public static int notification_background = 2131624572;
        public static int notification_main_column = 2131624566;
        public static int notification_main_column_container = 2131624565;
        public static int notifiesList = 2131624923;
        public static int number_et = 2131625100;
        public static int number_tip = 2131624735;
        public static int number_tip_image = 2131625101;
        public static int offDocClassTextView = 2131624203;
        public static int offenceDivitionTextView = 2131625037;
        public static int offenceTextView = 2131625046;
        public static int offenseDivisionText = 2131625039;
        public static int okImage = 2131625293;
        public static int okInfo = 2131625294;
        public static int okTitle = 2131625292;
        public static int oldSumm = 2131624440;
        public static int old_summ = 2131625021;
        public static int onlineDeliveryButton = 2131624406;
        public static int onlineDeliveryText = 2131625077;
        public static int onlineOnlyDescription = 2131625251;
        public static int onlyOnlineServicesSwitch = 2131625250;
        public static int onlyOnlineServicesText = 2131625249;
        public static int openPayment = 2131624443;
        public static int operatorName = 2131624481;
        public static int orderId = 2131624663;
        public static int orderInteractionRecyclerView = 2131625136;
        public static int orderPaymentRecycler = 2131625120;
        public static int orderTitle = 2131624664;
        public static int order_id_field = 2131625125;
        public static int order_id_label = 2131625124;
        public static int order_in_files = 2131624472;
        public static int order_out_files = 2131624468;
        public static int orders_date_formatted = 2131624450;
        public static int orders_is_mobile_image = 2131624451;
        public static int orders_status = 2131624452;
        public static int orders_status_type_image = 2131624446;
        public static int orders_title = 2131624447;
        public static int org_short_name_tv = 2131624917;
        public static int organizationTitleTextView = 2131624473;
        public static int organizationsImageView = 2131624839;
        public static int organizationsTextView = 2131624838;
        public static int outcommFormsList = 2131624851;
        public static int packed = 2131624040;
        public static int parallax = 2131624024;
        public static int parent = 2131624036;
        public static int parentPanel = 2131624081;
        public static int parent_matrix = 2131623947;
        public static int participantsList = 2131624841;
        public static int participantsTextView = 2131624836;
        public static int pasportIssueDateEdit = 2131625411;
        public static int passportText = 2131624689;
        public static int pay = 2131625375;
        public static int payMethodNameTextView = 2131625164;
        public static int payMethodsTextList = 2131624716;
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
        public static int ic_mail_settings = 0x7f02016d;
        public static int ic_mail_settings_profil = 0x7f02016e;
        public static int ic_male = 0x7f02016f;
        public static int ic_male_blue = 0x7f020170;
        public static int ic_male_gray = 0x7f020171;
        public static int ic_map_filter = 0x7f020172;
        public static int ic_map_filter_active = 0x7f020173;
        public static int ic_map_pin_blue = 0x7f020174;
        public static int ic_map_pin_red = 0x7f020175;
        public static int ic_map_route = 0x7f020176;
        public static int ic_marker_about = 0x7f020177;
        public static int ic_marker_about2 = 0x7f020178;
        public static int ic_medical_insurance = 0x7f020179;
        public static int ic_megaphone = 0x7f02017a;
        public static int ic_menu = 0x7f02017b;
        public static int ic_menu_app = 0x7f02017c;
        public static int ic_menu_app_sl = 0x7f02017d;
        public static int ic_menu_debt = 0x7f02017e;
        public static int ic_menu_debt_sl = 0x7f02017f;
        public static int ic_menu_geps = 0x7f020180;
        public static int ic_menu_geps_sl = 0x7f020181;
        public static int ic_menu_home = 0x7f020182;
        public static int ic_menu_home_sl = 0x7f020183;
        public static int ic_menu_marker = 0x7f020184;
        public static int ic_menu_marker_sl = 0x7f020185;
        public static int ic_menu_orders = 0x7f020186;
        public static int ic_menu_orders_sl = 0x7f020187;
        public static int ic_menu_service = 0x7f020188;
        public static int ic_menu_service_sl = 0x7f020189;
        public static int ic_menu_support = 0x7f02018a;
        public static int ic_menu_support_sl = 0x7f02018b;
        public static int ic_military_id = 0x7f02018c;
        public static int ic_notification_pelmenman = 0x7f02018d;
        public static int ic_ok_big = 0x7f02018e;
        public static int ic_ok_small = 0x7f02018f;
        public static int ic_orders_chat = 0x7f020190;
        public static int ic_orders_history = 0x7f020191;
        public static int ic_paid_duty = 0x7f020192;
        public static int ic_passport_profil = 0x7f020193;
        public static int ic_permission_camera_dis = 0x7f020194;
        public static int ic_permission_camera_en = 0x7f020195;
        public static int ic_permission_location_dis = 0x7f020196;
        public static int ic_permission_location_en = 0x7f020197;
        public static int ic_permission_notification_dis = 0x7f020198;
        public static int ic_permission_notification_en = 0x7f020199;
        public static int ic_permission_step1 = 0x7f02019a;
        public static int ic_permission_step2 = 0x7f02019b;
        public static int ic_permission_step3 = 0x7f02019c;
        public static int ic_permission_storage_dis = 0x7f02019d;
        public static int ic_permission_storage_en = 0x7f02019e;
        public static int ic_person_banner = 0x7f02019f;
        public static int ic_person_profil = 0x7f0201a0;
        public static int ic_pfr_informer = 0x7f0201a1;
        public static int ic_photo_camera_black = 0x7f0201a2;
        public static int ic_photo_library_black = 0x7f0201a3;
        public static int ic_pin = 0x7f0201a4;
        public static int ic_pin_big = 0x7f0201a5;
        public static int ic_profil_alarm = 0x7f0201a6;
        public static int ic_profil_permissions = 0x7f0201a7;
        public static int ic_profile_social = 0x7f0201a8;
        public static int ic_profile_support = 0x7f0201a9;
        public static int ic_red_circle = 0x7f0201aa;
        public static int ic_red_flag = 0x7f0201ab;
        public static int ic_reg_number_template = 0x7f0201ac;
        public static int ic_region_marker = 0x7f0201ad;
        public static int ic_rostelecom = 0x7f0201ae;
        public static int ic_sad_boy = 0x7f0201af;
        public static int ic_sale_informer = 0x7f0201b0;
        public static int ic_search = 0x7f0201b1;
        public static int ic_search_light = 0x7f0201b2;
        public static int ic_searchplaceholder = 0x7f0201b3;
        public static int ic_searchsettingsbutton = 0x7f0201b4;
        public static int ic_searchsuggestionfaq = 0x7f0201b5;
        public static int ic_searchsuggestionperson = 0x7f0201b6;
        public static int ic_searchsuggestionpgu = 0x7f0201b7;
        public static int ic_service_mock = 0x7f0201b8;
        public static int ic_sherlock = 0x7f0201b9;
        public static int ic_snils_profil = 0x7f0201ba;
        public static int ic_status_blue = 0x7f0201bb;
        public static int ic_status_green = 0x7f0201bc;
        public static int ic_sts_first = 0x7f0201bd;
        public static int ic_sts_sec = 0x7f0201be;
        public static int ic_subscribe = 0x7f0201bf;
        public static int ic_successstatus = 0x7f0201c0;
        public static int ic_support = 0x7f0201c1;
        public static int ic_support_about = 0x7f0201c2;
        public static int ic_support_add = 0x7f0201c3;
        public static int ic_support_bar = 0x7f0201c4;
        public static int ic_support_call = 0x7f0201c5;
        public static int ic_support_clock_dark = 0x7f0201c6;
        public static int ic_support_clock_white = 0x7f0201c7;
        public static int ic_support_done_black = 0x7f0201c8;
        public static int ic_support_done_white = 0x7f0201c9;
        public static int ic_support_facebook = 0x7f0201ca;
        public static int ic_support_fb = 0x7f0201cb;
        public static int ic_support_help = 0x7f0201cc;
        public static int ic_support_mail = 0x7f0201cd;
        public static int ic_support_ok = 0x7f0201ce;
        public static int ic_support_pelmenman = 0x7f0201cf;
        public static int ic_support_phone = 0x7f0201d0;
        public static int ic_support_read_black = 0x7f0201d1;
        public static int ic_support_send = 0x7f0201d2;
        public static int ic_support_telegram = 0x7f0201d3;
        public static int ic_support_tw = 0x7f0201d4;
        public static int ic_support_twitter = 0x7f0201d5;
        public static int ic_support_vk = 0x7f0201d6;
        public static int ic_support_web = 0x7f0201d7;
        public static int ic_tax = 0x7f0201d8;
        public static int ic_telegram = 0x7f0201d9;
        public static int ic_thumbs_up = 0x7f0201da;
        public static int ic_traffic = 0x7f0201db;
        public static int ic_up_arrow = 0x7f0201dc;
        public static int ic_verification_accept = 0x7f0201dd;
        public static int ic_verification_error = 0x7f0201de;
        public static int ic_verification_time = 0x7f0201df;
        public static int ic_viber_big = 0x7f0201e0;
        public static int ic_viber_small = 0x7f0201e1;
        public static int ic_vk_big = 0x7f0201e2;
        public static int ic_vk_small = 0x7f0201e3;
        public static int ic_warning = 0x7f0201e4;
        public static int ic_warning_big = 0x7f0201e5;
        public static int ic_warning_small = 0x7f0201e6;
        public static int ico_cancel = 0x7f0201e7;
        public static int ico_doc_question = 0x7f0201e8;
        public static int ico_done = 0x7f0201e9;
        public static int ico_draft = 0x7f0201ea;
        public static int ico_recd = 0x7f0201eb;
        public static int ico_small_link = 0x7f0201ec;
        public static int ico_waiting = 0x7f0201ed;
        public static int icon = 0x7f0201ee;
        public static int icon_about_backgroud = 0x7f0201ef;
        public static int icon_attach_broken = 0x7f0201f0;
        public static int icon_attached_doc = 0x7f0201f1;
        public static int icon_bar_newletter = 0x7f0201f2;
        public static int icon_bar_search = 0x7f0201f3;
        public static int icon_bar_settings = 0x7f0201f4;
        public static int icon_beeline_operator = 0x7f0201f5;
        public static int icon_blue_point = 0x7f0201f6;
        public static int icon_btn_doc = 0x7f0201f7;
        public static int icon_camera = 0x7f0201f8;
        public static int icon_check_green = 0x7f0201f9;
        public static int icon_close = 0x7f0201fa;
        public static int icon_driver_license_tip = 0x7f0201fb;
        public static int icon_elplat = 0x7f0201fc;
        public static int icon_empty_hex = 0x7f0201fd;
        public static int icon_empty_portret = 0x7f0201fe;
        public static int icon_facebook = 0x7f0201ff;
        public static int icon_geps_attachment = 0x7f020200;
        public static int icon_geps_basket = 0x7f020201;
        public static int icon_geps_deleted = 0x7f020202;
        public static int icon_geps_drafts = 0x7f020203;
        public static int icon_geps_empty_list = 0x7f020204;
        public static int icon_geps_folder = 0x7f020205;
        public static int icon_geps_incoming = 0x7f020206;
        public static int icon_geps_incoming_arrow = 0x7f020207;
        public static int icon_geps_ok_status = 0x7f020208;
        public static int icon_geps_rightarrow = 0x7f020209;
        public static int icon_geps_sended = 0x7f02020a;
        public static int icon_geps_sended_arrow = 0x7f02020b;
        public static int icon_geps_wating_status = 0x7f02020c;
        public static int icon_inn_tip = 0x7f02020d;
        public static int icon_list_info = 0x7f02020e;
        public static int icon_list_mail = 0x7f02020f;
        public static int icon_list_telephone = 0x7f020210;
        public static int icon_mail = 0x7f020211;
        public static int icon_master_card = 0x7f020212;
        public static int icon_megafon_operator = 0x7f020213;
        public static int icon_menu_map = 0x7f020214;
        public static int icon_motiv = 0x7f020215;
        public static int icon_mts_operator = 0x7f020216;
        public static int icon_next = 0x7f020217;
        public static int icon_no_avatar = 0x7f020218;
        public static int icon_notifications_done = 0x7f020219;
        public static int icon_notifications_no = 0x7f02021a;
        public static int icon_notifications_waiting = 0x7f02021b;
        public static int icon_notifications_warning = 0x7f02021c;
        public static int icon_phone = 0x7f02021d;
        public static int icon_phone_indicator = 0x7f02021e;
        public static int icon_pin = 0x7f02021f;
        public static int icon_point_centers = 0x7f020220;
        public static int icon_point_gibdd = 0x7f020221;
        public static int icon_print = 0x7f020222;
        public static int icon_profile_car = 0x7f020223;
        public static int icon_profile_card = 0x7f020224;
        public static int icon_profile_card_master = 0x7f020225;
        public static int icon_profile_card_visa = 0x7f020226;
        public static int icon_profile_docs = 0x7f020227;
        public static int icon_profile_maestro = 0x7f020228;
        public static int icon_qiwi = 0x7f020229;
        public static int icon_reg_key = 0x7f02022a;
        public static int icon_rostelecom_operator = 0x7f02022b;
        public static int icon_status_draft = 0x7f02022c;
        public static int icon_status_varification = 0x7f02022d;
        public static int icon_status_warning = 0x7f02022e;
        public static int icon_step_checkbox_check = 0x7f02022f;
        public static int icon_tele2_operator = 0x7f020230;
        public static int icon_tinkoff = 0x7f020231;
        public static int icon_verification_digital_sign = 0x7f020232;
        public static int icon_verification_letter = 0x7f020233;
        public static int icon_verification_pasport = 0x7f020234;
        public static int icon_visa = 0x7f020235;
        public static int icon_vk = 0x7f020236;
        public static int icon_web = 0x7f020237;
        public static int icon_webmoney = 0x7f020238;
        public static int icon_yandex_money = 0x7f020239;
        public static int icon_yota = 0x7f02023a;
        public static int image_icon_loading = 0x7f02023b;
        public static int image_icon_notice_process = 0x7f02023c;
        public static int image_popup_mail = 0x7f02023d;
        public static int image_snils_tip = 0x7f02023e;
        public static int img_arv = 0x7f02023f;
        public static int img_arv_text = 0x7f020240;
        public static int img_election = 0x7f020241;
        public static int img_election_deg = 0x7f020242;
        public static int img_election_deg_online = 0x7f020243;
        public static int img_election_new = 0x7f020244;
        public static int img_gerb = 0x7f020245;
        public static int img_gerb_big = 0x7f020246;
        public static int img_russia = 0x7f020247;
        public static int img_snils_info = 0x7f020248;
        public static int info_small = 0x7f020249;
        public static int inn = 0x7f02024a;
        public static int item_feed_selected_bg = 0x7f02024b;
        public static int item_point = 0x7f02024c;
        public static int lightbluebutton = 0x7f02024d;
        public static int lightbluebutton2 = 0x7f02024e;
        public static int lightgraybutton = 0x7f02024f;
        public static int lightgraydivider = 0x7f020250;
        public static int lightgrayroundedbutton = 0x7f020251;
        public static int location_android_img = 0x7f020252;
        public static int logo = 0x7f020253;
        public static int logo_minsviaz_big = 0x7f020254;
        public static int m_receive = 0x7f020255;
        public static int m_receive_small = 0x7f020256;
        public static int m_send = 0x7f020257;
        public static int m_send_small = 0x7f020258;
        public static int maestro = 0x7f020259;
        public static int male_radiobutton_selector = 0x7f02025a;
        public static int map_service_center_info_bgr = 0x7f02025b;
        public static int mastercard = 0x7f02025c;
        public static int medical_insurance_tip = 0x7f02025d;
        public static int megaphone = 0x7f02025e;
        public static int military_id_number_tip = 0x7f02025f;
        public static int military_id_series_tip = 0x7f020260;
        public static int mir = 0x7f020261;
        public static int mir_icon = 0x7f020262;
        public static int mks = 0x7f020263;
        public static int mtc = 0x7f020264;
        public static int multipayment_selector = 0x7f020265;
        public static int name = 0x7f020266;
        public static int navigation_empty_icon = 0x7f020267;
        public static int newwhitebutton = 0x7f020268;
        public static int no_avatar_menu = 0x7f020269;
        public static int notification_action_background = 0x7f02026a;
        public static int notification_bg = 0x7f02026b;
        public static int notification_bg_low = 0x7f02026c;
        public static int notification_bg_low_normal = 0x7f02026d;
        public static int notification_bg_low_pressed = 0x7f02026e;
        public static int notification_bg_normal = 0x7f02026f;
        public static int notification_bg_normal_pressed = 0x7f020270;
        public static int notification_icon_background = 0x7f020271;
        public static int notification_template_icon_bg = 0x7f0202c6;
        public static int notification_template_icon_low_bg = 0x7f0202c7;
        public static int notification_tile_bg = 0x7f020272;
        public static int notify_panel_notification_icon_bg = 0x7f020273;
        public static int ok = 0x7f020274;
        public static int panel = 0x7f020275;
        public static int pb_survey_drawable = 0x7f020276;
        public static int pelmen = 0x7f020277;
        public static int pelmen1 = 0x7f020278;
        public static int pelmen2 = 0x7f020279;
        public static int pelmen_sad = 0x7f02027a;
        public static int phone = 0x7f02027b;
        public static int pin = 0x7f02027c;
        public static int pin_mask_blue = 0x7f02027d;
        public static int pin_mask_gray = 0x7f02027e;
        public static int pincode_backspace = 0x7f02027f;
        public static int pincode_backspace_disabled = 0x7f020280;
        public static int pincode_backspace_pressed = 0x7f020281;
        public static int pincodepopupleftbutton = 0x7f020282;
        public static int pincodepopuprightbutton = 0x7f020283;
        public static int profile_accepted = 0x7f020284;
        public static int profile_error = 0x7f020285;
        public static int progress_drawable = 0x7f020286;
        public static int read_all = 0x7f020287;
        public static int rectangle = 0x7f020288;
        public static int red_circle = 0x7f020289;
        public static int red_ruble = 0x7f02028a;
        public static int red_ruble_small = 0x7f02028b;
        public static int redcircle = 0x7f02028c;
        public static int rgtheme_textfield_default_holo_light = 0x7f02028d;
        public static int ripple_bg_tap = 0x7f02028e;
        public static int round_gray_button = 0x7f02028f;
        public static int roundedbg = 0x7f020290;
        public static int roundedbgdark = 0x7f020291;
        public static int roundedbluebutton = 0x7f020292;
        public static int roundedrectangledarkgrey = 0x7f020293;
        public static int roundrectangle = 0x7f020294;
        public static int roundrectangleblue = 0x7f020295;
        public static int rtk = 0x7f020296;
        public static int service_centre_info_inset = 0x7f020297;
        public static int simple_divider = 0x7f020298;
        public static int simple_feed_divider = 0x7f020299;
        public static int sm_empty_star = 0x7f02029a;
        public static int sm_full_star = 0x7f02029b;
        public static int splash = 0x7f02029c;
        public static int switch_thumb = 0x7f02029d;
        public static int switch_thumb_turquoise_gray = 0x7f02029e;
        public static int switch_track = 0x7f02029f;
        public static int tab_blue_divider_item = 0x7f0202a0;
        public static int tab_indicator_ab_gu = 0x7f0202a1;
        public static int tab_selected_focused_gu = 0x7f0202a2;
        public static int tab_selected_gu = 0x7f0202a3;
        public static int tab_selected_pressed_gu = 0x7f0202a4;
        public static int tab_unselected_focused_gu = 0x7f0202a5;
        public static int tab_unselected_gu = 0x7f0202a6;
        public static int tab_unselected_pressed_gu = 0x7f0202a7;
        public static int tablayout_indicator = 0x7f0202a8;
        public static int tabselect = 0x7f0202a9;
        public static int tele2 = 0x7f0202aa;
        public static int text_indicator_ab_gu = 0x7f0202ab;
        public static int toolbar_dropshadow = 0x7f0202ac;
        public static int toolbar_topshadow = 0x7f0202ad;
        public static int tooltip_frame_dark = 0x7f0202ae;
        public static int tooltip_frame_light = 0x7f0202af;
        public static int track_switchcompat = 0x7f0202b0;
        public static int translucent = 0x7f0202b1;
        public static int uin_bardcode = 0x7f0202b2;
        public static int uin_blue_button_color = 0x7f0202b3;
        public static int uin_icon = 0x7f0202b4;
        public static int unauth_banner = 0x7f0202b5;
        public static int unauth_disclaimer_background_error = 0x7f0202b6;
        public static int unauth_disclaimer_background_info = 0x7f0202b7;
        public static int unauth_disclaimer_background_warn = 0x7f0202b8;
        public static int user = 0x7f0202b9;
        public static int vertical_divider_grey = 0x7f0202ba;
        public static int vertical_padding_divider = 0x7f0202bb;
        public static int visa = 0x7f0202bc;
        public static int webmoney = 0x7f0202bd;
        public static int white_arrow = 0x7f0202be;
        public static int whitebutton = 0x7f0202bf;
        public static int whitebuttonpopup = 0x7f0202c0;
        public static int whitebuttontextcolorstates = 0x7f0202c1;
        public static int whiteroundedbutton = 0x7f0202c2;
        public static int yandex = 0x7f0202c3;
        public static int yellow_ruble = 0x7f0202c4;
        public static int yellow_ruble_small = 0x7f0202c5;
    }

    public static final class dimen {
        // aapt resource value: 0x7f0d0015
        public static int abc_action_bar_content_inset_material = 0x7f0d0015;

        // aapt resource value: 0x7f0d0016
        public static int abc_action_bar_content_inset_with_nav = 0x7f0d0016;

        // aapt resource value: 0x7f0d000a
        public static int abc_action_bar_default_height_material = 0x7f0d000a;

        // aapt resource value: 0x7f0d0017
        public static int abc_action_bar_default_padding_end_material = 0x7f0d0017;

        // aapt resource value: 0x7f0d0018
        public static int abc_action_bar_default_padding_start_material = 0x7f0d0018;

        // aapt resource value: 0x7f0d001a
        public static int abc_action_bar_elevation_material = 0x7f0d001a;

        // aapt resource value: 0x7f0d001b
        public static int abc_action_bar_icon_vertical_padding_material = 0x7f0d001b;

        // aapt resource value: 0x7f0d001c
        public static int abc_action_bar_overflow_padding_end_material = 0x7f0d001c;

        // aapt resource value: 0x7f0d001d
        public static int abc_action_bar_overflow_padding_start_material = 0x7f0d001d;

        // aapt resource value: 0x7f0d000b
        public static int abc_action_bar_progress_bar_size = 0x7f0d000b;

        // aapt resource value: 0x7f0d001e
        public static int abc_action_bar_stacked_max_height = 0x7f0d001e;

        // aapt resource value: 0x7f0d001f
        public static int abc_action_bar_stacked_tab_max_width = 0x7f0d001f;

        // aapt resource value: 0x7f0d0020
        public static int abc_action_bar_subtitle_bottom_margin_material = 0x7f0d0020;

        // aapt resource value: 0x7f0d0021
        public static int abc_action_bar_subtitle_top_margin_material = 0x7f0d0021;

        // aapt resource value: 0x7f0d0022
        public static int abc_action_button_min_height_material = 0x7f0d0022;

        // aapt resource value: 0x7f0d0023
        public static int abc_action_button_min_width_material = 0x7f0d0023;

        // aapt resource value: 0x7f0d0024
        public static int abc_action_button_min_width_overflow_material = 0x7f0d0024;

        // aapt resource value: 0x7f0d0009
        public static int abc_alert_dialog_button_bar_height = 0x7f0d0009;

        // aapt resource value: 0x7f0d0025
        public static int abc_button_inset_horizontal_material = 0x7f0d0025;

        // aapt resource value: 0x7f0d0026
        public static int abc_button_inset_vertical_material = 0x7f0d0026;

        // aapt resource value: 0x7f0d0027
        public static int abc_button_padding_horizontal_material = 0x7f0d0027;

        // aapt resource value: 0x7f0d0028
        public static int abc_button_padding_vertical_material = 0x7f0d0028;

        // aapt resource value: 0x7f0d0029
        public static int abc_cascading_menus_min_smallest_width = 0x7f0d0029;

        // aapt resource value: 0x7f0d000e
        public static int abc_config_prefDialogWidth = 0x7f0d000e;

        // aapt resource value: 0x7f0d002a
        public static int abc_control_corner_material = 0x7f0d002a;

        // aapt resource value: 0x7f0d002b
        public static int abc_control_inset_material = 0x7f0d002b;

        // aapt resource value: 0x7f0d002c
        public static int abc_control_padding_material = 0x7f0d002c;

        // aapt resource value: 0x7f0d000f
        public static int abc_dialog_fixed_height_major = 0x7f0d000f;

        // aapt resource value: 0x7f0d0010
        public static int abc_dialog_fixed_height_minor = 0x7f0d0010;

        // aapt resource value: 0x7f0d0011
        public static int abc_dialog_fixed_width_major = 0x7f0d0011;

        // aapt resource value: 0x7f0d0012
        public static int abc_dialog_fixed_width_minor = 0x7f0d0012;

        // aapt resource value: 0x7f0d002d
        public static int abc_dialog_list_padding_bottom_no_buttons = 0x7f0d002d;

        // aapt resource value: 0x7f0d002e
        public static int abc_dialog_list_padding_top_no_title = 0x7f0d002e;

        // aapt resource value: 0x7f0d0013
        public static int abc_dialog_min_width_major = 0x7f0d0013;

        // aapt resource value: 0x7f0d0014
        public static int abc_dialog_min_width_minor = 0x7f0d0014;

        // aapt resource value: 0x7f0d002f
        public static int abc_dialog_padding_material = 0x7f0d002f;

        // aapt resource value: 0x7f0d0030
        public static int abc_dialog_padding_top_material = 0x7f0d0030;

        // aapt resource value: 0x7f0d0031
        public static int abc_dialog_title_divider_material = 0x7f0d0031;

        // aapt resource value: 0x7f0d0032
        public static int abc_disabled_alpha_material_dark = 0x7f0d0032;

        // aapt resource value: 0x7f0d0033
        public static int abc_disabled_alpha_material_light = 0x7f0d0033;

        // aapt resource value: 0x7f0d0034
        public static int abc_dropdownitem_icon_width = 0x7f0d0034;

        // aapt resource value: 0x7f0d0035
        public static int abc_dropdownitem_text_padding_left = 0x7f0d0035;

        // aapt resource value: 0x7f0d0036
        public static int abc_dropdownitem_text_padding_right = 0x7f0d0036;

        // aapt resource value: 0x7f0d0037
        public static int abc_edit_text_inset_bottom_material = 0x7f0d0037;

        // aapt resource value: 0x7f0d0038
        public static int abc_edit_text_inset_horizontal_material = 0x7f0d0038;

        // aapt resource value: 0x7f0d0039
        public static int abc_edit_text_inset_top_material = 0x7f0d0039;

        // aapt resource value: 0x7f0d003a
        public static int abc_floating_window_z = 0x7f0d003a;

        // aapt resource value: 0x7f0d003b
        public static int abc_list_item_padding_horizontal_material = 0x7f0d003b;

        // aapt resource value: 0x7f0d003c
        public static int abc_panel_menu_list_width = 0x7f0d003c;

        // aapt resource value: 0x7f0d003d
        public static int abc_progress_bar_height_material = 0x7f0d003d;

        // aapt resource value: 0x7f0d003e
        public static int abc_search_view_preferred_height = 0x7f0d003e;

        // aapt resource value: 0x7f0d003f
        public static int abc_search_view_preferred_width = 0x7f0d003f;

        // aapt resource value: 0x7f0d0040
        public static int abc_seekbar_track_background_height_material = 0x7f0d0040;

        // aapt resource value: 0x7f0d0041
        public static int abc_seekbar_track_progress_height_material = 0x7f0d0041;

        // aapt resource value: 0x7f0d0042
        public static int abc_select_dialog_padding_start_material = 0x7f0d0042;

        // aapt resource value: 0x7f0d0019
        public static int abc_switch_padding = 0x7f0d0019;

        // aapt resource value: 0x7f0d0043
        public static int abc_text_size_body_1_material = 0x7f0d0043;

        // aapt resource value: 0x7f0d0044
        public static int abc_text_size_body_2_material = 0x7f0d0044;

        // aapt resource value: 0x7f0d0045
        public static int abc_text_size_button_material = 0x7f0d0045;

        // aapt resource value: 0x7f0d0046
        public static int abc_text_size_caption_material = 0x7f0d0046;

        // aapt resource value: 0x7f0d0047
        public static int abc_text_size_display_1_material = 0x7f0d0047;

        // aapt resource value: 0x7f0d0048
        public static int abc_text_size_display_2_material = 0x7f0d0048;

        // aapt resource value: 0x7f0d0049
        public static int abc_text_size_display_3_material = 0x7f0d0049;

        // aapt resource value: 0x7f0d004a
        public static int abc_text_size_display_4_material = 0x7f0d004a;

        // aapt resource value: 0x7f0d004b
        public static int abc_text_size_headline_material = 0x7f0d004b;

        // aapt resource value: 0x7f0d004c
        public static int abc_text_size_large_material = 0x7f0d004c;

        // aapt resource value: 0x7f0d004d
        public static int abc_text_size_medium_material = 0x7f0d004d;

        // aapt resource value: 0x7f0d004e
        public static int abc_text_size_menu_header_material = 0x7f0d004e;

        // aapt resource value: 0x7f0d004f
        public static int abc_text_size_menu_material = 0x7f0d004f;

        // aapt resource value: 0x7f0d0050
        public static int abc_text_size_small_material = 0x7f0d0050;

        // aapt resource value: 0x7f0d0051
        public static int abc_text_size_subhead_material = 0x7f0d0051;

        // aapt resource value: 0x7f0d000c
        public static int abc_text_size_subtitle_material_toolbar = 0x7f0d000c;

        // aapt resource value: 0x7f0d0052
        public static int abc_text_size_title_material = 0x7f0d0052;

        // aapt resource value: 0x7f0d000d
        public static int abc_text_size_title_material_toolbar = 0x7f0d000d;

        // aapt resource value: 0x7f0d00f5
        public static int action_bar_header_padding = 0x7f0d00f5;

        // aapt resource value: 0x7f0d00f4
        public static int action_bar_title = 0x7f0d00f4;

        // aapt resource value: 0x7f0d00aa
        public static int actionbar_height = 0x7f0d00aa;

        // aapt resource value: 0x7f0d00a4
        public static int activity_horizontal_paddings = 0x7f0d00a4;

        // aapt resource value: 0x7f0d00c9
        public static int badge_text_size = 0x7f0d00c9;

        // aapt resource value: 0x7f0d00ef
        public static int bannerlayoutMaxHeight = 0x7f0d00ef;

        // aapt resource value: 0x7f0d00de
        public static int botom_button_height = 0x7f0d00de;

        // aapt resource value: 0x7f0d00a7
        public static int btn_height = 0x7f0d00a7;

        // aapt resource value: 0x7f0d0006
        public static int cardview_compat_inset_shadow = 0x7f0d0006;

        // aapt resource value: 0x7f0d0007
        public static int cardview_default_elevation = 0x7f0d0007;

        // aapt resource value: 0x7f0d0008
        public static int cardview_default_radius = 0x7f0d0008;

        // aapt resource value: 0x7f0d008e
        public static int compat_button_inset_horizontal_material = 0x7f0d008e;

        // aapt resource value: 0x7f0d008f
        public static int compat_button_inset_vertical_material = 0x7f0d008f;

        // aapt resource value: 0x7f0d0090
        public static int compat_button_padding_horizontal_material = 0x7f0d0090;

        // aapt resource value: 0x7f0d0091
        public static int compat_button_padding_vertical_material = 0x7f0d0091;

        // aapt resource value: 0x7f0d0092
        public static int compat_control_corner_material = 0x7f0d0092;

        // aapt resource value: 0x7f0d00a2
        public static int dashboard_progress_height = 0x7f0d00a2;

        // aapt resource value: 0x7f0d00d2
        public static int debts_swipe_out_height = 0x7f0d00d2;

        // aapt resource value: 0x7f0d00f7
        public static int debts_trobber_size = 0x7f0d00f7;

        // aapt resource value: 0x7f0d0102
        public static int default_circle_indicator_radius = 0x7f0d0102;

        // aapt resource value: 0x7f0d0103
        public static int default_circle_indicator_stroke_width = 0x7f0d0103;

        // aapt resource value: 0x7f0d0104
        public static int default_title_indicator_clip_padding = 0x7f0d0104;

        // aapt resource value: 0x7f0d0106
        public static int default_title_indicator_footer_indicator_height = 0x7f0d0106;

        // aapt resource value: 0x7f0d0107
        public static int default_title_indicator_footer_indicator_underline_padding = 0x7f0d0107;

        // aapt resource value: 0x7f0d0105
        public static int default_title_indicator_footer_line_height = 0x7f0d0105;

        // aapt resource value: 0x7f0d0108
        public static int default_title_indicator_footer_padding = 0x7f0d0108;

        // aapt resource value: 0x7f0d0109
        public static int default_title_indicator_text_size = 0x7f0d0109;

        // aapt resource value: 0x7f0d010a
        public static int default_title_indicator_title_padding = 0x7f0d010a;

        // aapt resource value: 0x7f0d010b
        public static int default_title_indicator_top_padding = 0x7f0d010b;

        // aapt resource value: 0x7f0d006c
        public static int design_appbar_elevation = 0x7f0d006c;

        // aapt resource value: 0x7f0d006d
        public static int design_bottom_navigation_active_item_max_width = 0x7f0d006d;

        // aapt resource value: 0x7f0d006e
        public static int design_bottom_navigation_active_text_size = 0x7f0d006e;

        // aapt resource value: 0x7f0d006f
        public static int design_bottom_navigation_elevation = 0x7f0d006f;

        // aapt resource value: 0x7f0d0070
        public static int design_bottom_navigation_height = 0x7f0d0070;

        // aapt resource value: 0x7f0d0071
        public static int design_bottom_navigation_item_max_width = 0x7f0d0071;

        // aapt resource value: 0x7f0d0072
        public static int design_bottom_navigation_item_min_width = 0x7f0d0072;

        // aapt resource value: 0x7f0d0073
        public static int design_bottom_navigation_margin = 0x7f0d0073;

        // aapt resource value: 0x7f0d0074
        public static int design_bottom_navigation_shadow_height = 0x7f0d0074;

        // aapt resource value: 0x7f0d0075
        public static int design_bottom_navigation_text_size = 0x7f0d0075;

        // aapt resource value: 0x7f0d0076
        public static int design_bottom_sheet_modal_elevation = 0x7f0d0076;

        // aapt resource value: 0x7f0d0077
        public static int design_bottom_sheet_peek_height_min = 0x7f0d0077;

        // aapt resource value: 0x7f0d0078
        public static int design_fab_border_width = 0x7f0d0078;

        // aapt resource value: 0x7f0d0079
        public static int design_fab_elevation = 0x7f0d0079;

        // aapt resource value: 0x7f0d007a
        public static int design_fab_image_size = 0x7f0d007a;

        // aapt resource value: 0x7f0d007b
        public static int design_fab_size_mini = 0x7f0d007b;

        // aapt resource value: 0x7f0d007c
        public static int design_fab_size_normal = 0x7f0d007c;

        // aapt resource value: 0x7f0d007d
        public static int design_fab_translation_z_pressed = 0x7f0d007d;

        // aapt resource value: 0x7f0d007e
        public static int design_navigation_elevation = 0x7f0d007e;

        // aapt resource value: 0x7f0d007f
        public static int design_navigation_icon_padding = 0x7f0d007f;

        // aapt resource value: 0x7f0d0080
        public static int design_navigation_icon_size = 0x7f0d0080;

        // aapt resource value: 0x7f0d0064
        public static int design_navigation_max_width = 0x7f0d0064;

        // aapt resource value: 0x7f0d0081
        public static int design_navigation_padding_bottom = 0x7f0d0081;

        // aapt resource value: 0x7f0d0082
        public static int design_navigation_separator_vertical_padding = 0x7f0d0082;

        // aapt resource value: 0x7f0d0065
        public static int design_snackbar_action_inline_max_width = 0x7f0d0065;

        // aapt resource value: 0x7f0d0066
        public static int design_snackbar_background_corner_radius = 0x7f0d0066;

        // aapt resource value: 0x7f0d0083
        public static int design_snackbar_elevation = 0x7f0d0083;

        // aapt resource value: 0x7f0d0067
        public static int design_snackbar_extra_spacing_horizontal = 0x7f0d0067;

        // aapt resource value: 0x7f0d0068
        public static int design_snackbar_max_width = 0x7f0d0068;

        // aapt resource value: 0x7f0d0069
        public static int design_snackbar_min_width = 0x7f0d0069;

        // aapt resource value: 0x7f0d0084
        public static int design_snackbar_padding_horizontal = 0x7f0d0084;

        // aapt resource value: 0x7f0d0085
        public static int design_snackbar_padding_vertical = 0x7f0d0085;

        // aapt resource value: 0x7f0d006a
        public static int design_snackbar_padding_vertical_2lines = 0x7f0d006a;

        // aapt resource value: 0x7f0d0086
        public static int design_snackbar_text_size = 0x7f0d0086;

        // aapt resource value: 0x7f0d0087
        public static int design_tab_max_width = 0x7f0d0087;

        // aapt resource value: 0x7f0d006b
        public static int design_tab_scrollable_min_width = 0x7f0d006b;

        // aapt resource value: 0x7f0d0088
        public static int design_tab_text_size = 0x7f0d0088;

        // aapt resource value: 0x7f0d0089
        public static int design_tab_text_size_2line = 0x7f0d0089;

        // aapt resource value: 0x7f0d0053
        public static int disabled_alpha_material_dark = 0x7f0d0053;

        // aapt resource value: 0x7f0d0054
        public static int disabled_alpha_material_light = 0x7f0d0054;

        // aapt resource value: 0x7f0d00a3
        public static int drawer_content_padding = 0x7f0d00a3;

        // aapt resource value: 0x7f0d00a0
        public static int drawer_size = 0x7f0d00a0;

        // aapt resource value: 0x7f0d00fc
        public static int election_banner_subtitle = 0x7f0d00fc;

        // aapt resource value: 0x7f0d00cd
        public static int fab_border_width = 0x7f0d00cd;

        // aapt resource value: 0x7f0d00cc
        public static int fab_compat_margin = 0x7f0d00cc;

        // aapt resource value: 0x7f0d0000
        public static int fastscroll_default_thickness = 0x7f0d0000;

        // aapt resource value: 0x7f0d0001
        public static int fastscroll_margin = 0x7f0d0001;

        // aapt resource value: 0x7f0d0002
        public static int fastscroll_minimum_range = 0x7f0d0002;

        // aapt resource value: 0x7f0d00d4
        public static int feed_swipe_out_height = 0x7f0d00d4;

        // aapt resource value: 0x7f0d00fb
        public static int fine_amount_text_size = 0x7f0d00fb;

        // aapt resource value: 0x7f0d00c1
        public static int fontsize_big = 0x7f0d00c1;

        // aapt resource value: 0x7f0d00c5
        public static int fontsize_big_header = 0x7f0d00c5;

        // aapt resource value: 0x7f0d00bb
        public static int fontsize_election_day = 0x7f0d00bb;

        // aapt resource value: 0x7f0d00be
        public static int fontsize_election_month = 0x7f0d00be;

        // aapt resource value: 0x7f0d00bd
        public static int fontsize_election_text = 0x7f0d00bd;

        // aapt resource value: 0x7f0d00bc
        public static int fontsize_election_title = 0x7f0d00bc;

        // aapt resource value: 0x7f0d00c3
        public static int fontsize_header = 0x7f0d00c3;

        // aapt resource value: 0x7f0d00c2
        public static int fontsize_huge = 0x7f0d00c2;

        // aapt resource value: 0x7f0d00c0
        public static int fontsize_regular = 0x7f0d00c0;

        // aapt resource value: 0x7f0d00bf
        public static int fontsize_small = 0x7f0d00bf;

        // aapt resource value: 0x7f0d00c4
        public static int fontsize_title_template = 0x7f0d00c4;

        // aapt resource value: 0x7f0d00d3
        public static int geps_swipe_out_height = 0x7f0d00d3;

        // aapt resource value: 0x7f0d00dc
        public static int hamburger_title_fontsize = 0x7f0d00dc;

        // aapt resource value: 0x7f0d00dd
        public static int hamburger_toolbar_height = 0x7f0d00dd;

        // aapt resource value: 0x7f0d00fd
        public static int header_related_padding = 0x7f0d00fd;

        // aapt resource value: 0x7f0d00a5
        public static int header_top_padding = 0x7f0d00a5;

        // aapt resource value: 0x7f0d00ed
        public static int height_sale_percent = 0x7f0d00ed;

        // aapt resource value: 0x7f0d0055
        public static int highlight_alpha_material_colored = 0x7f0d0055;

        // aapt resource value: 0x7f0d0056
        public static int highlight_alpha_material_dark = 0x7f0d0056;

        // aapt resource value: 0x7f0d0057
        public static int highlight_alpha_material_light = 0x7f0d0057;

        // aapt resource value: 0x7f0d0058
        public static int hint_alpha_material_dark = 0x7f0d0058;

        // aapt resource value: 0x7f0d0059
        public static int hint_alpha_material_light = 0x7f0d0059;

        // aapt resource value: 0x7f0d005a
        public static int hint_pressed_alpha_material_dark = 0x7f0d005a;

        // aapt resource value: 0x7f0d005b
        public static int hint_pressed_alpha_material_light = 0x7f0d005b;

        // aapt resource value: 0x7f0d00ab
        public static int icon_small = 0x7f0d00ab;

        // aapt resource value: 0x7f0d00a8
        public static int informer_height = 0x7f0d00a8;

        // aapt resource value: 0x7f0d00d5
        public static int informer_oldsum_fontsize = 0x7f0d00d5;

        // aapt resource value: 0x7f0d00f3
        public static int informer_width = 0x7f0d00f3;

        // aapt resource value: 0x7f0d00a9
        public static int informers_heiht_list_adapter = 0x7f0d00a9;

        // aapt resource value: 0x7f0d00a1
        public static int initial_dashboard_tabs_height = 0x7f0d00a1;

        // aapt resource value: 0x7f0d00cb
        public static int item_dashboard_service_and_feed_template = 0x7f0d00cb;

        // aapt resource value: 0x7f0d00e1
        public static int item_debts_height = 0x7f0d00e1;

        // aapt resource value: 0x7f0d00e5
        public static int item_informer_infosize = 0x7f0d00e5;

        // aapt resource value: 0x7f0d00e3
        public static int item_informer_width_red = 0x7f0d00e3;

        // aapt resource value: 0x7f0d00e6
        public static int item_informerservice_infosize = 0x7f0d00e6;

        // aapt resource value: 0x7f0d00df
        public static int item_profile_height = 0x7f0d00df;

        // aapt resource value: 0x7f0d0003
        public static int item_touch_helper_max_drag_scroll_per_frame = 0x7f0d0003;

        // aapt resource value: 0x7f0d0004
        public static int item_touch_helper_swipe_escape_max_velocity = 0x7f0d0004;

        // aapt resource value: 0x7f0d0005
        public static int item_touch_helper_swipe_escape_velocity = 0x7f0d0005;

        // aapt resource value: 0x7f0d00eb
        public static int left_padding_icon_banner = 0x7f0d00eb;

        // aapt resource value: 0x7f0d00b9
        public static int left_panel_width = 0x7f0d00b9;

        // aapt resource value: 0x7f0d00f2
        public static int menu_icon_size = 0x7f0d00f2;

        // aapt resource value: 0x7f0d00b8
        public static int narrow_height = 0x7f0d00b8;

        // aapt resource value: 0x7f0d0093
        public static int notification_action_icon_size = 0x7f0d0093;

        // aapt resource value: 0x7f0d0094
        public static int notification_action_text_size = 0x7f0d0094;

        // aapt resource value: 0x7f0d0095
        public static int notification_big_circle_margin = 0x7f0d0095;

        // aapt resource value: 0x7f0d008b
        public static int notification_content_margin_start = 0x7f0d008b;

        // aapt resource value: 0x7f0d0096
        public static int notification_large_icon_height = 0x7f0d0096;

        // aapt resource value: 0x7f0d0097
        public static int notification_large_icon_width = 0x7f0d0097;

        // aapt resource value: 0x7f0d008c
        public static int notification_main_column_padding_top = 0x7f0d008c;

        // aapt resource value: 0x7f0d008d
        public static int notification_media_narrow_margin = 0x7f0d008d;

        // aapt resource value: 0x7f0d0098
        public static int notification_right_icon_size = 0x7f0d0098;

        // aapt resource value: 0x7f0d008a
        public static int notification_right_side_padding_top = 0x7f0d008a;

        // aapt resource value: 0x7f0d0099
        public static int notification_small_icon_background_padding = 0x7f0d0099;

        // aapt resource value: 0x7f0d009a
        public static int notification_small_icon_size_as_large = 0x7f0d009a;

        // aapt resource value: 0x7f0d009b
        public static int notification_subtext_size = 0x7f0d009b;

        // aapt resource value: 0x7f0d009c
        public static int notification_top_pad = 0x7f0d009c;

        // aapt resource value: 0x7f0d009d
        public static int notification_top_pad_large_text = 0x7f0d009d;

        // aapt resource value: 0x7f0d009e
        public static int one = 0x7f0d009e;

        // aapt resource value: 0x7f0d00d1
        public static int orders_swipe_out_height = 0x7f0d00d1;

        // aapt resource value: 0x7f0d00ec
        public static int padding_sale = 0x7f0d00ec;

        // aapt resource value: 0x7f0d00ee
        public static int padding_top_service_block = 0x7f0d00ee;

        // aapt resource value: 0x7f0d00b3
        public static int paddings_big = 0x7f0d00b3;

        // aapt resource value: 0x7f0d00b6
        public static int paddings_fl_huge = 0x7f0d00b6;

        // aapt resource value: 0x7f0d00b1
        public static int paddings_half = 0x7f0d00b1;

        // aapt resource value: 0x7f0d00b4
        public static int paddings_huge = 0x7f0d00b4;

        // aapt resource value: 0x7f0d00ac
        public static int paddings_main = 0x7f0d00ac;

        // aapt resource value: 0x7f0d00b2
        public static int paddings_quad = 0x7f0d00b2;

        // aapt resource value: 0x7f0d00b7
        public static int paddings_region = 0x7f0d00b7;

        // aapt resource value: 0x7f0d00ad
        public static int paddings_regular = 0x7f0d00ad;

        // aapt resource value: 0x7f0d00e7
        public static int paddings_sale_active = 0x7f0d00e7;

        // aapt resource value: 0x7f0d00ae
        public static int paddings_xhalf = 0x7f0d00ae;

        // aapt resource value: 0x7f0d00b5
        public static int paddings_xhuge = 0x7f0d00b5;

        // aapt resource value: 0x7f0d00af
        public static int paddings_xregular = 0x7f0d00af;

        // aapt resource value: 0x7f0d00b0
        public static int paddings_xxregular = 0x7f0d00b0;

        // aapt resource value: 0x7f0d00cf
        public static int page_indicator_diam = 0x7f0d00cf;

        // aapt resource value: 0x7f0d00d0
        public static int page_indicator_stroke_radius_small = 0x7f0d00d0;

        // aapt resource value: 0x7f0d00ce
        public static int page_indicator_stroke_width = 0x7f0d00ce;

        // aapt resource value: 0x7f0d00e4
        public static int payment_summ_text = 0x7f0d00e4;

        // aapt resource value: 0x7f0d00f6
        public static int pelmenman_size = 0x7f0d00f6;

        // aapt resource value: 0x7f0d00f9
        public static int perm_descr_size = 0x7f0d00f9;

        // aapt resource value: 0x7f0d00f8
        public static int perm_header_size = 0x7f0d00f8;

        // aapt resource value: 0x7f0d00ea
        public static int right_padding_icon_banner = 0x7f0d00ea;

        // aapt resource value: 0x7f0d00da
        public static int saledebt_fontsize = 0x7f0d00da;

        // aapt resource value: 0x7f0d00e0
        public static int section_gray_height = 0x7f0d00e0;

        // aapt resource value: 0x7f0d009f
        public static int services_banner_page_indicator = 0x7f0d009f;

        // aapt resource value: 0x7f0d00e2
        public static int size_pincode_button = 0x7f0d00e2;

        // aapt resource value: 0x7f0d00f0
        public static int spinner_top_and_bottom_paddings = 0x7f0d00f0;

        // aapt resource value: 0x7f0d00d7
        public static int subtitle_fontsize = 0x7f0d00d7;

        // aapt resource value: 0x7f0d00d8
        public static int subtitle_fontsize1 = 0x7f0d00d8;

        // aapt resource value: 0x7f0d00db
        public static int subtitle_fontsize2 = 0x7f0d00db;

        // aapt resource value: 0x7f0d00ca
        public static int subtitle_fontsize3 = 0x7f0d00ca;

        // aapt resource value: 0x7f0d00d9
        public static int sumdebt_fontsize = 0x7f0d00d9;

        // aapt resource value: 0x7f0d0101
        public static int support_fos_body = 0x7f0d0101;

        // aapt resource value: 0x7f0d0100
        public static int support_fos_header = 0x7f0d0100;

        // aapt resource value: 0x7f0d00ff
        public static int survey_bottom_margin = 0x7f0d00ff;

        // aapt resource value: 0x7f0d00ba
        public static int swipe_out_btn_width = 0x7f0d00ba;

        // aapt resource value: 0x7f0d00f1
        public static int switchButton_size = 0x7f0d00f1;

        // aapt resource value: 0x7f0d00e8
        public static int text_sale_fontsize = 0x7f0d00e8;

        // aapt resource value: 0x7f0d00fe
        public static int text_size_huge = 0x7f0d00fe;

        // aapt resource value: 0x7f0d00c6
        public static int text_size_large = 0x7f0d00c6;

        // aapt resource value: 0x7f0d00c7
        public static int text_size_normal = 0x7f0d00c7;

        // aapt resource value: 0x7f0d00c8
        public static int text_size_small = 0x7f0d00c8;

        // aapt resource value: 0x7f0d00fa
        public static int thumbnail_size = 0x7f0d00fa;

        // aapt resource value: 0x7f0d00d6
        public static int title_fontsize = 0x7f0d00d6;

        // aapt resource value: 0x7f0d005c
        public static int tooltip_corner_radius = 0x7f0d005c;

        // aapt resource value: 0x7f0d005d
        public static int tooltip_horizontal_padding = 0x7f0d005d;

        // aapt resource value: 0x7f0d005e
        public static int tooltip_margin = 0x7f0d005e;

        // aapt resource value: 0x7f0d005f
        public static int tooltip_precise_anchor_extra_offset = 0x7f0d005f;

        // aapt resource value: 0x7f0d0060
        public static int tooltip_precise_anchor_threshold = 0x7f0d0060;

        // aapt resource value: 0x7f0d0061
        public static int tooltip_vertical_padding = 0x7f0d0061;

        // aapt resource value: 0x7f0d0062
        public static int tooltip_y_offset_non_touch = 0x7f0d0062;

        // aapt resource value: 0x7f0d0063
        public static int tooltip_y_offset_touch = 0x7f0d0063;

        // aapt resource value: 0x7f0d00e9
        public static int width_icon_banner = 0x7f0d00e9;

        // aapt resource value: 0x7f0d00a6
        public static int zero_dp = 0x7f0d00a6;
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
}
