/*
 * Holds int constants that identify custom view attributes, used as keys when styled attribute
 * values are read for views. Every field is a compile-time constant, so any class that reads one
 * copies the number into its own compiled code. Changing a value here without rebuilding those
 * classes leaves them using the old number.
 */
package com.garrolix.libs.android.common;

public final class R$attr
{
    /**
     * Values rise with the field names in alphabetical order, but not by one each time:
     * barHighLightColor is 2130968687 and barRadius is 2130968689, so no arithmetic on these
     * numbers can find a neighbouring attribute.
     */
    public static final int barBackgroundColor = 2130968685;
    public static final int barHeight = 2130968686;
    public static final int barHighLightColor = 2130968687;
    public static final int barRadius = 2130968689;
    public static final int borderLineSize = 2130968708;
    public static final int clear_drawable = 2130968813;
    public static final int clear_size = 2130968814;
    public static final int color = 2130968840;
    public static final int connectLength = 2130968904;
    public static final int cornerColor = 2130968933;
    public static final int cornerLineLength = 2130968939;
    public static final int cornerLineSize = 2130968940;
    public static final int coverColor = 2130968953;
    public static final int gridLineSize = 2130969165;
    public static final int horizontalSpacing = 2130969190;
    public static final int iconType = 2130969200;
    public static final int itemPaddingBottom = 2130969236;
    public static final int itemPaddingLeft = 2130969237;
    public static final int itemPaddingRight = 2130969238;
    public static final int itemPaddingTop = 2130969239;
    public static final int itemSpace = 2130969248;
    public static final int left_drawable = 2130969343;
    public static final int left_size = 2130969344;
    public static final int lineColor = 2130969350;
    public static final int lineSize = 2130969352;
    public static final int maxRadiu = 2130969433;
    public static final int maxSpeed = 2130969434;
    public static final int minRadiu = 2130969444;
    public static final int pointCount = 2130969555;
    public static final int roundBorderBorderColor = 2130969599;
    public static final int roundBorderBorderSize = 2130969600;
    public static final int roundBorderColor = 2130969601;
    public static final int roundBorderSize = 2130969602;
    public static final int roundRadius = 2130969604;
    public static final int roundType = 2130969605;
    public static final int scrollSpeedFactor = 2130969612;
    public static final int selectedTextColor = 2130969625;
    public static final int showGrid = 2130969646;
    public static final int supportsAlpha = 2130969727;
    public static final int textItemColor = 2130969822;
    public static final int thumb = 2130969835;
    public static final int thumbSize = 2130969844;
    public static final int verticalSpacing = 2130969929;

    /**
     * The private constructor stops instances; the class serves only as a namespace for its static
     * fields.
     */
    private R$attr()
    {
    }
}
