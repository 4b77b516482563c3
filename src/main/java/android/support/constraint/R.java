package android.support.constraint;

/**
 * Styleable resource index arrays and their per-attribute offsets.
 */
public final class R {
    public static final class styleable {

        public static final int[] ActionBar = {
                2130772021, 2130772023, 2130772024, 2130772025,
                2130772026, 2130772027, 2130772028, 2130772029,
                2130772030, 2130772031, 2130772032, 2130772033,
                2130772034, 2130772035, 2130772036, 2130772037,
                2130772038, 2130772039, 2130772040, 2130772041,
                2130772042, 2130772043, 2130772044, 2130772045,
                2130772046, 2130772047, 2130772048, 2130772049,
                2130772119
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
                16842931
        };

        public static int ActionBarLayout_android_layout_gravity = 0;

        public static final int[] ActionMenuItemView = {
                16843071
        };

        public static int ActionMenuItemView_android_minWidth = 0;

        public static final int[] ActionMenuView = {
        };

        public static final int[] ActionMode = {
                2130772021, 2130772027, 2130772028, 2130772032,
                2130772034, 2130772050
        };

        public static int ActionMode_background = 3;

        public static int ActionMode_backgroundSplit = 4;

        public static int ActionMode_closeItemLayout = 5;

        public static int ActionMode_height = 0;

        public static int ActionMode_subtitleTextStyle = 2;

        public static int ActionMode_titleTextStyle = 1;

        public static final int[] ActivityChooserView = {
                2130772051, 2130772052
        };

        public static int ActivityChooserView_expandActivityOverflowButtonDrawable = 1;

        public static int ActivityChooserView_initialActivityCount = 0;

        public static final int[] AdsAttrs = {
                2130771997, 2130771998, 2130771999
        };

        public static int AdsAttrs_adSize = 0;

        public static int AdsAttrs_adSizes = 1;

        public static int AdsAttrs_adUnitId = 2;

        public static final int[] AlertDialog = {
                16842994, 2130772053, 2130772054, 2130772055,
                2130772056, 2130772057, 2130772058
        };

        public static int AlertDialog_android_layout = 0;

        public static int AlertDialog_buttonPanelSideLayout = 1;

        public static int AlertDialog_listItemLayout = 5;

        public static int AlertDialog_listLayout = 2;

        public static int AlertDialog_multiChoiceItemLayout = 3;

        public static int AlertDialog_showTitle = 6;

        public static int AlertDialog_singleChoiceItemLayout = 4;

        public static final int[] AppBarLayout = {
                16842964, 16843919, 16844096, 2130772048,
                2130772266
        };

        public static int AppBarLayout_android_background = 0;

        public static int AppBarLayout_android_keyboardNavigationCluster = 2;

        public static int AppBarLayout_android_touchscreenBlocksFocus = 1;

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
                16842804, 16843117, 16843118, 16843119,
                16843120, 16843666, 16843667
        };

        public static int AppCompatTextHelper_android_textAppearance = 0;

        public static int AppCompatTextHelper_android_drawableTop = 1;

        public static int AppCompatTextHelper_android_drawableBottom = 2;

        public static int AppCompatTextHelper_android_drawableLeft = 3;

        public static int AppCompatTextHelper_android_drawableRight = 4;

        public static int AppCompatTextHelper_android_drawableStart = 5;

        public static int AppCompatTextHelper_android_drawableEnd = 6;

        public static final int[] AppCompatTextView = {
                16842804, 2130772065, 2130772066, 2130772067,
                2130772068, 2130772069, 2130772070, 2130772071
        };

        public static int AppCompatTextView_android_textAppearance = 0;

        public static int AppCompatTextView_autoSizeMinTextSize = 5;

        public static int AppCompatTextView_autoSizeMaxTextSize = 6;

        public static int AppCompatTextView_autoSizeTextType = 2;

        public static int AppCompatTextView_autoSizeStepGranularity = 3;

        public static int AppCompatTextView_autoSizePresetSizes = 4;

