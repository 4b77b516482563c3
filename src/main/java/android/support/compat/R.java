package android.support.compat;

public final class R {

  
  public static final class styleable {
 
    public static final int[] ActionBar = new int[] {
      0x7f010035,
      0x7f010037, 0x7f010038, 0x7f010039, 0x7f01003a, 0x7f01003b,
      0x7f01003c, 0x7f01003d, 0x7f01003e, 0x7f01003f, 0x7f010040,
      0x7f010041, 0x7f010042, 0x7f010043, 0x7f010044, 0x7f010045,
      0x7f010046, 0x7f010047, 0x7f010048, 0x7f010049, 0x7f01004a,
      0x7f01004b, 0x7f01004c, 0x7f01004d, 0x7f01004e, 0x7f01004f,
      0x7f010050, 0x7f010051, 0x7f010097
    };

      public static int ActionBar_background  = 10;
      public static int ActionBar_backgroundSplit  = 12;
      public static int ActionBar_backgroundStacked  = 11;
      public static int ActionBar_contentInsetEnd  = 21;
      public static int ActionBar_contentInsetEndWithActions  = 25;
      public static int ActionBar_contentInsetLeft  = 22;
      public static int ActionBar_contentInsetRight  = 23;
      public static int ActionBar_contentInsetStart  = 20;
      public static int ActionBar_contentInsetStartWithNavigation  = 24;
      public static int ActionBar_customNavigationLayout  = 13;
      public static int ActionBar_displayOptions  = 3;
      public static int ActionBar_divider  = 9;
      public static int ActionBar_elevation  = 26;
      public static int ActionBar_height  = 0;
      public static int ActionBar_hideOnContentScroll  = 19;
      public static int ActionBar_homeAsUpIndicator  = 28;
      public static int ActionBar_homeLayout  = 14;
      public static int ActionBar_icon  = 7;
      public static int ActionBar_indeterminateProgressStyle  = 16;
      public static int ActionBar_itemPadding  = 18;
      public static int ActionBar_logo  = 8;
      public static int ActionBar_navigationMode  = 2;
      public static int ActionBar_popupTheme  = 27;
      public static int ActionBar_progressBarPadding  = 17;
      public static int ActionBar_progressBarStyle  = 15;
      public static int ActionBar_subtitle  = 4;
      public static int ActionBar_subtitleTextStyle  = 6;
      public static int ActionBar_title  = 1;
      public static int ActionBar_titleTextStyle  = 5;

      public static final int[] ActionBarLayout = new int[] {
      android.R.attr.layout_gravity
    };

      public static int ActionBarLayout_android_layout_gravity  = 0;

      public static final int[] ActionMenuItemView = new int[] {
      android.R.attr.minWidth
    };

      public static int ActionMenuItemView_android_minWidth  = 0;

      public static final int[] ActionMenuView = new int[] {
    };

 
      public static final int[] ActionMode = new int[] {
      0x7f010035, 0x7f01003b, 0x7f01003c, 0x7f010040, 0x7f010042, 0x7f010052
    };

      public static int ActionMode_background  = 3;
      public static int ActionMode_backgroundSplit  = 4;
      public static int ActionMode_closeItemLayout  = 5;
      public static int ActionMode_height  = 0;
      public static int ActionMode_subtitleTextStyle  = 2;
      public static int ActionMode_titleTextStyle  = 1;

      public static final int[] ActivityChooserView = new int[] {
      0x7f010053, 0x7f010054
    };

      public static int ActivityChooserView_expandActivityOverflowButtonDrawable  = 1;
      public static int ActivityChooserView_initialActivityCount  = 0;

      public static final int[] AdsAttrs = new int[] {
      0x7f01001d, 0x7f01001e, 0x7f01001f
    };

      public static int AdsAttrs_adSize  = 0;
      public static int AdsAttrs_adSizes  = 1;
      public static int AdsAttrs_adUnitId  = 2;

      public static final int[] AlertDialog = new int[] {
      android.R.attr.layout, 0x7f010055, 0x7f010056, 0x7f010057,
      0x7f010058, 0x7f010059, 0x7f01005a
    };

      public static int AlertDialog_android_layout  = 0;
      public static int AlertDialog_buttonPanelSideLayout  = 1;
      public static int AlertDialog_listItemLayout  = 5;
      public static int AlertDialog_listLayout  = 2;
      public static int AlertDialog_multiChoiceItemLayout  = 3;
      public static int AlertDialog_showTitle  = 6;
      public static int AlertDialog_singleChoiceItemLayout  = 4;

      public static final int[] AppBarLayout = new int[] {
      android.R.attr.background, android.R.attr.touchscreenBlocksFocus,
      android.R.attr.keyboardNavigationCluster,
      0x7f010050, 0x7f01012a
    };

      public static int AppBarLayout_android_background  = 0;
      public static int AppBarLayout_android_keyboardNavigationCluster  = 2;
      public static int AppBarLayout_android_touchscreenBlocksFocus  = 1;
      public static int AppBarLayout_elevation  = 3;
      public static int AppBarLayout_expanded  = 4;
 
      public static final int[] AppBarLayoutStates = new int[] {
      0x7f01012b, 0x7f01012c
    };

      public static int AppBarLayoutStates_state_collapsed  = 0;
      public static int AppBarLayoutStates_state_collapsible  = 1;

      public static final int[] AppBarLayout_Layout = new int[] {
      0x7f01012d, 0x7f01012e
    };

      public static int AppBarLayout_Layout_layout_scrollFlags  = 0;
      public static int AppBarLayout_Layout_layout_scrollInterpolator  = 1;

      public static final int[] AppCompatImageView = new int[] {
      android.R.attr.src, 0x7f01005b, 0x7f01005c, 0x7f01005d
    };

      public static int AppCompatImageView_android_src  = 0;
      public static int AppCompatImageView_srcCompat  = 1;
      public static int AppCompatImageView_tint  = 2;
      public static int AppCompatImageView_tintMode  = 3;

      public static final int[] AppCompatSeekBar = new int[] {
      android.R.attr.thumb, 0x7f01005e, 0x7f01005f, 0x7f010060
    };

      public static int AppCompatSeekBar_android_thumb  = 0;
      public static int AppCompatSeekBar_tickMark  = 1;
      public static int AppCompatSeekBar_tickMarkTint  = 2;
      public static int AppCompatSeekBar_tickMarkTintMode  = 3;

      public static final int[] AppCompatTextHelper = new int[] {
      android.R.attr.textAppearance, android.R.attr.drawableTop,
      android.R.attr.drawableBottom, android.R.attr.drawableLeft,
      android.R.attr.drawableRight, android.R.attr.drawableStart,
      android.R.attr.drawableEnd
    };

      public static int AppCompatTextHelper_android_drawableBottom  = 2;
      public static int AppCompatTextHelper_android_drawableEnd  = 6;
      public static int AppCompatTextHelper_android_drawableLeft  = 3;
      public static int AppCompatTextHelper_android_drawableRight  = 4;
      public static int AppCompatTextHelper_android_drawableStart  = 5;
      public static int AppCompatTextHelper_android_drawableTop  = 1;
      public static int AppCompatTextHelper_android_textAppearance  = 0;

      public static final int[] AppCompatTextView = new int[] {
      android.R.attr.textAppearance,
      0x7f010061, 0x7f010062, 0x7f010063, 0x7f010064, 0x7f010065,
      0x7f010066, 0x7f010067
    };

      public static int AppCompatTextView_android_textAppearance  = 0;
      public static int AppCompatTextView_autoSizeMaxTextSize  = 6;
      public static int AppCompatTextView_autoSizeMinTextSize  = 5;
      public static int AppCompatTextView_autoSizePresetSizes  = 4;
      public static int AppCompatTextView_autoSizeStepGranularity  = 3;
      public static int AppCompatTextView_autoSizeTextType  = 2;
      public static int AppCompatTextView_fontFamily  = 7;
      public static int AppCompatTextView_textAllCaps  = 1;

