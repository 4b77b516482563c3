package com.google.android.gms;

public final class R {
      public static final class styleable {

            public static final int[] ConstraintLayout_Layout = {
                    16842948, 16843039, 16843040, 16843071, 16843072, 2130772348, 2130772349, 2130772350, 2130772351, 2130772352, 2130772355, 2130772356, 2130772357, 2130772358, 2130772359, 2130772360, 2130772361, 2130772362, 2130772363, 2130772364, 2130772365, 2130772366, 2130772367, 2130772368, 2130772369, 2130772370, 2130772371, 2130772372, 2130772373, 2130772374, 2130772375, 2130772376, 2130772377, 2130772378, 2130772379, 2130772380, 2130772381, 2130772382, 2130772383, 2130772384, 2130772385, 2130772386, 2130772387, 2130772388, 2130772389, 2130772390, 2130772391, 2130772392, 2130772393, 2130772394, 2130772395, 2130772396, 2130772397, 2130772398, 2130772399, 2130772400, 2130772401, 2130772402, 2130772403, 2130772404
            };
            public static int ConstraintLayout_Layout_android_orientation = 0;
            public static int ConstraintLayout_Layout_android_maxWidth = 1;
            public static int ConstraintLayout_Layout_android_maxHeight = 2;
            public static int ConstraintLayout_Layout_android_minWidth = 3;
            public static int ConstraintLayout_Layout_android_minHeight = 4;

            public static final int[] CardView = {
                    16843071, 16843072, 2130772009, 2130772010, 2130772011, 2130772012, 2130772013, 2130772014, 2130772015, 2130772016, 2130772017, 2130772018, 2130772019
            };
            public static int CardView_android_minWidth = 0;
            public static int CardView_android_minHeight = 1;
            public static int CardView_cardBackgroundColor = 2;
            public static int CardView_cardCornerRadius = 3;
            public static int CardView_cardElevation = 4;
            public static int CardView_cardMaxElevation = 5;
            public static int CardView_cardUseCompatPadding = 6;
            public static int CardView_cardPreventCornerOverlap = 7;
            public static int CardView_contentPadding = 8;
            public static int CardView_contentPaddingLeft = 9;
            public static int CardView_contentPaddingRight = 10;
            public static int CardView_contentPaddingTop = 11;
            public static int CardView_contentPaddingBottom = 12;

            public static final int[] ColorStateListItem = {
                    16843173, 16843551, 2130772190
            };
            public static int ColorStateListItem_android_color = 0;
            public static int ColorStateListItem_android_alpha = 1;
            public static int ColorStateListItem_alpha = 2;

            public static final int[] CompoundButton = {
                    16843015, 2130772191, 2130772192
            };
            public static int CompoundButton_android_button = 0;
            public static int CompoundButton_buttonTint = 1;
            public static int CompoundButton_buttonTintMode = 2;

            public static final int[] CirclePageIndicator = {
                    2130772453, 2130772454, 2130772455, 2130772456, 2130772457, 2130772458, 2130772459, 2130772460
            };
            public static int CirclePageIndicator_centered = 0;
            public static int CirclePageIndicator_fillColor = 1;
            public static int CirclePageIndicator_pageColor = 2;
            public static int CirclePageIndicator_orientation = 3;
            public static int CirclePageIndicator_radius = 4;
            public static int CirclePageIndicator_snap = 5;
            public static int CirclePageIndicator_strokeColor = 6;
            public static int CirclePageIndicator_strokeWidth = 7;

            public static final int[] CollapsingToolbarLayout = {
                    2130772023, 2130772274, 2130772275, 2130772276, 2130772277, 2130772278, 2130772279, 2130772280, 2130772281, 2130772282, 2130772283, 2130772284, 2130772285, 2130772286, 2130772287, 2130772288
            };
            public static int CollapsingToolbarLayout_title = 0;
            public static int CollapsingToolbarLayout_expandedTitleMargin = 1;
            public static int CollapsingToolbarLayout_expandedTitleMarginStart = 2;
            public static int CollapsingToolbarLayout_expandedTitleMarginTop = 3;
            public static int CollapsingToolbarLayout_expandedTitleMarginEnd = 4;
            public static int CollapsingToolbarLayout_expandedTitleMarginBottom = 5;
            public static int CollapsingToolbarLayout_expandedTitleTextAppearance = 6;
            public static int CollapsingToolbarLayout_collapsedTitleTextAppearance = 7;
            public static int CollapsingToolbarLayout_contentScrim = 8;
            public static int CollapsingToolbarLayout_statusBarScrim = 9;
            public static int CollapsingToolbarLayout_toolbarId = 10;
            public static int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 11;
            public static int CollapsingToolbarLayout_scrimAnimationDuration = 12;
            public static int CollapsingToolbarLayout_collapsedTitleGravity = 13;
            public static int CollapsingToolbarLayout_expandedTitleGravity = 14;
            public static int CollapsingToolbarLayout_titleEnabled = 15;
            public static final int[] CollapsingToolbarLayout_Layout = {
                    2130772289, 2130772290
            };
            public static int CollapsingToolbarLayout_Layout_layout_collapseMode = 0;
            public static int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 1;

            public static final int[] AdsAttrs = {
                    2130771997, 2130771998, 2130771999
            };
            public static int AdsAttrs_adSize = 0;
            public static int AdsAttrs_adSizes = 1;
            public static int AdsAttrs_adUnitId = 2;

            public static final int[] ActionBar = {
                    2130772021, 2130772023, 2130772024, 2130772025, 2130772026, 2130772027, 2130772028, 2130772029, 2130772030, 2130772031, 2130772032, 2130772033, 2130772034, 2130772035, 2130772036, 2130772037, 2130772038, 2130772039, 2130772040, 2130772041, 2130772042, 2130772043, 2130772044, 2130772045, 2130772046, 2130772047, 2130772048, 2130772049, 2130772119
            };
            public static int ActionBar_height = 0;
            public static int ActionBar_title = 1;
            public static int ActionBar_navigationMode = 2;
            public static int ActionBar_displayOptions = 3;
            public static int ActionBar_subtitle = 4;
            public static int ActionBar_titleTextStyle = 5;
            public static int ActionBar_subtitleTextStyle = 6;
            public static int ActionBar_icon = 7;
            public static int ActionBar_logo = 8;
            public static int ActionBar_divider = 9;
            public static int ActionBar_background = 10;
            public static int ActionBar_backgroundStacked = 11;
            public static int ActionBar_backgroundSplit = 12;
            public static int ActionBar_customNavigationLayout = 13;
            public static int ActionBar_homeLayout = 14;
            public static int ActionBar_progressBarStyle = 15;
            public static int ActionBar_indeterminateProgressStyle = 16;
            public static int ActionBar_progressBarPadding = 17;
            public static int ActionBar_itemPadding = 18;
            public static int ActionBar_hideOnContentScroll = 19;
            public static int ActionBar_contentInsetStart = 20;
            public static int ActionBar_contentInsetEnd = 21;
            public static int ActionBar_contentInsetLeft = 22;
            public static int ActionBar_contentInsetRight = 23;
            public static int ActionBar_contentInsetStartWithNavigation = 24;
            public static int ActionBar_contentInsetEndWithActions = 25;
            public static int ActionBar_elevation = 26;
            public static int ActionBar_popupTheme = 27;
            public static int ActionBar_homeAsUpIndicator = 28;

            public static final int[] ActionBarLayout = {
                    16842931
            };
            public static int ActionBarLayout_android_layout_gravity = 0;

            public static final int[] ActionMenuItemView = {
                    16843071
            };
            public static int ActionMenuItemView_android_minWidth = 0;

            public static final int[] ActionMenuView = new int[0];

            public static final int[] ActionMode = {
                    2130772021, 2130772027, 2130772028, 2130772032, 2130772034, 2130772050
            };
            public static int ActionMode_height = 0;
            public static int ActionMode_titleTextStyle = 1;
            public static int ActionMode_subtitleTextStyle = 2;
            public static int ActionMode_background = 3;
            public static int ActionMode_backgroundSplit = 4;
            public static int ActionMode_closeItemLayout = 5;

            public static final int[] ActivityChooserView = {
                    2130772051, 2130772052
            };
            public static int ActivityChooserView_initialActivityCount = 0;
            public static int ActivityChooserView_expandActivityOverflowButtonDrawable = 1;

