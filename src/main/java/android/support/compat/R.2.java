package android.support.compat;

public final class R {
    public static final class styleable {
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
	}
}
