/*
 * Holds int ids of drawable resources, which callers pass to Android to load each image or shape.
 * Values run one apart from 2131231002 to 2131231015, 14 entries, in alphabetical name order.
 */
package com.garrolix.libs.android.common;

public final class R$drawable
{
    public static final int lib_common_btn_circle_bg_down = 2131231002;
    public static final int lib_common_btn_circle_bg_up = 2131231003;
    public static final int lib_common_btn_circle_selector = 2131231004;
    public static final int lib_common_btn_half_transparent_selector = 2131231005;
    public static final int lib_common_btn_translucent_selector = 2131231006;
    public static final int lib_common_dialog_color_alphacheckered_tiled = 2131231007;
    public static final int lib_common_icon_clear_button = 2131231008;
    public static final int lib_common_icon_gramophone = 2131231009;
    public static final int lib_common_pick_image_selected_circle_bg = 2131231010;
    public static final int lib_common_range_bar_thumb = 2131231011;
    public static final int lib_common_shape_input_dialog_bg = 2131231012;
    public static final int lib_common_shape_input_edittext_bg = 2131231013;
    public static final int lib_common_toast_bg = 2131231014;
    public static final int lib_common_vector_delete_black = 2131231015;

    /**
     * The private constructor keeps the class from being created; only its static constants are
     * used.
     */
    private R$drawable()
    {
    }
}
