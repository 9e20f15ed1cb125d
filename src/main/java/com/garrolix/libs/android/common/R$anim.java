/*
 * Holds int constants that identify the library's animation resources, each passed to Android as
 * the key for loading that animation.
 */
package com.garrolix.libs.android.common;

public final class R$anim
{
    public static final int lib_common_layout_crop_buttons = 2130772029;
    public static final int lib_common_loading_rota_infinite = 2130772030;
    public static final int lib_common_scale_in = 2130772031;
    public static final int lib_common_slide_in_from_bottom = 2130772032;
    public static final int lib_common_slide_out_to_bottom = 2130772033;

    private R$anim()
    {
    }
}