      public static final int[] AppCompatTheme = new int[] {
      android.R.attr.windowIsFloating, android.R.attr.windowAnimationStyle,
      0x7f010068, 0x7f010069, 0x7f01006a, 0x7f01006b, 0x7f01006c,
      0x7f01006d, 0x7f01006e, 0x7f01006f, 0x7f010070, 0x7f010071,
      0x7f010072, 0x7f010073, 0x7f010074, 0x7f010075, 0x7f010076,
      0x7f010077, 0x7f010078, 0x7f010079, 0x7f01007a, 0x7f01007b,
      0x7f01007c, 0x7f01007d, 0x7f01007e, 0x7f01007f, 0x7f010080,
      0x7f010081, 0x7f010082, 0x7f010083, 0x7f010084, 0x7f010085,
      0x7f010086, 0x7f010087, 0x7f010088, 0x7f010089, 0x7f01008a,
      0x7f01008b, 0x7f01008c, 0x7f01008d, 0x7f01008e, 0x7f01008f,
      0x7f010090, 0x7f010091, 0x7f010092, 0x7f010093, 0x7f010094,
      0x7f010095, 0x7f010096, 0x7f010097, 0x7f010098, 0x7f010099,
      0x7f01009a, 0x7f01009b, 0x7f01009c, 0x7f01009d, 0x7f01009e,
      0x7f01009f, 0x7f0100a0, 0x7f0100a1, 0x7f0100a2, 0x7f0100a3,
      0x7f0100a4, 0x7f0100a5, 0x7f0100a6, 0x7f0100a7, 0x7f0100a8,
      0x7f0100a9, 0x7f0100aa, 0x7f0100ab, 0x7f0100ac, 0x7f0100ad,
      0x7f0100ae, 0x7f0100af, 0x7f0100b0, 0x7f0100b1, 0x7f0100b2,
      0x7f0100b3, 0x7f0100b4, 0x7f0100b5, 0x7f0100b6, 0x7f0100b7,
      0x7f0100b8, 0x7f0100b9, 0x7f0100ba, 0x7f0100bb, 0x7f0100bc,
      0x7f0100bd, 0x7f0100be, 0x7f0100bf, 0x7f0100c0, 0x7f0100c1,
      0x7f0100c2, 0x7f0100c3, 0x7f0100c4, 0x7f0100c5, 0x7f0100c6,
      0x7f0100c7, 0x7f0100c8, 0x7f0100c9, 0x7f0100ca, 0x7f0100cb,
      0x7f0100cc, 0x7f0100cd, 0x7f0100ce, 0x7f0100cf, 0x7f0100d0,
      0x7f0100d1, 0x7f0100d2, 0x7f0100d3, 0x7f0100d4, 0x7f0100d5,
      0x7f0100d6, 0x7f0100d7, 0x7f0100d8, 0x7f0100d9, 0x7f0100da,
      0x7f0100db, 0x7f0100dc
    };

      public static int AppCompatTheme_actionBarDivider  = 23;
      public static int AppCompatTheme_actionBarItemBackground  = 24;
      public static int AppCompatTheme_actionBarPopupTheme  = 17;
      public static int AppCompatTheme_actionBarSize  = 22;
      public static int AppCompatTheme_actionBarSplitStyle  = 19;
      public static int AppCompatTheme_actionBarStyle  = 18;
      public static int AppCompatTheme_actionBarTabBarStyle  = 13;
      public static int AppCompatTheme_actionBarTabStyle  = 12;
      public static int AppCompatTheme_actionBarTabTextStyle  = 14;
      public static int AppCompatTheme_actionBarTheme  = 20;
      public static int AppCompatTheme_actionBarWidgetTheme  = 21;
      public static int AppCompatTheme_actionButtonStyle  = 50;
      public static int AppCompatTheme_actionDropDownStyle  = 46;
      public static int AppCompatTheme_actionMenuTextAppearance  = 25;
      public static int AppCompatTheme_actionMenuTextColor  = 26;
      public static int AppCompatTheme_actionModeBackground  = 29;
      public static int AppCompatTheme_actionModeCloseButtonStyle  = 28;
      public static int AppCompatTheme_actionModeCloseDrawable  = 31;
      public static int AppCompatTheme_actionModeCopyDrawable  = 33;
      public static int AppCompatTheme_actionModeCutDrawable  = 32;
      public static int AppCompatTheme_actionModeFindDrawable  = 37;
      public static int AppCompatTheme_actionModePasteDrawable  = 34;
      public static int AppCompatTheme_actionModePopupWindowStyle  = 39;
      public static int AppCompatTheme_actionModeSelectAllDrawable  = 35;
      public static int AppCompatTheme_actionModeShareDrawable  = 36;
      public static int AppCompatTheme_actionModeSplitBackground  = 30;
      public static int AppCompatTheme_actionModeStyle  = 27;
      public static int AppCompatTheme_actionModeWebSearchDrawable  = 38;
      public static int AppCompatTheme_actionOverflowButtonStyle  = 15;
      public static int AppCompatTheme_actionOverflowMenuStyle  = 16;
      public static int AppCompatTheme_activityChooserViewStyle  = 58;
      public static int AppCompatTheme_alertDialogButtonGroupStyle  = 95;
      public static int AppCompatTheme_alertDialogCenterButtons  = 96;
      public static int AppCompatTheme_alertDialogStyle  = 94;
      public static int AppCompatTheme_alertDialogTheme  = 97;
      public static int AppCompatTheme_android_windowAnimationStyle  = 1;
      public static int AppCompatTheme_android_windowIsFloating  = 0;
      public static int AppCompatTheme_autoCompleteTextViewStyle  = 102;
      public static int AppCompatTheme_borderlessButtonStyle  = 55;
      public static int AppCompatTheme_buttonBarButtonStyle  = 52;
      public static int AppCompatTheme_buttonBarNegativeButtonStyle  = 100;
      public static int AppCompatTheme_buttonBarNeutralButtonStyle  = 101;
      public static int AppCompatTheme_buttonBarPositiveButtonStyle  = 99;
      public static int AppCompatTheme_buttonBarStyle  = 51;
      public static int AppCompatTheme_buttonStyle  = 103;
      public static int AppCompatTheme_buttonStyleSmall  = 104;
      public static int AppCompatTheme_checkboxStyle  = 105;
      public static int AppCompatTheme_checkedTextViewStyle  = 106;
      public static int AppCompatTheme_colorAccent  = 86;
      public static int AppCompatTheme_colorBackgroundFloating  = 93;
      public static int AppCompatTheme_colorButtonNormal  = 90;
      public static int AppCompatTheme_colorControlActivated  = 88;
      public static int AppCompatTheme_colorControlHighlight  = 89;
      public static int AppCompatTheme_colorControlNormal  = 87;
      public static int AppCompatTheme_colorError  = 118;
      public static int AppCompatTheme_colorPrimary  = 84;
      public static int AppCompatTheme_colorPrimaryDark  = 85;
      public static int AppCompatTheme_colorSwitchThumbNormal  = 91;
      public static int AppCompatTheme_controlBackground  = 92;
      public static int AppCompatTheme_dialogPreferredPadding  = 44;
      public static int AppCompatTheme_dialogTheme  = 43;
      public static int AppCompatTheme_dividerHorizontal  = 57;
      public static int AppCompatTheme_dividerVertical  = 56;
      public static int AppCompatTheme_dropDownListViewStyle  = 75;
      public static int AppCompatTheme_dropdownListPreferredItemHeight  = 47;
      public static int AppCompatTheme_editTextBackground  = 64;
      public static int AppCompatTheme_editTextColor  = 63;
      public static int AppCompatTheme_editTextStyle  = 107;
      public static int AppCompatTheme_homeAsUpIndicator  = 49;
      public static int AppCompatTheme_imageButtonStyle  = 65;
      public static int AppCompatTheme_listChoiceBackgroundIndicator  = 83;
      public static int AppCompatTheme_listDividerAlertDialog  = 45;
      public static int AppCompatTheme_listMenuViewStyle  = 115;
      public static int AppCompatTheme_listPopupWindowStyle  = 76;
      public static int AppCompatTheme_listPreferredItemHeight  = 70;
      public static int AppCompatTheme_listPreferredItemHeightLarge  = 72;
      public static int AppCompatTheme_listPreferredItemHeightSmall  = 71;
      public static int AppCompatTheme_listPreferredItemPaddingLeft  = 73;
      public static int AppCompatTheme_listPreferredItemPaddingRight  = 74;
      public static int AppCompatTheme_panelBackground  = 80;
      public static int AppCompatTheme_panelMenuListTheme  = 82;
      public static int AppCompatTheme_panelMenuListWidth  = 81;
      public static int AppCompatTheme_popupMenuStyle  = 61;
      public static int AppCompatTheme_popupWindowStyle  = 62;
      public static int AppCompatTheme_radioButtonStyle  = 108;
      public static int AppCompatTheme_ratingBarStyle  = 109;
      public static int AppCompatTheme_ratingBarStyleIndicator  = 110;
      public static int AppCompatTheme_ratingBarStyleSmall  = 111;
      public static int AppCompatTheme_searchViewStyle  = 69;
      public static int AppCompatTheme_seekBarStyle  = 112;
      public static int AppCompatTheme_selectableItemBackground  = 53;
      public static int AppCompatTheme_selectableItemBackgroundBorderless  = 54;
      public static int AppCompatTheme_spinnerDropDownItemStyle  = 48;
      public static int AppCompatTheme_spinnerStyle  = 113;
      public static int AppCompatTheme_switchStyle  = 114;
      public static int AppCompatTheme_textAppearanceLargePopupMenu  = 40;
      public static int AppCompatTheme_textAppearanceListItem  = 77;
      public static int AppCompatTheme_textAppearanceListItemSecondary  = 78;
      public static int AppCompatTheme_textAppearanceListItemSmall  = 79;
      public static int AppCompatTheme_textAppearancePopupMenuHeader  = 42;
      public static int AppCompatTheme_textAppearanceSearchResultSubtitle  = 67;
      public static int AppCompatTheme_textAppearanceSearchResultTitle  = 66;
      public static int AppCompatTheme_textAppearanceSmallPopupMenu  = 41;
      public static int AppCompatTheme_textColorAlertDialogListItem  = 98;
      public static int AppCompatTheme_textColorSearchUrl  = 68;
      public static int AppCompatTheme_toolbarNavigationButtonStyle  = 60;
      public static int AppCompatTheme_toolbarStyle  = 59;
      public static int AppCompatTheme_tooltipForegroundColor  = 117;
      public static int AppCompatTheme_tooltipFrameBackground  = 116;
      public static int AppCompatTheme_windowActionBar  = 2;
      public static int AppCompatTheme_windowActionBarOverlay  = 4;
      public static int AppCompatTheme_windowActionModeOverlay  = 5;
      public static int AppCompatTheme_windowFixedHeightMajor  = 9;
      public static int AppCompatTheme_windowFixedHeightMinor  = 7;
      public static int AppCompatTheme_windowFixedWidthMajor  = 6;
      public static int AppCompatTheme_windowFixedWidthMinor  = 8;
      public static int AppCompatTheme_windowMinWidthMajor  = 10;
      public static int AppCompatTheme_windowMinWidthMinor  = 11;
      public static int AppCompatTheme_windowNoTitle  = 3;

