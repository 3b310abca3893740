/*
 * Maps Android layout resource ids to data-binding objects for this app's screens, list items and
 * dialogs. A static SparseIntArray turns each R.layout id into a case number from 1 to 107.
 * getDataBinder(View, int) looks up that number, checks that the root view's tag is the matching
 * "layout/<name>_0" string, and then either passes the view to a binding constructor or, for
 * fourteen layouts, maps the child views itself, resets the dirty flags and stores the binding on
 * the view. getLayoutId goes from a tag string to an id through LayoutTags.sKeys, and
 * collectDependencies returns the base-adapter mapper.
 */
package com.dorranix.live;

import unnamed.MiscUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.allevo.libraryui.DrawableTextViewTomato;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.lihang.ShadowLayout;
import com.dorranix.live.library.ui.widget.LevelViewPeach;
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple;
import com.dorranix.live.library.utils.CustomRoundAngleImageViewOrange;
import com.dorranix.live.ui.page.room.countdowngame.widget.CountdownDurationWheelView;
import com.dorranix.live.ui.widget.BaseAppBarLayout;
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi;
import com.dorranix.live.ui.widget.MedalListViewGoji;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;
import com.dorranix.live.ui.widget.rtl.RtlViewPagerPlum;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArgumentErrors;
import unnamed.LayoutTags;
import unnamed.RuntimeErrors;
import unnamed.RedStartLayoutBinding;
import unnamed.RoomMainBinding;
import unnamed.CacheSettingsBinding;
import unnamed.NumberGiveRecordBinding;
import unnamed.FragmentRoomGamePanelV2Binding;
import unnamed.RoomActivityListBinding;
import unnamed.ChatSelectBgBinding;
import unnamed.ActivityReportBinding;
import unnamed.AdapterVipItemLayoutBinding;
import unnamed.AdapterRoomActivityListItemLayoutBinding;
import unnamed.FeedbackActivityBinding;
import unnamed.FragmentVipItemBinding;
import unnamed.FeatureViewModel;
import unnamed.ImageItemBinding;
import unnamed.CountdownDialogBinding;
import unnamed.ActivitySupportListBinding;
import unnamed.CountryRoomRankBinding;
import unnamed.RoomListBindingImpl;
import unnamed.AdapterRoomSettingItemBinding;
import unnamed.LayoutRoomMicroViewBinding;
import unnamed.AdapterFindListItemBinding;
import unnamed.CountryItemBinding;
import unnamed.KeepDayLuckyBinding;
import unnamed.ActivityBinding;
import unnamed.FragmentFindNewBinding;
import unnamed.RoomPkAcceptBinding;
import unnamed.AdapterHotListItemBinding;
import unnamed.ActivityAddUserBinding;
import unnamed.AdapterNewRoomActivityListItemBinding;
import unnamed.RoomPagerBinding;
import unnamed.ReportFragmentBinding;
import unnamed.FindRoomActivityBinding;
import unnamed.AdapterDaySignItemBinding;
import unnamed.ActivityEditRoomBinding;
import unnamed.AdapterRoomGameItemBinding;
import unnamed.FootprintBinding;
import unnamed.ReleaseActivityBinding;
import unnamed.GiftItemBinding;
import unnamed.UserInfoItemBinding;
import unnamed.EmptyStateBinding;
import unnamed.RoomItemBinding;
import unnamed.ShoppingBuyBindingImpl;
import unnamed.RoomMainBinding2;
import unnamed.RoomPkMainBinding;
import unnamed.PkTitleBinding;
import unnamed.EditContentBinding;
import unnamed.RoomModeTabBinding;
import unnamed.ActivityMemberBinding;
import unnamed.FragmentMyCpRuleDialogBinding;
import unnamed.RoomPkInfoBinding;
import unnamed.RoomListBinding;
import unnamed.ReportPicItemBinding;
import unnamed.WheatPositionBinding;
import unnamed.ActivityFeedbackBinding;
import unnamed.LayoutCpListItemV2Binding;
import unnamed.DtOperationBinding;
import unnamed.FootprintBinding2;
import unnamed.AdapterFootprintListItemBinding;
import unnamed.PkGiftCardBinding;
import unnamed.RoomPkBinding;
import unnamed.FragmentVipExpiredDialogBinding;
import unnamed.HomeRoomCardBinding;
import unnamed.GradeRuleBinding;
import unnamed.ItemViewHolder3;
import unnamed.RoomMoreItemBinding;
import unnamed.UserItemBinding;
import unnamed.DaySignBinding;
import unnamed.UserInfoCardBinding;
import unnamed.StatusLayoutBinding;
import unnamed.FragmentMyCpDialogBinding;
import unnamed.LayoutRoomComeMsgBinding;
import unnamed.FragmentMineBinding;
import unnamed.UserProfileBinding;
import unnamed.MallGoodsBinding;
import unnamed.FragmentCountryListBinding;
import unnamed.ActivityMyWalletBinding;
import unnamed.ReleaseActivityBinding2;
import unnamed.BanMicListBinding;
import unnamed.AdapterRoomGameItemV2Binding;
import unnamed.AdapterRoomActivityListItemV1Binding;
import unnamed.MallVipItemBinding;
import unnamed.RoomBgCustomBinding;
import unnamed.ReportItemBinding;
import unnamed.MallItemHeadwearBinding;
import unnamed.ActivityCpListBinding;
import unnamed.FragmentVipBuySuccessBinding;
import unnamed.ActivityAboutBinding;
import unnamed.FindHimItemBinding;
import unnamed.LayoutRoomCloseBinding;
import unnamed.RecipeDetailBinding;
import unnamed.FragmentMemberBinding;
import unnamed.ActivityForgetPswBinding;
import unnamed.ActivityDetailsFootprintBinding;
import unnamed.RoomPkInfoBinding2;
import unnamed.FragmentRoomBgWejiewBinding;
import unnamed.DaySignResultBinding;
import unnamed.ListItemUserBinding;
import unnamed.LayoutDataBinding;
import unnamed.MusicPlayerBinding;
import unnamed.FragmentRoomHeaderBinding;
import unnamed.FragmentInviteAwardBinding;
import unnamed.ReportInfoBinding;
import unnamed.CountryListItemBinding2;
import unnamed.RoomEditBinding;

