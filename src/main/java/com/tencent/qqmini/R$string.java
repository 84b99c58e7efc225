/*
 * Supplies named int constants that the rest of the program uses as identifiers for text
 * resources, such as game recording errors, permission names and descriptions, privacy prompts and
 * keyboard labels. The class is final, has no methods and holds no mutable state, so reading a
 * field is its only use. Each field is a static final int set from a literal, so javac inlines the
 * value into every class that reads it; changing a number here has no effect on already compiled
 * callers until they are rebuilt too. No two fields in this class share a value.
 */
package com.tencent.qqmini;

public final class R$string {
    /**
     * This value sits well below the mini_game and mini_sdk run that follows, which starts at
     * 2131624314, so numeric order does not follow declaration order across the whole class.
     */
    public static final int aar_package = 2131623941;
    /**
     * From here through mini_sdk_tip the values rise by exactly one per line, from 2131624314 to
     * 2131624440, in alphabetical order of the names; inserting a field inside this run without
     * renumbering the rest would give two names the same value.
     */
    public static final int mini_game_export_log_to = 2131624314;
    public static final int mini_game_join_group_allow = 2131624315;
    public static final int mini_game_join_group_confirm_tip = 2131624316;
    public static final int mini_game_join_group_refuse = 2131624317;
    public static final int mini_game_log_file_invalid = 2131624318;
    public static final int mini_game_record_close_error = 2131624319;
    public static final int mini_game_record_do_not_start = 2131624320;
    public static final int mini_game_record_encode_error = 2131624321;
    public static final int mini_game_record_encode_thread = 2131624322;
    public static final int mini_game_record_error = 2131624323;
    public static final int mini_game_record_failed = 2131624324;
    public static final int mini_game_record_file_output_stream_error = 2131624325;
    public static final int mini_game_record_init_error = 2131624326;
    public static final int mini_game_record_is_recording_now = 2131624327;
    public static final int mini_game_record_microphone_forbidden = 2131624328;
    public static final int mini_game_record_no_sdcard = 2131624329;
    public static final int mini_game_record_sample_rate_error = 2131624330;
    public static final int mini_game_record_sdcard_full = 2131624331;
    public static final int mini_game_record_so_load_error = 2131624332;
    public static final int mini_game_record_too_short = 2131624333;
    public static final int mini_game_record_write_file_error = 2131624334;
    /**
     * The at_least_3s and max_time_3min names state limits only as text to show; this class holds
     * just their identifiers, so no duration check lives here.
     */
    public static final int mini_game_screen_record_at_least_3s = 2131624335;
    public static final int mini_game_screen_record_max_time_3min = 2131624336;
    public static final int mini_game_screen_record_once_again = 2131624337;
    /**
     * The run carries on without a gap across the change of prefix:
     * mini_game_screen_record_once_again is 2131624337 and this field is 2131624338.
     */
    public static final int mini_qqauthorization_apply_info = 2131624338;
    public static final int mini_qqauthorization_bottom_text = 2131624339;
    public static final int mini_qqauthorization_hint_content = 2131624340;
    public static final int mini_qqauthorization_manage_phone = 2131624341;
    public static final int mini_qqauthorization_user_other_phone = 2131624342;
    public static final int mini_sdk_agree = 2131624343;
    public static final int mini_sdk_apply_add_to_my_app_list_content = 2131624344;
    public static final int mini_sdk_apply_add_to_my_app_list_title = 2131624345;
    public static final int mini_sdk_cancel = 2131624346;
    public static final int mini_sdk_content_desc_button = 2131624347;
    public static final int mini_sdk_content_desc_dialog_hint = 2131624348;
    public static final int mini_sdk_content_desc_selected = 2131624349;
    public static final int mini_sdk_content_desc_unselected = 2131624350;
    public static final int mini_sdk_disagree = 2131624351;
    public static final int mini_sdk_exit_game = 2131624352;
    public static final int mini_sdk_game_close_confirm_hint = 2131624353;
    public static final int mini_sdk_game_close_persistent_debug_version = 2131624354;
    public static final int mini_sdk_game_instructions = 2131624355;
    public static final int mini_sdk_game_leave_battle_game = 2131624356;
    public static final int mini_sdk_game_leave_battle_game_message = 2131624357;
    public static final int mini_sdk_game_open_persistent_debug_version = 2131624358;
    public static final int mini_sdk_game_raffle_again = 2131624359;
    public static final int mini_sdk_game_raffle_fail = 2131624360;
    public static final int mini_sdk_game_raffle_fail_ad_fail_twice_auto_reward = 2131624361;
    public static final int mini_sdk_game_raffle_fail_ad_load_fail = 2131624362;
    public static final int mini_sdk_game_raffle_fail_image_load_fail = 2131624363;
    public static final int mini_sdk_game_raffle_fail_watch_ad_success = 2131624364;
    public static final int mini_sdk_game_raffle_know = 2131624365;
    public static final int mini_sdk_game_raffle_limited = 2131624366;
    public static final int mini_sdk_game_raffle_no_network = 2131624367;
    public static final int mini_sdk_game_raffle_out_of_time = 2131624368;
    public static final int mini_sdk_game_raffle_share_success = 2131624369;
    public static final int mini_sdk_game_raffle_success_close_hint = 2131624370;
    public static final int mini_sdk_game_raffle_success_close_left_btn = 2131624371;
    public static final int mini_sdk_game_raffle_success_close_right_btn = 2131624372;
    public static final int mini_sdk_game_raffle_success_image_load_fail = 2131624373;
    public static final int mini_sdk_game_str = 2131624374;
    public static final int mini_sdk_game_version = 2131624375;
    public static final int mini_sdk_guard_force_logout = 2131624376;
    /**
     * The five keyboard action labels occupy 2131624377 to 2131624381, one value per action name.
     */
    public static final int mini_sdk_keyboard_go = 2131624377;
    public static final int mini_sdk_keyboard_next = 2131624378;
    public static final int mini_sdk_keyboard_ok = 2131624379;
    public static final int mini_sdk_keyboard_search = 2131624380;
    public static final int mini_sdk_keyboard_send = 2131624381;
    public static final int mini_sdk_kingcard_tip = 2131624382;
    public static final int mini_sdk_lite_open = 2131624383;
    public static final int mini_sdk_more_privacy_title = 2131624384;
    public static final int mini_sdk_msg_unsupport_i_know = 2131624385;
    public static final int mini_sdk_ok = 2131624386;
    /**
     * Permission text comes in desc and name pairs keyed by the same suffix, but the offset
     * between them is not fixed: add_friend goes from 2131624387 to 2131624405, 18 apart, while
     * user_info goes from 2131624403 to 2131624420, 17 apart, because the desc list has two reject
     * entries and the name list has get_phone_number, giving 18 desc fields against 17 name
     * fields.
     */
    public static final int mini_sdk_perm_desc_add_friend = 2131624387;
    public static final int mini_sdk_perm_desc_address = 2131624388;
    public static final int mini_sdk_perm_desc_builtin_call_phone = 2131624389;
    public static final int mini_sdk_perm_desc_builtin_camera = 2131624390;
    public static final int mini_sdk_perm_desc_builtin_location = 2131624391;
    public static final int mini_sdk_perm_desc_builtin_record_audio = 2131624392;
    public static final int mini_sdk_perm_desc_builtin_rw_external_storage = 2131624393;
    public static final int mini_sdk_perm_desc_camera = 2131624394;
    public static final int mini_sdk_perm_desc_default_reject = 2131624395;
    public static final int mini_sdk_perm_desc_invoice = 2131624396;
    public static final int mini_sdk_perm_desc_personalize = 2131624397;
    public static final int mini_sdk_perm_desc_photo_album = 2131624398;
    public static final int mini_sdk_perm_desc_record_audio = 2131624399;
    public static final int mini_sdk_perm_desc_step_stats = 2131624400;
    public static final int mini_sdk_perm_desc_subscribe = 2131624401;
    public static final int mini_sdk_perm_desc_subscribe_reject = 2131624402;
    public static final int mini_sdk_perm_desc_user_info = 2131624403;
    public static final int mini_sdk_perm_desc_user_location = 2131624404;
    public static final int mini_sdk_perm_name_add_friend = 2131624405;
    public static final int mini_sdk_perm_name_address = 2131624406;
    public static final int mini_sdk_perm_name_builtin_call_phone = 2131624407;
    public static final int mini_sdk_perm_name_builtin_camera = 2131624408;
    public static final int mini_sdk_perm_name_builtin_location = 2131624409;
    public static final int mini_sdk_perm_name_builtin_record_audio = 2131624410;
    public static final int mini_sdk_perm_name_builtin_rw_external_storage = 2131624411;
    public static final int mini_sdk_perm_name_camera = 2131624412;
    public static final int mini_sdk_perm_name_get_phone_number = 2131624413;
    public static final int mini_sdk_perm_name_invoice = 2131624414;
    public static final int mini_sdk_perm_name_personalize = 2131624415;
    public static final int mini_sdk_perm_name_photo_album = 2131624416;
    public static final int mini_sdk_perm_name_record_audio = 2131624417;
    public static final int mini_sdk_perm_name_step_stats = 2131624418;
    public static final int mini_sdk_perm_name_subscribe = 2131624419;
    public static final int mini_sdk_perm_name_user_info = 2131624420;
    public static final int mini_sdk_perm_name_user_location = 2131624421;
    /**
     * The permission_ group continues the run at 2131624422, directly after
     * mini_sdk_perm_name_user_location at 2131624421.
     */
    public static final int mini_sdk_permission_allow = 2131624422;
    public static final int mini_sdk_permission_allowed_items = 2131624423;
    public static final int mini_sdk_permission_dialog_use_audio_content = 2131624424;
    public static final int mini_sdk_permission_dialog_use_audio_title = 2131624425;
    public static final int mini_sdk_permission_dialog_write_album_content = 2131624426;
    public static final int mini_sdk_permission_dialog_write_album_title = 2131624427;
    public static final int mini_sdk_permission_modify_guide_tips = 2131624428;
    public static final int mini_sdk_permission_refuse = 2131624429;
    public static final int mini_sdk_pretty_number_cancel = 2131624430;
    public static final int mini_sdk_privacy_content = 2131624431;
    public static final int mini_sdk_privacy_link_complain = 2131624432;
    public static final int mini_sdk_qb_tenpay_tenpay_shiming_title = 2131624433;
    public static final int mini_sdk_read_clipboard_warning = 2131624434;
    public static final int mini_sdk_real_name_toast_desc = 2131624435;
    public static final int mini_sdk_record_guide_click_2_stop_record = 2131624436;
    public static final int mini_sdk_record_guide_show_entry = 2131624437;
    public static final int mini_sdk_record_guide_show_record_result = 2131624438;
    public static final int mini_sdk_retry = 2131624439;
    public static final int mini_sdk_tip = 2131624440;
    /**
     * Here the values leave the consecutive run: mini_sdk_tip ends it at 2131624440 and this field
     * jumps to 2131624543, 103 higher, after which picture_save_failed resumes counting by one.
     */
    public static final int pic_edit_save = 2131624543;
    public static final int picture_save_failed = 2131624544;
    /**
     * Another jump, of 200 above picture_save_failed at 2131624544.
     */
    public static final int status_bar_notification_info_overflow = 2131624744;
    /**
     * Two fields share one declaration; their values 2131624259 and 2131624260 are consecutive to
     * each other but fall below the start of the mini_game run, so they come last in the source
     * although they sort earlier numerically.
     */
    public static final int lib_minigame = 2131624259, lib_minilauncher = 2131624260;
}