      public static final int[] BottomNavigationView = new int[] {
      0x7f010050, 0x7f010155, 0x7f010156, 0x7f010157, 0x7f010158
    };

      public static int BottomNavigationView_elevation  = 0;
      public static int BottomNavigationView_itemBackground  = 4;
      public static int BottomNavigationView_itemIconTint  = 2;
      public static int BottomNavigationView_itemTextColor  = 3;
      public static int BottomNavigationView_menu  = 1;

      public static final int[] BottomSheetBehavior_Layout = new int[] {
      0x7f01012f, 0x7f010130, 0x7f010131
    };

      public static int BottomSheetBehavior_Layout_behavior_hideable  = 1;
      public static int BottomSheetBehavior_Layout_behavior_peekHeight  = 0;
      public static int BottomSheetBehavior_Layout_behavior_skipCollapsed  = 2;

      public static final int[] ButtonBarLayout = new int[] {
      0x7f0100dd
    };

      public static int ButtonBarLayout_allowStacking  = 0;

      public static final int[] CardView = new int[] {
      android.R.attr.minWidth, android.R.attr.minHeight,
      0x7f010029, 0x7f01002a, 0x7f01002b, 0x7f01002c, 0x7f01002d,
      0x7f01002e, 0x7f01002f, 0x7f010030, 0x7f010031, 0x7f010032,
      0x7f010033
    };

      public static int CardView_android_minHeight  = 1;
      public static int CardView_android_minWidth  = 0;
      public static int CardView_cardBackgroundColor  = 2;
      public static int CardView_cardCornerRadius  = 3;
      public static int CardView_cardElevation  = 4;
      public static int CardView_cardMaxElevation  = 5;
      public static int CardView_cardPreventCornerOverlap  = 7;
      public static int CardView_cardUseCompatPadding  = 6;
      public static int CardView_contentPadding  = 8;
      public static int CardView_contentPaddingBottom  = 12;
      public static int CardView_contentPaddingLeft  = 9;
      public static int CardView_contentPaddingRight  = 10;
      public static int CardView_contentPaddingTop  = 11;

      public static final int[] CirclePageIndicator = new int[] {
      0x7f0101e5, 0x7f0101e6, 0x7f0101e7, 0x7f0101e8,
      0x7f0101e9, 0x7f0101ea, 0x7f0101eb, 0x7f0101ec
    };

      public static int CirclePageIndicator_centered  = 0;
      public static int CirclePageIndicator_fillColor  = 1;
      public static int CirclePageIndicator_orientation  = 3;
      public static int CirclePageIndicator_pageColor  = 2;
      public static int CirclePageIndicator_radius  = 4;
      public static int CirclePageIndicator_snap  = 5;
      public static int CirclePageIndicator_strokeColor  = 6;
      public static int CirclePageIndicator_strokeWidth  = 7;

      public static final int[] CollapsingToolbarLayout = new int[] {
      0x7f010037, 0x7f010132, 0x7f010133, 0x7f010134, 0x7f010135,
      0x7f010136, 0x7f010137, 0x7f010138, 0x7f010139, 0x7f01013a,
      0x7f01013b, 0x7f01013c, 0x7f01013d, 0x7f01013e, 0x7f01013f,
      0x7f010140
    };

      public static int CollapsingToolbarLayout_collapsedTitleGravity  = 13;
      public static int CollapsingToolbarLayout_collapsedTitleTextAppearance  = 7;
      public static int CollapsingToolbarLayout_contentScrim  = 8;
      public static int CollapsingToolbarLayout_expandedTitleGravity  = 14;
      public static int CollapsingToolbarLayout_expandedTitleMargin  = 1;
      public static int CollapsingToolbarLayout_expandedTitleMarginBottom  = 5;
      public static int CollapsingToolbarLayout_expandedTitleMarginEnd  = 4;
      public static int CollapsingToolbarLayout_expandedTitleMarginStart  = 2;
      public static int CollapsingToolbarLayout_expandedTitleMarginTop  = 3;
      public static int CollapsingToolbarLayout_expandedTitleTextAppearance  = 6;
      public static int CollapsingToolbarLayout_scrimAnimationDuration  = 12;
      public static int CollapsingToolbarLayout_scrimVisibleHeightTrigger  = 11;
      public static int CollapsingToolbarLayout_statusBarScrim  = 9;
      public static int CollapsingToolbarLayout_title  = 0;
      public static int CollapsingToolbarLayout_titleEnabled  = 15;
      public static int CollapsingToolbarLayout_toolbarId  = 10;

      public static final int[] CollapsingToolbarLayout_Layout = new int[] {
      0x7f010141, 0x7f010142
    };

      public static int CollapsingToolbarLayout_Layout_layout_collapseMode  = 0;
      public static int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier  = 1;

      public static final int[] ColorStateListItem = new int[] {
      android.R.attr.color, android.R.attr.alpha,
      0x7f0100de
    };

      public static int ColorStateListItem_alpha  = 2;
      public static int ColorStateListItem_android_alpha  = 1;
      public static int ColorStateListItem_android_color  = 0;

      public static final int[] CompoundButton = new int[] {
      android.R.attr.button, 0x7f0100df, 0x7f0100e0
    };

      public static int CompoundButton_android_button  = 0;
      public static int CompoundButton_buttonTint  = 1;
      public static int CompoundButton_buttonTintMode  = 2;

      public static final int[] ConstraintLayout_Layout = new int[] {
      android.R.attr.orientation, android.R.attr.maxWidth,
      android.R.attr.maxHeight, android.R.attr.minWidth,
      android.R.attr.minHeight, 0x7f01017c, 0x7f01017d,
      0x7f01017e, 0x7f01017f, 0x7f010180, 0x7f010183,
      0x7f010184, 0x7f010185, 0x7f010186, 0x7f010187,
      0x7f010188, 0x7f010189, 0x7f01018a, 0x7f01018b,
      0x7f01018c, 0x7f01018d, 0x7f01018e, 0x7f01018f,
      0x7f010190, 0x7f010191, 0x7f010192, 0x7f010193,
      0x7f010194, 0x7f010195, 0x7f010196, 0x7f010197,
      0x7f010198, 0x7f010199, 0x7f01019a, 0x7f01019b,
      0x7f01019c, 0x7f01019d, 0x7f01019e, 0x7f01019f,
      0x7f0101a0, 0x7f0101a1, 0x7f0101a2, 0x7f0101a3,
      0x7f0101a4, 0x7f0101a5, 0x7f0101a6, 0x7f0101a7,
      0x7f0101a8, 0x7f0101a9, 0x7f0101aa, 0x7f0101ab,
      0x7f0101ac, 0x7f0101ad, 0x7f0101ae, 0x7f0101af,
      0x7f0101b0, 0x7f0101b1, 0x7f0101b2, 0x7f0101b3,
      0x7f0101b4
    };

      public static int ConstraintLayout_Layout_android_maxHeight  = 2;
      public static int ConstraintLayout_Layout_android_maxWidth  = 1;
      public static int ConstraintLayout_Layout_android_minHeight  = 4;
      public static int ConstraintLayout_Layout_android_minWidth  = 3;
      public static int ConstraintLayout_Layout_android_orientation  = 0;


