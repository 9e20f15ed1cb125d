/*
 * Maps drawable names to fixed int values. Each public static final int field pairs one name with
 * one number, and the class has no other state and no methods. The fields appear in ascending name
 * order, and their values rise strictly in the same order, from 0x7f080029 to 0x7f0801a0, all
 * sharing the upper 16 bits 0x7f08. Each field is a compile-time constant, so the Java compiler
 * copies its value into every class that reads it rather than reading it from here at run time.
 */
package com.garrolix.libs.android.pay.weixin;

/**
 * Declared final, and with the private constructor at the end it cannot be instantiated, so it
 * serves only as a namespace for the constants; as a top-level class whose name contains a dollar
 * sign, Java source refers to its members as R$drawable.name.
 */
public final class R$drawable {
  /**
   * First and lowest value in the class, 0x7f080029, or 2131230761 in decimal. The abc_ fields
   * from here through abc_vector_test take 79 consecutive values, 0x29 to 0x77 in the low bits,
   * with no gaps. Because the value is a constant expression it can be used as a switch case
   * label, and changing it means recompiling every class that uses it, since those classes hold
   * the old number inlined.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080029;
  
  public static final int abc_action_bar_item_background_material = 0x7f08002a;
  
  public static final int abc_btn_borderless_material = 0x7f08002b;
  
  public static final int abc_btn_check_material = 0x7f08002c;
  
  public static final int abc_btn_check_material_anim = 0x7f08002d;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08002e;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08002f;
  
  public static final int abc_btn_colored_material = 0x7f080030;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f080031;
  
  public static final int abc_btn_radio_material = 0x7f080032;
  
  public static final int abc_btn_radio_material_anim = 0x7f080033;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080034;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080035;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080036;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080037;
  
  public static final int abc_cab_background_internal_bg = 0x7f080038;
  
  public static final int abc_cab_background_top_material = 0x7f080039;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08003a;
  
  public static final int abc_control_background_material = 0x7f08003b;
  
  public static final int abc_dialog_material_background = 0x7f08003c;
  
  public static final int abc_edit_text_material = 0x7f08003d;
  
  public static final int abc_ic_ab_back_material = 0x7f08003e;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08003f;
  
  public static final int abc_ic_clear_material = 0x7f080040;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080041;
  
  public static final int abc_ic_go_search_api_material = 0x7f080042;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080043;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080044;
  
  public static final int abc_ic_menu_overflow_material = 0x7f080045;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080046;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080047;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080048;
  
  public static final int abc_ic_search_api_material = 0x7f080049;
  
  public static final int abc_ic_voice_search_api_material = 0x7f08004a;
  
  public static final int abc_item_background_holo_dark = 0x7f08004b;
  
  public static final int abc_item_background_holo_light = 0x7f08004c;
  
  public static final int abc_list_divider_material = 0x7f08004d;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f08004e;
  
  public static final int abc_list_focused_holo = 0x7f08004f;
  
  public static final int abc_list_longpressed_holo = 0x7f080050;
  
  public static final int abc_list_pressed_holo_dark = 0x7f080051;
  
  public static final int abc_list_pressed_holo_light = 0x7f080052;
  
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080053;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080054;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080055;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f080056;
  
  public static final int abc_list_selector_holo_dark = 0x7f080057;
  
  public static final int abc_list_selector_holo_light = 0x7f080058;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080059;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f08005a;
  
  public static final int abc_ratingbar_indicator_material = 0x7f08005b;
  
  public static final int abc_ratingbar_material = 0x7f08005c;
  
  public static final int abc_ratingbar_small_material = 0x7f08005d;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08005e;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005f;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080060;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080061;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080062;
  
  public static final int abc_seekbar_thumb_material = 0x7f080063;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f080064;
  
  public static final int abc_seekbar_track_material = 0x7f080065;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080066;
  
  public static final int abc_spinner_textfield_background_material = 0x7f080067;
  
  public static final int abc_star_black_48dp = 0x7f080068;
  
  public static final int abc_star_half_black_48dp = 0x7f080069;
  
  public static final int abc_switch_thumb_material = 0x7f08006a;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f08006b;
  
  public static final int abc_tab_indicator_material = 0x7f08006c;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08006d;
  
  public static final int abc_text_cursor_material = 0x7f08006e;
  
  public static final int abc_text_select_handle_left_mtrl = 0x7f08006f;
  
  public static final int abc_text_select_handle_middle_mtrl = 0x7f080070;
  
  public static final int abc_text_select_handle_right_mtrl = 0x7f080071;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080072;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080073;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080074;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080075;
  
  public static final int abc_textfield_search_material = 0x7f080076;
  
  /**
   * Last of the contiguous abc_ run, at 0x77. The next field jumps to 0x7b, so 0x78 through 0x7a
   * match no field here, and code must not find a neighbouring field by adding one to a value.
   */
  public static final int abc_vector_test = 0x7f080077;
  
