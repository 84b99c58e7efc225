/*
 * Gives each color name a fixed int identifier, one public static final field per name, with no
 * methods, instances or changing state. The values rise by exactly one per field, from 0x7f050000
 * to 0x7f0501d4, following the character order of the field names. That makes 469 distinct values
 * in one run with no gaps or repeats. Because each field is a compile-time constant, the Java
 * compiler copies its value into every class that reads it, so those classes keep the old numbers
 * until they are recompiled.
 */
package com.ll.llgame;

/**
 * Declared final so it cannot be subclassed, and every member is static, so code reads the fields
 * through the class name and never needs an instance. Names are compared character by character,
 * with the underscore, digits and uppercase letters sorting before lowercase ones. This is why
 * _xpopup_content_color holds index 0 and color_B6C0C3 comes before color_ad8484.
 */
public final class R$color {
  /**
   * Start of the run. The low 16 bits of each value count fields from here, so subtracting
   * 0x7f050000 from any value gives its position. For example, abc_color_highlight_material holds
   * 0x7f05000b, and 0x7f05000b minus 0x7f050000 is 11, which makes it the twelfth field.
   */
  public static final int _xpopup_content_color = 0x7f050000;

  public static final int _xpopup_dark_color = 0x7f050001;

  public static final int _xpopup_light_color = 0x7f050002;

  public static final int _xpopup_list_dark_divider = 0x7f050003;

  public static final int _xpopup_list_divider = 0x7f050004;

  public static final int _xpopup_title_color = 0x7f050005;

  /**
   * Last of the seven names that begin with an underscore (indices 0 to 6). The abc_ group starts
   * right after, at 0x7f050007, because the underscore character sorts before any lowercase
   * letter.
   */
  public static final int _xpopup_white_color = 0x7f050006;

  /**
   * The abc_ names fill indices 7 through 31 (0x07 to 0x1f), 25 entries. Within the group each
   * dark name comes right before its light twin, as here at 0x7f050007 and 0x7f050008, because 'd'
   * sorts before 'l'.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f050007;

  public static final int abc_background_cache_hint_selector_material_light = 0x7f050008;

  public static final int abc_btn_colored_borderless_text_material = 0x7f050009;

  public static final int abc_btn_colored_text_material = 0x7f05000a;

  public static final int abc_color_highlight_material = 0x7f05000b;

  public static final int abc_decor_view_status_guard = 0x7f05000c;

  public static final int abc_decor_view_status_guard_light = 0x7f05000d;

  public static final int abc_hint_foreground_material_dark = 0x7f05000e;

  public static final int abc_hint_foreground_material_light = 0x7f05000f;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f050010;

  public static final int abc_primary_text_disable_only_material_light = 0x7f050011;

  public static final int abc_primary_text_material_dark = 0x7f050012;

  public static final int abc_primary_text_material_light = 0x7f050013;

  /**
   * The bare name holds 0x7f050014 and its three suffixed variants follow at 0x15, 0x16 and 0x17.
   * A name that is a prefix of another sorts first.
   */
  public static final int abc_search_url_text = 0x7f050014;

  public static final int abc_search_url_text_normal = 0x7f050015;

  public static final int abc_search_url_text_pressed = 0x7f050016;

  public static final int abc_search_url_text_selected = 0x7f050017;

  public static final int abc_secondary_text_material_dark = 0x7f050018;

  public static final int abc_secondary_text_material_light = 0x7f050019;

  public static final int abc_tint_btn_checkable = 0x7f05001a;

  public static final int abc_tint_default = 0x7f05001b;

  public static final int abc_tint_edittext = 0x7f05001c;

  public static final int abc_tint_seek_thumb = 0x7f05001d;

  public static final int abc_tint_spinner = 0x7f05001e;

  public static final int abc_tint_switch_track = 0x7f05001f;

  /**
   * The same dark-then-light order repeats in every such pair in this file. For example,
   * accent_material_dark is 0x7f050020 and accent_material_light is 0x7f050021, so the two values
   * of a pair differ by one.
   */
  public static final int accent_material_dark = 0x7f050020;

  public static final int accent_material_light = 0x7f050021;

  public static final int activity_close_button = 0x7f050022;

  /**
   * activity_second_title (0x7f050023) and activity_second_title_background come before
   * activity_title (0x7f050025), because 's' sorts before 't' at the first point where the names
   * differ.
   */
  public static final int activity_second_title = 0x7f050023;

  public static final int activity_second_title_background = 0x7f050024;

  public static final int activity_title = 0x7f050025;

  public static final int activity_title_background = 0x7f050026;

  public static final int androidx_core_ripple_material_light = 0x7f050027;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f050028;

  public static final int background_floating_material_dark = 0x7f050029;

  public static final int background_floating_material_light = 0x7f05002a;

