/*
 * Builds a static lookup from layout tag strings to R.layout resource ids, once, when the class is
 * first initialized. The static block fills sKeys with 53 CommonUtils2.putTwoInts calls, each
 * passing two layouts, and one direct put for the layout left over. Each tag is "layout/" plus the
 * resource name plus "_0", so activity_about_us_hami is keyed as layout/activity_about_us_hami_0.
 * The calls follow the alphabetical order of layout names.
 */
package unnamed;

import com.dorranix.live.R;

import java.util.HashMap;

// Maps the data binding layout tags to their layout resource ids.
public abstract class LayoutTags {
	/**
	 * The initial capacity of 107 equals the number of tags the static block passes in: 53 calls
	 * with two tags each give 106, and the final put adds one more. The map is raw, so keys are
	 * tag Strings and values are boxed Integer ids; callers cast what get returns, and HashMap.get
	 * gives null for a tag not stored.
	 */
	public static final HashMap sKeys = new HashMap(107);

	static {
		// The argument order is id, map, tag, then the second id and tag. Each tag follows the id
		// of the same layout, so layout/activity_about_us_hami_0 goes with
		// R.layout.activity_about_us_hami and layout/activity_account_cancellation_lemon_0 goes
		// with R.layout.activity_account_cancellation_lemon.
		CommonUtils2.putTwoInts(R.layout.activity_about_us_hami, sKeys, "layout/activity_about_us_hami_0", R.layout.activity_account_cancellation_lemon, "layout/activity_account_cancellation_lemon_0");
		CommonUtils2.putTwoInts(R.layout.activity_activity_details_raspberry, sKeys, "layout/activity_activity_details_raspberry_0", R.layout.activity_activity_details_v1_raspberry, "layout/activity_activity_details_v1_raspberry_0");
		CommonUtils2.putTwoInts(R.layout.activity_add_music_list_mango, sKeys, "layout/activity_add_music_list_mango_0", R.layout.activity_ban_mic_list_loquat, "layout/activity_ban_mic_list_loquat_0");
		CommonUtils2.putTwoInts(R.layout.activity_charge_feedback_apricot, sKeys, "layout/activity_charge_feedback_apricot_0", R.layout.activity_cp_list_mango, "layout/activity_cp_list_mango_0");
		CommonUtils2.putTwoInts(R.layout.activity_edit_room_watermelon, sKeys, "layout/activity_edit_room_watermelon_0", R.layout.activity_feedback_waxberry, "layout/activity_feedback_waxberry_0");
		CommonUtils2.putTwoInts(R.layout.activity_first_country_room_pear, sKeys, "layout/activity_first_country_room_pear_0", R.layout.activity_footprint_hami, "layout/activity_footprint_hami_0");
		// Layouts share a call only because they are alphabetical neighbours, as forget_psw and
		// local_music are here. HashMap keeps no insertion order, so the pairing and the sequence
		// affect only how the block reads, not lookups.
		CommonUtils2.putTwoInts(R.layout.activity_forget_psw_lychee, sKeys, "layout/activity_forget_psw_lychee_0", R.layout.activity_local_music_list_grape, "layout/activity_local_music_list_grape_0");
		CommonUtils2.putTwoInts(R.layout.activity_login_add_user_info_pear, sKeys, "layout/activity_login_add_user_info_pear_0", R.layout.activity_member_lemon, "layout/activity_member_lemon_0");
		CommonUtils2.putTwoInts(R.layout.activity_member_privilege_apple, sKeys, "layout/activity_member_privilege_apple_0", R.layout.activity_my_activity_olive, "layout/activity_my_activity_olive_0");
		CommonUtils2.putTwoInts(R.layout.activity_my_wallet_apple, sKeys, "layout/activity_my_wallet_apple_0", R.layout.activity_release_activity_dragon, "layout/activity_release_activity_dragon_0");
		// A put with a tag already in the map replaces the earlier id, so each layout name should
		// appear once in this block to keep one mapping per tag.
		CommonUtils2.putTwoInts(R.layout.activity_report_pineapple, sKeys, "layout/activity_report_pineapple_0", R.layout.activity_room_activity_fig, "layout/activity_room_activity_fig_0");
		CommonUtils2.putTwoInts(R.layout.activity_room_apple, sKeys, "layout/activity_room_apple_0", R.layout.activity_room_bg_cherry, "layout/activity_room_bg_cherry_0");
		CommonUtils2.putTwoInts(R.layout.activity_room_pk_blueberry, sKeys, "layout/activity_room_pk_blueberry_0", R.layout.activity_setting_mango, "layout/activity_setting_mango_0");
		CommonUtils2.putTwoInts(R.layout.activity_support_list_kiwi, sKeys, "layout/activity_support_list_kiwi_0", R.layout.activity_user_info_v2_apple, "layout/activity_user_info_v2_apple_0");
		// Pairs can span prefixes: this call closes the activity_ layouts and opens the adapter_
		// ones, which run until adapter_vip_item_layout_pear.
		CommonUtils2.putTwoInts(R.layout.activity_wheat_position_banana, sKeys, "layout/activity_wheat_position_banana_0", R.layout.adapter_activity_supporter_list_item_layout_raspberry, "layout/adapter_activity_supporter_list_item_layout_raspberry_0");
		CommonUtils2.putTwoInts(R.layout.adapter_ban_mic_list_item_loquat, sKeys, "layout/adapter_ban_mic_list_item_loquat_0", R.layout.adapter_country_list_item_layout_lychee, "layout/adapter_country_list_item_layout_lychee_0");
		CommonUtils2.putTwoInts(R.layout.adapter_day_sign_item_layout_plum, sKeys, "layout/adapter_day_sign_item_layout_plum_0", R.layout.adapter_dialog_report_item_banana, "layout/adapter_dialog_report_item_banana_0");
		CommonUtils2.putTwoInts(R.layout.adapter_find_list_item_lemon, sKeys, "layout/adapter_find_list_item_lemon_0", R.layout.adapter_footprint_list_item_lychee, "layout/adapter_footprint_list_item_lychee_0");
		CommonUtils2.putTwoInts(R.layout.adapter_hot_list_item_papaya, sKeys, "layout/adapter_hot_list_item_papaya_0", R.layout.adapter_hot_rooms_dragon, "layout/adapter_hot_rooms_dragon_0");
		CommonUtils2.putTwoInts(R.layout.adapter_mall_number_item_layout_pear, sKeys, "layout/adapter_mall_number_item_layout_pear_0", R.layout.adapter_new_find_country_list_item_layout_longan, "layout/adapter_new_find_country_list_item_layout_longan_0");
		// Unusual name endings such as jgoe_ewj are copied into the tag unchanged, because the key
		// is the exact resource name with _0 appended.
		CommonUtils2.putTwoInts(R.layout.adapter_new_room_activity_list_item_layout_v1_coconut, sKeys, "layout/adapter_new_room_activity_list_item_layout_v1_coconut_0", R.layout.adapter_report_item_jgoe_ewj, "layout/adapter_report_item_jgoe_ewj_0");
		CommonUtils2.putTwoInts(R.layout.adapter_report_pic_item_vemgg_qw, sKeys, "layout/adapter_report_pic_item_vemgg_qw_0", R.layout.adapter_room_activity_list_item_layout_mulberry, "layout/adapter_room_activity_list_item_layout_mulberry_0");
		CommonUtils2.putTwoInts(R.layout.adapter_room_activity_list_item_layout_v1_mulberry, sKeys, "layout/adapter_room_activity_list_item_layout_v1_mulberry_0", R.layout.adapter_room_game_item_lemon, "layout/adapter_room_game_item_lemon_0");
		CommonUtils2.putTwoInts(R.layout.adapter_room_game_item_v2_lemon, sKeys, "layout/adapter_room_game_item_v2_lemon_0", R.layout.adapter_room_more_item_orange, "layout/adapter_room_more_item_orange_0");
		CommonUtils2.putTwoInts(R.layout.adapter_room_pk_gift_item_lychee, sKeys, "layout/adapter_room_pk_gift_item_lychee_0", R.layout.adapter_room_pk_ongo_item_olive, "layout/adapter_room_pk_ongo_item_olive_0");
		CommonUtils2.putTwoInts(R.layout.adapter_room_pk_wait_item_olive, sKeys, "layout/adapter_room_pk_wait_item_olive_0", R.layout.adapter_room_setting_item_watermelon, "layout/adapter_room_setting_item_watermelon_0");
		// adapter_vip_item_layout_pear is the last adapter_ layout.
		// country_room_list_fragment_cherry, alone under its prefix, fills the second slot, and
		// the next call carries both dialog_ layouts.
		CommonUtils2.putTwoInts(R.layout.adapter_vip_item_layout_pear, sKeys, "layout/adapter_vip_item_layout_pear_0", R.layout.country_room_list_fragment_cherry, "layout/country_room_list_fragment_cherry_0");
		CommonUtils2.putTwoInts(R.layout.dialog_buy_number_success_apple, sKeys, "layout/dialog_buy_number_success_apple_0", R.layout.dialog_create_countdown_game, "layout/dialog_create_countdown_game_0");
		// The fragment_ layouts start here and end with fragment_vip_item_mango, the second layout
		// in the call just before item_common_user_info_list_orange.
		CommonUtils2.putTwoInts(R.layout.fragment_activity_item_plum, sKeys, "layout/fragment_activity_item_plum_0", R.layout.fragment_activity_release_item_durian, "layout/fragment_activity_release_item_durian_0");
		CommonUtils2.putTwoInts(R.layout.fragment_country_list_lychee, sKeys, "layout/fragment_country_list_lychee_0", R.layout.fragment_find_new_mango, "layout/fragment_find_new_mango_0");
		CommonUtils2.putTwoInts(R.layout.fragment_grade_newrule_raspberry, sKeys, "layout/fragment_grade_newrule_raspberry_0", R.layout.fragment_hot_orange, "layout/fragment_hot_orange_0");
		CommonUtils2.putTwoInts(R.layout.fragment_invite_award_v1_apple, sKeys, "layout/fragment_invite_award_v1_apple_0", R.layout.fragment_mall_banana, "layout/fragment_mall_banana_0");
		CommonUtils2.putTwoInts(R.layout.fragment_mall_number_pear, sKeys, "layout/fragment_mall_number_pear_0", R.layout.fragment_member_pear, "layout/fragment_member_pear_0");
		// fragment_mine has no extra name ending, yet its tag follows the same rule:
		// layout/fragment_mine_0.
		CommonUtils2.putTwoInts(R.layout.fragment_mine, sKeys, "layout/fragment_mine_0", R.layout.fragment_my_cp_dialog_cherry, "layout/fragment_my_cp_dialog_cherry_0");
		CommonUtils2.putTwoInts(R.layout.fragment_my_cp_rule_dialog_cherry, sKeys, "layout/fragment_my_cp_rule_dialog_cherry_0", R.layout.fragment_number_dialog_kiwi, "layout/fragment_number_dialog_kiwi_0");
		CommonUtils2.putTwoInts(R.layout.fragment_pk_dialog_mulberry, sKeys, "layout/fragment_pk_dialog_mulberry_0", R.layout.fragment_pk_gift_list_lychee, "layout/fragment_pk_gift_list_lychee_0");
		CommonUtils2.putTwoInts(R.layout.fragment_pk_main_olive, sKeys, "layout/fragment_pk_main_olive_0", R.layout.fragment_report_dialog_banana, "layout/fragment_report_dialog_banana_0");
		// The three room_bg fragments keep sorted order, custom, then item, then wejiew, so they
		// split across this call and the next.
		CommonUtils2.putTwoInts(R.layout.fragment_room_bg_custom_vwjoa_ceke, sKeys, "layout/fragment_room_bg_custom_vwjoa_ceke_0", R.layout.fragment_room_bg_item_cherry, "layout/fragment_room_bg_item_cherry_0");
		CommonUtils2.putTwoInts(R.layout.fragment_room_bg_wejiew_vjjeoa, sKeys, "layout/fragment_room_bg_wejiew_vjjeoa_0", R.layout.fragment_room_game_panel_v2_lemon, "layout/fragment_room_game_panel_v2_lemon_0");
		CommonUtils2.putTwoInts(R.layout.fragment_room_header_lemon, sKeys, "layout/fragment_room_header_lemon_0", R.layout.fragment_room_hot_banana, "layout/fragment_room_hot_banana_0");
		CommonUtils2.putTwoInts(R.layout.fragment_room_lemon, sKeys, "layout/fragment_room_lemon_0", R.layout.fragment_room_more_orange, "layout/fragment_room_more_orange_0");
		CommonUtils2.putTwoInts(R.layout.fragment_room_pk_select_gift_plum, sKeys, "layout/fragment_room_pk_select_gift_plum_0", R.layout.fragment_room_setting_plum, "layout/fragment_room_setting_plum_0");
		// fragment_sign_dialog_result_fig sorts before fragment_sign_dialog_v1_orange because r
		// comes before v, which is why the v1 layout starts the next call.
		CommonUtils2.putTwoInts(R.layout.fragment_sign_dialog_plum, sKeys, "layout/fragment_sign_dialog_plum_0", R.layout.fragment_sign_dialog_result_fig, "layout/fragment_sign_dialog_result_fig_0");
		CommonUtils2.putTwoInts(R.layout.fragment_sign_dialog_v1_orange, sKeys, "layout/fragment_sign_dialog_v1_orange_0", R.layout.fragment_vip_buy_success_kiwi, "layout/fragment_vip_buy_success_kiwi_0");
		CommonUtils2.putTwoInts(R.layout.fragment_vip_expired_dialog_pepino, sKeys, "layout/fragment_vip_expired_dialog_pepino_0", R.layout.fragment_vip_item_mango, "layout/fragment_vip_item_mango_0");
		// The item_ and layout_ layouts follow the fragments, and the layout_ run ends with
		// layout_userinfo_item_lemon.
		CommonUtils2.putTwoInts(R.layout.item_common_user_info_list_orange, sKeys, "layout/item_common_user_info_list_orange_0", R.layout.layout_cp_list_item_v2_mango, "layout/layout_cp_list_item_v2_mango_0");
		CommonUtils2.putTwoInts(R.layout.layout_home_related_header, sKeys, "layout/layout_home_related_header_0", R.layout.layout_mall_item_banana, "layout/layout_mall_item_banana_0");
		CommonUtils2.putTwoInts(R.layout.layout_room_activity_banner_apple, sKeys, "layout/layout_room_activity_banner_apple_0", R.layout.layout_room_close_apple, "layout/layout_room_close_apple_0");
		CommonUtils2.putTwoInts(R.layout.layout_room_come_msg_apple, sKeys, "layout/layout_room_come_msg_apple_0", R.layout.layout_room_content, "layout/layout_room_content_0");
		CommonUtils2.putTwoInts(R.layout.layout_room_hot_item_banana, sKeys, "layout/layout_room_hot_item_banana_0", R.layout.layout_room_micro_view_apple, "layout/layout_room_micro_view_apple_0");
		// layout_room_pk_ewjmv_bej keeps its ending in the tag as written, like the adapter report
		// layouts above.
		CommonUtils2.putTwoInts(R.layout.layout_room_pk_ewjmv_bej, sKeys, "layout/layout_room_pk_ewjmv_bej_0", R.layout.layout_room_red_packet_svga_apple, "layout/layout_room_red_packet_svga_apple_0");
		CommonUtils2.putTwoInts(R.layout.layout_support_list_item_kiwi, sKeys, "layout/layout_support_list_item_kiwi_0", R.layout.layout_userinfo_item_lemon, "layout/layout_userinfo_item_lemon_0");
		// list_item_friend_pear and the tabinfo room_edit layout are the last pair in sort order,
		// before the theme layout handled below.
		CommonUtils2.putTwoInts(R.layout.list_item_friend_pear, sKeys, "layout/list_item_friend_pear_0", R.layout.room_edit_tabinfo_item_layout_watermelon, "layout/room_edit_tabinfo_item_layout_watermelon_0");
		// The count of 107 layouts is odd, so the last one, room_edit_theme_item_layout_cherry,
		// has no partner and is put directly, with its tag as key and its id as value. Adding or
		// removing a layout changes this count, and the capacity above then no longer matches it.
		sKeys.put("layout/room_edit_theme_item_layout_cherry_0", R.layout.room_edit_theme_item_layout_cherry);
	}
}
