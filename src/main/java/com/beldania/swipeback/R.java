package com.beldania.swipeback;

// Styleable attribute index arrays and the offsets into them.
public final class R {
    public static final class styleable {
        public static final int[] ActionBar = new int[]{2130772021, 2130772023, 2130772024, 2130772025, 2130772026, 2130772027, 2130772028, 2130772029, 2130772030, 2130772031, 2130772032, 2130772033, 2130772034, 2130772035, 2130772036, 2130772037, 2130772038, 2130772039, 2130772040, 2130772041, 2130772042, 2130772043, 2130772044, 2130772045, 2130772046, 2130772047, 2130772048, 2130772049, 2130772119};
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
        public static final int[] ActionBarLayout = new int[]{16842931};
        public static int ActionBarLayout_android_layout_gravity = 0;
        public static final int[] ActionMenuItemView = new int[]{16843071};
        public static int ActionMenuItemView_android_minWidth = 0;
        public static final int[] ActionMenuView = new int[0];
        public static final int[] ActionMode = new int[]{2130772021, 2130772027, 2130772028, 2130772032, 2130772034, 2130772050};
        public static int ActionMode_background = 3;
        public static int ActionMode_backgroundSplit = 4;
        public static int ActionMode_closeItemLayout = 5;
        public static int ActionMode_height = 0;
        public static int ActionMode_subtitleTextStyle = 2;
        public static int ActionMode_titleTextStyle = 1;
        public static final int[] ActivityChooserView = new int[]{2130772051, 2130772052};
        public static int ActivityChooserView_expandActivityOverflowButtonDrawable = 1;
        public static int ActivityChooserView_initialActivityCount = 0;
        public static final int[] AdsAttrs = new int[]{2130771997, 2130771998, 2130771999};
        public static int AdsAttrs_adSize = 0;
        public static int AdsAttrs_adSizes = 1;
        public static int AdsAttrs_adUnitId = 2;
        public static final int[] AlertDialog = new int[]{16842994, 2130772053, 2130772054, 2130772055, 2130772056, 2130772057, 2130772058};
        public static int AlertDialog_android_layout = 0;
        public static int AlertDialog_buttonPanelSideLayout = 1;
        public static int AlertDialog_listItemLayout = 5;
        public static int AlertDialog_listLayout = 2;
        public static int AlertDialog_multiChoiceItemLayout = 3;
        public static int AlertDialog_showTitle = 6;
        public static int AlertDialog_singleChoiceItemLayout = 4;
        public static final int[] AppBarLayout = new int[]{16842964, 16843919, 16844096, 2130772048, 2130772266};
        public static int AppBarLayout_android_background = 0;
        public static int AppBarLayout_android_keyboardNavigationCluster = 2;
        public static int AppBarLayout_android_touchscreenBlocksFocus = 1;
        public static int AppBarLayout_elevation = 3;
        public static int AppBarLayout_expanded = 4;
        public static final int[] AppBarLayoutStates = new int[]{2130772267, 2130772268};
        public static int AppBarLayoutStates_state_collapsed = 0;
        public static int AppBarLayoutStates_state_collapsible = 1;
        public static final int[] AppBarLayout_Layout = new int[]{2130772269, 2130772270};
        public static int AppBarLayout_Layout_layout_scrollFlags = 0;
        public static int AppBarLayout_Layout_layout_scrollInterpolator = 1;
        public static final int[] AppCompatImageView = new int[]{16843033, 2130772059, 2130772060, 2130772061};
        public static int AppCompatImageView_android_src = 0;
        public static int AppCompatImageView_srcCompat = 1;
        public static int AppCompatImageView_tint = 2;
        public static int AppCompatImageView_tintMode = 3;
        public static final int[] AppCompatSeekBar = new int[]{16843074, 2130772062, 2130772063, 2130772064};
        public static int AppCompatSeekBar_android_thumb = 0;
        public static int AppCompatSeekBar_tickMark = 1;
        public static int AppCompatSeekBar_tickMarkTint = 2;
        public static int AppCompatSeekBar_tickMarkTintMode = 3;
        public static final int[] AppCompatTextHelper = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        public static int AppCompatTextHelper_android_drawableBottom = 2;
        public static int AppCompatTextHelper_android_drawableEnd = 6;
        public static int AppCompatTextHelper_android_drawableLeft = 3;
        public static int AppCompatTextHelper_android_drawableRight = 4;
        public static int AppCompatTextHelper_android_drawableStart = 5;
        public static int AppCompatTextHelper_android_drawableTop = 1;
        public static int AppCompatTextHelper_android_textAppearance = 0;
        public static final int[] AppCompatTextView = new int[]{16842804, 2130772065, 2130772066, 2130772067, 2130772068, 2130772069, 2130772070, 2130772071};
        public static int AppCompatTextView_android_textAppearance = 0;
        public static int AppCompatTextView_autoSizeMaxTextSize = 6;
        public static int AppCompatTextView_autoSizeMinTextSize = 5;
        public static int AppCompatTextView_autoSizePresetSizes = 4;
        public static int AppCompatTextView_autoSizeStepGranularity = 3;
        public static int AppCompatTextView_autoSizeTextType = 2;
        public static int AppCompatTextView_fontFamily = 7;
        public static int AppCompatTextView_textAllCaps = 1;
        public static final int[] AppCompatTheme = new int[]{16842839, 16842926, 2130772072, 2130772073, 2130772074, 2130772075, 2130772076, 2130772077, 2130772078, 2130772079, 2130772080, 2130772081, 2130772082, 2130772083, 2130772084, 2130772085, 2130772086, 2130772087, 2130772088, 2130772089, 2130772090, 2130772091, 2130772092, 2130772093, 2130772094, 2130772095, 2130772096, 2130772097, 2130772098, 2130772099, 2130772100, 2130772101, 2130772102, 2130772103, 2130772104, 2130772105, 2130772106, 2130772107, 2130772108, 2130772109, 2130772110, 2130772111, 2130772112, 2130772113, 2130772114, 2130772115, 2130772116, 2130772117, 2130772118, 2130772119, 2130772120, 2130772121, 2130772122, 2130772123, 2130772124, 2130772125, 2130772126, 2130772127, 2130772128, 2130772129, 2130772130, 2130772131, 2130772132, 2130772133, 2130772134, 2130772135, 2130772136, 2130772137, 2130772138, 2130772139, 2130772140, 2130772141, 2130772142, 2130772143, 2130772144, 2130772145, 2130772146, 2130772147, 2130772148, 2130772149, 2130772150, 2130772151, 2130772152, 2130772153, 2130772154, 2130772155, 2130772156, 2130772157, 2130772158, 2130772159, 2130772160, 2130772161, 2130772162, 2130772163, 2130772164, 2130772165, 2130772166, 2130772167, 2130772168, 2130772169, 2130772170, 2130772171, 2130772172, 2130772173, 2130772174, 2130772175, 2130772176, 2130772177, 2130772178, 2130772179, 2130772180, 2130772181, 2130772182, 2130772183, 2130772184, 2130772185, 2130772186, 2130772187, 2130772188};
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
        public static final int[] BottomNavigationView = new int[]{2130772048, 2130772309, 2130772310, 2130772311, 2130772312};
        public static int BottomNavigationView_elevation = 0;
        public static int BottomNavigationView_itemBackground = 4;
        public static int BottomNavigationView_itemIconTint = 2;
        public static int BottomNavigationView_itemTextColor = 3;
        public static int BottomNavigationView_menu = 1;
        public static final int[] BottomSheetBehavior_Layout = new int[]{2130772271, 2130772272, 2130772273};
        public static int BottomSheetBehavior_Layout_behavior_hideable = 1;
        public static int BottomSheetBehavior_Layout_behavior_peekHeight = 0;
        public static int BottomSheetBehavior_Layout_behavior_skipCollapsed = 2;
        public static final int[] ButtonBarLayout = new int[]{2130772189};
        public static int ButtonBarLayout_allowStacking = 0;
        public static final int[] CardView = new int[]{16843071, 16843072, 2130772009, 2130772010, 2130772011, 2130772012, 2130772013, 2130772014, 2130772015, 2130772016, 2130772017, 2130772018, 2130772019};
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
        public static final int[] CirclePageIndicator = new int[]{2130772453, 2130772454, 2130772455, 2130772456, 2130772457, 2130772458, 2130772459, 2130772460};
        public static int CirclePageIndicator_centered = 0;
        public static int CirclePageIndicator_fillColor = 1;
        public static int CirclePageIndicator_orientation = 3;
        public static int CirclePageIndicator_pageColor = 2;
        public static int CirclePageIndicator_radius = 4;
        public static int CirclePageIndicator_snap = 5;
        public static int CirclePageIndicator_strokeColor = 6;
        public static int CirclePageIndicator_strokeWidth = 7;
        public static final int[] CollapsingToolbarLayout = new int[]{2130772023, 2130772274, 2130772275, 2130772276, 2130772277, 2130772278, 2130772279, 2130772280, 2130772281, 2130772282, 2130772283, 2130772284, 2130772285, 2130772286, 2130772287, 2130772288};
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
        public static final int[] CollapsingToolbarLayout_Layout = new int[]{2130772289, 2130772290};
        public static int CollapsingToolbarLayout_Layout_layout_collapseMode = 0;
        public static int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 1;
        public static final int[] ColorStateListItem = new int[]{16843173, 16843551, 2130772190};
        public static int ColorStateListItem_alpha = 2;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static final int[] CompoundButton = new int[]{16843015, 2130772191, 2130772192};
        public static int CompoundButton_android_button = 0;
        public static int CompoundButton_buttonTint = 1;
        public static int CompoundButton_buttonTintMode = 2;
        public static final int[] ConstraintLayout_Layout = new int[]{16842948, 16843039, 16843040, 16843071, 16843072, 2130772348, 2130772349, 2130772350, 2130772351, 2130772352, 2130772355, 2130772356, 2130772357, 2130772358, 2130772359, 2130772360, 2130772361, 2130772362, 2130772363, 2130772364, 2130772365, 2130772366, 2130772367, 2130772368, 2130772369, 2130772370, 2130772371, 2130772372, 2130772373, 2130772374, 2130772375, 2130772376, 2130772377, 2130772378, 2130772379, 2130772380, 2130772381, 2130772382, 2130772383, 2130772384, 2130772385, 2130772386, 2130772387, 2130772388, 2130772389, 2130772390, 2130772391, 2130772392, 2130772393, 2130772394, 2130772395, 2130772396, 2130772397, 2130772398, 2130772399, 2130772400, 2130772401, 2130772402, 2130772403, 2130772404};
        public static int ConstraintLayout_Layout_android_maxHeight = 2;
        public static int ConstraintLayout_Layout_android_maxWidth = 1;
        public static int ConstraintLayout_Layout_android_minHeight = 4;
        public static int ConstraintLayout_Layout_android_minWidth = 3;
        public static int ConstraintLayout_Layout_android_orientation = 0;