  /**
   * The two avd_ entries take 0x7b and 0x7c, and 0x7d is skipped before the btn_ group: value
   * order follows name order, but the values are not dense.
   */
  public static final int avd_hide_password = 0x7f08007b;
  
  public static final int avd_show_password = 0x7f08007c;
  
  /**
   * Eight btn_ fields at 0x7e to 0x85, all consecutive; each _mtrl name comes just before its
   * longer _animation name because a shorter prefix sorts first, e.g. btn_radio_off_mtrl at 0x82
   * then btn_radio_off_to_on_mtrl_animation at 0x83.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08007e;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08007f;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f080080;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080081;
  
  public static final int btn_radio_off_mtrl = 0x7f080082;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080083;
  
  public static final int btn_radio_on_mtrl = 0x7f080084;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080085;
  
  /**
   * After btn_radio_on_to_off_mtrl_animation at 0x85 the values leap to 0x99, skipping 19 numbers
   * (0x86 to 0x98); from here the crop_, design_ and exo_ groups run without a break up to 0xef.
   */
  public static final int crop_image_menu_flip = 0x7f080099;
  
  public static final int crop_image_menu_rotate_left = 0x7f08009a;
  
  public static final int crop_image_menu_rotate_right = 0x7f08009b;
  
  /**
   * Five design_ values, 0x9c to 0xa0; design_ic_visibility (0x9d) precedes
   * design_ic_visibility_off (0x9e) because a name that is a prefix of another sorts before it.
   */
  public static final int design_fab_background = 0x7f08009c;
  
  public static final int design_ic_visibility = 0x7f08009d;
  
  public static final int design_ic_visibility_off = 0x7f08009e;
  
  public static final int design_password_eye = 0x7f08009f;
  
  public static final int design_snackbar_background = 0x7f0800a0;
  
  /**
   * The exo_ block is the largest contiguous group: 79 fields, 0xa1 through 0xef, since 0xef minus
   * 0xa1 plus 1 is 79. Inside it the sub-prefixes exo_ic_, exo_icon_, exo_legacy_controls_,
   * exo_notification_ and exo_styled_controls_ come in that order, with exo_ic_ first because its
   * underscore sorts before the letter o of exo_icon.
   */
  public static final int exo_edit_mode_logo = 0x7f0800a1;
  
  public static final int exo_ic_audiotrack = 0x7f0800a2;
  
  public static final int exo_ic_check = 0x7f0800a3;
  
  public static final int exo_ic_chevron_left = 0x7f0800a4;
  
  public static final int exo_ic_chevron_right = 0x7f0800a5;
  
  public static final int exo_ic_default_album_image = 0x7f0800a6;
  
  public static final int exo_ic_forward = 0x7f0800a7;
  
  public static final int exo_ic_fullscreen_enter = 0x7f0800a8;
  
  public static final int exo_ic_fullscreen_exit = 0x7f0800a9;
  
  public static final int exo_ic_pause_circle_filled = 0x7f0800aa;
  
  public static final int exo_ic_play_circle_filled = 0x7f0800ab;
  
  public static final int exo_ic_rewind = 0x7f0800ac;
  
  public static final int exo_ic_settings = 0x7f0800ad;
  
  public static final int exo_ic_skip_next = 0x7f0800ae;
  
  public static final int exo_ic_skip_previous = 0x7f0800af;
  
  public static final int exo_ic_speed = 0x7f0800b0;
  
  public static final int exo_ic_subtitle_off = 0x7f0800b1;
  
  public static final int exo_ic_subtitle_on = 0x7f0800b2;
  
  public static final int exo_icon_circular_play = 0x7f0800b3;
  
  public static final int exo_icon_fastforward = 0x7f0800b4;
  
  public static final int exo_icon_fullscreen_enter = 0x7f0800b5;
  
  public static final int exo_icon_fullscreen_exit = 0x7f0800b6;
  
  public static final int exo_icon_next = 0x7f0800b7;
  