  public static final int background_material_dark = 0x7f05002b;

  public static final int background_material_light = 0x7f05002c;

  public static final int basic_common_blue = 0x7f05002d;

  public static final int basic_common_divider = 0x7f05002e;

  public static final int basic_common_divider_second = 0x7f05002f;

  public static final int basic_common_purple = 0x7f050030;

  public static final int basic_font_black_333 = 0x7f050031;

  /**
   * basic_font_gray_333 (0x7f050032) and font_gray_333 (0x7f0500d9) are separate fields with
   * separate values. Comparing the two ints therefore says nothing about whether the colors behind
   * them match.
   */
  public static final int basic_font_gray_333 = 0x7f050032;

  public static final int basic_font_gray_666 = 0x7f050033;

  public static final int basic_font_gray_999 = 0x7f050034;

  public static final int bg_common_status = 0x7f050035;

  public static final int bg_download_btn_color = 0x7f050036;

  public static final int bg_pop_up_ad = 0x7f050037;

  public static final int bright_foreground_disabled_material_dark = 0x7f050038;

  public static final int bright_foreground_disabled_material_light = 0x7f050039;

  public static final int bright_foreground_inverse_material_dark = 0x7f05003a;

  public static final int bright_foreground_inverse_material_light = 0x7f05003b;

  public static final int bright_foreground_material_dark = 0x7f05003c;

  public static final int bright_foreground_material_light = 0x7f05003d;

  public static final int btn_bg = 0x7f05003e;

  /**
   * In each end/start pair the end name sorts first, so this entry holds 0x7f05003f and its start
   * partner the next value, 0x7f050040. Later pairs such as discount_label_end (0x7f0500bd) and
   * fanli_label_end (0x7f0500d4) follow the same pattern.
   */
  public static final int btn_normal_end_orange = 0x7f05003f;

  public static final int btn_normal_start_orange = 0x7f050040;

  public static final int button_material_dark = 0x7f050041;

  public static final int button_material_light = 0x7f050042;

  public static final int cardview_dark_background = 0x7f050043;

  public static final int cardview_light_background = 0x7f050044;

  public static final int cardview_shadow_end_color = 0x7f050045;

  public static final int cardview_shadow_start_color = 0x7f050046;

  public static final int checkbox_themeable_attribute_color = 0x7f050047;

  /**
   * The hex digits in a name are not the field's value. This field holds 0x7f050048, an
   * identifier, so code must not treat the int itself as the color 225f5f5f.
   */
  public static final int color_225f5f5f = 0x7f050048;

  public static final int color_272b37 = 0x7f050049;

  public static final int color_282C44 = 0x7f05004a;

  public static final int color_4B6CFF = 0x7f05004b;

  public static final int color_5f6672 = 0x7f05004c;

  public static final int color_796EFF = 0x7f05004d;

  /**
   * Names ending in eight hex digits and names ending in six sort together character by character.
   * So color_7f000000 falls between color_796EFF and color_90A7CF, at index 0x4e, because '9'
   * sorts before 'f'.
   */
  public static final int color_7f000000 = 0x7f05004e;

  public static final int color_90A7CF = 0x7f05004f;

  public static final int color_99000000 = 0x7f050050;

  /**
   * color_99000000 (0x50) comes before color_9985C4 (0x51) because, after the shared "99", '0'
   * sorts before '8'. The number of digits plays no part in the order.
   */
  public static final int color_9985C4 = 0x7f050051;

  public static final int color_B6C0C3 = 0x7f050052;

  public static final int color_BFFA4C46 = 0x7f050053;

  public static final int color_C4C9D6 = 0x7f050054;

  public static final int color_DDDDDD = 0x7f050055;

  public static final int color_E6E6E6 = 0x7f050056;

  public static final int color_E9EBEE = 0x7f050057;

  public static final int color_EBF0FA = 0x7f050058;

  public static final int color_F2F7FF = 0x7f050059;

  public static final int color_FDFDFD = 0x7f05005a;

  public static final int color_FF4807 = 0x7f05005b;

  public static final int color_FFA174 = 0x7f05005c;

  /**
   * color_ad8484 (0x5d) comes after color_FFA174 (0x5c), even though 'a' is a smaller hex digit
   * than 'F', because every lowercase letter sorts after every uppercase one. The letter case in a
   * name therefore changes its position.
   */
  public static final int color_ad8484 = 0x7f05005d;

  public static final int color_b2000000 = 0x7f05005e;

  /**
   * color_bF000000 (0x5f) follows color_b2000000 (0x5e) because the digit '2' sorts before the
   * letter 'F'.
   */
  public static final int color_bF000000 = 0x7f05005f;

  /**
   * The bare name holds 0x7f050060 and the numbered names 1 to 6 follow at 0x61 to 0x66, seven
   * values in all.
   */
  public static final int color_default_icon = 0x7f050060;