		public static int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 5;
		public static int ConstraintLayout_Layout_barrierDirection = 6;
		public static int ConstraintLayout_Layout_chainUseRtl = 7;
		public static int ConstraintLayout_Layout_constraintSet = 8;
		public static int ConstraintLayout_Layout_constraint_referenced_ids = 9;
		public static int ConstraintLayout_Layout_layout_constrainedHeight = 10;
		public static int ConstraintLayout_Layout_layout_constrainedWidth = 11;
		public static int ConstraintLayout_Layout_layout_constraintBaseline_creator = 12;
		public static int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 13;
		public static int ConstraintLayout_Layout_layout_constraintBottom_creator = 14;
		public static int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 15;
		public static int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 16;
		public static int ConstraintLayout_Layout_layout_constraintCircle = 17;
		public static int ConstraintLayout_Layout_layout_constraintCircleAngle = 18;
		public static int ConstraintLayout_Layout_layout_constraintCircleRadius = 19;
		public static int ConstraintLayout_Layout_layout_constraintDimensionRatio = 20;
		public static int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 21;
		public static int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 22;
		public static int ConstraintLayout_Layout_layout_constraintGuide_begin = 23;
		public static int ConstraintLayout_Layout_layout_constraintGuide_end = 24;
		public static int ConstraintLayout_Layout_layout_constraintGuide_percent = 25;
		public static int ConstraintLayout_Layout_layout_constraintHeight_default = 26;
		public static int ConstraintLayout_Layout_layout_constraintHeight_max = 27;
		public static int ConstraintLayout_Layout_layout_constraintHeight_min = 28;
		public static int ConstraintLayout_Layout_layout_constraintHeight_percent = 29;
		public static int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 30;
		public static int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 31;
		public static int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 32;
		public static int ConstraintLayout_Layout_layout_constraintLeft_creator = 33;
		public static int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 34;
		public static int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 35;
		public static int ConstraintLayout_Layout_layout_constraintRight_creator = 36;
		public static int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 37;
		public static int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 38;
		public static int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 39;
		public static int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 40;
		public static int ConstraintLayout_Layout_layout_constraintTop_creator = 41;
		public static int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 42;
		public static int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 43;
		public static int ConstraintLayout_Layout_layout_constraintVertical_bias = 44;
		public static int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 45;
		public static int ConstraintLayout_Layout_layout_constraintVertical_weight = 46;
		public static int ConstraintLayout_Layout_layout_constraintWidth_default = 47;
		public static int ConstraintLayout_Layout_layout_constraintWidth_max = 48;
		public static int ConstraintLayout_Layout_layout_constraintWidth_min = 49;
		public static int ConstraintLayout_Layout_layout_constraintWidth_percent = 50;
		public static int ConstraintLayout_Layout_layout_editor_absoluteX = 51;
		public static int ConstraintLayout_Layout_layout_editor_absoluteY = 52;
		public static int ConstraintLayout_Layout_layout_goneMarginBottom = 53;
		public static int ConstraintLayout_Layout_layout_goneMarginEnd = 54;
		public static int ConstraintLayout_Layout_layout_goneMarginLeft = 55;
		public static int ConstraintLayout_Layout_layout_goneMarginRight = 56;
		public static int ConstraintLayout_Layout_layout_goneMarginStart = 57;
		public static int ConstraintLayout_Layout_layout_goneMarginTop = 58;
		public static int ConstraintLayout_Layout_layout_optimizationLevel = 59;

		public static final int[] ConstraintLayout_placeholder = {
				2130772353,
				2130772354
		};
		public static int ConstraintLayout_placeholder_content = 0;
		public static int ConstraintLayout_placeholder_emptyVisibility = 1;

		public static final int[] ConstraintSet = new int[]{16842948,
				16842960,
				16842972,
				16842996,
				16842997,
				16842999,
				16843000,
				16843001,
				16843002,
				16843551,
				16843552,
				16843553,
				16843554,
				16843555,
				16843556,
				16843557,
				16843558,
				16843559,
				16843560,
				16843701,
				16843702,
				16843770,
				16843840,
				2130772355,
				2130772356,
				2130772357,
				2130772358,
				2130772359,
				2130772360,
				2130772361,
				2130772362,
				2130772363,
				2130772364,
				2130772365,
				2130772366,
				2130772367,
				2130772368,
				2130772369,
				2130772370,
				2130772371,
				2130772372,
				2130772373,
				2130772374,
				2130772375,
				2130772376,
				2130772377,
				2130772378,
				2130772379,
				2130772380,
				2130772381,
				2130772382,
				2130772383,
				2130772384,
				2130772385,
				2130772386,
				2130772387,
				2130772388,
				2130772389,
				2130772390,
				2130772391,
				2130772392,
				2130772393,
				2130772394,
				2130772395,
				2130772396,
				2130772397,
				2130772398,
				2130772399,
				2130772400,
				2130772401,
				2130772402,
				2130772403};
		public static int ConstraintSet_android_alpha = 9;
		public static int ConstraintSet_android_elevation = 22;
		public static int ConstraintSet_android_id = 1;
		public static int ConstraintSet_android_layout_height = 4;
		public static int ConstraintSet_android_layout_marginBottom = 8;
		public static int ConstraintSet_android_layout_marginEnd = 20;
		public static int ConstraintSet_android_layout_marginLeft = 5;
		public static int ConstraintSet_android_layout_marginRight = 7;
		public static int ConstraintSet_android_layout_marginStart = 19;
		public static int ConstraintSet_android_layout_marginTop = 6;
		public static int ConstraintSet_android_layout_width = 3;
		public static int ConstraintSet_android_orientation = 0;
		public static int ConstraintSet_android_rotation = 16;
		public static int ConstraintSet_android_rotationX = 17;
		public static int ConstraintSet_android_rotationY = 18;
		public static int ConstraintSet_android_scaleX = 14;
		public static int ConstraintSet_android_scaleY = 15;
		public static int ConstraintSet_android_transformPivotX = 10;
		public static int ConstraintSet_android_transformPivotY = 11;
		public static int ConstraintSet_android_translationX = 12;
		public static int ConstraintSet_android_translationY = 13;
		public static int ConstraintSet_android_translationZ = 21;
		public static int ConstraintSet_android_visibility = 2;
		public static int ConstraintSet_layout_constrainedHeight = 23;
		public static int ConstraintSet_layout_constrainedWidth = 24;
		public static int ConstraintSet_layout_constraintBaseline_creator = 25;
		public static int ConstraintSet_layout_constraintBaseline_toBaselineOf = 26;
		public static int ConstraintSet_layout_constraintBottom_creator = 27;
		public static int ConstraintSet_layout_constraintBottom_toBottomOf = 28;
		public static int ConstraintSet_layout_constraintBottom_toTopOf = 29;
		public static int ConstraintSet_layout_constraintCircle = 30;
		public static int ConstraintSet_layout_constraintCircleAngle = 31;
		public static int ConstraintSet_layout_constraintCircleRadius = 32;
		public static int ConstraintSet_layout_constraintDimensionRatio = 33;
		public static int ConstraintSet_layout_constraintEnd_toEndOf = 34;
		public static int ConstraintSet_layout_constraintEnd_toStartOf = 35;
		public static int ConstraintSet_layout_constraintGuide_begin = 36;
		public static int ConstraintSet_layout_constraintGuide_end = 37;
		public static int ConstraintSet_layout_constraintGuide_percent = 38;
		public static int ConstraintSet_layout_constraintHeight_default = 39;
		public static int ConstraintSet_layout_constraintHeight_max = 40;
		public static int ConstraintSet_layout_constraintHeight_min = 41;
		public static int ConstraintSet_layout_constraintHeight_percent = 42;
		public static int ConstraintSet_layout_constraintHorizontal_bias = 43;
		public static int ConstraintSet_layout_constraintHorizontal_chainStyle = 44;
		public static int ConstraintSet_layout_constraintHorizontal_weight = 45;
		public static int ConstraintSet_layout_constraintLeft_creator = 46;
		public static int ConstraintSet_layout_constraintLeft_toLeftOf = 47;
		public static int ConstraintSet_layout_constraintLeft_toRightOf = 48;
		public static int ConstraintSet_layout_constraintRight_creator = 49;
		public static int ConstraintSet_layout_constraintRight_toLeftOf = 50;
		public static int ConstraintSet_layout_constraintRight_toRightOf = 51;
		public static int ConstraintSet_layout_constraintStart_toEndOf = 52;
		public static int ConstraintSet_layout_constraintStart_toStartOf = 53;
		public static int ConstraintSet_layout_constraintTop_creator = 54;
		public static int ConstraintSet_layout_constraintTop_toBottomOf = 55;
		public static int ConstraintSet_layout_constraintTop_toTopOf = 56;
		public static int ConstraintSet_layout_constraintVertical_bias = 57;
		public static int ConstraintSet_layout_constraintVertical_chainStyle = 58;
		public static int ConstraintSet_layout_constraintVertical_weight = 59;
		public static int ConstraintSet_layout_constraintWidth_default = 60;
		public static int ConstraintSet_layout_constraintWidth_max = 61;
		public static int ConstraintSet_layout_constraintWidth_min = 62;
		public static int ConstraintSet_layout_constraintWidth_percent = 63;
		public static int ConstraintSet_layout_editor_absoluteX = 64;
		public static int ConstraintSet_layout_editor_absoluteY = 65;
		public static int ConstraintSet_layout_goneMarginBottom = 66;
		public static int ConstraintSet_layout_goneMarginEnd = 67;
		public static int ConstraintSet_layout_goneMarginLeft = 68;
		public static int ConstraintSet_layout_goneMarginRight = 69;
		public static int ConstraintSet_layout_goneMarginStart = 70;
		public static int ConstraintSet_layout_goneMarginTop = 71;

		public static final int[] ContextableEditText = {
				2130772445
		};
		public static int ContextableEditText_CanEdit = 0;

		public static final int[] CoordinatorLayout = {
				2130772291,
				2130772292
		};

		public static final int[] CoordinatorLayout_Layout = {
				16842931,
				2130772293,
				2130772294,
				2130772295,
				2130772296,
				2130772297,
				2130772298
		};
		public static int CoordinatorLayout_Layout_android_layout_gravity = 0;
		public static int CoordinatorLayout_Layout_layout_anchor = 2;
		public static int CoordinatorLayout_Layout_layout_anchorGravity = 4;
		public static int CoordinatorLayout_Layout_layout_behavior = 1;
		public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6;
		public static int CoordinatorLayout_Layout_layout_insetEdge = 5;
		public static int CoordinatorLayout_Layout_layout_keyline = 3;
		public static int CoordinatorLayout_keylines = 0;
		public static int CoordinatorLayout_statusBarBackground = 1;

		public static final int[] DesignTheme = {
				2130772299,
				2130772300,
				2130772301
		};
		public static int DesignTheme_bottomSheetDialogTheme = 0;
		public static int DesignTheme_bottomSheetStyle = 1;
		public static int DesignTheme_textColorError = 2;
		public static final int[] DrawerArrowToggle = {
				2130772193,
				2130772194,
				2130772195,
				2130772196,
				2130772197,
				2130772198,
				2130772199,
				2130772200
		};
		public static int DrawerArrowToggle_arrowHeadLength = 4;
		public static int DrawerArrowToggle_arrowShaftLength = 5;
		public static int DrawerArrowToggle_barLength = 6;
		public static int DrawerArrowToggle_color = 0;
		public static int DrawerArrowToggle_drawableSize = 2;
		public static int DrawerArrowToggle_gapBetweenBars = 3;
		public static int DrawerArrowToggle_spinBars = 1;
		public static int DrawerArrowToggle_thickness = 7;

		public static final int[] FloatingActionButton = {
				2130772048,
				2130772264,
				2130772265,
				2130772302,
				2130772303,
				2130772304,
				2130772305,
				2130772306
		};
		public static int FloatingActionButton_backgroundTint = 1;
		public static int FloatingActionButton_backgroundTintMode = 2;
		public static int FloatingActionButton_borderWidth = 6;
		public static int FloatingActionButton_elevation = 0;
		public static int FloatingActionButton_fabSize = 4;
		public static int FloatingActionButton_pressedTranslationZ = 5;
		public static int FloatingActionButton_rippleColor = 3;
		public static int FloatingActionButton_useCompatPadding = 7;

		public static final int[] FloatingActionButton_Behavior_Layout = {
				2130772307
		};

		public static int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0;

		public static final int[] FontFamily = {
				2130772405,
				2130772406,
				2130772407,
				2130772408,
				2130772409,
				2130772410
		};

		public static final int[] FontFamilyFont = {
				16844082,
				16844083,
				16844095,
				2130772411,
				2130772412,
				2130772413
		};
		public static int FontFamilyFont_android_font = 0;
		public static int FontFamilyFont_android_fontStyle = 2;
		public static int FontFamilyFont_android_fontWeight = 1;
		public static int FontFamilyFont_font = 4;
		public static int FontFamilyFont_fontStyle = 3;
		public static int FontFamilyFont_fontWeight = 5;
		public static int FontFamily_fontProviderAuthority = 0;
		public static int FontFamily_fontProviderCerts = 3;
		public static int FontFamily_fontProviderFetchStrategy = 4;
		public static int FontFamily_fontProviderFetchTimeout = 5;
		public static int FontFamily_fontProviderPackage = 1;
		public static int FontFamily_fontProviderQuery = 2;

		public static final int[] ForegroundLinearLayout = {
				16843017,
				16843264,
				2130772308
		};