        public static final int[] ConstraintLayout_placeholder = {2130772353, 2130772354};
        public static final int[] ConstraintSet = {
            16842948, 16842960, 16842972, 16842996,
            16842997, 16842999, 16843000,
            16843001, 16843002, 16843551, 16843552,
            16843553, 16843554, 16843555,
            16843556, 16843557, 16843558, 16843559,
            16843560, 16843701, 16843702,
            16843770, 16843840, 2130772355, 2130772356,
            2130772357, 2130772358, 2130772359,
            2130772360, 2130772361, 2130772362, 2130772363,
            2130772364, 2130772365, 2130772366,
            2130772367, 2130772368, 2130772369, 2130772370,
            2130772371, 2130772372, 2130772373,
            2130772374, 2130772375, 2130772376, 2130772377,
            2130772378, 2130772379, 2130772380,
            2130772381, 2130772382, 2130772383, 2130772384,
            2130772385, 2130772386, 2130772387,
            2130772388, 2130772389, 2130772390, 2130772391,
            2130772392, 2130772393, 2130772394,
            2130772395, 2130772396, 2130772397, 2130772398,
            2130772399, 2130772400, 2130772401,
            2130772402, 2130772403
        };
        public static final int[] ContextableEditText = {2130772445};
        public static final int[] CoordinatorLayout = {2130772291, 2130772292};
        public static final int[] CoordinatorLayout_Layout = {
            16842931, 2130772293, 2130772294,
            2130772295, 2130772296, 2130772297, 2130772298
        };
        public static final int[] DesignTheme = {2130772299, 2130772300, 2130772301};
        public static final int[] DrawerArrowToggle = {
            2130772193, 2130772194, 2130772195, 2130772196,
            2130772197, 2130772198, 2130772199, 2130772200
        };
        public static final int[] FloatingActionButton = {
            2130772048, 2130772264, 2130772265, 2130772302,
            2130772303, 2130772304, 2130772305, 2130772306
        };
        public static final int[] FloatingActionButton_Behavior_Layout = {2130772307};
        public static final int[] FontFamily = {
            2130772405, 2130772406, 2130772407,
            2130772408, 2130772409, 2130772410
        };
        public static final int[] FontFamilyFont = {
            16844082, 16844083, 16844095, 2130772411,
            2130772412, 2130772413
        };
        public static final int[] ForegroundLinearLayout = {
            16843017, 16843264, 2130772308
        };
        public static final int[] LinearConstraintLayout = {16842948};
        public static final int[] LinearLayoutCompat = {
            16842927, 16842948, 16843046,
            16843047, 16843048, 2130772031, 2130772201,
            2130772202, 2130772203
        };
        public static final int[] LinearLayoutCompat_Layout = {
            16842931, 16842996, 16842997, 16843137
        };
        public static final int[] ListPopupWindow = {16843436, 16843437};
        public static final int[] LoadingImageView = {2130771991, 2130771992, 2130771993};
        public static final int[] MapAttrs = {
            2130771968, 2130771969, 2130771970, 2130771971,
            2130771972, 2130771973, 2130771974, 2130771975,
            2130771976, 2130771977, 2130771978, 2130771979,
            2130771980, 2130771981, 2130771982, 2130771983,
            2130771984, 2130771985, 2130771986, 2130771987,
            2130771988, 2130771989, 2130771990
        };
        public static final int[] MaskedEditText = {2130772428, 2130772429, 2130772430, 2130772431};
        public static final int[] MaxHeightScrollView = {2130772446};
        public static final int[] MenuGroup = {
            16842766, 16842960, 16843156, 16843230,
            16843231, 16843232
        };
        public static final int[] MenuItem = {
            16842754, 16842766, 16842960, 16843014,
            16843156, 16843230, 16843231, 16843233,
            16843234, 16843235, 16843236, 16843237,
            16843375, 2130772204, 2130772205, 2130772206, 2130772207,
            2130772208, 2130772209, 2130772210, 2130772211,
            2130772212, 2130772213
        };
        public static final int[] MenuView = {
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130772214, 2130772215
        };
        public static final int[] MvxBinding = {2130772421, 2130772422};
        public static final int[] MvxControl = {2130772423};
        public static final int[] MvxExpandableListView = {2130772426};
        public static final int[] MvxImageView = {2130772427};
        public static final int[] MvxListView = {2130772424, 2130772425, 2130772448};
        public static final int[] MvxRecyclerView = {2130772420};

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
public static int ConstraintLayout_placeholder_content = 0;
public static int ConstraintLayout_placeholder_emptyVisibility = 1;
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
public static int ContextableEditText_CanEdit = 0;
public static int CoordinatorLayout_keylines = 0;
public static int CoordinatorLayout_statusBarBackground = 1;
public static int CoordinatorLayout_Layout_android_layout_gravity = 0;
public static int CoordinatorLayout_Layout_layout_anchor = 2;
public static int CoordinatorLayout_Layout_layout_anchorGravity = 4;
public static int CoordinatorLayout_Layout_layout_behavior = 1;
public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6;
public static int CoordinatorLayout_Layout_layout_insetEdge = 5;
public static int CoordinatorLayout_Layout_layout_keyline = 3;
public static int DesignTheme_bottomSheetDialogTheme = 0;
public static int DesignTheme_bottomSheetStyle = 1;
public static int DesignTheme_textColorError = 2;
public static int DrawerArrowToggle_arrowHeadLength = 4;
public static int DrawerArrowToggle_arrowShaftLength = 5;
public static int DrawerArrowToggle_barLength = 6;
public static int DrawerArrowToggle_color = 0;
public static int DrawerArrowToggle_drawableSize = 2;
public static int DrawerArrowToggle_gapBetweenBars = 3;
public static int DrawerArrowToggle_spinBars = 1;
public static int DrawerArrowToggle_thickness = 7;
public static int FloatingActionButton_backgroundTint = 1;
public static int FloatingActionButton_backgroundTintMode = 2;
public static int FloatingActionButton_borderWidth = 6;
public static int FloatingActionButton_elevation = 0;
public static int FloatingActionButton_fabSize = 4;
public static int FloatingActionButton_pressedTranslationZ = 5;
public static int FloatingActionButton_rippleColor = 3;
public static int FloatingActionButton_useCompatPadding = 7;
public static int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0;
public static int FontFamily_fontProviderAuthority = 0;
public static int FontFamily_fontProviderCerts = 3;
public static int FontFamily_fontProviderFetchStrategy = 4;
public static int FontFamily_fontProviderFetchTimeout = 5;
public static int FontFamily_fontProviderPackage = 1;
public static int FontFamily_fontProviderQuery = 2;
public static int FontFamilyFont_android_font = 0;
public static int FontFamilyFont_android_fontStyle = 2;
public static int FontFamilyFont_android_fontWeight = 1;
public static int FontFamilyFont_font = 4;
public static int FontFamilyFont_fontStyle = 3;
public static int FontFamilyFont_fontWeight = 5;
public static int ForegroundLinearLayout_android_foreground = 0;
public static int ForegroundLinearLayout_android_foregroundGravity = 1;
public static int ForegroundLinearLayout_foregroundInsidePadding = 2;
public static int LinearConstraintLayout_android_orientation = 0;
public static int LinearLayoutCompat_android_baselineAligned = 2;
public static int LinearLayoutCompat_android_baselineAlignedChildIndex = 3;
public static int LinearLayoutCompat_android_gravity = 0;
public static int LinearLayoutCompat_android_orientation = 1;
public static int LinearLayoutCompat_android_weightSum = 4;
public static int LinearLayoutCompat_divider = 5;
public static int LinearLayoutCompat_dividerPadding = 8;
public static int LinearLayoutCompat_measureWithLargestChild = 6;
public static int LinearLayoutCompat_showDividers = 7;
public static int LinearLayoutCompat_Layout_android_layout_gravity = 0;
public static int LinearLayoutCompat_Layout_android_layout_height = 2;
public static int LinearLayoutCompat_Layout_android_layout_weight = 3;
public static int LinearLayoutCompat_Layout_android_layout_width = 1;
public static int ListPopupWindow_android_dropDownHorizontalOffset = 0;
public static int ListPopupWindow_android_dropDownVerticalOffset = 1;
public static int LoadingImageView_circleCrop = 2;
public static int LoadingImageView_imageAspectRatio = 1;
public static int LoadingImageView_imageAspectRatioAdjust = 0;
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
public static int MaskedEditText_auto_inputType = 3;
public static int MaskedEditText_mask = 0;
public static int MaskedEditText_mask_hint = 1;
public static int MaskedEditText_show_mask_hint = 2;
public static int MaxHeightScrollView_maxHeight = 0;
public static int MenuGroup_android_checkableBehavior = 5;
public static int MenuGroup_android_enabled = 0;
public static int MenuGroup_android_id = 1;
public static int MenuGroup_android_menuCategory = 3;
public static int MenuGroup_android_orderInCategory = 4;
public static int MenuGroup_android_visible = 2;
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
public static int MenuView_android_headerBackground = 4;
public static int MenuView_android_horizontalDivider = 2;
public static int MenuView_android_itemBackground = 5;
public static int MenuView_android_itemIconDisabledAlpha = 6;
public static int MenuView_android_itemTextAppearance = 1;
public static int MenuView_android_verticalDivider = 3;
public static int MenuView_android_windowAnimationStyle = 0;
public static int MenuView_preserveIconSpacing = 7;
public static int MenuView_subMenuArrow = 8;
public static int MvxBinding_MvxBind = 0;
public static int MvxBinding_MvxLang = 1;
public static int MvxControl_MvxTemplate = 0;
public static int MvxExpandableListView_MvxGroupItemTemplate = 0;
public static int MvxImageView_MvxSource = 0;
public static int MvxListView_GroupItemTemplate = 2;
public static int MvxListView_MvxDropDownItemTemplate = 1;
public static int MvxListView_MvxItemTemplate = 0;
public static int MvxRecyclerView_MvxTemplateSelector = 0;
		public static final int[] NavigationView = new int[] {
			16842964,
			16842973,
			16843039,
			2130772048,
			2130772309,
			2130772310,
			2130772311,
			2130772312,
			2130772313,
			2130772314
		};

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