  public static final int color_default_icon1 = 0x7f050061;

  public static final int color_default_icon2 = 0x7f050062;

  public static final int color_default_icon3 = 0x7f050063;

  public static final int color_default_icon4 = 0x7f050064;

  public static final int color_default_icon5 = 0x7f050065;

  public static final int color_default_icon6 = 0x7f050066;

  public static final int color_f0d0a1 = 0x7f050067;

  public static final int color_f2f5f8 = 0x7f050068;

  public static final int color_f5f6f8 = 0x7f050069;

  public static final int color_group_list_type_selector = 0x7f05006a;

  public static final int comment_tips = 0x7f05006b;

  /**
   * common_272b37 (0x7f05006c) and color_272b37 (0x7f050049) are distinct identifiers. Likewise,
   * common_5f6672, color_5f6672 and font_gray_5f6672 hold three different values: 0x7f05006d,
   * 0x7f05004c and 0x7f0500da.
   */
  public static final int common_272b37 = 0x7f05006c;

  public static final int common_5f6672 = 0x7f05006d;

  public static final int common_979ca5 = 0x7f05006e;

  public static final int common_black = 0x7f05006f;

  public static final int common_blue = 0x7f050070;

  public static final int common_c1c6cf = 0x7f050071;

  public static final int common_c1c7d3 = 0x7f050072;

  public static final int common_caccd1 = 0x7f050073;

  public static final int common_color_red_dot = 0x7f050074;

  public static final int common_divider = 0x7f050075;

  public static final int common_f1605e = 0x7f050076;

  public static final int common_f7f8fa = 0x7f050077;

  public static final int common_f8f8f8 = 0x7f050078;

  public static final int common_fafafb = 0x7f050079;

  public static final int common_fbf5e6 = 0x7f05007a;

  public static final int common_fc564c = 0x7f05007b;

  public static final int common_gray = 0x7f05007c;

  public static final int common_gray_bg = 0x7f05007d;

  /**
   * The same suffix gives three different values: color_f5f6f8 holds 0x7f050069, this field
   * 0x7f05007e, and gray_f5f6f8 0x7f0500ec. Code that compares identifiers sees them as unrelated.
   */
  public static final int common_gray_f5f6f8 = 0x7f05007e;

  public static final int common_orange2 = 0x7f05007f;

  public static final int common_orange3 = 0x7f050080;

  public static final int common_orange_ffab00 = 0x7f050081;

  public static final int common_red = 0x7f050082;

  /**
   * common_red_60_tran (0x83) comes right after common_red (0x82) because the shorter name is a
   * prefix of the longer.
   */
  public static final int common_red_60_tran = 0x7f050083;

  public static final int common_standard_color_green = 0x7f050084;

  public static final int community_post_vote_more = 0x7f050085;

  public static final int community_post_vote_progress_normal = 0x7f050086;

  public static final int community_post_vote_progress_selected = 0x7f050087;

  public static final int community_post_vote_stroke_selected = 0x7f050088;

  public static final int community_post_vote_text_selected = 0x7f050089;

  /**
   * The eight cucc_ names take consecutive values from 0x7f05008a to 0x7f050091, in the order the
   * characters after the prefix give.
   */
  public static final int cucc_black = 0x7f05008a;

  public static final int cucc_blue = 0x7f05008b;

  public static final int cucc_blue_ctc = 0x7f05008c;

  public static final int cucc_efefef = 0x7f05008d;

  public static final int cucc_gray = 0x7f05008e;

  public static final int cucc_red = 0x7f05008f;

  public static final int cucc_translucent = 0x7f050090;

  public static final int cucc_white = 0x7f050091;

  public static final int dark_bg = 0x7f050092;

  public static final int design_bottom_navigation_shadow_color = 0x7f050093;

  public static final int design_box_stroke_color = 0x7f050094;

  /**
   * The 13 design_dark_default_color_ names (0x95 to 0xa1) come before the 13
   * design_default_color_ names (0xa2 to 0xae), with the same suffixes in the same order. Each
   * dark value is therefore exactly 13 below its counterpart. For example, the dark primary is
   * 0x9c and the plain primary is 0xa9.
   */
  public static final int design_dark_default_color_background = 0x7f050095;

  public static final int design_dark_default_color_error = 0x7f050096;

  public static final int design_dark_default_color_on_background = 0x7f050097;

  public static final int design_dark_default_color_on_error = 0x7f050098;

  public static final int design_dark_default_color_on_primary = 0x7f050099;

  public static final int design_dark_default_color_on_secondary = 0x7f05009a;

  public static final int design_dark_default_color_on_surface = 0x7f05009b;

  public static final int design_dark_default_color_primary = 0x7f05009c;

  public static final int design_dark_default_color_primary_dark = 0x7f05009d;