            public static final int[] AlertDialog = {
                    16842994, 2130772053, 2130772054, 2130772055, 2130772056, 2130772057, 2130772058
            };
            public static int AlertDialog_android_layout = 0;
            public static int AlertDialog_buttonPanelSideLayout = 1;
            public static int AlertDialog_listLayout = 2;
            public static int AlertDialog_multiChoiceItemLayout = 3;
            public static int AlertDialog_singleChoiceItemLayout = 4;
            public static int AlertDialog_listItemLayout = 5;
            public static int AlertDialog_showTitle = 6;
            public static final int[] AppBarLayout = {
                    16842964, 16843919, 16844096, 2130772048, 2130772266
            };
            public static int AppBarLayout_android_background = 0;
            public static int AppBarLayout_android_touchscreenBlocksFocus = 1;
            public static int AppBarLayout_android_keyboardNavigationCluster = 2;
            public static int AppBarLayout_elevation = 3;
            public static int AppBarLayout_expanded = 4;
            public static final int[] AppBarLayoutStates = {
                    2130772267, 2130772268
            };
            public static int AppBarLayoutStates_state_collapsed = 0;
            public static int AppBarLayoutStates_state_collapsible = 1;
            public static final int[] AppBarLayout_Layout = {
                    2130772269, 2130772270
            };
            public static int AppBarLayout_Layout_layout_scrollFlags = 0;
            public static int AppBarLayout_Layout_layout_scrollInterpolator = 1;
            public static final int[] AppCompatImageView = {
                    16843033, 2130772059, 2130772060, 2130772061
            };
            public static int AppCompatImageView_android_src = 0;
            public static int AppCompatImageView_srcCompat = 1;
            public static int AppCompatImageView_tint = 2;
            public static int AppCompatImageView_tintMode = 3;
            public static final int[] AppCompatSeekBar = {
                    16843074, 2130772062, 2130772063, 2130772064
            };
            public static int AppCompatSeekBar_android_thumb = 0;
            public static int AppCompatSeekBar_tickMark = 1;
            public static int AppCompatSeekBar_tickMarkTint = 2;
            public static int AppCompatSeekBar_tickMarkTintMode = 3;
            public static final int[] AppCompatTextHelper = {
                    16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
            };
            public static int AppCompatTextHelper_android_textAppearance = 0;
            public static int AppCompatTextHelper_android_drawableTop = 1;
            public static int AppCompatTextHelper_android_drawableBottom = 2;
            public static int AppCompatTextHelper_android_drawableLeft = 3;
            public static int AppCompatTextHelper_android_drawableRight = 4;
            public static int AppCompatTextHelper_android_drawableStart = 5;
            public static int AppCompatTextHelper_android_drawableEnd = 6;
            public static final int[] AppCompatTextView = {
                    16842804, 2130772065, 2130772066, 2130772067, 2130772068, 2130772069, 2130772070, 2130772071
            };
            public static int AppCompatTextView_android_textAppearance = 0;
            public static int AppCompatTextView_textAllCaps = 1;
            public static int AppCompatTextView_autoSizeTextType = 2;
            public static int AppCompatTextView_autoSizeStepGranularity = 3;
            public static int AppCompatTextView_autoSizePresetSizes = 4;
            public static int AppCompatTextView_autoSizeMinTextSize = 5;
            public static int AppCompatTextView_autoSizeMaxTextSize = 6;
            public static int AppCompatTextView_fontFamily = 7;
            public static final int[] AppCompatTheme = {
                    16842839, 16842926, 2130772072, 2130772073, 2130772074, 2130772075, 2130772076, 2130772077, 2130772078, 2130772079, 2130772080, 2130772081, 2130772082, 2130772083, 2130772084, 2130772085, 2130772086, 2130772087, 2130772088, 2130772089, 2130772090, 2130772091, 2130772092, 2130772093, 2130772094, 2130772095, 2130772096, 2130772097, 2130772098, 2130772099, 2130772100, 2130772101, 2130772102, 2130772103, 2130772104, 2130772105, 2130772106, 2130772107, 2130772108, 2130772109, 2130772110, 2130772111, 2130772112, 2130772113, 2130772114, 2130772115, 2130772116, 2130772117, 2130772118, 2130772119, 2130772120, 2130772121, 2130772122, 2130772123, 2130772124, 2130772125, 2130772126, 2130772127, 2130772128, 2130772129, 2130772130, 2130772131, 2130772132, 2130772133, 2130772134, 2130772135, 2130772136, 2130772137, 2130772138, 2130772139, 2130772140, 2130772141, 2130772142, 2130772143, 2130772144, 2130772145, 2130772146, 2130772147, 2130772148, 2130772149, 2130772150, 2130772151, 2130772152, 2130772153, 2130772154, 2130772155, 2130772156, 2130772157, 2130772158, 2130772159, 2130772160, 2130772161, 2130772162, 2130772163, 2130772164, 2130772165, 2130772166, 2130772167, 2130772168, 2130772169, 2130772170, 2130772171, 2130772172, 2130772173, 2130772174, 2130772175, 2130772176, 2130772177, 2130772178, 2130772179, 2130772180, 2130772181, 2130772182, 2130772183, 2130772184, 2130772185, 2130772186, 2130772187, 2130772188
            };
            public static int AppCompatTheme_android_windowIsFloating = 0;
            public static int AppCompatTheme_android_windowAnimationStyle = 1;
            public static int AppCompatTheme_windowActionBar = 2;
            public static int AppCompatTheme_windowNoTitle = 3;
            public static int AppCompatTheme_windowActionBarOverlay = 4;
            public static int AppCompatTheme_windowActionModeOverlay = 5;
            public static int AppCompatTheme_windowFixedWidthMajor = 6;
            public static int AppCompatTheme_windowFixedWidthMinor = 8;
            public static int AppCompatTheme_windowFixedHeightMajor = 9;
            public static int AppCompatTheme_windowFixedHeightMinor = 7;
            public static int AppCompatTheme_windowMinWidthMajor = 10;
            public static int AppCompatTheme_windowMinWidthMinor = 11;
            public static int AppCompatTheme_actionBarTabStyle = 12;
            public static int AppCompatTheme_actionBarTabBarStyle = 13;
            public static int AppCompatTheme_actionBarTabTextStyle = 14;
            public static int AppCompatTheme_actionOverflowButtonStyle = 15;
            public static int AppCompatTheme_actionOverflowMenuStyle = 16;
            public static int AppCompatTheme_actionBarPopupTheme = 17;
            public static int AppCompatTheme_actionBarStyle = 18;
            public static int AppCompatTheme_actionBarSplitStyle = 19;
            public static int AppCompatTheme_actionBarTheme = 20;
            public static int AppCompatTheme_actionBarWidgetTheme = 21;
            public static int AppCompatTheme_actionBarSize = 22;
            public static int AppCompatTheme_actionBarDivider = 23;
            public static int AppCompatTheme_actionBarItemBackground = 24;
            public static int AppCompatTheme_actionMenuTextAppearance = 25;
            public static int AppCompatTheme_actionMenuTextColor = 26;
            public static int AppCompatTheme_actionModeStyle = 27;
            public static int AppCompatTheme_actionModeCloseButtonStyle = 28;
            public static int AppCompatTheme_actionModeBackground = 29;
            public static int AppCompatTheme_actionModeSplitBackground = 30;
            public static int AppCompatTheme_actionModeCloseDrawable = 31;
            public static int AppCompatTheme_actionModeCutDrawable = 32;
            public static int AppCompatTheme_actionModeCopyDrawable = 33;
            public static int AppCompatTheme_actionModePasteDrawable = 34;
            public static int AppCompatTheme_actionModeSelectAllDrawable = 35;
            public static int AppCompatTheme_actionModeShareDrawable = 36;
            public static int AppCompatTheme_actionModeFindDrawable = 37;
            public static int AppCompatTheme_actionModeWebSearchDrawable = 38;
            public static int AppCompatTheme_actionModePopupWindowStyle = 39;
            public static int AppCompatTheme_textAppearanceLargePopupMenu = 40;
            public static int AppCompatTheme_textAppearanceSmallPopupMenu = 41;
            public static int AppCompatTheme_textAppearancePopupMenuHeader = 42;
            public static int AppCompatTheme_dialogTheme = 43;
            public static int AppCompatTheme_dialogPreferredPadding = 44;
            public static int AppCompatTheme_listDividerAlertDialog = 45;
            public static int AppCompatTheme_actionDropDownStyle = 46;
            public static int AppCompatTheme_dropdownListPreferredItemHeight = 47;
            public static int AppCompatTheme_spinnerDropDownItemStyle = 48;
            public static int AppCompatTheme_homeAsUpIndicator = 49;
            public static int AppCompatTheme_actionButtonStyle = 50;
            public static int AppCompatTheme_buttonBarStyle = 51;
            public static int AppCompatTheme_buttonBarButtonStyle = 52;
            public static int AppCompatTheme_selectableItemBackground = 53;
            public static int AppCompatTheme_selectableItemBackgroundBorderless = 54;
            public static int AppCompatTheme_borderlessButtonStyle = 55;
            public static int AppCompatTheme_dividerVertical = 56;
            public static int AppCompatTheme_dividerHorizontal = 57;
            public static int AppCompatTheme_activityChooserViewStyle = 58;
            public static int AppCompatTheme_toolbarStyle = 59;
            public static int AppCompatTheme_toolbarNavigationButtonStyle = 60;
            public static int AppCompatTheme_popupMenuStyle = 61;
            public static int AppCompatTheme_popupWindowStyle = 62;
            public static int AppCompatTheme_editTextColor = 63;
            public static int AppCompatTheme_editTextBackground = 64;
            public static int AppCompatTheme_imageButtonStyle = 65;
            public static int AppCompatTheme_textAppearanceSearchResultTitle = 66;
            public static int AppCompatTheme_textAppearanceSearchResultSubtitle = 67;
            public static int AppCompatTheme_textColorSearchUrl = 68;
            public static int AppCompatTheme_searchViewStyle = 69;
            public static int AppCompatTheme_listPreferredItemHeight = 70;
            public static int AppCompatTheme_listPreferredItemHeightSmall = 71;
            public static int AppCompatTheme_listPreferredItemHeightLarge = 72;
            public static int AppCompatTheme_listPreferredItemPaddingLeft = 73;
            public static int AppCompatTheme_listPreferredItemPaddingRight = 74;
            public static int AppCompatTheme_dropDownListViewStyle = 75;
            public static int AppCompatTheme_listPopupWindowStyle = 76;
            public static int AppCompatTheme_textAppearanceListItem = 77;
            public static int AppCompatTheme_textAppearanceListItemSecondary = 78;
            public static int AppCompatTheme_textAppearanceListItemSmall = 79;
            public static int AppCompatTheme_panelBackground = 80;
            public static int AppCompatTheme_panelMenuListWidth = 81;
            public static int AppCompatTheme_panelMenuListTheme = 82;
            public static int AppCompatTheme_listChoiceBackgroundIndicator = 83;
            public static int AppCompatTheme_colorPrimary = 84;
            public static int AppCompatTheme_colorPrimaryDark = 85;
            public static int AppCompatTheme_colorAccent = 86;
            public static int AppCompatTheme_colorControlNormal = 87;
            public static int AppCompatTheme_colorControlActivated = 88;
            public static int AppCompatTheme_colorControlHighlight = 89;
            public static int AppCompatTheme_colorButtonNormal = 90;
            public static int AppCompatTheme_colorSwitchThumbNormal = 91;
            public static int AppCompatTheme_controlBackground = 92;
            public static int AppCompatTheme_colorBackgroundFloating = 93;
            public static int AppCompatTheme_alertDialogStyle = 94;
            public static int AppCompatTheme_alertDialogButtonGroupStyle = 95;
            public static int AppCompatTheme_alertDialogCenterButtons = 96;
            public static int AppCompatTheme_alertDialogTheme = 97;
            public static int AppCompatTheme_textColorAlertDialogListItem = 98;
            public static int AppCompatTheme_buttonBarPositiveButtonStyle = 99;
            public static int AppCompatTheme_buttonBarNegativeButtonStyle = 100;
            public static int AppCompatTheme_buttonBarNeutralButtonStyle = 101;
            public static int AppCompatTheme_autoCompleteTextViewStyle = 102;
            public static int AppCompatTheme_buttonStyle = 103;
            public static int AppCompatTheme_buttonStyleSmall = 104;
            public static int AppCompatTheme_checkboxStyle = 105;
            public static int AppCompatTheme_checkedTextViewStyle = 106;
            public static int AppCompatTheme_editTextStyle = 107;
            public static int AppCompatTheme_radioButtonStyle = 108;
            public static int AppCompatTheme_ratingBarStyle = 109;
            public static int AppCompatTheme_ratingBarStyleIndicator = 110;
            public static int AppCompatTheme_ratingBarStyleSmall = 111;
            public static int AppCompatTheme_seekBarStyle = 112;
            public static int AppCompatTheme_spinnerStyle = 113;
            public static int AppCompatTheme_switchStyle = 114;
            public static int AppCompatTheme_listMenuViewStyle = 115;
            public static int AppCompatTheme_tooltipFrameBackground = 116;
            public static int AppCompatTheme_tooltipForegroundColor = 117;
            public static int AppCompatTheme_colorError = 118;
            public static final int[] BottomNavigationView = {
                    2130772048, 2130772309, 2130772310, 2130772311, 2130772312
            };
            public static int BottomNavigationView_elevation = 0;
            public static int BottomNavigationView_menu = 1;
            public static int BottomNavigationView_itemIconTint = 2;
            public static int BottomNavigationView_itemTextColor = 3;
            public static int BottomNavigationView_itemBackground = 4;
            public static final int[] BottomSheetBehavior_Layout = {
                    2130772271, 2130772272, 2130772273
            };
            public static int BottomSheetBehavior_Layout_behavior_peekHeight = 0;
            public static int BottomSheetBehavior_Layout_behavior_hideable = 1;
            public static int BottomSheetBehavior_Layout_behavior_skipCollapsed = 2;
            public static final int[] ButtonBarLayout = {
                    2130772189
            };
            public static int ButtonBarLayout_allowStacking = 0;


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

