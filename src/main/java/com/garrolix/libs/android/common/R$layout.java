/*
 * Holds int ids of layout resources, which code passes to Android to inflate a view tree or to set
 * an activity's content. The layout itself lives in the packaged resources, not in this class.
 */
package com.garrolix.libs.android.common;

public final class R$layout
{
    /**
     * Entries run one apart from 2131558492 to 2131558519, 28 in all, in alphabetical name order.
     */
    public static final int lib_common_activity_crop_image = 2131558492;
    public static final int lib_common_activity_file_explorer = 2131558493;
    public static final int lib_common_activity_file_explorer_item = 2131558494;
    public static final int lib_common_activity_file_library = 2131558495;
    public static final int lib_common_activity_file_library_grid_item = 2131558496;
    public static final int lib_common_activity_file_library_list_item = 2131558497;
    public static final int lib_common_activity_image_viewer = 2131558498;
    public static final int lib_common_activity_image_viewer_item = 2131558499;
    public static final int lib_common_activity_media_player = 2131558500;
    public static final int lib_common_activity_pick_file = 2131558501;
    public static final int lib_common_activity_pick_file_item = 2131558502;
    public static final int lib_common_activity_pick_folder_item = 2131558503;
    public static final int lib_common_activity_pick_image = 2131558504;
    public static final int lib_common_activity_pick_image_grid_item = 2131558505;
    public static final int lib_common_activity_pick_image_list_item = 2131558506;
    public static final int lib_common_activity_pick_image_selected_item = 2131558507;
    public static final int lib_common_activity_web_file_server = 2131558508;
    public static final int lib_common_activity_webview = 2131558509;
    /**
     * lib_common_dialog_color and lib_common_dialog_color_pref_widget are separate resources with
     * their own ids, 2131558510 and 2131558511. Passing one where the other is meant inflates the
     * wrong layout without raising any error.
     */
    public static final int lib_common_dialog_color = 2131558510;
    public static final int lib_common_dialog_color_pref_widget = 2131558511;
    public static final int lib_common_dialog_date_picker = 2131558512;
    public static final int lib_common_dialog_input = 2131558513;
    public static final int lib_common_dialog_item_picker = 2131558514;
    public static final int lib_common_dialog_pick_title_bar = 2131558515;
    public static final int lib_common_dialog_time_picker = 2131558516;
    public static final int lib_common_menu_item_done = 2131558517;
    public static final int lib_common_toast = 2131558518;
    public static final int lib_common_toolbar = 2131558519;

    /**
     * The private constructor keeps the class from being created; only its static constants are
     * used.
     */
    private R$layout()
    {
    }
}