  public static final int exo_icon_pause = 0x7f0800b8;
  
  public static final int exo_icon_play = 0x7f0800b9;
  
  public static final int exo_icon_previous = 0x7f0800ba;
  
  public static final int exo_icon_repeat_all = 0x7f0800bb;
  
  public static final int exo_icon_repeat_off = 0x7f0800bc;
  
  public static final int exo_icon_repeat_one = 0x7f0800bd;
  
  public static final int exo_icon_rewind = 0x7f0800be;
  
  public static final int exo_icon_shuffle_off = 0x7f0800bf;
  
  public static final int exo_icon_shuffle_on = 0x7f0800c0;
  
  public static final int exo_icon_stop = 0x7f0800c1;
  
  public static final int exo_icon_vr = 0x7f0800c2;
  
  public static final int exo_legacy_controls_fastforward = 0x7f0800c3;
  
  public static final int exo_legacy_controls_fullscreen_enter = 0x7f0800c4;
  
  public static final int exo_legacy_controls_fullscreen_exit = 0x7f0800c5;
  
  public static final int exo_legacy_controls_next = 0x7f0800c6;
  
  public static final int exo_legacy_controls_pause = 0x7f0800c7;
  
  public static final int exo_legacy_controls_play = 0x7f0800c8;
  
  public static final int exo_legacy_controls_previous = 0x7f0800c9;
  
  public static final int exo_legacy_controls_repeat_all = 0x7f0800ca;
  
  public static final int exo_legacy_controls_repeat_off = 0x7f0800cb;
  
  public static final int exo_legacy_controls_repeat_one = 0x7f0800cc;
  
  public static final int exo_legacy_controls_rewind = 0x7f0800cd;
  
  public static final int exo_legacy_controls_shuffle_off = 0x7f0800ce;
  
  public static final int exo_legacy_controls_shuffle_on = 0x7f0800cf;
  
  public static final int exo_legacy_controls_vr = 0x7f0800d0;
  
  public static final int exo_notification_fastforward = 0x7f0800d1;
  
  public static final int exo_notification_next = 0x7f0800d2;
  
  public static final int exo_notification_pause = 0x7f0800d3;
  
  public static final int exo_notification_play = 0x7f0800d4;
  
  public static final int exo_notification_previous = 0x7f0800d5;
  
  public static final int exo_notification_rewind = 0x7f0800d6;
  
  public static final int exo_notification_small_icon = 0x7f0800d7;
  
  public static final int exo_notification_stop = 0x7f0800d8;
  
  public static final int exo_rounded_rectangle = 0x7f0800d9;
  
  /**
   * The exo_styled_controls_ entries run from 0xda to 0xef, 22 values. Many endings repeat those
   * in the exo_icon_ and exo_legacy_controls_ groups, but every value is distinct because the
   * values strictly increase, so fields with similar suffixes cannot stand in for one another.
   */
  public static final int exo_styled_controls_audiotrack = 0x7f0800da;
  
  public static final int exo_styled_controls_check = 0x7f0800db;
  
  public static final int exo_styled_controls_fastforward = 0x7f0800dc;
  
  public static final int exo_styled_controls_fullscreen_enter = 0x7f0800dd;
  
  public static final int exo_styled_controls_fullscreen_exit = 0x7f0800de;
  
  public static final int exo_styled_controls_next = 0x7f0800df;
  
  public static final int exo_styled_controls_overflow_hide = 0x7f0800e0;
  
  public static final int exo_styled_controls_overflow_show = 0x7f0800e1;
  
  public static final int exo_styled_controls_pause = 0x7f0800e2;
  
  public static final int exo_styled_controls_play = 0x7f0800e3;
  
  public static final int exo_styled_controls_previous = 0x7f0800e4;
  
  public static final int exo_styled_controls_repeat_all = 0x7f0800e5;
  
  public static final int exo_styled_controls_repeat_off = 0x7f0800e6;
  
  public static final int exo_styled_controls_repeat_one = 0x7f0800e7;
  
  public static final int exo_styled_controls_rewind = 0x7f0800e8;
  
  public static final int exo_styled_controls_settings = 0x7f0800e9;
  
  public static final int exo_styled_controls_shuffle_off = 0x7f0800ea;
  
  public static final int exo_styled_controls_shuffle_on = 0x7f0800eb;
  
  public static final int exo_styled_controls_speed = 0x7f0800ec;
  
  public static final int exo_styled_controls_subtitle_off = 0x7f0800ed;
  