  public static final int design_dark_default_color_primary_variant = 0x7f05009e;

  public static final int design_dark_default_color_secondary = 0x7f05009f;

  public static final int design_dark_default_color_secondary_variant = 0x7f0500a0;

  public static final int design_dark_default_color_surface = 0x7f0500a1;

  public static final int design_default_color_background = 0x7f0500a2;

  public static final int design_default_color_error = 0x7f0500a3;

  public static final int design_default_color_on_background = 0x7f0500a4;

  public static final int design_default_color_on_error = 0x7f0500a5;

  public static final int design_default_color_on_primary = 0x7f0500a6;

  public static final int design_default_color_on_secondary = 0x7f0500a7;

  public static final int design_default_color_on_surface = 0x7f0500a8;

  public static final int design_default_color_primary = 0x7f0500a9;

  public static final int design_default_color_primary_dark = 0x7f0500aa;

  public static final int design_default_color_primary_variant = 0x7f0500ab;

  public static final int design_default_color_secondary = 0x7f0500ac;

  public static final int design_default_color_secondary_variant = 0x7f0500ad;

  public static final int design_default_color_surface = 0x7f0500ae;

  public static final int design_error = 0x7f0500af;

  /**
   * The end, mid and start shadow names take 0xb0, 0xb1 and 0xb2, in letter order rather than in
   * the order of a gradient.
   */
  public static final int design_fab_shadow_end_color = 0x7f0500b0;

  public static final int design_fab_shadow_mid_color = 0x7f0500b1;

  public static final int design_fab_shadow_start_color = 0x7f0500b2;

  public static final int design_fab_stroke_end_inner_color = 0x7f0500b3;

  public static final int design_fab_stroke_end_outer_color = 0x7f0500b4;

  public static final int design_fab_stroke_top_inner_color = 0x7f0500b5;

  public static final int design_fab_stroke_top_outer_color = 0x7f0500b6;

  public static final int design_icon_tint = 0x7f0500b7;

  public static final int design_snackbar_background_color = 0x7f0500b8;

  public static final int dim_foreground_disabled_material_dark = 0x7f0500b9;

  public static final int dim_foreground_disabled_material_light = 0x7f0500ba;

  public static final int dim_foreground_material_dark = 0x7f0500bb;

  public static final int dim_foreground_material_light = 0x7f0500bc;

  public static final int discount_label_end = 0x7f0500bd;

  public static final int discount_label_start = 0x7f0500be;

  public static final int discover_try_play_list_dot_color = 0x7f0500bf;

  public static final int divider_light = 0x7f0500c0;

  public static final int download_btn_continue_text_color = 0x7f0500c1;

  public static final int download_btn_download_text_color = 0x7f0500c2;

  public static final int download_btn_download_text_press_color = 0x7f0500c3;

  public static final int download_btn_had_reservation_text_color = 0x7f0500c4;

  public static final int download_btn_install_text_color = 0x7f0500c5;

  public static final int download_btn_pause_text_color = 0x7f0500c6;

  public static final int download_btn_reservation_text_color = 0x7f0500c7;

  /**
   * download_btn_text_color (0xc8) sits between the reservation entry (0xc7) and the three update
   * entries (0xc9 to 0xcb), because 't' falls between 'r' and 'u'.
   */
  public static final int download_btn_text_color = 0x7f0500c8;

  public static final int download_btn_update_background = 0x7f0500c9;

  public static final int download_btn_update_press_background = 0x7f0500ca;

  public static final int download_btn_update_text_color = 0x7f0500cb;

  public static final int download_progress_left = 0x7f0500cc;

  public static final int download_small_btn_waiting = 0x7f0500cd;

  public static final int error_color_material_dark = 0x7f0500ce;

  public static final int error_color_material_light = 0x7f0500cf;

  public static final int exchange_btn_color = 0x7f0500d0;

  public static final int exchange_color = 0x7f0500d1;

  public static final int exchange_list_label_bg_color = 0x7f0500d2;

  public static final int exchange_search_color = 0x7f0500d3;

  public static final int fanli_label_end = 0x7f0500d4;

  public static final int fanli_label_start = 0x7f0500d5;

  public static final int float_close_button = 0x7f0500d6;

  public static final int float_title = 0x7f0500d7;

  public static final int float_title_background = 0x7f0500d8;

  /**
   * The font_gray_ names run from 0xd9 to 0xde, with 333, 5f6672, 666 and 999 before bbb and ccc
   * because digits sort before letters.
   */
  public static final int font_gray_333 = 0x7f0500d9;

  public static final int font_gray_5f6672 = 0x7f0500da;

  public static final int font_gray_666 = 0x7f0500db;

  public static final int font_gray_999 = 0x7f0500dc;

  public static final int font_gray_bbb = 0x7f0500dd;