		public static final int[] PopupWindow = new int[] {
			16843126,
			16843465,
			2130772216
		};

		public static int PopupWindow_android_popupAnimationStyle = 1;

		public static int PopupWindow_android_popupBackground = 0;

		public static int PopupWindow_overlapAnchor = 2;

		public static final int[] PopupWindowBackgroundState = new int[] {
			2130772217
		};

		public static int PopupWindowBackgroundState_state_above_anchor = 0;

		public static final int[] ProgressWheel = new int[] {
			2130772432,
			2130772433,
			2130772434,
			2130772435,
			2130772436,
			2130772437,
			2130772438,
			2130772439,
			2130772440,
			2130772441,
			2130772442,
			2130772443
		};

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

		public static final int[] RecycleListView = new int[] {
			2130772218,
			2130772219
		};

		public static int RecycleListView_paddingBottomNoButtons = 0;

		public static int RecycleListView_paddingTopNoTitle = 1;

		public static final int[] RecyclerView = new int[] {
			16842948,
			16842993,
			2130772000,
			2130772001,
			2130772002,
			2130772003,
			2130772004,
			2130772005,
			2130772006,
			2130772007,
			2130772008
		};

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

		public static final int[] RobotoTextView = new int[] {
			2130772447
		};

		public static int RobotoTextView_typeface = 0;

		public static final int[] ScrimInsetsFrameLayout = new int[] {
			2130772315
		};

		public static int ScrimInsetsFrameLayout_insetForeground = 0;

		public static final int[] ScrollingViewBehavior_Layout = new int[] {
			2130772316
		};

		public static int ScrollingViewBehavior_Layout_behavior_overlapTop = 0;

		public static final int[] SearchView = new int[] {
			16842970,
			16843039,
			16843296,
			16843364,
			2130772220,
			2130772221,
			2130772222,
			2130772223,
			2130772224,
			2130772225,
			2130772226,
			2130772227,
			2130772228,
			2130772229,
			2130772230,
			2130772231,
			2130772232
		};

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

		public static final int[] SignInButton = new int[] {
			2130771994,
			2130771995,
			2130771996
		};

		public static int SignInButton_buttonSize = 0;

		public static int SignInButton_colorScheme = 1;

		public static int SignInButton_scopeUris = 2;

		public static final int[] SimpleSwipeOutView = new int[] {
			2130772414,
			2130772415,
			2130772416,
			2130772417,
			2130772418,
			2130772419
		};

		public static int SimpleSwipeOutView_clickThreshold = 0;

		public static int SimpleSwipeOutView_dismissThreshold = 1;

		public static int SimpleSwipeOutView_negativeDirection = 2;

		public static int SimpleSwipeOutView_positiveDirection = 3;

		public static int SimpleSwipeOutView_resistance = 4;

		public static int SimpleSwipeOutView_swipeOrientation = 5;

		public static final int[] SnackbarLayout = new int[] {
			16843039,
			2130772048,
			2130772317
		};

		public static int SnackbarLayout_android_maxWidth = 0;

		public static int SnackbarLayout_elevation = 1;

		public static int SnackbarLayout_maxActionInlineWidth = 2;

		public static final int[] Spinner = new int[] {
			16842930,
			16843126,
			16843131,
			16843362,
			2130772049
		};

		public static int Spinner_android_dropDownWidth = 3;

		public static int Spinner_android_entries = 0;

		public static int Spinner_android_popupBackground = 1;

		public static int Spinner_android_prompt = 2;

		public static int Spinner_popupTheme = 4;

		public static final int[] SwitchCompat = new int[] {
			16843044,
			16843045,
			16843074,
			2130772233,
			2130772234,
			2130772235,
			2130772236,
			2130772237,
			2130772238,
			2130772239,
			2130772240,
			2130772241,
			2130772242,
			2130772243
		};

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

		public static final int[] TabItem = new int[] {
			16842754,
			16842994,
			16843087
		};

		public static int TabItem_android_icon = 0;

		public static int TabItem_android_layout = 1;

		public static int TabItem_android_text = 2;

		public static final int[] TabLayout = new int[] {
			2130772318,
			2130772319,
			2130772320,
			2130772321,
			2130772322,
			2130772323,
			2130772324,
			2130772325,
			2130772326,
			2130772327,
			2130772328,
			2130772329,
			2130772330,
			2130772331,
			2130772332,
			2130772333
		};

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

		public static final int[] TextAppearance = new int[] {
			16842901,
			16842902,
			16842903,
			16842904,
			16842906,
			16842907,
			16843105,
			16843106,
			16843107,
			16843108,
			16843692,
			2130772065,
			2130772071
		};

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

		public static final int[] TextInputLayout = new int[] {
			16842906,
			16843088,
			2130772334,
			2130772335,
			2130772336,
			2130772337,
			2130772338,
			2130772339,
			2130772340,
			2130772341,
			2130772342,
			2130772343,
			2130772344,
			2130772345,
			2130772346,
			2130772347
		};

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

		public static final int[] TextViewCustomFont = new int[] {
			2130772444
		};

		public static int TextViewCustomFont_Fontname = 0;

		public static final int[] TitlePageIndicator = new int[] {
			2130772461,
			2130772462,
			2130772463,
			2130772464,
			2130772465,
			2130772466,
			2130772467,
			2130772468,
			2130772469,
			2130772470,
			2130772471,
			2130772472,
			2130772473
		};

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

		public static final int[] Toolbar = new int[] {
			16842927,
			16843072,
			2130772023,
			2130772026,
			2130772030,
			2130772042,
			2130772043,
			2130772044,
			2130772045,
			2130772046,
			2130772047,
			2130772049,
			2130772244,
			2130772245,
			2130772246,
			2130772247,
			2130772248,
			2130772249,
			2130772250,
			2130772251,
			2130772252,
			2130772253,
			2130772254,
			2130772255,
			2130772256,
			2130772257,
			2130772258,
			2130772259,
			2130772260
		};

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

		public static final int[] View = new int[] {
			16842752,
			16842970,
			2130772261,
			2130772262,
			2130772263
		};

		public static int View_android_focusable = 1;

		public static int View_android_theme = 0;

		public static int View_paddingEnd = 3;

		public static int View_paddingStart = 2;

		public static int View_theme = 4;

		public static final int[] ViewBackgroundHelper = new int[] {
			16842964,
			2130772264,
			2130772265
		};

		public static int ViewBackgroundHelper_android_background = 0;

		public static int ViewBackgroundHelper_backgroundTint = 1;

		public static int ViewBackgroundHelper_backgroundTintMode = 2;

		public static final int[] ViewPagerIndicator = new int[] {
			2130772449,
			2130772450,
			2130772451,
			2130772452
		};

		public static int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;

		public static int ViewPagerIndicator_vpiTabPageIndicatorStyle = 2;

		public static int ViewPagerIndicator_vpiTabTextStyle = 3;

		public static int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 1;

		public static final int[] ViewStubCompat = new int[] {
			16842960,
			16842994,
			16842995
		};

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

		public static int ActionBarTabStyle_Gu=2131493305;

		public static int AlertDialog_AppCompat=2131493018;

		public static int AlertDialog_AppCompat_Light=2131493019;

		public static int Animation_AppCompat_Dialog=2131493020;

		public static int Animation_AppCompat_DropDownUp=2131493021;

		public static int Animation_AppCompat_Tooltip=2131493022;

		public static int Animation_Design_BottomSheetDialog=2131493220;

		public static int Animation_SlideActivity=2131493298;

		public static int AppTabLayout=2131493314;

		public static int AppTheme=2131493317;

		public static int AppTheme_Button_Digit=2131493319;