  public static final int exo_styled_controls_subtitle_on = 0x7f0800ee;
  
  public static final int exo_styled_controls_vr = 0x7f0800ef;
  
  /**
   * Values jump from 0xef to 0xf6 here, skipping 0xf0 to 0xf5; the ic_ group then runs 0xf6 to
   * 0xfe for nine fields.
   */
  public static final int ic_arrow_back_black_24 = 0x7f0800f6;
  
  public static final int ic_call_answer = 0x7f0800f7;
  
  public static final int ic_call_answer_low = 0x7f0800f8;
  
  public static final int ic_call_answer_video = 0x7f0800f9;
  
  public static final int ic_call_answer_video_low = 0x7f0800fa;
  
  public static final int ic_call_decline = 0x7f0800fb;
  
  public static final int ic_call_decline_low = 0x7f0800fc;
  
  public static final int ic_clear_black_24 = 0x7f0800fd;
  
  public static final int ic_clock_black_24dp = 0x7f0800fe;
  
  /**
   * The ic_ group breaks once: ic_clock_black_24dp is 0xfe and ic_keyboard_black_24dp is 0x100, so
   * 0xff has no field, and from here the group continues contiguously to 0x10a for eleven more
   * fields. The low 16 bits go from 0x00fe to 0x0100, so code that kept only the lowest byte would
   * see 0xfe and then 0x00 and lose the ordering.
   */
  public static final int ic_keyboard_black_24dp = 0x7f080100;
  
  public static final int ic_launcher_background = 0x7f080101;
  
  public static final int ic_launcher_foreground = 0x7f080102;
  
  public static final int ic_m3_chip_check = 0x7f080103;
  
  public static final int ic_m3_chip_checked_circle = 0x7f080104;
  
  public static final int ic_m3_chip_close = 0x7f080105;
  
  public static final int ic_mtrl_checked_circle = 0x7f080106;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f080107;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f080108;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f080109;
  
  public static final int ic_search_black_24 = 0x7f08010a;
  
  /**
   * indeterminate_static stands alone at 0x10c; 0x10b before it and 0x10d to 0x119 after it match
   * no field in this class.
   */
  public static final int indeterminate_static = 0x7f08010c;
  
  /**
   * Fourteen lib_common_ fields, 0x11a to 0x127 without gaps, followed directly by lib_plugins_ at
   * 0x128, so the two lib_ groups meet with no spare number between them.
   */
  public static final int lib_common_btn_circle_bg_down = 0x7f08011a;
  
  public static final int lib_common_btn_circle_bg_up = 0x7f08011b;
  
  public static final int lib_common_btn_circle_selector = 0x7f08011c;
  
  public static final int lib_common_btn_half_transparent_selector = 0x7f08011d;
  
  public static final int lib_common_btn_translucent_selector = 0x7f08011e;
  
  public static final int lib_common_dialog_color_alphacheckered_tiled = 0x7f08011f;
  
  public static final int lib_common_icon_clear_button = 0x7f080120;
  
  public static final int lib_common_icon_gramophone = 0x7f080121;
  
  public static final int lib_common_pick_image_selected_circle_bg = 0x7f080122;
  
  public static final int lib_common_range_bar_thumb = 0x7f080123;
  
  public static final int lib_common_shape_input_dialog_bg = 0x7f080124;
  
  public static final int lib_common_shape_input_edittext_bg = 0x7f080125;
  
  public static final int lib_common_toast_bg = 0x7f080126;
  
  public static final int lib_common_vector_delete_black = 0x7f080127;
  
  /**
   * The first lib_plugins_ run covers 0x128 to 0x13d, 22 consecutive values ending at
   * lib_plugins_btn_weixin_selector. Names of one button sit together in sorted order, e.g.
   * lib_plugins_btn_login_down 0x12d, lib_plugins_btn_login_selector 0x12e,
   * lib_plugins_btn_login_text_selector 0x12f, lib_plugins_btn_login_up 0x130.
   */
  public static final int lib_plugins_account_center_menu_selector = 0x7f080128;
  
  public static final int lib_plugins_bg_recommend = 0x7f080129;
  
  public static final int lib_plugins_btn_disagree_selector = 0x7f08012a;
  
  public static final int lib_plugins_btn_facebook_selector = 0x7f08012b;
  
  public static final int lib_plugins_btn_google_selector = 0x7f08012c;
  
  public static final int lib_plugins_btn_login_down = 0x7f08012d;
  