		public static int ForegroundLinearLayout_android_foreground = 0;
		public static int ForegroundLinearLayout_android_foregroundGravity = 1;
		public static int ForegroundLinearLayout_foregroundInsidePadding = 2;

		public static final int[] LinearConstraintLayout = {
				16842948
		};
		public static int LinearConstraintLayout_android_orientation = 0;

		public static final int[] LinearLayoutCompat = {
				16842927,
				16842948,
				16843046,
				16843047,
				16843048,
				2130772031,
				2130772201,
				2130772202,
				2130772203
		};

		public static final int[] LinearLayoutCompat_Layout = {
				16842931,
				16842996,
				16842997,
				16843137
		};
		public static int LinearLayoutCompat_Layout_android_layout_gravity = 0;
		public static int LinearLayoutCompat_Layout_android_layout_height = 2;
		public static int LinearLayoutCompat_Layout_android_layout_weight = 3;
		public static int LinearLayoutCompat_Layout_android_layout_width = 1;
		public static int LinearLayoutCompat_android_baselineAligned = 2;
		public static int LinearLayoutCompat_android_baselineAlignedChildIndex = 3;
		public static int LinearLayoutCompat_android_gravity = 0;
		public static int LinearLayoutCompat_android_orientation = 1;
		public static int LinearLayoutCompat_android_weightSum = 4;
		public static int LinearLayoutCompat_divider = 5;
		public static int LinearLayoutCompat_dividerPadding = 8;
		public static int LinearLayoutCompat_measureWithLargestChild = 6;
		public static int LinearLayoutCompat_showDividers = 7;

		public static final int[] ListPopupWindow = {
				16843436,
				16843437
		};
		public static int ListPopupWindow_android_dropDownHorizontalOffset = 0;
		public static int ListPopupWindow_android_dropDownVerticalOffset = 1;
		public static final int[] LoadingImageView = {
				2130771991,
				2130771992,
				2130771993
		};
		public static int LoadingImageView_circleCrop = 2;
		public static int LoadingImageView_imageAspectRatio = 1;
		public static int LoadingImageView_imageAspectRatioAdjust = 0;
		public static final int[] MapAttrs = {
				2130771968,
				2130771969,
				2130771970,
				2130771971,
				2130771972,
				2130771973,
				2130771974,
				2130771975,
				2130771976,
				2130771977,
				2130771978,
				2130771979,
				2130771980,
				2130771981,
				2130771982,
				2130771983,
				2130771984,
				2130771985,
				2130771986,
				2130771987,
				2130771988,
				2130771989,
				2130771990
		};
		public static int MapAttrs_ambientEnabled = 16;
		public static int MapAttrs_cameraBearing = 1;
		public static int MapAttrs_cameraMaxZoomPreference = 18;
		public static int MapAttrs_cameraMinZoomPreference = 17;
		public static int MapAttrs_cameraTargetLat = 2;
		public static int MapAttrs_cameraTargetLng = 3;
		public static int MapAttrs_cameraTilt = 4;
		public static int MapAttrs_cameraZoom = 5;
		public static int MapAttrs_latLngBoundsNorthEastLatitude = 21;
		public static int MapAttrs_latLngBoundsNorthEastLongitude = 22;
		public static int MapAttrs_latLngBoundsSouthWestLatitude = 19;
		public static int MapAttrs_latLngBoundsSouthWestLongitude = 20;
		public static int MapAttrs_liteMode = 6;
		public static int MapAttrs_mapType = 0;
		public static int MapAttrs_uiCompass = 7;
		public static int MapAttrs_uiMapToolbar = 15;
		public static int MapAttrs_uiRotateGestures = 8;
		public static int MapAttrs_uiScrollGestures = 9;
		public static int MapAttrs_uiTiltGestures = 10;
		public static int MapAttrs_uiZoomControls = 11;
		public static int MapAttrs_uiZoomGestures = 12;
		public static int MapAttrs_useViewLifecycle = 13;
		public static int MapAttrs_zOrderOnTop = 14;
		public static final int[] MaskedEditText = {
				2130772428,
				2130772429,
				2130772430,
				2130772431
		};
		public static int MaskedEditText_auto_inputType = 3;
		public static int MaskedEditText_mask = 0;
		public static int MaskedEditText_mask_hint = 1;
		public static int MaskedEditText_show_mask_hint = 2;
		public static final int[] MaxHeightScrollView = {
				2130772446
		};
		public static int MaxHeightScrollView_maxHeight = 0;
		public static final int[] MenuGroup = {
				16842766,
				16842960,
				16843156,
				16843230,
				16843231,
				16843232
		};
		public static int MenuGroup_android_checkableBehavior = 5;
		public static int MenuGroup_android_enabled = 0;
		public static int MenuGroup_android_id = 1;
		public static int MenuGroup_android_menuCategory = 3;
		public static int MenuGroup_android_orderInCategory = 4;
		public static int MenuGroup_android_visible = 2;
		public static final int[] MenuItem = {
				16842754,
				16842766,
				16842960,
				16843014,
				16843156,
				16843230,
				16843231,
				16843233,
				16843234,
				16843235,
				16843236,
				16843237,
				16843375,
				2130772204,
				2130772205,
				2130772206,
				2130772207,
				2130772208,
				2130772209,
				2130772210,
				2130772211,
				2130772212,
				2130772213
		};
		public static int MenuItem_actionLayout = 16;
		public static int MenuItem_actionProviderClass = 18;
		public static int MenuItem_actionViewClass = 17;
		public static int MenuItem_alphabeticModifiers = 13;
		public static int MenuItem_android_alphabeticShortcut = 9;
		public static int MenuItem_android_checkable = 11;
		public static int MenuItem_android_checked = 3;
		public static int MenuItem_android_enabled = 1;
		public static int MenuItem_android_icon = 0;
		public static int MenuItem_android_id = 2;
		public static int MenuItem_android_menuCategory = 5;
		public static int MenuItem_android_numericShortcut = 10;
		public static int MenuItem_android_onClick = 12;
		public static int MenuItem_android_orderInCategory = 6;
		public static int MenuItem_android_title = 7;
		public static int MenuItem_android_titleCondensed = 8;
		public static int MenuItem_android_visible = 4;
		public static int MenuItem_contentDescription = 19;
		public static int MenuItem_iconTint = 21;
		public static int MenuItem_iconTintMode = 22;
		public static int MenuItem_numericModifiers = 14;
		public static int MenuItem_showAsAction = 15;
		public static int MenuItem_tooltipText = 20;
		public static final int[] MenuView = {
				16842926,
				16843052,
				16843053,
				16843054,
				16843055,
				16843056,
				16843057,
				2130772214,
				2130772215
		};
		public static int MenuView_android_headerBackground = 4;
		public static int MenuView_android_horizontalDivider = 2;
		public static int MenuView_android_itemBackground = 5;
		public static int MenuView_android_itemIconDisabledAlpha = 6;
		public static int MenuView_android_itemTextAppearance = 1;
		public static int MenuView_android_verticalDivider = 3;
		public static int MenuView_android_windowAnimationStyle = 0;
		public static int MenuView_preserveIconSpacing = 7;
		public static int MenuView_subMenuArrow = 8;
		public static final int[] MvxBinding = {
				2130772421,
				2130772422
		};
		public static int MvxBinding_MvxBind = 0;
		public static int MvxBinding_MvxLang = 1;
		public static final int[] MvxControl = {
				2130772423
		};
		public static int MvxControl_MvxTemplate = 0;
		public static final int[] MvxExpandableListView = {
				2130772426
		};
		public static int MvxExpandableListView_MvxGroupItemTemplate = 0;
		public static final int[] MvxImageView = {
				2130772427
		};
		public static int MvxImageView_MvxSource = 0;
		public static final int[] MvxListView = {
				2130772424,
				2130772425,
				2130772448
		};
		public static int MvxListView_GroupItemTemplate = 2;
		public static int MvxListView_MvxDropDownItemTemplate = 1;
		public static int MvxListView_MvxItemTemplate = 0;
		public static final int[] MvxRecyclerView = {
				2130772420
		};
		public static int MvxRecyclerView_MvxTemplateSelector = 0;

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
		public static int default_web_client_id=0x7f080002;
		public static int fab_scroll_shrink_grow_autohide_behavior=0x7f08004d;
		public static int fcm_fallback_notification_channel_label=0x7f08001f;
		public static int fingerPrintFailed=0x7f080590;
		public static int fingerPrintSuccess=0x7f080591;
		public static int fingerprintDescription=0x7f08058e;
		public static int fingerprintHint=0x7f080592;
		public static int firebase_database_url=0x7f080003;
		public static int gcm_defaultSenderId=0x7f080000;
		public static int gcm_fallback_notification_channel_label=0x7f080007;
		public static int google_api_key=0x7f080004;
		public static int google_app_id=0x7f080001;
		public static int google_crash_reporting_api_key=0x7f080005;
		public static int google_storage_bucket=0x7f080006;
		public static int hello_world=0x7f08004a;
		public static int library_name=0x7f080047;
		public static int noResultsSearch=0x7f080100;
		public static int password_toggle_content_description=0x7f080041;
		public static int path_password_eye=0x7f080042;
		public static int path_password_eye_mask_strike_through=0x7f080043;
		public static int path_password_eye_mask_visible=0x7f080044;
		public static int path_password_strike_through=0x7f080045;
		public static int s1=0x7f080019;
		public static int s2=0x7f08001a;
		public static int s3=0x7f08001b;
		public static int s4=0x7f08001c;
		public static int s5=0x7f08001d;
		public static int s6=0x7f08001e;
		public static int search_menu_title=0x7f080031;
		public static int status_bar_notification_info_overflow=0x7f080046;
		public static int telegram_link=0x7f080786;
		public static int useFingerprint=0x7f08058f;
		public static int view_scroll_translation_autohide_behavior=0x7f08004e;
		public static int СloseVerificationDialogText=0x7f0806fb;
    }

    public static final class plurals {
		public static int OrdersPlurals=0x7f0f0000;
    }

    public static final class mipmap {
		public static int ic_launcher=0x7f030000;
		public static int ic_launcher_background=0x7f030001;
		public static int ic_launcher_foreground=0x7f030002;
		public static int ic_launcher_round=0x7f030003;
    }

    public static final class menu {
		public static int menu_add_child=0x7f100000;
		public static int menu_catalog_search=0x7f100001;
		public static int menu_context_copy=0x7f100002;
		public static int menu_debts=0x7f100003;
		public static int menu_detailed_search=0x7f100004;
		public static int menu_faq_search=0x7f100005;
		public static int menu_feed_search=0x7f100006;
		public static int menu_geolocation_off=0x7f100007;
		public static int menu_geolocation_on=0x7f100008;
		public static int menu_map_filter=0x7f100009;
		public static int menu_map_filter_active=0x7f10000a;
		public static int menu_payment_send_and_print=0x7f10000b;
		public static int menu_regions_search=0x7f10000c;
		public static int menu_with_cancel=0x7f10000d;
		public static int menu_with_close=0x7f10000e;
		public static int menu_with_next=0x7f10000f;
		public static int menu_with_search=0x7f100010;
		public static int menu_with_support=0x7f100011;
    }

