package com.google.android.gms;

/**
 * Generated resource identifiers: the styleable attribute index arrays and their per-attribute
 * indices, along with the xml resource ids and the style resource ids.
 */
public final class R {

    public static final class xml {
        public static int empty                                = 0x7f070000;
        public static int network_security_config              = 0x7f070001;
        public static int provider_paths                       = 0x7f070002;
    }
    public static final class styleable {
        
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
        }
}