  public static final int font_gray_ccc = 0x7f0500de;

  public static final int font_white_f9 = 0x7f0500df;

  public static final int foreground_material_dark = 0x7f0500e0;

  public static final int foreground_material_light = 0x7f0500e1;

  public static final int game_detail_official_post_split_color = 0x7f0500e2;

  public static final int game_detail_official_post_start_color = 0x7f0500e3;

  public static final int game_detail_rebate_top_title_bg_color = 0x7f0500e4;

  public static final int game_detail_rebate_top_title_txt_color = 0x7f0500e5;

  public static final int game_detail_server_bg_color = 0x7f0500e6;

  public static final int game_detail_try_play_btn_end_color = 0x7f0500e7;

  public static final int game_detail_try_play_btn_start_color = 0x7f0500e8;

  public static final int game_detail_welfare_item_dot_color = 0x7f0500e9;

  public static final int gp_game_default_item_press = 0x7f0500ea;

  public static final int gp_game_loading_grey = 0x7f0500eb;

  public static final int gray_f5f6f8 = 0x7f0500ec;

  public static final int help_question_title = 0x7f0500ed;

  public static final int highlighted_text_material_dark = 0x7f0500ee;

  public static final int highlighted_text_material_light = 0x7f0500ef;

  public static final int input_cursor_color = 0x7f0500f0;

  public static final int kprogresshud_default_color = 0x7f0500f1;

  public static final int kprogresshud_grey_color = 0x7f0500f2;

  public static final int light_bg = 0x7f0500f3;

  public static final int ll_game_60_transparent = 0x7f0500f4;

  /**
   * material_grey_50 (0x7f0500fd) sorts after material_grey_300 and before material_grey_600,
   * because numbers in names are compared as characters, not by size. Code that walks these values
   * in order meets 50 third.
   */
  public static final int material_blue_grey_800 = 0x7f0500f5;

  public static final int material_blue_grey_900 = 0x7f0500f6;

  public static final int material_blue_grey_950 = 0x7f0500f7;

  public static final int material_cursor_color = 0x7f0500f8;

  public static final int material_deep_teal_200 = 0x7f0500f9;

  public static final int material_deep_teal_500 = 0x7f0500fa;

  public static final int material_grey_100 = 0x7f0500fb;

  public static final int material_grey_300 = 0x7f0500fc;

  public static final int material_grey_50 = 0x7f0500fd;

  public static final int material_grey_600 = 0x7f0500fe;

  public static final int material_grey_800 = 0x7f0500ff;

  /**
   * Here the run crosses from 0x7f0500ff to 0x7f050100 and the count continues into the next byte.
   * material_grey_850 is index 256, 0x100.
   */
  public static final int material_grey_850 = 0x7f050100;

  public static final int material_grey_900 = 0x7f050101;

  public static final int material_on_background_disabled = 0x7f050102;

  public static final int material_on_background_emphasis_high_type = 0x7f050103;

  public static final int material_on_background_emphasis_medium = 0x7f050104;

  public static final int material_on_primary_disabled = 0x7f050105;

  public static final int material_on_primary_emphasis_high_type = 0x7f050106;

  public static final int material_on_primary_emphasis_medium = 0x7f050107;

  public static final int material_on_surface_disabled = 0x7f050108;

  public static final int material_on_surface_emphasis_high_type = 0x7f050109;

  public static final int material_on_surface_emphasis_medium = 0x7f05010a;

  public static final int material_on_surface_stroke = 0x7f05010b;

  public static final int material_slider_active_tick_marks_color = 0x7f05010c;

  public static final int material_slider_active_track_color = 0x7f05010d;

  public static final int material_slider_halo_color = 0x7f05010e;

  public static final int material_slider_inactive_tick_marks_color = 0x7f05010f;

  public static final int material_slider_inactive_track_color = 0x7f050110;

  public static final int material_slider_thumb_color = 0x7f050111;

  public static final int material_timepicker_button_background = 0x7f050112;

  public static final int material_timepicker_button_stroke = 0x7f050113;

  public static final int material_timepicker_clock_text_color = 0x7f050114;

  public static final int material_timepicker_clockface = 0x7f050115;

  public static final int material_timepicker_modebutton_tint = 0x7f050116;

  /**
   * The mini_sdk_ names take 21 consecutive values, 0x117 to 0x12b.
   */
  public static final int mini_sdk_action_sheet_button_black = 0x7f050117;

  public static final int mini_sdk_action_sheet_button_blue = 0x7f050118;

  public static final int mini_sdk_action_sheet_button_blue_bold = 0x7f050119;

  public static final int mini_sdk_action_sheet_button_gray = 0x7f05011a;

  public static final int mini_sdk_action_sheet_button_red = 0x7f05011b;

  public static final int mini_sdk_color_hei = 0x7f05011c;