        public static final int[] ConstraintSet = { 16842948, 16842960, 16842972, 16842996,
                16842997, 16842999, 16843000, 16843001, 16843002, 16843551,
                16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
                16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
                16843840, 2130772355, 2130772356, 2130772357, 2130772358, 2130772359,
                2130772360, 2130772361, 2130772362, 2130772363, 2130772364, 2130772365,
                2130772366, 2130772367, 2130772368, 2130772369, 2130772370, 2130772371,
                2130772372, 2130772373, 2130772374, 2130772375, 2130772376, 2130772377,
                2130772378, 2130772379, 2130772380, 2130772381, 2130772382, 2130772383,
                2130772384, 2130772385, 2130772386, 2130772387, 2130772388, 2130772389,
                2130772390, 2130772391, 2130772392, 2130772393, 2130772394, 2130772395,
                2130772396, 2130772397, 2130772398, 2130772399, 2130772400, 2130772401,
                2130772402, 2130772403 };
        
        //  android:orientation
        public static int ConstraintSet_android_orientation      = 0;
        public static int ConstraintSet_android_id           = 1;
        public static int ConstraintSet_android_visibility    = 2;
        public static int ConstraintSet_android_layout_width    = 3;
        public static int ConstraintSet_android_layout_height   = 4;
        public static int ConstraintSet_android_layout_marginLeft = 5;
        public static int ConstraintSet_android_layout_marginTop  = 6;
        public static int ConstraintSet_android_layout_marginRight = 7;
        public static int ConstraintSet_android_layout_marginBottom = 8;
        public static int ConstraintSet_layout_constraintLeft_toLeftOf = 47;
        public static int ConstraintSet_layout_constraintLeft_toRightOf = 48;
        public static int ConstraintSet_layout_constraintRight_toLeftOf = 50;
        public static int ConstraintSet_layout_constraintRight_toRightOf = 51;
        public static int ConstraintSet_layout_constraintTop_toTopOf = 56;
        public static int ConstraintSet_layout_constraintTop_toBottomOf = 55;
        public static int ConstraintSet_layout_constraintBottom_toTopOf = 29;
        public static int ConstraintSet_layout_constraintBottom_toBottomOf = 28;
        public static int ConstraintSet_layout_constraintStart_toStartOf = 53;
        public static int ConstraintSet_layout_constraintStart_toEndOf = 52;
        public static int ConstraintSet_layout_constraintEnd_toStartOf = 35;
        public static int ConstraintSet_layout_constraintEnd_toEndOf = 34;
        public static int ConstraintSet_layout_constraintDimensionRatio =33;
        public static int ConstraintSet_layout_goneMarginLeft = 68;
        public static int ConstraintSet_layout_goneMarginTop = 71;
        public static int ConstraintSet_layout_goneMarginRight = 69;
        public static int ConstraintSet_layout_goneMarginBottom = 66;
        public static int ConstraintSet_layout_goneMarginStart = 70;
        public static int ConstraintSet_layout_goneMarginEnd = 67;
        public static int ConstraintSet_layout_constraintHorizontal_bias = 43;
        public static int ConstraintSet_layout_constraintVertical_bias = 57;

        public static int ConstraintSet_layout_constraintWidth_default = 60;
        public static int ConstraintSet_layout_constraintHeight_default = 39;
        public static int ConstraintSet_layout_constraintWidth_min = 62;
        public static int ConstraintSet_layout_constraintHeight_min = 41;
        public static int ConstraintSet_layout_constraintWidth_max = 61;
        public static int ConstraintSet_layout_constraintHeight_max = 40;

        public static int ConstraintSet_layout_constraintWidth_percent = 63;
        public static int ConstraintSet_layout_constraintHeight_percent = 42;

        public static int ConstraintSet_layout_constraintVertical_chainStyle = 58;
        public static int ConstraintSet_layout_constraintVertical_weight = 59;
        public static int ConstraintSet_layout_constraintHorizontal_weight = 45;
        public static int ConstraintSet_layout_constraintHorizontal_chainStyle = 44;

        public static int ConstraintSet_layout_constraintBaseline_toBaselineOf = 26;
        public static int ConstraintSet_layout_editor_absoluteX = 64;
        public static int ConstraintSet_layout_editor_absoluteY = 65;
        public static int ConstraintSet_layout_constraintGuide_begin = 36;
        public static int ConstraintSet_layout_constraintGuide_end = 37;
        public static int ConstraintSet_layout_constraintGuide_percent = 38;

        public static int ConstraintSet_android_scaleX = 14;
        public static int ConstraintSet_android_scaleY = 15;
        public static int ConstraintSet_android_transformPivotX = 10;
        public static int ConstraintSet_android_transformPivotY = 11;
        public static int ConstraintSet_android_rotationX = 17;
        public static int ConstraintSet_android_rotationY = 18;
        public static int ConstraintSet_android_rotation = 16;
        public static int ConstraintSet_android_translationX = 12;
        public static int ConstraintSet_android_translationY = 13;
        public static int ConstraintSet_android_translationZ = 21;
        public static int ConstraintSet_android_elevation = 22;
        public static int ConstraintSet_android_layout_marginStart = 19;
        public static int ConstraintSet_android_layout_marginEnd = 20;
        public static int ConstraintSet_android_alpha             = 9;
        public static int ConstraintSet_layout_constrainedWidth = 24;
        public static int ConstraintSet_layout_constrainedHeight = 23;

        public static int ConstraintSet_layout_constraintCircle = 30;
        public static int ConstraintSet_layout_constraintCircleRadius = 32;
        public static int ConstraintSet_layout_constraintCircleAngle = 31;

        public static int ConstraintSet_layout_constraintLeft_creator = 46;
        public static int ConstraintSet_layout_constraintTop_creator = 54;
        public static int ConstraintSet_layout_constraintRight_creator = 49;
        public static int ConstraintSet_layout_constraintBottom_creator = 27;
        public static int ConstraintSet_layout_constraintBaseline_creator = 25;

        public static int ConstraintLayout_placeholder_content = 0;
        public static int ConstraintLayout_placeholder_emptyVisibility = 1;

        public static final int[] ConstraintLayout_placeholder = { 2130772353, 2130772354 };

        public static final int[] DrawerArrowToggle = new int[] { 2130772193, 2130772194, 2130772195,
                2130772196, 2130772197, 2130772198, 2130772199, 2130772200 };
        public static int DrawerArrowToggle_arrowHeadLength = 0x00000004;
        public static int DrawerArrowToggle_arrowShaftLength = 0x00000005;
        public static int DrawerArrowToggle_barLength = 0x00000006;
        public static int DrawerArrowToggle_color = 0x00000000;
        public static int DrawerArrowToggle_drawableSize = 0x00000002;
        public static int DrawerArrowToggle_gapBetweenBars = 0x00000003;
        public static int DrawerArrowToggle_spinBars = 0x00000001;
        public static int DrawerArrowToggle_thickness = 0x00000007;

        public static final int[] FloatingActionButton = new int[] { 2130772048, 2130772264, 2130772265,
                2130772302, 2130772303, 2130772304, 2130772305, 2130772306 };
        public static int FloatingActionButton_backgroundTint = 0x00000001;
        public static int FloatingActionButton_backgroundTintMode = 0x00000002;
        public static int FloatingActionButton_borderWidth = 0x00000006;
        public static int FloatingActionButton_elevation = 0x00000000;
        public static int FloatingActionButton_fabSize = 0x00000004;
        public static int FloatingActionButton_pressedTranslationZ = 0x00000005;
        public static int FloatingActionButton_rippleColor = 0x00000003;
        public static int FloatingActionButton_useCompatPadding = 0x00000007;

        public static final int[] FloatingActionButton_Behavior_Layout = new int[] { 2130772307 };
        public static int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0;

        public static final int[] FontFamily = new int[] { 2130772405, 2130772406, 2130772407,
                2130772408, 2130772409, 2130772410 };
        public static int FontFamily_fontProviderAuthority = 0x00000000;
        public static int FontFamily_fontProviderCerts = 0x00000003;
        public static int FontFamily_fontProviderFetchStrategy = 0x00000004;
        public static int FontFamily_fontProviderFetchTimeout = 0x00000005;
        public static int FontFamily_fontProviderPackage = 0x00000001;
        public static int FontFamily_fontProviderQuery = 0x00000002;

        public static final int[] FontFamilyFont = new int[] { 16844082, 16844083, 16844095,
                2130772411, 2130772412, 2130772413 };
        public static int FontFamilyFont_android_font = 0x00000000;
        public static int FontFamilyFont_android_fontStyle = 0x00000002;
        public static int FontFamilyFont_android_fontWeight = 0x00000001;
        public static int FontFamilyFont_font = 0x00000004;
        public static int FontFamilyFont_fontStyle = 0x00000003;
        public static int FontFamilyFont_fontWeight = 0x00000005;

        public static final int[] ForegroundLinearLayout = new int[] {
                16843017, 16843264, 2130772308 };
        public static int ForegroundLinearLayout_android_foreground = 0;
        public static int ForegroundLinearLayout_android_foregroundGravity = 1;
        public static int ForegroundLinearLayout_foregroundInsidePadding = 2;

        public static final int[] LinearConstraintLayout = new int[] { 16842948 };
        public static int LinearConstraintLayout_android_orientation = 0;

        public static final int[] LinearLayoutCompat = new int[] { 16842927, 16842948, 16843046,
                16843047, 16843048, 2130772031, 2130772201, 2130772202, 2130772203 };
        public static int LinearLayoutCompat_android_baselineAligned = 0x00000002;
        public static int LinearLayoutCompat_android_baselineAlignedChildIndex = 0x00000003;
        public static int LinearLayoutCompat_android_gravity = 0x00000000;
        public static int LinearLayoutCompat_android_orientation = 0x00000001;
        public static int LinearLayoutCompat_android_weightSum = 0x00000004;
        public static int LinearLayoutCompat_divider = 0x00000005;
        public static int LinearLayoutCompat_dividerPadding = 0x00000008;
        public static int LinearLayoutCompat_measureWithLargestChild = 0x00000006;
        public static int LinearLayoutCompat_showDividers = 0x00000007;

        public static final int[] LinearLayoutCompat_Layout = new int[] { 16842931, 16842996,
                16842997, 16843137 };
        public static int LinearLayoutCompat_Layout_android_layout_gravity = 0;
        public static int LinearLayoutCompat_Layout_android_layout_height = 2;
        public static int LinearLayoutCompat_Layout_android_layout_weight = 3;
        public static int LinearLayoutCompat_Layout_android_layout_width = 1;

        public static final int[] ListPopupWindow = new int[] { 16843436, 16843437 };
        public static int ListPopupWindow_android_dropDownHorizontalOffset = 0;
        public static int ListPopupWindow_android_dropDownVerticalOffset = 1;

        public static final int[] LoadingImageView = new int[] { 2130771991, 2130771992, 2130771993 };
        public static int LoadingImageView_circleCrop = 2;
        public static int LoadingImageView_imageAspectRatio = 1;
        public static int LoadingImageView_imageAspectRatioAdjust = 0;