  public static final int lib_plugins_btn_login_selector = 0x7f08012e;
  
  public static final int lib_plugins_btn_login_text_selector = 0x7f08012f;
  
  public static final int lib_plugins_btn_login_up = 0x7f080130;
  
  public static final int lib_plugins_btn_orders_down = 0x7f080131;
  
  public static final int lib_plugins_btn_orders_selector = 0x7f080132;
  
  public static final int lib_plugins_btn_orders_up = 0x7f080133;
  
  public static final int lib_plugins_btn_primary_selector = 0x7f080134;
  
  public static final int lib_plugins_btn_qq_selector = 0x7f080135;
  
  public static final int lib_plugins_btn_send_selector = 0x7f080136;
  
  public static final int lib_plugins_btn_tag_disabled = 0x7f080137;
  
  public static final int lib_plugins_btn_tag_down = 0x7f080138;
  
  public static final int lib_plugins_btn_tag_selector = 0x7f080139;
  
  public static final int lib_plugins_btn_tag_text_selector = 0x7f08013a;
  
  public static final int lib_plugins_btn_tag_up = 0x7f08013b;
  
  public static final int lib_plugins_btn_vip_rights_selector = 0x7f08013c;
  
  public static final int lib_plugins_btn_weixin_selector = 0x7f08013d;
  
  /**
   * lib_plugins_icon_more is 0x142, five past the previous field's 0x13d, so 0x13e to 0x141 have
   * no field; the second run then continues without gaps to lib_plugins_vip_item_bg at 0x14d,
   * twelve fields in all.
   */
  public static final int lib_plugins_icon_more = 0x7f080142;
  
  public static final int lib_plugins_login_banner_bg = 0x7f080143;
  
  public static final int lib_plugins_login_bg = 0x7f080144;
  
  public static final int lib_plugins_me_bg = 0x7f080145;
  
  public static final int lib_plugins_profile_bg = 0x7f080146;
  
  public static final int lib_plugins_radio_media_material_type_selected = 0x7f080147;
  
  public static final int lib_plugins_radio_media_material_type_selector = 0x7f080148;
  
  public static final int lib_plugins_radio_media_material_type_text_selector = 0x7f080149;
  
  public static final int lib_plugins_radio_media_material_type_unselected = 0x7f08014a;
  
  public static final int lib_plugins_radio_pay_button_selector = 0x7f08014b;
  
  public static final int lib_plugins_vip_bg = 0x7f08014c;
  
  public static final int lib_plugins_vip_item_bg = 0x7f08014d;
  
  /**
   * After 0x14d the values skip 0x14e to 0x150, and the m3_ group begins at 0x151, with eleven
   * consecutive fields up to 0x15b.
   */
  public static final int m3_avd_hide_password = 0x7f080151;
  
  public static final int m3_avd_show_password = 0x7f080152;
  
  public static final int m3_bottom_sheet_drag_handle = 0x7f080153;
  
  public static final int m3_password_eye = 0x7f080154;
  
  public static final int m3_popupmenu_background_overlay = 0x7f080155;
  
  public static final int m3_radiobutton_ripple = 0x7f080156;
  
  public static final int m3_selection_control_ripple = 0x7f080157;
  
  public static final int m3_tabs_background = 0x7f080158;
  
  public static final int m3_tabs_line_indicator = 0x7f080159;
  
  public static final int m3_tabs_rounded_line_indicator = 0x7f08015a;
  
  public static final int m3_tabs_transparent_background = 0x7f08015b;
  
  /**
   * The material_ fields follow straight on from m3_ at 0x15c and run ten values to 0x165; m3_
   * sorts before material_ because the digit 3 has a lower character code than the letter a.
   */
  public static final int material_cursor_drawable = 0x7f08015c;
  
  public static final int material_ic_calendar_black_24dp = 0x7f08015d;
  
  public static final int material_ic_clear_black_24dp = 0x7f08015e;
  
  public static final int material_ic_edit_black_24dp = 0x7f08015f;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080160;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080161;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080162;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080163;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080164;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080165;
  
  /**
   * The mtrl_ group is 37 consecutive values, 0x166 to 0x18a (0x18a minus 0x166 plus 1), and joins
   * without gaps to the navigation_, notification_ and notify_ fields up to 0x198.
   */
  public static final int mtrl_bottomsheet_drag_handle = 0x7f080166;
  
