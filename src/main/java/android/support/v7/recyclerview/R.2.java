package android.support.v7.recyclerview;

public final class R
{
	public static final class styleable
	{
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

	}

}