        public static final int[] MapAttrs = new int[] { 2130771968, 2130771969, 2130771970,
                2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976,
                2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982,
                2130771983, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988,
                2130771989, 2130771990 };
        public static int MapAttrs_ambientEnabled = 0x00000010;
        public static int MapAttrs_cameraBearing = 0x00000001;
        public static int MapAttrs_cameraMaxZoomPreference = 0x00000012;
        public static int MapAttrs_cameraMinZoomPreference = 0x00000011;
        public static int MapAttrs_cameraTargetLat = 0x00000002;
        public static int MapAttrs_cameraTargetLng = 0x00000003;
        public static int MapAttrs_cameraTilt = 0x00000004;
        public static int MapAttrs_cameraZoom = 0x00000005;
        public static int MapAttrs_latLngBoundsNorthEastLatitude = 0x00000015;
        public static int MapAttrs_latLngBoundsNorthEastLongitude = 0x00000016;
        public static int MapAttrs_latLngBoundsSouthWestLatitude = 0x00000013;
        public static int MapAttrs_latLngBoundsSouthWestLongitude = 0x00000014;
        public static int MapAttrs_liteMode = 0x00000006;
        public static int MapAttrs_mapType = 0x00000000;
        public static int MapAttrs_uiCompass = 0x00000007;
        public static int MapAttrs_uiMapToolbar = 0x0000000f;
        public static int MapAttrs_uiRotateGestures = 0x00000008;
        public static int MapAttrs_uiScrollGestures = 0x00000009;
        public static int MapAttrs_uiTiltGestures = 0x0000000a;
        public static int MapAttrs_uiZoomControls = 0x0000000b;
        public static int MapAttrs_uiZoomGestures = 0x0000000c;
        public static int MapAttrs_useViewLifecycle = 0x0000000d;
        public static int MapAttrs_zOrderOnTop = 0x0000000e;

        public static final int[] MenuGroup = new int[] { 16842766, 16842960, 16843156,
                16843230, 16843231, 16843232 };
        public static int MenuGroup_android_checkableBehavior = 0x00000005;
        public static int MenuGroup_android_enabled = 0x00000000;
        public static int MenuGroup_android_id = 0x00000001;
        public static int MenuGroup_android_menuCategory = 0x00000003;
        public static int MenuGroup_android_orderInCategory = 0x00000004;
        public static int MenuGroup_android_visible = 0x00000002;

        public static final int[] MenuItem = new int[] { 16842754, 16842766, 16842960, 16843014,
                16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237,
                16843375, 2130772204, 2130772205, 2130772206, 2130772207, 2130772208, 2130772209,
                2130772210, 2130772211, 2130772212, 2130772213 };
        public static int MenuItem_actionLayout = 0x00000010;
        public static int MenuItem_actionProviderClass = 0x00000012;
        public static int MenuItem_actionViewClass = 0x00000011;
        public static int MenuItem_alphabeticModifiers = 0x0000000d;
        public static int MenuItem_android_alphabeticShortcut = 0x00000009;
        public static int MenuItem_android_checkable = 0x0000000b;
        public static int MenuItem_android_checked = 0x00000003;
        public static int MenuItem_android_enabled = 0x00000001;
        public static int MenuItem_android_icon = 0x00000000;
        public static int MenuItem_android_id = 0x00000002;
        public static int MenuItem_android_menuCategory = 0x00000005;
        public static int MenuItem_android_numericShortcut = 0x0000000a;
        public static int MenuItem_android_onClick = 0x0000000c;
        public static int MenuItem_android_orderInCategory = 0x00000006;
        public static int MenuItem_android_title = 0x00000007;
        public static int MenuItem_android_titleCondensed = 0x00000008;
        public static int MenuItem_android_visible = 0x00000004;
        public static int MenuItem_contentDescription = 0x00000013;
        public static int MenuItem_iconTint = 0x00000015;
        public static int MenuItem_iconTintMode = 0x00000016;
        public static int MenuItem_numericModifiers = 0x0000000e;
        public static int MenuItem_showAsAction = 0x0000000f;
        public static int MenuItem_tooltipText = 0x00000014;

        public static final int[] MenuView = new int[] { 16842926, 16843052, 16843053, 16843054,
                16843055, 16843056, 16843057, 2130772214, 2130772215 };
        public static int MenuView_android_headerBackground = 0x00000004;
        public static int MenuView_android_horizontalDivider = 0x00000002;
        public static int MenuView_android_itemBackground = 0x00000005;
        public static int MenuView_android_itemIconDisabledAlpha = 0x00000006;
        public static int MenuView_android_itemTextAppearance = 0x00000001;
        public static int MenuView_android_verticalDivider = 0x00000003;
        public static int MenuView_android_windowAnimationStyle = 0x00000000;
        public static int MenuView_preserveIconSpacing = 0x00000007;
        public static int MenuView_subMenuArrow = 0x00000008;

        public static final int[] CoordinatorLayout = new int[] { 2130772291, 2130772292 };
        public static int CoordinatorLayout_keylines = 0;
        public static int CoordinatorLayout_statusBarBackground = 1;

        public static final int[] CoordinatorLayout_Layout = new int[] { 16842931, 2130772293,
                2130772294, 2130772295, 2130772296, 2130772297, 2130772298 };
        public static int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static int CoordinatorLayout_Layout_layout_anchor = 2;
        public static int CoordinatorLayout_Layout_layout_anchorGravity = 4;
        public static int CoordinatorLayout_Layout_layout_behavior = 1;
        public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6;
        public static int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static int CoordinatorLayout_Layout_layout_keyline = 3;

        public static final int[] DesignTheme = new int[] { 2130772299, 2130772300, 2130772301 };
        public static int DesignTheme_bottomSheetDialogTheme = 0;
        public static int DesignTheme_bottomSheetStyle = 1;
        public static int DesignTheme_textColorError = 2;

        public static final int[] MvxBinding = new int[] { 2130772421, 2130772422 };
        public static int MvxBinding_MvxBind = 0;
        public static int MvxBinding_MvxLang = 1;

        public static final int[] MvxControl = new int[] { 2130772423 };
        public static int MvxControl_MvxTemplate = 0;

        public static final int[] MvxListView = new int[] { 2130772424, 2130772425, 2130772448 };
        public static int MvxListView_GroupItemTemplate = 2;
        public static int MvxListView_MvxDropDownItemTemplate = 1;
        public static int MvxListView_MvxItemTemplate = 0;

        public static final int[] MvxExpandableListView = new int[] { 2130772426 };
        public static int MvxExpandableListView_MvxGroupItemTemplate = 0;

        public static final int[] MvxImageView = new int[] { 2130772427 };
        public static int MvxImageView_MvxSource = 0;

        public static final int[] MaskedEditText = new int[] { 2130772428, 2130772429, 2130772430, 2130772431 };
        public static int MaxHeightScrollView_maxHeight = 0;

        public static final int[] MaxHeightScrollView = new int[] { 2130772446 };
        // MaskedEditText

        public static int MaskedEditText_mask = 0;
        public static int MaskedEditText_mask_hint = 1;
        public static int MaskedEditText_show_mask_hint = 2;
        public static int MaskedEditText_auto_inputType = 3;
        public static int MvxRecyclerView_MvxTemplateSelector = 0;

        public static final int[] MvxRecyclerView = new int[] { 2130772420 };

        public static final int[] ContextableEditText = new int[] { 2130772445 };
        public static int ContextableEditText_CanEdit = 0;
        
        public static final int[] NavigationView = {0x010100d4, 0x010100dd, 0x0101011f, 0x7f010050, 0x7f010155, 0x7f010156, 0x7f010157, 0x7f010158, 0x7f010159, 0x7f01015a};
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

        public static final int[] PopupWindow = {0x01010176, 0x010102c9, 0x7f0100f8};
        public static int PopupWindow_android_popupAnimationStyle = 1;
        public static int PopupWindow_android_popupBackground = 0;
        public static int PopupWindow_overlapAnchor = 2;

        public static final int[] PopupWindowBackgroundState = {0x7f0100f9};
        public static int PopupWindowBackgroundState_state_above_anchor = 0;

        public static final int[] ProgressWheel = {0x7f0101d0, 0x7f0101d1, 0x7f0101d2, 0x7f0101d3, 0x7f0101d4, 0x7f0101d5, 0x7f0101d6, 0x7f0101d7, 0x7f0101d8, 0x7f0101d9, 0x7f0101da, 0x7f0101db};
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

        public static final int[] RecycleListView = {0x7f0100fa, 0x7f0100fb};
        public static int RecycleListView_paddingBottomNoButtons = 0;
        public static int RecycleListView_paddingTopNoTitle = 1;

        public static final int[] RecyclerView = {0x010100c4, 0x010100f1, 0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025, 0x7f010026, 0x7f010027, 0x7f010028};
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

        public static final int[] RobotoTextView = {0x7f0101df};
        public static int RobotoTextView_typeface = 0;

        public static final int[] ScrimInsetsFrameLayout = {0x7f01015b};
        public static int ScrimInsetsFrameLayout_insetForeground = 0;

        public static final int[] ScrollingViewBehavior_Layout = {0x7f01015c};
        public static int ScrollingViewBehavior_Layout_behavior_overlapTop = 0;

        public static final int[] SearchView = {0x010100da, 0x0101011f, 0x01010220, 0x01010264, 0x7f0100fc, 0x7f0100fd, 0x7f0100fe, 0x7f0100ff, 0x7f010100, 0x7f010101, 0x7f010102, 0x7f010103, 0x7f010104, 0x7f010105, 0x7f010106, 0x7f010107, 0x7f010108};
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

        public static final int[] SignInButton = {0x7f01001a, 0x7f01001b, 0x7f01001c};
        public static int SignInButton_buttonSize = 0;
        public static int SignInButton_colorScheme = 1;
        public static int SignInButton_scopeUris = 2;

        public static final int[] SimpleSwipeOutView = {0x7f0101be, 0x7f0101bf, 0x7f0101c0, 0x7f0101c1, 0x7f0101c2, 0x7f0101c3};
        public static int SimpleSwipeOutView_clickThreshold = 0;
        public static int SimpleSwipeOutView_dismissThreshold = 1;
        public static int SimpleSwipeOutView_negativeDirection = 2;
        public static int SimpleSwipeOutView_positiveDirection = 3;
        public static int SimpleSwipeOutView_resistance = 4;
        public static int SimpleSwipeOutView_swipeOrientation = 5;

        public static final int[] SnackbarLayout = {0x0101011f, 0x7f010050, 0x7f01015d};
        public static int SnackbarLayout_android_maxWidth = 0;
        public static int SnackbarLayout_elevation = 1;
        public static int SnackbarLayout_maxActionInlineWidth = 2;

        public static final int[] Spinner = {0x010100b2, 0x01010176, 0x0101017b, 0x01010262, 0x7f010051};
        public static int Spinner_android_dropDownWidth = 3;
        public static int Spinner_android_entries = 0;
        public static int Spinner_android_popupBackground = 1;
        public static int Spinner_android_prompt = 2;
        public static int Spinner_popupTheme = 4;

        public static final int[] SwitchCompat = {0x01010124, 0x01010125, 0x01010142, 0x7f010109, 0x7f01010a, 0x7f01010b, 0x7f01010c, 0x7f01010d, 0x7f01010e, 0x7f01010f, 0x7f010110, 0x7f010111, 0x7f010112, 0x7f010113};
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