    public static final class layout {
		public static int abc_action_bar_title_item=0x7f040000;
		public static int abc_action_bar_up_container=0x7f040001;
		public static int abc_action_menu_item_layout=0x7f040002;
		public static int abc_action_menu_layout=0x7f040003;
		public static int abc_action_mode_bar=0x7f040004;
		public static int abc_action_mode_close_item_material=0x7f040005;
		public static int abc_activity_chooser_view=0x7f040006;
		public static int abc_activity_chooser_view_list_item=0x7f040007;
		public static int abc_alert_dialog_button_bar_material=0x7f040008;
		public static int abc_alert_dialog_material=0x7f040009;
		public static int abc_alert_dialog_title_material=0x7f04000a;
		public static int abc_dialog_title_material=0x7f04000b;
		public static int abc_expanded_menu_layout=0x7f04000c;
		public static int abc_list_menu_item_checkbox=0x7f04000d;
		public static int abc_list_menu_item_icon=0x7f04000e;
		public static int abc_list_menu_item_layout=0x7f04000f;
		public static int abc_list_menu_item_radio=0x7f040010;
		public static int abc_popup_menu_header_item_layout=0x7f040011;
		public static int abc_popup_menu_item_layout=0x7f040012;
		public static int abc_screen_content_include=0x7f040013;
		public static int abc_screen_simple=0x7f040014;
		public static int abc_screen_simple_overlay_action_mode=0x7f040015;
		public static int abc_screen_toolbar=0x7f040016;
		public static int abc_search_dropdown_item_icons_2line=0x7f040017;
		public static int abc_search_view=0x7f040018;
		public static int abc_select_dialog_material=0x7f040019;
		public static int action_bar_spiner=0x7f04001a;
		public static int address_block=0x7f04001b;
		public static int bottom_sheet_sc_info=0x7f04001c;
		public static int catalog_situations_template=0x7f04001d;
		public static int catalogdepartmentsfragment=0x7f04001e;
		public static int design_bottom_navigation_item=0x7f04001f;
		public static int design_bottom_sheet_dialog=0x7f040020;
		public static int design_layout_snackbar=0x7f040021;
		public static int design_layout_snackbar_include=0x7f040022;
		public static int design_layout_tab_icon=0x7f040023;
		public static int design_layout_tab_text=0x7f040024;
		public static int design_menu_item_action_area=0x7f040025;
		public static int design_navigation_item=0x7f040026;
		public static int design_navigation_item_header=0x7f040027;
		public static int design_navigation_item_separator=0x7f040028;
		public static int design_navigation_item_subheader=0x7f040029;
		public static int design_navigation_menu=0x7f04002a;
		public static int design_navigation_menu_item=0x7f04002b;
		public static int design_text_input_password_icon=0x7f04002c;
		public static int dialog_copy=0x7f04002d;
		public static int dialog_fingerprint=0x7f04002e;
		public static int dialog_search_feedback=0x7f04002f;
		public static int empty_fragment=0x7f040030;
		public static int fragment_dashboard_feed_tab=0x7f040031;
		public static int fragment_dashboard_services_tab=0x7f040032;
		public static int fragment_first_usage_tutorial=0x7f040033;
		public static int fragment_location_services_unavailable=0x7f040034;
		public static int fragment_mail_popup=0x7f040035;
		public static int fragment_map_view=0x7f040036;
		public static int fragment_photo_attachment=0x7f040037;
		public static int fragment_service_center_list=0x7f040038;
		public static int fragment_support_question=0x7f040039;
		public static int item_additional_docks_template=0x7f04003a;
		public static int item_adress_tip_footer=0x7f04003b;
		public static int item_adress_tip_header=0x7f04003c;
		public static int item_adress_tip_template=0x7f04003d;
		public static int item_attach_file_mail_template=0x7f04003e;
		public static int item_attach_holder=0x7f04003f;
		public static int item_banner=0x7f040040;
		public static int item_banner_auth_template=0x7f040041;
		public static int item_banner_elections=0x7f040042;
		public static int item_bills_template=0x7f040043;
		public static int item_bottom_sheet_sc_info=0x7f040044;
		public static int item_catalog_category_template=0x7f040045;
		public static int item_catalog_departament_contact_info_contact=0x7f040046;
		public static int item_catalog_departament_contact_info_group=0x7f040047;
		public static int item_catalog_departament_contact_info_header=0x7f040048;
		public static int item_catalog_departament_contact_info_local_group=0x7f040049;
		public static int item_catalog_departament_contact_info_office=0x7f04004a;
		public static int item_catalog_department_header_template=0x7f04004b;
		public static int item_catalog_department_region_info_template=0x7f04004c;
		public static int item_catalog_department_region_template=0x7f04004d;
		public static int item_catalog_department_service_hint_template=0x7f04004e;
		public static int item_catalog_department_template=0x7f04004f;
		public static int item_catalog_depatments_situations_group=0x7f040050;
		public static int item_chat_incoming_template=0x7f040051;
		public static int item_chat_sended_template=0x7f040052;
		public static int item_chat_unread_template=0x7f040053;
		public static int item_child_list_template=0x7f040054;
		public static int item_citizenship_template=0x7f040055;
		public static int item_consents_banner_template=0x7f040056;
		public static int item_consents_line=0x7f040057;
		public static int item_consents_request_chek_line=0x7f040058;
		public static int item_consents_request_static_line=0x7f040059;
		public static int item_consents_request_template=0x7f04005a;
		public static int item_contact_simple_template=0x7f04005b;
		public static int item_contacts_place_template=0x7f04005c;
		public static int item_credit_card_template=0x7f04005d;
		public static int item_dashboard_faq=0x7f04005e;
		public static int item_dashboard_feed=0x7f04005f;
		public static int item_dashboard_informer=0x7f040060;
		public static int item_dashboard_service=0x7f040061;
		public static int item_debt_filter_item=0x7f040062;
		public static int item_debts_banner_wrapper=0x7f040063;
		public static int item_debts_group=0x7f040064;
		public static int item_detailed_search_result=0x7f040065;
		public static int item_dialog_button_template=0x7f040066;
		public static int item_faq_body_template=0x7f040067;
		public static int item_faq_group_template=0x7f040068;
		public static int item_feed_banner=0x7f040069;
		public static int item_feed_filter_item=0x7f04006a;
		public static int item_feed_history_template=0x7f04006b;
		public static int item_feed_template=0x7f04006c;
		public static int item_geps_attachment_template=0x7f04006d;
		public static int item_geps_detail_template=0x7f04006e;
		public static int item_geps_message_template=0x7f04006f;
		public static int item_geps_status_template=0x7f040070;
		public static int item_gibdd_debt_group_template=0x7f040071;
		public static int item_gibdd_empty_debt_template=0x7f040072;
		public static int item_gibdd_photo=0x7f040073;
		public static int item_ground_template=0x7f040074;
		public static int item_info_point=0x7f040075;
		public static int item_list_collapse_header=0x7f040076;
		public static int item_list_debt=0x7f040077;
		public static int item_list_payment_option=0x7f040078;
		public static int item_list_service_list_catalog=0x7f040079;
		public static int item_list_simple_fias=0x7f04007a;
		public static int item_list_string_template=0x7f04007b;
		public static int item_list_vehicle=0x7f04007c;
		public static int item_list_vehicle_footer=0x7f04007d;
		public static int item_list_vehicle_header=0x7f04007e;
		public static int item_mail_settings_footer=0x7f04007f;
		public static int item_mail_settings_header=0x7f040080;
		public static int item_mail_settings_regular_template=0x7f040081;
		public static int item_main_services_list_template=0x7f040082;
		public static int item_mainbanner_template=0x7f040083;
		public static int item_map_layer_error_template=0x7f040084;
		public static int item_meta_service_type=0x7f040085;
		public static int item_offline_service_inoutform_template=0x7f040086;
		public static int item_offline_service_payment_template=0x7f040087;
		public static int item_order_attachment_template=0x7f040088;
		public static int item_order_duty=0x7f040089;
		public static int item_order_list_template=0x7f04008a;
		public static int item_order_payment=0x7f04008b;
		public static int item_order_sign_details_template=0x7f04008c;
		public static int item_order_status_full_template=0x7f04008d;
		public static int item_order_status_short_template=0x7f04008e;
		public static int item_orders_statuses_template=0x7f04008f;
		public static int item_organizations_template=0x7f040090;
		public static int item_payment_failed_template=0x7f040091;
		public static int item_payment_success_template=0x7f040092;
		public static int item_permission_option_template=0x7f040093;
		public static int item_phone_operator_template=0x7f040094;
		public static int item_photo_template=0x7f040095;
		public static int item_profile_additional_info_template=0x7f040096;
		public static int item_profile_document_template=0x7f040097;
		public static int item_push_options_line=0x7f040098;
		public static int item_question_blocks_template=0x7f040099;
		public static int item_question_check_box_template=0x7f04009a;
		public static int item_question_check_boxes_template=0x7f04009b;
		public static int item_question_input_text_template=0x7f04009c;
		public static int item_question_radio_button_template=0x7f04009d;
		public static int item_question_radio_group_template=0x7f04009e;
		public static int item_question_rate_template=0x7f04009f;
		public static int item_radio_button_item_template=0x7f0400a0;
		public static int item_recipient_template=0x7f0400a1;
		public static int item_regional_department_template=0x7f0400a2;
		public static int item_regions_template=0x7f0400a3;
		public static int item_search_address_template=0x7f0400a4;
		public static int item_search_faq_template=0x7f0400a5;
		public static int item_search_template=0x7f0400a6;
		public static int item_service_department_template=0x7f0400a7;
		public static int item_service_webform=0x7f0400a8;
		public static int item_social_list_template=0x7f0400a9;
		public static int item_subcategory_template=0x7f0400aa;
		public static int item_subservice_complex_list_template=0x7f0400ab;
		public static int item_subservice_department_template=0x7f0400ac;
		public static int item_subservise_documents_template=0x7f0400ad;
		public static int item_subservise_scenarios_template=0x7f0400ae;
		public static int item_support_faq_expandable_template=0x7f0400af;
		public static int item_support_faq_main_template=0x7f0400b0;
		public static int item_support_faq_question_template=0x7f0400b1;
		public static int item_support_faq_question_thin_template=0x7f0400b2;
		public static int item_support_header_template=0x7f0400b3;
		public static int item_support_login_faq_question_template=0x7f0400b4;
		public static int item_support_star=0x7f0400b5;
		public static int item_support_star_sm=0x7f0400b6;
		public static int item_survey_header_template=0x7f0400b7;
		public static int item_survey_regular_template=0x7f0400b8;
		public static int item_time_zone_template=0x7f0400b9;
		public static int list_item_attachment=0x7f0400ba;
		public static int list_item_service_center=0x7f0400bb;
		public static int list_item_support_message=0x7f0400bc;
		public static int loading=0x7f0400bd;
		public static int loadingimage=0x7f0400be;
		public static int loadingprogress=0x7f0400bf;
		public static int menu_item_header=0x7f0400c0;
		public static int menu_item_regular=0x7f0400c1;
		public static int notification_action=0x7f0400c2;
		public static int notification_action_tombstone=0x7f0400c3;
		public static int notification_media_action=0x7f0400c4;
		public static int notification_media_cancel_action=0x7f0400c5;
		public static int notification_template_big_media=0x7f0400c6;
		public static int notification_template_big_media_custom=0x7f0400c7;
		public static int notification_template_big_media_narrow=0x7f0400c8;
		public static int notification_template_big_media_narrow_custom=0x7f0400c9;
		public static int notification_template_custom_big=0x7f0400ca;
		public static int notification_template_icon_group=0x7f0400cb;
		public static int notification_template_lines_media=0x7f0400cc;
		public static int notification_template_media=0x7f0400cd;
		public static int notification_template_media_custom=0x7f0400ce;
		public static int notification_template_part_chronometer=0x7f0400cf;
		public static int notification_template_part_time=0x7f0400d0;
		public static int print_dialog=0x7f0400d1;
		public static int registrationview=0x7f0400d2;
		public static int root_menu=0x7f0400d3;
		public static int root_toolbar=0x7f0400d4;
		public static int select_dialog_item_material=0x7f0400d5;
		public static int select_dialog_multichoice_material=0x7f0400d6;
		public static int select_dialog_singlechoice_material=0x7f0400d7;
		public static int spiner_item_route_type=0x7f0400d8;
		public static int splash_screen=0x7f0400d9;
		public static int support_simple_spinner_dropdown_item=0x7f0400da;
		public static int toolbar=0x7f0400db;
		public static int toolbar_search=0x7f0400dc;
		public static int tooltip=0x7f0400dd;
		public static int view_about_application=0x7f0400de;
		public static int view_activity_root=0x7f0400df;
		public static int view_activity_unauthorized=0x7f0400e0;
		public static int view_address_edit=0x7f0400e1;
		public static int view_addresses=0x7f0400e2;
		public static int view_adresses=0x7f0400e3;
		public static int view_app_block=0x7f0400e4;
		public static int view_appointment_details=0x7f0400e5;
		public static int view_appointment_details_history=0x7f0400e6;
		public static int view_attachment_photo=0x7f0400e7;
		public static int view_auto_verification=0x7f0400e8;
		public static int view_avatar_edit=0x7f0400e9;
		public static int view_barcodescannerlayout=0x7f0400ea;
		public static int view_bill=0x7f0400eb;
		public static int view_bill_debt_details=0x7f0400ec;
		public static int view_bill_phone_payment=0x7f0400ed;
		public static int view_bill_requisites=0x7f0400ee;
		public static int view_bill_short_info=0x7f0400ef;
		public static int view_biomethric=0x7f0400f0;
		public static int view_birth_certificate=0x7f0400f1;
		public static int view_birth_certificate_other_template=0x7f0400f2;
		public static int view_birth_certificate_sssr_template=0x7f0400f3;
		public static int view_birth_certificate_template=0x7f0400f4;
		public static int view_car_number_info=0x7f0400f5;
		public static int view_catalog_by_categories=0x7f0400f6;
		public static int view_catalog_by_departments=0x7f0400f7;
		public static int view_catalog_by_situations=0x7f0400f8;
		public static int view_catalog_category_services=0x7f0400f9;
		public static int view_catalog_department_contact_info=0x7f0400fa;
		public static int view_catalog_department_services=0x7f0400fb;
		public static int view_catalog_departments=0x7f0400fc;
		public static int view_catalog_departments_base=0x7f0400fd;
		public static int view_catalog_service=0x7f0400fe;
		public static int view_catalog_subservice=0x7f0400ff;
		public static int view_catalog_subservice_additional=0x7f040100;
		public static int view_catalog_subservice_contacts=0x7f040101;
		public static int view_catalog_subservice_description=0x7f040102;
		public static int view_catalog_subservice_documents=0x7f040103;
		public static int view_catalog_subservice_documents_base=0x7f040104;
		public static int view_catalog_subservice_documents_result=0x7f040105;
		public static int view_catalog_subservice_experts_commentary=0x7f040106;
		public static int view_child_details=0x7f040107;
		public static int view_citizenship_popup=0x7f040108;
		public static int view_consents=0x7f040109;
		public static int view_consents_archive=0x7f04010a;
		public static int view_consents_details=0x7f04010b;
		public static int view_credit_card=0x7f04010c;
		public static int view_custom_environment_settings=0x7f04010d;
		public static int view_debts=0x7f04010e;
		public static int view_debts_tab=0x7f04010f;
		public static int view_detailed_search=0x7f040110;
		public static int view_detailed_search_tab=0x7f040111;
		public static int view_documents=0x7f040112;
		public static int view_edit_contact_info=0x7f040113;
		public static int view_edit_personal_data_info=0x7f040114;
		public static int view_error_layout=0x7f040115;
		public static int view_error_message=0x7f040116;
		public static int view_feed=0x7f040117;
		public static int view_first_usage_tutorial=0x7f040118;
		public static int view_foreign_passport=0x7f040119;
		public static int view_fragment_mail_details=0x7f04011a;
		public static int view_frame=0x7f04011b;
		public static int view_frgu_services_button=0x7f04011c;
		public static int view_geps_gibdd_details=0x7f04011d;
		public static int view_geps_message_details=0x7f04011e;
		public static int view_gibdd_fine_details=0x7f04011f;
		public static int view_gibdd_fine_details_shared=0x7f040120;
		public static int view_gibdd_fine_violation_reason=0x7f040121;
		public static int view_html_display=0x7f040122;
		public static int view_inn_edit=0x7f040123;
		public static int view_judical_debt_details=0x7f040124;
		public static int view_kids_list=0x7f040125;
		public static int view_login=0x7f040126;
		public static int view_mail_settings=0x7f040127;
		public static int view_manual_address_edit=0x7f040128;
		public static int view_map=0x7f040129;
		public static int view_map_filter_constant_template=0x7f04012a;
		public static int view_map_filter_group_template=0x7f04012b;
		public static int view_map_layer_template=0x7f04012c;
		public static int view_map_layers_filter=0x7f04012d;
		public static int view_map_pager=0x7f04012e;
		public static int view_medical_insurance=0x7f04012f;
		public static int view_medical_insurance_template=0x7f040130;
		public static int view_meta_service=0x7f040131;
		public static int view_military_id=0x7f040132;
		public static int view_normalization_confirm=0x7f040133;
		public static int view_omnichat_web=0x7f040134;
		public static int view_online_services_catalog=0x7f040135;
		public static int view_order_confirmation_cancel=0x7f040136;
		public static int view_order_details=0x7f040137;
		public static int view_order_details_history=0x7f040138;
		public static int view_order_details_sign_documents=0x7f040139;
		public static int view_order_interaction=0x7f04013a;
		public static int view_order_mail_result=0x7f04013b;
		public static int view_payment_details=0x7f04013c;
		public static int view_permission_error=0x7f04013d;
		public static int view_permission_options=0x7f04013e;
		public static int view_permission_popup=0x7f04013f;
		public static int view_personal_data=0x7f040140;
		public static int view_pincode_form=0x7f040141;
		public static int view_profile=0x7f040142;
		public static int view_push_options=0x7f040143;
		public static int view_radio_button_list_dialog=0x7f040144;
		public static int view_rate=0x7f040145;
		public static int view_region_details=0x7f040146;
		public static int view_region_info=0x7f040147;
		public static int view_regional_departament_details=0x7f040148;
		public static int view_registration=0x7f040149;
		public static int view_registration_successful=0x7f04014a;
		public static int view_route_pager=0x7f04014b;
		public static int view_search=0x7f04014c;
		public static int view_search_address=0x7f04014d;
		public static int view_search_regions=0x7f04014e;
		public static int view_search_settings=0x7f04014f;
		public static int view_service_centre_details=0x7f040150;
		public static int view_service_details_complex=0x7f040151;
		public static int view_services=0x7f040152;
		public static int view_simple_text_action=0x7f040153;
		public static int view_situation=0x7f040154;
		public static int view_social_details=0x7f040155;
		public static int view_social_list=0x7f040156;
		public static int view_social_validate_code=0x7f040157;
		public static int view_splash_screen=0x7f040158;
		public static int view_state_fee_details=0x7f040159;
		public static int view_support=0x7f04015a;
		public static int view_support_contacts=0x7f04015b;
		public static int view_support_contacts_tab=0x7f04015c;
		public static int view_support_message_chat=0x7f04015d;
		public static int view_support_new_message=0x7f04015e;
		public static int view_support_question_details=0x7f04015f;
		public static int view_support_questions=0x7f040160;
		public static int view_support_reference_tab=0x7f040161;
		public static int view_support_reply_message=0x7f040162;
		public static int view_supportfeedback=0x7f040163;
		public static int view_survey=0x7f040164;
		public static int view_tab_indicator_simple=0x7f040165;
		public static int view_tax_debt_details=0x7f040166;
		public static int view_tax_debt_inn_request=0x7f040167;
		public static int view_tax_debt_inn_response=0x7f040168;
		public static int view_thirdpartyreject=0x7f040169;
		public static int view_time_zone_select=0x7f04016a;
		public static int view_timezone=0x7f04016b;
		public static int view_uin_payment=0x7f04016c;
		public static int view_uin_payment_about=0x7f04016d;
		public static int view_userpincode=0x7f04016e;
		public static int view_vehicles=0x7f04016f;
		public static int view_verification_complete=0x7f040170;
		public static int view_verification_contact_info=0x7f040171;
		public static int view_verification_restore_access=0x7f040172;
		public static int view_verify_foreign_passport_russian_citizen_template=0x7f040173;
		public static int view_verify_passport=0x7f040174;
		public static int view_verify_passport_foreign_citizen_template=0x7f040175;
		public static int view_verify_personal_data=0x7f040176;
		public static int view_verify_snils=0x7f040177;
		public static int view_web_auth=0x7f040178;
		public static int view_web_form_service=0x7f040179;
		public static int view_write_support_au_template=0x7f04017a;
		public static int view_write_support_template=0x7f04017b;
		public static int zxingscanneractivitylayout=0x7f04017c;
		public static int zxingscannerfragmentlayout=0x7f04017d;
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
		public static int action_mode_bar_stub = 2131624100;
		public static int action_menu_divider = 2131623939;
		public static int action_menu_presenter = 2131623940;
		public static int action_mode_bar = 2131624101;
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
    }