		public static int AppTheme_Dialog_Hex=2131493320;

		public static int AppTheme_NoActionBar=2131493318;

		public static int AppTheme_PopupOverlay=2131493259;

		public static int AppTheme_Transparent=2131493321;

		public static int AppTheme_Transparent_Floating=2131493322;

		public static int Base_AlertDialog_AppCompat=2131493023;

		public static int Base_AlertDialog_AppCompat_Light=2131493024;

		public static int Base_Animation_AppCompat_Dialog=2131493025;

		public static int Base_Animation_AppCompat_DropDownUp=2131493026;

		public static int Base_Animation_AppCompat_Tooltip=2131493027;

		public static int Base_CardView=2131492866;

		public static int Base_DialogWindowTitle_AppCompat=2131493028;

		public static int Base_DialogWindowTitleBackground_AppCompat=2131493029;

		public static int Base_TextAppearance_AppCompat=2131492926;

		public static int Base_TextAppearance_AppCompat_Body1=2131492927;

		public static int Base_TextAppearance_AppCompat_Body2=2131492928;

		public static int Base_TextAppearance_AppCompat_Button=2131492908;

		public static int Base_TextAppearance_AppCompat_Caption=2131492929;

		public static int Base_TextAppearance_AppCompat_Display1=2131492930;

		public static int Base_TextAppearance_AppCompat_Display2=2131492931;

		public static int Base_TextAppearance_AppCompat_Display3=2131492932;

		public static int Base_TextAppearance_AppCompat_Display4=2131492933;

		public static int Base_TextAppearance_AppCompat_Headline=2131492934;

		public static int Base_TextAppearance_AppCompat_Inverse=2131492880;

		public static int Base_TextAppearance_AppCompat_Large=2131492935;

		public static int Base_TextAppearance_AppCompat_Large_Inverse=2131492881;

		public static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=2131492936;

		public static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=2131492937;

		public static int Base_TextAppearance_AppCompat_Medium=2131492938;

		public static int Base_TextAppearance_AppCompat_Medium_Inverse=2131492882;

		public static int Base_TextAppearance_AppCompat_Menu=2131492939;

		public static int Base_TextAppearance_AppCompat_SearchResult=2131493030;

		public static int Base_TextAppearance_AppCompat_SearchResult_Subtitle=2131492940;

		public static int Base_TextAppearance_AppCompat_SearchResult_Title=2131492941;

		public static int Base_TextAppearance_AppCompat_Small=2131492942;

		public static int Base_TextAppearance_AppCompat_Small_Inverse=2131492883;

		public static int Base_TextAppearance_AppCompat_Subhead=2131492943;

		public static int Base_TextAppearance_AppCompat_Subhead_Inverse=2131492884;

		public static int Base_TextAppearance_AppCompat_Title=2131492944;

		public static int Base_TextAppearance_AppCompat_Title_Inverse=2131492885;

		public static int Base_TextAppearance_AppCompat_Tooltip=2131493031;

		public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=2131493003;

		public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=2131492945;

		public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=2131492946;

		public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=2131492947;

		public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=2131492948;

		public static int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=2131492949;

		public static int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=2131492950;

		public static int Base_TextAppearance_AppCompat_Widget_Button=2131492951;

		public static int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=2131493010;

		public static int Base_TextAppearance_AppCompat_Widget_Button_Colored=2131493011;

		public static int Base_TextAppearance_AppCompat_Widget_Button_Inverse=2131493004;

		public static int Base_TextAppearance_AppCompat_Widget_DropDownItem=2131493032;

		public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=2131492952;

		public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=2131492953;

		public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=2131492954;

		public static int Base_TextAppearance_AppCompat_Widget_Switch=2131492955;

		public static int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=2131492956;

		public static int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=2131493033;

		public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=2131492957;

		public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=2131492958;

		public static int Base_Theme_AppCompat=2131492959;

		public static int Base_Theme_AppCompat_CompactMenu=2131493034;

		public static int Base_Theme_AppCompat_Dialog=2131492886;

		public static int Base_Theme_AppCompat_Dialog_Alert=2131492887;

		public static int Base_Theme_AppCompat_Dialog_FixedSize=2131493035;

		public static int Base_Theme_AppCompat_Dialog_MinWidth=2131492888;

		public static int Base_Theme_AppCompat_DialogWhenLarge=2131492870;

		public static int Base_Theme_AppCompat_Light=2131492960;

		public static int Base_Theme_AppCompat_Light_DarkActionBar=2131493036;

		public static int Base_Theme_AppCompat_Light_Dialog=2131492889;

		public static int Base_Theme_AppCompat_Light_Dialog_Alert=2131492890;

		public static int Base_Theme_AppCompat_Light_Dialog_FixedSize=2131493037;

		public static int Base_Theme_AppCompat_Light_Dialog_MinWidth=2131492891;

		public static int Base_Theme_AppCompat_Light_DialogWhenLarge=2131492871;

		public static int Base_ThemeOverlay_AppCompat=2131493038;

		public static int Base_ThemeOverlay_AppCompat_ActionBar=2131493039;

		public static int Base_ThemeOverlay_AppCompat_Dark=2131493040;

		public static int Base_ThemeOverlay_AppCompat_Dark_ActionBar=2131493041;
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
    }

    public static final class integer {
        public static int abc_config_activityDefaultDur=2131361793;
        public static int abc_config_activityShortDur=2131361794;
        public static int app_bar_elevation_anim_duration=2131361798;
        public static int bottom_sheet_slide_duration=2131361799;
        public static int cancel_button_image_alpha=2131361795;
        public static int config_tooltipAnimTime=2131361796;
        public static int design_snackbar_text_max_lines=2131361797;
        public static int google_play_services_version=2131361792;
        public static int hide_password_duration=2131361800;
        public static int show_password_duration=2131361801;
        public static int status_bar_notification_info_maxnum=2131361802;
        public static int service_description_max_lines=2131361803;
        public static int default_circle_indicator_orientation=2131361804;
        public static int default_title_indicator_footer_indicator_style=2131361805;
    }