        public static final int[] TabItem = {0x01010002, 0x010100f2, 0x0101014f};
        public static int TabItem_android_icon = 0;
        public static int TabItem_android_layout = 1;
        public static int TabItem_android_text = 2;

        public static final int[] TabLayout = {0x7f01015e, 0x7f01015f, 0x7f010160, 0x7f010161, 0x7f010162, 0x7f010163, 0x7f010164, 0x7f010165, 0x7f010166, 0x7f010167, 0x7f010168, 0x7f010169, 0x7f01016a, 0x7f01016b, 0x7f01016c, 0x7f01016d};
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

        public static final int[] TextAppearance = {0x01010095, 0x01010096, 0x01010097, 0x01010098, 0x0101009a, 0x0101009b, 0x01010161, 0x01010162, 0x01010163, 0x01010164, 0x010103ac, 0x7f010061, 0x7f010067};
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

        public static final int[] TextInputLayout = {0x0101009a, 0x01010150, 0x7f01016e, 0x7f01016f, 0x7f010170, 0x7f010171, 0x7f010172, 0x7f010173, 0x7f010174, 0x7f010175, 0x7f010176, 0x7f010177, 0x7f010178, 0x7f010179, 0x7f01017a, 0x7f01017b};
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

        public static final int[] TextViewCustomFont = {0x7f0101dc};
        public static int TextViewCustomFont_Fontname = 0;
        public static final int[] TitlePageIndicator = {0x7f0101ed, 0x7f0101ee, 0x7f0101ef, 0x7f0101f0, 0x7f0101f1, 0x7f0101f2, 0x7f0101f3, 0x7f0101f4, 0x7f0101f5, 0x7f0101f6, 0x7f0101f7, 0x7f0101f8, 0x7f0101f9};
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

        public static final int[] Toolbar = {0x010100af, 0x01010140, 0x7f010037, 0x7f01003a, 0x7f01003e, 0x7f01004a, 0x7f01004b, 0x7f01004c, 0x7f01004d, 0x7f01004e, 0x7f01004f, 0x7f010051, 0x7f010114, 0x7f010115, 0x7f010116, 0x7f010117, 0x7f010118, 0x7f010119, 0x7f01011a, 0x7f01011b, 0x7f01011c, 0x7f01011d, 0x7f01011e, 0x7f01011f, 0x7f010120, 0x7f010121, 0x7f010122, 0x7f010123, 0x7f010124};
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

        public static final int[] View = {0x01010000, 0x010100da, 0x7f010125, 0x7f010126, 0x7f010127};
        public static int View_android_focusable = 1;
        public static int View_android_theme = 0;
        public static int View_paddingEnd = 3;
        public static int View_paddingStart = 2;
        public static int View_theme = 4;

        public static final int[] ViewBackgroundHelper = {0x010100d4, 0x7f010128, 0x7f010129};
        public static int ViewBackgroundHelper_android_background = 0;
        public static int ViewBackgroundHelper_backgroundTint = 1;
        public static int ViewBackgroundHelper_backgroundTintMode = 2;

        public static final int[] ViewPagerIndicator = {0x7f0101e1, 0x7f0101e2, 0x7f0101e3, 0x7f0101e4};
        public static int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
        public static int ViewPagerIndicator_vpiTabPageIndicatorStyle = 2;
        public static int ViewPagerIndicator_vpiTabTextStyle = 3;
        public static int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 1;

        public static final int[] ViewStubCompat = {0x010100d0, 0x010100f2, 0x010100f3};
        public static int ViewStubCompat_android_id = 0;
        public static int ViewStubCompat_android_inflatedId = 2;
        public static int ViewStubCompat_android_layout = 1;
      }

    public static final class xml {
        public static int empty                                = 0x7f070000;
        public static int network_security_config              = 0x7f070001;
        public static int provider_paths                       = 0x7f070002;
    }

    public static final class style {
        public static int ActionBarTabStyle_Gu                 = 0x7f0c01b9;
        public static int AlertDialog_AppCompat                = 0x7f0c009a;
        public static int AlertDialog_AppCompat_Light          = 0x7f0c009b;
        public static int Animation_AppCompat_Dialog           = 0x7f0c009c;
        public static int Animation_AppCompat_DropDownUp       = 0x7f0c009d;
        public static int Animation_AppCompat_Tooltip          = 0x7f0c009e;
        public static int Animation_Design_BottomSheetDialog   = 0x7f0c0164;
        public static int Animation_SlideActivity              = 0x7f0c01b2;
        public static int AppTabLayout                         = 0x7f0c01c2;
        public static int AppTheme                             = 0x7f0c01c5;
        public static int AppTheme_Button_Digit                = 0x7f0c01c7;
        public static int AppTheme_Dialog_Hex                  = 0x7f0c01c8;
        public static int AppTheme_NoActionBar                 = 0x7f0c01c6;
        public static int AppTheme_PopupOverlay                = 0x7f0c018b;
        public static int AppTheme_Transparent                 = 0x7f0c01c9;
        public static int AppTheme_Transparent_Floating        = 0x7f0c01ca;
        public static int Base_AlertDialog_AppCompat           = 0x7f0c009f;
        public static int Base_AlertDialog_AppCompat_Light     = 0x7f0c00a0;
        public static int Base_Animation_AppCompat_Dialog      = 0x7f0c00a1;
        public static int Base_Animation_AppCompat_DropDownUp  = 0x7f0c00a2;
        public static int Base_Animation_AppCompat_Tooltip     = 0x7f0c00a3;
        public static int Base_CardView                        = 0x7f0c0002;
        public static int Base_DialogWindowTitle_AppCompat     = 0x7f0c00a4;
        public static int Base_DialogWindowTitleBackground_AppCompat = 0x7f0c00a5;
        public static int Base_TextAppearance_AppCompat        = 0x7f0c003e;
        public static int Base_TextAppearance_AppCompat_Body1  = 0x7f0c003f;
        public static int Base_TextAppearance_AppCompat_Body2  = 0x7f0c0040;
        public static int Base_TextAppearance_AppCompat_Button = 0x7f0c002c;
        public static int Base_TextAppearance_AppCompat_Caption = 0x7f0c0041;
        public static int Base_TextAppearance_AppCompat_Display1 = 0x7f0c0042;
        public static int Base_TextAppearance_AppCompat_Display2 = 0x7f0c0043;
        public static int Base_TextAppearance_AppCompat_Display3 = 0x7f0c0044;
        public static int Base_TextAppearance_AppCompat_Display4 = 0x7f0c0045;
        public static int Base_TextAppearance_AppCompat_Headline = 0x7f0c0046;
        public static int Base_TextAppearance_AppCompat_Inverse = 0x7f0c0010;
        public static int Base_TextAppearance_AppCompat_Large   = 0x7f0c0047;
        public static int Base_TextAppearance_AppCompat_Large_Inverse = 0x7f0c0011;
        public static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f0c0048;
        public static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f0c0049;
        public static int Base_TextAppearance_AppCompat_Medium = 0x7f0c004a;
        public static int Base_TextAppearance_AppCompat_Medium_Inverse = 0x7f0c0012;
        public static int Base_TextAppearance_AppCompat_Menu    = 0x7f0c004b;
        public static int Base_TextAppearance_AppCompat_SearchResult = 0x7f0c00a6;
        public static int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f0c004c;
        public static int Base_TextAppearance_AppCompat_SearchResult_Title = 0x7f0c004d;
        public static int Base_TextAppearance_AppCompat_Small   = 0x7f0c004e;
        public static int Base_TextAppearance_AppCompat_Small_Inverse = 0x7f0c0013;
        public static int Base_TextAppearance_AppCompat_Subhead = 0x7f0c004f;
        public static int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x7f0c0014;
        public static int Base_TextAppearance_AppCompat_Title   = 0x7f0c0050;
        public static int Base_TextAppearance_AppCompat_Title_Inverse = 0x7f0c0015;
        public static int Base_TextAppearance_AppCompat_Tooltip = 0x7f0c00a7;
        public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f0c008b;
        public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f0c0051;
        public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f0c0052;
        public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f0c0053;
        public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f0c0054;
        public static int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f0c0055;
        public static int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f0c0056;
        public static int Base_TextAppearance_AppCompat_Widget_Button = 0x7f0c0057;
        public static int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7f0c0092;
        public static int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x7f0c0093;
        public static int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f0c008c;
        public static int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x7f0c00a8;
        public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f0c0058;
        public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f0c0059;
        public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f0c005a;
        public static int Base_TextAppearance_AppCompat_Widget_Switch = 0x7f0c005b;
        public static int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f0c005c;
        public static int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f0c00a9;
        public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f0c005d;
        public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f0c005e;
        public static int Base_Theme_AppCompat                 = 0x7f0c005f;
        public static int Base_Theme_AppCompat_CompactMenu     = 0x7f0c00aa;
        public static int Base_Theme_AppCompat_Dialog          = 0x7f0c0016;

        public static int Base_Theme_AppCompat_Dialog_Alert    = 0x7f0c0017;
        public static int Base_Theme_AppCompat_Dialog_FixedSize = 0x7f0c00ab;

        public static int Base_Theme_AppCompat_Dialog_MinWidth = 0x7f0c0018;
        public static int Base_Theme_AppCompat_DialogWhenLarge = 0x7f0c0006;
        public static int Base_Theme_AppCompat_Light           = 0x7f0c0060;
        public static int Base_Theme_AppCompat_Light_DarkActionBar = 0x7f0c00ac;
        public static int Base_Theme_AppCompat_Light_Dialog    = 0x7f0c0019;

        public static int Base_Theme_AppCompat_Light_Dialog_Alert = 0x7f0c001a;
        public static int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x7f0c00ad;