    public static final class dimen {
        
        public static int abc_action_bar_content_inset_material = 0x7f0d0015;
        
        public static int abc_action_bar_content_inset_with_nav = 0x7f0d0016;
        
        public static int abc_action_bar_default_height_material = 0x7f0d000a;
        
        public static int abc_action_bar_default_padding_end_material = 0x7f0d0017;
        
        public static int abc_action_bar_default_padding_start_material = 0x7f0d0018;
        public static int abc_action_bar_elevation_material = 0x7f0d001a;
        public static int abc_action_bar_icon_vertical_padding_material = 0x7f0d001b;
        
        public static int abc_action_bar_overflow_padding_end_material = 0x7f0d001c;
        
        public static int abc_action_bar_overflow_padding_start_material = 0x7f0d001d;
        
        public static int abc_action_bar_progress_bar_size = 0x7f0d000b;
        
        public static int abc_action_bar_stacked_max_height = 0x7f0d001e;
        
        public static int abc_action_bar_stacked_tab_max_width = 0x7f0d001f;
        
        public static int abc_action_bar_subtitle_bottom_margin_material = 0x7f0d0020;
        
        public static int abc_action_bar_subtitle_top_margin_material = 0x7f0d0021;
        
        public static int abc_action_button_min_height_material = 0x7f0d0022;
        
        public static int abc_action_button_min_width_material = 0x7f0d0023;
        
        public static int abc_action_button_min_width_overflow_material = 0x7f0d0024;
        
        public static int abc_alert_dialog_button_bar_height = 0x7f0d0009;
        public static int abc_button_inset_horizontal_material = 0x7f0d0025;
        public static int abc_button_inset_vertical_material = 0x7f0d0026;
        public static int abc_button_padding_horizontal_material = 0x7f0d0027;
        public static int abc_button_padding_vertical_material = 0x7f0d0028;
        public static int abc_cascading_menus_min_smallest_width = 0x7f0d0029;
        
        public static int abc_config_prefDialogWidth = 0x7f0d000e;
        
        public static int abc_control_corner_material = 0x7f0d002a;
        
        public static int abc_control_inset_material = 0x7f0d002b;
        
        public static int abc_control_padding_material = 0x7f0d002c;
        
        public static int abc_dialog_fixed_height_major = 0x7f0d000f;
        
        public static int abc_dialog_fixed_height_minor = 0x7f0d0010;
        
        public static int abc_dialog_fixed_width_major = 0x7f0d0011;
        
        public static int abc_dialog_fixed_width_minor = 0x7f0d0012;
        
        public static int abc_dialog_list_padding_bottom_no_buttons = 0x7f0d002d;
        
        public static int abc_dialog_list_padding_top_no_title = 0x7f0d002e;
        
        public static int abc_dialog_min_width_major = 0x7f0d0013;
        
        public static int abc_dialog_min_width_minor = 0x7f0d0014;
        
        public static int abc_dialog_padding_material = 0x7f0d002f;
        
        public static int abc_dialog_padding_top_material = 0x7f0d0030;
        
        public static int abc_dialog_title_divider_material = 0x7f0d0031;
        
        public static int abc_disabled_alpha_material_dark = 0x7f0d0032;
        
        public static int abc_disabled_alpha_material_light = 0x7f0d0033;
        
        public static int abc_dropdownitem_icon_width = 0x7f0d0034;
        
        public static int abc_dropdownitem_text_padding_left = 0x7f0d0035;
        
        public static int abc_dropdownitem_text_padding_right = 0x7f0d0036;
        
        public static int abc_edit_text_inset_bottom_material = 0x7f0d0037;
        
        public static int abc_edit_text_inset_horizontal_material = 0x7f0d0038;
        
        public static int abc_edit_text_inset_top_material = 0x7f0d0039;
        
        public static int abc_floating_window_z = 0x7f0d003a;
        
        public static int abc_list_item_padding_horizontal_material = 0x7f0d003b;
        
        public static int abc_panel_menu_list_width = 0x7f0d003c;
        
