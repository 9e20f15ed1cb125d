/*
 * Holds, for each custom view's attribute group, an int array of attribute resource IDs plus int
 * index constants that give each attribute's position in that array. A view passes the array to
 * Context.obtainStyledAttributes and reads the returned TypedArray with the matching index
 * constants, so each index must keep pointing at the right slot. Only static constants live here,
 * and no instance can be created.
 */
package com.garrolix.libs.android.common;

public final class R$styleable {
    /**
     * The ClearEditText indices address the four-entry ClearEditText array below; for example,
     * ClearEditText_left_size = 3 selects the fourth entry, 2130969344.
     */
    public static final int ClearEditText_clear_drawable = 0;
    public static final int ClearEditText_clear_size = 1;
    public static final int ClearEditText_left_drawable = 2;
    public static final int ClearEditText_left_size = 3;
    /**
     * The entries are in ascending order, and the index constants follow that same order.
     * Reordering the array without renumbering the indices would make a TypedArray read return a
     * different attribute.
     */
    public static final int[] ClearEditText = {2130968813, 2130968814, 2130969343, 2130969344};
    public static final int ColorPickerDialog_supportsAlpha = 0;
    /**
     * A single-entry group like this one is read only through index 0.
     */
    public static final int[] ColorPickerDialog = {2130969727};
    public static final int CommonAttrs_lineSize = 0;
    public static final int[] CommonAttrs = {2130969352};
    /**
     * The CropLayout indices run from 0 to 6 and cover all seven array entries; any index at or
     * past the array length would fall outside the TypedArray.
     */
    public static final int CropLayout_borderLineSize = 0;
    public static final int CropLayout_cornerColor = 1;
    public static final int CropLayout_cornerLineLength = 2;
    public static final int CropLayout_cornerLineSize = 3;
    public static final int CropLayout_coverColor = 4;
    public static final int CropLayout_gridLineSize = 5;
    public static final int CropLayout_showGrid = 6;
    public static final int[] CropLayout = {2130968708, 2130968933, 2130968939, 2130968940, 2130968953, 2130969165, 2130969646};
    public static final int FlowLayout_horizontalSpacing = 0;
    public static final int FlowLayout_itemSpacing = 1;
    public static final int FlowLayout_lineSpacing = 2;
    public static final int FlowLayout_verticalSpacing = 3;
    /**
     * The FlowLayout indices 0 to 3 line up one-to-one with these four entries.
     */
    public static final int[] FlowLayout = {2130969190, 2130969249, 2130969353, 2130969929};
    public static final int IconTextView_iconType = 0;
    public static final int[] IconTextView = {2130969200};
    public static final int ParticlesView_color = 0;
    public static final int ParticlesView_connectLength = 1;
    public static final int ParticlesView_maxRadiu = 2;
    public static final int ParticlesView_maxSpeed = 3;
    public static final int ParticlesView_minRadiu = 4;
    public static final int ParticlesView_pointCount = 5;
    /**
     * ParticlesView_pointCount = 5 selects the last entry, 2130969555.
     */
    public static final int[] ParticlesView = {2130968840, 2130968904, 2130969433, 2130969434, 2130969444, 2130969555};
    public static final int RangeBar_barBackgroundColor = 0;
    public static final int RangeBar_barHeight = 1;
    public static final int RangeBar_barHighLightColor = 2;
    public static final int RangeBar_barRadius = 3;
    public static final int RangeBar_thumb = 4;
    public static final int RangeBar_thumbSize = 5;
    /**
     * RangeBar_thumb = 4 and RangeBar_thumbSize = 5 select 2130969835 and 2130969844, the two
     * highest entries.
     */
    public static final int[] RangeBar = {2130968685, 2130968686, 2130968687, 2130968689, 2130969835, 2130969844};
    public static final int RoundImageView_roundBorderBorderColor = 0;
    public static final int RoundImageView_roundBorderBorderSize = 1;
    public static final int RoundImageView_roundBorderColor = 2;
    public static final int RoundImageView_roundBorderSize = 3;
    public static final int RoundImageView_roundRadius = 4;
    public static final int RoundImageView_roundType = 5;
    /**
     * The RoundImageView indices 0 to 5 map to six consecutive-looking entries; index 4 selects
     * 2130969604, because the ID sequence skips 2130969603.
     */
    public static final int[] RoundImageView = {2130969599, 2130969600, 2130969601, 2130969602, 2130969604, 2130969605};
    /**
     * The WheelView group is the largest: 31 indices from 0 to 30 match the 31-entry array below.
     * Both itemSpace and wheel_itemSpace exist, and each reads its own slot, 4 and 21
     * respectively.
     */
    public static final int WheelView_itemPaddingBottom = 0;
    public static final int WheelView_itemPaddingLeft = 1;
    public static final int WheelView_itemPaddingRight = 2;
    public static final int WheelView_itemPaddingTop = 3;
    public static final int WheelView_itemSpace = 4;
    public static final int WheelView_lineColor = 5;
    public static final int WheelView_scrollSpeedFactor = 6;
    public static final int WheelView_selectedTextColor = 7;
    public static final int WheelView_textItemColor = 8;
    public static final int WheelView_wheel_atmosphericEnabled = 9;
    public static final int WheelView_wheel_curtainColor = 10;
    public static final int WheelView_wheel_curtainCorner = 11;
    public static final int WheelView_wheel_curtainEnabled = 12;
    public static final int WheelView_wheel_curtainRadius = 13;
    public static final int WheelView_wheel_curvedEnabled = 14;
    public static final int WheelView_wheel_curvedIndicatorSpace = 15;
    public static final int WheelView_wheel_curvedMaxAngle = 16;
    public static final int WheelView_wheel_cyclicEnabled = 17;
    public static final int WheelView_wheel_indicatorColor = 18;
    public static final int WheelView_wheel_indicatorEnabled = 19;
    public static final int WheelView_wheel_indicatorSize = 20;
    public static final int WheelView_wheel_itemSpace = 21;
    public static final int WheelView_wheel_itemTextAlign = 22;
    public static final int WheelView_wheel_itemTextBoldSelected = 23;
    public static final int WheelView_wheel_itemTextColor = 24;
    public static final int WheelView_wheel_itemTextColorSelected = 25;
    public static final int WheelView_wheel_itemTextSize = 26;
    public static final int WheelView_wheel_itemTextSizeSelected = 27;
    public static final int WheelView_wheel_maxWidthText = 28;
    public static final int WheelView_wheel_sameWidthEnabled = 29;
    public static final int WheelView_wheel_visibleItemCount = 30;
    /**
     * The last slot, 30, holds 2130969981 for WheelView_wheel_visibleItemCount.
     */
    public static final int[] WheelView = {2130969236, 2130969237, 2130969238, 2130969239, 2130969248, 2130969350, 2130969612, 2130969625, 2130969822, 2130969944, 2130969945, 2130969946, 2130969947, 2130969948, 2130969949, 2130969950, 2130969951, 2130969952, 2130969958, 2130969959, 2130969960, 2130969962, 2130969963, 2130969964, 2130969965, 2130969966, 2130969967, 2130969968, 2130969971, 2130969975, 2130969981};

    /**
     * The private constructor blocks instantiation, so the class is used only through its static
     * fields.
     */
    private R$styleable() {
    }
}
