package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.dorranix.live.core.bean.RankTopAvatar4HomeBeanSeed;
import com.dorranix.live.core.bean.RankingResultInfoSeed;
import com.dorranix.live.core.home.CountryListBean;
import com.dorranix.live.core.home.IndexBannerData;
import com.dorranix.live.core.pay.bean.ChargeBannerListData;
import com.dorranix.live.core.redpacket.bean.ActionDialogInfoSeed;
import com.dorranix.live.core.room.bean.ChatSelectBgBeanCherry;
import com.dorranix.live.core.room.bean.FamilyDetailsInfoSeed;
import com.dorranix.live.core.room.bean.FamilyRankingInfoSeed;
import com.dorranix.live.core.room.bean.RoomGamePanelListInfo;
import com.dorranix.live.core.user.bean.GiftWallInfoSeed;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.data.bean.ContentMessageBeanRspSeed;
import com.dorranix.live.data.bean.DaySignBeanRspSeed;
import com.dorranix.live.data.bean.DaySignResultBeanRspSeed;
import com.dorranix.live.data.bean.FindFriendsBeanRspSeed;
import com.dorranix.live.data.bean.FootPrintBeanRspSeed;
import com.dorranix.live.data.bean.RoomActivityRspSeed;
import com.dorranix.live.data.bean.mall.MallNumberLibBeanSeed;
import com.dorranix.live.data.bean.mall.NumberGiveRecordBeanRepSeed;
import com.dorranix.live.data.bean.member.MemberBeanRepSeed;
import com.dorranix.live.data.bean.member.ValidityInfoBenRspSeed;
import com.dorranix.live.library.bean.response.OrderBeanRepSeed;
import com.dorranix.live.library.bean.response.TurntableBeanRepSeed;
import com.dorranix.live.library.bean.response.TurntableOverBeanRepSeed;
import com.dorranix.live.library.bean.response.TurntableStateRepSeed;
import com.dorranix.live.library.model.GiftRankFirstBeanSeed;
import com.dorranix.live.library.model.InviteInfoBeanSeed;
import com.dorranix.live.library.room.jewelbox.model.ReceiveTreasureRewardModelSeed;
import com.dorranix.live.library.room.jewelbox.model.TreasureRewardModelSeed;
import com.dorranix.live.library.room.model.FetchRoomMembersV3ModelSeed;
import com.dorranix.live.library.room.model.GiftCarDTOSModelSeed;
import com.dorranix.live.library.ui.me.guild.bean.FamilyMemberInfoSeed;
import com.dorranix.live.library.ui.me.guild.bean.ShowRoomInfoSeed;
import com.dorranix.live.library.ui.me.medal.model.ActivateModelSeed;
import com.dorranix.live.library.ui.message.model.UserModelRspSeed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface LiveRoomApi {
  @HvNQxKN("/activityserv/play/list")
  HNGKHQH<ServiceResultOrange<RoomGamePanelListInfo>> getPlayList(@HxgHHKmG Map<String, String> encoding, @NmQmN Map<String, String> headers);

  @KHQK
  @gTNmNx("/room/hantomUser")
  HNGKHQH<ServiceResultOrange<List<Object>>> getHantomUsers(@GKvKTHG Map<String, String> signed, @NmQmN Map<String, String> headers);

  @HvNQxKN("/room/followUserRoom")
  HNGKHQH<ServiceResultOrange<RoomInfo>> followUserRoom(@HxgHHKmG Map<String, String> encoding, @NmQmN Map<String, String> headers);

  @HvNQxKN("/room/v6/get")
  HNGKHQH<ServiceResultOrange<RoomInfo>> getRoomV6(@HxgHHKmG Map<String, String> encoding, @NmQmN Map<String, String> headers);

  @HvNQxKN("/room/roomMemberGiftCars")
  HNGKHQH<ServiceResultOrange<List<GiftCarDTOSModelSeed>>> getRoomMemberGiftCars(@HxgHHKmG Map<String, String> encoding, @NmQmN Map<String, String> headers);

  @KHQK
  @gTNmNx("/overseasCharge/googlePayErrorLog")
  HNGKHQH<ServiceResultOrange> logGooglePayError(@GKvKTHG Map<String, String> signed);

  @HvNQxKN("/userroom/get")
  HNGKHQH<ServiceResultOrange<RoomInfo>> getUserRoom(@HxgHHKmG Map<String, String> encoding, @NmQmN Map<String, String> headers);

  @gGgxgmvGG
  @gTNmNx("/user/photo/upload/avatar")
  HNGKHQH<ServiceResultOrange<String>> uploadAvatar(@QvmQmvQx MultipartBody.Part file, @HxgHHKmG Map<String, String> encoding);

  @HvNQxKN("/room/family/rank")
  HNGKHQH<ServiceResultOrange<ArrayList<FamilyRankingInfoSeed>>> getFamilyRank(@HxgHHKmG Map<String, String> encoding);

  @KHQK
  @gTNmNx("/treasureBox/receiveTreasureReward")
  HNGKHQH<ServiceResultOrange<List<ReceiveTreasureRewardModelSeed>>> receiveTreasureReward(@GKvKTHG Map<String, String> signed, @NmQmN Map<String, String> headers);

  @KHQK
  @gTNmNx("/mcoin/getSignMission")
  HNGKHQH<ServiceResultOrange<DaySignBeanRspSeed>> getSignMission(@GKvKTHG Map<String, String> signed);

  @HvNQxKN("/union/member/room/list")
  HNGKHQH<ServiceResultOrange<ShowRoomInfoSeed>> getUnionRoomList(@HxgHHKmG Map<String, String> encoding);

  @HvNQxKN("/footprintRoom/cellectStatus")
  HNGKHQH<ServiceResultOrange<Boolean>> checkFootprintCollected(@HxgHHKmG Map<String, String> encoding, @NmQmN Map<String, String> headers);

  @HvNQxKN("/activity/getActivityTopUser")
  HNGKHQH<ServiceResultOrange<List<ActionDialogInfoSeed>>> getActivityTopUser(@HxgHHKmG Map<String, String> encoding, @NmQmN Map<String, String> headers);

  @HvNQxKN("/activity/rankTopAvatar4Home")
  HNGKHQH<ServiceResultOrange<RankTopAvatar4HomeBeanSeed>> rankTopAvatar4Home(@HxgHHKmG Map<String, String> encoding);

  @KHQK
  @gTNmNx("/userMember/buyMember")
  HNGKHQH<ServiceResultOrange<ValidityInfoBenRspSeed>> buyMember(@GKvKTHG Map<String, String> signed);

  /**
   * Unlike most paths here, this one has no leading slash, as do those of achieveSign, payCreate,
   * googlePayNotify, getRedenvelopeMoney, getUnionRoomShowAll, saveUserLanguage and
   * getRoomActivity. Keep each string exactly as written when copying or editing it.
   */
  @KHQK
  @gTNmNx("overseasCharge/payFail")
  HNGKHQH<ServiceResultOrange> payFail(@KHgxHGNT("chargeRecordId") String chargeRecordId, @GKvKTHG Map<String, String> signed);

  @HvNQxKN("/allrank/geth5")
  HNGKHQH<ServiceResultOrange<RankingResultInfoSeed>> getAllRankH5(@HxgHHKmG Map<String, String> encoding);

  @KHQK
  @gTNmNx("/turnplate/join/v2")
  HNGKHQH<ServiceResultOrange<List<TurntableBeanRepSeed>>> joinTurntable(@GKvKTHG Map<String, String> signed, @KHgxHGNT("roomUid") Long roomUid);

  @HvNQxKN("/room/family")
  HNGKHQH<ServiceResultOrange<FamilyDetailsInfoSeed>> getFamily(@HxgHHKmG Map<String, String> encoding);

  @KHQK
  @gTNmNx("/prettyErbanNo/buyErbanNo")
  HNGKHQH<ServiceResultOrange<ContentMessageBeanRspSeed>> buyErbanNo(@GKvKTHG Map<String, String> signed);

  @KHQK
  @gTNmNx("/room/tag/all")
  HNGKHQH<ServiceResultOrange<List<TabInfo>>> getRoomTags(@GKvKTHG Map<String, String> signed);

  @HvNQxKN("/room/activity")
  HNGKHQH<ServiceResultOrange<ArrayList<ActivityInfo>>> getRoomActivities(@HxgHHKmG Map<String, String> encoding);

  @HvNQxKN("/room/family/list")
  HNGKHQH<ServiceResultOrange<ArrayList<FamilyDetailsInfoSeed.RoomFamilyListVosDTO>>> getFamilyRoomList(@HxgHHKmG Map<String, String> encoding);

  @HvNQxKN("/fans/islike")
  HNGKHQH<ServiceResultOrange<Boolean>> isLikedFan(@HxgHHKmG Map<String, String> encoding, @NmQmN Map<String, String> headers);

  @KHQK
  @gTNmNx("/roomActivity/v2/findActivityDetail")
  HNGKHQH<ServiceResultOrange<ActivityDetailBean>> getRoomActivityDetail(@GKvKTHG Map<String, String> signed);

  @HvNQxKN("/room/v4/fetchRoomMembers")
  HNGKHQH<ServiceResultOrange<FetchRoomMembersV3ModelSeed>> fetchRoomMembersV4(@HxgHHKmG Map<String, String> encoding);

  @KHQK
  @gTNmNx("/fans/like")
  HNGKHQH<ServiceResultOrange> likeFan(@GKvKTHG Map<String, String> signed, @NmQmN Map<String, String> headers);

  @HvNQxKN("/allrank/home/geth5")
  HNGKHQH<ServiceResultOrange<RankingResultInfoSeed>> getHomeAllRankH5(@HxgHHKmG Map<String, String> encoding);

  @HvNQxKN("/turnplate/getInfo")
  HNGKHQH<ServiceResultOrange<TurntableOverBeanRepSeed>> getTurntableInfo(@HxgHHKmG Map<String, String> encoding, @NmQmN Map<String, String> headers);

  @HvNQxKN("/room/v3/fetchRoomMembers")
  HNGKHQH<ServiceResultOrange<FetchRoomMembersV3ModelSeed>> fetchRoomMembersV3(@HxgHHKmG Map<String, String> encoding);

  @HvNQxKN("/room/get")
  HNGKHQH<ServiceResultOrange<RoomInfo>> getRoom(@HxgHHKmG Map<String, String> encoding, @NmQmN Map<String, String> headers);

  /**
   * This is the only method that returns GmGHKKvvv rather than an HNGKHQH wrapper, so its callers
   * cannot handle it like the other turntable calls. Changing the return type changes every call
   * site.
   */
  @KHQK
  @gTNmNx("/turnplate/create/v2")
  GmGHKKvvv createTurntable(@GKvKTHG Map<String, String> signed, @KHgxHGNT("roomUid") Long roomUid, @KHgxHGNT("goldNum") int goldNum);

  @HvNQxKN("/user/v3/get")
  HNGKHQH<ServiceResultOrange<UserInfoSeed>> getUserV3(@HxgHHKmG Map<String, String> encoding, @NmQmN Map<String, String> headers);

  @KHQK
  @gTNmNx("/roomActivity/findAllRoomActivitys")
  HNGKHQH<ServiceResultOrange<List<ActivityInfo>>> getAllRoomActivities(@GKvKTHG Map<String, String> signed);

  @KHQK
  @gTNmNx("/blacklist/del")
  HNGKHQH<ServiceResultOrange<Object>> deleteBlacklist(@GKvKTHG Map<String, String> signed, @NmQmN Map<String, String> headers);

  @HvNQxKN("/blacklist/list")
  HNGKHQH<ServiceResultOrange<List<UserModelRspSeed>>> getBlacklist(@HxgHHKmG Map<String, String> encoding, @NmQmN Map<String, String> headers);

  @KHQK
  @gTNmNx("/redenvelope/sendredenvelope")
  HNGKHQH<ServiceResultOrange> sendRedenvelope(@GKvKTHG Map<String, String> signed);

  @KHQK
  @gTNmNx("/turnplate/resurgence")
  HNGKHQH<ServiceResultOrange<TurntableBeanRepSeed>> resurgenceTurntable(@GKvKTHG Map<String, String> signed, @KHgxHGNT("roomUid") Long roomUid, @KHgxHGNT("resurgenceGoldNum") Long resurgenceGoldNum);

  @HvNQxKN("/visitor/save")
  HNGKHQH<ServiceResultOrange> saveVisitor(@HxgHHKmG Map<String, String> encoding, @NmQmN Map<String, String> headers);

  @KHQK
  @gTNmNx("/medal/use/activate")
  HNGKHQH<ServiceResultOrange<ActivateModelSeed>> activateMedal(@GKvKTHG Map<String, String> signed, @NmQmN Map<String, String> headers);

  @HvNQxKN("/prettyErbanNo/countUserUnRead")
  HNGKHQH<ServiceResultOrange<RankingResultInfoSeed>> getCountUserUnRead(@HxgHHKmG Map<String, String> encoding);

  @HvNQxKN("/home/v2/hotindex")
  HNGKHQH<ServiceResultOrange<HomeInfo>> getHotIndex(@HxgHHKmG Map<String, String> encoding);

  @KHQK
  @gTNmNx("mcoin/achieve")
  HNGKHQH<ServiceResultOrange<DaySignResultBeanRspSeed>> achieveSign(@GKvKTHG Map<String, String> signed);

  @HvNQxKN("/activity/rechargePageBanner")
  HNGKHQH<ServiceResultOrange<ChargeBannerListData>> getRechargeBanner(@HxgHHKmG Map<String, String> encoding, @NmQmN Map<String, String> headers);

  @KHQK
  @gTNmNx("/roomActivity/findUserAttention")
  HNGKHQH<ServiceResultOrange<List<ActivityInfo>>> findUserAttention(@GKvKTHG Map<String, String> signed);

  @KHQK
  @gTNmNx("/home/getFindHotRooms")
  HNGKHQH<ServiceResultOrange<HomeInfo>> getFindHotRooms(@GKvKTHG Map<String, String> signed);

  @KHQK
  @gTNmNx("/room/blockUserAgora")
  HNGKHQH<ServiceResultOrange> blockUserAgora(@GKvKTHG Map<String, String> signed, @NmQmN Map<String, String> headers);

  @KHQK
  @gTNmNx("/user/talk/chatWith")
  HNGKHQH<ServiceResultOrange> chatWith(@GKvKTHG Map<String, String> signed);

  @KHQK
  @gTNmNx("/turnplate/end/v2")
  HNGKHQH<ServiceResultOrange<TurntableBeanRepSeed>> endTurntable(@GKvKTHG Map<String, String> signed, @KHgxHGNT("roomUid") Long roomUid);

  @KHQK
  @gTNmNx("/blacklist/sentUserBlackList")
  HNGKHQH<ServiceResultOrange<Object>> sendUserBlacklist(@GKvKTHG Map<String, String> signed, @NmQmN Map<String, String> headers);

  @KHQK
  @gTNmNx("/prettyErbanNo/updateErbanNoGiveRecord")
  HNGKHQH<ServiceResultOrange> updateErbanNoGiveRecord(@GKvKTHG Map<String, String> signed);

  @KHQK
  @gTNmNx("/userMember/findUserMemberV2")
  HNGKHQH<ServiceResultOrange<MemberBeanRepSeed>> findUserMemberV2(@GKvKTHG Map<String, String> signed);

  @HvNQxKN("/giftwall/get")
  HNGKHQH<ServiceResultOrange<List<GiftWallInfoSeed>>> getGiftWall(@HxgHHKmG Map<String, String> encoding);

  @KHQK
  @gTNmNx("/turnplate/start/v2")
  HNGKHQH<ServiceResultOrange> startTurntable(@GKvKTHG Map<String, String> signed, @KHgxHGNT("roomUid") Long roomUid);

  @KHQK
  @gTNmNx("/blacklist/add")
  HNGKHQH<ServiceResultOrange<Object>> addBlacklist(@GKvKTHG Map<String, String> signed, @NmQmN Map<String, String> headers);

  @HvNQxKN("/union/member/apply/list")
  HNGKHQH<ServiceResultOrange<ArrayList<FamilyMemberInfoSeed>>> getUnionMemberApplyList(@HxgHHKmG Map<String, String> encoding);

  @HvNQxKN("/room/open")
  HNGKHQH<ServiceResultOrange<RoomInfo>> openRoom(@HxgHHKmG Map<String, String> encoding, @NmQmN Map<String, String> headers);

  @KHQK
  @gTNmNx("/room/v2/open")
  HNGKHQH<ServiceResultOrange<RoomInfo>> openRoomV2(@GKvKTHG Map<String, String> signed, @NmQmN Map<String, String> headers);

  @HvNQxKN("/turnplate/getState/v2")
  HNGKHQH<ServiceResultOrange<TurntableStateRepSeed>> getTurntableState(@HxgHHKmG Map<String, String> encoding, @gxGTKv("roomUid") String roomUid);

  @HvNQxKN("/room/family/updateCalorific")
  HNGKHQH<ServiceResultOrange<String>> updateFamilyCalorific(@HxgHHKmG Map<String, String> encoding);

  @KHQK
  @gTNmNx("/home/v2/getFindHotRooms")
  HNGKHQH<ServiceResultOrange<FindHotRoomsV2Info>> getFindHotRoomsV2(@GKvKTHG Map<String, String> signed);

  @HvNQxKN("/union/member/room/show")
  HNGKHQH<ServiceResultOrange<String>> getUnionRoomShow(@HxgHHKmG Map<String, String> encoding);

  @HvNQxKN("/blacklist/check")
  HNGKHQH<ServiceResultOrange<Object>> checkBlacklist(@HxgHHKmG Map<String, String> encoding, @NmQmN Map<String, String> headers);

  @HvNQxKN("/user/giftPurse/getFirstRank")
  HNGKHQH<ServiceResultOrange<GiftRankFirstBeanSeed>> getFirstGiftRank(@HxgHHKmG Map<String, String> encoding);

  @HvNQxKN("/user/invite/getInfo")
  HNGKHQH<ServiceResultOrange<InviteInfoBeanSeed>> getInviteInfo(@HxgHHKmG Map<String, String> encoding, @NmQmN Map<String, String> headers);

  @HvNQxKN("/room/v5/fetchRoomMembers")
  HNGKHQH<ServiceResultOrange<FetchRoomMembersV3ModelSeed>> fetchRoomMembersV5(@HxgHHKmG Map<String, String> encoding, @NmQmN Map<String, String> headers);

  @KHQK
  @gTNmNx("/roomActivity/findUserRelease")
  HNGKHQH<ServiceResultOrange<List<ActivityInfo>>> findUserRelease(@GKvKTHG Map<String, String> signed);

  @KHQK
  @gTNmNx("/roomActivity/releaseRoomActivity")
  HNGKHQH<ServiceResultOrange> releaseRoomActivity(@GKvKTHG Map<String, String> signed);

  @KHQK
  @gTNmNx("/userMember/canSendMember")
  HNGKHQH<ServiceResultOrange> canSendMember(@GKvKTHG Map<String, String> signed);

  @HvNQxKN("/footprintRoom/getList")
  HNGKHQH<ServiceResultOrange<List<FootPrintBeanRspSeed>>> getFootprintList(@HxgHHKmG Map<String, String> encoding, @NmQmN Map<String, String> headers);

  /**
   * This has the same path and parameter shape as getAllRankH5, so both methods reach one
   * endpoint. Editing the path here leaves getAllRankH5 pointing at the old one.
   */
  @HvNQxKN("/allrank/geth5")
  HNGKHQH<ServiceResultOrange<RankingResultInfoSeed>> getAllRankH5V2(@HxgHHKmG Map<String, String> encoding);

  @KHQK
  @gTNmNx("/home/v2/getIndexTopActPopUp")
  HNGKHQH<ServiceResultOrange<IndexBannerData>> getIndexTopActPopUp(@GKvKTHG Map<String, String> signed, @NmQmN Map<String, String> headers);

  @HvNQxKN("/roomserv/getCountryPanel")
  HNGKHQH<ServiceResultOrange<CountryListBean>> getCountryPanel(@HxgHHKmG Map<String, String> encoding);

  @KHQK
  @gTNmNx("overseasCharge/payCreate")
  HNGKHQH<ServiceResultOrange<OrderBeanRepSeed>> payCreate(@GKvKTHG Map<String, String> signed);

  @KHQK
  @gTNmNx("/home/v3/getCountryRooms")
  HNGKHQH<ServiceResultOrange<CountryRoomsV3Bean>> getCountryRoomsV3(@GKvKTHG Map<String, String> signed);

  @HvNQxKN("/home/getHideCountrys")
  HNGKHQH<ServiceResultOrange<String>> getHideCountrys(@HxgHHKmG Map<String, String> encoding);

  @KHQK
  @gTNmNx("/roomActivity/subscriptionActivity")
  HNGKHQH<ServiceResultOrange<UserRecordParcelable>> subscribeActivity(@GKvKTHG Map<String, String> signed);

  @KHQK
  @gTNmNx("/user/report/v3/save")
  HNGKHQH<ServiceResultOrange> saveUserReport(@GKvKTHG Map<String, String> signed);

  @HvNQxKN("/union/member/apply/check")
  HNGKHQH<ServiceResultOrange<String>> checkUnionMemberApply(@HxgHHKmG Map<String, String> encoding);

  @KHQK
  @gTNmNx("/prettyErbanNo/findUserReceiveRecord")
  HNGKHQH<ServiceResultOrange<NumberGiveRecordBeanRepSeed>> findUserReceiveRecord(@GKvKTHG Map<String, String> signed);

  @KHQK
  @gTNmNx("/fans/findFriends")
  HNGKHQH<ServiceResultOrange<List<FindFriendsBeanRspSeed>>> findFriends(@GKvKTHG Map<String, String> signed);

  @KHQK
  @gTNmNx("overseasCharge/googlePayNotify")
  HNGKHQH<ServiceResultOrange> googlePayNotify(@KHgxHGNT("prodId") String prodId, @KHgxHGNT("orderId") String orderId, @KHgxHGNT("purchaseToken") String purchaseToken, @KHgxHGNT("googleOrderId") String googleOrderId, @GKvKTHG Map<String, String> signed);

  @KHQK
  @gTNmNx("/home/getTagRooms")
  HNGKHQH<ServiceResultOrange<List<HomeRoomInfo>>> getTagRooms(@GKvKTHG Map<String, String> signed);

  @KHQK
  @gTNmNx("/home/getCountryRooms")
  HNGKHQH<ServiceResultOrange<List<HomeRoomInfo>>> getCountryRooms(@GKvKTHG Map<String, String> signed);

  @HvNQxKN("/room/bg/list")
  HNGKHQH<ServiceResultOrange<List<ChatSelectBgBeanCherry>>> getRoomBgList(@HxgHHKmG Map<String, String> encoding);

  @HvNQxKN("redenvelope/getRedenvelopeMoney")
  HNGKHQH<ServiceResultOrange<String>> getRedenvelopeMoney(@HxgHHKmG Map<String, String> encoding);

  @KHQK
  @gTNmNx("/prettyErbanNo/getPrettyErbanNoLibrary")
  HNGKHQH<ServiceResultOrange<MallNumberLibBeanSeed>> getPrettyErbanNoLibrary(@GKvKTHG Map<String, String> signed);

  @HvNQxKN("/footprintRoom/save")
  HNGKHQH<ServiceResultOrange> saveFootprint(@HxgHHKmG Map<String, String> encoding, @NmQmN Map<String, String> headers);

  @KHQK
  @gTNmNx("/treasureBox/findTreasureReward")
  HNGKHQH<ServiceResultOrange<TreasureRewardModelSeed>> findTreasureReward(@GKvKTHG Map<String, String> signed, @NmQmN Map<String, String> headers);

  @HvNQxKN("/union/applyUnion")
  HNGKHQH<ServiceResultOrange<String>> applyUnion(@HxgHHKmG Map<String, String> encoding);

  @HvNQxKN("union/member/room/show/all")
  HNGKHQH<ServiceResultOrange<String>> getUnionRoomShowAll(@HxgHHKmG Map<String, String> encoding);

  @HvNQxKN("acc/saveUserLanguage")
  HNGKHQH<ServiceResultOrange> saveUserLanguage(@HxgHHKmG Map<String, String> encoding);

  @KHQK
  @gTNmNx("room/getActivity")
  HNGKHQH<ServiceResultOrange<RoomActivityRspSeed>> getRoomActivity(@GKvKTHG Map<String, String> signed);

}