        public static int abc_progress_bar_height_material = 0x7f0d003d;
        
        public static int abc_search_view_preferred_height = 0x7f0d003e;
        
        public static int abc_search_view_preferred_width = 0x7f0d003f;
        
        public static int abc_seekbar_track_background_height_material = 0x7f0d0040;
        
        public static int abc_seekbar_track_progress_height_material = 0x7f0d0041;
        
        public static int abc_select_dialog_padding_start_material = 0x7f0d0042;
        public static int abc_switch_padding = 0x7f0d0019;
        public static int abc_text_size_body_1_material = 0x7f0d0043;
        public static int abc_text_size_body_2_material = 0x7f0d0044;
        public static int abc_text_size_button_material = 0x7f0d0045;
        public static int abc_text_size_caption_material = 0x7f0d0046;
        public static int abc_text_size_display_1_material = 0x7f0d0047;
        public static int abc_text_size_display_2_material = 0x7f0d0048;
        public static int abc_text_size_display_3_material = 0x7f0d0049;
        public static int abc_text_size_display_4_material = 0x7f0d004a;
        
        public static int abc_text_size_headline_material = 0x7f0d004b;
        
        public static int abc_text_size_large_material = 0x7f0d004c;
        
        public static int abc_text_size_medium_material = 0x7f0d004d;
        
        public static int abc_text_size_menu_header_material = 0x7f0d004e;
        
        public static int abc_text_size_menu_material = 0x7f0d004f;
        
        public static int abc_text_size_small_material = 0x7f0d0050;
        
        public static int abc_text_size_subhead_material = 0x7f0d0051;
        
        public static int abc_text_size_subtitle_material_toolbar = 0x7f0d000c;
        
        public static int abc_text_size_title_material = 0x7f0d0052;
        
        public static int abc_text_size_title_material_toolbar = 0x7f0d000d;
        
        public static int action_bar_header_padding = 0x7f0d00f5;
        
        public static int action_bar_title = 0x7f0d00f4;
        
        public static int actionbar_height = 0x7f0d00aa;
        
        public static int activity_horizontal_paddings = 0x7f0d00a4;
        
        public static int badge_text_size = 0x7f0d00c9;
        
        public static int bannerlayoutMaxHeight = 0x7f0d00ef;
        
        public static int botom_button_height = 0x7f0d00de;
        
        public static int btn_height = 0x7f0d00a7;
        
        public static int cardview_compat_inset_shadow = 0x7f0d0006;
        
        public static int cardview_default_elevation = 0x7f0d0007;
        
        public static int cardview_default_radius = 0x7f0d0008;
        
        public static int compat_button_inset_horizontal_material = 0x7f0d008e;
        
        public static int compat_button_inset_vertical_material = 0x7f0d008f;
        
        public static int compat_button_padding_horizontal_material = 0x7f0d0090;
        
        public static int compat_button_padding_vertical_material = 0x7f0d0091;
        
        public static int compat_control_corner_material = 0x7f0d0092;
        
        public static int dashboard_progress_height = 0x7f0d00a2;
        
        public static int debts_swipe_out_height = 0x7f0d00d2;
        
        public static int debts_trobber_size = 0x7f0d00f7;
        
        public static int default_circle_indicator_radius = 0x7f0d0102;
        
        public static int default_circle_indicator_stroke_width = 0x7f0d0103;
        
        public static int default_title_indicator_clip_padding = 0x7f0d0104;
        
        public static int default_title_indicator_footer_indicator_height = 0x7f0d0106;
        
        public static int default_title_indicator_footer_indicator_underline_padding = 0x7f0d0107;
        
        public static int default_title_indicator_footer_line_height = 0x7f0d0105;
        
        public static int default_title_indicator_footer_padding = 0x7f0d0108;
        
        public static int default_title_indicator_text_size = 0x7f0d0109;
        
        public static int default_title_indicator_title_padding = 0x7f0d010a;
        
        public static int default_title_indicator_top_padding = 0x7f0d010b;
        
        public static int design_appbar_elevation = 0x7f0d006c;
        
        public static int design_bottom_navigation_active_item_max_width = 0x7f0d006d;
        
        public static int design_bottom_navigation_active_text_size = 0x7f0d006e;
        
        public static int design_bottom_navigation_elevation = 0x7f0d006f;
        
        public static int design_bottom_navigation_height = 0x7f0d0070;
        
        public static int design_bottom_navigation_item_max_width = 0x7f0d0071;
        
        public static int design_bottom_navigation_item_min_width = 0x7f0d0072;
        
        public static int design_bottom_navigation_margin = 0x7f0d0073;
        
        public static int design_bottom_navigation_shadow_height = 0x7f0d0074;
        
        public static int design_bottom_navigation_text_size = 0x7f0d0075;
        
        public static int design_bottom_sheet_modal_elevation = 0x7f0d0076;
        
        public static int design_bottom_sheet_peek_height_min = 0x7f0d0077;
        
        public static int design_fab_border_width = 0x7f0d0078;
        
        public static int design_fab_elevation = 0x7f0d0079;
        
        public static int design_fab_image_size = 0x7f0d007a;
        
        public static int design_fab_size_mini = 0x7f0d007b;
        
        public static int design_fab_size_normal = 0x7f0d007c;
        
        public static int design_fab_translation_z_pressed = 0x7f0d007d;
        
        public static int design_navigation_elevation = 0x7f0d007e;
        
        public static int design_navigation_icon_padding = 0x7f0d007f;
        
        public static int design_navigation_icon_size = 0x7f0d0080;
        
        public static int design_navigation_max_width = 0x7f0d0064;
        
        public static int design_navigation_padding_bottom = 0x7f0d0081;
        
        public static int design_navigation_separator_vertical_padding = 0x7f0d0082;
        
        public static int design_snackbar_action_inline_max_width = 0x7f0d0065;
        
        public static int design_snackbar_background_corner_radius = 0x7f0d0066;
        
        public static int design_snackbar_elevation = 0x7f0d0083;
        
        public static int design_snackbar_extra_spacing_horizontal = 0x7f0d0067;
        
        public static int design_snackbar_max_width = 0x7f0d0068;
        
        public static int design_snackbar_min_width = 0x7f0d0069;
        
        public static int design_snackbar_padding_horizontal = 0x7f0d0084;
        
        public static int design_snackbar_padding_vertical = 0x7f0d0085;
        
        public static int design_snackbar_padding_vertical_2lines = 0x7f0d006a;
        
        public static int design_snackbar_text_size = 0x7f0d0086;
        
        public static int design_tab_max_width = 0x7f0d0087;
        
        public static int design_tab_scrollable_min_width = 0x7f0d006b;
        
        public static int design_tab_text_size = 0x7f0d0088;
        
        public static int design_tab_text_size_2line = 0x7f0d0089;
        
        public static int disabled_alpha_material_dark = 0x7f0d0053;
        
        public static int disabled_alpha_material_light = 0x7f0d0054;
        
        public static int drawer_content_padding = 0x7f0d00a3;
        
        public static int drawer_size = 0x7f0d00a0;
        
        public static int election_banner_subtitle = 0x7f0d00fc;
        
        public static int fab_border_width = 0x7f0d00cd;
        public static int fab_compat_margin = 0x7f0d00cc;
        public static int fastscroll_default_thickness = 0x7f0d0000;
        public static int fastscroll_margin = 0x7f0d0001;
        public static int fastscroll_minimum_range = 0x7f0d0002;
        
        public static int feed_swipe_out_height = 0x7f0d00d4;
        
        public static int fine_amount_text_size = 0x7f0d00fb;
        
        public static int fontsize_big = 0x7f0d00c1;
        
        public static int fontsize_big_header = 0x7f0d00c5;
        
        public static int fontsize_election_day = 0x7f0d00bb;
        
        public static int fontsize_election_month = 0x7f0d00be;
        
        public static int fontsize_election_text = 0x7f0d00bd;
        
        public static int fontsize_election_title = 0x7f0d00bc;
        
        public static int fontsize_header = 0x7f0d00c3;
        
        public static int fontsize_huge = 0x7f0d00c2;
        
        public static int fontsize_regular = 0x7f0d00c0;
        
        public static int fontsize_small = 0x7f0d00bf;
        
        public static int fontsize_title_template = 0x7f0d00c4;
        
        public static int geps_swipe_out_height = 0x7f0d00d3;
        
        public static int hamburger_title_fontsize = 0x7f0d00dc;
        
        public static int hamburger_toolbar_height = 0x7f0d00dd;
        
        public static int header_related_padding = 0x7f0d00fd;
        
        public static int header_top_padding = 0x7f0d00a5;
        
        public static int height_sale_percent = 0x7f0d00ed;
        
        public static int highlight_alpha_material_colored = 0x7f0d0055;
        
        public static int highlight_alpha_material_dark = 0x7f0d0056;
        
        public static int highlight_alpha_material_light = 0x7f0d0057;
        
        public static int hint_alpha_material_dark = 0x7f0d0058;
        
        public static int hint_alpha_material_light = 0x7f0d0059;
        
        public static int hint_pressed_alpha_material_dark = 0x7f0d005a;
        
        public static int hint_pressed_alpha_material_light = 0x7f0d005b;
        
        public static int icon_small = 0x7f0d00ab;
        
        public static int informer_height = 0x7f0d00a8;
        
        public static int informer_oldsum_fontsize = 0x7f0d00d5;
        
        public static int informer_width = 0x7f0d00f3;
        
        public static int informers_heiht_list_adapter = 0x7f0d00a9;
        
        public static int initial_dashboard_tabs_height = 0x7f0d00a1;
        
        public static int item_dashboard_service_and_feed_template = 0x7f0d00cb;
        
        public static int item_debts_height = 0x7f0d00e1;
        
        public static int item_informer_infosize = 0x7f0d00e5;
        
        public static int item_informer_width_red = 0x7f0d00e3;
        
        public static int item_informerservice_infosize = 0x7f0d00e6;
        
        public static int item_profile_height = 0x7f0d00df;
        
        public static int item_touch_helper_max_drag_scroll_per_frame = 0x7f0d0003;
        
        public static int item_touch_helper_swipe_escape_max_velocity = 0x7f0d0004;
        
        public static int item_touch_helper_swipe_escape_velocity = 0x7f0d0005;
        
        public static int left_padding_icon_banner = 0x7f0d00eb;
        
        public static int left_panel_width = 0x7f0d00b9;
        
        public static int menu_icon_size = 0x7f0d00f2;
        
        public static int narrow_height = 0x7f0d00b8;
        
        public static int notification_action_icon_size = 0x7f0d0093;
        
        public static int notification_action_text_size = 0x7f0d0094;
        
        public static int notification_big_circle_margin = 0x7f0d0095;
        
        public static int notification_content_margin_start = 0x7f0d008b;
        
        public static int notification_large_icon_height = 0x7f0d0096;
        
        public static int notification_large_icon_width = 0x7f0d0097;
        
        public static int notification_main_column_padding_top = 0x7f0d008c;
        
        public static int notification_media_narrow_margin = 0x7f0d008d;
        
        public static int notification_right_icon_size = 0x7f0d0098;
        
        public static int notification_right_side_padding_top = 0x7f0d008a;
        
        public static int notification_small_icon_background_padding = 0x7f0d0099;
        
        public static int notification_small_icon_size_as_large = 0x7f0d009a;
        
        public static int notification_subtext_size = 0x7f0d009b;
        
        public static int notification_top_pad = 0x7f0d009c;
        
        public static int notification_top_pad_large_text = 0x7f0d009d;
        
        public static int one = 0x7f0d009e;
        
        public static int orders_swipe_out_height = 0x7f0d00d1;
        
        public static int padding_sale = 0x7f0d00ec;
        
        public static int padding_top_service_block = 0x7f0d00ee;
        
        public static int paddings_big = 0x7f0d00b3;
        
        public static int paddings_fl_huge = 0x7f0d00b6;
        
        public static int paddings_half = 0x7f0d00b1;
        
        public static int paddings_huge = 0x7f0d00b4;
        
        public static int paddings_main = 0x7f0d00ac;
        
        public static int paddings_quad = 0x7f0d00b2;
        
        public static int paddings_region = 0x7f0d00b7;
        
        public static int paddings_regular = 0x7f0d00ad;
        
