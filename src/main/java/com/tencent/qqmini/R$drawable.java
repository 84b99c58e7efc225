/*
 * Maps 240 drawable names to fixed int values, so other code can refer to each one by name instead
 * of by number. The class holds only public static final int fields, with no methods and no
 * mutable state, so there is nothing to set up and no call order to keep. Within each of three
 * runs the values rise by exactly one from one field to the next, and the names in each run appear
 * in plain string order. Unused gaps separate the runs. Every value is a compile-time constant, so
 * callers get copies of the numbers when they are compiled rather than reading them from this
 * class at run time.
 */
package com.tencent.qqmini;

/**
 * Final with only static members, so it serves purely as a namespace and no instance is needed to
 * read a value. The values strictly increase down the class, so no two fields share a number, and
 * that lets any of them serve together as distinct case labels in a switch.
 */
public final class R$drawable {
    /**
     * Twelve zero-padded frame names run from 00000 to 00011 on consecutive values. The padding
     * keeps string order equal to frame order, so frame n has the value 2131165768 + n; for
     * example 00007 gives 2131165768 + 7 = 2131165775. Code that steps through frames by adding to
     * the first value depends on this padding and on no name being inserted between them.
     */
    public static final int mini_app_loading_00000 = 2131165768;
    public static final int mini_app_loading_00001 = 2131165769;
    public static final int mini_app_loading_00002 = 2131165770;
    public static final int mini_app_loading_00003 = 2131165771;
    public static final int mini_app_loading_00004 = 2131165772;
    public static final int mini_app_loading_00005 = 2131165773;
    public static final int mini_app_loading_00006 = 2131165774;
    public static final int mini_app_loading_00007 = 2131165775;
    public static final int mini_app_loading_00008 = 2131165776;
    public static final int mini_app_loading_00009 = 2131165777;
    public static final int mini_app_loading_00010 = 2131165778;
    public static final int mini_app_loading_00011 = 2131165779;
    /**
     * Each field is a constant variable in the Java sense, so javac copies its number into every
     * class that uses it. If a value here is edited without recompiling those classes, they keep
     * the old number and the two sides disagree without any error.
     */
    public static final int mini_sdk_about = 2131165780;
    /**
     * Names that share a prefix sit together because of the string ordering, and a shorter name
     * sorts ahead of its longer extensions: mini_sdk_actionsheet_bg (2131165781) comes before
     * mini_sdk_actionsheet_bg_normal (2131165782) and mini_sdk_actionsheet_bg_pressed
     * (2131165783).
     */
    public static final int mini_sdk_actionsheet_bg = 2131165781;
    public static final int mini_sdk_actionsheet_bg_normal = 2131165782;
    public static final int mini_sdk_actionsheet_bg_pressed = 2131165783;
    /**
     * Suffixes are compared character by character, so mini_sdk_actionsheet_bottom_bg_normal comes
     * before mini_sdk_actionsheet_bottom_normal because 'b' sorts before 'n'. A state variant's
     * place among its siblings depends only on this comparison, not on any grouping by state.
     */
    public static final int mini_sdk_actionsheet_bottom = 2131165784;
    public static final int mini_sdk_actionsheet_bottom_bg_normal = 2131165785;
    public static final int mini_sdk_actionsheet_bottom_bg_pressed = 2131165786;
    public static final int mini_sdk_actionsheet_bottom_normal = 2131165787;
    public static final int mini_sdk_actionsheet_bottom_radius = 2131165788;
    public static final int mini_sdk_actionsheet_bottom_radius_bg_normal = 2131165789;
    public static final int mini_sdk_actionsheet_bottom_radius_bg_pressed = 2131165790;
    public static final int mini_sdk_actionsheet_middle = 2131165791;
    public static final int mini_sdk_actionsheet_middle_normal = 2131165792;
    public static final int mini_sdk_actionsheet_middle_pressed = 2131165793;
    public static final int mini_sdk_actionsheet_single = 2131165794;
    public static final int mini_sdk_actionsheet_single_normal = 2131165795;
    public static final int mini_sdk_actionsheet_single_pressed = 2131165796;
    public static final int mini_sdk_actionsheet_top = 2131165797;
    public static final int mini_sdk_actionsheet_top_normal = 2131165798;
    public static final int mini_sdk_actionsheet_top_pressed = 2131165799;
    public static final int mini_sdk_ad_banner_popup_close = 2131165800;
    public static final int mini_sdk_ad_banner_popup_icon = 2131165801;
    public static final int mini_sdk_add_phone_number_commit_bg = 2131165802;
    public static final int mini_sdk_add_phone_number_commit_bg_disable = 2131165803;
    public static final int mini_sdk_add_phone_number_commit_bg_enable = 2131165804;
    public static final int mini_sdk_add_phone_number_smcode_btn_bg = 2131165805;
    public static final int mini_sdk_alert_icon = 2131165806;
    public static final int mini_sdk_apollo_game_play_ad = 2131165807;
    public static final int mini_sdk_app_close_dialog_background = 2131165808;
    public static final int mini_sdk_arrow_right_gray = 2131165809;
    public static final int mini_sdk_auth_dialog_back_icon = 2131165810;
    public static final int mini_sdk_auth_dialog_bg = 2131165811;
    public static final int mini_sdk_auth_dialog_btn_left_bg = 2131165812;
    public static final int mini_sdk_auth_dialog_btn_right_bg = 2131165813;
    public static final int mini_sdk_auth_dialog_info_icon = 2131165814;
    public static final int mini_sdk_auth_dialog_info_icon_gray = 2131165815;
    public static final int mini_sdk_auth_dialog_select_icon = 2131165816;
    public static final int mini_sdk_auth_dialog_solid_circle = 2131165817;
    public static final int mini_sdk_back_arrow_black = 2131165818;
    public static final int mini_sdk_back_btn = 2131165819;
    public static final int mini_sdk_bg_float_game_name = 2131165820;
    public static final int mini_sdk_black_tips_icon_caution = 2131165821;
    public static final int mini_sdk_black_tips_icon_info = 2131165822;
    public static final int mini_sdk_black_tips_icon_success = 2131165823;
    public static final int mini_sdk_blue_bg_btn = 2131165824;
    public static final int mini_sdk_blue_pressed = 2131165825;
    public static final int mini_sdk_browser_report = 2131165826;
    public static final int mini_sdk_channel_qq = 2131165827;
    public static final int mini_sdk_channel_qzone = 2131165828;
    public static final int mini_sdk_channel_wx_friend = 2131165829;
    public static final int mini_sdk_channel_wx_moment = 2131165830;
    public static final int mini_sdk_close = 2131165831;
    public static final int mini_sdk_cm_blue_check_bg = 2131165832;
    public static final int mini_sdk_cm_blue_check_checked = 2131165833;
    public static final int mini_sdk_cm_blue_check_uncheck = 2131165834;
    public static final int mini_sdk_common_alert_btn_left_pressed = 2131165835;
    public static final int mini_sdk_common_alert_btn_right_pressed = 2131165836;
    public static final int mini_sdk_common_bottom_dialog_checked_icon = 2131165837;
    public static final int mini_sdk_common_dialog_brand = 2131165838;
    public static final int mini_sdk_common_dialog_btn_left = 2131165839;
    public static final int mini_sdk_common_dialog_btn_right = 2131165840;
    public static final int mini_sdk_common_dialog_forward_edit_bg = 2131165841;
    /**
     * mini_sdk_common_loading (2131165842) is followed by mini_sdk_common_loading2 and
     * mini_sdk_common_loading2_0 before mini_sdk_common_loading_0 appears, because the character
     * '2' (0x32) sorts ahead of '_' (0x5F).
     */
    public static final int mini_sdk_common_loading = 2131165842;
    public static final int mini_sdk_common_loading2 = 2131165843;
    public static final int mini_sdk_common_loading2_0 = 2131165844;
    public static final int mini_sdk_common_loading_0 = 2131165845;
    public static final int mini_sdk_common_loading_1 = 2131165846;
    /**
     * The unpadded frame numbers of mini_sdk_common_loading_N are ordered as strings, not as
     * numbers, so the run goes 0, 1, 10, 11, 2, 3 and on to 9. Adding an offset to
     * mini_sdk_common_loading_0 therefore misses the intended frame: 2131165845 + 2 is 2131165847,
     * which is loading_10, while loading_2 is 2131165849.
     */
    public static final int mini_sdk_common_loading_10 = 2131165847;
    public static final int mini_sdk_common_loading_11 = 2131165848;
    /**
     * loading_2 sits three past loading_1 (2131165846 to 2131165849) because loading_10 and
     * loading_11 take the two values in between, so each frame has to be looked up by its own
     * field.
     */
    public static final int mini_sdk_common_loading_2 = 2131165849;
    public static final int mini_sdk_common_loading_3 = 2131165850;
    public static final int mini_sdk_common_loading_4 = 2131165851;
    public static final int mini_sdk_common_loading_5 = 2131165852;
    public static final int mini_sdk_common_loading_6 = 2131165853;
    public static final int mini_sdk_common_loading_7 = 2131165854;
    public static final int mini_sdk_common_loading_8 = 2131165855;
    public static final int mini_sdk_common_loading_9 = 2131165856;
    public static final int mini_sdk_custom_dialog_list_item_bg_selector = 2131165857;
    public static final int mini_sdk_custom_dialog_list_item_down_bg_selector = 2131165858;
    public static final int mini_sdk_custom_dialog_list_item_single_bg_selector = 2131165859;
    public static final int mini_sdk_custom_dialog_list_item_up_bg_selector = 2131165860;
    public static final int mini_sdk_custom_progress_bg = 2131165861;
    public static final int mini_sdk_custom_progress_loading = 2131165862;
    public static final int mini_sdk_default_icon = 2131165863;
    public static final int mini_sdk_developer_info_index = 2131165864;
    /**
     * The mini_sdk_dialog_list variants follow the same rule. The bare name at 2131165865 comes
     * first, then down, down_pressed, middle, middle_pressed, pressed, up and up_pressed, so a
     * state variant is not always next to its base name: mini_sdk_dialog_list_pressed (2131165870)
     * is five past mini_sdk_dialog_list.
     */
    public static final int mini_sdk_dialog_list = 2131165865;
    public static final int mini_sdk_dialog_list_down = 2131165866;
    public static final int mini_sdk_dialog_list_down_pressed = 2131165867;
    public static final int mini_sdk_dialog_list_middle = 2131165868;
    public static final int mini_sdk_dialog_list_middle_pressed = 2131165869;
    public static final int mini_sdk_dialog_list_pressed = 2131165870;
    public static final int mini_sdk_dialog_list_up = 2131165871;
    public static final int mini_sdk_dialog_list_up_pressed = 2131165872;
    public static final int mini_sdk_dialog_movie_icon = 2131165873;
    public static final int mini_sdk_favorite = 2131165874;
    public static final int mini_sdk_float_game_close = 2131165875;
    public static final int mini_sdk_float_game_dec = 2131165876;
    public static final int mini_sdk_forward_frame2pics = 2131165877;
    public static final int mini_sdk_forward_frame3pics = 2131165878;
    public static final int mini_sdk_game_back_bkg = 2131165879;
    public static final int mini_sdk_game_box_bg_rectangle = 2131165880;
    public static final int mini_sdk_game_box_icon = 2131165881;
    public static final int mini_sdk_game_keyboard_confirm_btn_bg = 2131165882;
    public static final int mini_sdk_game_keyboard_confirm_btn_normal = 2131165883;
    public static final int mini_sdk_game_keyboard_confirm_btn_press = 2131165884;
    public static final int mini_sdk_game_keyboard_editext_bg = 2131165885;
    /**
     * mini_sdk_game_loading_1 to _4 use only single digits, so here string order and numeric order
     * match and frame n equals 2131165886 + n; for example _3 is 2131165889.
     */
    public static final int mini_sdk_game_loading = 2131165886;
    public static final int mini_sdk_game_loading_1 = 2131165887;
    public static final int mini_sdk_game_loading_2 = 2131165888;
    public static final int mini_sdk_game_loading_3 = 2131165889;
    public static final int mini_sdk_game_loading_4 = 2131165890;
    public static final int mini_sdk_game_vconsole = 2131165891;
    public static final int mini_sdk_group_add_checkbox_selector = 2131165892;
    public static final int mini_sdk_guide_bubble_rectangle = 2131165893;
    public static final int mini_sdk_guide_bubble_triangle_down = 2131165894;
    public static final int mini_sdk_guide_bubble_triangle_up = 2131165895;
    public static final int mini_sdk_home = 2131165896;
    public static final int mini_sdk_icon_loading_default = 2131165897;
    public static final int mini_sdk_like_button = 2131165898;
    public static final int mini_sdk_list_checkbox_multi = 2131165899;
    public static final int mini_sdk_list_checkbox_selected = 2131165900;
    public static final int mini_sdk_list_checkbox_selected_nopress = 2131165901;
    public static final int mini_sdk_list_item_bg = 2131165902;
    public static final int mini_sdk_loading_dialog_bg = 2131165903;
    public static final int mini_sdk_loading_drawable = 2131165904;
    public static final int mini_sdk_loading_toast_bg = 2131165905;
    public static final int mini_sdk_loading_toast_img = 2131165906;
    public static final int mini_sdk_loading_toast_progress = 2131165907;
    public static final int mini_sdk_logout = 2131165908;
    public static final int mini_sdk_main_page_back_button = 2131165909;
    public static final int mini_sdk_main_page_blue_button = 2131165910;
    public static final int mini_sdk_main_page_more_button = 2131165911;
    public static final int mini_sdk_main_page_white_button = 2131165912;
    public static final int mini_sdk_midas_dialog_bg_corner = 2131165913;
    public static final int mini_sdk_monitor_bg = 2131165914;
    public static final int mini_sdk_more_fragment_background = 2131165915;
    public static final int mini_sdk_nav_bar_title_back_img = 2131165916;
    public static final int mini_sdk_nav_bar_title_back_img_white = 2131165917;
    public static final int mini_sdk_not_like_button = 2131165918;
    public static final int mini_sdk_permission_dialog_btn_left_bg = 2131165919;
    public static final int mini_sdk_permission_dialog_btn_right_bg = 2131165920;
    public static final int mini_sdk_phone_number_manager_go = 2131165921;
    public static final int mini_sdk_phone_nuumber_back_icon = 2131165922;
    public static final int mini_sdk_player_barrage_close = 2131165923;
    public static final int mini_sdk_player_barrage_open = 2131165924;
    public static final int mini_sdk_player_pause = 2131165925;
    public static final int mini_sdk_player_progress_layer = 2131165926;
    public static final int mini_sdk_player_resume = 2131165927;
    public static final int mini_sdk_player_seek_thumb = 2131165928;
    public static final int mini_sdk_player_shrink_back = 2131165929;
    public static final int mini_sdk_player_stretch_back = 2131165930;
    public static final int mini_sdk_qzone_miniapp_more_button = 2131165931;
    public static final int mini_sdk_rectangle_gap = 2131165932;
    public static final int mini_sdk_red_badge = 2131165933;
    public static final int mini_sdk_red_dot = 2131165934;
    public static final int mini_sdk_redpacket_webview = 2131165935;
    public static final int mini_sdk_restart_miniapp = 2131165936;
    public static final int mini_sdk_right_arrow = 2131165937;
    public static final int mini_sdk_screen_record_remove = 2131165938;
    public static final int mini_sdk_screen_recorder_camera = 2131165939;
    public static final int mini_sdk_screen_recorder_drag_background = 2131165940;
    public static final int mini_sdk_screen_recorder_init_left_background = 2131165941;
    public static final int mini_sdk_screen_recorder_init_right_background = 2131165942;
    public static final int mini_sdk_scrollbar_handle_vertical = 2131165943;
    public static final int mini_sdk_shape_bg_hotchat_dialog_newcreated = 2131165944;
    public static final int mini_sdk_shape_minigame_fakecover_progress = 2131165945;
    public static final int mini_sdk_shape_minigame_fakecover_rect = 2131165946;
    public static final int mini_sdk_shortcut = 2131165947;
    public static final int mini_sdk_skin_header_bar_bg = 2131165948;
    public static final int mini_sdk_skin_header_btn_back_normal = 2131165949;
    public static final int mini_sdk_skin_header_btn_back_press = 2131165950;
    public static final int mini_sdk_skin_setting_strip_bg_unpressed = 2131165951;
    public static final int mini_sdk_skin_switch_thumb_activited = 2131165952;
    public static final int mini_sdk_skin_switch_thumb_activited_pressed = 2131165953;
    public static final int mini_sdk_skin_switch_thumb_disabled = 2131165954;
    public static final int mini_sdk_skin_switch_thumb_disabled_pressed = 2131165955;
    public static final int mini_sdk_skin_switch_track = 2131165956;
    public static final int mini_sdk_skin_switch_track_activited = 2131165957;
    public static final int mini_sdk_skin_tips_newmessage = 2131165958;
    public static final int mini_sdk_splash_ad_jumpbtn = 2131165959;
    public static final int mini_sdk_splash_ad_jumpbtn_normal = 2131165960;
    public static final int mini_sdk_splash_ad_jumpbtn_pressed = 2131165961;
    public static final int mini_sdk_sub_auth_confirm_btn_bg = 2131165962;
    public static final int mini_sdk_swipe_shadow_left = 2131165963;
    public static final int mini_sdk_switch_inner = 2131165964;
    public static final int mini_sdk_switch_track = 2131165965;
    public static final int mini_sdk_timing_background = 2131165966;
    public static final int mini_sdk_tips_popup_win_bg = 2131165967;
    public static final int mini_sdk_toast_and_dialog_background = 2131165968;
    public static final int mini_sdk_top_back_left_selector = 2131165969;
    /**
     * Each of the close and more buttons comes as a bg, normal and press triple on three
     * consecutive values, for example mini_sdk_top_btns_close_bg 2131165970, _normal 2131165971
     * and _press 2131165972. The white triples use the same layout.
     */
    public static final int mini_sdk_top_btns_close_bg = 2131165970;
    public static final int mini_sdk_top_btns_close_normal = 2131165971;
    public static final int mini_sdk_top_btns_close_press = 2131165972;
    public static final int mini_sdk_top_btns_close_white_bg = 2131165973;
    public static final int mini_sdk_top_btns_close_white_normal = 2131165974;
    public static final int mini_sdk_top_btns_close_white_press = 2131165975;
    public static final int mini_sdk_top_btns_more_bg = 2131165976;
    public static final int mini_sdk_top_btns_more_normal = 2131165977;
    public static final int mini_sdk_top_btns_more_press = 2131165978;
    public static final int mini_sdk_top_btns_more_white_bg = 2131165979;
    public static final int mini_sdk_top_btns_more_white_normal = 2131165980;
    public static final int mini_sdk_top_btns_more_white_press = 2131165981;
    public static final int mini_sdk_video_brightness = 2131165982;
    public static final int mini_sdk_video_mute = 2131165983;
    public static final int mini_sdk_video_progress_ff = 2131165984;
    public static final int mini_sdk_video_progress_fr = 2131165985;
    public static final int mini_sdk_video_progress_scl = 2131165986;
    public static final int mini_sdk_video_unmute = 2131165987;
    public static final int mini_sdk_video_volume_higher = 2131165988;
    public static final int mini_sdk_video_volume_lower = 2131165989;
    public static final int mini_sdk_video_volume_off = 2131165990;
    public static final int mini_sdk_white_bg_btn = 2131165991;
    public static final int mini_sdk_white_pressed = 2131165992;
    /**
     * This field ends the first run at 2131165993, so the 226 mini_ fields fill 2131165768 through
     * 2131165993 with no holes.
     */
    public static final int mini_sdk_ys_huangzuan = 2131165993;
    /**
     * A new run starts at 2131166005, twelve past the previous field, so the eleven numbers
     * 2131165994 through 2131166004 belong to no field in this class. Code must not treat the
     * whole set as contiguous or derive a count from the first and last values: 2131166045 -
     * 2131165768 + 1 is 278, yet only 240 fields exist.
     */
    public static final int notification_action_background = 2131166005;
    public static final int notification_bg = 2131166006;
    public static final int notification_bg_low = 2131166007;
    public static final int notification_bg_low_normal = 2131166008;
    public static final int notification_bg_low_pressed = 2131166009;
    /**
     * notification_bg_normal and notification_bg_normal_pressed are adjacent (2131166010,
     * 2131166011). notification_bg (2131166006) is four away from notification_bg_normal because
     * the three notification_bg_low names sort between them.
     */
    public static final int notification_bg_normal = 2131166010;
    public static final int notification_bg_normal_pressed = 2131166011;
    public static final int notification_icon_background = 2131166012;
    public static final int notification_template_icon_bg = 2131166013;
    public static final int notification_template_icon_low_bg = 2131166014;
    public static final int notification_tile_bg = 2131166015;
    /**
     * notify_panel_notification_icon_bg sorts after every notification_ name because 'y' follows
     * 'i' at the sixth character. It ends the second run, whose twelve values stop at 2131166016.
     */
    public static final int notify_panel_notification_icon_bg = 2131166016;
    /**
     * A gap of 27 unassigned values (2131166017 through 2131166043) comes before the last run,
     * which holds only these two fields.
     */
    public static final int raffle_game_fail_close = 2131166044;
    /**
     * The final field has the largest value, 2131166045, still below Integer.MAX_VALUE of
     * 2147483647, so every value in the class is a positive int and none is zero or negative.
     */
    public static final int raffle_game_prize_close = 2131166045;
}