        public static int AppCompatTextView_fontFamily = 7;

        public static int AppCompatTextView_textAllCaps = 1;

        public static final int[] AppCompatTheme = {
                16842839, 16842926, 2130772072, 2130772073,
                2130772074, 2130772075, 2130772076, 2130772077,
                2130772078, 2130772079, 2130772080, 2130772081,
                2130772082, 2130772083, 2130772084, 2130772085,
                2130772086, 2130772087, 2130772088, 2130772089,
                2130772090, 2130772091, 2130772092, 2130772093,
                2130772094, 2130772095, 2130772096, 2130772097,
                2130772098, 2130772099, 2130772100, 2130772101,
                2130772102, 2130772103, 2130772104, 2130772105,
                2130772106, 2130772107, 2130772108, 2130772109,
                2130772110, 2130772111, 2130772112, 2130772113,
                2130772114, 2130772115, 2130772116, 2130772117,
                2130772118, 2130772119, 2130772120, 2130772121,
                2130772122, 2130772123, 2130772124, 2130772125,
                2130772126, 2130772127, 2130772128, 2130772129,
                2130772130, 2130772131, 2130772132, 2130772133,
                2130772134, 2130772135, 2130772136, 2130772137,
                2130772138, 2130772139, 2130772140, 2130772141,
                2130772142, 2130772143, 2130772144, 2130772145,
                2130772146, 2130772147, 2130772148, 2130772149,
                2130772150, 2130772151, 2130772152, 2130772153,
                2130772154, 2130772155, 2130772156, 2130772157,
                2130772158, 2130772159, 2130772160, 2130772161,
                2130772162, 2130772163, 2130772164, 2130772165,
                2130772166, 2130772167, 2130772168, 2130772169,
                2130772170, 2130772171, 2130772172, 2130772173,
                2130772174, 2130772175, 2130772176, 2130772177,
                2130772178, 2130772179, 2130772180, 2130772181,
                2130772182, 2130772183, 2130772184, 2130772185,
                2130772186, 2130772187, 2130772188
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
                2130772048, 2130772309, 2130772310, 2130772311,
                2130772312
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

        public static final int[] CardView = {
                16843071, 16843072, 2130772009, 2130772010,
                2130772011, 2130772012, 2130772013, 2130772014,
                2130772015, 2130772016, 2130772017, 2130772018,
                2130772019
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

        public static final int[] CirclePageIndicator = {
                2130772453, 2130772454, 2130772455, 2130772456,
                2130772457, 2130772458, 2130772459, 2130772460
        };

        public static int CirclePageIndicator_centered = 0;

        public static int CirclePageIndicator_fillColor = 1;

        public static int CirclePageIndicator_radius = 4;

        public static int CirclePageIndicator_snap = 5;

        public static int CirclePageIndicator_strokeColor = 6;

        public static int CirclePageIndicator_strokeWidth = 7;

        public static int CirclePageIndicator_pageColor = 2;

        public static int CirclePageIndicator_orientation = 3;

        public static final int[] CollapsingToolbarLayout = {
                2130772023, 2130772274, 2130772275, 2130772276,
                2130772277, 2130772278, 2130772279, 2130772280,
                2130772281, 2130772282, 2130772283, 2130772284,
                2130772285, 2130772286, 2130772287, 2130772288
        };

        public static int CollapsingToolbarLayout_contentScrim = 8;

        public static int CollapsingToolbarLayout_expandedTitleMargin = 1;

        public static int CollapsingToolbarLayout_expandedTitleMarginBottom = 5;

        public static int CollapsingToolbarLayout_expandedTitleMarginEnd = 4;

        public static int CollapsingToolbarLayout_expandedTitleMarginStart = 2;

        public static int CollapsingToolbarLayout_expandedTitleMarginTop = 3;

        public static int CollapsingToolbarLayout_scrimAnimationDuration = 12;

        public static int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 11;

        public static int CollapsingToolbarLayout_statusBarScrim = 9;

        public static int CollapsingToolbarLayout_title = 0;

        public static int CollapsingToolbarLayout_titleEnabled = 15;

        public static int CollapsingToolbarLayout_toolbarId = 10;

        public static int CollapsingToolbarLayout_collapsedTitleGravity = 13;

        public static int CollapsingToolbarLayout_collapsedTitleTextAppearance = 7;

        public static int CollapsingToolbarLayout_expandedTitleGravity = 14;

        public static int CollapsingToolbarLayout_expandedTitleTextAppearance = 6;

        public static final int[] CollapsingToolbarLayout_Layout = {
                2130772289, 2130772290
        };

        public static int CollapsingToolbarLayout_Layout_layout_collapseMode = 0;

        public static int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 1;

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

        public static final int[] ConstraintLayout_Layout = {
                16842948, 16843039, 16843040, 16843071,
                16843072, 2130772348, 2130772349, 2130772350,
                2130772351, 2130772352, 2130772355, 2130772356,
                2130772357, 2130772358, 2130772359, 2130772360,
                2130772361, 2130772362, 2130772363, 2130772364,
                2130772365, 2130772366, 2130772367, 2130772368,
                2130772369, 2130772370, 2130772371, 2130772372,
                2130772373, 2130772374, 2130772375, 2130772376,
                2130772377, 2130772378, 2130772379, 2130772380,
                2130772381, 2130772382, 2130772383, 2130772384,
                2130772385, 2130772386, 2130772387, 2130772388,
                2130772389, 2130772390, 2130772391, 2130772392,
                2130772393, 2130772394, 2130772395, 2130772396,
                2130772397, 2130772398, 2130772399, 2130772400,
                2130772401, 2130772402, 2130772403, 2130772404
        };

        public static int ConstraintLayout_Layout_android_orientation = 0;

        public static int ConstraintLayout_Layout_android_maxWidth = 1;

        public static int ConstraintLayout_Layout_android_maxHeight = 2;

        public static int ConstraintLayout_Layout_android_minWidth = 3;

        public static int ConstraintLayout_Layout_android_minHeight = 4;

    /**
     * @attr name android:background
     */
    public static int NavigationView_android_background = 0;
    
    /**
     * @attr name android:fitsSystemWindows
     */
    public static int NavigationView_android_fitsSystemWindows = 1;
    
    /**
     * @attr name android:maxWidth
     */
    public static int NavigationView_android_maxWidth = 2;
    
    public static int NavigationView_elevation = 3;
    
    public static int NavigationView_menu = 4;
    
    public static int NavigationView_itemIconTint = 5;
    
    public static int NavigationView_itemTextColor = 6;
    
    public static int NavigationView_itemBackground = 7;
    
    public static int NavigationView_itemTextAppearance = 8;
    
    public static int NavigationView_headerLayout = 9;
    
    /**
     * @attr name android:popupAnimationStyle
     */
    public static int PopupWindow_android_popupAnimationStyle = 1;
    
    /**
     * @attr name android:popupBackground
     */
    public static int PopupWindow_android_popupBackground = 0;
    
    public static int PopupWindow_overlapAnchor = 2;
    
    public static int PopupWindowBackgroundState_state_above_anchor = 0;
    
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
    
    public static int RecycleListView_paddingBottomNoButtons = 0;
    
    public static int RecycleListView_paddingTopNoTitle = 1;
    
    /**
     * @attr name android:orientation
     */
    public static int RecyclerView_android_orientation = 0;
    
    /**
     * @attr name android:descendantFocusability
     */
    public static int RecyclerView_android_descendantFocusability = 1;
    
    public static int RecyclerView_layoutManager = 2;
    
    public static int RecyclerView_spanCount = 3;
    
    public static int RecyclerView_reverseLayout = 4;
    
    public static int RecyclerView_stackFromEnd = 5;
    
    public static int RecyclerView_fastScrollEnabled = 6;
    
    public static int RecyclerView_fastScrollVerticalThumbDrawable = 7;
    
    public static int RecyclerView_fastScrollVerticalTrackDrawable = 8;
    
    public static int RecyclerView_fastScrollHorizontalThumbDrawable = 9;
    
    public static int RecyclerView_fastScrollHorizontalTrackDrawable = 10;
    
    public static int RobotoTextView_typeface = 0;
    
    public static int ScrimInsetsFrameLayout_insetForeground = 0;
    
    public static int ScrollingViewBehavior_Layout_behavior_overlapTop = 0;
    
    /**
     * @attr name android:focusable
     */
    public static int SearchView_android_focusable = 0;
    
    /**
     * @attr name android:maxWidth
     */
    public static int SearchView_android_maxWidth = 1;
    
    /**
     * @attr name android:inputType
     */
    public static int SearchView_android_inputType = 2;
    
    /**
     * @attr name android:imeOptions
     */
    public static int SearchView_android_imeOptions = 3;
    
    public static int SearchView_layout = 4;
    
    public static int SearchView_iconifiedByDefault = 5;
    
    public static int SearchView_queryHint = 6;
    
    public static int SearchView_defaultQueryHint = 7;
    
    public static int SearchView_closeIcon = 8;
    
    public static int SearchView_goIcon = 9;
    
    public static int SearchView_searchIcon = 10;
    
    public static int SearchView_searchHintIcon = 11;
    
    public static int SearchView_voiceIcon = 12;
    
    public static int SearchView_commitIcon = 13;
    
    public static int SearchView_suggestionRowLayout = 14;
    
    public static int SearchView_queryBackground = 15;
    
    public static int SearchView_submitBackground = 16;
    
    public static int SignInButton_buttonSize = 0;
    
    public static int SignInButton_colorScheme = 1;
    
    public static int SignInButton_scopeUris = 2;
    
    public static int SimpleSwipeOutView_clickThreshold = 0;
    
    public static int SimpleSwipeOutView_dismissThreshold = 1;
    
    public static int SimpleSwipeOutView_negativeDirection = 2;
    
    public static int SimpleSwipeOutView_positiveDirection = 3;
    
    public static int SimpleSwipeOutView_resistance = 4;
    
    public static int SimpleSwipeOutView_swipeOrientation = 5;
    
    /**
     * @attr name android:maxWidth
     */
    public static int SnackbarLayout_android_maxWidth = 0;
    
    public static int SnackbarLayout_elevation = 1;
    
    public static int SnackbarLayout_maxActionInlineWidth = 2;
    
    /**
     * @attr name android:entries
     */
    public static int Spinner_android_entries = 0;
    
    /**
     * @attr name android:popupBackground
     */
    public static int Spinner_android_popupBackground = 1;
    
    /**
     * @attr name android:prompt
     */
    public static int Spinner_android_prompt = 2;
    
    /**
     * @attr name android:dropDownWidth
     */
    public static int Spinner_android_dropDownWidth = 3;
    
    public static int Spinner_popupTheme = 4;
    
    /**
     * @attr name android:textOn
     */
    public static int SwitchCompat_android_textOn = 0;
    
    /**
     * @attr name android:textOff
     */
    public static int SwitchCompat_android_textOff = 1;
    
    /**
     * @attr name android:thumb
     */
    public static int SwitchCompat_android_thumb = 2;
    
    public static int SwitchCompat_thumbTint = 3;
    
    public static int SwitchCompat_thumbTintMode = 4;
    
    public static int SwitchCompat_track = 5;
    
    public static int SwitchCompat_trackTint = 6;
    
    public static int SwitchCompat_trackTintMode = 7;
    
    public static int SwitchCompat_thumbTextPadding = 8;
    
    public static int SwitchCompat_switchTextAppearance = 9;
    
    public static int SwitchCompat_switchMinWidth = 10;
    
    public static int SwitchCompat_switchPadding = 11;
    
    public static int SwitchCompat_splitTrack = 12;
    
    public static int SwitchCompat_showText = 13;
    
    /**
     * @attr name android:icon
     */
    public static int TabItem_android_icon = 0;
    
    /**
     * @attr name android:layout
     */
    public static int TabItem_android_layout = 1;
    
    /**
     * @attr name android:text
     */
    public static int TabItem_android_text = 2;
    
    public static int TabLayout_tabIndicatorColor = 0;
    
    public static int TabLayout_tabIndicatorHeight = 1;
    
    public static int TabLayout_tabContentStart = 2;
    
    public static int TabLayout_tabBackground = 3;
    
    public static int TabLayout_tabMode = 4;
    
    public static int TabLayout_tabGravity = 5;
    
    public static int TabLayout_tabMinWidth = 6;
    
    public static int TabLayout_tabMaxWidth = 7;
    
    public static int TabLayout_tabTextAppearance = 8;
    
    public static int TabLayout_tabTextColor = 9;
    
    public static int TabLayout_tabSelectedTextColor = 10;
    
    public static int TabLayout_tabPaddingStart = 11;
    
    public static int TabLayout_tabPaddingTop = 12;
    
    public static int TabLayout_tabPaddingEnd = 13;
    
    public static int TabLayout_tabPaddingBottom = 14;
    
    public static int TabLayout_tabPadding = 15;
    
    /**
     * @attr name android:textSize
     */
    public static int TextAppearance_android_textSize = 0;
    
    /**
     * @attr name android:typeface
     */
    public static int TextAppearance_android_typeface = 1;
    
    /**
     * @attr name android:textStyle
     */
    public static int TextAppearance_android_textStyle = 2;
    
    /**
     * @attr name android:textColor
     */
    public static int TextAppearance_android_textColor = 3;
    
    /**
     * @attr name android:textColorHint
     */
    public static int TextAppearance_android_textColorHint = 4;
    
    /**
     * @attr name android:textColorLink
     */
    public static int TextAppearance_android_textColorLink = 5;
    
    /**
     * @attr name android:shadowColor
     */
    public static int TextAppearance_android_shadowColor = 6;
    
    /**
     * @attr name android:shadowDx
     */
    public static int TextAppearance_android_shadowDx = 7;
    
    /**
     * @attr name android:shadowDy
     */
    public static int TextAppearance_android_shadowDy = 8;
    
    /**
     * @attr name android:shadowRadius
     */
    public static int TextAppearance_android_shadowRadius = 9;
    
    /**
     * @attr name android:fontFamily
     */
    public static int TextAppearance_android_fontFamily = 10;
    
    public static int TextAppearance_textAllCaps = 11;
    
    public static int TextAppearance_fontFamily = 12;
    
    /**
     * @attr name android:textColorHint
     */
    public static int TextInputLayout_android_textColorHint = 0;
    
    /**
     * @attr name android:hint
     */
    public static int TextInputLayout_android_hint = 1;
    
    public static int TextInputLayout_hintTextAppearance = 2;
    
    public static int TextInputLayout_hintEnabled = 3;
    
    public static int TextInputLayout_errorEnabled = 4;
    
    public static int TextInputLayout_errorTextAppearance = 5;
    
    public static int TextInputLayout_counterEnabled = 6;
    
    public static int TextInputLayout_counterMaxLength = 7;
    
    public static int TextInputLayout_counterTextAppearance = 8;
    
    public static int TextInputLayout_counterOverflowTextAppearance = 9;
    
    public static int TextInputLayout_hintAnimationEnabled = 10;
    
    public static int TextInputLayout_passwordToggleEnabled = 11;
    
    public static int TextInputLayout_passwordToggleDrawable = 12;
    
    public static int TextInputLayout_passwordToggleContentDescription = 13;
    
    public static int TextInputLayout_passwordToggleTint = 14;
    
    public static int TextInputLayout_passwordToggleTintMode = 15;
    
    public static int TextViewCustomFont_Fontname = 0;
    
    public static int TitlePageIndicator_clipPadding = 0;
    
    public static int TitlePageIndicator_footerColor = 1;
    
    public static int TitlePageIndicator_footerLineHeight = 2;
    
    public static int TitlePageIndicator_footerIndicatorStyle = 3;
    
    public static int TitlePageIndicator_footerIndicatorHeight = 4;
    
    public static int TitlePageIndicator_footerIndicatorUnderlinePadding = 5;
    
    public static int TitlePageIndicator_footerPadding = 6;
    
    public static int TitlePageIndicator_selectedColor = 7;
    
    public static int TitlePageIndicator_selectedBold = 8;
    
    public static int TitlePageIndicator_textColor = 9;
    
    public static int TitlePageIndicator_textSize = 10;
    
    public static int TitlePageIndicator_titlePadding = 11;
    
    public static int TitlePageIndicator_topPadding = 12;
    
    /**
     * @attr name android:gravity
     */
    public static int Toolbar_android_gravity = 0;
    
    /**
     * @attr name android:minHeight
     */
    public static int Toolbar_android_minHeight = 1;
    
    public static int Toolbar_title = 2;
    
    public static int Toolbar_subtitle = 3;
    
    public static int Toolbar_logo = 4;
    
    public static int Toolbar_contentInsetStart = 5;
    
    public static int Toolbar_contentInsetEnd = 6;
    
    public static int Toolbar_contentInsetLeft = 7;
    
    public static int Toolbar_contentInsetRight = 8;
    
    public static int Toolbar_contentInsetStartWithNavigation = 9;
    
    public static int Toolbar_contentInsetEndWithActions = 10;
    
    public static int Toolbar_popupTheme = 11;
    
    public static int Toolbar_titleTextAppearance = 12;
    
    public static int Toolbar_subtitleTextAppearance = 13;
    
    public static int Toolbar_titleMargin = 14;
    
    public static int Toolbar_titleMarginStart = 15;
    
    public static int Toolbar_titleMarginEnd = 16;
    
    public static int Toolbar_titleMarginTop = 17;
    
    public static int Toolbar_titleMarginBottom = 18;
    
    public static int Toolbar_titleMargins = 19;
    
    public static int Toolbar_maxButtonHeight = 20;
    
    public static int Toolbar_buttonGravity = 21;
    
    public static int Toolbar_collapseIcon = 22;
    
    public static int Toolbar_collapseContentDescription = 23;
    
    public static int Toolbar_navigationIcon = 24;
    
    public static int Toolbar_navigationContentDescription = 25;
    
    public static int Toolbar_logoDescription = 26;
    
    public static int Toolbar_titleTextColor = 27;
    
    public static int Toolbar_subtitleTextColor = 28;
    
    /**
     * @attr name android:theme
     */
    public static int View_android_theme = 0;
    
    /**
     * @attr name android:focusable
     */
    public static int View_android_focusable = 1;
    
    public static int View_paddingStart = 2;
    
    public static int View_paddingEnd = 3;
    
    public static int View_theme = 4;
    
    /**
     * @attr name android:background
     */
    public static int ViewBackgroundHelper_android_background = 0;
    
    public static int ViewBackgroundHelper_backgroundTint = 1;
    
    public static int ViewBackgroundHelper_backgroundTintMode = 2;
    
    public static int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
    
    public static int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 1;
    
    public static int ViewPagerIndicator_vpiTabPageIndicatorStyle = 2;
    
    public static int ViewPagerIndicator_vpiTabTextStyle = 3;
    
    /**
     * @attr name android:id
     */
    public static int ViewStubCompat_android_id = 0;
    
    /**
     * @attr name android:layout
     */
    public static int ViewStubCompat_android_layout = 1;
    
    /**
     * @attr name android:inflatedId
     */
    public static int ViewStubCompat_android_inflatedId = 2;
    
    public static final int[] NavigationView = {
      16842964, 16842973, 16843039, 2130772048, 2130772309, 2130772310, 2130772311, 2130772312, 2130772313, 2130772314
    };
    
    public static final int[] PopupWindow = {
      16843126, 16843465, 2130772216
    };
    
    public static final int[] PopupWindowBackgroundState = {
      2130772217
    };
    
    public static final int[] ProgressWheel = {
      2130772432, 2130772433, 2130772434, 2130772435, 2130772436, 2130772437, 2130772438, 2130772439, 2130772440, 2130772441, 2130772442, 2130772443
    };
    
    public static final int[] RecycleListView = {
      2130772218, 2130772219
    };
    
    public static final int[] RecyclerView = {
      16842948, 16842993, 2130772000, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005, 2130772006, 2130772007, 2130772008
    };
    
    public static final int[] RobotoTextView = {
      2130772447
    };
    
    public static final int[] ScrimInsetsFrameLayout = {
      2130772315
    };
    
    public static final int[] ScrollingViewBehavior_Layout = {
      2130772316
    };
    
    public static final int[] SearchView = {
      16842970, 16843039, 16843296, 16843364, 2130772220, 2130772221, 2130772222, 2130772223, 2130772224, 2130772225, 2130772226, 2130772227, 2130772228, 2130772229, 2130772230, 2130772231, 2130772232
    };
    
    public static final int[] SignInButton = {
      2130771994, 2130771995, 2130771996
    };
    
    public static final int[] SimpleSwipeOutView = {
      2130772414, 2130772415, 2130772416, 2130772417, 2130772418, 2130772419
    };
    
    public static final int[] SnackbarLayout = {
      16843039, 2130772048, 2130772317
    };
    
    public static final int[] Spinner = {
      16842930, 16843126, 16843131, 16843362, 2130772049
    };
    
    public static final int[] SwitchCompat = {
      16843044, 16843045, 16843074, 2130772233, 2130772234, 2130772235, 2130772236, 2130772237, 2130772238, 2130772239, 2130772240, 2130772241, 2130772242, 2130772243
    };
    
    public static final int[] TabItem = {
      16842754, 16842994, 16843087
    };
    
    public static final int[] TabLayout = {
      2130772318, 2130772319, 2130772320, 2130772321, 2130772322, 2130772323, 2130772324, 2130772325, 2130772326, 2130772327, 2130772328, 2130772329, 2130772330, 2130772331, 2130772332, 2130772333
    };
    
    public static final int[] TextAppearance = {
      16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 2130772065, 2130772071
    };
    
    public static final int[] TextInputLayout = {
      16842906, 16843088, 2130772334, 2130772335, 2130772336, 2130772337, 2130772338, 2130772339, 2130772340, 2130772341, 2130772342, 2130772343, 2130772344, 2130772345, 2130772346, 2130772347
    };
    
    public static final int[] TextViewCustomFont = {
      2130772444
    };
    
    public static final int[] TitlePageIndicator = {
      2130772461, 2130772462, 2130772463, 2130772464, 2130772465, 2130772466, 2130772467, 2130772468, 2130772469, 2130772470, 2130772471, 2130772472, 2130772473
    };
    
    public static final int[] Toolbar = {
      16842927, 16843072, 2130772023, 2130772026, 2130772030, 2130772042, 2130772043, 2130772044, 2130772045, 2130772046, 2130772047, 2130772049, 2130772244, 2130772245, 2130772246, 2130772247, 2130772248, 2130772249, 2130772250, 2130772251, 2130772252, 2130772253, 2130772254, 2130772255, 2130772256, 2130772257, 2130772258, 2130772259, 2130772260
    };
    
    public static final int[] View = {
      16842752, 16842970, 2130772261, 2130772262, 2130772263
    };
    
    public static final int[] ViewBackgroundHelper = {
      16842964, 2130772264, 2130772265
    };
    
    public static final int[] ViewPagerIndicator = {
      2130772449, 2130772450, 2130772451, 2130772452
    };
    
    public static final int[] ViewStubCompat = {
      16842960, 16842994, 16842995
    };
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
    }
}
