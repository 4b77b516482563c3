package com.google.android.gms.maps;

public final class R {
	public static final class styleable {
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
		public static final int[] ConstraintLayout_placeholder = { 2130772353, 2130772354 };
		public static int ConstraintLayout_placeholder_content = 0;
		public static int ConstraintLayout_placeholder_emptyVisibility = 1;
		public static int ConstraintLayout_Layout_layout_editor_absoluteX = 51;
		public static int ConstraintLayout_Layout_layout_editor_absoluteY = 52;
		public static int ConstraintLayout_Layout_layout_goneMarginBottom = 53;
		public static int ConstraintLayout_Layout_layout_goneMarginEnd = 54;
		public static int ConstraintLayout_Layout_layout_goneMarginLeft = 55;
		public static int ConstraintLayout_Layout_layout_goneMarginRight = 56;
		public static int ConstraintLayout_Layout_layout_goneMarginStart = 57;
		public static int ConstraintLayout_Layout_layout_goneMarginTop = 58;
		public static int ConstraintLayout_Layout_layout_optimizationLevel = 59;
		public static final int[] ConstraintSet = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
				16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130772355, 2130772356, 2130772357, 2130772358, 2130772359, 2130772360, 2130772361, 2130772362,
				2130772363, 2130772364, 2130772365, 2130772366, 2130772367, 2130772368, 2130772369, 2130772370, 2130772371, 2130772372, 2130772373, 2130772374, 2130772375, 2130772376, 2130772377,
				2130772378, 2130772379, 2130772380, 2130772381, 2130772382, 2130772383, 2130772384, 2130772385, 2130772386, 2130772387, 2130772388, 2130772389, 2130772390, 2130772391, 2130772392,
				2130772393, 2130772394, 2130772395, 2130772396, 2130772397, 2130772398, 2130772399, 2130772400, 2130772401, 2130772402, 2130772403 };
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
		public static final int[] ContextableEditText = { 2130772445 };
		public static int ContextableEditText_CanEdit = 0;
		public static final int[] CoordinatorLayout = { 2130772291, 2130772292 };
		public static int CoordinatorLayout_keylines = 0;
		public static int CoordinatorLayout_statusBarBackground = 1;
		public static final int[] CoordinatorLayout_Layout = { 16842931, 2130772293, 2130772294, 2130772295, 2130772296, 2130772297, 2130772298 };
		public static int CoordinatorLayout_Layout_android_layout_gravity = 0;
		public static int CoordinatorLayout_Layout_layout_anchor = 2;
		public static int CoordinatorLayout_Layout_layout_anchorGravity = 4;
		public static int CoordinatorLayout_Layout_layout_behavior = 1;
		public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6;
		public static int CoordinatorLayout_Layout_layout_insetEdge = 5;
		public static int CoordinatorLayout_Layout_layout_keyline = 3;
		public static final int[] DesignTheme = { 2130772299, 2130772300, 2130772301 };
		public static int DesignTheme_bottomSheetDialogTheme = 0;
		public static int DesignTheme_bottomSheetStyle = 1;
		public static int DesignTheme_textColorError = 2;
		public static final int[] DrawerArrowToggle = { 2130772193, 2130772194, 2130772195, 2130772196, 2130772197, 2130772198, 2130772199, 2130772200 };
		public static int DrawerArrowToggle_arrowHeadLength = 4;
		public static int DrawerArrowToggle_arrowShaftLength = 5;
		public static int DrawerArrowToggle_barLength = 6;
		public static int DrawerArrowToggle_color = 0;
		public static int DrawerArrowToggle_drawableSize = 2;
		public static int DrawerArrowToggle_gapBetweenBars = 3;
		public static int DrawerArrowToggle_spinBars = 1;
		public static int DrawerArrowToggle_thickness = 7;
		public static final int[] FloatingActionButton = { 2130772048, 2130772264, 2130772265, 2130772302, 2130772303, 2130772304, 2130772305, 2130772306 };
		public static int FloatingActionButton_backgroundTint = 1;
		public static int FloatingActionButton_backgroundTintMode = 2;
		public static int FloatingActionButton_borderWidth = 6;
		public static int FloatingActionButton_elevation = 0;
		public static int FloatingActionButton_fabSize = 4;
		public static int FloatingActionButton_pressedTranslationZ = 5;
		public static int FloatingActionButton_rippleColor = 3;
		public static int FloatingActionButton_useCompatPadding = 7;
		public static final int[] FloatingActionButton_Behavior_Layout = { 2130772307 };
		public static int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0;
		public static final int[] FontFamily = { 2130772405, 2130772406, 2130772407, 2130772408, 2130772409, 2130772410 };
		public static int FontFamily_fontProviderAuthority = 0;
		public static int FontFamily_fontProviderCerts = 3;
		public static int FontFamily_fontProviderFetchStrategy = 4;
		public static int FontFamily_fontProviderFetchTimeout = 5;
		public static int FontFamily_fontProviderPackage = 1;
		public static int FontFamily_fontProviderQuery = 2;
		public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 2130772411, 2130772412, 2130772413 };
		public static int FontFamilyFont_android_font = 0;
		public static int FontFamilyFont_android_fontStyle = 2;
		public static int FontFamilyFont_android_fontWeight = 1;
		public static int FontFamilyFont_font = 4;
		public static int FontFamilyFont_fontStyle = 3;
		public static int FontFamilyFont_fontWeight = 5;
		public static final int[] ForegroundLinearLayout = { 16843017, 16843264, 2130772308 };
		public static int ForegroundLinearLayout_android_foreground = 0;
		public static int ForegroundLinearLayout_android_foregroundGravity = 1;
		public static int ForegroundLinearLayout_foregroundInsidePadding = 2;
		public static final int[] LinearConstraintLayout = { 16842948 };
		public static int LinearConstraintLayout_android_orientation = 0;
		public static final int[] LinearLayoutCompat = { 16842927, 16842948, 16843046, 16843047, 16843048, 2130772031, 2130772201, 2130772202, 2130772203 };
		public static int LinearLayoutCompat_android_baselineAligned = 2;
		public static int LinearLayoutCompat_android_baselineAlignedChildIndex = 3;
		public static int LinearLayoutCompat_android_gravity = 0;
		public static int LinearLayoutCompat_android_orientation = 1;
		public static int LinearLayoutCompat_android_weightSum = 4;
		public static int LinearLayoutCompat_divider = 5;
		public static int LinearLayoutCompat_dividerPadding = 8;
		public static int LinearLayoutCompat_measureWithLargestChild = 6;
		public static int LinearLayoutCompat_showDividers = 7;
		public static final int[] LinearLayoutCompat_Layout = { 16842931, 16842996, 16842997, 16843137 };
		public static int LinearLayoutCompat_Layout_android_layout_gravity = 0;
		public static int LinearLayoutCompat_Layout_android_layout_height = 2;
		public static int LinearLayoutCompat_Layout_android_layout_weight = 3;
		public static int LinearLayoutCompat_Layout_android_layout_width = 1;
		public static final int[] ListPopupWindow = { 16843436, 16843437 };
		public static int ListPopupWindow_android_dropDownHorizontalOffset = 0;
		public static int ListPopupWindow_android_dropDownVerticalOffset = 1;
		public static final int[] LoadingImageView = { 2130771991, 2130771992, 2130771993 };
		public static int LoadingImageView_circleCrop = 2;
		public static int LoadingImageView_imageAspectRatio = 1;
		public static int LoadingImageView_imageAspectRatioAdjust = 0;
		public static final int[] MapAttrs = { 2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980,
				2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988, 2130771989, 2130771990 };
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
		public static final int[] MaskedEditText = { 2130772428, 2130772429, 2130772430, 2130772431 };
		public static int MaskedEditText_auto_inputType = 3;
		public static int MaskedEditText_mask = 0;
		public static int MaskedEditText_mask_hint = 1;
		public static int MaskedEditText_show_mask_hint = 2;
		public static final int[] MaxHeightScrollView = { 2130772446 };
		public static int MaxHeightScrollView_maxHeight = 0;
		public static final int[] MenuGroup = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
		public static int MenuGroup_android_checkableBehavior = 5;
		public static int MenuGroup_android_enabled = 0;
		public static int MenuGroup_android_id = 1;
		public static int MenuGroup_android_menuCategory = 3;
		public static int MenuGroup_android_orderInCategory = 4;
		public static int MenuGroup_android_visible = 2;
		public static final int[] MenuItem = { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130772204,
				2130772205, 2130772206, 2130772207, 2130772208, 2130772209, 2130772210, 2130772211, 2130772212, 2130772213 };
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
		public static final int[] MenuView = { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130772214, 2130772215 };
		public static int MenuView_android_headerBackground = 4;
		public static int MenuView_android_horizontalDivider = 2;
		public static int MenuView_android_itemBackground = 5;
		public static int MenuView_android_itemIconDisabledAlpha = 6;
		public static int MenuView_android_itemTextAppearance = 1;
		public static int MenuView_android_verticalDivider = 3;
		public static int MenuView_android_windowAnimationStyle = 0;
		public static int MenuView_preserveIconSpacing = 7;
		public static int MenuView_subMenuArrow = 8;
		public static final int[] MvxBinding = { 2130772421, 2130772422 };
		public static int MvxBinding_MvxBind = 0;
		public static int MvxBinding_MvxLang = 1;
		public static final int[] MvxControl = { 2130772423 };
		public static int MvxControl_MvxTemplate = 0;
		public static final int[] MvxExpandableListView = { 2130772426 };
		public static int MvxExpandableListView_MvxGroupItemTemplate = 0;
		public static final int[] MvxImageView = { 2130772427 };
		public static int MvxImageView_MvxSource = 0;
		public static final int[] MvxListView = { 2130772424, 2130772425, 2130772448 };
		public static int MvxListView_GroupItemTemplate = 2;
		public static int MvxListView_MvxDropDownItemTemplate = 1;
		public static int MvxListView_MvxItemTemplate = 0;
		public static final int[] MvxRecyclerView = { 2130772420 };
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

    // Resource IDs for XML resources.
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
		public static int InformationBlock_VerificationFailed = 2131231631;

		public static int InformerActualDate = 2131231710;

		public static int InformerDescription = 2131231258;

		public static int InformerDeactivating = 2131231280;

		public static int InformerDescriptionFines = 2131231520;

		public static int InformerActivating = 2131231260;

		public static int InformerActivatingError = 2131231261;

		public static int InformerNoAutoAndNoDrivingLicense = 2131232161;

		public static int InformerLastUpdateFormat = 2131231673;

		public static int InformerPossibleCarsFines = 2131231712;

		public static int InformerPossibleDriverLicenseFines = 2131231714;

		public static int InformerTurnOnNow = 2131231707;

		public static int InformerTurnOnNowGibdd = 2131231708;

		public static int InformerStatusAlert = 2131231262;

		public static int InformerStatusError = 2131231264;

		public static int InformerSettingsOverride = 2131231283;

		public static int Informers = 2131230823;

		public static int InformerSwitch = 2131231259;

		public static int InformerStatusNotActive = 2131231263;

		public static int InformerStatusOk = 2131231265;

		public static int InformerLoading = 2131231286;

		public static int InformersUpdateFailed = 2131231804;

		public static int InitAuthUrl = 2131230824;

		public static int Informers_UinQrCode = 2131232184;

		public static int Informers_FsspNotActive = 2131232182;

		public static int Informers_TaxNotActive = 2131232180;

		public static int Informers_GibddNotActive = 2131232178;

		public static int Informers_NotFound = 2131232176;

		public static int InitialFee = 2131232027;

		public static int Invoices = 2131231045;

		public static int InnEditView_InnButtonText = 2131231669;

		public static int InnFound = 2131231267;

		public static int InputDataError = 2131231124;

		public static int InnNotFound = 2131231268;

		public static int InternalError_VerificationContactInfoView = 2131232499;

		public static int InvalidCode_VerificationContactInfoView = 2131232500;

		public static int IssuedCountry = 2131232548;

		public static int JobPosition = 2131231979;

		public static int JudicalDebtEmptyMessage = 2131231478;

		public static int JudicialDebtStateOrg = 2131231242;

		public static int JudicialDebtFioWarning = 2131231239;

		public static int JudicialDebtSpTelephone = 2131231556;

		public static int JudicialDebtActInfo = 2131231238;

		public static int JudicialDebtLawyer = 2131231240;

		public static int JudicialDebt_GibddDoc = 2131232009;

		public static int JudicialDebtLawyerShort = 2131231241;

		public static int JudicialDebt_CreateOrder_ios = 2131232012;

		public static int JudicialDebt_PaymentPassedText = 2131232017;

		public static int JudicialDebtEmptyMessage = 2131231323;

		public static int JudicialDebt_FSSPServiceError = 2131232158;

		public static int JudicialDebt_CreateOrder = 2131232006;

		public static int JudicialDebt_FsspService_betaId = 2131232010;

		public static int JudicialDebtsFaqs = 2131232622;

		public static int JudicialDebtDetailsNoAccurualIdText = 2131231619;

		public static int JudicialDebt_PaymentPassed = 2131232016;

		public static int JudicialDebt_GibddDetails = 2131232007;

		public static int JudicialDebtDetailsNoAccurualIdSubTitle = 2131231618;

		public static int JudicialDebt_GibddDetailsLink = 2131232008;

		public static int JudicialDebt_GibddDetailsLink_ios = 2131232013;

		public static int JudicialDebt_GibddFineDescriptionFormat = 2131232019;

		public static int JudicialDebt_GibddFineDescription = 2131232020;

		public static int JudicialDebt_NoFkData = 2131232018;

		public static int JudicialDebt_PaymentInWorkText = 2131232015;

		public static int JudicialDebt_GibddFineDescription_Droid = 2131232021;

		public static int JudicialDebt_PaymentInWork = 2131232014;

		public static int Kilobyte = 2131231308;

		public static int KnowYourInnEdit = 2131231655;

		public static int LastName = 2131230825;

		public static int LastNameHint = 2131230826;

		public static int Later = 2131231641;

		public static int LatinLetters = 2131232331;

		public static int LawDebts = 2131230949;

		public static int LearnMore = 2131232612;

		public static int LegalActs = 2131231078;

		public static int LevelProfileNotChangedText = 2131232640;

		public static int LevelProfileNotChangedTitle = 2131232639;

		public static int LevelUpComponent_VerificationInProgress = 2131231628;

		public static int LevelUpComponent_VerificationInProgress_Header = 2131231629;

		public static int LevelUpComponent_VerificationInProgress_Text = 2131231630;

		public static int List = 2131231458;

		public static int LicenseAgreement = 2131231580;

		public static int LicenseAgreementBody_Android = 2131231582;

		public static int LicenseAgreementBody = 2131231581;

		public static int LinkSocialAccount = 2131232550;

		public static int LinkSocialAccountFooter = 2131232551;

		public static int Loading = 2131231005;

		public static int ListIsEmpty = 2131231499;

		public static int LoactionUnavailableButtonText_ios = 2131231484;

		public static int LoadPhoto = 2131231024;

		public static int LoactionUnavailableMessage_ios = 2131231483;

		public static int LiveSituations = 2131231012;

		public static int Login = 2131230827;

		public static int LivingAddressDelete = 2131232057;

		public static int Logout = 2131230910;

		public static int LoactionUnavailableMessage = 2131231482;

		public static int LoginIssues = 2131232378;

		public static int LoginInForGetService = 2131232242;

		public static int LoginInApp = 2131230828;

		public static int LoginName = 2131230829;

		public static int LoginView_IDKPassword = 2131232480;

		public static int LoginType = 2131230831;

		public static int LoginView_IsFirstUsage = 2131232481;

		public static int LoginView_FaqTitle = 2131232482;

		public static int Login_serviceCenters = 2131231749;

		public static int LoginView_FooterText = 2131232483;

		public static int Main = 2131231368;

		public static int MakeSelection = 2131231018;

		public static int Map = 2131231480;

		public static int Master = 2131231003;

		public static int MailResultSentSuccess = 2131231776;

		public static int MapGosuslugi = 2131230830;

		public static int MailSettingsView_TurnOnOnlineDelivery = 2131232430;

		public static int MapLayerNotAvaliable = 2131232595;

		public static int MailSettings_AdditionInfoText = 2131231443;

		public static int MapList_CommonCentersInfo = 2131231459;

		public static int MailSettingsView_Addresses = 2131232619;

		public static int MailResultAgreement = 2131231775;

		public static int MailResultAgreementBody = 2131231774;

		public static int MedicalInsuranceNumberTip = 2131232315;

		public static int Megabyte = 2131231309;

		public static int Menu = 2131230833;

		public static int MailSettingsView_TurnOffOnlineDelivery = 2131232431;

		public static int MailSettingsView_AddLivingAddress = 2131232434;

		public static int MailSettingsView_AddRegistrationAddress = 2131232433;

		public static int MailSettings_AdditionalAddresses = 2131232086;

		public static int MailSettings_AdditionInfoHeader = 2131231442;

		public static int MailSettings_AddressHeader = 2131231434;

		public static int MailSettings_AddMoreAddresses = 2131231433;

		public static int MailSettings_Agree = 2131231435;

		public static int MailSettings_BannerText = 2131231438;

		public static int MailSettings_BannerText_VerifFailed = 2131231448;

		public static int MailSettings_ConnectHeader = 2131231436;

		public static int MailSettings_BannerText_Standart = 2131231449;

		public static int MailSettings_ConnectText = 2131231437;

		public static int MailSettings_Disagree = 2131231439;

		public static int MailSettings_BannerText_Lite = 2131231446;

		public static int MailSettings_BannerText_Confirmed = 2131231450;

		public static int MailSettings_TumblerText = 2131231441;

		public static int MailSettings_LastAddressAlert = 2131231431;

		public static int MailSettings_UserTerms = 2131231444;

		public static int MailSettings_NoAddressesAlert = 2131231432;

		public static int MailSettings_ProfileLabel = 2131231451;

		public static int MailSettings_OnlineSettings = 2131231440;

		public static int MailSettings_Hint_Confirmed = 2131232432;

		public static int MailSettings_YourAddressesDescr = 2131232087;

		public static int MailSettings_BannerText_VerifInProgress = 2131231447;

		public static int MailSettings_YouAddedAddress = 2131231445;

		public static int MapChooseAnotherLayer = 2131232596;

		public static int MapObjects = 2131230832;

		public static int Map_SearchAddress = 2131232591;

		public static int ManageSettings_label = 2131231452;

		public static int ManageSettings_link = 2131231453;

		public static int ManualAddress_District = 2131232046;

		public static int ManualAddress_Apartment = 2131232051;

		public static int ManualAddress_IntracityDistrict = 2131232048;

		public static int ManualAddress_Locality = 2131232047;

		public static int ManualAddress_ManualTextInput = 2131232053;

		public static int ManualAddress_ManualTextInputDescription = 2131232055;

		public static int ManualAddress_MoreTerritory = 2131232049;

		public static int ManualAddress_NotAtApartment = 2131232052;

		public static int ManualAddress_NotAtHome = 2131232054;

		public static int ManualAddress_Region = 2131232045;

		public static int ManualAddress_StreetOnMoreTerritory = 2131232050;

		public static int MessageTextMustNotBeEmpty = 2131231349;

		public static int Messages = 2131231040;

		public static int MessageHistory = 2131232614;

		public static int MilitaryIssuedBy = 2131232326;

		public static int Message = 2131231585;

		public static int MobilePhoneOperator = 2131231227;

		public static int More_PhoneMobileLower = 2131231730;

		public static int More_PhoneMobile = 2131231729;

		public static int More_PhoneForRussia = 2131231727;

		public static int More_WeOnFacebook = 2131231488;

		public static int MobilePhoneNumber = 2131231281;

		public static int More_OurFacebook = 2131231733;

		public static int MoreView_FooterText = 2131231457;

		public static int More_OurVkontatke = 2131231735;

		public static int More_OurTwitter = 2131231734;

		public static int More_OurFacebookLower = 2131231736;

		public static int More_OurTwitterLower = 2131231737;

		public static int More_OurVkontatkeLower = 2131231738;

		public static int More_PhoneForForeigners = 2131231731;

		public static int More_PhoneForRussiaLower = 2131231728;

		public static int More_PhoneForForeignersLower = 2131231732;

		public static int MyEventDetails_ConfirmDelete = 2131231423;

		public static int MyEventDetailsStatus_Approved = 2131231418;

		public static int MyEventDetailsStatus_Cancelled = 2131231419;

		public static int MyEventDetailsStatus_DrawingUp = 2131231420;

		public static int MyEventDetailsStatus_Filing = 2131231421;

		public static int MyEvents = 2131230894;

		public static int MyRegion = 2131231803;

		public static int MyEventDetailsStatus_None = 2131231422;

		public static int More_short = 2131232360;

		public static int More = 2131230834;

		public static int No = 2131231284;

		public static int NetworkErrorTitle = 2131232140;

		public static int NoDigitalServices = 2131230981;

		public static int Next = 2131230848;

		public static int NewMessageBannerText = 2131232375;

		public static int NoAccountYet = 2131230836;

		public static int NewMessageBannerTitle = 2131232376;

		public static int NetworkError = 2131231008;

		public static int NoNetworkError = 2131231590;

		public static int NoMessagesFound = 2131231501;

		public static int NoData = 2131231245;

		public static int NoDataPlural = 2131231392;

		public static int NotCorrectFormatByMobilePhone = 2131232539;

		public static int NewMessage = 2131231137;

		public static int NotificationStatusName_Payments = 2131231927;

		public static int NewOrder = 2131231031;

		public static int NotificationStatusName_Appointments = 2131231925;

		public static int NotificationStatusName_Orders = 2131231926;

		public static int NotificationStatusName_Geps = 2131231928;

		public static int NextStep = 2131231014;

		public static int NormalizationConfirm_CantSaveInputedAddress = 2131232127;

		public static int NormalizationConfirm_NoAddressFound = 2131232129;

		public static int NotificationSettingLine_EmaiLAlert = 2131231942;

		public static int NormalizationConfirm_PageTitle = 2131232126;

		public static int NotificationSettingLine_SmsAlert = 2131231943;

		public static int NormalizationConfirm_MayBeYouMean = 2131232130;

		public static int NormalizationConfirm_WantToSaveAddress = 2131232131;

		public static int NormalizationConfirm_YesSaveAddress = 2131232132;

		public static int NewServices = 2131230835;

		public static int NormalizationConfirm_YesSaveAddress_Android = 2131232133;

		public static int NotificationsDisabled = 2131232196;

		public static int NotCorrectSymbolsByMobilePhone = 2131232540;

		public static int NotDefined = 2131230983;

		public static int NotDefined_male = 2131230984;

		public static int NotFilled = 2131231020;

		public static int NotFilled_Single = 2131231663;

		public static int NotPaid = 2131231373;

		public static int NotSelected = 2131231522;

		public static int NotValidCode = 2131230838;

		public static int Notifications = 2131230837;

		public static int OK = 2131231358;

		public static int OffencePhone = 2131231704;

		public static int Offense = 2131231604;

		public static int OnlineCatalog_RegionTitle = 2131231812;

		public static int Odnoklassniki = 2131232554;

		public static int OnMap = 2131230839;

		public static int OmniChat_IsUnauthorized = 2131232544;

		public static int OnlineCatalog_ChooseRegion = 2131231815;

		public static int Open = 2131231112;

		public static int OpenTicket = 2131231773;

		public static int OnlineCatalog_EnableGeolocation = 2131231816;

		public static int OnlineCatalog_UseLocationWarning = 2131231813;

		public static int OnlineCatalog_ServiceNotAvaliable = 2131231814;

		public static int OnlineServicesCatalog_AllServices = 2131231767;

		public static int OnlineServices_ServiceMemoryRestricted = 2131231906;

		public static int OperatingMode = 2131231978;

		public static int Opened = 2131231113;

		public static int OnlineServices_ServiceNonAvailableOnMobile = 2131231907;

		public static int Options = 2131230840;

		public static int OrWrite = 2131230841;

		public static int OnlineServices_DepartmentInfoUnavailable = 2131231908;

		public static int Order = 2131231037;

		public static int OrdersDetails_AuthorityInfo = 2131231341;

		public static int Option = 2131230901;

		public static int OrderFeeIssues_CommonHeader = 2131232403;

		public static int OrdersDetails_CancelOrder = 2131231343;

		public static int OrderDetailsSignDocuments_StatusFail = 2131232219;

		public static int OrderDetailsSignDocuments_NotValid = 2131232216;

		public static int OrderDetailsSignDocuments_StatusInProgress = 2131232218;

		public static int OrderDetails_MailResultAgreement = 2131231787;

		public static int Order_AvailableActions = 2131232301;

		public static int OrderDetailsHistory_ViaEmail = 2131232120;

		public static int OrderDetailsSignDocuments_IssuerSertificate = 2131232213;

		public static int OrderDetailsSignDocuments_SerialNumberSertificate = 2131232214;

		public static int OrderDetailsSignDocuments_SignStatus = 2131232210;

		public static int OrderFeeIssues_PaydayExpiredHeader = 2131232410;

		public static int OrderDetailsSignDocuments_SignSertificateStatus = 2131232211;

		public static int OrderDetailsHistory_ViaPush = 2131232121;

		public static int OrderFeeIssues_CommonBody = 2131232402;

		public static int OrderDetailsSignDocuments_StatusOk = 2131232217;

		public static int OrdersDetails_RateService = 2131231338;

		public static int OrderDetailsSignDocuments_StatusDescriptionInProgress = 2131232220;

		public static int OrderDetailsSignDocuments_StatusNotValid = 2131232222;

		public static int OrderDetailsSignDocuments_SubjectSertificate = 2131232212;

		public static int OrderDetailsSignDocuments_VerificationDate = 2131232209;

		public static int OrderIdLabel = 2131232437;

		public static int Orders_MyOrders = 2131231332;

		public static int OrderFeeIssues_NotFoundHeader = 2131232408;

		public static int OrderDetailsHistory_ViaSms = 2131232122;

		public static int OrderDetails_DutyPaid = 2131232022;

		public static int OrderDetailsSignDocuments_Valid = 2131232215;

		public static int Order_StatusEpguAdvice = 2131232300;

		public static int OrderDetailsSignDocuments_StatusDescriptionFail = 2131232221;

		public static int OrdersDetails_Appeal = 2131231346;

		public static int OrderSignDetails_PageTitle = 2131232208;

		public static int OrderFeeIssues_NotFoundBody = 2131232407;

		public static int OrderDetails_CancelConfirm = 2131231998;

		public static int OrderDetails_CancelConfirmElection = 2131231999;

		public static int OrderFeeIssues_PaydayExpiredBody = 2131232409;

		public static int OrdersDetails_CancelOrderElection = 2131231344;

		public static int OrdersDetails_EditOrder = 2131231339;

		public static int OrderDetails_ShareUrl = 2131231923;

		public static int OrderDetails_ShareText = 2131231922;

		public static int OrderDetails_Title = 2131232417;

		public static int OrderDetails_Share = 2131231921;

		public static int OrdersDetails_Troubleshooting = 2131231340;

		public static int OrderInteraction_PageTitle = 2131231772;

		public static int Order_UnreadMessages = 2131232429;

		public static int Other = 2131232206;

		public static int OrderDetails_editOrder = 2131232064;

		public static int OrderDetails_openDraft = 2131232063;

		public static int Orders_AgreeWithConditions = 2131231796;

		public static int OrderDetails_More = 2131232372;

		public static int OrderFeeIssues_ServiceFailBody = 2131232411;

		public static int Out = 2131231531;

		public static int OrderFeeIssues_PaymentFailHeader = 2131232422;

		public static int OutMessageApp = 2131231532;

		public static int Orders_NoOpenedFound = 2131231577;

		public static int OrderDetails_LookQueueDescription = 2131232414;

		public static int OrdersDetails_UseAsDraft = 2131231345;

		public static int OrdersDetails_UseOrderAsDraft = 2131232398;

		public static int OrderDetails_ContiueDraft = 2131231530;

		public static int Orders_NoClosedFound = 2131231578;

		public static int Orders_NoDraftsFound = 2131231576;

		public static int OrdersDetails_ServiceComment = 2131231333;

		public static int Order_StatusHide = 2131232299;

		public static int OrdersDetails_TellFriends = 2131231348;

		public static int OrderFeeIssues_ServiceFailHeader = 2131232412;

		public static int Orders_WantToDeleteOrder = 2131231769;

		public static int OrdersFilter_ClearFilter = 2131231575;

		public static int Overdue = 2131231607;

		public static int OrdersFilter_DoFilter = 2131231555;

		public static int OrderDetails_OrderPaymentDescription = 2131232363;

		public static int OrdersDetails_RetrySending = 2131231342;

		public static int OrdersDetails_StatusHistory = 2131231335;

		public static int OrderDetails_SendProtectedFile = 2131231786;

		public static int OrderDetails_SendProtectedFileInfo = 2131231785;

		public static int OrderDetails_OrderDuty = 2131232400;

		public static int OrderDetails_SendAnEmail = 2131232207;

		public static int Order_StatusExpand = 2131232298;

		public static int OrderDetails_ContinueDraft = 2131232366;

		public static int OrderDetails_SurveyDescription = 2131232365;

		public static int Orders = 2131231331;

		public static int OrdersDetails_ShareYourExp = 2131231347;

		public static int OrdersDetails_ServiceChat = 2131231336;

		public static int OrderDetails_SendFileThroughEmailDes = 2131232415;

		public static int OrdersDetails_OrgName = 2131231337;

		public static int OrderDetails_Equeue = 2131232362;

		public static int OrderDetails_EqueueDescription = 2131232361;

		public static int OrderDetails_CancelElectionPhoneNotConfirmed = 2131232641;

		public static int OrderDetails_CancelReason = 2131231788;

		public static int OrderDetails_LookQueue = 2131232413;

		public static int OrdersDetails_ServiceResult = 2131231334;

		public static int OrdersFilter_FromStateOrg = 2131231551;

		public static int OrdersFilter_Interval = 2131231552;

		public static int OrderDetails_SendedFiles = 2131232364;

		public static int Orders_NoOrdersFound = 2131231579;

		public static int Organisations = 2131231080;

		public static int OriginalDoc = 2131231589;

		public static int OtherCountrySupportPhone = 2131230842;

		public static int OtherCountrySupportPhoneWP = 2131231518;

		public static int Paid = 2131231122;

		public static int PayByUIN = 2131232096;

		public static int PayByUINNumber = 2131232099;

		public static int PayDiscount = 2131232616;

		public static int PaidFines = 2131231126;

		public static int Passport = 2131231269;

		public static int Password = 2131230843;

		public static int PayByUINTitle = 2131232097;

		public static int PartiсpatesOrgs = 2131231079;

		public static int PayAnotherCard = 2131231764;

		public static int PayByUINDescription = 2131232098;

		public static int Pay = 2131231141;

		public static int PaymentDetailsView_InformationAboutFine = 2131232244;

		public static int PasswordRecovery = 2131232484;

		public static int PayCard = 2131231765;

		public static int PaymentDetailsView_InformationAboutDebts = 2131232245;

		public static int PayOptionToCardName_Other = 2131231723;

		public static int PayUntil = 2131231130;

		public static int Payment = 2131231594;

		public static int PaymentDetailsView_PaymentDetails = 2131232246;

		public static int PayOptionToCardName_Visa = 2131231724;

		public static int PaymentDetails_Amount = 2131231288;

		public static int PaymentDetails_AddFee = 2131231294;

		public static int PaymentDetails = 2131232428;

		public static int Passport_EnterYourData = 2131231678;

		public static int PassportNumber = 2131231376;

		public static int PaySumm = 2131231228;

		public static int PaymentDetails_BillNumber = 2131231290;

		public static int PassportSeries = 2131231377;

		public static int PayOptionToCardName_MC = 2131231722;

		public static int Past = 2131230958;

		public static int PayOrderPayment = 2131232174;

		public static int PaymentDetails_CreateTime = 2131231292;

		public static int PayByQuitance = 2131232171;

		public static int PaymentDetails_Bank = 2131231289;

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
        public static int PaymentMethod_CardDescription=2131232284;
        public static int PaymentMethodCard=2131231145;
        public static int PaymentMethodMobile=2131231146;
        public static int PaymentMethodQiwi=2131231147;
        public static int PaymentMethodTicket=2131231148;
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
        public static int PermissionsOptions_CameraDescriptionActive=2131232453;
        public static int PermissionsOptions_CameraDescriptionInactive=2131232449;
        public static int PermissionsOptions_LocationDescriptionActive=2131232452;
        public static int PermissionsOptions_LocationDescriptionInactive=2131232448;
        public static int PermissionsOptions_NotificationDescriptionActive=2131232454;
        public static int PermissionsOptions_NotificationDescriptionInactive=2131232450;
        public static int PermissionsOptions_StorageDescriptionActive=2131232455;
        public static int PermissionsOptions_StorageDescriptionInactive=2131232451;
        public static int PermissionsOptionsList_Header=2131232479;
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
        public static int PushOptions=2131230860;
        public static int PushOptions_PageTitle=2131230861;
        public static int PushOptionYourTimezone=2131231937;
        public static int PushOptionСonvenientTime=2131231938;
        public static int PushTime=2131230903;
        public static int PushTypes=2131230904;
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
        public static int Register=2131230865;
        public static int RegisterBioDataCall=2131232610;
        public static int RegisterReasons=2131230866;
        public static int Region_EnterRegion=2131232204;
        public static int Region_UnableLocation=2131232203;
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
        public static int Regions=2131231066;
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
        public static int Search_ResultNotAvailableOnMobileMessage=2131232588;
        public static int Search_ResultNotAvailableOnMobileTitle=2131232589;
        public static int Search_SearchEverywhereFormat=2131232590;
        public static int Search_SearchInFaq=2131232571;
        public static int Search_SearchInGosuslugi=2131232570;
        public static int Search_SearchSettings=2131232577;
        public static int Search_ThanksForFeedback=2131232580;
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
        public static int СloseVerificationDialogText = 2131232507;
        public static int default_web_client_id = 2131230722;
        public static int fab_scroll_shrink_grow_autohide_behavior = 2131230797;
        public static int fcm_fallback_notification_channel_label = 2131230751;
        public static int fingerPrintFailed = 2131232144;
        public static int fingerPrintSuccess = 2131232145;
        public static int fingerprintDescription = 2131232142;
        public static int fingerprintHint = 2131232146;
        public static int firebase_database_url = 2131230723;
        public static int gcm_defaultSenderId = 2131230720;
        public static int gcm_fallback_notification_channel_label = 2131230727;
        public static int google_api_key = 2131230724;
        public static int google_app_id = 2131230721;
        public static int google_crash_reporting_api_key = 2131230725;
        public static int google_storage_bucket = 2131230726;
        public static int hello_world = 2131230794;
        public static int library_name = 2131230791;
        public static int noResultsSearch = 2131230976;
        public static int password_toggle_content_description = 2131230785;
        public static int path_password_eye = 2131230786;
        public static int path_password_eye_mask_strike_through = 2131230787;
        public static int path_password_eye_mask_visible = 2131230788;
        public static int path_password_strike_through = 2131230789;
        public static int s1 = 2131230745;
        public static int s2 = 2131230746;
        public static int s3 = 2131230747;
        public static int s4 = 2131230748;
        public static int s5 = 2131230749;
        public static int s6 = 2131230750;
        public static int search_menu_title = 2131230769;
        public static int status_bar_notification_info_overflow = 2131230790;
        public static int telegram_link = 2131232646;
        public static int useFingerprint = 2131232143;
        public static int view_scroll_translation_autohide_behavior = 2131230798;
    }

    public static final class mipmap {
        public static int ic_launcher = 2130903040;
        public static int ic_launcher_background = 2130903041;
        public static int ic_launcher_foreground = 2130903042;
        public static int ic_launcher_round = 2130903043;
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

    public static final class menu {
        public static int menu_add_child = 2131755008;
        public static int menu_catalog_search = 2131755009;
        public static int menu_context_copy = 2131755010;
        public static int menu_debts = 2131755011;
        public static int menu_detailed_search = 2131755012;
        public static int menu_faq_search = 2131755013;
        public static int menu_feed_search = 2131755014;
        public static int menu_geolocation_off = 2131755015;
        public static int menu_geolocation_on = 2131755016;
        public static int menu_map_filter = 2131755017;
        public static int menu_map_filter_active = 2131755018;
        public static int menu_payment_send_and_print = 2131755019;
        public static int menu_regions_search = 2131755020;
        public static int menu_with_cancel = 2131755021;
        public static int menu_with_close = 2131755022;
        public static int menu_with_next = 2131755023;
        public static int menu_with_search = 2131755024;
        public static int menu_with_support = 2131755025;
    }

    public static final class plurals {
        public static int OrdersPlurals = 2131689472;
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
		public static int vehicleSorTipExpander=0x7f0e01cf;
		public static int vehicleSorTipImage=0x7f0e01ce;
		public static int vehicleAddImage=0x7f0e01d1;
		public static int yesFingerprint=0x7f0e00e3;
		public static int vehicle_item=0x7f0e0224;
		public static int violationReasonTextView=0x7f0e042e;
		public static int websiteHeaderTextView=0x7f0e013a;
		public static int vehiclesContainer=0x7f0e05ba;
		public static int webView=0x7f0e0145;
		public static int vertical=0x7f0e0073;
		public static int vehicleRegNumber=0x7f0e01cd;
		public static int violationDateLL=0x7f0e042f;
		public static int wrap=0x7f0e0067;
		public static int webValueTextView=0x7f0e0147;
		public static int withText=0x7f0e0049;
		public static int webSiteView=0x7f0e0139;
		public static int wrap_content=0x7f0e003b;
		public static int verify_blocked_dialog=0x7f0e05bc;
		public static int view_pager=0x7f0e02e9;
		public static int white_button=0x7f0e034e;
		public static int vehicleName=0x7f0e01cb;
		public static int visible=0x7f0e05ce;
		public static int verificationDebtsText=0x7f0e01ae;
		public static int vehicleSts=0x7f0e01cc;
		public static int vehicleAddButton=0x7f0e01d0;
		public static int webHeaderTextView=0x7f0e0146;
		public static int vehicleDeleteImage=0x7f0e01ca;
		public static int vehicleVyTipExpander=0x7f0e03fd;
		public static int vehicleVyTipImage=0x7f0e0402;
		public static int vehicles_recycler_view=0x7f0e05bb;
		public static int vidnalogTextView=0x7f0e058e;
		public static int view=0x7f0e02ce;
		public static int view_offset_helper=0x7f0e0016;
		public static int violationPlaceTextView=0x7f0e0449;
		public static int violationPlaceView=0x7f0e0448;
		public static int violation_block=0x7f0e042c;
		public static int vkImage=0x7f0e054a;
		public static int vkInfo=0x7f0e054b;
		public static int vkTitle=0x7f0e0549;
		public static int websiteValueTextView=0x7f0e013b;
		public static int webview=0x7f0e0280;
		public static int whiteSpace=0x7f0e046c;
		public static int white_space=0x7f0e041f;
		public static int wide=0x7f0e0028;
		public static int write_support=0x7f0e0106;
		public static int write_support1=0x7f0e0109;
		public static int write_support2=0x7f0e010a;
		public static int write_support_btn=0x7f0e05cc;
		public static int write_to_support_frame=0x7f0e053d;
		public static int zipEdit=0x7f0e02a6;
		public static int zipEditLayout=0x7f0e02a5;
    }

    public static final class drawable {
		public static int abc_ab_share_pack_mtrl_alpha = 0x7f020000;
		public static int abc_action_bar_item_background_material = 0x7f020001;
		public static int abc_btn_borderless_material = 0x7f020002;
		public static int abc_btn_check_material = 0x7f020003;
		public static int abc_btn_check_to_on_mtrl_000 = 0x7f020004;
		public static int abc_btn_check_to_on_mtrl_015 = 0x7f020005;
		public static int abc_btn_colored_material = 0x7f020006;
		public static int abc_btn_default_mtrl_shape = 0x7f020007;
		public static int abc_btn_radio_material = 0x7f020008;
		public static int abc_btn_radio_to_on_mtrl_000 = 0x7f020009;
		public static int abc_btn_radio_to_on_mtrl_015 = 0x7f02000a;
		public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f02000b;
		public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f02000c;
		public static int abc_cab_background_internal_bg = 0x7f02000d;
		public static int abc_cab_background_top_material = 0x7f02000e;
		public static int abc_cab_background_top_mtrl_alpha = 0x7f02000f;
		public static int abc_control_background_material = 0x7f020010;
		public static int abc_dialog_material_background = 0x7f020011;
		public static int abc_edit_text_material = 0x7f020012;
		public static int abc_ic_ab_back_material = 0x7f020013;
		public static int abc_ic_arrow_drop_right_black_24dp = 0x7f020014;
		public static int abc_ic_clear_material = 0x7f020015;
		public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f020016;
		public static int abc_ic_go_search_api_material = 0x7f020017;
		public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f020018;
		public static int abc_ic_menu_cut_mtrl_alpha = 0x7f020019;
		public static int abc_ic_menu_overflow_material = 0x7f02001a;
		public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f02001b;
		public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f02001c;
		public static int abc_ic_menu_share_mtrl_alpha = 0x7f02001d;
		public static int abc_ic_search_api_material = 0x7f02001e;
		public static int abc_ic_star_black_16dp = 0x7f02001f;
		public static int abc_ic_star_black_36dp = 0x7f020020;
		public static int abc_ic_star_black_48dp = 0x7f020021;
		public static int abc_ic_star_half_black_16dp = 0x7f020022;
		public static int abc_ic_star_half_black_36dp = 0x7f020023;
		public static int abc_ic_star_half_black_48dp = 0x7f020024;
		public static int abc_ic_voice_search_api_material = 0x7f020025;
		public static int abc_item_background_holo_dark = 0x7f020026;
		public static int abc_item_background_holo_light = 0x7f020027;
		public static int abc_list_divider_mtrl_alpha = 0x7f020028;
		public static int abc_list_focused_holo = 0x7f020029;
		public static int abc_list_longpressed_holo = 0x7f02002a;
		public static int abc_list_pressed_holo_dark = 0x7f02002b;
		public static int abc_list_pressed_holo_light = 0x7f02002c;
		public static int abc_list_selector_background_transition_holo_dark = 0x7f02002d;
		public static int abc_list_selector_background_transition_holo_light = 0x7f02002e;
		public static int abc_list_selector_disabled_holo_dark = 0x7f02002f;
		public static int abc_list_selector_disabled_holo_light = 0x7f020030;
		public static int abc_list_selector_holo_dark = 0x7f020031;
		public static int abc_list_selector_holo_light = 0x7f020032;
		public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f020033;
		public static int abc_popup_background_mtrl_mult = 0x7f020034;
		public static int abc_ratingbar_indicator_material = 0x7f020035;
		public static int abc_ratingbar_material = 0x7f020036;
		public static int abc_ratingbar_small_material = 0x7f020037;
		public static int abc_scrubber_control_off_mtrl_alpha = 0x7f020038;
		public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f020039;
		public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f02003a;
		public static int abc_scrubber_primary_mtrl_alpha = 0x7f02003b;
		public static int abc_scrubber_track_mtrl_alpha = 0x7f02003c;
		public static int abc_seekbar_thumb_material = 0x7f02003d;
		public static int abc_seekbar_tick_mark_material = 0x7f02003e;
		public static int abc_seekbar_track_material = 0x7f02003f;
		public static int abc_spinner_mtrl_am_alpha = 0x7f020040;
		public static int abc_spinner_textfield_background_material = 0x7f020041;
		public static int abc_switch_thumb_material = 0x7f020042;
		public static int abc_switch_track_mtrl_alpha = 0x7f020043;
		public static int abc_tab_indicator_material = 0x7f020044;
		public static int abc_tab_indicator_mtrl_alpha = 0x7f020045;
		public static int abc_text_cursor_material = 0x7f020046;
		public static int abc_text_select_handle_left_mtrl_dark = 0x7f020047;
		public static int abc_text_select_handle_left_mtrl_light = 0x7f020048;
		public static int abc_text_select_handle_middle_mtrl_dark = 0x7f020049;
		public static int abc_text_select_handle_middle_mtrl_light = 0x7f02004a;
		public static int abc_text_select_handle_right_mtrl_dark = 0x7f02004b;
		public static int abc_text_select_handle_right_mtrl_light = 0x7f02004c;
		public static int abc_textfield_activated_mtrl_alpha = 0x7f02004d;
		public static int abc_textfield_default_mtrl_alpha = 0x7f02004e;
		public static int abc_textfield_search_activated_mtrl_alpha = 0x7f02004f;
		public static int abc_textfield_search_default_mtrl_alpha = 0x7f020050;
		public static int abc_textfield_search_material = 0x7f020051;
		public static int abc_vector_test = 0x7f020052;
		public static int accept_blue = 0x7f020053;
		public static int action_bar_logo_padded = 0x7f020054;
		public static int alpha_gradient_bgr = 0x7f020055;
		public static int alpha_gradient_blue_bgr = 0x7f020056;
		public static int android_pay = 0x7f020057;
		public static int apptheme_btn_check_holo_light = 0x7f020058;
		public static int apptheme_btn_check_off_disabled_focused_holo_light = 0x7f020059;
		public static int apptheme_btn_check_off_disabled_holo_light = 0x7f02005a;
		public static int apptheme_btn_check_off_focused_holo_light = 0x7f02005b;
		public static int apptheme_btn_check_off_holo_light = 0x7f02005c;
		public static int apptheme_btn_check_off_pressed_holo_light = 0x7f02005d;
		public static int apptheme_btn_check_on_disabled_focused_holo_light = 0x7f02005e;
		public static int apptheme_btn_check_on_disabled_holo_light = 0x7f02005f;
		public static int apptheme_btn_check_on_focused_holo_light = 0x7f020060;
		public static int apptheme_btn_check_on_holo_light = 0x7f020061;
		public static int apptheme_btn_check_on_pressed_holo_light = 0x7f020062;
		public static int arrow = 0x7f020063;
		public static int arrow_grey = 0x7f020064;
		public static int arrow_right = 0x7f020065;
		public static int arrow_white = 0x7f020066;
		public static int attach_add = 0x7f020067;
		public static int attach_warning = 0x7f020068;
		public static int authbuttonstextcolor = 0x7f020069;
		public static int auto = 0x7f02006a;
		public static int avatar_overlay = 0x7f02006b;
		public static int avd_hide_password = 0x7f02006c;
		public static int avd_hide_password_1 = 0x7f0202c8;
		public static int avd_hide_password_2 = 0x7f0202c9;
		public static int avd_hide_password_3 = 0x7f0202ca;
		public static int avd_show_password = 0x7f02006d;
		public static int avd_show_password_1 = 0x7f0202cb;
		public static int avd_show_password_2 = 0x7f0202cc;
		public static int avd_show_password_3 = 0x7f0202cd;
		public static int backgroundforpincodelayout = 0x7f02006e;
		public static int backspace_pincode = 0x7f02006f;
		public static int badge_count = 0x7f020070;
		public static int badge_count_dashboard = 0x7f020071;
		public static int badge_value_feed = 0x7f020072;
		public static int badge_value_menu = 0x7f020073;
		public static int badge_value_order = 0x7f020074;
		public static int banner1 = 0x7f020075;
		public static int banner3 = 0x7f020076;
		public static int banner5 = 0x7f020077;
		public static int banner7 = 0x7f020078;
		public static int banner8 = 0x7f020079;
		public static int banner9 = 0x7f02007a;
		public static int banner_attention_grey = 0x7f02007b;
		public static int banner_back = 0x7f02007c;
		public static int banner_bg = 0x7f02007d;
		public static int banner_bg_profil = 0x7f02007e;
		public static int banner_connection_quality = 0x7f02007f;
		public static int banner_discl_error = 0x7f020080;
		public static int banner_discl_info = 0x7f020081;
		public static int banner_discl_warn = 0x7f020082;
		public static int banner_location = 0x7f020083;
		public static int banner_notification = 0x7f020084;
		public static int banner_payment = 0x7f020085;
		public static int banner_speed = 0x7f020086;
		public static int banner_verificate = 0x7f020087;
		public static int barcode_angle = 0x7f020088;
		public static int bc_act_number_tip = 0x7f020089;
		public static int bc_number_tip = 0x7f02008a;
		public static int bc_series_tip = 0x7f02008b;
		public static int beeline = 0x7f02008c;
		public static int bg_main_blue = 0x7f02008d;
		public static int bg_pop_up_rate = 0x7f02008e;
		public static int bg_pop_up_review = 0x7f02008f;
		public static int bg_pop_up_store = 0x7f020090;
		public static int bg_region_banner = 0x7f020091;
		public static int bg_support_incoming_msg = 0x7f020092;
		public static int bg_support_sended_msg = 0x7f020093;
		public static int bg_tutorial1 = 0x7f020094;
		public static int bg_tutorial2 = 0x7f020095;
		public static int bg_tutorial3 = 0x7f020096;
		public static int bg_tutorial4 = 0x7f020097;
		public static int bg_tz = 0x7f020098;
		public static int blocked = 0x7f020099;
		public static int blue_letter = 0x7f02009a;
		public static int blue_pin = 0x7f02009b;
		public static int bluebutton = 0x7f02009c;
		public static int border_banner_elections = 0x7f02009d;
		public static int border_qr_code_image = 0x7f02009e;
		public static int bottomlinedark = 0x7f02009f;
		public static int bottomlinegray = 0x7f0200a0;
		public static int btm_line = 0x7f0200a1;
		public static int btn_checkbox_list_check = 0x7f0200a2;
		public static int btn_checkbox_list_empty = 0x7f0200a3;
		public static int btn_close = 0x7f0200a4;
		public static int btn_delete_red = 0x7f0200a5;
		public static int btn_facebook = 0x7f0200a6;
		public static int btn_gray_outline_thin = 0x7f0200a7;
		public static int btn_gray_outline_thin_pressed = 0x7f0200a8;
		public static int btn_rounded_gray_white_thin = 0x7f0200a9;
		public static int btn_shape_fgisdo = 0x7f0200aa;
		public static int btn_shape_fgisdo_white = 0x7f0200ab;
		public static int buttonrepeatbackground = 0x7f0200ac;
		public static int check = 0x7f0200ad;
		public static int circle_blue_button = 0x7f0200ae;
		public static int clip_1 = 0x7f0200af;
		public static int clip_2 = 0x7f0200b0;
		public static int close_banner = 0x7f0200b1;
		public static int common_full_open_on_phone = 0x7f0200b2;
		public static int common_google_signin_btn_icon_dark = 0x7f0200b3;
		public static int common_google_signin_btn_icon_dark_focused = 0x7f0200b4;
		public static int common_google_signin_btn_icon_dark_normal = 0x7f0200b5;
		public static int common_google_signin_btn_icon_dark_normal_background = 0x7f0200b6;
		public static int common_google_signin_btn_icon_disabled = 0x7f0200b7;
		public static int common_google_signin_btn_icon_light = 0x7f0200b8;
		public static int common_google_signin_btn_icon_light_focused = 0x7f0200b9;
		public static int common_google_signin_btn_icon_light_normal = 0x7f0200ba;
		public static int common_google_signin_btn_icon_light_normal_background = 0x7f0200bb;
		public static int common_google_signin_btn_text_dark = 0x7f0200bc;
		public static int common_google_signin_btn_text_dark_focused = 0x7f0200bd;
		public static int common_google_signin_btn_text_dark_normal = 0x7f0200be;
		public static int common_google_signin_btn_text_dark_normal_background = 0x7f0200bf;
		public static int common_google_signin_btn_text_disabled = 0x7f0200c0;
		public static int common_google_signin_btn_text_light = 0x7f0200c1;
		public static int common_google_signin_btn_text_light_focused = 0x7f0200c2;
		public static int common_google_signin_btn_text_light_normal = 0x7f0200c3;
		public static int common_google_signin_btn_text_light_normal_background = 0x7f0200c4;
		public static int dashboard_accept = 0x7f0200c5;
		public static int dashboard_account = 0x7f0200c6;
		public static int dashboard_blue_letter = 0x7f0200c7;
		public static int dashboard_decline = 0x7f0200c8;
		public static int dashboard_divider = 0x7f0200c9;
		public static int dashboard_flag = 0x7f0200ca;
		public static int dashboard_fns = 0x7f0200cb;
		public static int dashboard_fssp = 0x7f0200cc;
		public static int dashboard_gibdd = 0x7f0200cd;
		public static int dashboard_green_letter = 0x7f0200ce;
		public static int dashboard_order = 0x7f0200cf;
		public static int dashboard_reply = 0x7f0200d0;
		public static int dashboard_state_duty = 0x7f0200d1;
		public static int dashboard_wait = 0x7f0200d2;
		public static int debt_bg_spinner = 0x7f0200d3;
		public static int debt_border_spinner = 0x7f0200d4;
		public static int default_divider = 0x7f0200d5;
		public static int design_bottom_navigation_item_background = 0x7f0200d6;
		public static int design_fab_background = 0x7f0200d7;
		public static int design_ic_visibility = 0x7f0200d8;
		public static int design_ic_visibility_off = 0x7f0200d9;
		public static int design_password_eye = 0x7f0200da;
		public static int design_snackbar_background = 0x7f0200db;
		public static int drive = 0x7f0200dc;
		public static int dropdown_list = 0x7f0200dd;
		public static int dropdown_textview_normal = 0x7f0200de;
		public static int dropdown_textview_pressed = 0x7f0200df;
		public static int empty = 0x7f0200e0;
		public static int empty_card = 0x7f0200e1;
		public static int empty_star = 0x7f0200e2;
		public static int exit_icon = 0x7f0200e3;
		public static int expandable_check_box = 0x7f0200e4;
		public static int feed_bg_spinner = 0x7f0200e5;
		public static int feed_border_spinner = 0x7f0200e6;
		public static int feedoptions_checkbox_selector = 0x7f0200e7;
		public static int female_radiobutton_selector = 0x7f0200e8;
		public static int file = 0x7f0200e9;
		public static int finger_scanner = 0x7f0200ea;
		public static int flash_off = 0x7f0200eb;
		public static int flash_on = 0x7f0200ec;
		public static int full_star = 0x7f0200ed;
		public static int googleg_disabled_color_18 = 0x7f0200ee;
		public static int googleg_standard_color_18 = 0x7f0200ef;
		public static int gospochta = 0x7f0200f0;
		public static int graybutton = 0x7f0200f1;
		public static int graybuttontextcolorstates = 0x7f0200f2;
		public static int grayroundrectangle = 0x7f0200f3;
		public static int green_letter = 0x7f0200f4;
		public static int green_question = 0x7f0200f5;
		public static int green_ruble = 0x7f0200f6;
		public static int green_ruble_small = 0x7f0200f7;
		public static int grey_arrow = 0x7f0200f8;
		public static int grey_icon = 0x7f0200f9;
		public static int grey_icon_1 = 0x7f0200fa;
		public static int grey_icon_positive = 0x7f0200fb;
		public static int grey_pin = 0x7f0200fc;
		public static int grouped_background_selector = 0x7f0200fd;
		public static int happypelmen = 0x7f0200fe;
		public static int holmes = 0x7f0200ff;
		public static int hyperlinkbutton = 0x7f020100;
		public static int hyperlinkbuttontextcolorstates = 0x7f020101;
		public static int hyperlinkgraybuttontextcolorstates = 0x7f020102;
		public static int hyperlinkwhitebuttontextcolorstates = 0x7f020103;
		public static int ic_accept = 0x7f020104;
		public static int ic_action_more_vert = 0x7f020105;
		public static int ic_add = 0x7f020106;
		public static int ic_address_profil = 0x7f020107;
		public static int ic_address_profile = 0x7f020108;
		public static int ic_approved = 0x7f020109;
		public static int ic_arrow_back = 0x7f02010a;
		public static int ic_arrow_filter = 0x7f02010b;
		public static int ic_arrow_profil = 0x7f02010c;
		public static int ic_arrow_restore = 0x7f02010d;
		public static int ic_attachment_doc = 0x7f02010e;
		public static int ic_attachment_image = 0x7f02010f;
		public static int ic_autoreg = 0x7f020110;
		public static int ic_baby_informer = 0x7f020111;
		public static int ic_banner_boy = 0x7f020112;
		public static int ic_banner_car = 0x7f020113;
		public static int ic_banner_connection = 0x7f020114;
		public static int ic_banner_girl = 0x7f020115;
		public static int ic_banner_grey = 0x7f020116;
		public static int ic_banner_grey_man = 0x7f020117;
		public static int ic_banner_hourglass = 0x7f020118;
		public static int ic_banner_info = 0x7f020119;
		public static int ic_banner_list = 0x7f02011a;
		public static int ic_banner_loud = 0x7f02011b;
		public static int ic_banner_money = 0x7f02011c;
		public static int ic_banner_monitor = 0x7f02011d;
		public static int ic_banner_question = 0x7f02011e;
		public static int ic_banner_ring = 0x7f02011f;
		public static int ic_banner_speed = 0x7f020120;
		public static int ic_banner_wheel = 0x7f020121;
		public static int ic_bear_toy = 0x7f020122;
		public static int ic_bg_about = 0x7f020123;
		public static int ic_bio_key = 0x7f020124;
		public static int ic_bio_not_verified = 0x7f020125;
		public static int ic_bio_not_verified_small = 0x7f020126;
		public static int ic_bio_verified = 0x7f020127;
		public static int ic_bio_verified_small = 0x7f020128;
		public static int ic_birth_certificate = 0x7f020129;
		public static int ic_blue_arrow = 0x7f02012a;
		public static int ic_blue_pin = 0x7f02012b;
		public static int ic_boy = 0x7f02012c;
		public static int ic_calendar_banner = 0x7f02012d;
		public static int ic_car_add = 0x7f02012e;
		public static int ic_car_delete = 0x7f02012f;
		public static int ic_car_profil = 0x7f020130;
		public static int ic_car_reg_inf = 0x7f020131;
		public static int ic_card_profil = 0x7f020132;
		public static int ic_checkbox_checked = 0x7f020133;
		public static int ic_checkbox_unchecked = 0x7f020134;
		public static int ic_close_light = 0x7f020135;
		public static int ic_consents_accept = 0x7f020136;
		public static int ic_consents_profil = 0x7f020137;
		public static int ic_consents_revoke = 0x7f020138;
		public static int ic_debt_banner_car = 0x7f020139;
		public static int ic_default_category = 0x7f02013a;
		public static int ic_del = 0x7f02013b;
		public static int ic_del_attach = 0x7f02013c;
		public static int ic_disclamer_err = 0x7f02013d;
		public static int ic_disclamer_info = 0x7f02013e;
		public static int ic_disclamer_warn = 0x7f02013f;
		public static int ic_down_arrow = 0x7f020140;
		public static int ic_dropdown_triangle = 0x7f020141;
		public static int ic_duty_sale_tip = 0x7f020142;
		public static int ic_empty_catalog = 0x7f020143;
		public static int ic_empty_orders = 0x7f020144;
		public static int ic_empty_payments = 0x7f020145;
		public static int ic_errorstatus = 0x7f020146;
		public static int ic_feed_arrow_filter = 0x7f020147;
		public static int ic_feed_unread = 0x7f020148;
		public static int ic_female = 0x7f020149;
		public static int ic_female_blue = 0x7f02014a;
		public static int ic_female_gray = 0x7f02014b;
		public static int ic_file_default = 0x7f02014c;
		public static int ic_file_doc = 0x7f02014d;
		public static int ic_file_jpg = 0x7f02014e;
		public static int ic_file_pdf = 0x7f02014f;
		public static int ic_file_png = 0x7f020150;
		public static int ic_file_rtf = 0x7f020151;
		public static int ic_file_txt = 0x7f020152;
		public static int ic_file_xml = 0x7f020153;
		public static int ic_finger = 0x7f020154;
		public static int ic_finger_accept = 0x7f020155;
		public static int ic_finger_error = 0x7f020156;
		public static int ic_finger_fingerprint = 0x7f020157;
		public static int ic_finger_pressed = 0x7f020158;
		public static int ic_fio_match_banner = 0x7f020159;
		public static int ic_folder_black = 0x7f02015a;
		public static int ic_foreign_passport = 0x7f02015b;
		public static int ic_geolocation_off = 0x7f02015c;
		public static int ic_geolocation_on = 0x7f02015d;
		public static int ic_gerb_about = 0x7f02015e;
		public static int ic_gibdd_sale_tip = 0x7f02015f;
		public static int ic_gos_logo = 0x7f020160;
		public static int ic_grey_plus = 0x7f020161;
		public static int ic_hamburger = 0x7f020162;
		public static int ic_info = 0x7f020163;
		public static int ic_info_profil = 0x7f020164;
		public static int ic_inn_profil = 0x7f020165;
		public static int ic_kids = 0x7f020166;
		public static int ic_law = 0x7f020167;
		public static int ic_license_profil = 0x7f020168;
		public static int ic_list = 0x7f020169;
		public static int ic_location_pelmenman = 0x7f02016a;
		public static int ic_logo_banner = 0x7f02016b;
		public static int ic_logo_login = 0x7f02016c;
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

    public static final class attr {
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
