package com.google.zxing;

public final class R {

  public static final class xml {

    public static final int file_paths = 2131886081;
  }

  public static final class styleable {

	public static final int[] AbstractWheelView = {
        2130968871, 2130968872, 2130968878, 2130968882,
        2130968883, 2130969113, 2130969114, 2130969115,
        2130969282
    };
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#isAllVisible}
     * attribute's value can be found in the {@link #AbstractWheelView} array.
     */
    public static final int AbstractWheelView_isAllVisible = 0;
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#isCyclic}
     * attribute's value can be found in the {@link #AbstractWheelView} array.
     */
    public static final int AbstractWheelView_isCyclic = 1;
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#itemOffsetPercent}
     * attribute's value can be found in the {@link #AbstractWheelView} array.
     */
    public static final int AbstractWheelView_itemOffsetPercent = 2;
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#itemsDimmedAlpha}
     * attribute's value can be found in the {@link #AbstractWheelView} array.
     */
    public static final int AbstractWheelView_itemsDimmedAlpha = 3;
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#itemsPadding}
     * attribute's value can be found in the {@link #AbstractWheelView} array.
     */
    public static final int AbstractWheelView_itemsPadding = 4;
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#selectionDivider}
     * attribute's value can be found in the {@link #AbstractWheelView} array.
     */
    public static final int AbstractWheelView_selectionDivider = 5;
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#selectionDividerActiveAlpha}
     * attribute's value can be found in the {@link #AbstractWheelView} array.
     */
    public static final int AbstractWheelView_selectionDividerActiveAlpha = 6;
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#selectionDividerDimmedAlpha}
     * attribute's value can be found in the {@link #AbstractWheelView} array.
     */
    public static final int AbstractWheelView_selectionDividerDimmedAlpha = 7;
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#visibleItems}
     * attribute's value can be found in the {@link #AbstractWheelView} array.
     */
    public static final int AbstractWheelView_visibleItems = 8;
    public static final int[] ColorPickerPreference = {
        2130968630, 2130968631, 2130968760, 2130968869,
        2130968929, 2130968930, 2130969003, 2130969004,
        2130969005, 2130969006, 2130969284
    };
    /**
     * <p>This symbol is the offset where the {@link com.google.zxing.R.attr#alphaSlider}
     * attribute's value can be found in the {@link #ColorPickerPreference} array.
     */
    public static final int ColorPickerPreference_alphaSlider = 0;
    /**
     * <p>This symbol is the offset where the {@link com.google.zxing.R.attr#alphaSliderView}
     * attribute's value can be found in the {@link #ColorPickerPreference} array.
     */
    public static final int ColorPickerPreference_alphaSliderView = 1;
    /**
     * <p>This symbol is the offset where the {@link com.google.zxing.R.attr#density}
     * attribute's value can be found in the {@link #ColorPickerPreference} array.
     */
    public static final int ColorPickerPreference_density = 2;
    /**
     * <p>This symbol is the offset where the {@link com.google.zxing.R.attr#initialColor}
     * attribute's value can be found in the {@link #ColorPickerPreference} array.
     */
    public static final int ColorPickerPreference_initialColor = 3;
    /**
     * <p>This symbol is the offset where the {@link com.google.zxing.R.attr#lightnessSlider}
     * attribute's value can be found in the {@link #ColorPickerPreference} array.
     */
    public static final int ColorPickerPreference_lightnessSlider = 4;
    /**
     * <p>This symbol is the offset where the {@link com.google.zxing.R.attr#lightnessSliderView}
     * attribute's value can be found in the {@link #ColorPickerPreference} array.
     */
    public static final int ColorPickerPreference_lightnessSliderView = 5;
    /**
     * <p>This symbol is the offset where the {@link com.google.zxing.R.attr#pickerButtonCancel}
     * attribute's value can be found in the {@link #ColorPickerPreference} array.
     */
    public static final int ColorPickerPreference_pickerButtonCancel = 6;
    /**
     * <p>This symbol is the offset where the {@link com.google.zxing.R.attr#pickerButtonOk}
     * attribute's value can be found in the {@link #ColorPickerPreference} array.
     */
    public static final int ColorPickerPreference_pickerButtonOk = 7;
    /**
     * <p>
     * This symbol is the offset where the
     * {@link com.google.zxing.R.attr#pickerColorEditTextColor} attribute's value can be found in the
     * {@link #ColorPickerPreference} array.
     */
    public static final int ColorPickerPreference_pickerColorEditTextColor = 8;
    /**
     * <p>This symbol is the offset where the {@link com.google.zxing.R.attr#pickerTitle}
     * attribute's value can be found in the {@link #ColorPickerPreference} array.
     */
    public static final int ColorPickerPreference_pickerTitle = 9;
    /**
     * <p>This symbol is the offset where the {@link com.google.zxing.R.attr#wheelType}
     * attribute's value can be found in the {@link #ColorPickerPreference} array.
     */
    public static final int ColorPickerPreference_wheelType = 10;
    public static final int[] FlikerProgressBar = {
            2130968687, 2130968831, 2130968949, 2130969032, 2130969181, 2130969232
    };
    public static final int FlikerProgressBar_borderWidth = 0;
    public static final int FlikerProgressBar_finishColor = 1;
    public static final int FlikerProgressBar_loadingColor = 2;
    public static final int FlikerProgressBar_radius = 3;
    public static final int FlikerProgressBar_stopColor = 4;
    public static final int FlikerProgressBar_textSize = 5;
    public static final int[] IconRoundCornerProgress = {
            2130969047, 2130969048, 2130969049, 2130969050,
            2130969051, 2130969052, 2130969053, 2130969054,
            2130969055, 2130969056
    };
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#rcIconBackgroundColor} attribute's value can
     * be found in the {@link #IconRoundCornerProgress} array.
     */
    public static final int IconRoundCornerProgress_rcIconBackgroundColor = 0;
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#rcIconHeight} attribute's value can be
     * found in the {@link #IconRoundCornerProgress} array.
     */
    public static final int IconRoundCornerProgress_rcIconHeight = 1;
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#rcIconPadding} attribute's value can be
     * found in the {@link #IconRoundCornerProgress} array.
     */
    public static final int IconRoundCornerProgress_rcIconPadding = 2;
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#rcIconPaddingBottom} attribute's value can be
     * found in the {@link #IconRoundCornerProgress} array.
     */
    public static final int IconRoundCornerProgress_rcIconPaddingBottom = 3;
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#rcIconPaddingLeft} attribute's value can be
     * found in the {@link #IconRoundCornerProgress} array.
     */
    public static final int IconRoundCornerProgress_rcIconPaddingLeft = 4;
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#rcIconPaddingRight} attribute's value can be
     * found in the {@link #IconRoundCornerProgress} array.
     */
    public static final int IconRoundCornerProgress_rcIconPaddingRight = 5;
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#rcIconPaddingTop} attribute's value can be
     * found in the {@link #IconRoundCornerProgress} array.
     */
    public static final int IconRoundCornerProgress_rcIconPaddingTop = 6;
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#rcIconSize} attribute's value can be found in the
     * {@link #IconRoundCornerProgress} array.
     */
    public static final int IconRoundCornerProgress_rcIconSize = 7;
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#rcIconSrc} attribute's value can be found in the
     * {@link #IconRoundCornerProgress} array.
     */
    public static final int IconRoundCornerProgress_rcIconSrc = 8;
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#rcIconWidth} attribute's value can be found in the
     * {@link #IconRoundCornerProgress} array.
     */
    public static final int IconRoundCornerProgress_rcIconWidth = 9;
    public static final int[] RoundCornerProgress = {
            2130969045, 2130969046, 2130969057, 2130969058,
            2130969059, 2130969060, 2130969061, 2130969062, 2130969063
    };
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#rcBackgroundColor} attribute's value can be found
     * in the {@link #RoundCornerProgress} array.
     */
    public static final int RoundCornerProgress_rcBackgroundColor = 0;
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#rcBackgroundPadding} attribute's value can be
     * found in the {@link #RoundCornerProgress} array.
     */
    public static final int RoundCornerProgress_rcBackgroundPadding = 1;
    /**
     * <p>This symbol is the offset where the {@link com.google.zxing.R.attr#rcMax}
     * attribute's value can be found in the {@link #RoundCornerProgress} array.
     */
    public static final int RoundCornerProgress_rcMax = 2;
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#rcProgress} attribute's value can be found in the
     * {@link #RoundCornerProgress} array.
     */
    public static final int RoundCornerProgress_rcProgress = 3;
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#rcProgressColor} attribute's value can be found
     * in the {@link #RoundCornerProgress} array.
     */
    public static final int RoundCornerProgress_rcProgressColor = 4;
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#rcRadius} attribute's value can be found in the
     * {@link #RoundCornerProgress} array.
     */
    public static final int RoundCornerProgress_rcRadius = 5;
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#rcReverse} attribute's value can be found in the
     * {@link #RoundCornerProgress} array.
     */
    public static final int RoundCornerProgress_rcReverse = 6;
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#rcSecondaryProgress} attribute's value can be
     * found in the {@link #RoundCornerProgress} array.
     */
    public static final int RoundCornerProgress_rcSecondaryProgress = 7;
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#rcSecondaryProgressColor} attribute's value can
     * be found in the {@link #RoundCornerProgress} array.
     */
    public static final int RoundCornerProgress_rcSecondaryProgressColor = 8;
    public static final int[] RxAutoImageView = {
            2130968576
    };
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#ImageSrc} attribute's value can
     * be found in the {@link #RxAutoImageView} array.
     */
    public static final int RxAutoImageView_ImageSrc = 0;
    public static final int[] RxCardStackView = {
            2130969169, 2130969170, 2130969172, 2130969173, 2130969174,
            2130969175
    };
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#stackAnimationType} attribute's value can
     * be found in the {@link #RxCardStackView} array.
     */
    public static final int RxCardStackView_stackAnimationType = 0;
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#stackDuration} attribute's value can
     * be found in the {@link #RxCardStackView} array.
     */
    public static final int RxCardStackView_stackDuration = 1;
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#stackHeaderHeight} attribute's value can
     * be found in the {@link #RxCardStackView} array.
     */
    public static final int RxCardStackView_stackHeaderHeight = 2;
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#stackNumBottomShow} attribute's value can
     * be found in the {@link #RxCardStackView} array.
     */
    public static final int RxCardStackView_stackNumBottomShow = 3;
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#stackOverlapGaps} attribute's value can
     * be found in the {@link #RxCardStackView} array.
     */
    public static final int RxCardStackView_stackOverlapGaps = 4;
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#stackOverlapGapsCollapse} attribute's value can
     * be found in the {@link #RxCardStackView} array.
     */
    public static final int RxCardStackView_stackOverlapGapsCollapse = 5;
    public static final int[] RxCobwebView = {
            2130969142, 2130969143, 2130969144, 2130969145,
            2130969146, 2130969147, 2130969148, 2130969149
    };
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#spiderColor} attribute's value can
     * be found in the {@link #RxCobwebView} array.
     */
    public static final int RxCobwebView_spiderColor = 0;
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#spiderLevelColor} attribute's value can
     * be found in the {@link #RxCobwebView} array.
     */
    public static final int RxCobwebView_spiderLevelColor = 1;
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#spiderLevelStroke} attribute's value can
     * be found in the {@link #RxCobwebView} array.
     */
    public static final int RxCobwebView_spiderLevelStroke = 2;
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#spiderLevelStrokeWidth} attribute's value can
     * be found in the {@link #RxCobwebView} array.
     */
    public static final int RxCobwebView_spiderLevelStrokeWidth = 3;
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#spiderMaxLevel} attribute's value can
     * be found in the {@link #RxCobwebView} array.
     */
    public static final int RxCobwebView_spiderMaxLevel = 4;
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#spiderNameSize} attribute's value can
     * be found in the {@link #RxCobwebView} array.
     */
    public static final int RxCobwebView_spiderNameSize = 5;
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#spiderRadiusColor} attribute's value can
     * be found in the {@link #RxCobwebView} array.
     */
    public static final int RxCobwebView_spiderRadiusColor = 6;
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#spiderRotate} attribute's value can
     * be found in the {@link #RxCobwebView} array.
     */
    public static final int RxCobwebView_spiderRotate = 7;
    public static final int[] RxHeartLayout = {
            2130968633, 2130968634, 2130968635, 2130968685,
            2130968846, 2130968847, 2130968866, 2130968867, 2130969295, 2130969296
    };
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#animLength}
     * attribute's value can be found in the {@link #RxHeartLayout} array.
     */
    public static final int RxHeartLayout_animLength = 0;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#animLengthRand}
     * attribute's value can be found in the {@link #RxHeartLayout} array.
     */
    public static final int RxHeartLayout_animLengthRand = 1;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#anim_duration}
     * attribute's value can be found in the {@link #RxHeartLayout} array.
     */
    public static final int RxHeartLayout_anim_duration = 2;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#bezierFactor}
     * attribute's value can be found in the {@link #RxHeartLayout} array.
     */
    public static final int RxHeartLayout_bezierFactor = 3;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#heart_height}
     * attribute's value can be found in the {@link #RxHeartLayout} array.
     */
    public static final int RxHeartLayout_heart_height = 4;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#heart_width}
     * attribute's value can be found in the {@link #RxHeartLayout} array.
     */
    public static final int RxHeartLayout_heart_width = 5;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#initX}
     * attribute's value can be found in the {@link #RxHeartLayout} array.
     */
    public static final int RxHeartLayout_initX = 6;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#initY}
     * attribute's value can be found in the {@link #RxHeartLayout} array.
     */
    public static final int RxHeartLayout_initY = 7;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#xPointFactor}
     * attribute's value can be found in the {@link #RxHeartLayout} array.
     */
    public static final int RxHeartLayout_xPointFactor = 8;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#xRand}
     * attribute's value can be found in the {@link #RxHeartLayout} array.
     */
    public static final int RxHeartLayout_xRand = 9;
    public static final int[] RxNetSpeedView = {
            2130968577, 2130968578, 2130968875
    };
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#RxTextColor}
     * attribute's value can be found in the {@link #RxNetSpeedView} array.
     */
    public static final int RxNetSpeedView_RxTextColor = 0;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#RxTextSize}
     * attribute's value can be found in the {@link #RxNetSpeedView} array.
     */
    public static final int RxNetSpeedView_RxTextSize = 1;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#isMulti}
     * attribute's value can be found in the {@link #RxNetSpeedView} array.
     */
    public static final int RxNetSpeedView_isMulti = 2;
    public static final int[] RxPorterImageView = {
            2130969130
    };
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#siShape}
     * attribute's value can be found in the {@link #RxPorterImageView} array.
     */
    public static final int RxPorterImageView_siShape = 0;
    public static final int[] RxRotateBar = {
            2130968711, 2130969036, 2130969037, 2130969038,
            2130969039, 2130969040, 2130969041, 2130969042,
            2130969043, 2130969044
    };
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#centerTitleSize}
     * attribute's value can be found in the {@link #RxRotateBar} array.
     */
    public static final int RxRotateBar_centerTitleSize = 0;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#ratingCenterColor}
     * attribute's value can be found in the {@link #RxRotateBar} array.
     */
    public static final int RxRotateBar_ratingCenterColor = 1;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#ratingCenterTitle}
     * attribute's value can be found in the {@link #RxRotateBar} array.
     */
    public static final int RxRotateBar_ratingCenterTitle = 2;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#ratingDefaultColor}
     * attribute's value can be found in the {@link #RxRotateBar} array.
     */
    public static final int RxRotateBar_ratingDefaultColor = 3;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#ratingMax}
     * attribute's value can be found in the {@link #RxRotateBar} array.
     */
    public static final int RxRotateBar_ratingMax = 4;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#ratingOutlineColor}
     * attribute's value can be found in the {@link #RxRotateBar} array.
     */
    public static final int RxRotateBar_ratingOutlineColor = 5;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#ratingRatedColor}
     * attribute's value can be found in the {@link #RxRotateBar} array.
     */
    public static final int RxRotateBar_ratingRatedColor = 6;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#ratingTitleColor}
     * attribute's value can be found in the {@link #RxRotateBar} array.
     */
    public static final int RxRotateBar_ratingTitleColor = 7;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#ratingTitleVisible}
     * attribute's value can be found in the {@link #RxRotateBar} array.
     */
    public static final int RxRotateBar_ratingTitleVisible = 8;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#ratingUnratedColor}
     * attribute's value can be found in the {@link #RxRotateBar} array.
     */
    public static final int RxRotateBar_ratingUnratedColor = 9;
    public static final int[] RxRoundProgress = {
            2130968965, 2130969089, 2130969090, 2130969093,
            2130969182, 2130969226, 2130969230, 2130969233
    };
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#max}
     * attribute's value can be found in the {@link #RxRoundProgress} array.
     */
    public static final int RxRoundProgress_max = 0;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#roundColor}
     * attribute's value can be found in the {@link #RxRoundProgress} array.
     */
    public static final int RxRoundProgress_roundColor = 1;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#roundProgressColor}
     * attribute's value can be found in the {@link #RxRoundProgress} array.
     */
    public static final int RxRoundProgress_roundProgressColor = 2;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#roundWidth}
     * attribute's value can be found in the {@link #RxRoundProgress} array.
     */
    public static final int RxRoundProgress_roundWidth = 3;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#style}
     * attribute's value can be found in the {@link #RxRoundProgress} array.
     */
    public static final int RxRoundProgress_style = 4;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#textColor}
     * attribute's value can be found in the {@link #RxRoundProgress} array.
     */
    public static final int RxRoundProgress_textColor = 5;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#textIsDisplayable}
     * attribute's value can be found in the {@link #RxRoundProgress} array.
     */
    public static final int RxRoundProgress_textIsDisplayable = 6;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#textSize1}
     * attribute's value can be found in the {@link #RxRoundProgress} array.
     */
    public static final int RxRoundProgress_textSize1 = 7;
    public static final int[] RxScaleImageView = {
            2130968652, 2130968993, 2130969029, 2130969166,
            2130969248, 2130969326
    };
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#assetName}
     * attribute's value can be found in the {@link #RxScaleImageView} array.
     */
    public static final int RxScaleImageView_assetName = 0;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#panEnabled}
     * attribute's value can be found in the {@link #RxScaleImageView} array.
     */
    public static final int RxScaleImageView_panEnabled = 1;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#quickScaleEnabled}
     * attribute's value can be found in the {@link #RxScaleImageView} array.
     */
    public static final int RxScaleImageView_quickScaleEnabled = 2;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#src}
     * attribute's value can be found in the {@link #RxScaleImageView} array.
     */
    public static final int RxScaleImageView_src = 3;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#tileBackgroundColor}
     * attribute's value can be found in the {@link #RxScaleImageView} array.
     */
    public static final int RxScaleImageView_tileBackgroundColor = 4;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#zoomEnabled}
     * attribute's value can be found in the {@link #RxScaleImageView} array.
     */
    public static final int RxScaleImageView_zoomEnabled = 5;
    public static final int[] RxSeekBar = {
            2130968709, 2130968710, 2130968850, 2130968853,
            2130968854, 2130968855, 2130968873, 2130968931,
            2130968932, 2130968963, 2130968968, 2130968973,
            2130969026, 2130969075, 2130969107, 2130969108,
            2130969109, 2130969231, 2130969234, 2130969237,
            2130969238, 2130969239
    };
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#cellMode}
     * attribute's value can be found in the {@link #RxSeekBar} array.
     */
    public static final int RxSeekBar_cellMode = 0;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#cells}
     * attribute's value can be found in the {@link #RxSeekBar} array.
     */
    public static final int RxSeekBar_cells = 1;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#hideProgressHint}
     * attribute's value can be found in the {@link #RxSeekBar} array.
     */
    public static final int RxSeekBar_hideProgressHint = 2;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#hintBGHeight}
     * attribute's value can be found in the {@link #RxSeekBar} array.
     */
    public static final int RxSeekBar_hintBGHeight = 3;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#hintBGPadding}
     * attribute's value can be found in the {@link #RxSeekBar} array.
     */
    public static final int RxSeekBar_hintBGPadding = 4;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#hintBGWith}
     * attribute's value can be found in the {@link #RxSeekBar} array.
     */
    public static final int RxSeekBar_hintBGWith = 5;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#isHintHolder}
     * attribute's value can be found in the {@link #RxSeekBar} array.
     */
    public static final int RxSeekBar_isHintHolder = 6;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#lineColorEdge}
     * attribute's value can be found in the {@link #RxSeekBar} array.
     */
    public static final int RxSeekBar_lineColorEdge = 7;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#lineColorSelected}
     * attribute's value can be found in the {@link #RxSeekBar} array.
     */
    public static final int RxSeekBar_lineColorSelected = 8;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#markTextArray}
     * attribute's value can be found in the {@link #RxSeekBar} array.
     */
    public static final int RxSeekBar_markTextArray = 9;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#maxProgress}
     * attribute's value can be found in the {@link #RxSeekBar} array.
     */
    public static final int RxSeekBar_maxProgress = 10;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#minProgress}
     * attribute's value can be found in the {@link #RxSeekBar} array.
     */
    public static final int RxSeekBar_minProgress = 11;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#progressHintResId}
     * attribute's value can be found in the {@link #RxSeekBar} array.
     */
    public static final int RxSeekBar_progressHintResId = 12;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#reserve}
     * attribute's value can be found in the {@link #RxSeekBar} array.
     */
    public static final int RxSeekBar_reserve = 13;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#seekBarHeight}
     * attribute's value can be found in the {@link #RxSeekBar} array.
     */
    public static final int RxSeekBar_seekBarHeight = 14;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#seekBarMode}
     * attribute's value can be found in the {@link #RxSeekBar} array.
     */
    public static final int RxSeekBar_seekBarMode = 15;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#seekBarResId}
     * attribute's value can be found in the {@link #RxSeekBar} array.
     */
    public static final int RxSeekBar_seekBarResId = 16;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#textPadding}
     * attribute's value can be found in the {@link #RxSeekBar} array.
     */
    public static final int RxSeekBar_textPadding = 17;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#textSize2}
     * attribute's value can be found in the {@link #RxSeekBar} array.
     */
    public static final int RxSeekBar_textSize2 = 18;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#thumbPrimaryColor}
     * attribute's value can be found in the {@link #RxSeekBar} array.
     */
    public static final int RxSeekBar_thumbPrimaryColor = 19;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#thumbSecondaryColor}
     * attribute's value can be found in the {@link #RxSeekBar} array.
     */
    public static final int RxSeekBar_thumbSecondaryColor = 20;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#thumbSize}
     * attribute's value can be found in the {@link #RxSeekBar} array.
     */
    public static final int RxSeekBar_thumbSize = 21;
    public static final int[] RxShapeLoadingView = {
            2130968950, 2130968951
    };
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#loadingText}
     * attribute's value can be found in the {@link #RxShapeLoadingView} array.
     */
    public static final int RxShapeLoadingView_loadingText = 0;
    /**
     * <p>
     * This symbol is the offset where the
     * {@link com.google.zxing.R.attr#loadingTextAppearance} attribute's value can be found in the
     * {@link #RxShapeLoadingView} array.
     */
    public static final int RxShapeLoadingView_loadingTextAppearance = 1;
    public static final int[] RxShineButton = {
            2130968628, 2130968686, 2130968691, 2130968692,
            2130968723, 2130968796, 2130969118, 2130969119,
            2130969120, 2130969121, 2130969122, 2130969139,
            2130969140
    };
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#allow_random_color}
     * attribute's value can be found in the {@link #RxShineButton} array.
     */
    public static final int RxShineButton_allow_random_color = 0;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#big_shine_color}
     * attribute's value can be found in the {@link #RxShineButton} array.
     */
    public static final int RxShineButton_big_shine_color = 1;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#btn_color}
     * attribute's value can be found in the {@link #RxShineButton} array.
     */
    public static final int RxShineButton_btn_color = 2;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#btn_fill_color}
     * attribute's value can be found in the {@link #RxShineButton} array.
     */
    public static final int RxShineButton_btn_fill_color = 3;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#click_animation_duration}
     * attribute's value can be found in the {@link #RxShineButton} array.
     */
    public static final int RxShineButton_click_animation_duration = 4;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#enable_flashing}
     * attribute's value can be found in the {@link #RxShineButton} array.
     */
    public static final int RxShineButton_enable_flashing = 5;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#shine_animation_duration}
     * attribute's value can be found in the {@link #RxShineButton} array.
     */
    public static final int RxShineButton_shine_animation_duration = 6;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#shine_count}
     * attribute's value can be found in the {@link #RxShineButton} array.
     */
    public static final int RxShineButton_shine_count = 7;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#shine_distance_multiple}
     * attribute's value can be found in the {@link #RxShineButton} array.
     */
    public static final int RxShineButton_shine_distance_multiple = 8;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#shine_size}
     * attribute's value can be found in the {@link #RxShineButton} array.
     */
    public static final int RxShineButton_shine_size = 9;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#shine_turn_angle}
     * attribute's value can be found in the {@link #RxShineButton} array.
     */
    public static final int RxShineButton_shine_turn_angle = 10;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#small_shine_color}
     * attribute's value can be found in the {@link #RxShineButton} array.
     */
    public static final int RxShineButton_small_shine_color = 11;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#small_shine_offset_angle}
     * attribute's value can be found in the {@link #RxShineButton} array.
     */
    public static final int RxShineButton_small_shine_offset_angle = 12;
    public static final int[] RxSwipeCaptcha = {
            2130968707, 2130968708, 2130968964
    };
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#captchaHeight}
     * attribute's value can be found in the {@link #RxSwipeCaptcha} array.
     */
    public static final int RxSwipeCaptcha_captchaHeight = 0;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#captchaWidth}
     * attribute's value can be found in the {@link #RxSwipeCaptcha} array.
     */
    public static final int RxSwipeCaptcha_captchaWidth = 1;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#matchDeviation}
     * attribute's value can be found in the {@link #RxSwipeCaptcha} array.
     */
    public static final int RxSwipeCaptcha_matchDeviation = 2;
    public static final int[] RxTitle = {
            2130968923, 2130968924, 2130968925, 2130968926,
            2130968927, 2130968928, 2130969079, 2130969080,
            2130969081, 2130969082, 2130969083, 2130969084,
            2130969255, 2130969256, 2130969264, 2130969268
    };
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#leftIcon}
     * attribute's value can be found in the {@link #RxTitle} array.
     */
    public static final int RxTitle_leftIcon = 0;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#leftIconVisibility}
     * attribute's value can be found in the {@link #RxTitle} array.
     */
    public static final int RxTitle_leftIconVisibility = 1;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#leftText}
     * attribute's value can be found in the {@link #RxTitle} array.
     */
    public static final int RxTitle_leftText = 2;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#leftTextColor}
     * attribute's value can be found in the {@link #RxTitle} array.
     */
    public static final int RxTitle_leftTextColor = 3;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#leftTextSize}
     * attribute's value can be found in the {@link #RxTitle} array.
     */
    public static final int RxTitle_leftTextSize = 4;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#leftTextVisibility}
     * attribute's value can be found in the {@link #RxTitle} array.
     */
    public static final int RxTitle_leftTextVisibility = 5;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#rightIcon}
     * attribute's value can be found in the {@link #RxTitle} array.
     */
    public static final int RxTitle_rightIcon = 6;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#rightIconVisibility}
     * attribute's value can be found in the {@link #RxTitle} array.
     */
    public static final int RxTitle_rightIconVisibility = 7;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#rightText}
     * attribute's value can be found in the {@link #RxTitle} array.
     */
    public static final int RxTitle_rightText = 8;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#rightTextColor}
     * attribute's value can be found in the {@link #RxTitle} array.
     */
    public static final int RxTitle_rightTextColor = 9;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#rightTextSize}
     * attribute's value can be found in the {@link #RxTitle} array.
     */
    public static final int RxTitle_rightTextSize = 10;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#rightTextVisibility}
     * attribute's value can be found in the {@link #RxTitle} array.
     */
    public static final int RxTitle_rightTextVisibility = 11;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#title}
     * attribute's value can be found in the {@link #RxTitle} array.
     */
    public static final int RxTitle_title = 12;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#titleColor}
     * attribute's value can be found in the {@link #RxTitle} array.
     */
    public static final int RxTitle_titleColor = 13;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#titleSize}
     * attribute's value can be found in the {@link #RxTitle} array.
     */
    public static final int RxTitle_titleSize = 14;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#titleVisibility}
     * attribute's value can be found in the {@link #RxTitle} array.
     */
    public static final int RxTitle_titleVisibility = 15;
    public static final int[] SeatTableView = {
            2130968987, 2130968988, 2130969104, 2130969105, 2130969106, 2130969278
    };
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#overview_checked}
     * attribute's value can be found in the {@link #SeatTableView} array.
     */
    public static final int SeatTableView_overview_checked = 0;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#overview_sold}
     * attribute's value can be found in the {@link #SeatTableView} array.
     */
    public static final int SeatTableView_overview_sold = 1;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#seat_available}
     * attribute's value can be found in the {@link #SeatTableView} array.
     */
    public static final int SeatTableView_seat_available = 2;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#seat_checked}
     * attribute's value can be found in the {@link #SeatTableView} array.
     */
    public static final int SeatTableView_seat_checked = 3;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#seat_sold}
     * attribute's value can be found in the {@link #SeatTableView} array.
     */
    public static final int SeatTableView_seat_sold = 4;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#txt_color}
     * attribute's value can be found in the {@link #SeatTableView} array.
     */
    public static final int SeatTableView_txt_color = 5;
    public static final int[] ShoppingView = {
            2130969190, 2130969191, 2130969192, 2130969193
    };
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#sv_bg_color}
     * attribute's value can be found in the {@link #ShoppingView} array.
     */
    public static final int ShoppingView_sv_bg_color = 0;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#sv_duration}
     * attribute's value can be found in the {@link #ShoppingView} array.
     */
    public static final int ShoppingView_sv_duration = 1;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#sv_text}
     * attribute's value can be found in the {@link #ShoppingView} array.
     */
    public static final int ShoppingView_sv_text = 2;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#sv_text_size}
     * attribute's value can be found in the {@link #ShoppingView} array.
     */
    public static final int ShoppingView_sv_text_size = 3;
    public static final int[] SpinKitView = {
            2130968580, 2130968581
    };
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#SpinKit_Color}
     * attribute's value can be found in the {@link #SpinKitView} array.
     */
    public static final int SpinKitView_SpinKit_Color = 0;
    /**
     * <p>
     * This symbol is the offset where the {@link com.google.zxing.R.attr#SpinKit_Style}
     * attribute's value can be found in the {@link #SpinKitView} array.
     */
    public static final int SpinKitView_SpinKit_Style = 1;
    public static final int[] TextRoundCornerProgress = {
            2130969064, 2130969065, 2130969066, 2130969067
    };
    /**
     * <p>
     * This symbol is the offset where the
     * {@link com.google.zxing.R.attr#rcTextProgress} attribute's value can be found in
     * the {@link #TextRoundCornerProgress} array.
     */
    public static final int TextRoundCornerProgress_rcTextProgress = 0;
    /**
     * <p>
     * This symbol is the offset where the
     * {@link com.google.zxing.R.attr#rcTextProgressColor} attribute's value can be found
     * in the {@link #TextRoundCornerProgress} array.
     */
    public static final int TextRoundCornerProgress_rcTextProgressColor = 1;
    /**
     * <p>
     * This symbol is the offset where the
     * {@link com.google.zxing.R.attr#rcTextProgressMargin} attribute's value can be
     * found in the {@link #TextRoundCornerProgress} array.
     */
    public static final int TextRoundCornerProgress_rcTextProgressMargin = 2;
    /**
     * <p>
     * This symbol is the offset where the
     * {@link com.google.zxing.R.attr#rcTextProgressSize} attribute's value can be
     * found in the {@link #TextRoundCornerProgress} array.
     */
    public static final int TextRoundCornerProgress_rcTextProgressSize = 3;
    public static final int[] WaveSideBarView = {
            2130969131, 2130969132, 2130969133, 2130969134,
            2130969135, 2130969136, 2130969137
    };
    /**
     * <p>This symbol is the offset where the {@link com.google.zxing.R.attr#sidebarBackgroundColor}
     * attribute's value can be found in the {@link #WaveSideBarView} array.
     */
    public static final int WaveSideBarView_sidebarBackgroundColor = 0;
    /**
     * <p>This symbol is the offset where the {@link com.google.zxing.R.attr#sidebarBallRadius}
     * attribute's value can be found in the {@link #WaveSideBarView} array.
     */
    public static final int WaveSideBarView_sidebarBallRadius = 1;
    /**
     * <p>This symbol is the offset where the {@link com.google.zxing.R.attr#sidebarChooseTextColor}
     * attribute's value can be found in the {@link #WaveSideBarView} array.
     */
    public static final int WaveSideBarView_sidebarChooseTextColor = 2;
    /**
     * <p>This symbol is the offset where the {@link com.google.zxing.R.attr#sidebarLargeTextSize}
     * attribute's value can be found in the {@link #WaveSideBarView} array.
     */
    public static final int WaveSideBarView_sidebarLargeTextSize = 3;
    /**
     * <p>This symbol is the offset where the {@link com.google.zxing.R.attr#sidebarRadius}
     * attribute's value can be found in the {@link #WaveSideBarView} array.
     */
    public static final int WaveSideBarView_sidebarRadius = 4;
    /**
     * <p>This symbol is the offset where the {@link com.google.zxing.R.attr#sidebarTextColor}
     * attribute's value can be found in the {@link #WaveSideBarView} array.
     */
    public static final int WaveSideBarView_sidebarTextColor = 5;
    /**
     * <p>This symbol is the offset where the {@link com.google.zxing.R.attr#sidebarTextSize}
     * attribute's value can be found in the {@link #WaveSideBarView} array.
     */
    public static final int WaveSideBarView_sidebarTextSize = 6;
    public static final int[] WheelHorizontalView = {
            2130969117
    };
    /**
     * <p>This symbol is the offset where the {@link com.google.zxing.R.attr#selectionDividerWidth}
     * attribute's value can be found in the {@link #WheelHorizontalView} array.
     */
    public static final int WheelHorizontalView_selectionDividerWidth = 0;
    public static final int[] WheelVerticalView = {
            2130969116
    };
    /**
     * <p>This symbol is the offset where the {@link com.google.zxing.R.attr#selectionDividerHeight}
     * attribute's value can be found in the {@link #WheelVerticalView} array.
     */
    public static final int WheelVerticalView_selectionDividerHeight = 0;
    public static final int[] lwvWheelView = {
            2130968954, 2130968955, 2130968956, 2130968957,
            2130968958, 2130968959, 2130968960, 2130968961,
            2130968962
    };
    /**
     * <p>This symbol is the offset where the {@link com.google.zxing.R.attr#lwvAdditionalCenterMark}
     * attribute's value can be found in the {@link #lwvWheelView} array.
     */
    public static final int lwvWheelView_lwvAdditionalCenterMark = 0;
    /**
     * <p>This symbol is the offset where the {@link com.google.zxing.R.attr#lwvCenterMarkTextSize}
     * attribute's value can be found in the {@link #lwvWheelView} array.
     */
    public static final int lwvWheelView_lwvCenterMarkTextSize = 1;
    /**
     * <p>This symbol is the offset where the {@link com.google.zxing.R.attr#lwvCursorSize}
     * attribute's value can be found in the {@link #lwvWheelView} array.
     */
    public static final int lwvWheelView_lwvCursorSize = 2;
    /**
     * <p>This symbol is the offset where the {@link com.google.zxing.R.attr#lwvHighlightColor}
     * attribute's value can be found in the {@link #lwvWheelView} array.
     */
    public static final int lwvWheelView_lwvHighlightColor = 3;
    /**
     * <p>This symbol is the offset where the {@link com.google.zxing.R.attr#lwvIntervalFactor}
     * attribute's value can be found in the {@link #lwvWheelView} array.
     */
    public static final int lwvWheelView_lwvIntervalFactor = 4;
    /**
     * <p>This symbol is the offset where the {@link com.google.zxing.R.attr#lwvMarkColor}
     * attribute's value can be found in the {@link #lwvWheelView} array.
     */
    public static final int lwvWheelView_lwvMarkColor = 5;
    /**
     * <p>This symbol is the offset where the {@link com.google.zxing.R.attr#lwvMarkRatio}
     * attribute's value can be found in the {@link #lwvWheelView} array.
     */
    public static final int lwvWheelView_lwvMarkRatio = 6;
    /**
     * <p>This symbol is the offset where the {@link com.google.zxing.R.attr#lwvMarkTextColor}
     * attribute's value can be found in the {@link #lwvWheelView} array.
     */
    public static final int lwvWheelView_lwvMarkTextColor = 7;
    /**
     * <p>This symbol is the offset where the {@link com.google.zxing.R.attr#lwvMarkTextSize}
     * attribute's value can be found in the {@link #lwvWheelView} array.
     */
    public static final int lwvWheelView_lwvMarkTextSize = 8;
    public static final int[] ticker_TickerView = {
        android.R.attr.textAppearance, android.R.attr.textSize,
        android.R.attr.textColor, android.R.attr.gravity,
        2130969246, 2130969247
    };
    /**
     * <p>This symbol is the offset where the {@link android.R.attr#gravity}
     * attribute's value can be found in the {@link #ticker_TickerView} array.
     */
    public static final int ticker_TickerView_android_gravity = 3;
    /**
     * <p>This symbol is the offset where the {@link android.R.attr#textAppearance}
     * attribute's value can be found in the {@link #ticker_TickerView} array.
     */
    public static final int ticker_TickerView_android_textAppearance = 0;
    /**
     * <p>This symbol is the offset where the {@link android.R.attr#textColor}
     * attribute's value can be found in the {@link #ticker_TickerView} array.
     */
    public static final int ticker_TickerView_android_textColor = 2;
    /**
     * <p>This symbol is the offset where the {@link android.R.attr#textSize}
     * attribute's value can be found in the {@link #ticker_TickerView} array.
     */
    public static final int ticker_TickerView_android_textSize = 1;
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#ticker_animateMeasurementChange}
     * attribute's value can be found in the {@link #ticker_TickerView} array.
     */
    public static final int ticker_TickerView_ticker_animateMeasurementChange = 4;
    /**
     * <p>This symbol is the offset where the
     * {@link com.google.zxing.R.attr#ticker_animationDuration}
     * attribute's value can be found in the {@link #ticker_TickerView} array.
     */
    public static final int ticker_TickerView_ticker_animationDuration = 5;
  }

  public static final class style {
    public static final int SpinKitView = 2131755229;
    public static final int SpinKitView_ChasingDots = 2131755230;
    public static final int SpinKitView_Circle = 2131755231;
    public static final int SpinKitView_CubeGrid = 2131755232;
    public static final int SpinKitView_DoubleBounce = 2131755233;
    public static final int SpinKitView_FadingCircle = 2131755234;
    public static final int SpinKitView_FoldingCube = 2131755235;
    public static final int SpinKitView_Large = 2131755236;
    public static final int SpinKitView_Large_ChasingDots = 2131755237;
    public static final int SpinKitView_Large_Circle = 2131755238;
    public static final int SpinKitView_Large_CubeGrid = 2131755239;
    public static final int SpinKitView_Large_DoubleBounce = 2131755240;
    public static final int SpinKitView_Large_FadingCircle = 2131755241;
    public static final int SpinKitView_Large_FoldingCube = 2131755242;
    public static final int SpinKitView_Large_MultiplePulse = 2131755243;
    public static final int SpinKitView_Large_MultiplePulseRing = 2131755244;
    public static final int SpinKitView_Large_Pulse = 2131755245;
    public static final int SpinKitView_Large_PulseRing = 2131755246;
    public static final int SpinKitView_Large_RotatingCircle = 2131755247;
    public static final int SpinKitView_Large_RotatingPlane = 2131755248;
    public static final int SpinKitView_Large_ThreeBounce = 2131755249;
    public static final int SpinKitView_Large_WanderingCubes = 2131755250;
    public static final int SpinKitView_Large_Wave = 2131755251;
    public static final int SpinKitView_MultiplePulse = 2131755252;
    public static final int SpinKitView_MultiplePulseRing = 2131755253;
    public static final int SpinKitView_Pulse = 2131755254;
    public static final int SpinKitView_PulseRing = 2131755255;
    public static final int SpinKitView_RotatingCircle = 2131755256;
    public static final int SpinKitView_RotatingPlane = 2131755257;
    public static final int SpinKitView_Small = 2131755258;
    public static final int SpinKitView_Small_ChasingDots = 2131755259;
    public static final int SpinKitView_Small_Circle = 2131755260;
    public static final int SpinKitView_Small_CubeGrid = 2131755261;
    public static final int SpinKitView_Small_DoubleBounce = 2131755262;
    public static final int SpinKitView_Small_FadingCircle = 2131755263;
    public static final int SpinKitView_Small_FoldingCube = 2131755264;
    public static final int SpinKitView_Small_MultiplePulse = 2131755265;
    public static final int SpinKitView_Small_MultiplePulseRing = 2131755266;
    public static final int SpinKitView_Small_Pulse = 2131755267;
    public static final int SpinKitView_Small_PulseRing = 2131755268;
    public static final int SpinKitView_Small_RotatingCircle = 2131755269;
    public static final int SpinKitView_Small_RotatingPlane = 2131755270;
    public static final int SpinKitView_Small_ThreeBounce = 2131755271;
    public static final int SpinKitView_Small_WanderingCubes = 2131755272;
    public static final int SpinKitView_Small_Wave = 2131755273;
    public static final int SpinKitView_ThreeBounce = 2131755274;
    public static final int SpinKitView_WanderingCubes = 2131755275;
    public static final int SpinKitView_Wave = 2131755276;
    public static final int TickerTextAppearance = 2131755381;
    public static final int custom_dialog = 2131755469;
    public static final int tran_dialog = 2131755480;
  }

  public static final class string {

    public static final int android_origin = 2131689502;
    public static final int app_name = 2131689503;
    public static final int bottom_hint = 2131689507;
    public static final int button_ok = 2131689514;
    public static final int cancel = 2131689515;
    public static final int create = 2131689518;
    public static final int hint_login_password = 2131689530;
    public static final int login = 2131689541;
    public static final int login_forget_pwd = 2131689542;
    public static final int msg_camera_framework_bug = 2131689543;
    public static final int newest_apk_down = 2131689544;
    public static final int newest_apk_down_int = 2131689545;
    public static final int number_letter = 2131689549;
    public static final int placeHolder = 2131689564;
    public static final int scan_failed = 2131689575;
    public static final int seekbar_add = 2131689577;
    public static final int seekbar_minus = 2131689578;
    public static final int top_hint = 2131689721;
  }

  public static final class raw {

    public static final int beep = 2131623937;
    public static final int heart = 2131623938;
    public static final int iceworld = 2131623939;
    public static final int iceworld2 = 2131623940;
    public static final int like = 2131623941;
    public static final int smile = 2131623942;
    public static final int star = 2131623943;
  }

  public static final class layout {
    public static final int capture = 2131427429;
    public static final int activity_code_tool = 2131427388;
    public static final int activity_scaner_code = 2131427406;
    public static final int activity_webview = 2131427409;
    public static final int color_preview = 2131427454;
    public static final int color_selector = 2131427455;
    public static final int color_widget = 2131427456;
    public static final int common_title_layout = 2131427458;
    public static final int dialog_camero_show = 2131427478;
    public static final int dialog_edittext_sure_false = 2131427479;
    public static final int dialog_loading_progress_acfun_video = 2131427480;
    public static final int dialog_loading_spinkit = 2131427481;
    public static final int dialog_picker_pictrue = 2131427483;
    public static final int dialog_scaleview = 2131427484;
    public static final int dialog_shape_loading_view = 2131427485;
    public static final int dialog_shape_loading_view1 = 2131427486;
    public static final int dialog_sure = 2131427487;
    public static final int dialog_sure_false = 2131427488;
    public static final int dialog_year_month_day = 2131427489;
    public static final int image = 2131427529;
    public static final int include_rx_title = 2131427532;
    public static final int include_title = 2131427533;
    public static final int include_webview = 2131427534;
    public static final int item_listview_popup = 2131427549;
    public static final int item_view = 2131427558;
    public static final int layout_auto_imageview = 2131427564;
    public static final int layout_icon_round_corner_progress_bar = 2131427566;
    public static final int layout_round_corner_progress_bar = 2131427569;
    public static final int layout_text_round_corner_progress_bar = 2131427570;
    public static final int picker_edit = 2131427603;
    public static final int popup_imply = 2131427607;
    public static final int popupwindow_definition_layout = 2131427608;
    public static final int popupwindow_layout = 2131427609;
    public static final int rx_netspeed_view = 2131427611;
    public static final int toast_layout = 2131427623;
  }

  public static final class integer {

    public static final int anim_duration = 2131361794;
    public static final int heart_anim_bezier_factor = 2131361801;
  }

  public static final class id {

    public static final int CIRCLE = 2131296257;
    public static final int ChasingDots = 2131296259;
    public static final int Circle = 2131296260;
    public static final int CubeGrid = 2131296261;
    public static final int DoubleBounce = 2131296262;
    public static final int FILL = 2131296263;
    public static final int FLOWER = 2131296264;
    public static final int FadingCircle = 2131296266;
    public static final int FoldingCube = 2131296267;
    public static final int LinearLayout2 = 2131296268;
    public static final int MobileRx = 2131296270;
    public static final int MobileTx = 2131296271;
    public static final int MultiplePulse = 2131296272;
    public static final int MultiplePulseRing = 2131296273;
    public static final int Pulse = 2131296274;
    public static final int PulseRing = 2131296275;
    public static final int RotatingCircle = 2131296276;
    public static final int RotatingPlane = 2131296277;
    public static final int STROKE = 2131296279;
    public static final int ThreeBounce = 2131296281;
    public static final int WanderingCubes = 2131296282;
    public static final int Wave = 2131296283;
    public static final int WlanRx = 2131296284;
    public static final int WlanTx = 2131296285;
    public static final int about_version_code = 2131296286;
    public static final int activity_code_tool = 2131296311;
    public static final int activity_web_view = 2131296313;
    public static final int afet_tv_title = 2131296319;
    public static final int allDown = 2131296322;
    public static final int auto_focus = 2131296332;
    public static final int bottom_mask = 2131296354;
    public static final int capture_containter = 2131296383;
    public static final int capture_crop_layout = 2131296384;
    public static final int capture_flashlight = 2131296385;
    public static final int capture_frame = 2131296386;
    public static final int capture_preview = 2131296387;
    public static final int capture_preview_view = 2131296388;
    public static final int capture_scan_line = 2131296389;
    public static final int capture_scan_photo = 2131296390;
    public static final int capture_top_hint = 2131296391;
    public static final int capture_viewfinder_view = 2131296392;
    public static final int checkBox_day = 2131296468;
    public static final int color_indicator = 2131296476;
    public static final int complete_password = 2131296484;
    public static final int complete_qrpaword = 2131296485;
    public static final int complete_zhuce = 2131296486;
    public static final int de_frm_backgroud = 2131296502;
    public static final int decode = 2131296503;
    public static final int decode_failed = 2131296504;
    public static final int decode_succeeded = 2131296505;
    public static final int editText = 2131296524;
    public static final int encode_failed = 2131296542;
    public static final int encode_succeeded = 2131296543;
    public static final int et_bar_code = 2131296550;
    public static final int et_qr_code = 2131296551;
    public static final int gridview = 2131296587;
    public static final int imageView1 = 2131296647;
    public static final int imageView2 = 2131296648;
    public static final int image_preview = 2131296649;
    public static final int img_backgroud = 2131296657;
    public static final int indication = 2131296668;
    public static final int iv_back = 2131296710;
    public static final int iv_bar_code = 2131296711;
    public static final int iv_close = 2131296715;
    public static final int iv_create_bar_code = 2131296716;
    public static final int iv_create_qr_code = 2131296717;
    public static final int iv_finish = 2131296719;
    public static final int iv_itpop = 2131296721;
    public static final int iv_left = 2131296723;
    public static final int iv_logo = 2131296725;
    public static final int iv_menu = 2131296726;
    public static final int iv_progress_icon = 2131296728;
    public static final int iv_qr_code = 2131296729;
    public static final int iv_right = 2131296731;
    public static final int launch_product_query = 2131296744;
    public static final int layout_background = 2131296745;
    public static final int layout_progress = 2131296748;
    public static final int layout_progress_holder = 2131296749;
    public static final int layout_secondary_progress = 2131296750;
    public static final int left_mask = 2131296752;
    public static final int linLayoutSmall = 2131296754;
    public static final int ll_back = 2131296769;
    public static final int ll_bar = 2131296770;
    public static final int ll_bar_code = 2131296771;
    public static final int ll_bar_root = 2131296772;
    public static final int ll_code = 2131296773;
    public static final int ll_include_title = 2131296775;
    public static final int ll_left = 2131296776;
    public static final int ll_menu = 2131296777;
    public static final int ll_qr = 2131296778;
    public static final int ll_qr_root = 2131296779;
    public static final int ll_right = 2131296780;
    public static final int ll_scan_help = 2131296781;
    public static final int ll_scaner = 2131296782;
    public static final int loadView = 2131296783;
    public static final int loading_progressBar = 2131296784;
    public static final int name = 2131296812;
    public static final int nav_back = 2131296822;
    public static final int nestedScrollView = 2131296825;
    public static final int number = 2131296837;
    public static final int other = 2131296847;
    public static final int page_item = 2131296850;
    public static final int pb_web_base = 2131296858;
    public static final int promptTV = 2131296880;
    public static final int quit = 2131296884;
    public static final int range = 2131296886;
    public static final int register_phone_edittext = 2131296903;
    public static final int restart_preview = 2131296933;
    public static final int return_scan_result = 2131296935;
    public static final int right_mask = 2131296939;
    public static final int rl = 2131296944;
    public static final int rl2 = 2131296945;
    public static final int rlLayoutBig = 2131296946;
    public static final int rl_title = 2131296949;
    public static final int root_layout = 2131296951;
    public static final int rx_scale_view = 2131296961;
    public static final int rx_title = 2131296962;
    public static final int search_book_contents_failed = 2131296978;
    public static final int search_book_contents_succeeded = 2131296979;
    public static final int shapeLoadingView = 2131296992;
    public static final int single = 2131297016;
    public static final int spin_kit = 2131297024;
    public static final int split = 2131297025;
    public static final int textView10 = 2131297095;
    public static final int textView12 = 2131297096;
    public static final int ticker_made_count = 2131297104;
    public static final int ticker_scan_count = 2131297105;
    public static final int title_list = 2131297121;
    public static final int title_tv1 = 2131297131;
    public static final int title_tv2 = 2131297132;
    public static final int toast_icon = 2131297147;
    public static final int toast_root = 2131297148;
    public static final int toast_text = 2131297149;
    public static final int top_back = 2131297154;
    public static final int top_mask = 2131297155;
    public static final int top_openpicture = 2131297156;
    public static final int tv1 = 2131297172;
    public static final int tv2 = 2131297173;
    public static final int tvContent = 2131297177;
    public static final int tvMobileRx = 2131297184;
    public static final int tvMobileTx = 2131297185;
    public static final int tvSum = 2131297193;
    public static final int tvWlanRx = 2131297196;
    public static final int tvWlanTx = 2131297197;
    public static final int tv_camera = 2131297202;
    public static final int tv_cancel = 2131297203;
    public static final int tv_cancle = 2131297204;
    public static final int tv_content = 2131297209;
    public static final int tv_file = 2131297214;
    public static final int tv_imply = 2131297219;
    public static final int tv_itpop = 2131297221;
    public static final int tv_left = 2131297223;
    public static final int tv_progress = 2131297233;
    public static final int tv_reminder = 2131297235;
    public static final int tv_right = 2131297236;
    public static final int tv_rx_title = 2131297237;
    public static final int tv_sure = 2131297239;
    public static final int tv_title = 2131297242;
    public static final int upDown = 2131297255;
    public static final int upDownStack = 2131297256;
    public static final int web_base = 2131297300;
    public static final int webview = 2131297303;
    public static final int wheelView_day = 2131297305;
    public static final int wheelView_month = 2131297306;
    public static final int wheelView_year = 2131297307;
    public static final int zhuce_title = 2131297332;
  }

  public static final class drawable {

    public static final int aa_dialog_bg = 2131230726;
    public static final int anim_heart = 2131230819;
    public static final int anim_heart_border = 2131230820;
    public static final int animation_loading = 2131230821;
    public static final int announcement = 2131230822;
    public static final int capture = 2131230867;
    public static final int circle_bar_code = 2131230871;
    public static final int circle_capture = 2131230872;
    public static final int circle_dynamic_generation_code = 2131230873;
    public static final int circle_qr_code = 2131230874;
    public static final int code_icon = 2131230875;
    public static final int flicker = 2131230926;
    public static final int ic_check_white_48dp = 2131230933;
    public static final int ic_clear_white_48dp = 2131230934;
    public static final int ic_error_outline_white_48dp = 2131230935;
    public static final int ic_info_outline_white_48dp = 2131230942;
    public static final int ic_warning_outline_white = 2131230947;
    public static final int ic_warning_white_48dp = 2131230948;
    public static final int icon_placeholder = 2131230952;
    public static final int image_loading_01 = 2131230954;
    public static final int image_loading_02 = 2131230955;
    public static final int image_loading_03 = 2131230956;
    public static final int image_loading_04 = 2131230957;
    public static final int image_loading_05 = 2131230958;
    public static final int image_loading_06 = 2131230959;
    public static final int kakalib_scan_ray = 2131230965;
    public static final int lace_blue = 2131230967;
    public static final int linecode_icon = 2131230969;
    public static final int logo = 2131230974;
    public static final int love_red = 2131230975;
    public static final int love_white = 2131230976;
    public static final int nav_back = 2131230997;
    public static final int next = 2131231002;
    public static final int next_icon = 2131231004;
    public static final int ova = 2131231018;
    public static final int play = 2131231019;
    public static final int popup_imply = 2131231033;
    public static final int previous_icon = 2131231036;
    public static final int progress_hint_bg = 2131231038;
    public static final int s_img = 2131231059;
    public static final int s_left_jiantou = 2131231060;
    public static final int s_light = 2131231061;
    public static final int scan_corner_bottom_left = 2131231062;
    public static final int scan_corner_bottom_right = 2131231063;
    public static final int scan_corner_top_left = 2131231064;
    public static final int scan_corner_top_right = 2131231065;
    public static final int scan_fail = 2131231066;
    public static final int scan_flashlight = 2131231067;
    public static final int scan_flashlight_normal = 2131231068;
    public static final int scan_flashlight_pressed = 2131231069;
    public static final int scan_history = 2131231070;
    public static final int scan_history_normal = 2131231071;
    public static final int scan_history_pressed = 2131231072;
    public static final int scan_laser = 2131231073;
    public static final int scan_mask = 2131231074;
    public static final int scan_photo = 2131231075;
    public static final int scan_photo_normal = 2131231076;
    public static final int scan_photo_pressed = 2131231077;
    public static final int seat_gray = 2131231083;
    public static final int seat_green = 2131231084;
    public static final int seat_sold = 2131231085;
    public static final int seekbar_bg = 2131231086;
    public static final int seekbar_style = 2131231087;
    public static final int seekbar_thumb = 2131231088;
    public static final int selector_bg = 2131231089;
    public static final int selector_checkbox_sure_cancle = 2131231090;
    public static final int selector_love = 2131231094;
    public static final int set = 2131231096;
    public static final int shadow = 2131231097;
    public static final int shape_circle_blue = 2131231106;
    public static final int shape_gray_circle_bg = 2131231110;
    public static final int shape_round_black = 2131231116;
    public static final int shape_round_gray_bored = 2131231117;
    public static final int shape_round_hot_pink = 2131231119;
    public static final int shape_round_orange = 2131231120;
    public static final int shape_round_transparent = 2131231121;
    public static final int shape_round_white = 2131231122;
    public static final int shape_small_round_blue = 2131231123;
    public static final int shape_small_round_blue1 = 2131231124;
    public static final int shape_small_round_theme = 2131231125;
    public static final int sign_ban_30 = 2131231128;
    public static final int sign_check_30 = 2131231129;
    public static final int slibe_down = 2131231130;
    public static final int textview_border = 2131231145;
    public static final int thumb_unfocus = 2131231146;
    public static final int toast_frame = 2131231149;
    public static final int tooltip_arrow_down = 2131231150;
    public static final int tooltip_arrow_up = 2131231155;
    public static final int tooltip_arrow_down_left = 2131231151;
    public static final int tooltip_arrow_down_right = 2131231152;
    public static final int tooltip_arrow_left = 2131231153;
    public static final int tooltip_arrow_right = 2131231154;
    public static final int tooltip_arrow_up_left = 2131231156;
    public static final int tooltip_arrow_up_right = 2131231157;
    public static final int tooltip_no_arrow = 2131231160;
    public static final int transparent_bg = 2131231161;
    public static final int wheel_bg = 2131231171;
    public static final int wheel_h_index = 2131231172;
    public static final int wheel_val_holo = 2131231173;
    public static final int white_circle_l_shape = 2131231174;
  }

  public static final class dimen {

    public static final int activity_horizontal_margin = 2131165259;
    public static final int activity_vertical_margin = 2131165260;
    public static final int ball_radius_sidebar = 2131165261;
    public static final int default_padding_side = 2131165270;
    public static final int default_preview_height = 2131165271;
    public static final int default_preview_image_height = 2131165272;
    public static final int default_slider_bar_height = 2131165273;
    public static final int default_slider_handler_radius = 2131165274;
    public static final int default_slider_height = 2131165275;
    public static final int default_slider_margin = 2131165276;
    public static final int default_slider_margin_btw_title = 2131165277;
    public static final int heart_anim_bezier_x_rand = 2131165324;
    public static final int heart_anim_init_x = 2131165325;
    public static final int heart_anim_init_y = 2131165326;
    public static final int heart_anim_length = 2131165327;
    public static final int heart_anim_length_rand = 2131165328;
    public static final int heart_anim_x_point_factor = 2131165329;
    public static final int heart_size_height = 2131165330;
    public static final int heart_size_width = 2131165331;
    public static final int large_textSize_sidebar = 2131165345;
    public static final int radius_sidebar = 2131165369;
    public static final int textSize_sidebar = 2131165382;
    public static final int textSize_sidebar_choose = 2131165383;
    public static final int textSize_sidebar_padding = 2131165384;
  }

  public static final class color {

    public static final int BD = 2131099648;
    public static final int ERROR_COLOR = 2131099649;
    public static final int INFO_COLOR = 2131099650;
    public static final int SUCCESS_COLOR = 2131099651;
    public static final int WARNING_COLOR = 2131099652;
    public static final int _6 = 2131099653;
    public static final int _8c = 2131099654;
    public static final int _9 = 2131099655;
    public static final int a5 = 2131099656;
    public static final int aliceblue = 2131099683;
    public static final int antiquewhite = 2131099684;
    public static final int aqua = 2131099685;
    public static final int aquamarine = 2131099686;
    public static final int azure = 2131099687;
    public static final int baby_blue = 2131099688;
    public static final int background_content = 2131099690;
    public static final int background_dark = 2131099691;
    public static final int beige = 2131099699;
    public static final int bisque = 2131099702;
    public static final int black = 2131099703;
    public static final int blanchedalmond = 2131099705;
    public static final int blue = 2131099706;
    public static final int blue1 = 2131099707;
    public static final int blueviolet = 2131099708;
    public static final int brown = 2131099715;
    public static final int brown1 = 2131099716;
    public static final int brown2 = 2131099717;
    public static final int brown3 = 2131099718;
    public static final int burlywood = 2131099720;
    public static final int c = 2131099723;
    public static final int cadetblue = 2131099724;
    public static final int capture_text_cover_bg = 2131099725;
    public static final int chartreuse = 2131099726;
    public static final int chocolate = 2131099728;
    public static final int circle = 2131099729;
    public static final int colorBackground = 2131099732;
    public static final int colorText = 2131099735;
    public static final int contents_text = 2131099739;
    public static final int coral = 2131099740;
    public static final int cornflowerblue = 2131099741;
    public static final int cornsilk = 2131099742;
    public static final int crimson = 2131099743;
    public static final int custom_progress_background = 2131099748;
    public static final int custom_progress_blue_header = 2131099749;
    public static final int custom_progress_blue_progress = 2131099750;
    public static final int custom_progress_blue_progress_half = 2131099751;
    public static final int custom_progress_green_header = 2131099752;
    public static final int custom_progress_green_progress = 2131099753;
    public static final int custom_progress_green_progress_half = 2131099754;
    public static final int custom_progress_orange_header = 2131099755;
    public static final int custom_progress_orange_progress = 2131099756;
    public static final int custom_progress_orange_progress_half = 2131099757;
    public static final int custom_progress_purple_header = 2131099758;
    public static final int custom_progress_purple_progress = 2131099759;
    public static final int custom_progress_purple_progress_half = 2131099760;
    public static final int custom_progress_red_header = 2131099761;
    public static final int custom_progress_red_progress = 2131099762;
    public static final int custom_progress_red_progress_half = 2131099763;
    public static final int cyan = 2131099764;
    public static final int dark_blue_03 = 2131099765;
    public static final int darkblue = 2131099766;
    public static final int darkcyan = 2131099767;
    public static final int darkgoldenrod = 2131099768;
    public static final int darkgray = 2131099769;
    public static final int darkgreen = 2131099770;
    public static final int darkkhaki = 2131099771;
    public static final int darkmagenta = 2131099772;
    public static final int darkolivegreen = 2131099773;
    public static final int darkorange = 2131099774;
    public static final int darkorchid = 2131099775;
    public static final int darkred = 2131099776;
    public static final int darksalmon = 2131099777;
    public static final int darkseagreen = 2131099778;
    public static final int darkslateblue = 2131099779;
    public static final int darkslategrey = 2131099780;
    public static final int darkturquoise = 2131099781;
    public static final int darkviolet = 2131099782;
    public static final int deep_gray = 2131099783;
    public static final int deep_gray_2 = 2131099784;
    public static final int deeppink = 2131099785;
    public static final int deepskyblue = 2131099786;
    public static final int dimgray = 2131099803;
    public static final int dimgrey = 2131099804;
    public static final int dodgerblue = 2131099806;
    public static final int e = 2131099808;
    public static final int encode_view = 2131099809;
    public static final int f0 = 2131099811;
    public static final int f6 = 2131099812;
    public static final int firebrick = 2131099813;
    public static final int floralwhite = 2131099814;
    public static final int forestgreen = 2131099822;
    public static final int fuchsia = 2131099823;
    public static final int gainsboro = 2131099824;
    public static final int ghostwhite = 2131099825;
    public static final int gold = 2131099826;
    public static final int goldenrod = 2131099827;
    public static final int gray = 2131099828;
    public static final int gray1 = 2131099829;
    public static final int green = 2131099831;
    public static final int greenyellow = 2131099832;
    public static final int honeydew = 2131099837;
    public static final int hot_pink = 2131099838;
    public static final int hotpink = 2131099839;
    public static final int indianred = 2131099844;
    public static final int indigo = 2131099845;
    public static final int ivory = 2131099847;
    public static final int khaki = 2131099848;
    public static final int lavender = 2131099851;
    public static final int lavenderblush = 2131099852;
    public static final int lawngreen = 2131099853;
    public static final int lemonchiffon = 2131099854;
    public static final int light_black = 2131099855;
    public static final int light_gray = 2131099856;
    public static final int lightblue = 2131099857;
    public static final int lightcoral = 2131099858;
    public static final int lightcyan = 2131099859;
    public static final int lightgoldenrodyellow = 2131099860;
    public static final int lightgray = 2131099861;
    public static final int lightgreen = 2131099862;
    public static final int lightgrey = 2131099863;
    public static final int lightpink = 2131099864;
    public static final int lightsalmon = 2131099865;
    public static final int lightseagreen = 2131099866;
    public static final int lightskyblue = 2131099867;
    public static final int lightslategray = 2131099868;
    public static final int lightslategrey = 2131099869;
    public static final int lightsteelblue = 2131099870;
    public static final int lightyellow = 2131099871;
    public static final int lime = 2131099872;
    public static final int limegreen = 2131099873;
    public static final int linen = 2131099874;
    public static final int magenta = 2131099875;
    public static final int maroon = 2131099877;
    public static final int mediumaquamarine = 2131099890;
    public static final int mediumblue = 2131099891;
    public static final int mediumorchid = 2131099892;
    public static final int mediumpurple = 2131099893;
    public static final int mediumseagreen = 2131099894;
    public static final int mediumslateblue = 2131099895;
    public static final int mediumspringgreen = 2131099896;
    public static final int mediumturquoise = 2131099897;
    public static final int mediumvioletred = 2131099898;
    public static final int mi_green = 2131099899;
    public static final int midnightblue = 2131099900;
    public static final int mintcream = 2131099901;
    public static final int mistyrose = 2131099902;
    public static final int moccasin = 2131099903;
    public static final int navajowhite = 2131099904;
    public static final int navy = 2131099905;
    public static final int oldlace = 2131099910;
    public static final int olive = 2131099911;
    public static final int olivedrab = 2131099912;
    public static final int orange = 2131099913;
    public static final int orange1 = 2131099914;
    public static final int orangered = 2131099915;
    public static final int orchid = 2131099916;
    public static final int palegoldenrod = 2131099917;
    public static final int palegreen = 2131099918;
    public static final int paleturquoise = 2131099919;
    public static final int palevioletred = 2131099920;
    public static final int papayawhip = 2131099921;
    public static final int peachpuff = 2131099922;
    public static final int peru = 2131099923;
    public static final int pink = 2131099933;
    public static final int plum = 2131099935;
    public static final int possible_result_points = 2131099936;
    public static final int powderblue = 2131099937;
    public static final int purple = 2131099946;
    public static final int rect = 2131099947;
    public static final int red = 2131099948;
    public static final int red1 = 2131099949;
    public static final int redbrown = 2131099950;
    public static final int result_minor_text = 2131099951;
    public static final int result_points = 2131099952;
    public static final int result_text = 2131099953;
    public static final int result_view = 2131099954;
    public static final int rosybrown = 2131099957;
    public static final int round_corner_progress_bar_background_default = 2131099958;
    public static final int round_corner_progress_bar_progress_default = 2131099959;
    public static final int round_corner_progress_bar_secondary_progress_default = 2131099960;
    public static final int royalblue = 2131099961;
    public static final int saddlebrown = 2131099962;
    public static final int salmon = 2131099963;
    public static final int sandybrown = 2131099964;
    public static final int seagreen = 2131099965;
    public static final int seashell = 2131099966;
    public static final int seek_bar_text = 2131099971;
    public static final int shadow25 = 2131099973;
    public static final int shadow80 = 2131099974;
    public static final int shadowBlue50 = 2131099975;
    public static final int shadowBlue80 = 2131099976;
    public static final int shadowPink50 = 2131099977;
    public static final int sienna = 2131099978;
    public static final int silver = 2131099979;
    public static final int skyblue = 2131099980;
    public static final int slateblue = 2131099981;
    public static final int slategray = 2131099982;
    public static final int slategrey = 2131099983;
    public static final int snow = 2131099984;
    public static final int springgreen = 2131099987;
    public static final int status_text = 2131099988;
    public static final int steelblue = 2131099989;
    public static final int system_dark = 2131099996;
    public static final int tan = 2131099997;
    public static final int teal = 2131099998;
    public static final int thistle = 2131099999;
    public static final int tomato = 2131100001;
    public static final int transparent = 2131100005;
    public static final int transparentBlank_5 = 2131100006;
    public static final int triangle = 2131100007;
    public static final int turquoise = 2131100008;
    public static final int viewfinder_laser = 2131100016;
    public static final int viewfinder_mask = 2131100017;
    public static final int violet = 2131100018;
    public static final int wheat = 2131100019;
    public static final int white = 2131100020;
    public static final int whiteTrans66 = 2131100021;
    public static final int whitesmoke = 2131100023;
    public static final int yellow = 2131100024;
    public static final int yellow1 = 2131100025;
  }

  public static final class attr {

    public static final int ImageSrc = 2130968576;
    public static final int RxTextColor = 2130968577;
    public static final int RxTextSize = 2130968578;
    public static final int SpinKitViewStyle = 2130968579;
    public static final int SpinKit_Color = 2130968580;
    public static final int SpinKit_Style = 2130968581;
    public static final int abstractWheelViewStyle = 2130968582;
    public static final int allow_random_color = 2130968628;
    public static final int alphaSlider = 2130968630;
    public static final int alphaSliderView = 2130968631;
    public static final int animLength = 2130968633;
    public static final int animLengthRand = 2130968634;
    public static final int anim_duration = 2130968635;
    public static final int assetName = 2130968652;
    public static final int bezierFactor = 2130968685;
    public static final int big_shine_color = 2130968686;
    public static final int borderWidth = 2130968687;
    public static final int btn_color = 2130968691;
    public static final int btn_fill_color = 2130968692;
    public static final int captchaHeight = 2130968707;
    public static final int captchaWidth = 2130968708;
    public static final int cellMode = 2130968709;
    public static final int cells = 2130968710;
    public static final int centerTitleSize = 2130968711;
    public static final int click_animation_duration = 2130968723;
    public static final int density = 2130968760;
    public static final int enable_flashing = 2130968796;
    public static final int finishColor = 2130968831;
    public static final int heart_height = 2130968846;
    public static final int heart_width = 2130968847;
    public static final int hideProgressHint = 2130968850;
    public static final int hintBGHeight = 2130968853;
    public static final int hintBGPadding = 2130968854;
    public static final int hintBGWith = 2130968855;
    public static final int initX = 2130968866;
    public static final int initY = 2130968867;
    public static final int initialColor = 2130968869;
    public static final int isAllVisible = 2130968871;
    public static final int isCyclic = 2130968872;
    public static final int isHintHolder = 2130968873;
    public static final int isMulti = 2130968875;
    public static final int itemOffsetPercent = 2130968878;
    public static final int itemsDimmedAlpha = 2130968882;
    public static final int itemsPadding = 2130968883;
    public static final int lightnessSlider = 2130968929;
    public static final int lightnessSliderView = 2130968930;
    public static final int lineColorEdge = 2130968931;
    public static final int lineColorSelected = 2130968932;
    public static final int loadingColor = 2130968949;
    public static final int loadingText = 2130968950;
    public static final int loadingTextAppearance = 2130968951;
    public static final int lwvAdditionalCenterMark = 2130968954;
    public static final int lwvCenterMarkTextSize = 2130968955;
    public static final int lwvCursorSize = 2130968956;
    public static final int lwvHighlightColor = 2130968957;
    public static final int lwvIntervalFactor = 2130968958;
    public static final int lwvMarkColor = 2130968959;
    public static final int lwvMarkRatio = 2130968960;
    public static final int lwvMarkTextColor = 2130968961;
    public static final int lwvMarkTextSize = 2130968962;
    public static final int markTextArray = 2130968963;
    public static final int matchDeviation = 2130968964;
    public static final int max = 2130968965;
    public static final int maxProgress = 2130968968;
    public static final int minProgress = 2130968973;
    public static final int overview_checked = 2130968987;
    public static final int overview_sold = 2130968988;
    public static final int panEnabled = 2130968993;
    public static final int pickerButtonCancel = 2130969003;
    public static final int pickerButtonOk = 2130969004;
    public static final int pickerColorEditTextColor = 2130969005;
    public static final int pickerTitle = 2130969006;
    public static final int progressHintResId = 2130969026;
    public static final int quickScaleEnabled = 2130969029;
    public static final int radius = 2130969032;
    public static final int ratingCenterColor = 2130969036;
    public static final int ratingCenterTitle = 2130969037;
    public static final int ratingDefaultColor = 2130969038;
    public static final int ratingMax = 2130969039;
    public static final int ratingOutlineColor = 2130969040;
    public static final int ratingRatedColor = 2130969041;
    public static final int ratingTitleColor = 2130969042;
    public static final int ratingTitleVisible = 2130969043;
    public static final int ratingUnratedColor = 2130969044;
    public static final int rcBackgroundColor = 2130969045;
    public static final int rcBackgroundPadding = 2130969046;
    public static final int rcIconBackgroundColor = 2130969047;
    public static final int rcIconHeight = 2130969048;
    public static final int rcIconPadding = 2130969049;
    public static final int rcIconPaddingBottom = 2130969050;
    public static final int rcIconPaddingLeft = 2130969051;
    public static final int rcIconPaddingRight = 2130969052;
    public static final int rcIconPaddingTop = 2130969053;
    public static final int rcIconSize = 2130969054;
    public static final int rcIconSrc = 2130969055;
    public static final int rcIconWidth = 2130969056;
    public static final int rcMax = 2130969057;
    public static final int rcProgress = 2130969058;
    public static final int rcProgressColor = 2130969059;
    public static final int rcRadius = 2130969060;
    public static final int rcReverse = 2130969061;
    public static final int rcSecondaryProgress = 2130969062;
    public static final int rcSecondaryProgressColor = 2130969063;
    public static final int rcTextProgress = 2130969064;
    public static final int rcTextProgressColor = 2130969065;
    public static final int rcTextProgressMargin = 2130969066;
    public static final int rcTextProgressSize = 2130969067;
    public static final int reserve = 2130969075;
    public static final int rightIcon = 2130969079;
    public static final int rightIconVisibility = 2130969080;
    public static final int rightText = 2130969081;
    public static final int rightTextColor = 2130969082;
    public static final int rightTextSize = 2130969083;
    public static final int rightTextVisibility = 2130969084;
    public static final int roundColor = 2130969089;
    public static final int roundProgressColor = 2130969090;
    public static final int roundWidth = 2130969093;
    public static final int seat_available = 2130969104;
    public static final int seat_checked = 2130969105;
    public static final int seat_sold = 2130969106;
    public static final int seekBarHeight = 2130969107;
    public static final int seekBarMode = 2130969108;
    public static final int seekBarResId = 2130969109;
    public static final int selectionDivider = 2130969113;
    public static final int selectionDividerActiveAlpha = 2130969114;
    public static final int selectionDividerDimmedAlpha = 2130969115;
    public static final int selectionDividerHeight = 2130969116;
    public static final int selectionDividerWidth = 2130969117;
    public static final int shine_animation_duration = 2130969118;
    public static final int shine_count = 2130969119;
    public static final int shine_distance_multiple = 2130969120;
    public static final int shine_size = 2130969121;
    public static final int shine_turn_angle = 2130969122;
    public static final int siShape = 2130969130;
    public static final int sidebarBackgroundColor = 2130969131;
    public static final int sidebarBallRadius = 2130969132;
    public static final int sidebarChooseTextColor = 2130969133;
    public static final int sidebarLargeTextSize = 2130969134;
    public static final int sidebarRadius = 2130969135;
    public static final int sidebarTextColor = 2130969136;
    public static final int sidebarTextSize = 2130969137;
    public static final int small_shine_color = 2130969139;
    public static final int small_shine_offset_angle = 2130969140;
    public static final int spiderColor = 2130969142;
    public static final int spiderLevelColor = 2130969143;
    public static final int spiderLevelStroke = 2130969144;
    public static final int spiderLevelStrokeWidth = 2130969145;
    public static final int spiderMaxLevel = 2130969146;
    public static final int spiderNameSize = 2130969147;
    public static final int spiderRadiusColor = 2130969148;
    public static final int spiderRotate = 2130969149;
    public static final int src = 2130969166;
    public static final int stackAnimationType = 2130969169;
    public static final int stackDuration = 2130969170;
    public static final int stackHeaderHeight = 2130969172;
    public static final int stackNumBottomShow = 2130969173;
    public static final int stackOverlapGaps = 2130969174;
    public static final int stackOverlapGapsCollapse = 2130969175;
    public static final int stopColor = 2130969181;
    public static final int style = 2130969182;
    public static final int sv_bg_color = 2130969190;
    public static final int sv_duration = 2130969191;
    public static final int sv_text = 2130969192;
    public static final int sv_text_size = 2130969193;
    public static final int textColor = 2130969226;
    public static final int textIsDisplayable = 2130969230;
    public static final int textPadding = 2130969231;
    public static final int textSize = 2130969232;
    public static final int textSize1 = 2130969233;
    public static final int textSize2 = 2130969234;
    public static final int thumbPrimaryColor = 2130969237;
    public static final int thumbSecondaryColor = 2130969238;
    public static final int thumbSize = 2130969239;
    public static final int ticker_animateMeasurementChange = 2130969246;
    public static final int ticker_animationDuration = 2130969247;
    public static final int tileBackgroundColor = 2130969248;
    public static final int titleVisibility = 2130969268;
    public static final int txt_color = 2130969278;
    public static final int visibleItems = 2130969282;
    public static final int wheelType = 2130969284;
    public static final int xPointFactor = 2130969295;
    public static final int xRand = 2130969296;
    public static final int zoomEnabled = 2130969326;
    public static final int leftIcon = 2130968923;
    public static final int leftIconVisibility = 2130968924;
    public static final int leftText = 2130968925;
    public static final int leftTextColor = 2130968926;
    public static final int leftTextSize = 2130968927;
    public static final int leftTextVisibility = 2130968928;
    public static final int title = 2130969255;
    public static final int titleColor = 2130969256;
    public static final int titleSize = 2130969264;
  }

  public static final class array {
    public static final int waveSideBarLetters = 2130903066;
  }

  public static final class anim {
    public static final int anim_marquee_in = 2130771980;
    public static final int anim_marquee_out = 2130771981;
    public static final int translate_anim = 2130772003;
  }
}