/**
 * The data binding runtime uses this DataBinderMapper subclass to turn an inflated layout into its
 * ViewDataBinding. The work happens in two steps: the layoutIds table decides whether a layout
 * belongs to this mapper, and the switch in getDataBinder(View, int) decides which binding class
 * to build. Adding a layout means adding a constant, a layoutIds entry and a case. Without all
 * three, getDataBinder returns null for that layout.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Case numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key that was never
   * put. Both getDataBinder overloads treat 0 as "not one of ours". A constant set to 0 could not
   * be told apart from a missing layout and would never reach its case.
   */
  private static final int LAYOUT_ACTIVITYABOUTBINDING = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTCANCELLATIONBINDING = 2;

  private static final int LAYOUT_ACTIVITYACTIVITYDETAILSBINDING = 3;

  private static final int LAYOUT_ACTIVITYACTIVITYDETAILSV1BINDING = 4;

  private static final int LAYOUT_ACTIVITYADDMUSICLISTBINDING = 5;

  private static final int LAYOUT_ACTIVITYBANMICLISTBINDING = 6;

  private static final int LAYOUT_ACTIVITYCHARGEFEEDBACKBINDING = 7;

  private static final int LAYOUT_ACTIVITYCPLISTBINDING = 8;

  private static final int LAYOUT_ACTIVITYEDITROOMBINDING = 9;

  private static final int LAYOUT_ACTIVITYFEEDBACKBINDING = 10;

  private static final int LAYOUT_ACTIVITYFIRSTCOUNTRYROOMBINDING = 11;

  private static final int LAYOUT_ACTIVITYFOOTPRINTBINDING = 12;

  private static final int LAYOUT_ACTIVITYFORGETPSWBINDING = 13;

  private static final int LAYOUT_ACTIVITYLOCALMUSICLISTBINDING = 14;

  private static final int LAYOUT_ACTIVITYLOGINADDUSERINFOBINDING = 15;

  private static final int LAYOUT_ACTIVITYMEMBERBINDING = 16;

  private static final int LAYOUT_ACTIVITYMEMBERPRIVILEGEBINDING = 17;

  private static final int LAYOUT_ACTIVITYMYACTIVITYBINDING = 18;

  private static final int LAYOUT_ACTIVITYMYWALLETBINDING = 19;

  private static final int LAYOUT_ACTIVITYRELEASEACTIVITYBINDING = 20;

  private static final int LAYOUT_ACTIVITYREPORTBINDING = 21;

  private static final int LAYOUT_ACTIVITYROOMACTIVITYBINDING = 22;

  private static final int LAYOUT_ACTIVITYROOMBINDING = 23;

  private static final int LAYOUT_ACTIVITYROOMBGBINDING = 24;

  private static final int LAYOUT_ACTIVITYROOMPKBINDING = 25;

  private static final int LAYOUT_ACTIVITYSETTINGBINDING = 26;

  private static final int LAYOUT_ACTIVITYSUPPORTLISTBINDING = 27;

  private static final int LAYOUT_ACTIVITYUSERINFOV2BINDING = 28;

  private static final int LAYOUT_ACTIVITYWHEATPOSITIONBINDING = 29;

  private static final int LAYOUT_ADAPTERACTIVITYSUPPORTERLISTITEMLAYOUTBINDING = 30;

  private static final int LAYOUT_ADAPTERBANMICLISTITEMBINDING = 31;

  private static final int LAYOUT_ADAPTERCOUNTRYLISTITEMLAYOUTBINDING = 32;

  private static final int LAYOUT_ADAPTERDAYSIGNITEMLAYOUTBINDING = 33;

  private static final int LAYOUT_ADAPTERDIALOGREPORTITEMBINDING = 34;

  private static final int LAYOUT_ADAPTERFINDLISTITEMBINDING = 35;

  private static final int LAYOUT_ADAPTERFOOTPRINTLISTITEMBINDING = 36;

  private static final int LAYOUT_ADAPTERHOTLISTITEMBINDING = 37;

  private static final int LAYOUT_ADAPTERHOTROOMSBINDING = 38;

  private static final int LAYOUT_ADAPTERMALLNUMBERITEMLAYOUTBINDING = 39;

  private static final int LAYOUT_ADAPTERNEWFINDCOUNTRYLISTITEMLAYOUTBINDING = 40;

  private static final int LAYOUT_ADAPTERNEWROOMACTIVITYLISTITEMLAYOUTV1BINDING = 41;

  private static final int LAYOUT_ADAPTERREPORTITEMBINDING = 42;

  private static final int LAYOUT_ADAPTERREPORTPICITEMBINDING = 43;

  private static final int LAYOUT_ADAPTERROOMACTIVITYLISTITEMLAYOUTBINDING = 44;

  private static final int LAYOUT_ADAPTERROOMACTIVITYLISTITEMLAYOUTV1BINDING = 45;

  private static final int LAYOUT_ADAPTERROOMGAMEITEMBINDING = 46;

  private static final int LAYOUT_ADAPTERROOMGAMEITEMV2BINDING = 47;

  private static final int LAYOUT_ADAPTERROOMMOREITEMBINDING = 48;

  private static final int LAYOUT_ADAPTERROOMPKGIFTITEMBINDING = 49;

  private static final int LAYOUT_ADAPTERROOMPKONGOITEMBINDING = 50;

  private static final int LAYOUT_ADAPTERROOMPKWAITITEMBINDING = 51;

  private static final int LAYOUT_ADAPTERROOMSETTINGITEMBINDING = 52;

  private static final int LAYOUT_ADAPTERVIPITEMLAYOUTBINDING = 53;

  private static final int LAYOUT_COUNTRYROOMLISTFRAGMENTBINDING = 54;

  private static final int LAYOUT_DIALOGBUYNUMBERSUCCESSBINDING = 55;

  private static final int LAYOUT_DIALOGCREATECOUNTDOWNGAMEBINDING = 56;

  private static final int LAYOUT_FRAGMENTACTIVITYITEMBINDING = 57;

  private static final int LAYOUT_FRAGMENTACTIVITYRELEASEITEMBINDING = 58;

  private static final int LAYOUT_FRAGMENTCOUNTRYLISTBINDING = 59;

  private static final int LAYOUT_FRAGMENTFINDNEWBINDING = 60;

  private static final int LAYOUT_FRAGMENTGRADENEWRULEBINDING = 61;

  private static final int LAYOUT_FRAGMENTHOTBINDING = 62;

  private static final int LAYOUT_FRAGMENTINVITEAWARDV1BINDING = 63;

  private static final int LAYOUT_FRAGMENTMALLBINDING = 64;

  private static final int LAYOUT_FRAGMENTMALLNUMBERBINDING = 65;

  private static final int LAYOUT_FRAGMENTMEMBERBINDING = 66;

  private static final int LAYOUT_FRAGMENTMINEBINDING = 67;

  private static final int LAYOUT_FRAGMENTMYCPDIALOGBINDING = 68;

  private static final int LAYOUT_FRAGMENTMYCPRULEDIALOGBINDING = 69;

  private static final int LAYOUT_FRAGMENTNUMBERDIALOGBINDING = 70;

  private static final int LAYOUT_FRAGMENTPKDIALOGBINDING = 71;

  private static final int LAYOUT_FRAGMENTPKGIFTLISTBINDING = 72;

  private static final int LAYOUT_FRAGMENTPKMAINBINDING = 73;

  private static final int LAYOUT_FRAGMENTREPORTDIALOGBINDING = 74;

  private static final int LAYOUT_FRAGMENTROOMBGCUSTOMVWJOACEKEBINDING = 75;

  private static final int LAYOUT_FRAGMENTROOMBGITEMBINDING = 76;

  private static final int LAYOUT_FRAGMENTROOMBGWEJIEWVJJEOABINDING = 77;

  private static final int LAYOUT_FRAGMENTROOMGAMEPANELV2BINDING = 78;

  private static final int LAYOUT_FRAGMENTROOMHEADERBINDING = 79;

  private static final int LAYOUT_FRAGMENTROOMHOTBINDING = 80;

  private static final int LAYOUT_FRAGMENTROOMBINDING = 81;

  private static final int LAYOUT_FRAGMENTROOMMOREBINDING = 82;

  private static final int LAYOUT_FRAGMENTROOMPKSELECTGIFTBINDING = 83;

  private static final int LAYOUT_FRAGMENTROOMSETTINGBINDING = 84;

  private static final int LAYOUT_FRAGMENTSIGNDIALOGBINDING = 85;

  private static final int LAYOUT_FRAGMENTSIGNDIALOGRESULTBINDING = 86;

  private static final int LAYOUT_FRAGMENTSIGNDIALOGV1BINDING = 87;

  private static final int LAYOUT_FRAGMENTVIPBUYSUCCESSBINDING = 88;

  private static final int LAYOUT_FRAGMENTVIPEXPIREDDIALOGBINDING = 89;

  private static final int LAYOUT_FRAGMENTVIPITEMBINDING = 90;

  private static final int LAYOUT_ITEMCOMMONUSERINFOLISTBINDING = 91;

  private static final int LAYOUT_LAYOUTCPLISTITEMV2BINDING = 92;

  private static final int LAYOUT_LAYOUTHOMERELATEDHEADERBINDING = 93;

  private static final int LAYOUT_LAYOUTMALLITEMBINDING = 94;

  private static final int LAYOUT_LAYOUTROOMACTIVITYBANNERBINDING = 95;

  private static final int LAYOUT_LAYOUTROOMCLOSEBINDING = 96;

  private static final int LAYOUT_LAYOUTROOMCOMEMSGBINDING = 97;

  private static final int LAYOUT_LAYOUTROOMCONTENT = 98;

  private static final int LAYOUT_LAYOUTROOMHOTITEMBINDING = 99;

  private static final int LAYOUT_LAYOUTROOMMICROVIEWBINDING = 100;

  private static final int LAYOUT_LAYOUTROOMPKEWJMVBEJ = 101;

  private static final int LAYOUT_LAYOUTROOMREDPACKETSVGABINDING = 102;

  private static final int LAYOUT_LAYOUTSUPPORTLISTITEMONEBINDING = 103;

  private static final int LAYOUT_LAYOUTUSERINFOITEMBINDING = 104;

  private static final int LAYOUT_LISTITEMFRIENDBINDING = 105;

  private static final int LAYOUT_ROOMEDITTABINFOITEMLAYOUTBINDING = 106;

  /**
   * This is the highest case number. It equals the count of entries in the static block, 107, and
   * the initial capacity given to layoutIds.
   */
  private static final int LAYOUT_ROOMEDITTHEMEITEMLAYOUTBINDING = 107;

  /**
   * The keys are R.layout resource ids and the values are the LAYOUT_ constants. The static block
   * fills it once, at class initialisation, before any getDataBinder call can read it. The
   * capacity of 107 matches the number of puts, so the array should not need to grow while it is
   * filled. The field is public and non-final in content, so any code holding it could add or
   * replace entries.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(107);

  static {
    // Each put pairs one layout resource with its case number. The order of the puts does not
    // affect lookups. If two puts used the same resource id, the later one would replace the
    // earlier and the first case would become unreachable. Two keys sharing a value would send
    // both layouts into the same case, where only one tag string is accepted.
    layoutIds.put(R.layout.activity_about_us_hami, LAYOUT_ACTIVITYABOUTBINDING);
    layoutIds.put(R.layout.activity_account_cancellation_lemon, LAYOUT_ACTIVITYACCOUNTCANCELLATIONBINDING);
    layoutIds.put(R.layout.activity_activity_details_raspberry, LAYOUT_ACTIVITYACTIVITYDETAILSBINDING);
    layoutIds.put(R.layout.activity_activity_details_v1_raspberry, LAYOUT_ACTIVITYACTIVITYDETAILSV1BINDING);
    layoutIds.put(R.layout.activity_add_music_list_mango, LAYOUT_ACTIVITYADDMUSICLISTBINDING);
    layoutIds.put(R.layout.activity_ban_mic_list_loquat, LAYOUT_ACTIVITYBANMICLISTBINDING);
    layoutIds.put(R.layout.activity_charge_feedback_apricot, LAYOUT_ACTIVITYCHARGEFEEDBACKBINDING);
    layoutIds.put(R.layout.activity_cp_list_mango, LAYOUT_ACTIVITYCPLISTBINDING);
    layoutIds.put(R.layout.activity_edit_room_watermelon, LAYOUT_ACTIVITYEDITROOMBINDING);
    layoutIds.put(R.layout.activity_feedback_waxberry, LAYOUT_ACTIVITYFEEDBACKBINDING);
    layoutIds.put(R.layout.activity_first_country_room_pear, LAYOUT_ACTIVITYFIRSTCOUNTRYROOMBINDING);
    layoutIds.put(R.layout.activity_footprint_hami, LAYOUT_ACTIVITYFOOTPRINTBINDING);
    layoutIds.put(R.layout.activity_forget_psw_lychee, LAYOUT_ACTIVITYFORGETPSWBINDING);
    layoutIds.put(R.layout.activity_local_music_list_grape, LAYOUT_ACTIVITYLOCALMUSICLISTBINDING);
    layoutIds.put(R.layout.activity_login_add_user_info_pear, LAYOUT_ACTIVITYLOGINADDUSERINFOBINDING);
    layoutIds.put(R.layout.activity_member_lemon, LAYOUT_ACTIVITYMEMBERBINDING);
    layoutIds.put(R.layout.activity_member_privilege_apple, LAYOUT_ACTIVITYMEMBERPRIVILEGEBINDING);
    layoutIds.put(R.layout.activity_my_activity_olive, LAYOUT_ACTIVITYMYACTIVITYBINDING);
    layoutIds.put(R.layout.activity_my_wallet_apple, LAYOUT_ACTIVITYMYWALLETBINDING);
    layoutIds.put(R.layout.activity_release_activity_dragon, LAYOUT_ACTIVITYRELEASEACTIVITYBINDING);
    layoutIds.put(R.layout.activity_report_pineapple, LAYOUT_ACTIVITYREPORTBINDING);
    layoutIds.put(R.layout.activity_room_activity_fig, LAYOUT_ACTIVITYROOMACTIVITYBINDING);
    layoutIds.put(R.layout.activity_room_apple, LAYOUT_ACTIVITYROOMBINDING);
    layoutIds.put(R.layout.activity_room_bg_cherry, LAYOUT_ACTIVITYROOMBGBINDING);
    layoutIds.put(R.layout.activity_room_pk_blueberry, LAYOUT_ACTIVITYROOMPKBINDING);
    layoutIds.put(R.layout.activity_setting_mango, LAYOUT_ACTIVITYSETTINGBINDING);
    layoutIds.put(R.layout.activity_support_list_kiwi, LAYOUT_ACTIVITYSUPPORTLISTBINDING);
    layoutIds.put(R.layout.activity_user_info_v2_apple, LAYOUT_ACTIVITYUSERINFOV2BINDING);
    layoutIds.put(R.layout.activity_wheat_position_banana, LAYOUT_ACTIVITYWHEATPOSITIONBINDING);
    layoutIds.put(R.layout.adapter_activity_supporter_list_item_layout_raspberry, LAYOUT_ADAPTERACTIVITYSUPPORTERLISTITEMLAYOUTBINDING);
    layoutIds.put(R.layout.adapter_ban_mic_list_item_loquat, LAYOUT_ADAPTERBANMICLISTITEMBINDING);
    layoutIds.put(R.layout.adapter_country_list_item_layout_lychee, LAYOUT_ADAPTERCOUNTRYLISTITEMLAYOUTBINDING);
    layoutIds.put(R.layout.adapter_day_sign_item_layout_plum, LAYOUT_ADAPTERDAYSIGNITEMLAYOUTBINDING);
    layoutIds.put(R.layout.adapter_dialog_report_item_banana, LAYOUT_ADAPTERDIALOGREPORTITEMBINDING);
    layoutIds.put(R.layout.adapter_find_list_item_lemon, LAYOUT_ADAPTERFINDLISTITEMBINDING);
    layoutIds.put(R.layout.adapter_footprint_list_item_lychee, LAYOUT_ADAPTERFOOTPRINTLISTITEMBINDING);
    layoutIds.put(R.layout.adapter_hot_list_item_papaya, LAYOUT_ADAPTERHOTLISTITEMBINDING);
    layoutIds.put(R.layout.adapter_hot_rooms_dragon, LAYOUT_ADAPTERHOTROOMSBINDING);
    layoutIds.put(R.layout.adapter_mall_number_item_layout_pear, LAYOUT_ADAPTERMALLNUMBERITEMLAYOUTBINDING);
    layoutIds.put(R.layout.adapter_new_find_country_list_item_layout_longan, LAYOUT_ADAPTERNEWFINDCOUNTRYLISTITEMLAYOUTBINDING);
    layoutIds.put(R.layout.adapter_new_room_activity_list_item_layout_v1_coconut, LAYOUT_ADAPTERNEWROOMACTIVITYLISTITEMLAYOUTV1BINDING);
    layoutIds.put(R.layout.adapter_report_item_jgoe_ewj, LAYOUT_ADAPTERREPORTITEMBINDING);
    layoutIds.put(R.layout.adapter_report_pic_item_vemgg_qw, LAYOUT_ADAPTERREPORTPICITEMBINDING);
    layoutIds.put(R.layout.adapter_room_activity_list_item_layout_mulberry, LAYOUT_ADAPTERROOMACTIVITYLISTITEMLAYOUTBINDING);
    layoutIds.put(R.layout.adapter_room_activity_list_item_layout_v1_mulberry, LAYOUT_ADAPTERROOMACTIVITYLISTITEMLAYOUTV1BINDING);
    layoutIds.put(R.layout.adapter_room_game_item_lemon, LAYOUT_ADAPTERROOMGAMEITEMBINDING);
    layoutIds.put(R.layout.adapter_room_game_item_v2_lemon, LAYOUT_ADAPTERROOMGAMEITEMV2BINDING);
    layoutIds.put(R.layout.adapter_room_more_item_orange, LAYOUT_ADAPTERROOMMOREITEMBINDING);
    layoutIds.put(R.layout.adapter_room_pk_gift_item_lychee, LAYOUT_ADAPTERROOMPKGIFTITEMBINDING);
    layoutIds.put(R.layout.adapter_room_pk_ongo_item_olive, LAYOUT_ADAPTERROOMPKONGOITEMBINDING);
    layoutIds.put(R.layout.adapter_room_pk_wait_item_olive, LAYOUT_ADAPTERROOMPKWAITITEMBINDING);
    layoutIds.put(R.layout.adapter_room_setting_item_watermelon, LAYOUT_ADAPTERROOMSETTINGITEMBINDING);
    layoutIds.put(R.layout.adapter_vip_item_layout_pear, LAYOUT_ADAPTERVIPITEMLAYOUTBINDING);
    layoutIds.put(R.layout.country_room_list_fragment_cherry, LAYOUT_COUNTRYROOMLISTFRAGMENTBINDING);
    layoutIds.put(R.layout.dialog_buy_number_success_apple, LAYOUT_DIALOGBUYNUMBERSUCCESSBINDING);
    // Like fragment_mine, layout_home_related_header and layout_room_content, this resource name
    // has no fruit suffix. Its expected tag string in getDataBinder follows the same
    // "layout/<name>_0" pattern all the same.
    layoutIds.put(R.layout.dialog_create_countdown_game, LAYOUT_DIALOGCREATECOUNTDOWNGAMEBINDING);
    layoutIds.put(R.layout.fragment_activity_item_plum, LAYOUT_FRAGMENTACTIVITYITEMBINDING);
    layoutIds.put(R.layout.fragment_activity_release_item_durian, LAYOUT_FRAGMENTACTIVITYRELEASEITEMBINDING);
    layoutIds.put(R.layout.fragment_country_list_lychee, LAYOUT_FRAGMENTCOUNTRYLISTBINDING);
    layoutIds.put(R.layout.fragment_find_new_mango, LAYOUT_FRAGMENTFINDNEWBINDING);
    layoutIds.put(R.layout.fragment_grade_newrule_raspberry, LAYOUT_FRAGMENTGRADENEWRULEBINDING);
    layoutIds.put(R.layout.fragment_hot_orange, LAYOUT_FRAGMENTHOTBINDING);
    layoutIds.put(R.layout.fragment_invite_award_v1_apple, LAYOUT_FRAGMENTINVITEAWARDV1BINDING);
    layoutIds.put(R.layout.fragment_mall_banana, LAYOUT_FRAGMENTMALLBINDING);
    layoutIds.put(R.layout.fragment_mall_number_pear, LAYOUT_FRAGMENTMALLNUMBERBINDING);
    layoutIds.put(R.layout.fragment_member_pear, LAYOUT_FRAGMENTMEMBERBINDING);
    layoutIds.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINEBINDING);
    layoutIds.put(R.layout.fragment_my_cp_dialog_cherry, LAYOUT_FRAGMENTMYCPDIALOGBINDING);
    layoutIds.put(R.layout.fragment_my_cp_rule_dialog_cherry, LAYOUT_FRAGMENTMYCPRULEDIALOGBINDING);
    layoutIds.put(R.layout.fragment_number_dialog_kiwi, LAYOUT_FRAGMENTNUMBERDIALOGBINDING);
    layoutIds.put(R.layout.fragment_pk_dialog_mulberry, LAYOUT_FRAGMENTPKDIALOGBINDING);
    layoutIds.put(R.layout.fragment_pk_gift_list_lychee, LAYOUT_FRAGMENTPKGIFTLISTBINDING);
    layoutIds.put(R.layout.fragment_pk_main_olive, LAYOUT_FRAGMENTPKMAINBINDING);
    layoutIds.put(R.layout.fragment_report_dialog_banana, LAYOUT_FRAGMENTREPORTDIALOGBINDING);
    layoutIds.put(R.layout.fragment_room_bg_custom_vwjoa_ceke, LAYOUT_FRAGMENTROOMBGCUSTOMVWJOACEKEBINDING);
    layoutIds.put(R.layout.fragment_room_bg_item_cherry, LAYOUT_FRAGMENTROOMBGITEMBINDING);
    layoutIds.put(R.layout.fragment_room_bg_wejiew_vjjeoa, LAYOUT_FRAGMENTROOMBGWEJIEWVJJEOABINDING);
    layoutIds.put(R.layout.fragment_room_game_panel_v2_lemon, LAYOUT_FRAGMENTROOMGAMEPANELV2BINDING);
    layoutIds.put(R.layout.fragment_room_header_lemon, LAYOUT_FRAGMENTROOMHEADERBINDING);
    layoutIds.put(R.layout.fragment_room_hot_banana, LAYOUT_FRAGMENTROOMHOTBINDING);
    layoutIds.put(R.layout.fragment_room_lemon, LAYOUT_FRAGMENTROOMBINDING);
    layoutIds.put(R.layout.fragment_room_more_orange, LAYOUT_FRAGMENTROOMMOREBINDING);
    layoutIds.put(R.layout.fragment_room_pk_select_gift_plum, LAYOUT_FRAGMENTROOMPKSELECTGIFTBINDING);
    layoutIds.put(R.layout.fragment_room_setting_plum, LAYOUT_FRAGMENTROOMSETTINGBINDING);
    layoutIds.put(R.layout.fragment_sign_dialog_plum, LAYOUT_FRAGMENTSIGNDIALOGBINDING);
    layoutIds.put(R.layout.fragment_sign_dialog_result_fig, LAYOUT_FRAGMENTSIGNDIALOGRESULTBINDING);
    layoutIds.put(R.layout.fragment_sign_dialog_v1_orange, LAYOUT_FRAGMENTSIGNDIALOGV1BINDING);
    layoutIds.put(R.layout.fragment_vip_buy_success_kiwi, LAYOUT_FRAGMENTVIPBUYSUCCESSBINDING);
    layoutIds.put(R.layout.fragment_vip_expired_dialog_pepino, LAYOUT_FRAGMENTVIPEXPIREDDIALOGBINDING);
    layoutIds.put(R.layout.fragment_vip_item_mango, LAYOUT_FRAGMENTVIPITEMBINDING);
    layoutIds.put(R.layout.item_common_user_info_list_orange, LAYOUT_ITEMCOMMONUSERINFOLISTBINDING);
    layoutIds.put(R.layout.layout_cp_list_item_v2_mango, LAYOUT_LAYOUTCPLISTITEMV2BINDING);
    layoutIds.put(R.layout.layout_home_related_header, LAYOUT_LAYOUTHOMERELATEDHEADERBINDING);
    layoutIds.put(R.layout.layout_mall_item_banana, LAYOUT_LAYOUTMALLITEMBINDING);
    layoutIds.put(R.layout.layout_room_activity_banner_apple, LAYOUT_LAYOUTROOMACTIVITYBANNERBINDING);
    layoutIds.put(R.layout.layout_room_close_apple, LAYOUT_LAYOUTROOMCLOSEBINDING);
    layoutIds.put(R.layout.layout_room_come_msg_apple, LAYOUT_LAYOUTROOMCOMEMSGBINDING);
    layoutIds.put(R.layout.layout_room_content, LAYOUT_LAYOUTROOMCONTENT);
    layoutIds.put(R.layout.layout_room_hot_item_banana, LAYOUT_LAYOUTROOMHOTITEMBINDING);
    layoutIds.put(R.layout.layout_room_micro_view_apple, LAYOUT_LAYOUTROOMMICROVIEWBINDING);
    layoutIds.put(R.layout.layout_room_pk_ewjmv_bej, LAYOUT_LAYOUTROOMPKEWJMVBEJ);
    layoutIds.put(R.layout.layout_room_red_packet_svga_apple, LAYOUT_LAYOUTROOMREDPACKETSVGABINDING);
    layoutIds.put(R.layout.layout_support_list_item_kiwi, LAYOUT_LAYOUTSUPPORTLISTITEMONEBINDING);
    layoutIds.put(R.layout.layout_userinfo_item_lemon, LAYOUT_LAYOUTUSERINFOITEMBINDING);
    layoutIds.put(R.layout.list_item_friend_pear, LAYOUT_LISTITEMFRIENDBINDING);
    layoutIds.put(R.layout.room_edit_tabinfo_item_layout_watermelon, LAYOUT_ROOMEDITTABINFOITEMLAYOUTBINDING);
    layoutIds.put(R.layout.room_edit_theme_item_layout_cherry, LAYOUT_ROOMEDITTHEMEITEMLAYOUTBINDING);
  }

  /**
   * This overload takes the views of a layout that has more than one root. It builds no binding:
   * once the tag check below has run, it returns null for every input it reaches.
   */
  @Override
  public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
    // All three conditions must hold before the tag is read. The length test keeps views[0] from
    // being read on an empty array. The layoutIds test, which gives 0 for an unknown resource id,
    // limits the check to layouts this mapper owns. For example, an unknown id with a tagless view
    // goes straight to the return.
    if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      // This reports a known layout whose first root view lost its "layout/..._0" tag. The same
      // message and call appear in the single-view overload below.
      RuntimeErrors.raise("view must have a tag");
    }
    // The result is null whether or not the tag check fired, so callers of this overload never
    // receive a binding from this mapper.
    return null;
  }

  // Some bindings are built inline: the mapped views are cast to check their types before the binding is created.
  @Override
  public final ViewDataBinding getDataBinder(View view, int layoutId) {
    // This turns the resource id into a case number. Worked example: R.layout.fragment_mine was
    // put with value 67, so get returns 67, which selects case LAYOUT_FRAGMENTMINEBINDING. A
    // resource id absent from the table gives 0 and skips the whole block, so the method falls
    // through to the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Every constant is 1 or more, so this test admits exactly the resource ids put in the static
    // block.
    if(localizedLayoutId > 0) {
      // The plain tag, not the keyed R.id.dataBinding tag, carries the "layout/<name>_0" marker.
      // The inline cases below read it here and then clear it after a successful match.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is reported through RuntimeErrors.raise. If that call
      // returns instead of throwing, the method returns null so that no case below calls equals
      // against a missing tag.
      if(tag == null) {
        RuntimeErrors.raise("view must have a tag");
        return null;
      }
      // Each case compares the tag with one literal. On a match it builds and returns the binding;
      // otherwise it reports the bad tag and returns null. Every one of the 107 constants has a
      // case, so a positive lookup value never falls out of the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTBINDING: {
          // The literal is "layout/" plus the resource name plus "_0". Because the string
          // literal's equals is called on the tag, only a String with exactly this text matches. A
          // tag naming a different layout, or a non-String tag, falls through to the error below.
          if ("layout/activity_about_us_hami_0".equals(tag)) {
            return new ActivityAboutBinding(view);
          }
          // The message is built by MiscUtils.concatObject from the received tag and fixed text
          // naming the expected layout, so the report shows what tag the view actually carried.
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for activity_about_us_hami is invalid. Received: "));
          // This is reached only if ArgumentErrors.raise returns. The caller then gets null, the
          // same as for an unknown layout.
          return null;
        }
        case  LAYOUT_ACTIVITYACCOUNTCANCELLATIONBINDING: {
          if ("layout/activity_account_cancellation_lemon_0".equals(tag)) {
            // The binding class for each case is fixed here and need not echo the layout's name.
            // To find which class serves a layout, read the case, not the constant or resource
            // name.
            return new EditContentBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for activity_account_cancellation_lemon is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACTIVITYACTIVITYDETAILSBINDING: {
          if ("layout/activity_activity_details_raspberry_0".equals(tag)) {
            return new ActivityDetailsFootprintBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for activity_activity_details_raspberry is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACTIVITYACTIVITYDETAILSV1BINDING: {
          if ("layout/activity_activity_details_v1_raspberry_0".equals(tag)) {
            return new FootprintBinding2(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for activity_activity_details_v1_raspberry is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACTIVITYADDMUSICLISTBINDING: {
          if ("layout/activity_add_music_list_mango_0".equals(tag)) {
            return new MusicPlayerBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for activity_add_music_list_mango is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACTIVITYBANMICLISTBINDING: {
          if ("layout/activity_ban_mic_list_loquat_0".equals(tag)) {
            return new BanMicListBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for activity_ban_mic_list_loquat is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACTIVITYCHARGEFEEDBACKBINDING: {
          if ("layout/activity_charge_feedback_apricot_0".equals(tag)) {
            return new FeedbackActivityBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for activity_charge_feedback_apricot is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACTIVITYCPLISTBINDING: {
          if ("layout/activity_cp_list_mango_0".equals(tag)) {
            return new ActivityCpListBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for activity_cp_list_mango is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACTIVITYEDITROOMBINDING: {
          if ("layout/activity_edit_room_watermelon_0".equals(tag)) {
            return new ActivityEditRoomBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for activity_edit_room_watermelon is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACTIVITYFEEDBACKBINDING: {
          if ("layout/activity_feedback_waxberry_0".equals(tag)) {
            return new ActivityFeedbackBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for activity_feedback_waxberry is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACTIVITYFIRSTCOUNTRYROOMBINDING: {
          if ("layout/activity_first_country_room_pear_0".equals(tag)) {
            return new CountryRoomRankBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for activity_first_country_room_pear is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACTIVITYFOOTPRINTBINDING: {
          if ("layout/activity_footprint_hami_0".equals(tag)) {
            return new FootprintBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for activity_footprint_hami is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACTIVITYFORGETPSWBINDING: {
          if ("layout/activity_forget_psw_lychee_0".equals(tag)) {
            return new ActivityForgetPswBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for activity_forget_psw_lychee is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACTIVITYLOCALMUSICLISTBINDING: {
          if ("layout/activity_local_music_list_grape_0".equals(tag)) {
            return new EmptyStateBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for activity_local_music_list_grape is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACTIVITYLOGINADDUSERINFOBINDING: {
          if ("layout/activity_login_add_user_info_pear_0".equals(tag)) {
            return new ActivityAddUserBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for activity_login_add_user_info_pear is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACTIVITYMEMBERBINDING: {
          if ("layout/activity_member_lemon_0".equals(tag)) {
            return new ActivityMemberBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for activity_member_lemon is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACTIVITYMEMBERPRIVILEGEBINDING: {
          if ("layout/activity_member_privilege_apple_0".equals(tag)) {
            return new ActivityBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for activity_member_privilege_apple is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACTIVITYMYACTIVITYBINDING: {
          if ("layout/activity_my_activity_olive_0".equals(tag)) {
            return new ReleaseActivityBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for activity_my_activity_olive is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACTIVITYMYWALLETBINDING: {
          if ("layout/activity_my_wallet_apple_0".equals(tag)) {
            // mapBindings fills an array with one slot per mapped view: 4 here, so indices 0 to 3.
            // ActivityMyWalletBinding.viewsWithIds supplies the view ids to look for. Each index
            // is then cast to the type the layout is expected to hold.
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, ActivityMyWalletBinding.viewsWithIds);
            // A ClassCastException at any of these casts means the inflated view tree at that
            // index does not hold the expected widget class. That happens before the binding
            // object exists.
            BaseAppBarLayout appBarLayout1 = (BaseAppBarLayout) bindings[1];
            MagicIndicatorApple indicator2 = (MagicIndicatorApple) bindings[2];
            RtlViewPagerPlum viewPager3 = (RtlViewPagerPlum) bindings[3];
            // The binding gets the root view, a 0 and a null. The mapped child views are not
            // passed to this constructor.
            ActivityMyWalletBinding binding = new ActivityMyWalletBinding(view, 0, null);
            // -1L sets all 64 bits of the flag word, so every tracked field reads as changed. The
            // first pending rebind then refreshes everything instead of only what later setters
            // mark.
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // Entry 0's plain tag is cleared first, so the "layout/..._0" marker is gone. Then the
            // binding is stored under the R.id.dataBinding key, where the binding runtime looks
            // for an existing binding on a view.
            view.setTag(R.id.dataBinding, binding);
            // invalidateAll is called only after the binding is stored on the view, and it is the last
            // step before return.
            binding.invalidateAll();
            return binding;
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for activity_my_wallet_apple is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACTIVITYRELEASEACTIVITYBINDING: {
          if ("layout/activity_release_activity_dragon_0".equals(tag)) {
            return new ReleaseActivityBinding2(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for activity_release_activity_dragon is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACTIVITYREPORTBINDING: {
          if ("layout/activity_report_pineapple_0".equals(tag)) {
            return new ActivityReportBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for activity_report_pineapple is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACTIVITYROOMACTIVITYBINDING: {
          if ("layout/activity_room_activity_fig_0".equals(tag)) {
            return new RecipeDetailBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for activity_room_activity_fig is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACTIVITYROOMBINDING: {
          if ("layout/activity_room_apple_0".equals(tag)) {
            return new RoomMainBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for activity_room_apple is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACTIVITYROOMBGBINDING: {
          if ("layout/activity_room_bg_cherry_0".equals(tag)) {
            // LayoutDataBinding serves this layout, activity_room_pk_blueberry (with 1) and
            // layout_room_content (through a different constructor). In the two-argument form, the
            // leading int is the only thing this code passes to tell the first two layouts apart,
            // so the numbers must stay paired with their tags.
            return new LayoutDataBinding(0, view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for activity_room_bg_cherry is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACTIVITYROOMPKBINDING: {
          if ("layout/activity_room_pk_blueberry_0".equals(tag)) {
            // This is the same class as the room-bg case above; only the leading 1 differs.
            return new LayoutDataBinding(1, view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for activity_room_pk_blueberry is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACTIVITYSETTINGBINDING: {
          if ("layout/activity_setting_mango_0".equals(tag)) {
            return new CacheSettingsBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for activity_setting_mango is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACTIVITYSUPPORTLISTBINDING: {
          if ("layout/activity_support_list_kiwi_0".equals(tag)) {
            return new ActivitySupportListBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for activity_support_list_kiwi is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACTIVITYUSERINFOV2BINDING: {
          if ("layout/activity_user_info_v2_apple_0".equals(tag)) {
            return new UserProfileBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for activity_user_info_v2_apple is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACTIVITYWHEATPOSITIONBINDING: {
          if ("layout/activity_wheat_position_banana_0".equals(tag)) {
            return new WheatPositionBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for activity_wheat_position_banana is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ADAPTERACTIVITYSUPPORTERLISTITEMLAYOUTBINDING: {
          if ("layout/adapter_activity_supporter_list_item_layout_raspberry_0".equals(tag)) {
            return new ImageItemBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for adapter_activity_supporter_list_item_layout_raspberry is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ADAPTERBANMICLISTITEMBINDING: {
          if ("layout/adapter_ban_mic_list_item_loquat_0".equals(tag)) {
            return new DtOperationBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for adapter_ban_mic_list_item_loquat is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ADAPTERCOUNTRYLISTITEMLAYOUTBINDING: {
          if ("layout/adapter_country_list_item_layout_lychee_0".equals(tag)) {
            return new CountryItemBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for adapter_country_list_item_layout_lychee is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ADAPTERDAYSIGNITEMLAYOUTBINDING: {
          if ("layout/adapter_day_sign_item_layout_plum_0".equals(tag)) {
            return new AdapterDaySignItemBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for adapter_day_sign_item_layout_plum is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ADAPTERDIALOGREPORTITEMBINDING: {
          if ("layout/adapter_dialog_report_item_banana_0".equals(tag)) {
            return new ReportItemBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for adapter_dialog_report_item_banana is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ADAPTERFINDLISTITEMBINDING: {
          if ("layout/adapter_find_list_item_lemon_0".equals(tag)) {
            // This layout maps 15 views into indices 0 to 14. Entry 0 is cast to LinearLayout but
            // held as a plain View, which is enough for the setTag(null) call made on it further
            // down.
            Object[] bindings = ViewDataBinding.mapBindings(view, 15, null, AdapterFindListItemBinding.viewsWithIds);
            ImageFilterView filterView5 = (ImageFilterView) bindings[5];
            ImageView imageView14 = (ImageView) bindings[14];
            ImageView imageView9 = (ImageView) bindings[9];
            ImageView imageView13 = (ImageView) bindings[13];
            CustomRoundAngleImageViewOrange roundImage2 = (CustomRoundAngleImageViewOrange) bindings[2];
            ImageView imageView11 = (ImageView) bindings[11];
            ImageView imageView12 = (ImageView) bindings[12];
            ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[8];
            ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
            LinearLayout linearLayout4 = (LinearLayout) bindings[4];
            // The cast checks the type even though the variable is declared as View. If entry 0
            // were another layout type, the cast would throw.
            View rootView = (LinearLayout) bindings[0];
            TextView textView7 = (TextView) bindings[7];
            TextView textView10 = (TextView) bindings[10];
            TextView textView3 = (TextView) bindings[3];
            TextView textView6 = (TextView) bindings[6];
            AdapterFindListItemBinding binding = new AdapterFindListItemBinding(view, 0, null);
            binding.dirtyFlags = -1L;
            // This clears the marker tag on entry 0 before the binding is attached. It follows the
            // same order as the wallet case: clear the tag, store the binding, then call
            // invalidateAll.
            rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for adapter_find_list_item_lemon is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ADAPTERFOOTPRINTLISTITEMBINDING: {
          if ("layout/adapter_footprint_list_item_lychee_0".equals(tag)) {
            // Here 18 slots are mapped, indices 0 to 17, and every index from 0 to 17 is cast
            // below. A layout edit that removes one of these ids would shorten what the id map can
            // find, and the casts rely on each index holding its widget.
            Object[] bindings = ViewDataBinding.mapBindings(view, 18, null, AdapterFootprintListItemBinding.viewsWithIds);
            FrameLayout frameLayout9 = (FrameLayout) bindings[9];
            ImageFilterView filterView7 = (ImageFilterView) bindings[7];
            ImageView imageView17 = (ImageView) bindings[17];
            ImageView imageView16 = (ImageView) bindings[16];
            ImageView imageView12 = (ImageView) bindings[12];
            ImageView imageView15 = (ImageView) bindings[15];
            AvatarImageView avatarView5 = (AvatarImageView) bindings[5];
            ImageView imageView13 = (ImageView) bindings[13];
            ImageView imageView14 = (ImageView) bindings[14];
            ConstraintLayout constraintLayout11 = (ConstraintLayout) bindings[11];
            ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
            LinearLayout linearLayout6 = (LinearLayout) bindings[6];
            RecyclerView recyclerView8 = (RecyclerView) bindings[8];
            ShadowLayout shadowLayout0 = (ShadowLayout) bindings[0];
            TextView textView2 = (TextView) bindings[2];
            TextView textView3 = (TextView) bindings[3];
            TextView textView10 = (TextView) bindings[10];
            TextView textView1 = (TextView) bindings[1];
            // Unlike the other inline cases, this constructor receives most of the mapped views
            // directly. Its arguments are a null, the root, then the views in a fixed order that
            // must match the constructor's parameter list. Entries 4, 6 and 11 are cast above but
            // are not in this argument list.
            AdapterFootprintListItemBinding binding = new AdapterFootprintListItemBinding(null, view, frameLayout9,
                filterView7, imageView17, imageView16, imageView12, imageView15, avatarView5, imageView13,
                imageView14, recyclerView8, shadowLayout0, textView2, textView3, textView10, textView1);
            binding.dirtyFlags = -1L;
            // Four views held by the binding have their plain tags cleared, not entry 0. Which
            // views these fields hold is settled inside AdapterFootprintListItemBinding, so a
            // change to that constructor's field assignments changes which tags are cleared here.
            binding.firstBoundView.setTag(null);
            binding.secondBoundView.setTag(null);
            binding.thirdBoundView.setTag(null);
            binding.fourthBoundView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for adapter_footprint_list_item_lychee is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ADAPTERHOTLISTITEMBINDING: {
          if ("layout/adapter_hot_list_item_papaya_0".equals(tag)) {
            return new AdapterHotListItemBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for adapter_hot_list_item_papaya is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ADAPTERHOTROOMSBINDING: {
          if ("layout/adapter_hot_rooms_dragon_0".equals(tag)) {
            // This case reads its id map from RoomItemBinding.viewIdIndex, while the others use
            // viewsWithIds, sViewsWithIds, viewIdMap or viewIds. The map's field name differs per
            // binding class, so copying a case to a new class means checking that class's field
            // name.
            Object[] bindings = ViewDataBinding.mapBindings(view, 7, null, RoomItemBinding.viewIdIndex);
            View rootView = (ShadowLayout) bindings[0];
            ImageView imageView6 = (ImageView) bindings[6];
            ImageView imageView3 = (ImageView) bindings[3];
            ImageFilterView filterView1 = (ImageFilterView) bindings[1];
            ShadowLayout shadowLayout5 = (ShadowLayout) bindings[5];
            TextView textView2 = (TextView) bindings[2];
            TextView textView4 = (TextView) bindings[4];
            RoomItemBinding binding = new RoomItemBinding(view, 0, null);
            binding.dirtyFlags = -1L;
            rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for adapter_hot_rooms_dragon is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ADAPTERMALLNUMBERITEMLAYOUTBINDING: {
          if ("layout/adapter_mall_number_item_layout_pear_0".equals(tag)) {
            return new MallVipItemBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for adapter_mall_number_item_layout_pear is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ADAPTERNEWFINDCOUNTRYLISTITEMLAYOUTBINDING: {
          if ("layout/adapter_new_find_country_list_item_layout_longan_0".equals(tag)) {
            // This maps four slots; entries 1 to 3 are AppCompat and custom image and text views.
            // Entry 0 is a LinearLayout, whose tag is cleared after the binding is built.
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, CountryListItemBinding2.sViewsWithIds);
            CustomRoundAngleImageViewOrange roundImage1 = (CustomRoundAngleImageViewOrange) bindings[1];
            AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            CountryListItemBinding2 binding = new CountryListItemBinding2(view, 0, null);
            // This class names its flag word mDirtyFlags rather than dirtyFlags. The value and
            // purpose are the same: -1L marks every field as changed before invalidateAll.
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for adapter_new_find_country_list_item_layout_longan is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ADAPTERNEWROOMACTIVITYLISTITEMLAYOUTV1BINDING: {
          if ("layout/adapter_new_room_activity_list_item_layout_v1_coconut_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, AdapterNewRoomActivityListItemBinding.viewsWithIds);
            ImageFilterView filterView3 = (ImageFilterView) bindings[3];
            ImageView imageView1 = (ImageView) bindings[1];
            TextView textView5 = (TextView) bindings[5];
            TextView textView2 = (TextView) bindings[2];
            TextView textView4 = (TextView) bindings[4];
            AdapterNewRoomActivityListItemBinding binding = new AdapterNewRoomActivityListItemBinding(view, 0, null);
            binding.dirtyFlags = -1L;
            ((ShadowLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for adapter_new_room_activity_list_item_layout_v1_coconut is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ADAPTERREPORTITEMBINDING: {
          if ("layout/adapter_report_item_jgoe_ewj_0".equals(tag)) {
            return new ReportInfoBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for adapter_report_item_jgoe_ewj is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ADAPTERREPORTPICITEMBINDING: {
          if ("layout/adapter_report_pic_item_vemgg_qw_0".equals(tag)) {
            return new ReportPicItemBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for adapter_report_pic_item_vemgg_qw is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ADAPTERROOMACTIVITYLISTITEMLAYOUTBINDING: {
          if ("layout/adapter_room_activity_list_item_layout_mulberry_0".equals(tag)) {
            return new AdapterRoomActivityListItemLayoutBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for adapter_room_activity_list_item_layout_mulberry is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ADAPTERROOMACTIVITYLISTITEMLAYOUTV1BINDING: {
          if ("layout/adapter_room_activity_list_item_layout_v1_mulberry_0".equals(tag)) {
            return new AdapterRoomActivityListItemV1Binding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for adapter_room_activity_list_item_layout_v1_mulberry is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ADAPTERROOMGAMEITEMBINDING: {
          if ("layout/adapter_room_game_item_lemon_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, AdapterRoomGameItemBinding.viewsWithIds);
            ImageView imageView1 = (ImageView) bindings[1];
            View rootView = (ConstraintLayout) bindings[0];
            TextView textView2 = (TextView) bindings[2];
            AdapterRoomGameItemBinding binding = new AdapterRoomGameItemBinding(view, 0, null);
            binding.dirtyFlags = -1L;
            rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for adapter_room_game_item_lemon is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ADAPTERROOMGAMEITEMV2BINDING: {
          if ("layout/adapter_room_game_item_v2_lemon_0".equals(tag)) {
            return new AdapterRoomGameItemV2Binding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for adapter_room_game_item_v2_lemon is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ADAPTERROOMMOREITEMBINDING: {
          if ("layout/adapter_room_more_item_orange_0".equals(tag)) {
            return new RoomMoreItemBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for adapter_room_more_item_orange is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ADAPTERROOMPKGIFTITEMBINDING: {
          if ("layout/adapter_room_pk_gift_item_lychee_0".equals(tag)) {
            return new GiftItemBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for adapter_room_pk_gift_item_lychee is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ADAPTERROOMPKONGOITEMBINDING: {
          if ("layout/adapter_room_pk_ongo_item_olive_0".equals(tag)) {
            return new RoomPkInfoBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for adapter_room_pk_ongo_item_olive is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ADAPTERROOMPKWAITITEMBINDING: {
          if ("layout/adapter_room_pk_wait_item_olive_0".equals(tag)) {
            return new RoomPkAcceptBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for adapter_room_pk_wait_item_olive is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ADAPTERROOMSETTINGITEMBINDING: {
          if ("layout/adapter_room_setting_item_watermelon_0".equals(tag)) {
            return new AdapterRoomSettingItemBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for adapter_room_setting_item_watermelon is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ADAPTERVIPITEMLAYOUTBINDING: {
          if ("layout/adapter_vip_item_layout_pear_0".equals(tag)) {
            return new AdapterVipItemLayoutBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for adapter_vip_item_layout_pear is invalid. Received: "));
          return null;
        }
        case  LAYOUT_COUNTRYROOMLISTFRAGMENTBINDING: {
          if ("layout/country_room_list_fragment_cherry_0".equals(tag)) {
            return new StatusLayoutBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for country_room_list_fragment_cherry is invalid. Received: "));
          return null;
        }
        case  LAYOUT_DIALOGBUYNUMBERSUCCESSBINDING: {
          if ("layout/dialog_buy_number_success_apple_0".equals(tag)) {
            return new MallItemHeadwearBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for dialog_buy_number_success_apple is invalid. Received: "));
          return null;
        }
        case  LAYOUT_DIALOGCREATECOUNTDOWNGAMEBINDING: {
          if ("layout/dialog_create_countdown_game_0".equals(tag)) {
            // This maps six slots. Entry 5 must be a Button and entry 4 a
            // CountdownDurationWheelView, and the cast order does not matter because each cast
            // reads its own index.
            Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, CountdownDialogBinding.viewsWithIds);
            Button button5 = (Button) bindings[5];
            CountdownDurationWheelView wheelView4 = (CountdownDurationWheelView) bindings[4];
            ImageView imageView3 = (ImageView) bindings[3];
            ImageView imageView1 = (ImageView) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            // The binding receives a null, the root, and the views from entries 5, 4 and 3, in
            // that order. Reordering these arguments would hand the constructor the wrong widgets,
            // and a ClassCastException would not catch it because the declared types already
            // match.
            CountdownDialogBinding binding = new CountdownDialogBinding(null, view, button5, wheelView4, imageView3);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for dialog_create_countdown_game is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTACTIVITYITEMBINDING: {
          if ("layout/fragment_activity_item_plum_0".equals(tag)) {
            return new FindRoomActivityBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for fragment_activity_item_plum is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTACTIVITYRELEASEITEMBINDING: {
          if ("layout/fragment_activity_release_item_durian_0".equals(tag)) {
            return new RoomActivityListBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for fragment_activity_release_item_durian is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTCOUNTRYLISTBINDING: {
          if ("layout/fragment_country_list_lychee_0".equals(tag)) {
            // The mapped array has four slots, but only entries 1 to 3 are used. They are passed
            // straight into the constructor as an ImageView, a RecyclerView and a RelativeLayout,
            // in that order, without separate local variables.
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, FragmentCountryListBinding.viewsWithIds);
            FragmentCountryListBinding binding = new FragmentCountryListBinding(view, (ImageView) bindings[2],
                (RecyclerView) bindings[3], (RelativeLayout) bindings[1]);
            binding.dirtyFlags = -1L;
            // This case clears the plain tag on the root view passed in, not on bindings[0]. The
            // keyed binding tag is set afterwards on that same view.
            view.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for fragment_country_list_lychee is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTFINDNEWBINDING: {
          if ("layout/fragment_find_new_mango_0".equals(tag)) {
            return new FragmentFindNewBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for fragment_find_new_mango is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTGRADENEWRULEBINDING: {
          if ("layout/fragment_grade_newrule_raspberry_0".equals(tag)) {
            return new GradeRuleBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for fragment_grade_newrule_raspberry is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTHOTBINDING: {
          if ("layout/fragment_hot_orange_0".equals(tag)) {
            // RoomListBindingImpl is built here with 0 and again for fragment_room_bg_item_cherry
            // with 1. The leading int is the only thing this code passes to tell the two layouts
            // apart.
            return new RoomListBindingImpl(0, view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for fragment_hot_orange is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTINVITEAWARDV1BINDING: {
          if ("layout/fragment_invite_award_v1_apple_0".equals(tag)) {
            return new FragmentInviteAwardBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for fragment_invite_award_v1_apple is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTMALLBINDING: {
          if ("layout/fragment_mall_banana_0".equals(tag)) {
            return new ShoppingBuyBindingImpl(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for fragment_mall_banana is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTMALLNUMBERBINDING: {
          if ("layout/fragment_mall_number_pear_0".equals(tag)) {
            return new MallGoodsBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for fragment_mall_number_pear is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTMEMBERBINDING: {
          if ("layout/fragment_member_pear_0".equals(tag)) {
            return new FragmentMemberBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for fragment_member_pear is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTMINEBINDING: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for fragment_mine is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTMYCPDIALOGBINDING: {
          if ("layout/fragment_my_cp_dialog_cherry_0".equals(tag)) {
            return new FragmentMyCpDialogBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for fragment_my_cp_dialog_cherry is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTMYCPRULEDIALOGBINDING: {
          if ("layout/fragment_my_cp_rule_dialog_cherry_0".equals(tag)) {
            return new FragmentMyCpRuleDialogBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for fragment_my_cp_rule_dialog_cherry is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTNUMBERDIALOGBINDING: {
          if ("layout/fragment_number_dialog_kiwi_0".equals(tag)) {
            return new NumberGiveRecordBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for fragment_number_dialog_kiwi is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTPKDIALOGBINDING: {
          if ("layout/fragment_pk_dialog_mulberry_0".equals(tag)) {
            return new RoomPkInfoBinding2(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for fragment_pk_dialog_mulberry is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTPKGIFTLISTBINDING: {
          if ("layout/fragment_pk_gift_list_lychee_0".equals(tag)) {
            return new PkTitleBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for fragment_pk_gift_list_lychee is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTPKMAINBINDING: {
          if ("layout/fragment_pk_main_olive_0".equals(tag)) {
            return new RoomPkMainBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for fragment_pk_main_olive is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTREPORTDIALOGBINDING: {
          if ("layout/fragment_report_dialog_banana_0".equals(tag)) {
            return new ReportFragmentBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for fragment_report_dialog_banana is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTROOMBGCUSTOMVWJOACEKEBINDING: {
          if ("layout/fragment_room_bg_custom_vwjoa_ceke_0".equals(tag)) {
            return new RoomBgCustomBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for fragment_room_bg_custom_vwjoa_ceke is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTROOMBGITEMBINDING: {
          if ("layout/fragment_room_bg_item_cherry_0".equals(tag)) {
            // This is the same class as the fragment_hot_orange case, with 1 instead of 0.
            return new RoomListBindingImpl(1, view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for fragment_room_bg_item_cherry is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTROOMBGWEJIEWVJJEOABINDING: {
          if ("layout/fragment_room_bg_wejiew_vjjeoa_0".equals(tag)) {
            return new FragmentRoomBgWejiewBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for fragment_room_bg_wejiew_vjjeoa is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTROOMGAMEPANELV2BINDING: {
          if ("layout/fragment_room_game_panel_v2_lemon_0".equals(tag)) {
            // This maps six slots: entry 0 as a ShapeLinearLayout, entries 1, 3 and 5 as
            // LinearLayouts, and entries 2 and 4 as ViewPager2. Entry 0 is held as a View only to
            // clear its tag.
            Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, FragmentRoomGamePanelV2Binding.viewsWithIds);
            View rootView = (ShapeLinearLayout) bindings[0];
            LinearLayout linearLayout5 = (LinearLayout) bindings[5];
            LinearLayout linearLayout3 = (LinearLayout) bindings[3];
            LinearLayout linearLayout1 = (LinearLayout) bindings[1];
            ViewPager2 viewPager4 = (ViewPager2) bindings[4];
            ViewPager2 viewPager2 = (ViewPager2) bindings[2];
            FragmentRoomGamePanelV2Binding binding = new FragmentRoomGamePanelV2Binding(view, 0, null);
            binding.dirtyFlags = -1L;
            rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for fragment_room_game_panel_v2_lemon is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTROOMHEADERBINDING: {
          if ("layout/fragment_room_header_lemon_0".equals(tag)) {
            return new FragmentRoomHeaderBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for fragment_room_header_lemon is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTROOMHOTBINDING: {
          if ("layout/fragment_room_hot_banana_0".equals(tag)) {
            // RoomListBinding here is a different class from RoomListBindingImpl used above. It
            // takes the view alone, with no leading int.
            return new RoomListBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for fragment_room_hot_banana is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTROOMBINDING: {
          if ("layout/fragment_room_lemon_0".equals(tag)) {
            return new RoomMainBinding2(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for fragment_room_lemon is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTROOMMOREBINDING: {
          if ("layout/fragment_room_more_orange_0".equals(tag)) {
            // The id map comes from RoomPagerBinding.sViewsWithIds and has four slots: a
            // LinearLayout at 1, an indicator at 2 and a view pager at 3. Entry 0 is a
            // FrameLayout, whose tag is cleared below.
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, RoomPagerBinding.sViewsWithIds);
            LinearLayout linearLayout1 = (LinearLayout) bindings[1];
            MagicIndicatorApple indicator2 = (MagicIndicatorApple) bindings[2];
            RtlViewPagerPlum viewPager3 = (RtlViewPagerPlum) bindings[3];
            RoomPagerBinding binding = new RoomPagerBinding(view, 0, null);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for fragment_room_more_orange is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTROOMPKSELECTGIFTBINDING: {
          if ("layout/fragment_room_pk_select_gift_plum_0".equals(tag)) {
            return new PkGiftCardBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for fragment_room_pk_select_gift_plum is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTROOMSETTINGBINDING: {
          if ("layout/fragment_room_setting_plum_0".equals(tag)) {
            return new RoomEditBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for fragment_room_setting_plum is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTSIGNDIALOGBINDING: {
          if ("layout/fragment_sign_dialog_plum_0".equals(tag)) {
            return new DaySignBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for fragment_sign_dialog_plum is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTSIGNDIALOGRESULTBINDING: {
          if ("layout/fragment_sign_dialog_result_fig_0".equals(tag)) {
            return new DaySignResultBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for fragment_sign_dialog_result_fig is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTSIGNDIALOGV1BINDING: {
          if ("layout/fragment_sign_dialog_v1_orange_0".equals(tag)) {
            return new KeepDayLuckyBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for fragment_sign_dialog_v1_orange is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTVIPBUYSUCCESSBINDING: {
          if ("layout/fragment_vip_buy_success_kiwi_0".equals(tag)) {
            return new FragmentVipBuySuccessBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for fragment_vip_buy_success_kiwi is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTVIPEXPIREDDIALOGBINDING: {
          if ("layout/fragment_vip_expired_dialog_pepino_0".equals(tag)) {
            return new FragmentVipExpiredDialogBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for fragment_vip_expired_dialog_pepino is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTVIPITEMBINDING: {
          if ("layout/fragment_vip_item_mango_0".equals(tag)) {
            return new FragmentVipItemBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for fragment_vip_item_mango is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMCOMMONUSERINFOLISTBINDING: {
          if ("layout/item_common_user_info_list_orange_0".equals(tag)) {
            // This maps 15 slots, indices 0 to 14, using ListItemUserBinding.viewIdMap. The
            // list_item_friend_pear case below also maps 15 slots with a similar set of avatar,
            // level, medal and name views, but at different indices, so the two blocks cannot be
            // swapped.
            Object[] bindings = ViewDataBinding.mapBindings(view, 15, null, ListItemUserBinding.viewIdMap);
            AvatarImageView avatarView3 = (AvatarImageView) bindings[3];
            DrawableTextViewTomato drawableText14 = (DrawableTextViewTomato) bindings[14];
            LinearLayout linearLayout1 = (LinearLayout) bindings[1];
            DrawableTextViewTomato drawableText4 = (DrawableTextViewTomato) bindings[4];
            FrameLayout frameLayout2 = (FrameLayout) bindings[2];
            ImageView imageView8 = (ImageView) bindings[8];
            ImageView imageView10 = (ImageView) bindings[10];
            ImageView imageView5 = (ImageView) bindings[5];
            LevelViewPeach levelView12 = (LevelViewPeach) bindings[12];
            LevelViewPeach levelView11 = (LevelViewPeach) bindings[11];
            LinearLayout linearLayout9 = (LinearLayout) bindings[9];
            LinearLayout linearLayout6 = (LinearLayout) bindings[6];
            ColorNameTextViewKiwi nameText7 = (ColorNameTextViewKiwi) bindings[7];
            MedalListViewGoji medalList13 = (MedalListViewGoji) bindings[13];
            ListItemUserBinding binding = new ListItemUserBinding(view, 0, null);
            binding.dirtyFlags = -1L;
            ((ShadowLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for item_common_user_info_list_orange is invalid. Received: "));
          return null;
        }
        case  LAYOUT_LAYOUTCPLISTITEMV2BINDING: {
          if ("layout/layout_cp_list_item_v2_mango_0".equals(tag)) {
            return new LayoutCpListItemV2Binding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for layout_cp_list_item_v2_mango is invalid. Received: "));
          return null;
        }
        case  LAYOUT_LAYOUTHOMERELATEDHEADERBINDING: {
          if ("layout/layout_home_related_header_0".equals(tag)) {
            return new HomeRoomCardBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for layout_home_related_header is invalid. Received: "));
          return null;
        }
        case  LAYOUT_LAYOUTMALLITEMBINDING: {
          if ("layout/layout_mall_item_banana_0".equals(tag)) {
            return new ItemViewHolder3(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for layout_mall_item_banana is invalid. Received: "));
          return null;
        }
        case  LAYOUT_LAYOUTROOMACTIVITYBANNERBINDING: {
          if ("layout/layout_room_activity_banner_apple_0".equals(tag)) {
            return new FeatureViewModel(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for layout_room_activity_banner_apple is invalid. Received: "));
          return null;
        }
        case  LAYOUT_LAYOUTROOMCLOSEBINDING: {
          if ("layout/layout_room_close_apple_0".equals(tag)) {
            return new LayoutRoomCloseBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for layout_room_close_apple is invalid. Received: "));
          return null;
        }
        case  LAYOUT_LAYOUTROOMCOMEMSGBINDING: {
          if ("layout/layout_room_come_msg_apple_0".equals(tag)) {
            return new LayoutRoomComeMsgBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for layout_room_come_msg_apple is invalid. Received: "));
          return null;
        }
        case  LAYOUT_LAYOUTROOMCONTENT: {
          if ("layout/layout_room_content_0".equals(tag)) {
            // This passes a null id map and a count of 1, so only slot 0 is filled, and there are
            // no child views to cast. The slot is still cast to FrameLayout so that its tag can be
            // cleared.
            Object[] bindings = ViewDataBinding.mapBindings(view, 1, null, null);
            // This uses the three-argument LayoutDataBinding constructor, not the (int, View) form
            // used for the two activity layouts above.
            LayoutDataBinding binding = new LayoutDataBinding(view, 0, null);
            binding.dirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for layout_room_content is invalid. Received: "));
          return null;
        }
        case  LAYOUT_LAYOUTROOMHOTITEMBINDING: {
          if ("layout/layout_room_hot_item_banana_0".equals(tag)) {
            return new UserItemBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for layout_room_hot_item_banana is invalid. Received: "));
          return null;
        }
        case  LAYOUT_LAYOUTROOMMICROVIEWBINDING: {
          if ("layout/layout_room_micro_view_apple_0".equals(tag)) {
            return new LayoutRoomMicroViewBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for layout_room_micro_view_apple is invalid. Received: "));
          return null;
        }
        case  LAYOUT_LAYOUTROOMPKEWJMVBEJ: {
          if ("layout/layout_room_pk_ewjmv_bej_0".equals(tag)) {
            return new RoomPkBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for layout_room_pk_ewjmv_bej is invalid. Received: "));
          return null;
        }
        case  LAYOUT_LAYOUTROOMREDPACKETSVGABINDING: {
          if ("layout/layout_room_red_packet_svga_apple_0".equals(tag)) {
            return new RedStartLayoutBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for layout_room_red_packet_svga_apple is invalid. Received: "));
          return null;
        }
        case  LAYOUT_LAYOUTSUPPORTLISTITEMONEBINDING: {
          if ("layout/layout_support_list_item_kiwi_0".equals(tag)) {
            return new UserInfoItemBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for layout_support_list_item_kiwi is invalid. Received: "));
          return null;
        }
        case  LAYOUT_LAYOUTUSERINFOITEMBINDING: {
          if ("layout/layout_userinfo_item_lemon_0".equals(tag)) {
            return new UserInfoCardBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for layout_userinfo_item_lemon is invalid. Received: "));
          return null;
        }
        case  LAYOUT_LISTITEMFRIENDBINDING: {
          if ("layout/list_item_friend_pear_0".equals(tag)) {
            // This maps 15 slots through FindHimItemBinding.viewIds. Entry 0 is a LinearLayout
            // held as a View, and its tag is cleared after the binding is created.
            Object[] bindings = ViewDataBinding.mapBindings(view, 15, null, FindHimItemBinding.viewIds);
            ColorNameTextViewKiwi nameText6 = (ColorNameTextViewKiwi) bindings[6];
            View rootView = (LinearLayout) bindings[0];
            DrawableTextViewTomato drawableText3 = (DrawableTextViewTomato) bindings[3];
            DrawableTextViewTomato drawableText14 = (DrawableTextViewTomato) bindings[14];
            FrameLayout frameLayout1 = (FrameLayout) bindings[1];
            AvatarImageView avatarView2 = (AvatarImageView) bindings[2];
            ImageView imageView10 = (ImageView) bindings[10];
            ImageView imageView12 = (ImageView) bindings[12];
            ImageView imageView7 = (ImageView) bindings[7];
            ImageView imageView4 = (ImageView) bindings[4];
            LevelViewPeach levelView9 = (LevelViewPeach) bindings[9];
            LevelViewPeach levelView8 = (LevelViewPeach) bindings[8];
            LinearLayout linearLayout5 = (LinearLayout) bindings[5];
            TextView textView13 = (TextView) bindings[13];
            MedalListViewGoji medalList11 = (MedalListViewGoji) bindings[11];
            FindHimItemBinding binding = new FindHimItemBinding(view, 0, null);
            binding.dirtyFlags = -1L;
            rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for list_item_friend_pear is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ROOMEDITTABINFOITEMLAYOUTBINDING: {
          if ("layout/room_edit_tabinfo_item_layout_watermelon_0".equals(tag)) {
            return new RoomModeTabBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for room_edit_tabinfo_item_layout_watermelon is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ROOMEDITTHEMEITEMLAYOUTBINDING: {
          if ("layout/room_edit_theme_item_layout_cherry_0".equals(tag)) {
            return new ChatSelectBgBinding(view);
          }
          ArgumentErrors.raise(MiscUtils.concatObject(tag, "The tag for room_edit_theme_item_layout_cherry is invalid. Received: "));
          return null;
        }
      }
    }
    // Reached when the resource id is not in layoutIds. Returning null lets the caller try other
    // mappers, such as the one from collectDependencies.
    return null;
  }

  /**
   * This is the reverse direction of getDataBinder: from a "layout/<name>_0" style tag to a layout
   * resource id, read from a table kept in LayoutTags rather than from layoutIds.
   */
  @Override
  public final int getLayoutId(String tag) {
    // The lookup is by tag string in LayoutTags.sKeys. A missing tag gives 0, the same "not
    // ours" value that layoutIds uses. A value stored there that is not an Integer would fail this
    // cast.
    Integer tmpVal = (Integer) LayoutTags.sKeys.get(tag);
    // Unboxing runs only when a value was found. A tag with no entry yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Under the data binding library's design, mappers listed here are consulted for layouts this
   * one does not own. The list always holds exactly one mapper, the library's base-adapters
   * DataBinderMapperImpl.
   */
  @Override
  public final List collectDependencies() {
    // The capacity of 1 matches the single element added next.
    ArrayList result = new ArrayList(1);
    // The fully qualified name keeps the library class apart from this class, which has the same
    // simple name. A new instance is created on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