        public static int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x7f0c001b;
        public static int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x7f0c0007;
        public static int Base_ThemeOverlay_AppCompat          = 0x7f0c00ae;
        public static int Base_ThemeOverlay_AppCompat_ActionBar = 0x7f0c00af;
        public static int Base_ThemeOverlay_AppCompat_Dark     = 0x7f0c00b0;
        public static int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f0c00b1;
        public static int Widget_AppCompat_ButtonBar = 2131493156;
        public static int Widget_AppCompat_ButtonBar_AlertDialog = 2131493157;
        public static int Widget_AppCompat_CompoundButton_CheckBox = 2131493158;
        public static int Widget_AppCompat_CompoundButton_RadioButton = 2131493159;
        public static int Widget_AppCompat_CompoundButton_Switch = 2131493160;
        public static int Widget_AppCompat_DrawerArrowToggle = 2131493161;
        public static int Widget_AppCompat_DropDownItem_Spinner = 2131493162;
        public static int Widget_AppCompat_EditText = 2131493163;
        public static int Widget_AppCompat_ImageButton = 2131493164;
        public static int Widget_AppCompat_Light_ActionBar = 2131493165;
        public static int Widget_AppCompat_Light_ActionBar_Solid = 2131493166;
        public static int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131493167;
        public static int Widget_AppCompat_Light_ActionBar_TabBar = 2131493168;
        public static int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131493169;
        public static int Widget_AppCompat_Light_ActionBar_TabText = 2131493170;
        public static int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131493171;
        public static int Widget_AppCompat_Light_ActionBar_TabView = 2131493172;
        public static int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131493173;
        public static int Widget_AppCompat_Light_ActionButton = 2131493174;
        public static int Widget_AppCompat_Light_ActionButton_CloseMode = 2131493175;
        public static int Widget_AppCompat_Light_ActionButton_Overflow = 2131493176;
        public static int Widget_AppCompat_Light_ActionMode_Inverse = 2131493177;
        public static int Widget_AppCompat_Light_ActivityChooserView = 2131493178;
        public static int Widget_AppCompat_Light_AutoCompleteTextView = 2131493179;
        public static int Widget_AppCompat_Light_DropDownItem_Spinner = 2131493180;
        public static int Widget_AppCompat_Light_ListPopupWindow = 2131493181;
        public static int Widget_AppCompat_Light_ListView_DropDown = 2131493182;
        public static int Widget_AppCompat_Light_PopupMenu = 2131493183;
        public static int Widget_AppCompat_Light_PopupMenu_Overflow = 2131493184;
        public static int Widget_AppCompat_Light_SearchView = 2131493185;
        public static int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131493186;
        public static int Widget_AppCompat_ListMenuView = 2131493187;
        public static int Widget_AppCompat_ListPopupWindow = 2131493188;
        public static int Widget_AppCompat_ListView = 2131493189;
        public static int Widget_AppCompat_ListView_DropDown = 2131493190;
        public static int Widget_AppCompat_ListView_Menu = 2131493191;
        public static int Widget_AppCompat_PopupMenu = 2131493192;
        public static int Widget_AppCompat_PopupMenu_Overflow = 2131493193;
        public static int Widget_AppCompat_PopupWindow = 2131493194;
        public static int Widget_AppCompat_ProgressBar = 2131493195;
        public static int Widget_AppCompat_ProgressBar_Horizontal = 2131493196;
        public static int Widget_AppCompat_RatingBar = 2131493197;
        public static int Widget_AppCompat_RatingBar_Indicator = 2131493198;
        public static int Widget_AppCompat_RatingBar_Small = 2131493199;
        public static int Widget_AppCompat_SearchView = 2131493200;
        public static int Widget_AppCompat_SearchView_ActionBar = 2131493201;
        public static int Widget_AppCompat_SeekBar = 2131493202;
        public static int Widget_AppCompat_SeekBar_Discrete = 2131493203;
        public static int Widget_AppCompat_Spinner = 2131493204;
        public static int Widget_AppCompat_Spinner_DropDown = 2131493205;
        public static int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131493206;
        public static int Widget_AppCompat_Spinner_Underlined = 2131493207;
        public static int Widget_AppCompat_TextView_SpinnerItem = 2131493208;
        public static int Widget_AppCompat_Toolbar = 2131493209;
        public static int Widget_AppCompat_Toolbar_Button_Navigation = 2131493210;
        public static int Widget_CirclePageIndicator = 2131493326;
        public static int Widget_Compat_NotificationActionContainer = 2131493250;
        public static int Widget_Compat_NotificationActionText = 2131493251;
        public static int Widget_Design_AppBarLayout = 2131493236;
        public static int Widget_Design_BottomNavigationView = 2131493237;
        public static int Widget_Design_BottomSheet_Modal = 2131493238;
        public static int Widget_Design_CollapsingToolbar = 2131493239;
        public static int Widget_Design_CoordinatorLayout = 2131493240;
        public static int Widget_Design_FloatingActionButton = 2131493241;
        public static int Widget_Design_NavigationView = 2131493242;
        public static int Widget_Design_ScrimInsetsFrameLayout = 2131493243;
        public static int Widget_Design_Snackbar = 2131493244;
        public static int Widget_Design_TabLayout = 2131493216;
        public static int Widget_Design_TextInputLayout = 2131493245;
        public static int Widget_TabIndicator = 2131493306;
        public static int Widget_TabPageIndicator = 2131493328;
        public static int Widget_TitlePageIndicator = 2131493327;
        public static int WithoutErrorColorHint = 2131493286;
        public static int ZoomDialogAnimationFromBottom = 2131493263;
        public static int ZoomDialogAnimationFromCenter = 2131493264;
        public static int ZoomDialogAnimationFromTop = 2131493262;
        public static int searchStyle = 2131493315;
    }

    public static final class string {
        public static int ARVTitle = 2131230987;
        public static int AboutApp = 2131230799;
        public static int AboutAppAllServicesUnderHand = 2131231254;
        public static int AboutAppFeed = 2131231255;
        public static int AboutAppMap = 2131231256;
        public static int AboutAppQualityPolls = 2131231257;
        public static int AboutApplication_ForAllCases = 2131231750;
        public static int AboutApplication_OfficialAppText = 2131231751;
        public static int AboutServiceShort = 2131232291;
        public static int AboutServices = 2131230800;
        public static int Accept = 2131230960;
        public static int AccessСlosedАForGosuslugi = 2131232543;
        public static int Account = 2131232024;
        public static int AccrualDate = 2131232627;
        public static int AccrualPeriod = 2131231408;
        public static int Accruals = 2131231367;
        public static int AccuralDetails = 2131231139;
        public static int ActNumber = 2131232327;
        public static int ActNumberIssueDateEmpty_Alert = 2131232384;
        public static int Actions = 2131230992;
        public static int Add = 2131230940;
        public static int AddAddress = 2131231934;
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
        public static int Additionally = 2131230982;
        public static int Address = 2131231525;
        public static int AddressEdit_EnterZipcode = 2131232085;
        public static int AddressEdit_Hint_1 = 2131232077;
        public static int AddressEdit_Hint_2 = 2131232078;
        public static int AddressEdit_Hint_3 = 2131232079;
        public static int AddressEdit_Hint_4 = 2131232080;
        public static int AddressEdit_Hint_5 = 2131232081;
        public static int AddressEdit_Hint_6 = 2131232082;
        public static int AddressEdit_Hint_7 = 2131232083;
        public static int AddressEdit_NotAtApartment = 2131232084;
        public static int Address_NoAddressFooter = 2131232044;
        public static int Addresses = 2131231657;
        public static int Addresses_CantAdd = 2131231574;
        public static int AdressGeocodeFailed = 2131232416;
        public static int All = 2131230801;
        public static int AllServiceByDepartment = 2131231064;
        public static int AlreadyHaveAccount = 2131230802;
        public static int AlreadyHaveAccountSpanHtml = 2131230803;
        public static int AnotherCountry = 2131232547;
        public static int ApiError = 2131231131;
        public static int AppName = 2131232644;
        public static int Appeal = 2131231426;
        public static int ApplicationLocationDeniedMessage = 2131231960;
        public static int ApplicationName = 2131230796;
        public static int Apply = 2131231554;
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
        public static int Approved = 2131230954;
        public static int Approving = 2131231176;
        public static int AreUWantToExit = 2131232157;
        public static int AttachFile = 2131231526;
        public static int AttachNotCompatible = 2131231527;
        public static int AttachUploadingError = 2131231528;
        public static int AttachmentsUploadError = 2131232427;
        public static int Attention = 2131231608;
        public static int Authentication = 2131230804;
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
        public static int Bill = 2131231140;
        public static int BillCost = 2131231142;
        public static int BillCreationDate = 2131232088;
        public static int BillDate = 2131231143;
        public static int BillError_NoData = 2131232159;
        public static int BillGetQuittance = 2131232395;
        public static int BillHeader = 2131231612;
        public static int BillInfo = 2131232394;
        public static int BillOptions_Mir = 2131232147;
        public static int BillPhonePaySmsSended = 2131231226;
        public static int BillRegistrationAddressError = 2131231372;
        public static int BillRequisites_DataOfThePayer = 2131232287;
        public static int BillRequisites_GoToPay = 2131232288;
        public static int BillRequisites_PrivateDataSerialNumber = 2131232286;
        public static int BillUIN = 2131232119;
        public static int Bill_Base = 2131231721;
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
        public static int BringToAnEnd = 2131231393;
        public static int ByList = 2131231183;
        public static int Byte = 2131231307;
        public static int Cabinet = 2131230998;
        public static int Cancel = 2131231021;
        public static int CancelRegistration = 2131232518;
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
        public static int Categories = 2131230897;
        public static int Category = 2131230898;
        public static int Caution = 2131231026;
        public static int Change = 2131231766;
        public static int ChangeStatusOfPayments = 2131230946;
        public static int ChangeStatusOfRequest = 2131230947;
        public static int Charge = 2131231487;
        public static int Check = 2131231125;
        public static int CheckAndPayFines = 2131231626;
        public static int CheckFieldIsValid = 2131231027;
        public static int ChildDetails_Patronymic = 2131232385;
        public static int ChildGoToMapText = 2131232351;
        public static int ChildIssuedDateBeforeActNumberIssueDate_Alert = 2131232383;
        public static int ChildIssuedDateBeforeBirth_Alert = 2131232382;
        public static int ChooseDocument = 2131232509;
        public static int ChooseFromGallery = 2131232354;
        public static int ChooseTypeServiceProvision = 2131230989;
        public static int ClaimCheckInfo = 2131232624;
        public static int Clear = 2131232576;
        public static int ClearPincode = 2131231138;
        public static int Close = 2131230805;
        public static int CloseVerificationChangeMobilePhone = 2131232542;
        public static int CloseVerificationPassportScreen = 2131232516;
        public static int CloseWithoutSave = 2131232517;
        public static int Closed = 2131230941;
        public static int CodeCopied = 2131232568;
        public static int CodeExpired = 2131232557;
        public static int CodeFromSms_VerificationContactInfoView = 2131232498;
        public static int CodeIsExpired_VerificationContactInfoView = 2131232495;
        public static int Coming = 2131230955;
        public static int Comission = 2131231599;
        public static int CommunicationQuality = 2131231808;
        public static int CommunicationQuality_InfoHeader = 2131231809;
        public static int CommunicationQuality_InfoText = 2131231810;
        public static int CommunicationQuality_PageTitle = 2131231811;
        public static int Complain_Question = 2131232346;
        public static int Complain_Question_Droid = 2131232347;
        public static int Complain_Text = 2131232345;
        public static int Complaint = 2131231427;
        public static int ConfidentialityPolitic = 2131231311;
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
        public static int ContactWithUs = 2131231134;
        public static int Contacts = 2131231072;
        public static int Contacts_AddAddressAlert = 2131231670;
        public static int Contacts_AdrString = 2131231378;
        public static int Contacts_AdrTitile = 2131231379;
        public static int Contacts_NoFiasAlert = 2131231995;
        public static int Contacts_SaveErrorHeader = 2131231329;
        public static int Contacts_SaveErrorText = 2131231330;
        public static int Continue = 2131230806;
        public static int Copy = 2131231981;
        public static int CopyCode = 2131232558;
        public static int CopyCount = 2131231108;
        public static int Create = 2131231390;
        public static int CurrentMeterReading = 2131231409;
        public static int CustomEnviromentSettings = 2131232436;
        public static int CyrillicLetters = 2131232329;
        public static int DaData_FullAddressHint = 2131232073;
        public static int DaData_IndexConfirmedDesc = 2131232125;
        public static int DaData_IndexNotConfirmedDesc = 2131232124;
        public static int DaData_NoRightOption = 2131232071;
        public static int DaData_SetAddressManual = 2131232072;
        public static int DaData_WhyUneedZip = 2131232075;
        public static int DaData_ZipcodeTitle = 2131232074;
        public static int default_web_client_id = 2131230722;
        public static int telegram_link = 2131232646;

