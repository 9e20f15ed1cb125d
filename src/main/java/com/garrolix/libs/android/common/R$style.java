/*
 * Holds int ids of style and theme resources, passed to Android wherever a theme or style is
 * applied, for instance when building a dialog or setting an activity's theme. Values run one
 * apart within the Button entries, 2132017447 to 2132017450, and within the LibCommon and
 * LibToolbar entries, 2132017507 to 2132017516.
 */
package com.garrolix.libs.android.common;

public final class R$style
{
    public static final int ButtonDanger = 2132017447;
    public static final int ButtonInfo = 2132017448;
    public static final int ButtonSuccess = 2132017449;
    public static final int ButtonWarning = 2132017450;
    public static final int LibCommonAlertDialogStyle = 2132017507;
    public static final int LibCommonDialogInput = 2132017508;
    public static final int LibCommonDialogPickAnimStyle = 2132017509;
    public static final int LibCommonNoActionBar = 2132017510;
    public static final int LibCommonPickerDialog = 2132017511;
    public static final int LibCommonSpinnerItemStyle = 2132017512;
    public static final int LibCommonSpinnerStyle = 2132017513;
    public static final int LibCommonToolbar = 2132017514;
    public static final int LibCommonTransparentDialog = 2132017515;
    public static final int LibToolbarPopupOverlayTheme = 2132017516;

    private R$style()
    {
    }
}