    public static final class id {
        public static int ALT=2131623999;
        public static int CTRL=2131624000;
        public static int ChangeNoFlat=2131625076;
        public static int ChangeNoHouse=2131625074;
        public static int ConfidentialPoliticText=2131624603;
        public static int ContinueLink=2131625412;
        public static int FUNCTION=2131624001;
        public static int META=2131624002;
        public static int MvvmCrossTagId=2131623965;
        public static int MvxBindingTagUnique=2131623966;
        public static int SHIFT=2131624003;
        public static int SYM=2131624004;
        public static int UsageTermsEsiaText=2131624605;
        public static int UsageTermsText=2131624604;
        public static int ViolationReasonTextView=2131625005;
        public static int about_service=2131625356;
        public static int acceptThirdParty=2131625116;
        public static int accessory_arrow=2131624359;
        public static int act_number_isuue_date_approved=2131624759;
        public static int act_number_tip=2131624754;
        public static int action0=2131624560;
        public static int actionButton=2131624652;
        public static int actionButtonsLayout=2131625217;
        public static int actionTextView=2131625265;
        public static int action_bar=2131624104;
        public static int action_bar_activity_content=2131623937;
        public static int action_bar_container=2131624103;
        public static int action_bar_root=2131624099;
        public static int action_bar_spinner=2131623938;
        public static int action_bar_subtitle=2131624071;
        public static int action_bar_title=2131624070;
        public static int action_container=2131624557;
        public static int action_context_bar=2131624105;
        public static int action_divider=2131624564;
        public static int action_image=2131624558;
        public static int action_menu_divider=2131623939;
        public static int action_menu_presenter=2131623940;
        public static int action_mode_bar=2131624101;
        public static int action_mode_bar_stub=2131624100;
        public static int action_mode_close_button=2131624072;
        public static int action_text=2131624559;
        public static int actions=2131624573;
        public static int activity_chooser_view_content=2131624073;
        public static int activity_main=2131624696;
        public static int add=2131623988;
        public static int addAttachmentImage=2131625137;
        public static int addAttachmentsImageAuth=2131625341;
        public static int addAttachmentsImageReply=2131625350;
        public static int addButton=2131624402;
        public static int addInfoArrow=2131624815;
        public static int addInfoLayout=2131624813;
        public static int addInfoTextView=2131624814;
        public static int addLivAddressButton=2131624418;
        public static int addRegAddressButton=2131624411;
        public static int add_child_tv=2131625055;
        public static int additionalLawActsHeaderLayout=2131624831;
        public static int additionalLawActsSliderLayout=2131624834;
        public static int additionalOrganizationsHeaderLayout=2131624837;
        public static int additionalOrganizationssSliderLayout=2131624840;
        public static int additionalPersonalSnilsView=2131624724;
        public static int additionalProcedureTitleLayout=2131624820;
        public static int additionalProcedureTitleSliderLayout=2131624822;
        public static int additionalTaskOrderHeaderLayout=2131624824;
        public static int additionalTaskOrderSliderLayout=2131624827;
        public static int additional_info_ll=2131625207;
        public static int address=2131624670;
        public static int addressEdit=2131624610;
        public static int addressEditLayout=2131624609;
        public static int addressHeaderTextView=2131624256;
        public static int addressString=2131624424;
        public static int addressTitle=2131624669;
        public static int addressValueTextView=2131624257;
        public static int addressView=2131624255;
        public static int address_field=2131624122;
        public static int address_iv=2131625119;
        public static int address_label=2131624121;
        public static int address_layout=2131624293;
        public static int address_registration=2131624615;
        public static int address_type_title=2131624120;
        public static int adjust_height=2131623972;
        public static int adjust_width=2131623973;
        public static int adressHeaderText=2131624204;
        public static int adressInputBlock=2131624645;
        public static int adressInputEditText=2131624646;
        public static int adressTipRecyclerView=2131624611;
        public static int adressTipText=2131624205;
        public static int adress_frame=2131624119;
        public static int adressesIsSameSwitch=2131624617;
        public static int adresses_same_switch=2131624634;
        public static int alertTitle=2131624092;
        public static int all=2131624030;
        public static int allAddrLayout=2131624408;
        public static int allFaq=2131625067;
        public static int allowed_actions_ll=2131624922;
        public static int alreadyHaveAccountGoToAuth=2131624588;
        public static int always=2131624005;
        public static int amountLayout=2131624512;
        public static int amountSumm=2131624713;
        public static int amountTextView=2131625144;
        public static int anchor=2131624621;
        public static int annotationText=2131624407;
        public static int answer_wv=2131624200;
        public static int answers_template=2131625357;
        public static int appBarLayout=2131624936;
        public static int appInfo=2131625071;
        public static int appealTextView=2131624828;
        public static int apply_button=2131625088;
        public static int arrow=2131624223;
        public static int arrow2=2131625210;
        public static int arrowImage=2131624224;
        public static int arrow_ic=2131624517;
        public static int arrow_icon=2131625031;
        public static int async=2131624046;
        public static int attachSize=2131624208;
        public static int attachement_close_badge=2131624532;
        public static int attachement_image=2131624531;
        public static int attachements_list_mvx=2131625342;
        public static int attachmentBaseLayout=2131624340;
        public static int attachmentFileImage=2131624341;
        public static int attachmentFileName=2131624342;
        public static int attachmentsLayout=2131625001;
        public static int attachmentsView=2131625036;
        public static int attachments_list=2131625016;
        public static int auth_block=2131625339;
        public static int auto=2131623977;
        public static int availabilityTitle=2131625248;
        public static int avatar=2131625195;
        public static int avatar_image=2131624697;
        public static int back_button=2131624677;
        public static int badge=2131624594;
        public static int badgeLayout=2131624553;
        public static int badgeText=2131624556;
        public static int bannerImage=2131624282;
        public static int bannerLayout=2131624946;
        public static int bannerText=2131624948;
        public static int banner_action_text=2131624221;
        public static int banner_header=2131624219;
        public static int banner_icon=2131624215;
        public static int banner_root=2131624212;
        public static int banner_root_elections=2131625261;
        public static int banner_template=2131624214;
        public static int banner_text=2131624220;
        public static int banner_text_layout=2131624218;
        public static int bannersLayout=2131624498;
        public static int bannersViewPager=2131625060;
        public static int bannersWebFormRecyclerView=2131624501;
        public static int bannersWebFormViewPager=2131624499;
        public static int banners_recycler=2131625264;
        public static int barrier=2131624042;
        public static int baseBlock=2131624619;
        public static int baseDepartmentServicesBlock=2131624785;
        public static int baseHeaderLayout=2131624787;
        public static int bc_act_number=2131624742;
        public static int bc_act_number_issued_date_edit=2131624758;
        public static int bc_act_number_tip_image=2131624755;
        public static int bc_cyr_series=2131624748;
        public static int bc_cyr_series_fl=2131624749;
        public static int bc_issued_date_edit=2131624756;
        public static int bc_lat_series=2131624747;
        public static int bc_lat_series_fl=2131624746;
        public static int bc_number=2131624752;
        public static int bc_number_tip_image=2131624753;
        public static int bc_other_issued_date_edit=2131624737;
        public static int bc_series_tip_image=2131624751;
        public static int beginning=2131623996;
        public static int billAmountTextView=2131624706;
        public static int billCommisionDescriptionTextView=2131624711;
        public static int billCommisionInfoLayout=2131624710;
        public static int billDateTextView=2131624704;
        public static int billInfoTextView=2131625034;
        public static int billNameTextView=2131624703;
        public static int billNumberTextView=2131625148;
        public static int bill_summ=2131624439;
        public static int birth_certificate_act_number_issued_date=2131624757;
        public static int birth_certificate_issued_date=2131624736;
        public static int birth_date_approved=2131624901;
        public static int birth_date_edit=2131624900;
        public static int blocking=2131624047;
        public static int body_ll=2131625276;
        public static int bottom=2131624010;
        public static int bottomLayout=2131624449;
        public static int btn_bckspc_2=2131625401;
        public static int btn_delete_liv=2131624633;
        public static int btn_delete_reg=2131624620;
        public static int btn_edit=2131625073;
        public static int btn_eight=2131625397;
        public static int btn_five=2131625394;
        public static int btn_four=2131625393;
        public static int btn_nine=2131625398;
        public static int btn_one=2131625390;
        public static int btn_rate=2131625333;
        public static int btn_seven=2131625396;
        public static int btn_six=2131625395;
        public static int btn_three=2131625392;
        public static int btn_two=2131625391;
        public static int btn_zero=2131625400;
        public static int building_field=2131624131;
        public static int building_label=2131624132;
        public static int burger_container=2131624592;
        public static int burger_menu=2131624593;
        public static int buttonClose=2131625191;
        public static int buttonEnter=2131625192;
        public static int buttonFacebook=2131625326;
        public static int buttonPanel=2131624079;
        public static int buttonRegistry=2131624577;
        public static int buttonSave=2131625219;
        public static int buttonToggleFlash=2131624701;
        public static int buttonTwitter=2131625327;
        public static int buttonVk=2131625328;
        public static int button_delete=2131624334;
        public static int button_delete_frame=2131624333;
        public static int button_edit=2131624684;
        public static int button_layout=2131624656;
        public static int button_ll=2131624912;
        public static int button_pay=2131624373;
        public static int button_pay_frame=2131624372;
        public static int button_report=2131625029;
        public static int button_tz=2131625374;
        public static int button_uin=2131624947;
        public static int buttons=2131624732;
        public static int buttonsLayout=2131624169;
        public static int buttons_layout=2131624964;
        public static int buttons_ll=2131625167;
        public static int bс_sssr_issued_date_edit=2131624744;
        public static int callCenterHeaderTextView=2131624247;
        public static int callCenterValueTextView=2131624248;
        public static int callCenterView=2131624246;
        public static int callLinkButton=2131625038;
        public static int cancelButton=2131624170;
        public static int cancelFingerprint=2131624165;
        public static int cancel_action=2131624561;
        public static int car_ic=2131624485;
        public static int car_ic_next=2131624486;
        public static int catalogDepartmentsContactsInfoListView=2131624784;
        public static int catalogDepartmentsMainScroll=2131624137;
        public static int catalogDepartmentsTabLayout=2131624794;
        public static int catalogDepartmentsViewPager=2131624795;
        public static int catalogServiceCollapsedText=2131624797;
        public static int catalogServiceShowButton=2131624798;
        public static int catalogServiceSliderLayout=2131624796;
        public static int catalogSubserviceDocumentsAmount=2131624513;
        public static int catalogSubserviceDocumentsArrowImage=2131624508;
        public static int catalogSubserviceDocumentsBottomLine=2131624510;
        public static int catalogSubserviceDocumentsDocType=2131624511;
        public static int catalogSubserviceDocumentsHearedLayout=2131624506;
        public static int catalogSubserviceDocumentsLayout=2131624882;
        public static int catalogSubserviceDocumentsSliderLayout=2131624509;
        public static int catalogSubserviceDocumentsTitle=2131624507;
        public static int catalogSubserviceDocumentsWebView=2131624515;
        public static int catalogSubserviceForResultDocumentsLayout=2131624887;
        public static int catalogSubservicePlacesArrowImage=2131624288;
        public static int catalogSubservicePlacesHearedLayout=2131624286;
        public static int catalogSubservicePlacesLayout=2131624843;
        public static int catalogSubservicePlacesSliderLayout=2131624289;
        public static int catalogSubservicePlacesTitle=2131624287;
        public static int categoriesRecyclerView=2131624762;
        public static int categoriesSearchNoResultLayout=2131624763;
        public static int categoriesSearchNoResultText=2131624764;
        public static int categoriesTabView=2131624761;
        public static int center=2131624017;
        public static int center_horizontal=2131624018;
        public static int center_vertical=2131624019;
        public static int chains=2131624043;
        public static int change_user=2131625208;
        public static int chatArrow=2131624505;
        public static int chatMessageAuthor=2131624271;
        public static int chatMessageFlag=2131624272;
        public static int chatMessageText=2131624269;
        public static int chatMessageTime=2131624273;
        public static int chatMessageTimeImage=2131624274;
        public static int checkReject=2131625371;
        public static int checkText=2131625372;
        public static int checkbox=2131624095;
        public static int checkbox_layout=2131624320;
        public static int checkbox_layout_list=2131624374;
        public static int chronometer=2131624569;
        public static int circlePageIndicator=2131624992;
        public static int circleWebFormPageIndicator=2131624500;
        public static int citizenship_recycle_view=2131624910;
        public static int clearImage=2131624598;
        public static int clear_button=2131625236;
        public static int clip_horizontal=2131624026;
        public static int clip_vertical=2131624027;
        public static int closeBannerButton=2131624217;
        public static int closeButton=2131624990;
        public static int closeImage=2131624647;
        public static int code_text=2131625267;
        public static int collapseActionView=2131624006;
        public static int comment=2131624530;
        public static int commonInfoTextView=2131624873;
        public static int complainLayout=2131624781;
        public static int complainText=2131624655;
        public static int consents_accept_button=2131624284;
        public static int consents_act_ll=2131624915;
        public static int consents_deny_button=2131624285;
        public static int consents_detail_accept_button=2131624929;
        public static int consents_detail_deny_button=2131624930;
        public static int consents_detail_revoke_button=2131624932;
        public static int consents_details_button_req_ll=2131624928;
        public static int consents_details_button_rev_ll=2131624931;
        public static int consents_req_ll=2131624913;
        public static int consents_сlose_button=2131624281;
        public static int contactsArrow=2131624812;
        public static int contactsLayout=2131624810;
        public static int contactsTextView=2131624811;
        public static int container=2131624146;
        public static int contentFrame=2131625421;
        public static int contentPanel=2131624082;
        public static int content_frame=2131624793;
        public static int content_ll=2131624607;
        public static int content_view=2131624376;
        public static int coordinator=2131624147;
        public static int coordinatorLayout=2131624618;
        public static int coordinator_layout=2131625271;
        public static int copyDialogTitle=2131624158;
        public static int corp_field=2131624127;
        public static int corp_label=2131624128;
        public static int correction_applied_layout=2131624950;
        public static int correction_applied_text=2131624951;
        public static int costTextView=2131624476;
        public static int country_item=2131624279;
        public static int country_textview=2131624280;
        public static int creditCardId=2131624303;
        public static int creditCardImage=2131624302;
        public static int creditCardsList=2131624933;
        public static int criticalBannerIcon=2131625256;
        public static int criticalBannerLayout=2131625255;
        public static int criticalBannerNext=2131625257;
        public static int custom=2131624089;
        public static int customPanel=2131624088;
        public static int customersArrowImage=2131624865;
        public static int customersTitle=2131624864;
        public static int dapartmentTitle=2131624671;
        public static int dark=2131623978;
        public static int date=2131624660;
        public static int dateFormatted=2131624666;
        public static int dateTextView=2131624999;
        public static int dateTitle=2131624665;
        public static int debtDate=2131624381;
        public static int debtHeader=2131624364;
        public static int debtSumTextView=2131625047;
        public static int debtTextView=2131625045;
        public static int debt_filter_item=2131624317;
        public static int debt_info=2131625157;
        public static int debt_info_button=2131625158;
        public static int debtsSpinner=2131624938;
        public static int debtsTabLayout=2131624940;
        public static int debtsViewPager=2131624941;
        public static int debts_progress=2131624945;
        public static int debts_recycler_view=2131624943;
        public static int debts_toolbar_actionbar=2131624937;
        public static int debts_view=2131624942;
        public static int decor_content_parent=2131624102;
        public static int decsriptionCustomers=2131624863;
        public static int decsriptionCutomersSlider=2131624866;
        public static int decsriptionHowGetService=2131624844;
        public static int decsriptionHowGetServiceSlider=2131624847;
        public static int decsriptionPaymentDescription=2131624434;
        public static int decsriptionPaymentInfo=2131624431;
        public static int decsriptionPaymentType=2131624433;
        public static int decsriptionPaymentValue=2131624432;
        public static int decsriptionPayments=2131624853;
        public static int decsriptionPaymentsSlider=2131624854;
        public static int decsriptionReasons=2131624869;
        public static int decsriptionReasonsSlider=2131624872;
        public static int decsriptionResults=2131624875;
        public static int decsriptionResultsSlider=2131624878;
        public static int decsriptionTimeLimits=2131624857;
        public static int decsriptionTimeLimitsSlider=2131624860;
        public static int default_activity_button=2131624076;
        public static int defis=2131624745;
        public static int deleteButton=2131624425;
        public static int deleteLivAddressButton=2131624421;
        public static int deleteRegAddressButton=2131624414;
        public static int delete_button=2131624733;
        public static int department=2131624672;
        public static int departmentEditText=2131624140;
        public static int departmentSearchImage=2131624141;
        public static int department_dialog_iv=2131625123;
        public static int department_dialog_tv=2131625122;
        public static int department_field=2131625131;
        public static int department_ic_next=2131625129;
        public static int department_label=2131625130;
        public static int department_tip_hide_tv=2131624466;
        public static int department_tip_show_tv=2131624465;
        public static int department_tv=2131624464;
        public static int departmentsRecyclerView=2131624766;
        public static int departmentsRootLayout=2131624138;
        public static int departmentsSearchLayout=2131624139;
        public static int departmentsSearchNoResultLayout=2131624767;
        public static int departmentsSearchNoResultText=2131624768;
        public static int departmentsServicesRecyclerView=2131624786;
        public static int departmentsTabView=2131624765;
        public static int departments_recycler_view=2131624142;
        public static int description=2131624136;
        public static int descriptionBlock=2131624403;
        public static int descriptionLabelView=2131624661;
        public static int descriptionLayout=2131624514;
        public static int descriptionText=2131624405;
        public static int descriptionTextView=2131624230;
        public static int description_ic_next=2131624404;
        public static int description_tv=2131624479;
        public static int design_bottom_sheet=2131624149;
        public static int design_menu_item_action_area=2131624156;
        public static int design_menu_item_action_area_stub=2131624155;
        public static int design_menu_item_text=2131624154;
        public static int design_navigation_view=2131624153;
        public static int detailedLayout=2131625378;
        public static int detailed_search=2131625431;
        public static int determinateBar=2131625352;
        public static int determinateBar_percent=2131625353;
        public static int dialogButtonLayout=2131625190;
        public static int dialogButtonsLayout=2131625221;
        public static int dialogTitle=2131624166;
        public static int dicount_tip_text=2131625022;
        public static int dimensions=2131624044;
        public static int direct=2131624045;
        public static int directorHeaderTextView=2131624244;
        public static int directorValueTextView=2131624245;
        public static int directorView=2131624243;
        public static int disableHome=2131623982;
        public static int disclamerImage=2131624649;
        public static int disclamerLayout=2131624648;
        public static int disclamerText=2131624651;
        public static int disclamerTitle=2131624650;
        public static int discount_tip_image=2131625019;
        public static int distance=2131625232;
        public static int divider=2131624383;
        public static int dividerLine=2131624550;
        public static int dividerView=2131624331;
        public static int divider_debts=2131624382;
        public static int divider_line=2131624427;
        public static int docDateTextView=2131625013;
        public static int docNumTextView=2131625014;
        public static int docTypeTextView=2131624516;
        public static int doc_expire_date=2131624960;
        public static int doc_expire_date_edit=2131624961;
        public static int doc_issue_date=2131624958;
        public static int doc_issue_date_edit=2131624959;
        public static int doc_lbl=2131625199;
        public static int doc_series_number=2131624727;
        public static int docsForPrepare=2131624884;
        public static int docsForResult=2131624885;
        public static int document=2131624688;
        public static int documentHeader=2131624693;
        public static int documentText=2131624694;
        public static int document_field=2131624489;
        public static int document_ic=2131624487;
        public static int document_ic_next=2131624278;
        public static int document_label=2131624488;
        public static int documentsArrow=2131624809;
        public static int documentsLayout=2131624807;
        public static int documentsTextView=2131624808;
        public static int documents_ll=2131625206;
        public static int down=2131624700;
        public static int drawer_layout=2131624606;
        public static int dutyInfo=2131624442;
        public static int dutyPaidDetails_tv=2131624458;
        public static int dutyPaidHeader_tv=2131624457;
        public static int dutyPaidValue_tv=2131624459;
        public static int dutyPaid_ll=2131624456;
        public static int editButton=2131624426;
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
