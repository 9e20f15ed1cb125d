/*
 * Maps each drawable name to a fixed int resource id that Android resource lookups accept in place
 * of the name. The class holds only static final int constants, listed in alphabetical order by
 * name, and their values rise strictly from top to bottom, so no two are equal. It keeps no
 * mutable state and needs no call order. A caller reads a field, such as abc_vector_test =
 * 2131230839, and passes the number to a drawable lookup, which resolves it at run time. Names
 * sharing a prefix mostly sit in runs of consecutive values, with gaps between some runs.
 */
package com.garrolix.libs.android.login.qq;

/**
 * Declared final so it cannot be subclassed; with the private constructor, reading its static
 * fields is its only use. Every field is a constant variable under Java rules, so a read such as
 * R$drawable.abc_vector_test becomes the literal 2131230839 inside the class that reads it when
 * that class is built, and a reader built against an older copy keeps the old number until it is
 * rebuilt.
 */
public final class R$drawable
{
    /**
     * Private and empty, so no instance can be created from outside the class; none is needed
     * because every field is static.
     */
    private R$drawable() {}

    /**
     * Lowest value in the class. Values climb by exactly one per entry from here through
     * abc_vector_test: that run has 79 entries, so its last value is 2131230761 + 78 = 2131230839.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230761;
    /**
     * Lookups such as Context.getDrawable resolve an id against the app's resource table at run
     * time and throw Resources.NotFoundException when no entry matches, rather than returning
     * null.
     */
    public static final int abc_action_bar_item_background_material = 2131230762;
    public static final int abc_btn_borderless_material = 2131230763;
    public static final int abc_btn_check_material = 2131230764;
    /**
     * Consecutive with abc_btn_check_material at 2131230764, so no value is free between them;
     * keeping values ascending in name order means a new name sorting between these two could not
     * get a value without one of the existing ones changing.
     */
    public static final int abc_btn_check_material_anim = 2131230765;
    /**
     * Since each field is a constant variable and no two share a value, these ids can serve
     * together as case labels in one switch without a duplicate-label compile error.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230766;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230767;
    public static final int abc_btn_colored_material = 2131230768;
    public static final int abc_btn_default_mtrl_shape = 2131230769;
    public static final int abc_btn_radio_material = 2131230770;
    public static final int abc_btn_radio_material_anim = 2131230771;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230772;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230773;
    /**
     * The two abc_btn_switch_to_on_mtrl_ entries differ only in their digit suffix and get
     * adjacent ids, 2131230774 and 2131230775; ordering compares the name text, so 00001 sorts
     * before 00012.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230774;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230775;
    public static final int abc_cab_background_internal_bg = 2131230776;
    public static final int abc_cab_background_top_material = 2131230777;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230778;
    public static final int abc_control_background_material = 2131230779;
    public static final int abc_dialog_material_background = 2131230780;
    public static final int abc_edit_text_material = 2131230781;
    /**
     * Names are compared character by character, which puts abc_ic_ab_back_material before
     * abc_ic_arrow_drop_right_black_24dp because 'b' precedes 'r' after the shared abc_ic_a
     * prefix.
     */
    public static final int abc_ic_ab_back_material = 2131230782;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230783;
    public static final int abc_ic_clear_material = 2131230784;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230785;
    public static final int abc_ic_go_search_api_material = 2131230786;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230787;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230788;
    public static final int abc_ic_menu_overflow_material = 2131230789;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230790;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230791;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230792;
    public static final int abc_ic_search_api_material = 2131230793;
    public static final int abc_ic_voice_search_api_material = 2131230794;
    public static final int abc_item_background_holo_dark = 2131230795;
    public static final int abc_item_background_holo_light = 2131230796;
    public static final int abc_list_divider_material = 2131230797;
    public static final int abc_list_divider_mtrl_alpha = 2131230798;
    public static final int abc_list_focused_holo = 2131230799;
    public static final int abc_list_longpressed_holo = 2131230800;
    public static final int abc_list_pressed_holo_dark = 2131230801;
    public static final int abc_list_pressed_holo_light = 2131230802;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230803;
    public static final int abc_list_selector_background_transition_holo_light = 2131230804;
    public static final int abc_list_selector_disabled_holo_dark = 2131230805;
    public static final int abc_list_selector_disabled_holo_light = 2131230806;
    public static final int abc_list_selector_holo_dark = 2131230807;
    public static final int abc_list_selector_holo_light = 2131230808;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230809;
    public static final int abc_popup_background_mtrl_mult = 2131230810;
    /**
     * The three abc_ratingbar_ entries take 2131230811 to 2131230813, ordered by the word after
     * the prefix: indicator, material, small.
     */
    public static final int abc_ratingbar_indicator_material = 2131230811;
    public static final int abc_ratingbar_material = 2131230812;
    public static final int abc_ratingbar_small_material = 2131230813;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230814;
    /**
     * The two abc_scrubber_control_to_pressed_mtrl_ entries end in 000 and 005 yet sit at
     * 2131230815 and 2131230816, so the id gap is one whatever the numeric distance between the
     * suffixes.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230815;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230816;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230817;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230818;
    public static final int abc_seekbar_thumb_material = 2131230819;
    public static final int abc_seekbar_tick_mark_material = 2131230820;
    public static final int abc_seekbar_track_material = 2131230821;
    public static final int abc_spinner_mtrl_am_alpha = 2131230822;
    public static final int abc_spinner_textfield_background_material = 2131230823;
    /**
     * abc_star_black_48dp and abc_star_half_black_48dp take 2131230824 and 2131230825; since
     * values never repeat, each id maps back to exactly one name in this class.
     */
    public static final int abc_star_black_48dp = 2131230824;
    public static final int abc_star_half_black_48dp = 2131230825;
    public static final int abc_switch_thumb_material = 2131230826;
    public static final int abc_switch_track_mtrl_alpha = 2131230827;
    public static final int abc_tab_indicator_material = 2131230828;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230829;
    public static final int abc_text_cursor_material = 2131230830;
    public static final int abc_text_select_handle_left_mtrl = 2131230831;
    public static final int abc_text_select_handle_middle_mtrl = 2131230832;
    public static final int abc_text_select_handle_right_mtrl = 2131230833;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230834;
    public static final int abc_textfield_default_mtrl_alpha = 2131230835;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230836;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230837;
    public static final int abc_textfield_search_material = 2131230838;
    /**
     * Last entry of the first consecutive run: 2131230839, which is 78 above
     * abc_ab_share_pack_mtrl_alpha.
     */
    public static final int abc_vector_test = 2131230839;
    /**
     * The sequence jumps here from 2131230839 to 2131230843, so 2131230840 through 2131230842
     * belong to no field in this class; one id cannot be derived from another by adding an offset
     * across such a jump.
     */
    public static final int avd_hide_password = 2131230843;
    public static final int avd_show_password = 2131230844;
    /**
     * Another jump: avd_show_password is 2131230844 and this is 2131230846, so 2131230845 has no
     * field here.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230846;
    /**
     * The eight btn_ entries run from 2131230846 to 2131230853 without a break, checkbox before
     * radio and, within each, in order of the rest of the name.
     */
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230847;
    public static final int btn_checkbox_unchecked_mtrl = 2131230848;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230849;
    public static final int btn_radio_off_mtrl = 2131230850;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230851;
    public static final int btn_radio_on_mtrl = 2131230852;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230853;
    /**
     * Largest jump in the class: from 2131230853 to 2131230873, leaving the 19 values 2131230854
     * to 2131230872 without a field. From here through exo_styled_controls_vr the ids are
     * consecutive again, 87 entries ending at 2131230873 + 86 = 2131230959.
     */
    public static final int crop_image_menu_flip = 2131230873;
    public static final int crop_image_menu_rotate_left = 2131230874;
    public static final int crop_image_menu_rotate_right = 2131230875;
    /**
     * The five design_ entries take 2131230876 to 2131230880, continuing straight on from the
     * crop_image_menu_ entries.
     */
    public static final int design_fab_background = 2131230876;
    public static final int design_ic_visibility = 2131230877;
    public static final int design_ic_visibility_off = 2131230878;
    public static final int design_password_eye = 2131230879;
    public static final int design_snackbar_background = 2131230880;
    /**
     * First exo_ entry at 2131230881; the exo_ prefix covers 79 entries up to 2131230959, all of
     * them consecutive.
     */
    public static final int exo_edit_mode_logo = 2131230881;
    public static final int exo_ic_audiotrack = 2131230882;
    public static final int exo_ic_check = 2131230883;
    public static final int exo_ic_chevron_left = 2131230884;
    public static final int exo_ic_chevron_right = 2131230885;
    public static final int exo_ic_default_album_image = 2131230886;
    public static final int exo_ic_forward = 2131230887;
    /**
     * Names ending fullscreen_enter and fullscreen_exit recur under exo_ic_, exo_icon_,
     * exo_legacy_controls_ and exo_styled_controls_ with ids 2131230888/2131230889,
     * 2131230901/2131230902, 2131230916/2131230917 and 2131230941/2131230942; the shared suffix
     * does not make them interchangeable, since each is a separate id.
     */
    public static final int exo_ic_fullscreen_enter = 2131230888;
    public static final int exo_ic_fullscreen_exit = 2131230889;
    public static final int exo_ic_pause_circle_filled = 2131230890;
    public static final int exo_ic_play_circle_filled = 2131230891;
    public static final int exo_ic_rewind = 2131230892;
    public static final int exo_ic_settings = 2131230893;
    public static final int exo_ic_skip_next = 2131230894;
    public static final int exo_ic_skip_previous = 2131230895;
    public static final int exo_ic_speed = 2131230896;
    public static final int exo_ic_subtitle_off = 2131230897;
    public static final int exo_ic_subtitle_on = 2131230898;
    /**
     * exo_icon_circular_play is 2131230899, exactly 18 above exo_edit_mode_logo, matching its 18
     * positions later in name order.
     */
    public static final int exo_icon_circular_play = 2131230899;
    public static final int exo_icon_fastforward = 2131230900;
    public static final int exo_icon_fullscreen_enter = 2131230901;
    public static final int exo_icon_fullscreen_exit = 2131230902;
    public static final int exo_icon_next = 2131230903;
    public static final int exo_icon_pause = 2131230904;
    public static final int exo_icon_play = 2131230905;
    public static final int exo_icon_previous = 2131230906;
    public static final int exo_icon_repeat_all = 2131230907;
    public static final int exo_icon_repeat_off = 2131230908;
    public static final int exo_icon_repeat_one = 2131230909;
    public static final int exo_icon_rewind = 2131230910;
    public static final int exo_icon_shuffle_off = 2131230911;
    public static final int exo_icon_shuffle_on = 2131230912;
    public static final int exo_icon_stop = 2131230913;
    public static final int exo_icon_vr = 2131230914;
    /**
     * exo_legacy_controls_ has 14 entries, 2131230915 to 2131230928; exo_legacy_ sorts after
     * exo_icon_ because 'l' follows 'i'.
     */
    public static final int exo_legacy_controls_fastforward = 2131230915;
    public static final int exo_legacy_controls_fullscreen_enter = 2131230916;
    public static final int exo_legacy_controls_fullscreen_exit = 2131230917;
    public static final int exo_legacy_controls_next = 2131230918;
    public static final int exo_legacy_controls_pause = 2131230919;
    public static final int exo_legacy_controls_play = 2131230920;
    public static final int exo_legacy_controls_previous = 2131230921;
    public static final int exo_legacy_controls_repeat_all = 2131230922;
    public static final int exo_legacy_controls_repeat_off = 2131230923;
    public static final int exo_legacy_controls_repeat_one = 2131230924;
    public static final int exo_legacy_controls_rewind = 2131230925;
    public static final int exo_legacy_controls_shuffle_off = 2131230926;
    public static final int exo_legacy_controls_shuffle_on = 2131230927;
    public static final int exo_legacy_controls_vr = 2131230928;
    /**
     * The eight exo_notification_ entries take 2131230929 to 2131230936, followed by
     * exo_rounded_rectangle at 2131230937.
     */
    public static final int exo_notification_fastforward = 2131230929;
    public static final int exo_notification_next = 2131230930;
    public static final int exo_notification_pause = 2131230931;
    public static final int exo_notification_play = 2131230932;
    public static final int exo_notification_previous = 2131230933;
    public static final int exo_notification_rewind = 2131230934;
    public static final int exo_notification_small_icon = 2131230935;
    public static final int exo_notification_stop = 2131230936;
    public static final int exo_rounded_rectangle = 2131230937;
    /**
     * The 22 exo_styled_controls_ entries run from 2131230938 to 2131230959, 2131230938 + 21.
     */
    public static final int exo_styled_controls_audiotrack = 2131230938;
    public static final int exo_styled_controls_check = 2131230939;
    public static final int exo_styled_controls_fastforward = 2131230940;
    public static final int exo_styled_controls_fullscreen_enter = 2131230941;
    public static final int exo_styled_controls_fullscreen_exit = 2131230942;
    public static final int exo_styled_controls_next = 2131230943;
    public static final int exo_styled_controls_overflow_hide = 2131230944;
    public static final int exo_styled_controls_overflow_show = 2131230945;
    public static final int exo_styled_controls_pause = 2131230946;
    public static final int exo_styled_controls_play = 2131230947;
    public static final int exo_styled_controls_previous = 2131230948;
    public static final int exo_styled_controls_repeat_all = 2131230949;
    public static final int exo_styled_controls_repeat_off = 2131230950;
    public static final int exo_styled_controls_repeat_one = 2131230951;
    public static final int exo_styled_controls_rewind = 2131230952;
    public static final int exo_styled_controls_settings = 2131230953;
    public static final int exo_styled_controls_shuffle_off = 2131230954;
    public static final int exo_styled_controls_shuffle_on = 2131230955;
    public static final int exo_styled_controls_speed = 2131230956;
    public static final int exo_styled_controls_subtitle_off = 2131230957;
    public static final int exo_styled_controls_subtitle_on = 2131230958;
    /**
     * End of the 87-entry run that begins at crop_image_menu_flip; the next id is 2131230966.
     */
    public static final int exo_styled_controls_vr = 2131230959;
    /**
     * The sequence steps from 2131230959 to 2131230966, leaving the six values 2131230960 to
     * 2131230965 without a field.
     */
    public static final int ic_arrow_back_black_24 = 2131230966;
    /**
     * The six ic_call_ entries run from 2131230967 to 2131230972, and each _low name directly
     * follows its base name, one id higher.
     */
    public static final int ic_call_answer = 2131230967;
    public static final int ic_call_answer_low = 2131230968;
    public static final int ic_call_answer_video = 2131230969;
    public static final int ic_call_answer_video_low = 2131230970;
    public static final int ic_call_decline = 2131230971;
    public static final int ic_call_decline_low = 2131230972;
    public static final int ic_clear_black_24 = 2131230973;
    public static final int ic_clock_black_24dp = 2131230974;
    /**
     * ic_clock_black_24dp is 2131230974 and this is 2131230976, so 2131230975 belongs to no field
     * in this class.
     */
    public static final int ic_keyboard_black_24dp = 2131230976;
    public static final int ic_launcher_background = 2131230977;
    public static final int ic_launcher_foreground = 2131230978;
    /**
     * ic_m3_ sorts before ic_mtrl_ because the digit '3' precedes 't' in character order; together
     * the seven entries take 2131230979 to 2131230985.
     */
    public static final int ic_m3_chip_check = 2131230979;
    public static final int ic_m3_chip_checked_circle = 2131230980;
    public static final int ic_m3_chip_close = 2131230981;
    public static final int ic_mtrl_checked_circle = 2131230982;
    public static final int ic_mtrl_chip_checked_black = 2131230983;
    public static final int ic_mtrl_chip_checked_circle = 2131230984;
    public static final int ic_mtrl_chip_close_circle = 2131230985;
    public static final int ic_search_black_24 = 2131230986;
    /**
     * indeterminate_static sits alone at 2131230988, with the single value 2131230987 free before
     * it and 13 values, 2131230989 to 2131231001, free after it.
     */
    public static final int indeterminate_static = 2131230988;
    /**
     * The 14 lib_common_ entries run from 2131231002 to 2131231015, and the 22 lib_plugins_
     * entries continue without a break from 2131231016 to 2131231037.
     */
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
    public static final int lib_plugins_account_center_menu_selector = 2131231016;
    public static final int lib_plugins_bg_recommend = 2131231017;
    public static final int lib_plugins_btn_disagree_selector = 2131231018;
    public static final int lib_plugins_btn_facebook_selector = 2131231019;
    public static final int lib_plugins_btn_google_selector = 2131231020;
    /**
     * Entries keep strict name order rather than grouping by button, so the _down, _selector and
     * _up names for login (2131231021, 2131231022, 2131231024) have
     * lib_plugins_btn_login_text_selector at 2131231023 between them.
     */
    public static final int lib_plugins_btn_login_down = 2131231021;
    public static final int lib_plugins_btn_login_selector = 2131231022;
    public static final int lib_plugins_btn_login_text_selector = 2131231023;
    public static final int lib_plugins_btn_login_up = 2131231024;
    public static final int lib_plugins_btn_orders_down = 2131231025;
    public static final int lib_plugins_btn_orders_selector = 2131231026;
    public static final int lib_plugins_btn_orders_up = 2131231027;
    public static final int lib_plugins_btn_primary_selector = 2131231028;
    public static final int lib_plugins_btn_qq_selector = 2131231029;
    public static final int lib_plugins_btn_send_selector = 2131231030;
    public static final int lib_plugins_btn_tag_disabled = 2131231031;
    public static final int lib_plugins_btn_tag_down = 2131231032;
    public static final int lib_plugins_btn_tag_selector = 2131231033;
    public static final int lib_plugins_btn_tag_text_selector = 2131231034;
    public static final int lib_plugins_btn_tag_up = 2131231035;
    public static final int lib_plugins_btn_vip_rights_selector = 2131231036;
    public static final int lib_plugins_btn_weixin_selector = 2131231037;
    /**
     * The sequence steps from 2131231037 to 2131231042, so the four values 2131231038 to
     * 2131231041 have no field; the twelve entries from here run consecutively to 2131231053.
     */
    public static final int lib_plugins_icon_more = 2131231042;
    public static final int lib_plugins_login_banner_bg = 2131231043;
    public static final int lib_plugins_login_bg = 2131231044;
    public static final int lib_plugins_me_bg = 2131231045;
    public static final int lib_plugins_profile_bg = 2131231046;
    /**
     * The four lib_plugins_radio_media_material_type_ entries run from 2131231047 to 2131231050:
     * selected, selector, text_selector, unselected, in name order.
     */
    public static final int lib_plugins_radio_media_material_type_selected = 2131231047;
    public static final int lib_plugins_radio_media_material_type_selector = 2131231048;
    public static final int lib_plugins_radio_media_material_type_text_selector = 2131231049;
    public static final int lib_plugins_radio_media_material_type_unselected = 2131231050;
    public static final int lib_plugins_radio_pay_button_selector = 2131231051;
    public static final int lib_plugins_vip_bg = 2131231052;
    public static final int lib_plugins_vip_item_bg = 2131231053;
    /**
     * From 2131231053 the sequence jumps to 2131231057, skipping three values; the run starting
     * here has 72 consecutive entries ending at 2131231057 + 71 = 2131231128.
     */
    public static final int m3_avd_hide_password = 2131231057;
    public static final int m3_avd_show_password = 2131231058;
    /**
     * The eleven m3_ entries take 2131231057 to 2131231067.
     */
    public static final int m3_bottom_sheet_drag_handle = 2131231059;
    public static final int m3_password_eye = 2131231060;
    public static final int m3_popupmenu_background_overlay = 2131231061;
    public static final int m3_radiobutton_ripple = 2131231062;
    public static final int m3_selection_control_ripple = 2131231063;
    public static final int m3_tabs_background = 2131231064;
    public static final int m3_tabs_line_indicator = 2131231065;
    public static final int m3_tabs_rounded_line_indicator = 2131231066;
    public static final int m3_tabs_transparent_background = 2131231067;
    /**
     * The ten material_ entries take 2131231068 to 2131231077; material_ sorts after m3_ because
     * 'a' follows '3'.
     */
    public static final int material_cursor_drawable = 2131231068;
    public static final int material_ic_calendar_black_24dp = 2131231069;
    public static final int material_ic_clear_black_24dp = 2131231070;
    public static final int material_ic_edit_black_24dp = 2131231071;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231072;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231073;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231074;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231075;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231076;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231077;
    /**
     * The mtrl_ prefix has 37 entries, from 2131231078 to 2131231078 + 36 = 2131231114.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131231078;
    public static final int mtrl_checkbox_button = 2131231079;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131231080;
    public static final int mtrl_checkbox_button_icon = 2131231081;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231082;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231083;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231084;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231085;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231086;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231087;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131231088;
    public static final int mtrl_dialog_background = 2131231089;
    public static final int mtrl_dropdown_arrow = 2131231090;
    public static final int mtrl_ic_arrow_drop_down = 2131231091;
    public static final int mtrl_ic_arrow_drop_up = 2131231092;
    public static final int mtrl_ic_cancel = 2131231093;
    public static final int mtrl_ic_check_mark = 2131231094;
    public static final int mtrl_ic_checkbox_checked = 2131231095;
    public static final int mtrl_ic_checkbox_unchecked = 2131231096;
    public static final int mtrl_ic_error = 2131231097;
    public static final int mtrl_ic_indeterminate = 2131231098;
    public static final int mtrl_navigation_bar_item_background = 2131231099;
    public static final int mtrl_popupmenu_background = 2131231100;
    public static final int mtrl_popupmenu_background_overlay = 2131231101;
    /**
     * The ten mtrl_switch_thumb entries take 2131231102 to 2131231111; the bare name comes first
     * because a name that is a prefix of another sorts before it.
     */
    public static final int mtrl_switch_thumb = 2131231102;
    public static final int mtrl_switch_thumb_checked = 2131231103;
    public static final int mtrl_switch_thumb_checked_pressed = 2131231104;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131231105;
    public static final int mtrl_switch_thumb_pressed = 2131231106;
    public static final int mtrl_switch_thumb_pressed_checked = 2131231107;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231108;
    public static final int mtrl_switch_thumb_unchecked = 2131231109;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131231110;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231111;
    public static final int mtrl_switch_track = 2131231112;
    public static final int mtrl_switch_track_decoration = 2131231113;
    public static final int mtrl_tabs_default_indicator = 2131231114;
    public static final int navigation_empty_icon = 2131231115;
    /**
     * The twelve notification_ entries take 2131231116 to 2131231127;
     * notify_panel_notification_icon_bg follows at 2131231128 because after the shared notif, 'i'
     * precedes 'y'.
     */
    public static final int notification_action_background = 2131231116;
    public static final int notification_bg = 2131231117;
    public static final int notification_bg_low = 2131231118;
    public static final int notification_bg_low_normal = 2131231119;
    public static final int notification_bg_low_pressed = 2131231120;
    public static final int notification_bg_normal = 2131231121;
    public static final int notification_bg_normal_pressed = 2131231122;
    public static final int notification_icon_background = 2131231123;
    public static final int notification_oversize_large_icon_bg = 2131231124;
    public static final int notification_template_icon_bg = 2131231125;
    public static final int notification_template_icon_low_bg = 2131231126;
    public static final int notification_tile_bg = 2131231127;
    public static final int notify_panel_notification_icon_bg = 2131231128;
    /**
     * Last jump: from 2131231128 to 2131231134, leaving five values without a field; the final
     * three entries are consecutive up to 2131231136.
     */
    public static final int test_level_drawable = 2131231134;
    public static final int tooltip_frame_dark = 2131231135;
    /**
     * Highest value in the class. The range 2131230761 to 2131231136 holds 376 values but only 320
     * fields, so 56 values in it have no field here.
     */
    public static final int tooltip_frame_light = 2131231136;
}
