/*
 * Holds int ids for views and menu items, used to find a view inside an inflated layout or to tell
 * which item was chosen. An id by itself does not say which layout holds the view. The same id can
 * be looked up in any layout that declares it, and findViewById returns null in a layout that does
 * not.
 */
package com.garrolix.libs.android.common;

public final class R$id
{
    /**
     * Ids rise with the names in alphabetical order but skip many numbers; for example, btn_import
     * is 2131361930 and btn_ok is 2131361943. No id can be computed from another.
     */
    public static final int btn_all = 2131361923;
    public static final int btn_cancel = 2131361924;
    public static final int btn_flipX = 2131361927;
    public static final int btn_flipY = 2131361928;
    public static final int btn_folders = 2131361929;
    public static final int btn_import = 2131361930;
    public static final int btn_ok = 2131361943;
    public static final int btn_retry = 2131361951;
    public static final int btn_reverse = 2131361952;
    public static final int btn_rota = 2131361953;
    public static final int btn_selected = 2131361954;
    public static final int btn_stop = 2131361958;
    public static final int cb_check = 2131361970;
    public static final int cb_selected = 2131361971;
    public static final int circle = 2131361983;
    public static final int civ = 2131361985;
    public static final int dialog_color_pref_widget_box = 2131362042;
    public static final int et_text = 2131362098;
    public static final int fl_image = 2131362165;
    public static final int ib_clear = 2131362198;
    public static final int ictoolbar = 2131362202;
    public static final int ionicons = 2131362214;
    public static final int itv_icon = 2131362221;
    public static final int itv_loading = 2131362222;
    public static final int itv_more = 2131362223;
    public static final int itv_view_type = 2131362226;
    public static final int iv_icon = 2131362229;
    public static final int iv_image = 2131362231;
    public static final int layout_all = 2131362240;
    /**
     * The lib_common_dialog_color_ ids run one apart from 2131362248 to 2131362259, twelve
     * entries.
     */
    public static final int lib_common_dialog_color_alphaCheckered = 2131362248;
    public static final int lib_common_dialog_color_alphaCursor = 2131362249;
    public static final int lib_common_dialog_color_cursor = 2131362250;
    public static final int lib_common_dialog_color_dialogView = 2131362251;
    public static final int lib_common_dialog_color_newColor = 2131362252;
    public static final int lib_common_dialog_color_oldColor = 2131362253;
    public static final int lib_common_dialog_color_overlay = 2131362254;
    public static final int lib_common_dialog_color_state = 2131362255;
    public static final int lib_common_dialog_color_target = 2131362256;
    public static final int lib_common_dialog_color_viewContainer = 2131362257;
    public static final int lib_common_dialog_color_viewHue = 2131362258;
    public static final int lib_common_dialog_color_viewSatBri = 2131362259;
    public static final int listView = 2131362268;
    public static final int ll_ad = 2131362271;
    public static final int ll_ad_bottom = 2131362272;
    public static final int ll_ad_top = 2131362273;
    public static final int ll_area_ad = 2131362274;
    public static final int ll_btns = 2131362275;
    public static final int ll_folders = 2131362279;
    public static final int lv_folders = 2131362286;
    /**
     * These four ids are consecutive, from 2131362321 to 2131362324. Because they are static final
     * ints set from literals, Java accepts them as case labels when a switch tests a chosen item's
     * id.
     */
    public static final int menu_delete = 2131362321;
    public static final int menu_done = 2131362322;
    public static final int menu_finish = 2131362323;
    public static final int menu_search = 2131362324;
    public static final int pb_progress = 2131362419;
    public static final int pv_player_view = 2131362437;
    public static final int rev_name_edi = 2131362457;
    public static final int rl_selected = 2131362480;
    public static final int round = 2131362482;
    public static final int rv_files = 2131362487;
    public static final int rv_items = 2131362489;
    public static final int rv_selected = 2131362490;
    public static final int srl = 2131362554;
    public static final int srl_files = 2131362555;
    public static final int ssi_image = 2131362557;
    public static final int toolbar = 2131362615;
    public static final int tv_date = 2131362665;
    public static final int tv_empty_view = 2131362674;
    public static final int tv_folder_name = 2131362679;
    public static final int tv_info = 2131362685;
    /**
     * tv_mh1, tv_mh2 and tv_mh3 are consecutive, from 2131362695 to 2131362697.
     */
    public static final int tv_mh1 = 2131362695;
    public static final int tv_mh2 = 2131362696;
    public static final int tv_mh3 = 2131362697;
    public static final int tv_name = 2131362700;
    public static final int tv_path = 2131362705;
    public static final int tv_pic_number = 2131362709;
    public static final int tv_ready_only = 2131362717;
    public static final int tv_remove_all = 2131362720;
    public static final int tv_selected_info = 2131362728;
    public static final int tv_selected_label = 2131362729;
    public static final int tv_size = 2131362731;
    public static final int tv_tips = 2131362740;
    public static final int tv_title = 2131362741;
    public static final int tv_un_selectable = 2131362744;
    public static final int tv_url = 2131362745;
    public static final int v_cover = 2131362760;
    public static final int v_line = 2131362763;
    public static final int v_line2 = 2131362764;
    public static final int view_content_root = 2131362770;
    public static final int vp_images = 2131362780;
    public static final int webView = 2131362781;
    /**
     * The wv_ ids run from 2131362818 to 2131362825 with no gaps, eight in all.
     */
    public static final int wv_date = 2131362818;
    public static final int wv_hour = 2131362819;
    public static final int wv_item = 2131362820;
    public static final int wv_millisecond = 2131362821;
    public static final int wv_minute = 2131362822;
    public static final int wv_month = 2131362823;
    public static final int wv_second = 2131362824;
    public static final int wv_year = 2131362825;

    /**
     * The private constructor means the class is never created. Callers copy these constants into
     * their own compiled code, so a changed value reaches them only after they are rebuilt.
     */
    private R$id()
    {
    }
}