  public static final int mini_sdk_color_hei_trans_8 = 0x7f05011d;

  public static final int mini_sdk_dialog_gray = 0x7f05011e;

  public static final int mini_sdk_item_press_color = 0x7f05011f;

  public static final int mini_sdk_list_item_bg_pressed = 0x7f050120;

  public static final int mini_sdk_login_error_url = 0x7f050121;

  /**
   * In a mixed-case name, only the characters up to the first difference count. This entry (0x122)
   * comes before mini_sdk_nav_mask because 'c' sorts before 'm'.
   */
  public static final int mini_sdk_nav_colorPrimary = 0x7f050122;

  public static final int mini_sdk_nav_mask = 0x7f050123;

  public static final int mini_sdk_skin_action_sheet_item = 0x7f050124;

  public static final int mini_sdk_skin_action_sheet_title = 0x7f050125;

  public static final int mini_sdk_skin_bar_btn = 0x7f050126;

  public static final int mini_sdk_skin_bar_text = 0x7f050127;

  public static final int mini_sdk_skin_black = 0x7f050128;

  public static final int mini_sdk_skin_gray2 = 0x7f050129;

  public static final int mini_sdk_skin_tips = 0x7f05012a;

  public static final int mini_sdk_transparent = 0x7f05012b;

  /**
   * The mtrl_ names form the largest block, 51 consecutive values from 0x7f05012c to 0x7f05015e.
   */
  public static final int mtrl_btn_bg_color_selector = 0x7f05012c;

  public static final int mtrl_btn_ripple_color = 0x7f05012d;

  public static final int mtrl_btn_stroke_color_selector = 0x7f05012e;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f05012f;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f050130;

  public static final int mtrl_btn_text_color_disabled = 0x7f050131;

  public static final int mtrl_btn_text_color_selector = 0x7f050132;

  public static final int mtrl_btn_transparent_bg_color = 0x7f050133;

  public static final int mtrl_calendar_item_stroke_color = 0x7f050134;

  public static final int mtrl_calendar_selected_range = 0x7f050135;

  public static final int mtrl_card_view_foreground = 0x7f050136;

  public static final int mtrl_card_view_ripple = 0x7f050137;

  public static final int mtrl_chip_background_color = 0x7f050138;

  public static final int mtrl_chip_close_icon_tint = 0x7f050139;

  public static final int mtrl_chip_surface_color = 0x7f05013a;

  public static final int mtrl_chip_text_color = 0x7f05013b;

  public static final int mtrl_choice_chip_background_color = 0x7f05013c;

  public static final int mtrl_choice_chip_ripple_color = 0x7f05013d;

  public static final int mtrl_choice_chip_text_color = 0x7f05013e;

  public static final int mtrl_error = 0x7f05013f;

  public static final int mtrl_fab_bg_color_selector = 0x7f050140;

  public static final int mtrl_fab_icon_text_color_selector = 0x7f050141;

  public static final int mtrl_fab_ripple_color = 0x7f050142;

  public static final int mtrl_filled_background_color = 0x7f050143;

  public static final int mtrl_filled_icon_tint = 0x7f050144;

  public static final int mtrl_filled_stroke_color = 0x7f050145;

  public static final int mtrl_indicator_text_color = 0x7f050146;

  public static final int mtrl_navigation_bar_colored_item_tint = 0x7f050147;

  public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f050148;

  public static final int mtrl_navigation_bar_item_tint = 0x7f050149;

  public static final int mtrl_navigation_bar_ripple_color = 0x7f05014a;

  public static final int mtrl_navigation_item_background_color = 0x7f05014b;

  public static final int mtrl_navigation_item_icon_tint = 0x7f05014c;

  public static final int mtrl_navigation_item_text_color = 0x7f05014d;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f05014e;

  public static final int mtrl_on_surface_ripple_color = 0x7f05014f;

  public static final int mtrl_outlined_icon_tint = 0x7f050150;

  public static final int mtrl_outlined_stroke_color = 0x7f050151;

  public static final int mtrl_popupmenu_overlay_color = 0x7f050152;

  public static final int mtrl_scrim_color = 0x7f050153;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f050154;

  public static final int mtrl_tabs_icon_color_selector = 0x7f050155;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f050156;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f050157;

  public static final int mtrl_tabs_ripple_color = 0x7f050158;

  public static final int mtrl_text_btn_text_color_selector = 0x7f050159;

  public static final int mtrl_textinput_default_box_stroke_color = 0x7f05015a;

  public static final int mtrl_textinput_disabled_color = 0x7f05015b;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f05015c;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f05015d;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f05015e;

  public static final int notification_action_color_filter = 0x7f05015f;

  public static final int notification_icon_bg_color = 0x7f050160;

  public static final int notification_material_background_media_default_color = 0x7f050161;