  public static final int mtrl_checkbox_button = 0x7f080167;
  
  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f080168;
  
  public static final int mtrl_checkbox_button_icon = 0x7f080169;
  
  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f08016a;
  
  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f08016b;
  
  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f08016c;
  
  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f08016d;
  
  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f08016e;
  
  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f08016f;
  
  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f080170;
  
  public static final int mtrl_dialog_background = 0x7f080171;
  
  public static final int mtrl_dropdown_arrow = 0x7f080172;
  
  public static final int mtrl_ic_arrow_drop_down = 0x7f080173;
  
  public static final int mtrl_ic_arrow_drop_up = 0x7f080174;
  
  public static final int mtrl_ic_cancel = 0x7f080175;
  
  public static final int mtrl_ic_check_mark = 0x7f080176;
  
  public static final int mtrl_ic_checkbox_checked = 0x7f080177;
  
  public static final int mtrl_ic_checkbox_unchecked = 0x7f080178;
  
  public static final int mtrl_ic_error = 0x7f080179;
  
  public static final int mtrl_ic_indeterminate = 0x7f08017a;
  
  public static final int mtrl_navigation_bar_item_background = 0x7f08017b;
  
  public static final int mtrl_popupmenu_background = 0x7f08017c;
  
  public static final int mtrl_popupmenu_background_overlay = 0x7f08017d;
  
  /**
   * The mtrl_switch_thumb_ names combine states in both orders, such as _checked_pressed at 0x180
   * and _pressed_checked at 0x183. These are separate fields with separate values, so code
   * choosing between them has to use the exact name.
   */
  public static final int mtrl_switch_thumb = 0x7f08017e;
  
  public static final int mtrl_switch_thumb_checked = 0x7f08017f;
  
  public static final int mtrl_switch_thumb_checked_pressed = 0x7f080180;
  
  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f080181;
  
  public static final int mtrl_switch_thumb_pressed = 0x7f080182;
  
  public static final int mtrl_switch_thumb_pressed_checked = 0x7f080183;
  
  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f080184;
  
  public static final int mtrl_switch_thumb_unchecked = 0x7f080185;
  
  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f080186;
  
  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f080187;
  
  public static final int mtrl_switch_track = 0x7f080188;
  
  public static final int mtrl_switch_track_decoration = 0x7f080189;
  
  public static final int mtrl_tabs_default_indicator = 0x7f08018a;
  
  public static final int navigation_empty_icon = 0x7f08018b;
  
  /**
   * Twelve notification_ fields, 0x18c to 0x197; notification_bg (0x18d) comes before
   * notification_bg_low (0x18e) and notification_bg_normal (0x191) because shorter prefixes sort
   * first.
   */
  public static final int notification_action_background = 0x7f08018c;
  
  public static final int notification_bg = 0x7f08018d;
  
  public static final int notification_bg_low = 0x7f08018e;
  
  public static final int notification_bg_low_normal = 0x7f08018f;
  
  public static final int notification_bg_low_pressed = 0x7f080190;
  
  public static final int notification_bg_normal = 0x7f080191;
  
  public static final int notification_bg_normal_pressed = 0x7f080192;
  
  public static final int notification_icon_background = 0x7f080193;
  
  public static final int notification_oversize_large_icon_bg = 0x7f080194;
  
  public static final int notification_template_icon_bg = 0x7f080195;
  
  public static final int notification_template_icon_low_bg = 0x7f080196;
  
  public static final int notification_tile_bg = 0x7f080197;
  
  /**
   * notify_panel_notification_icon_bg, at 0x198, sorts after every notification_ name because
   * notify and notification first differ at the sixth letter, y against i.
   */
  public static final int notify_panel_notification_icon_bg = 0x7f080198;
  
  /**
   * test_level_drawable takes 0x19e, after a skip of 0x199 to 0x19d.
   */
  public static final int test_level_drawable = 0x7f08019e;
  
  public static final int tooltip_frame_dark = 0x7f08019f;
  
  /**
   * Highest value, 0x7f0801a0, or 2131231136 in decimal. The 320 fields span 376 numbers from
   * 0x7f080029 to here, so 56 values in between belong to no field of this class. Every value is
   * below 0x80000000, so all are positive ints and a signed comparison keeps their order.
   */
  public static final int tooltip_frame_light = 0x7f0801a0;
  
  /**
   * The private no-argument constructor stops other classes from creating instances; every member
   * is static, so no instance is ever needed.
   */
  private R$drawable() {}
}