        public static int paddings_sale_active = 0x7f0d00e7;
        
        public static int paddings_xhalf = 0x7f0d00ae;
        
        public static int paddings_xhuge = 0x7f0d00b5;
        
        public static int paddings_xregular = 0x7f0d00af;
        
        public static int paddings_xxregular = 0x7f0d00b0;
        
        public static int page_indicator_diam = 0x7f0d00cf;
        
        public static int page_indicator_stroke_radius_small = 0x7f0d00d0;
        
        public static int page_indicator_stroke_width = 0x7f0d00ce;
        
        public static int payment_summ_text = 0x7f0d00e4;
        
        public static int pelmenman_size = 0x7f0d00f6;
        
        public static int perm_descr_size = 0x7f0d00f9;
        
        public static int perm_header_size = 0x7f0d00f8;
        
        public static int right_padding_icon_banner = 0x7f0d00ea;
        
        public static int saledebt_fontsize = 0x7f0d00da;
        
        public static int section_gray_height = 0x7f0d00e0;
        
        public static int services_banner_page_indicator = 0x7f0d009f;
        
        public static int size_pincode_button = 0x7f0d00e2;
        
        public static int spinner_top_and_bottom_paddings = 0x7f0d00f0;
        
        public static int subtitle_fontsize = 0x7f0d00d7;
        
        public static int subtitle_fontsize1 = 0x7f0d00d8;
        
        public static int subtitle_fontsize2 = 0x7f0d00db;
        
        public static int subtitle_fontsize3 = 0x7f0d00ca;
        
        public static int sumdebt_fontsize = 0x7f0d00d9;
        
        public static int support_fos_body = 0x7f0d0101;
        
        public static int support_fos_header = 0x7f0d0100;
        
        public static int survey_bottom_margin = 0x7f0d00ff;
        
        public static int swipe_out_btn_width = 0x7f0d00ba;
        
        public static int switchButton_size = 0x7f0d00f1;
        
        public static int text_sale_fontsize = 0x7f0d00e8;
        
        public static int text_size_huge = 0x7f0d00fe;
        
        public static int text_size_large = 0x7f0d00c6;
        
        public static int text_size_normal = 0x7f0d00c7;
        
        public static int text_size_small = 0x7f0d00c8;
        
        public static int thumbnail_size = 0x7f0d00fa;
        
        public static int title_fontsize = 0x7f0d00d6;
        
        public static int tooltip_corner_radius = 0x7f0d005c;
        
        public static int tooltip_horizontal_padding = 0x7f0d005d;
        
        public static int tooltip_margin = 0x7f0d005e;
        
        public static int tooltip_precise_anchor_extra_offset = 0x7f0d005f;
        
        public static int tooltip_precise_anchor_threshold = 0x7f0d0060;
        
        public static int tooltip_vertical_padding = 0x7f0d0061;
        
        public static int tooltip_y_offset_non_touch = 0x7f0d0062;
        
        public static int tooltip_y_offset_touch = 0x7f0d0063;
        
        public static int width_icon_banner = 0x7f0d00e9;
        
        public static int zero_dp = 0x7f0d00a6;
    }