  public static final int one_choice_bg = 0x7f050162;

  public static final int one_choice_btn_text_color = 0x7f050163;

  public static final int order_top_tips_bg = 0x7f050164;

  public static final int point_gray_d8 = 0x7f050165;

  /**
   * primary_color (0x166) is followed by primary_color_60_tran (0x167) because it is a prefix of
   * the longer name.
   */
  public static final int primary_color = 0x7f050166;

  public static final int primary_color_60_tran = 0x7f050167;

  public static final int primary_dark_material_dark = 0x7f050168;

  public static final int primary_dark_material_light = 0x7f050169;

  /**
   * End still comes before start here, but the pair is not adjacent: this entry is 0x7f05016a,
   * end_60_tran takes 0x16b, and start only 0x16c. Pairing cannot be inferred from values that
   * differ by one.
   */
  public static final int primary_gradient_color_end = 0x7f05016a;

  public static final int primary_gradient_color_end_60_tran = 0x7f05016b;

  public static final int primary_gradient_color_start = 0x7f05016c;

  public static final int primary_gradient_color_start_60_tran = 0x7f05016d;

  public static final int primary_material_dark = 0x7f05016e;

  public static final int primary_material_light = 0x7f05016f;

  public static final int primary_text_default_material_dark = 0x7f050170;

  public static final int primary_text_default_material_light = 0x7f050171;

  public static final int primary_text_disabled_material_dark = 0x7f050172;

  public static final int primary_text_disabled_material_light = 0x7f050173;

  public static final int project_root_primary_color = 0x7f050174;

  public static final int radiobutton_themeable_attribute_color = 0x7f050175;

  /**
   * rank_1_bg_start through rank_3_bg_start (0x176 to 0x178) come before rank_bg_end (0x179) and
   * rank_other_num (0x17a), because digits sort before letters.
   */
  public static final int rank_1_bg_start = 0x7f050176;

  public static final int rank_2_bg_start = 0x7f050177;

  public static final int rank_3_bg_start = 0x7f050178;

  public static final int rank_bg_end = 0x7f050179;

  public static final int rank_other_num = 0x7f05017a;

  public static final int report_tip = 0x7f05017b;

  public static final int reservation_content_color = 0x7f05017c;

  public static final int ripple_material_dark = 0x7f05017d;

  public static final int ripple_material_light = 0x7f05017e;

  /**
   * This mixed-case name (0x17f) sorts before every search_ name because 'c' sorts before 'e'.
   */
  public static final int screenWaterMark = 0x7f05017f;

  public static final int search_apply_game_commit_btn_end_color = 0x7f050180;

  public static final int search_apply_game_commit_btn_start_color = 0x7f050181;

  public static final int search_hot_game_title_txt_color = 0x7f050182;

  public static final int search_hot_game_top_bg_start_color = 0x7f050183;

  /**
   * The seven numbered names take 0x184 to 0x18a. With single-digit suffixes, character order
   * matches numeric order.
   */
  public static final int search_hot_key_default_color1 = 0x7f050184;

  public static final int search_hot_key_default_color2 = 0x7f050185;

  public static final int search_hot_key_default_color3 = 0x7f050186;

  public static final int search_hot_key_default_color4 = 0x7f050187;

  public static final int search_hot_key_default_color5 = 0x7f050188;

  public static final int search_hot_key_default_color6 = 0x7f050189;

  public static final int search_hot_key_default_color7 = 0x7f05018a;

  public static final int secondary_text_default_material_dark = 0x7f05018b;

  public static final int secondary_text_default_material_light = 0x7f05018c;

  public static final int secondary_text_disabled_material_dark = 0x7f05018d;

  public static final int secondary_text_disabled_material_light = 0x7f05018e;

  public static final int select_input_cursor = 0x7f05018f;

  public static final int selector_text_tab = 0x7f050190;

  public static final int server_and_help_divider = 0x7f050191;

  public static final int shadow_recharge_item = 0x7f050192;

  public static final int shadow_view_default_shadow_color = 0x7f050193;

  public static final int shadow_view_foreground_color_dark = 0x7f050194;

  public static final int shadow_view_foreground_color_light = 0x7f050195;

  public static final int simple_indicator_fill_color = 0x7f050196;

  public static final int simple_indicator_stoke_color = 0x7f050197;

  public static final int simple_indicator_unselect_text_color = 0x7f050198;

  public static final int sliding_tab_indicator_color = 0x7f050199;

  public static final int switch_thumb_disabled_material_dark = 0x7f05019a;

  public static final int switch_thumb_disabled_material_light = 0x7f05019b;

  public static final int switch_thumb_material_dark = 0x7f05019c;

  public static final int switch_thumb_material_light = 0x7f05019d;

  public static final int switch_thumb_normal_material_dark = 0x7f05019e;

