package android.support.mediacompat;

public final class R {

    public static final class styleable {
        public static final int[] ConstraintSet = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130772355, 2130772356, 2130772357, 2130772358, 2130772359, 2130772360, 2130772361, 2130772362, 2130772363, 2130772364, 2130772365, 2130772366, 2130772367, 2130772368, 2130772369, 2130772370, 2130772371, 2130772372, 2130772373, 2130772374, 2130772375, 2130772376, 2130772377, 2130772378, 2130772379, 2130772380, 2130772381, 2130772382, 2130772383, 2130772384, 2130772385, 2130772386, 2130772387, 2130772388, 2130772389, 2130772390, 2130772391, 2130772392, 2130772393, 2130772394, 2130772395, 2130772396, 2130772397, 2130772398, 2130772399, 2130772400, 2130772401, 2130772402, 2130772403};
        public static final int[] ConstraintLayout_placeholder = {2130772353, 2130772354};
        public static final int[] CoordinatorLayout = {2130772291, 2130772292};
        public static final int[] CoordinatorLayout_Layout = {16842931, 2130772293, 2130772294, 2130772295, 2130772296, 2130772297, 2130772298};
        public static final int[] DesignTheme = {2130772299, 2130772300, 2130772301};
        public static final int[] DrawerArrowToggle = {2130772193, 2130772194, 2130772195, 2130772196, 2130772197, 2130772198, 2130772199, 2130772200};
        public static final int[] FloatingActionButton = {2130772048, 2130772264, 2130772265, 2130772302, 2130772303, 2130772304, 2130772305, 2130772306};
        public static final int[] FloatingActionButton_Behavior_Layout = {2130772307};
        public static final int[] ForegroundLinearLayout = {16843017, 16843264, 2130772308};
        public static final int[] LinearConstraintLayout = {16842948};
        public static final int[] LinearLayoutCompat = {16842927, 16842948, 16843046, 16843047, 16843048, 2130772031, 2130772201, 2130772202, 2130772203};
        public static final int[] LinearLayoutCompat_Layout = {16842931, 16842996, 16842997, 16843137};
        public static final int[] ListPopupWindow = {16843436, 16843437};
        public static final int[] LoadingImageView = {2130771991, 2130771992, 2130771993};
        public static final int[] MapAttrs = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988, 2130771989, 2130771990};
        public static final int[] MaskedEditText = {2130772428, 2130772429, 2130772430, 2130772431};
        public static final int[] MaxHeightScrollView = {2130772446};
        public static final int[] MenuGroup = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        public static final int[] MenuItem = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130772204, 2130772205, 2130772206, 2130772207, 2130772208, 2130772209, 2130772210, 2130772211, 2130772212, 2130772213};
        public static final int[] MenuView = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130772214, 2130772215};
        public static final int[] MvxBinding = {2130772421, 2130772422};
        public static final int[] MvxControl = {2130772423};
        public static final int[] MvxExpandableListView = {2130772426};
        public static final int[] MvxImageView = {2130772427};
        public static final int[] MvxListView = {2130772424, 2130772425, 2130772448};
        public static final int[] MvxRecyclerView = {2130772420};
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
        public static int ContextableEditText_CanEdit = 0;
        public static int CoordinatorLayout_keylines = 0;
        public static int CoordinatorLayout_statusBarBackground = 1;
        public static int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static int CoordinatorLayout_Layout_layout_behavior = 1;
        public static int CoordinatorLayout_Layout_layout_anchor = 2;
        public static int CoordinatorLayout_Layout_layout_keyline = 3;
        public static int CoordinatorLayout_Layout_layout_anchorGravity = 4;
        public static int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6;
        public static int DesignTheme_bottomSheetDialogTheme = 0;
        public static int DesignTheme_bottomSheetStyle = 1;
        public static int DesignTheme_textColorError = 2;
        public static int DrawerArrowToggle_color = 0;
        public static int DrawerArrowToggle_spinBars = 1;
        public static int DrawerArrowToggle_drawableSize = 2;
        public static int DrawerArrowToggle_gapBetweenBars = 3;
        public static int DrawerArrowToggle_arrowHeadLength = 4;
        public static int DrawerArrowToggle_arrowShaftLength = 5;
        public static int DrawerArrowToggle_barLength = 6;
        public static int DrawerArrowToggle_thickness = 7;
        public static int FloatingActionButton_elevation = 0;
        public static int FloatingActionButton_backgroundTint = 1;
        public static int FloatingActionButton_backgroundTintMode = 2;
        public static int FloatingActionButton_rippleColor = 3;
        public static int FloatingActionButton_fabSize = 4;
        public static int FloatingActionButton_pressedTranslationZ = 5;
        public static int FloatingActionButton_borderWidth = 6;
        public static int FloatingActionButton_useCompatPadding = 7;
        public static int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0;
        public static int ForegroundLinearLayout_android_foreground = 0;
        public static int ForegroundLinearLayout_android_foregroundGravity = 1;
        public static int ForegroundLinearLayout_foregroundInsidePadding = 2;
        public static int LinearConstraintLayout_android_orientation = 0;
        public static int LinearLayoutCompat_android_gravity = 0;
        public static int LinearLayoutCompat_android_orientation = 1;
        public static int LinearLayoutCompat_android_baselineAligned = 2;
        public static int LinearLayoutCompat_android_baselineAlignedChildIndex = 3;
        public static int LinearLayoutCompat_android_weightSum = 4;
        public static int LinearLayoutCompat_divider = 5;
        public static int LinearLayoutCompat_measureWithLargestChild = 6;
        public static int LinearLayoutCompat_showDividers = 7;
        public static int LinearLayoutCompat_dividerPadding = 8;
        public static int LinearLayoutCompat_Layout_android_layout_gravity = 0;
        public static int LinearLayoutCompat_Layout_android_layout_width = 1;
        public static int LinearLayoutCompat_Layout_android_layout_height = 2;
        public static int LinearLayoutCompat_Layout_android_layout_weight = 3;
        public static int ListPopupWindow_android_dropDownHorizontalOffset = 0;
        public static int ListPopupWindow_android_dropDownVerticalOffset = 1;
        public static int LoadingImageView_imageAspectRatioAdjust = 0;
        public static int LoadingImageView_imageAspectRatio = 1;
        public static int LoadingImageView_circleCrop = 2;
        public static int MapAttrs_mapType = 0;
        public static int MapAttrs_cameraBearing = 1;
        public static int MapAttrs_cameraTargetLat = 2;
        public static int MapAttrs_cameraTargetLng = 3;
        public static int MapAttrs_cameraTilt = 4;
        public static int MapAttrs_cameraZoom = 5;
        public static int MapAttrs_liteMode = 6;
        public static int MapAttrs_uiCompass = 7;
        public static int MapAttrs_uiRotateGestures = 8;
        public static int MapAttrs_uiScrollGestures = 9;
        public static int MapAttrs_uiTiltGestures = 10;
        public static int MapAttrs_uiZoomControls = 11;
        public static int MapAttrs_uiZoomGestures = 12;
        public static int MapAttrs_useViewLifecycle = 13;
        public static int MapAttrs_zOrderOnTop = 14;
        public static int MapAttrs_uiMapToolbar = 15;
        public static int MapAttrs_ambientEnabled = 16;
        public static int MapAttrs_cameraMinZoomPreference = 17;
        public static int MapAttrs_cameraMaxZoomPreference = 18;
        public static int MapAttrs_latLngBoundsSouthWestLatitude = 19;
        public static int MapAttrs_latLngBoundsSouthWestLongitude = 20;
        public static int MapAttrs_latLngBoundsNorthEastLatitude = 21;
        public static int MapAttrs_latLngBoundsNorthEastLongitude = 22;
        public static int MaskedEditText_mask = 0;
        public static int MaskedEditText_mask_hint = 1;
        public static int MaskedEditText_show_mask_hint = 2;
        public static int MaskedEditText_auto_inputType = 3;
        public static int MaxHeightScrollView_maxHeight = 0;
        public static int MenuGroup_android_enabled = 0;
        public static int MenuGroup_android_id = 1;
        public static int MenuGroup_android_visible = 2;
        public static int MenuGroup_android_menuCategory = 3;
        public static int MenuGroup_android_orderInCategory = 4;
        public static int MenuGroup_android_checkableBehavior = 5;
        public static int MenuItem_android_icon = 0;
        public static int MenuItem_android_enabled = 1;
        public static int MenuItem_android_id = 2;
        public static int MenuItem_android_checked = 3;
        public static int MenuItem_android_visible = 4;
        public static int MenuItem_android_menuCategory = 5;
        public static int MenuItem_android_orderInCategory = 6;
        public static int MenuItem_android_title = 7;
        public static int MenuItem_android_titleCondensed = 8;
        public static int MenuItem_android_alphabeticShortcut = 9;
        public static int MenuItem_android_numericShortcut = 10;
        public static int MenuItem_android_checkable = 11;
        public static int MenuItem_android_onClick = 12;
        public static int MenuItem_alphabeticModifiers = 13;
        public static int MenuItem_numericModifiers = 14;
        public static int MenuItem_showAsAction = 15;
        public static int MenuItem_actionLayout = 16;
        public static int MenuItem_actionViewClass = 17;
        public static int MenuItem_actionProviderClass = 18;
        public static int MenuItem_contentDescription = 19;
        public static int MenuItem_tooltipText = 20;
        public static int MenuItem_iconTint = 21;
        public static int MenuItem_iconTintMode = 22;
        public static int MenuView_android_windowAnimationStyle = 0;
        public static int MenuView_android_itemTextAppearance = 1;
        public static int MenuView_android_horizontalDivider = 2;
        public static int MenuView_android_verticalDivider = 3;
        public static int MenuView_android_headerBackground = 4;
        public static int MenuView_android_itemBackground = 5;
        public static int MenuView_android_itemIconDisabledAlpha = 6;
        public static int MenuView_preserveIconSpacing = 7;
        public static int MenuView_subMenuArrow = 8;
        public static int MvxBinding_MvxBind = 0;
        public static int MvxBinding_MvxLang = 1;
        public static int MvxControl_MvxTemplate = 0;
        public static int MvxExpandableListView_MvxGroupItemTemplate = 0;
        public static int MvxImageView_MvxSource = 0;
        public static int MvxListView_MvxItemTemplate = 0;
        public static int MvxListView_MvxDropDownItemTemplate = 1;
        public static int MvxListView_GroupItemTemplate = 2;
        public static int MvxRecyclerView_MvxTemplateSelector = 0;
        public static final int[] FontFamily = {2130772405, 2130772406, 2130772407, 2130772408, 2130772409, 2130772410};
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderPackage = 1;
        public static int FontFamily_fontProviderQuery = 2;
        public static int FontFamily_fontProviderCerts = 3;
        public static int FontFamily_fontProviderFetchStrategy = 4;
        public static int FontFamily_fontProviderFetchTimeout = 5;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 2130772411, 2130772412, 2130772413};
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_font = 4;
        public static int FontFamilyFont_fontStyle = 3;
        public static int FontFamilyFont_fontWeight = 5;
        public static final int[] ContextableEditText = {2130772445};

        public static final int[] NavigationView = { 16842964, 16842973, 16843039, 2130772048, 2130772309, 2130772310, 2130772311, 2130772312, 2130772313, 2130772314 };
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
        public static final int[] PopupWindow = { 16843126, 16843465, 2130772216 };
        public static int PopupWindow_android_popupAnimationStyle = 1;
        public static int PopupWindow_android_popupBackground = 0;
        public static int PopupWindow_overlapAnchor = 2;
        public static final int[] PopupWindowBackgroundState = { 2130772217 };
        public static int PopupWindowBackgroundState_state_above_anchor = 0;
        public static final int[] ProgressWheel = { 2130772432, 2130772433, 2130772434, 2130772435, 2130772436, 2130772437, 2130772438, 2130772439, 2130772440, 2130772441, 2130772442, 2130772443 };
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
        public static final int[] RecycleListView = { 2130772218, 2130772219 };
        public static int RecycleListView_paddingBottomNoButtons = 0;
        public static int RecycleListView_paddingTopNoTitle = 1;
        public static final int[] RecyclerView = { 16842948, 16842993, 2130772000, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005, 2130772006, 2130772007, 2130772008 };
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
        public static final int[] RobotoTextView = { 2130772447 };
        public static int RobotoTextView_typeface = 0;
        public static final int[] ScrimInsetsFrameLayout = { 2130772315 };
        public static int ScrimInsetsFrameLayout_insetForeground = 0;
        public static final int[] ScrollingViewBehavior_Layout = { 2130772316 };
        public static int ScrollingViewBehavior_Layout_behavior_overlapTop = 0;
        public static final int[] SearchView = { 16842970, 16843039, 16843296, 16843364, 2130772220, 2130772221, 2130772222, 2130772223, 2130772224, 2130772225, 2130772226, 2130772227, 2130772228, 2130772229, 2130772230, 2130772231, 2130772232 };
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
        public static final int[] SignInButton = { 2130771994, 2130771995, 2130771996 };
        public static int SignInButton_buttonSize = 0;
        public static int SignInButton_colorScheme = 1;
        public static int SignInButton_scopeUris = 2;
        public static final int[] SimpleSwipeOutView = { 2130772414, 2130772415, 2130772416, 2130772417, 2130772418, 2130772419 };
        public static int SimpleSwipeOutView_clickThreshold = 0;
        public static int SimpleSwipeOutView_dismissThreshold = 1;
        public static int SimpleSwipeOutView_negativeDirection = 2;
        public static int SimpleSwipeOutView_positiveDirection = 3;
        public static int SimpleSwipeOutView_resistance = 4;
        public static int SimpleSwipeOutView_swipeOrientation = 5;
        public static final int[] SnackbarLayout = { 16843039, 2130772048, 2130772317 };
        public static int SnackbarLayout_android_maxWidth = 0;
        public static int SnackbarLayout_elevation = 1;
        public static int SnackbarLayout_maxActionInlineWidth = 2;
        public static final int[] Spinner = { 16842930, 16843126, 16843131, 16843362, 2130772049 };
        public static int Spinner_android_dropDownWidth = 3;
        public static int Spinner_android_entries = 0;
        public static int Spinner_android_popupBackground = 1;
        public static int Spinner_android_prompt = 2;
        public static int Spinner_popupTheme = 4;
        public static final int[] SwitchCompat = { 16843044, 16843045, 16843074, 2130772233, 2130772234, 2130772235, 2130772236, 2130772237, 2130772238, 2130772239, 2130772240, 2130772241, 2130772242, 2130772243 };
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
        public static final int[] TabItem = { 16842754, 16842994, 16843087 };
        public static int TabItem_android_icon = 0;
        public static int TabItem_android_layout = 1;
        public static int TabItem_android_text = 2;
        public static final int[] TabLayout = { 2130772318, 2130772319, 2130772320, 2130772321, 2130772322, 2130772323, 2130772324, 2130772325, 2130772326, 2130772327, 2130772328, 2130772329, 2130772330, 2130772331, 2130772332, 2130772333 };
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
        public static final int[] TextAppearance = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 2130772065, 2130772071 };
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
        public static final int[] TextInputLayout = { 16842906, 16843088, 2130772334, 2130772335, 2130772336, 2130772337, 2130772338, 2130772339, 2130772340, 2130772341, 2130772342, 2130772343, 2130772344, 2130772345, 2130772346, 2130772347 };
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
        public static final int[] TextViewCustomFont = { 2130772444 };
        public static int TextViewCustomFont_Fontname = 0;
        public static final int[] TitlePageIndicator = { 2130772461, 2130772462, 2130772463, 2130772464, 2130772465, 2130772466, 2130772467, 2130772468, 2130772469, 2130772470, 2130772471, 2130772472, 2130772473 };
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
        public static final int[] Toolbar = { 16842927, 16843072, 2130772023, 2130772026, 2130772030, 2130772042, 2130772043, 2130772044, 2130772045, 2130772046, 2130772047, 2130772049, 2130772244, 2130772245, 2130772246, 2130772247, 2130772248, 2130772249, 2130772250, 2130772251, 2130772252, 2130772253, 2130772254, 2130772255, 2130772256, 2130772257, 2130772258, 2130772259, 2130772260 };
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
        public static final int[] View = { 16842752, 16842970, 2130772261, 2130772262, 2130772263 };
        public static int View_android_focusable = 1;
        public static int View_android_theme = 0;
        public static int View_paddingEnd = 3;
        public static int View_paddingStart = 2;
        public static int View_theme = 4;
        public static final int[] ViewBackgroundHelper = { 16842964, 2130772264, 2130772265 };
        public static int ViewBackgroundHelper_android_background = 0;
        public static int ViewBackgroundHelper_backgroundTint = 1;
        public static int ViewBackgroundHelper_backgroundTintMode = 2;
        public static final int[] ViewPagerIndicator = { 2130772449, 2130772450, 2130772451, 2130772452 };
        public static int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
        public static int ViewPagerIndicator_vpiTabPageIndicatorStyle = 2;
        public static int ViewPagerIndicator_vpiTabTextStyle = 3;
        public static int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 1;
        public static final int[] ViewStubCompat = { 16842960, 16842994, 16842995 };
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
        public static int AlertDialog_AppCompat = 2131493018;
        public static int AlertDialog_AppCompat_Light = 2131493019;
        public static int Animation_AppCompat_Dialog = 2131493020;
        public static int Animation_AppCompat_DropDownUp = 2131493021;
        public static int Animation_AppCompat_Tooltip = 2131493022;
        public static int Animation_Design_BottomSheetDialog = 2131493220;
        public static int Animation_SlideActivity = 2131493298;
        public static int ActionBarTabStyle_Gu = 2131493305;
        public static int AppTabLayout = 2131493314;
        public static int AppTheme = 2131493317;
        public static int AppTheme_NoActionBar = 2131493318;
        public static int AppTheme_PopupOverlay = 2131493259;
        public static int AppTheme_Transparent = 2131493321;
        public static int AppTheme_Transparent_Floating = 2131493322;
        public static int AppTheme_Button_Digit = 2131493319;
        public static int AppTheme_Dialog_Hex = 2131493320;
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
        public static int Base_Theme_AppCompat_Light = 2131492960;
        public static int Base_Theme_AppCompat_Light_DarkActionBar = 2131493036;
        public static int Base_ThemeOverlay_AppCompat = 2131493038;
        public static int Base_ThemeOverlay_AppCompat_ActionBar = 2131493039;
        public static int Base_ThemeOverlay_AppCompat_Dark = 2131493040;
        public static int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131493041;
        public static int Base_Theme_AppCompat_Dialog = 2131492886;
        public static int Base_Theme_AppCompat_Dialog_Alert = 2131492887;
        public static int Base_Theme_AppCompat_Dialog_FixedSize = 2131493035;
        public static int Base_Theme_AppCompat_Dialog_MinWidth = 2131492888;
        public static int Base_Theme_AppCompat_DialogWhenLarge = 2131492870;
        public static int Base_Theme_AppCompat_Light_Dialog = 2131492889;
        public static int Base_Theme_AppCompat_Light_Dialog_Alert = 2131492890;
        public static int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131493037;
        public static int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131492891;
        public static int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131492871;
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

    public static final class plurals {

        public static int OrdersPlurals = 0x7f0f0000;
    }

    public static final class string {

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