        public static int status_bar_notification_info_overflow = 2131230790;
        public static int s1 = 2131230745;
        public static int s2 = 2131230746;
        public static int s3 = 2131230747;
        public static int s4 = 2131230748;
        public static int s5 = 2131230749;
        public static int s6 = 2131230750;
        public static int fcm_fallback_notification_channel_label = 2131230751;

        public static int СloseVerificationDialogText = 2131232507;
        public static int view_scroll_translation_autohide_behavior = 2131230798;
        public static int fab_scroll_shrink_grow_autohide_behavior = 2131230797;
        public static int hello_world = 2131230794;
        public static int password_toggle_content_description = 2131230785;
        public static int path_password_eye = 2131230786;
        public static int path_password_eye_mask_strike_through = 2131230787;
        public static int path_password_eye_mask_visible = 2131230788;
        public static int path_password_strike_through = 2131230789;

        public static int gcm_defaultSenderId = 2131230720;
        public static int google_app_id = 2131230721;
        public static int firebase_database_url = 2131230723;
        public static int google_api_key = 2131230724;
        public static int google_crash_reporting_api_key = 2131230725;
        public static int google_storage_bucket = 2131230726;
        public static int gcm_fallback_notification_channel_label = 2131230727;
        public static int library_name = 2131230791;

        public static int search_menu_title = 2131230769;
        public static int noResultsSearch = 2131230976;
        public static int fingerprintDescription = 2131232142;
        public static int useFingerprint = 2131232143;
        public static int fingerPrintFailed = 2131232144;
        public static int fingerPrintSuccess = 2131232145;
        public static int fingerprintHint = 2131232146;
    }

    public static final class plurals {
        public static int OrdersPlurals = 2131689472;
    }

    public static final class mipmap {
        public static int ic_launcher = 2130903040;
        public static int ic_launcher_round = 2130903043;
        public static int ic_launcher_foreground = 2130903042;
        public static int ic_launcher_background = 2130903041;
    }

    public static final class menu {
        public static int menu_with_close = 2131755022;
        public static int menu_with_next = 2131755023;
        public static int menu_with_support = 2131755025;
        public static int menu_with_cancel = 2131755021;
        public static int menu_with_search = 2131755024;
        public static int menu_geolocation_on = 2131755016;
        public static int menu_geolocation_off = 2131755015;
        public static int menu_payment_send_and_print = 2131755019;
        public static int menu_detailed_search = 2131755012;
        public static int menu_faq_search = 2131755013;
        public static int menu_regions_search = 2131755020;
        public static int menu_catalog_search = 2131755009;
        public static int menu_feed_search = 2131755014;
        public static int menu_map_filter = 2131755017;
        public static int menu_map_filter_active = 2131755018;
        public static int menu_add_child = 2131755008;
        public static int menu_debts = 2131755011;
        public static int menu_context_copy = 2131755010;
    }