  public static final int switch_thumb_normal_material_light = 0x7f05019f;

  public static final int tab_indicator_bg_color = 0x7f0501a0;

  public static final int tab_indicator_text_select_color = 0x7f0501a1;

  public static final int tab_indicator_text_unselect_color = 0x7f0501a2;

  public static final int tab_indicator_underline_color = 0x7f0501a3;

  /**
   * The test_ names are ordinary constants like every other field here. They fill 11 values, 0x1a4
   * to 0x1ae, between tab_indicator_underline_color and tips_color.
   */
  public static final int test_mtrl_calendar_day = 0x7f0501a4;

  public static final int test_mtrl_calendar_day_selected = 0x7f0501a5;

  public static final int test_reservation_button_title_color = 0x7f0501a6;

  public static final int test_reservation_progress_bg_color = 0x7f0501a7;

  public static final int test_reservation_progress_circle_out_color = 0x7f0501a8;

  public static final int test_reservation_progress_circle_out_default_color = 0x7f0501a9;

  public static final int test_reservation_progress_tina_color = 0x7f0501aa;

  public static final int test_reservation_progress_title_color = 0x7f0501ab;

  public static final int test_reservation_time_day = 0x7f0501ac;

  public static final int test_reservation_time_middle = 0x7f0501ad;

  public static final int test_reservation_time_start = 0x7f0501ae;

  public static final int tips_color = 0x7f0501af;

  public static final int title_bar_bg_color = 0x7f0501b0;

  public static final int title_right_text = 0x7f0501b1;

  public static final int tooltip_background_dark = 0x7f0501b2;

  public static final int tooltip_background_light = 0x7f0501b3;

  public static final int transparent = 0x7f0501b4;

  /**
   * The twelve try_play_ names (0x1b5 to 0x1c0) group by blue, orange and pink. Within each color,
   * enable comes before unable, and end before start.
   */
  public static final int try_play_blue_enable_btn_end_color = 0x7f0501b5;

  public static final int try_play_blue_enable_btn_start_color = 0x7f0501b6;

  public static final int try_play_blue_unable_btn_end_color = 0x7f0501b7;

  public static final int try_play_blue_unable_btn_start_color = 0x7f0501b8;

  public static final int try_play_orange_enable_btn_end_color = 0x7f0501b9;

  public static final int try_play_orange_enable_btn_start_color = 0x7f0501ba;

  public static final int try_play_orange_unable_btn_end_color = 0x7f0501bb;

  public static final int try_play_orange_unable_btn_start_color = 0x7f0501bc;

  public static final int try_play_pink_enable_btn_end_color = 0x7f0501bd;

  public static final int try_play_pink_enable_btn_start_color = 0x7f0501be;

  public static final int try_play_pink_unable_btn_end_color = 0x7f0501bf;

  public static final int try_play_pink_unable_btn_start_color = 0x7f0501c0;

  public static final int update_dialog_horizontal_divider = 0x7f0501c1;

  public static final int update_dialog_title_color = 0x7f0501c2;

  public static final int update_dialog_vertical_divider = 0x7f0501c3;

  /**
   * vip_grey_tag_end_color and vip_grey_tag_start_color (0x1c4, 0x1c5) come before the vip_tag_
   * pair (0x1c6, 0x1c7) because 'g' sorts before 't'.
   */
  public static final int vip_grey_tag_end_color = 0x7f0501c4;

  public static final int vip_grey_tag_start_color = 0x7f0501c5;

  public static final int vip_tag_end_color = 0x7f0501c6;

  public static final int vip_tag_start_color = 0x7f0501c7;

  /**
   * The thirteen white_trans_ names (0x1c8 to 0x1d4) follow numeric order only because every
   * suffix after 0 has two digits. A three-digit suffix such as 100 would sort before 20.
   */
  public static final int white_trans_0 = 0x7f0501c8;

  public static final int white_trans_10 = 0x7f0501c9;

  public static final int white_trans_20 = 0x7f0501ca;

  public static final int white_trans_30 = 0x7f0501cb;

  public static final int white_trans_35 = 0x7f0501cc;

  public static final int white_trans_40 = 0x7f0501cd;

  public static final int white_trans_50 = 0x7f0501ce;

  public static final int white_trans_60 = 0x7f0501cf;

  public static final int white_trans_70 = 0x7f0501d0;

  public static final int white_trans_80 = 0x7f0501d1;

  public static final int white_trans_85 = 0x7f0501d2;

  public static final int white_trans_90 = 0x7f0501d3;

  /**
   * Last value in the run. Its index is 0x1d4, which is 468, so the run holds 469 values.
   * Inserting a name anywhere while keeping the run gap-free would shift every later value by one,
   * and any class compiled against the old values would keep them.
   */
  public static final int white_trans_96 = 0x7f0501d4;
}
