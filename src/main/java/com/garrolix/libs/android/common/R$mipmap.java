/*
 * Holds int ids of mipmap resources, which callers pass to Android to load images at the density
 * that suits the device.
 */
package com.garrolix.libs.android.common;

public final class R$mipmap
{
    /**
     * The 23 entries run one apart from 2131755021 to 2131755043, in alphabetical order of name.
     */
    public static final int lib_common_bg_pic_frame = 2131755021;
    public static final int lib_common_dialog_color_alphacheckered = 2131755022;
    public static final int lib_common_dialog_color_arrow_down = 2131755023;
    public static final int lib_common_dialog_color_arrow_right = 2131755024;
    /**
     * lib_common_dialog_color_cursor here is 2131755025, a different number from the view id of
     * the same name in R$id. The two cannot be swapped, because one names an image and the other a
     * view.
     */
    public static final int lib_common_dialog_color_cursor = 2131755025;
    public static final int lib_common_dialog_color_hue = 2131755026;
    public static final int lib_common_dialog_color_right = 2131755027;
    public static final int lib_common_dialog_color_target = 2131755028;
    public static final int lib_common_ic_corner_arrow = 2131755029;
    public static final int lib_common_icon_disk = 2131755030;
    public static final int lib_common_icon_download = 2131755031;
    public static final int lib_common_icon_folder = 2131755032;
    public static final int lib_common_icon_folder_back = 2131755033;
    public static final int lib_common_icon_input_clear = 2131755034;
    public static final int lib_common_icon_movie = 2131755035;
    public static final int lib_common_icon_music = 2131755036;
    public static final int lib_common_icon_pdf = 2131755037;
    public static final int lib_common_icon_phone = 2131755038;
    public static final int lib_common_icon_ppt = 2131755039;
    public static final int lib_common_icon_txt = 2131755040;
    public static final int lib_common_icon_unknown_file = 2131755041;
    public static final int lib_common_icon_word = 2131755042;
    public static final int lib_common_icon_xls = 2131755043;

    private R$mipmap()
    {
    }
}