    public static final class layout {
        public static int abc_action_bar_title_item = 2130968576;
        public static int abc_action_bar_up_container = 2130968577;
        public static int abc_action_menu_item_layout = 2130968578;
        public static int abc_action_menu_layout = 2130968579;
        public static int abc_action_mode_bar = 2130968580;
        public static int abc_action_mode_close_item_material = 2130968581;
        public static int abc_activity_chooser_view = 2130968582;
        public static int abc_activity_chooser_view_list_item = 2130968583;
        public static int abc_alert_dialog_button_bar_material = 2130968584;
        public static int abc_alert_dialog_material = 2130968585;
        public static int abc_alert_dialog_title_material = 2130968586;
        public static int abc_dialog_title_material = 2130968587;
        public static int abc_expanded_menu_layout = 2130968588;
        public static int abc_list_menu_item_checkbox = 2130968589;
        public static int abc_list_menu_item_icon = 2130968590;
        public static int abc_list_menu_item_layout = 2130968591;
        public static int abc_list_menu_item_radio = 2130968592;
        public static int abc_popup_menu_header_item_layout = 2130968593;
        public static int abc_popup_menu_item_layout = 2130968594;
        public static int abc_screen_content_include = 2130968595;
        public static int abc_screen_simple = 2130968596;
        public static int abc_screen_simple_overlay_action_mode = 2130968597;
        public static int abc_screen_toolbar = 2130968598;
        public static int abc_search_dropdown_item_icons_2line = 2130968599;
        public static int abc_search_view = 2130968600;
        public static int abc_select_dialog_material = 2130968601;
        public static int action_bar_spiner = 2130968602;
        public static int address_block = 2130968603;
        public static int bottom_sheet_sc_info = 2130968604;
        public static int catalog_situations_template = 2130968605;
        public static int catalogdepartmentsfragment = 2130968606;
        public static int design_bottom_navigation_item = 2130968607;
        public static int design_bottom_sheet_dialog = 2130968608;
        public static int design_layout_snackbar = 2130968609;
        public static int design_layout_snackbar_include = 2130968610;
        public static int design_layout_tab_icon = 2130968611;
        public static int design_layout_tab_text = 2130968612;
        public static int design_menu_item_action_area = 2130968613;
        public static int design_navigation_item = 2130968614;
        public static int design_navigation_item_header = 2130968615;
        public static int design_navigation_item_separator = 2130968616;
        public static int design_navigation_item_subheader = 2130968617;
        public static int design_navigation_menu = 2130968618;
        public static int design_navigation_menu_item = 2130968619;
        public static int design_text_input_password_icon = 2130968620;
        public static int dialog_copy = 2130968621;
        public static int dialog_fingerprint = 2130968622;
        public static int dialog_search_feedback = 2130968623;
        public static int empty_fragment = 2130968624;
        public static int fragment_dashboard_feed_tab = 2130968625;
        public static int fragment_dashboard_services_tab = 2130968626;
        public static int fragment_first_usage_tutorial = 2130968627;
        public static int fragment_location_services_unavailable = 2130968628;
        public static int fragment_mail_popup = 2130968629;
        public static int fragment_map_view = 2130968630;
        public static int fragment_photo_attachment = 2130968631;
        public static int fragment_service_center_list = 2130968632;
        public static int fragment_support_question = 2130968633;
        public static int item_additional_docks_template = 2130968634;
        public static int item_adress_tip_footer = 2130968635;
        public static int item_adress_tip_header = 2130968636;
        public static int item_adress_tip_template = 2130968637;
        public static int item_attach_file_mail_template = 2130968638;
        public static int item_attach_holder = 2130968639;
        public static int item_banner = 2130968640;
        public static int item_banner_auth_template = 2130968641;
        public static int item_banner_elections = 2130968642;
        public static int item_bills_template = 2130968643;
        public static int item_bottom_sheet_sc_info = 2130968644;
        public static int item_catalog_category_template = 2130968645;
        public static int item_catalog_departament_contact_info_contact = 2130968646;
        public static int item_catalog_departament_contact_info_group = 2130968647;
        public static int item_catalog_departament_contact_info_header = 2130968648;
        public static int item_catalog_departament_contact_info_local_group = 2130968649;
        public static int item_catalog_departament_contact_info_office = 2130968650;
        public static int item_catalog_department_header_template = 2130968651;
        public static int item_catalog_department_region_info_template = 2130968652;
        public static int item_catalog_department_region_template = 2130968653;
        public static int item_catalog_department_service_hint_template = 2130968654;
        public static int item_catalog_department_template = 2130968655;
        public static int item_catalog_depatments_situations_group = 2130968656;
        public static int item_chat_incoming_template = 2130968657;
        public static int item_chat_sended_template = 2130968658;
        public static int item_chat_unread_template = 2130968659;
        public static int item_child_list_template = 2130968660;
        public static int item_citizenship_template = 2130968661;
        public static int item_consents_banner_template = 2130968662;
        public static int item_consents_line = 2130968663;
        public static int item_consents_request_chek_line = 2130968664;
        public static int item_consents_request_static_line = 2130968665;
        public static int item_consents_request_template = 2130968666;
        public static int item_contact_simple_template = 2130968667;
        public static int item_contacts_place_template = 2130968668;
        public static int item_credit_card_template = 2130968669;
        public static int item_dashboard_faq = 2130968670;
        public static int item_dashboard_feed = 2130968671;
        public static int item_dashboard_informer = 2130968672;
        public static int item_dashboard_service = 2130968673;
        public static int item_debt_filter_item = 2130968674;
        public static int item_debts_banner_wrapper = 2130968675;
        public static int item_debts_group = 2130968676;
        public static int item_detailed_search_result = 2130968677;
        public static int item_dialog_button_template = 2130968678;
        public static int item_faq_body_template = 2130968679;
        public static int item_faq_group_template = 2130968680;
        public static int item_feed_banner = 2130968681;
        public static int item_feed_filter_item = 2130968682;
        public static int item_feed_history_template = 2130968683;
        public static int item_feed_template = 2130968684;
        public static int item_geps_attachment_template = 2130968685;
        public static int item_geps_detail_template = 2130968686;
        public static int item_geps_message_template = 2130968687;
        public static int item_geps_status_template = 2130968688;
        public static int item_gibdd_debt_group_template = 2130968689;
        public static int item_gibdd_empty_debt_template = 2130968690;
        public static int item_gibdd_photo = 2130968691;
        public static int item_ground_template = 2130968692;
        public static int item_info_point = 2130968693;
        public static int item_list_collapse_header = 2130968694;
        public static int item_list_debt = 2130968695;
        public static int item_list_payment_option = 2130968696;
        public static int item_list_service_list_catalog = 2130968697;
        public static int item_list_simple_fias = 2130968698;
        public static int item_list_string_template = 2130968699;
        public static int item_list_vehicle = 2130968700;
        public static int item_list_vehicle_footer = 2130968701;
        public static int item_list_vehicle_header = 2130968702;
        public static int item_mail_settings_footer = 2130968703;
        public static int item_mail_settings_header = 2130968704;
        public static int item_mail_settings_regular_template = 2130968705;
        public static int item_main_services_list_template = 2130968706;
        public static int item_mainbanner_template = 2130968707;
        public static int item_map_layer_error_template = 2130968708;
        public static int item_meta_service_type = 2130968709;
        public static int item_offline_service_inoutform_template = 2130968710;
        public static int item_offline_service_payment_template = 2130968711;
        public static int item_order_attachment_template = 2130968712;
        public static int item_order_duty = 2130968713;
        public static int item_order_list_template = 2130968714;
        public static int item_order_payment = 2130968715;
        public static int item_order_sign_details_template = 2130968716;
        public static int item_order_status_full_template = 2130968717;
        public static int item_order_status_short_template = 2130968718;
        public static int item_orders_statuses_template = 2130968719;
        public static int item_organizations_template = 2130968720;
        public static int item_payment_failed_template = 2130968721;
        public static int item_payment_success_template = 2130968722;
        public static int item_permission_option_template = 2130968723;
        public static int item_phone_operator_template = 2130968724;
        public static int item_photo_template = 2130968725;
        public static int item_profile_additional_info_template = 2130968726;
        public static int item_profile_document_template = 2130968727;
        public static int item_push_options_line = 2130968728;
        public static int item_question_blocks_template = 2130968729;
        public static int item_question_check_box_template = 2130968730;
        public static int item_question_check_boxes_template = 2130968731;
        public static int item_question_input_text_template = 2130968732;
        public static int item_question_radio_button_template = 2130968733;
        public static int item_question_radio_group_template = 2130968734;
        public static int item_question_rate_template = 2130968735;
        public static int item_radio_button_item_template = 2130968736;
        public static int item_recipient_template = 2130968737;
        public static int item_regional_department_template = 2130968738;
        public static int item_regions_template = 2130968739;
        public static int item_search_address_template = 2130968740;
        public static int item_search_faq_template = 2130968741;
        public static int item_search_template = 2130968742;
        public static int item_service_department_template = 2130968743;
        public static int item_service_webform = 2130968744;
        public static int item_social_list_template = 2130968745;
        public static int item_subcategory_template = 2130968746;
        public static int item_subservice_complex_list_template = 2130968747;
        public static int item_subservice_department_template = 2130968748;
        public static int item_subservise_documents_template = 2130968749;
        public static int item_subservise_scenarios_template = 2130968750;
        public static int item_support_faq_expandable_template = 2130968751;
        public static int item_support_faq_main_template = 2130968752;
        public static int item_support_faq_question_template = 2130968753;
        public static int item_support_faq_question_thin_template = 2130968754;
        public static int item_support_header_template = 2130968755;
        public static int item_support_login_faq_question_template = 2130968756;
        public static int item_support_star = 2130968757;
        public static int item_support_star_sm = 2130968758;
        public static int item_survey_header_template = 2130968759;
        public static int item_survey_regular_template = 2130968760;
        public static int item_time_zone_template = 2130968761;
        public static int list_item_attachment = 2130968762;
        public static int list_item_service_center = 2130968763;
        public static int list_item_support_message = 2130968764;
        public static int loading = 2130968765;
        public static int loadingimage = 2130968766;
        public static int loadingprogress = 2130968767;
        public static int menu_item_header = 2130968768;
        public static int menu_item_regular = 2130968769;
        public static int notification_action = 2130968770;
        public static int notification_action_tombstone = 2130968771;
        public static int notification_media_action = 2130968772;
        public static int notification_media_cancel_action = 2130968773;
        public static int notification_template_big_media = 2130968774;
        public static int notification_template_big_media_custom = 2130968775;
        public static int notification_template_big_media_narrow = 2130968776;
        public static int notification_template_big_media_narrow_custom = 2130968777;
        public static int notification_template_custom_big = 2130968778;
        public static int notification_template_icon_group = 2130968779;
        public static int notification_template_lines_media = 2130968780;
        public static int notification_template_media = 2130968781;
        public static int notification_template_media_custom = 2130968782;
        public static int notification_template_part_chronometer = 2130968783;
        public static int notification_template_part_time = 2130968784;
        public static int print_dialog = 2130968785;
        public static int registrationview = 2130968786;
        public static int root_menu = 2130968787;
        public static int root_toolbar = 2130968788;
        public static int select_dialog_item_material = 2130968789;
        public static int select_dialog_multichoice_material = 2130968790;
        public static int select_dialog_singlechoice_material = 2130968791;
        public static int spiner_item_route_type = 2130968792;
        public static int splash_screen = 2130968793;
        public static int support_simple_spinner_dropdown_item = 2130968794;
        public static int toolbar = 2130968795;
        public static int toolbar_search = 2130968796;
        public static int tooltip = 2130968797;
        public static int view_about_application = 2130968798;
        public static int view_activity_root = 2130968799;
        public static int view_activity_unauthorized = 2130968800;
        public static int view_address_edit = 2130968801;
        public static int view_addresses = 2130968802;
        public static int view_adresses = 2130968803;
        public static int view_app_block = 2130968804;
        public static int view_appointment_details = 2130968805;
        public static int view_appointment_details_history = 2130968806;
        public static int view_attachment_photo = 2130968807;
        public static int view_auto_verification = 2130968808;
        public static int view_avatar_edit = 2130968809;
        public static int view_barcodescannerlayout = 2130968810;
        public static int view_bill = 2130968811;
        public static int view_bill_debt_details = 2130968812;
        public static int view_bill_phone_payment = 2130968813;
        public static int view_bill_requisites = 2130968814;
        public static int view_bill_short_info = 2130968815;
        public static int view_biomethric = 2130968816;
        public static int view_birth_certificate = 2130968817;
        public static int view_birth_certificate_other_template = 2130968818;
        public static int view_birth_certificate_sssr_template = 2130968819;
        public static int view_birth_certificate_template = 2130968820;
        public static int view_car_number_info = 2130968821;
        public static int view_catalog_by_categories = 2130968822;
        public static int view_catalog_by_departments = 2130968823;
        public static int view_catalog_by_situations = 2130968824;
        public static int view_catalog_category_services = 2130968825;
        public static int view_catalog_department_contact_info = 2130968826;
        public static int view_catalog_department_services = 2130968827;
        public static int view_catalog_departments = 2130968828;
        public static int view_catalog_departments_base = 2130968829;
        public static int view_catalog_service = 2130968830;
        public static int view_catalog_subservice = 2130968831;
        public static int view_catalog_subservice_additional = 2130968832;
        public static int view_catalog_subservice_contacts = 2130968833;
        public static int view_catalog_subservice_description = 2130968834;
        public static int view_catalog_subservice_documents = 2130968835;
        public static int view_catalog_subservice_documents_base = 2130968836;
        public static int view_catalog_subservice_documents_result = 2130968837;
        public static int view_catalog_subservice_experts_commentary = 2130968838;
        public static int view_child_details = 2130968839;
        public static int view_citizenship_popup = 2130968840;
        public static int view_consents = 2130968841;
        public static int view_consents_archive = 2130968842;
        public static int view_consents_details = 2130968843;
        public static int view_credit_card = 2130968844;
        public static int view_custom_environment_settings = 2130968845;
        public static int view_debts = 2130968846;
        public static int view_debts_tab = 2130968847;
        public static int view_detailed_search = 2130968848;
        public static int view_detailed_search_tab = 2130968849;
        public static int view_documents = 2130968850;
        public static int view_edit_contact_info = 2130968851;
        public static int view_edit_personal_data_info = 2130968852;
        public static int view_error_layout = 2130968853;
        public static int view_error_message = 2130968854;
        public static int view_feed = 2130968855;
        public static int view_first_usage_tutorial = 2130968856;
        public static int view_foreign_passport = 2130968857;
        public static int view_fragment_mail_details = 2130968858;
        public static int view_frame = 2130968859;
        public static int view_frgu_services_button = 2130968860;
        public static int view_geps_gibdd_details = 2130968861;
        public static int view_geps_message_details = 2130968862;
        public static int view_gibdd_fine_details = 2130968863;
        public static int view_gibdd_fine_details_shared = 2130968864;
        public static int view_gibdd_fine_violation_reason = 2130968865;
        public static int view_html_display = 2130968866;
        public static int view_inn_edit = 2130968867;
        public static int view_judical_debt_details = 2130968868;
        public static int view_kids_list = 2130968869;
        public static int view_login = 2130968870;
        public static int view_mail_settings = 2130968871;
        public static int view_manual_address_edit = 2130968872;
        public static int view_map = 2130968873;
        public static int view_map_filter_constant_template = 2130968874;
        public static int view_map_filter_group_template = 2130968875;
        public static int view_map_layer_template = 2130968876;
        public static int view_map_layers_filter = 2130968877;
        public static int view_map_pager = 2130968878;
        public static int view_medical_insurance = 2130968879;
        public static int view_medical_insurance_template = 2130968880;
        public static int view_meta_service = 2130968881;
        public static int view_military_id = 2130968882;
        public static int view_normalization_confirm = 2130968883;
        public static int view_omnichat_web = 2130968884;
        public static int view_online_services_catalog = 2130968885;
        public static int view_order_confirmation_cancel = 2130968886;
        public static int view_order_details = 2130968887;
        public static int view_order_details_history = 2130968888;
        public static int view_order_details_sign_documents = 2130968889;
        public static int view_order_interaction = 2130968890;
        public static int view_order_mail_result = 2130968891;
        public static int view_payment_details = 2130968892;
        public static int view_permission_error = 2130968893;
        public static int view_permission_options = 2130968894;
        public static int view_permission_popup = 2130968895;
        public static int view_personal_data = 2130968896;
        public static int view_pincode_form = 2130968897;
        public static int view_profile = 2130968898;
        public static int view_push_options = 2130968899;
        public static int view_radio_button_list_dialog = 2130968900;
        public static int view_rate = 2130968901;
        public static int view_region_details = 2130968902;
        public static int view_region_info = 2130968903;
        public static int view_regional_departament_details = 2130968904;
        public static int view_registration = 2130968905;
        public static int view_registration_successful = 2130968906;
        public static int view_route_pager = 2130968907;
        public static int view_search = 2130968908;
        public static int view_search_address = 2130968909;
        public static int view_search_regions = 2130968910;
        public static int view_search_settings = 2130968911;
        public static int view_service_centre_details = 2130968912;
        public static int view_service_details_complex = 2130968913;
        public static int view_services = 2130968914;
        public static int view_simple_text_action = 2130968915;
        public static int view_situation = 2130968916;
        public static int view_social_details = 2130968917;
        public static int view_social_list = 2130968918;
        public static int view_social_validate_code = 2130968919;
        public static int view_splash_screen = 2130968920;
        public static int view_state_fee_details = 2130968921;
        public static int view_support = 2130968922;
        public static int view_support_contacts = 2130968923;
        public static int view_support_contacts_tab = 2130968924;
        public static int view_support_message_chat = 2130968925;
        public static int view_support_new_message = 2130968926;
        public static int view_support_question_details = 2130968927;
        public static int view_support_questions = 2130968928;
        public static int view_support_reference_tab = 2130968929;
        public static int view_support_reply_message = 2130968930;
        public static int view_supportfeedback = 2130968931;
        public static int view_survey = 2130968932;
        public static int view_tab_indicator_simple = 2130968933;
        public static int view_tax_debt_details = 2130968934;
        public static int view_tax_debt_inn_request = 2130968935;
        public static int view_tax_debt_inn_response = 2130968936;
        public static int view_thirdpartyreject = 2130968937;
        public static int view_time_zone_select = 2130968938;
        public static int view_timezone = 2130968939;
        public static int view_uin_payment = 2130968940;
        public static int view_uin_payment_about = 2130968941;
        public static int view_userpincode = 2130968942;
        public static int view_vehicles = 2130968943;
        public static int view_verification_complete = 2130968944;
        public static int view_verification_contact_info = 2130968945;
        public static int view_verification_restore_access = 2130968946;
        public static int view_verify_foreign_passport_russian_citizen_template = 2130968947;
        public static int view_verify_passport = 2130968948;
        public static int view_verify_passport_foreign_citizen_template = 2130968949;
        public static int view_verify_personal_data = 2130968950;
        public static int view_verify_snils = 2130968951;
        public static int view_web_auth = 2130968952;
        public static int view_web_form_service = 2130968953;
        public static int view_write_support_au_template = 2130968954;
        public static int view_write_support_template = 2130968955;
        public static int zxingscanneractivitylayout = 2130968956;
        public static int zxingscannerfragmentlayout = 2130968957;
    }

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

    public static final class drawable {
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
    }
}