    public static final class attr {
        public static int expandActivityOverflowButtonDrawable = 0x7f010054;
        public static int expanded = 0x7f01012a;
        public static int expandedTitleGravity = 0x7f01013f;
        public static int expandedTitleMargin = 0x7f010132;
        public static int expandedTitleMarginBottom = 0x7f010136;
        public static int expandedTitleMarginEnd = 0x7f010135;
        public static int expandedTitleMarginStart = 0x7f010133;
        public static int expandedTitleMarginTop = 0x7f010134;
        public static int expandedTitleTextAppearance = 0x7f010137;
        public static int fabSize = 0x7f01014f;
        public static int fastScrollEnabled = 0x7f010024;
        public static int fastScrollHorizontalThumbDrawable = 0x7f010027;
        public static int fastScrollHorizontalTrackDrawable = 0x7f010028;
        public static int fastScrollVerticalThumbDrawable = 0x7f010025;
        public static int fastScrollVerticalTrackDrawable = 0x7f010026;
        public static int fillColor = 0x7f0101e6;
        public static int font = 0x7f0101bc;
        public static int fontFamily = 0x7f010067;
        public static int fontProviderAuthority = 0x7f0101b5;
        public static int fontProviderCerts = 0x7f0101b8;
        public static int fontProviderFetchStrategy = 0x7f0101b9;
        public static int fontProviderFetchTimeout = 0x7f0101ba;
        public static int fontProviderPackage = 0x7f0101b6;
        public static int fontProviderQuery = 0x7f0101b7;
        public static int fontStyle = 0x7f0101bb;
        public static int fontWeight = 0x7f0101bd;
        public static int footerColor = 0x7f0101ee;
        public static int footerIndicatorHeight = 0x7f0101f1;
        public static int footerIndicatorStyle = 0x7f0101f0;
        public static int footerIndicatorUnderlinePadding = 0x7f0101f2;
        public static int footerLineHeight = 0x7f0101ef;
        public static int footerPadding = 0x7f0101f3;
        public static int foregroundInsidePadding = 0x7f010154;
        public static int gapBetweenBars = 0x7f0100e4;
        public static int goIcon = 0x7f010101;
        public static int headerLayout = 0x7f01015a;
        public static int height = 0x7f010035;
        public static int hideOnContentScroll = 0x7f010049;
        public static int hintAnimationEnabled = 0x7f010176;
        public static int hintEnabled = 0x7f01016f;
        public static int hintTextAppearance = 0x7f01016e;
        public static int homeAsUpIndicator = 0x7f010097;
        public static int homeLayout = 0x7f010044;
        public static int icon = 0x7f01003d;
        public static int iconTint = 0x7f0100f4;
        public static int iconTintMode = 0x7f0100f5;
        public static int iconifiedByDefault = 0x7f0100fd;
        public static int imageAspectRatio = 0x7f010018;
        public static int imageAspectRatioAdjust = 0x7f010017;
        public static int imageButtonStyle = 0x7f0100a7;
        public static int indeterminateProgressStyle = 0x7f010046;
        public static int initialActivityCount = 0x7f010053;
        public static int insetForeground = 0x7f01015b;
        public static int isLightTheme = 0x7f010036;
        public static int itemBackground = 0x7f010158;
        public static int itemIconTint = 0x7f010156;
        public static int itemPadding = 0x7f010048;
        public static int itemTextAppearance = 0x7f010159;
        public static int itemTextColor = 0x7f010157;
        public static int keylines = 0x7f010143;
        public static int latLngBoundsNorthEastLatitude = 0x7f010015;
        public static int latLngBoundsNorthEastLongitude = 0x7f010016;
        public static int latLngBoundsSouthWestLatitude = 0x7f010013;
        public static int latLngBoundsSouthWestLongitude = 0x7f010014;
        public static int layout = 0x7f0100fc;
        public static int layoutManager = 0x7f010020;
        public static int layout_anchor = 0x7f010146;
        public static int layout_anchorGravity = 0x7f010148;
        public static int layout_behavior = 0x7f010145;
        public static int layout_collapseMode = 0x7f010141;
        public static int layout_collapseParallaxMultiplier = 0x7f010142;
        public static int layout_constrainedHeight = 0x7f010183;
        public static int layout_constrainedWidth = 0x7f010184;
        public static int layout_constraintBaseline_creator = 0x7f010185;
        public static int layout_constraintBaseline_toBaselineOf = 0x7f010186;
        public static int layout_constraintBottom_creator = 0x7f010187;
        public static int layout_constraintBottom_toBottomOf = 0x7f010188;
        public static int layout_constraintBottom_toTopOf = 0x7f010189;
        public static int layout_constraintCircle = 0x7f01018a;
        public static int layout_constraintCircleAngle = 0x7f01018b;
        public static int layout_constraintCircleRadius = 0x7f01018c;
        public static int layout_constraintDimensionRatio = 0x7f01018d;
        public static int layout_constraintEnd_toEndOf = 0x7f01018e;
        public static int layout_constraintEnd_toStartOf = 0x7f01018f;
        public static int layout_constraintGuide_begin = 0x7f010190;
        public static int layout_constraintGuide_end = 0x7f010191;
        public static int layout_constraintGuide_percent = 0x7f010192;
        public static int layout_constraintHeight_default = 0x7f010193;
        public static int layout_constraintHeight_max = 0x7f010194;
        public static int layout_constraintHeight_min = 0x7f010195;
        public static int layout_constraintHeight_percent = 0x7f010196;
        public static int layout_constraintHorizontal_bias = 0x7f010197;
        public static int layout_constraintHorizontal_chainStyle = 0x7f010198;
        public static int layout_constraintHorizontal_weight = 0x7f010199;
        public static int layout_constraintLeft_creator = 0x7f01019a;
        public static int layout_constraintLeft_toLeftOf = 0x7f01019b;
        public static int layout_constraintLeft_toRightOf = 0x7f01019c;
        public static int layout_constraintRight_creator = 0x7f01019d;
        public static int layout_constraintRight_toLeftOf = 0x7f01019e;
        public static int layout_constraintRight_toRightOf = 0x7f01019f;
        public static int layout_constraintStart_toEndOf = 0x7f0101a0;
        public static int layout_constraintStart_toStartOf = 0x7f0101a1;
        public static int layout_constraintTop_creator = 0x7f0101a2;
        public static int layout_constraintTop_toBottomOf = 0x7f0101a3;
        public static int layout_constraintTop_toTopOf = 0x7f0101a4;
        public static int layout_constraintVertical_bias = 0x7f0101a5;
        public static int layout_constraintVertical_chainStyle = 0x7f0101a6;
        public static int layout_constraintVertical_weight = 0x7f0101a7;
        public static int layout_constraintWidth_default = 0x7f0101a8;
        public static int layout_constraintWidth_max = 0x7f0101a9;
        public static int layout_constraintWidth_min = 0x7f0101aa;
        public static int layout_constraintWidth_percent = 0x7f0101ab;
        public static int layout_dodgeInsetEdges = 0x7f01014a;
        public static int layout_editor_absoluteX = 0x7f0101ac;
        public static int layout_editor_absoluteY = 0x7f0101ad;
        public static int layout_goneMarginBottom = 0x7f0101ae;
        public static int layout_goneMarginEnd = 0x7f0101af;
        public static int layout_goneMarginLeft = 0x7f0101b0;
        public static int layout_goneMarginRight = 0x7f0101b1;
        public static int layout_goneMarginStart = 0x7f0101b2;
        public static int layout_goneMarginTop = 0x7f0101b3;
        public static int layout_insetEdge = 0x7f010149;
        public static int layout_keyline = 0x7f010147;
        public static int layout_optimizationLevel = 0x7f0101b4;
        public static int layout_scrollFlags = 0x7f01012d;
        public static int layout_scrollInterpolator = 0x7f01012e;
        public static int listChoiceBackgroundIndicator = 0x7f0100b9;
        public static int listDividerAlertDialog = 0x7f010093;
        public static int listItemLayout = 0x7f010059;
        public static int listLayout = 0x7f010056;
        public static int listMenuViewStyle = 0x7f0100d9;
        public static int listPopupWindowStyle = 0x7f0100b2;
        public static int listPreferredItemHeight = 0x7f0100ac;
        public static int listPreferredItemHeightLarge = 0x7f0100ae;
        public static int listPreferredItemHeightSmall = 0x7f0100ad;
        public static int listPreferredItemPaddingLeft = 0x7f0100af;
        public static int listPreferredItemPaddingRight = 0x7f0100b0;
        public static int liteMode = 0x7f010006;
        public static int logo = 0x7f01003e;
        public static int logoDescription = 0x7f010122;
        public static int mapType = 0x7f010000;
        public static int mask = 0x7f0101cc;
        public static int mask_hint = 0x7f0101cd;
        public static int maxActionInlineWidth = 0x7f01015d;
        public static int maxButtonHeight = 0x7f01011c;
        public static int maxHeight = 0x7f0101de;
        public static int measureWithLargestChild = 0x7f0100e9;
        public static int menu = 0x7f010155;
        public static int multiChoiceItemLayout = 0x7f010057;
        public static int navigationContentDescription = 0x7f010121;
        public static int navigationIcon = 0x7f010120;
        public static int navigationMode = 0x7f010038;
        public static int negativeDirection = 0x7f0101c0;
        public static int numericModifiers = 0x7f0100ed;
        public static int orientation = 0x7f0101e8;
        public static int overlapAnchor = 0x7f0100f8;
        public static int paddingBottomNoButtons = 0x7f0100fa;
        public static int paddingEnd = 0x7f010126;
        public static int paddingStart = 0x7f010125;
        public static int paddingTopNoTitle = 0x7f0100fb;
        public static int pageColor = 0x7f0101e7;
        public static int panelBackground = 0x7f0100b6;
        public static int panelMenuListTheme = 0x7f0100b8;
        public static int panelMenuListWidth = 0x7f0100b7;
        public static int passwordToggleContentDescription = 0x7f010179;
        public static int passwordToggleDrawable = 0x7f010178;
        public static int passwordToggleEnabled = 0x7f010177;
        public static int passwordToggleTint = 0x7f01017a;
        public static int passwordToggleTintMode = 0x7f01017b;
        public static int popupMenuStyle = 0x7f0100a3;
        public static int popupTheme = 0x7f010051;
        public static int popupWindowStyle = 0x7f0100a4;
        public static int positiveDirection = 0x7f0101c1;
        public static int preserveIconSpacing = 0x7f0100f6;
        public static int pressedTranslationZ = 0x7f010150;
        public static int progressBarPadding = 0x7f010047;
        public static int progressBarStyle = 0x7f010045;
        public static int queryBackground = 0x7f010107;
        public static int queryHint = 0x7f0100fe;
        public static int radioButtonStyle = 0x7f0100d2;
        public static int radius = 0x7f0101e9;
        public static int ratingBarStyle = 0x7f0100d3;
        public static int ratingBarStyleIndicator = 0x7f0100d4;
        public static int ratingBarStyleSmall = 0x7f0100d5;
        public static int resistance = 0x7f0101c2;
        public static int reverseLayout = 0x7f010022;
        public static int rippleColor = 0x7f01014e;
        public static int scopeUris = 0x7f01001c;
        public static int scrimAnimationDuration = 0x7f01013d;
        public static int scrimVisibleHeightTrigger = 0x7f01013c;
        public static int searchHintIcon = 0x7f010103;
        public static int searchIcon = 0x7f010102;
        public static int searchViewStyle = 0x7f0100ab;
        public static int seekBarStyle = 0x7f0100d6;
        public static int selectableItemBackground = 0x7f01009b;
        public static int selectableItemBackgroundBorderless = 0x7f01009c;
        public static int selectedBold = 0x7f0101f5;
        public static int selectedColor = 0x7f0101f4;
        public static int showAsAction = 0x7f0100ee;
        public static int showDividers = 0x7f0100ea;
        public static int showText = 0x7f010113;
        public static int showTitle = 0x7f01005a;
        public static int show_mask_hint = 0x7f0101ce;
        public static int singleChoiceItemLayout = 0x7f010058;
        public static int snap = 0x7f0101ea;
        public static int spanCount = 0x7f010021;
        public static int spinBars = 0x7f0100e2;
        public static int spinnerDropDownItemStyle = 0x7f010096;
        public static int spinnerStyle = 0x7f0100d7;
        public static int splitTrack = 0x7f010112;
        public static int srcCompat = 0x7f01005b;
        public static int stackFromEnd = 0x7f010023;
        public static int state_above_anchor = 0x7f0100f9;
        public static int state_collapsed = 0x7f01012b;
        public static int state_collapsible = 0x7f01012c;
        public static int statusBarBackground = 0x7f010144;
        public static int statusBarScrim = 0x7f01013a;
        public static int strokeColor = 0x7f0101eb;
        public static int strokeWidth = 0x7f0101ec;
        public static int subMenuArrow = 0x7f0100f7;
        public static int submitBackground = 0x7f010108;
        public static int subtitle = 0x7f01003a;
        public static int subtitleTextAppearance = 0x7f010115;
        public static int subtitleTextColor = 0x7f010124;
        public static int subtitleTextStyle = 0x7f01003c;
        public static int suggestionRowLayout = 0x7f010106;
        public static int swipeOrientation = 0x7f0101c3;
        public static int switchMinWidth = 0x7f010110;
        public static int switchPadding = 0x7f010111;
        public static int switchStyle = 0x7f0100d8;
        public static int switchTextAppearance = 0x7f01010f;
        public static int tabBackground = 0x7f010161;
        public static int tabContentStart = 0x7f010160;
        public static int tabGravity = 0x7f010163;
        public static int tabIndicatorColor = 0x7f01015e;
        public static int tabIndicatorHeight = 0x7f01015f;
        public static int tabMaxWidth = 0x7f010165;
        public static int tabMinWidth = 0x7f010164;
        public static int tabMode = 0x7f010162;
        public static int tabPadding = 0x7f01016d;
        public static int tabPaddingBottom = 0x7f01016c;
        public static int tabPaddingEnd = 0x7f01016b;
        public static int tabPaddingStart = 0x7f010169;
        public static int tabPaddingTop = 0x7f01016a;
        public static int tabSelectedTextColor = 0x7f010168;
        public static int tabTextAppearance = 0x7f010166;
        public static int tabTextColor = 0x7f010167;
        public static int textAllCaps = 0x7f010061;
        public static int textAppearanceLargePopupMenu = 0x7f01008e;
        public static int textAppearanceListItem = 0x7f0100b3;
        public static int textAppearanceListItemSecondary = 0x7f0100b4;
        public static int textAppearanceListItemSmall = 0x7f0100b5;
        public static int textAppearancePopupMenuHeader = 0x7f010090;
        public static int textAppearanceSearchResultSubtitle = 0x7f0100a9;
        public static int textAppearanceSearchResultTitle = 0x7f0100a8;
        public static int textAppearanceSmallPopupMenu = 0x7f01008f;
        public static int textColor = 0x7f0101f6;
        public static int textColorAlertDialogListItem = 0x7f0100c8;
        public static int textColorError = 0x7f01014d;
        public static int textColorSearchUrl = 0x7f0100aa;
        public static int textSize = 0x7f0101f7;
        public static int theme = 0x7f010127;
        public static int thickness = 0x7f0100e8;
        public static int thumbTextPadding = 0x7f01010e;
        public static int thumbTint = 0x7f010109;
        public static int thumbTintMode = 0x7f01010a;
        public static int tickMark = 0x7f01005e;
        public static int tickMarkTint = 0x7f01005f;
        public static int tickMarkTintMode = 0x7f010060;
        public static int tint = 0x7f01005c;
        public static int tintMode = 0x7f01005d;
        public static int title = 0x7f010037;
        public static int titleEnabled = 0x7f010140;
        public static int titleMargin = 0x7f010116;
        public static int titleMarginBottom = 0x7f01011a;
        public static int titleMarginEnd = 0x7f010118;
        public static int titleMarginStart = 0x7f010117;
        public static int titleMarginTop = 0x7f010119;
        public static int titleMargins = 0x7f01011b;
        public static int titlePadding = 0x7f0101f8;
        public static int titleTextAppearance = 0x7f010114;
        public static int titleTextColor = 0x7f010123;
        public static int titleTextStyle = 0x7f01003b;
        public static int toolbarId = 0x7f01013b;
        public static int toolbarNavigationButtonStyle = 0x7f0100a2;
        public static int toolbarStyle = 0x7f0100a1;
        public static int tooltipForegroundColor = 0x7f0100db;
        public static int tooltipFrameBackground = 0x7f0100da;
        public static int tooltipText = 0x7f0100f3;
        public static int topPadding = 0x7f0101f9;
        public static int track = 0x7f01010b;
        public static int trackTint = 0x7f01010c;
        public static int trackTintMode = 0x7f01010d;
        public static int typeface = 0x7f0101df;
        public static int uiCompass = 0x7f010007;
        public static int uiMapToolbar = 0x7f01000f;
        public static int uiRotateGestures = 0x7f010008;
        public static int uiScrollGestures = 0x7f010009;
        public static int uiTiltGestures = 0x7f01000a;
        public static int uiZoomControls = 0x7f01000b;
        public static int uiZoomGestures = 0x7f01000c;
        public static int useCompatPadding = 0x7f010152;
        public static int useViewLifecycle = 0x7f01000d;
        public static int voiceIcon = 0x7f010104;
        public static int vpiCirclePageIndicatorStyle = 0x7f0101e1;
        public static int vpiTabPageIndicatorStyle = 0x7f0101e3;
        public static int vpiTabTextStyle = 0x7f0101e4;
        public static int vpiTitlePageIndicatorStyle = 0x7f0101e2;
        public static int windowActionBar = 0x7f010068;
        public static int windowActionBarOverlay = 0x7f01006a;
        public static int windowActionModeOverlay = 0x7f01006b;
        public static int windowFixedHeightMajor = 0x7f01006f;
        public static int windowFixedHeightMinor = 0x7f01006d;
        public static int windowFixedWidthMajor = 0x7f01006c;
        public static int windowFixedWidthMinor = 0x7f01006e;
        public static int windowMinWidthMajor = 0x7f010070;
        public static int windowMinWidthMinor = 0x7f010071;
        public static int windowNoTitle = 0x7f010069;
        public static int zOrderOnTop = 0x7f01000e;
    }

    public static final class animator {
        public static int design_appbar_state_list_animator = 0x7f060000;
    }

    public static final class anim {
        public static int abc_fade_in = 0x7f050000;
        public static int abc_fade_out = 0x7f050001;
        public static int abc_grow_fade_in_from_bottom = 0x7f050002;
        public static int abc_popup_enter = 0x7f050003;
        public static int abc_popup_exit = 0x7f050004;
        public static int abc_shrink_fade_out_from_bottom = 0x7f050005;
        public static int abc_slide_in_bottom = 0x7f050006;
        public static int abc_slide_in_top = 0x7f050007;
        public static int abc_slide_out_bottom = 0x7f050008;
        public static int abc_slide_out_top = 0x7f050009;
        public static int anim_alpha = 0x7f05000a;
        public static int attach_born_anim = 0x7f05000b;
        public static int button_elevation = 0x7f05000c;
        public static int design_bottom_sheet_slide_in = 0x7f05000d;
        public static int design_bottom_sheet_slide_out = 0x7f05000e;
        public static int design_snackbar_in = 0x7f05000f;
        public static int design_snackbar_out = 0x7f050010;
        public static int fade_in_anim = 0x7f050011;
        public static int fade_out_anim = 0x7f050012;
        public static int layout_attach_anim = 0x7f050013;
        public static int layout_item_anim = 0x7f050014;
        public static int layout_vertical_collapse_anim = 0x7f050015;
        public static int layout_vertical_expand_anim = 0x7f050016;
        public static int little_zoom_in = 0x7f050017;
        public static int nothing = 0x7f050018;
        public static int row_item_anim = 0x7f050019;
        public static int slide_in_bottom = 0x7f05001a;
        public static int slide_in_left = 0x7f05001b;
        public static int slide_in_left_with_alpha = 0x7f05001c;
        public static int slide_in_right = 0x7f05001d;
        public static int slide_in_right_with_alpha = 0x7f05001e;
        public static int slide_out_bottom = 0x7f05001f;
        public static int slide_out_left = 0x7f050020;
        public static int slide_out_left_with_alpha = 0x7f050021;
        public static int slide_out_right = 0x7f050022;
        public static int slide_out_right_with_alpha = 0x7f050023;
        public static int tooltip_enter = 0x7f050024;
        public static int tooltip_exit = 0x7f050025;
        public static int vertical_collapse_anim = 0x7f050026;
        public static int vertical_expand_anim = 0x7f050027;
        public static int zoom_bounce_anim = 0x7f050028;
        public static int zoom_in_from_bottom_anim = 0x7f050029;
        public static int zoom_in_from_center_anim = 0x7f05002a;
        public static int zoom_in_from_top_anim = 0x7f05002b;
        public static int zoom_out_from_bottom_anim = 0x7f05002c;
        public static int zoom_out_from_center_anim = 0x7f05002d;
        public static int zoom_out_from_top_anim = 0x7f05002e;
    }
}
