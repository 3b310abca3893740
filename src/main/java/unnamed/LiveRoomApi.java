/*
 * Declares the HTTP calls of a live-room client as a Retrofit interface: each method ties one
 * server path to a request whose parts come only from its arguments. GET methods place the
 * caller's map in the URL query. Form POST methods encode their map and any named fields as an
 * application/x-www-form-urlencoded body. Header maps, where present, become request headers.
 * Every method but createTurntable returns an RxJava Single of one ServiceResultOrange envelope,
 * typed by the bean it carries or left raw; the interface keeps no state, so callers build each
 * map anew per call.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.dorranix.live.core.bean.RankTopAvatar4HomeBeanSeed;
import com.dorranix.live.core.bean.RankingResultInfoSeed;
import com.dorranix.live.core.home.CountryListBean;
import com.dorranix.live.data.bean.member.UserMemberCheckInfoRspSeed;
import com.dorranix.live.core.home.IndexBannerData;
import com.dorranix.live.core.pay.bean.ChargeBannerListData;
import com.dorranix.live.core.redpacket.bean.ActionDialogInfoSeed;
import com.dorranix.live.core.room.bean.ChatSelectBgBean;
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

import io.reactivex.Observable;
import io.reactivex.Single;
import okhttp3.MultipartBody;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;



public interface LiveRoomApi {
  /**
   * The encoding map becomes query parameters and the headers map becomes request headers;
   * Retrofit throws IllegalArgumentException for a null key or value in either map, so absent
   * values have to be left out of the maps rather than put in as null.
   */
  @GET("/activityserv/play/list")
  Single<ServiceResultOrange<RoomGamePanelListInfo>> getPlayList(@QueryMap Map<String, String> encoding, @HeaderMap Map<String, String> headers);

  /**
   * The signed map is the whole form body. The answer is a list of plain Object elements, so no
   * bean describes them and callers read each element's content themselves.
   */
  @FormUrlEncoded
  @POST("/room/hantomUser")
  Single<ServiceResultOrange<List<Object>>> getHantomUsers(@FieldMap Map<String, String> signed, @HeaderMap Map<String, String> headers);

  /**
   * Shares the RoomInfo result type with getRoom, getRoomV6, getUserRoom, openRoom and openRoomV2,
   * so all of these answers can be handled alike once decoded.
   */
  @GET("/room/followUserRoom")
  Single<ServiceResultOrange<RoomInfo>> followUserRoom(@QueryMap Map<String, String> encoding, @HeaderMap Map<String, String> headers);

  /**
   * Same argument shape and result type as getRoom; only the server path differs.
   */
  @GET("/room/v6/get")
  Single<ServiceResultOrange<RoomInfo>> getRoomV6(@QueryMap Map<String, String> encoding, @HeaderMap Map<String, String> headers);

  /**
   * Room read with query and header maps whose envelope carries a list of GiftCarDTOSModelSeed.
   */
  @GET("/room/roomMemberGiftCars")
  Single<ServiceResultOrange<List<GiftCarDTOSModelSeed>>> getRoomMemberGiftCars(@QueryMap Map<String, String> encoding, @HeaderMap Map<String, String> headers);

  /**
   * Takes no header map, so only headers added outside this interface go out with it. The raw
   * envelope type gives the caller success or failure but no typed data.
   */
  @FormUrlEncoded
  @POST("/overseasCharge/googlePayErrorLog")
  Single<ServiceResultOrange> logGooglePayError(@FieldMap Map<String, String> signed);

  @GET("/userroom/get")
  Single<ServiceResultOrange<RoomInfo>> getUserRoom(@QueryMap Map<String, String> encoding, @HeaderMap Map<String, String> headers);

  @Multipart
  @POST("/user/photo/upload/avatar")
  Single<ServiceResultOrange<String>> uploadAvatar(@Part MultipartBody.Part file, @QueryMap Map<String, String> encoding);

  /**
   * Declared as ArrayList rather than List, so code that reads the result can rely on that
   * concrete type.
   */
  @GET("/room/family/rank")
  Single<ServiceResultOrange<ArrayList<FamilyRankingInfoSeed>>> getFamilyRank(@QueryMap Map<String, String> encoding);

  /**
   * Same treasureBox prefix and argument shape as findTreasureReward, but the answer is a list of
   * ReceiveTreasureRewardModelSeed rather than one bean.
   */
  @FormUrlEncoded
  @POST("/treasureBox/receiveTreasureReward")
  Single<ServiceResultOrange<List<ReceiveTreasureRewardModelSeed>>> receiveTreasureReward(@FieldMap Map<String, String> signed, @HeaderMap Map<String, String> headers);

  /**
   * Paired by prefix with achieveSign, whose path lacks a leading slash: Retrofit resolves this
   * one from the host root and that one against the base URL's path, so they agree only when the
   * base URL's path is just a slash.
   */
  @FormUrlEncoded
  @POST("/mcoin/getSignMission")
  Single<ServiceResultOrange<DaySignBeanRspSeed>> getSignMission(@FieldMap Map<String, String> signed);

  @GET("/union/member/room/list")
  Single<ServiceResultOrange<ShowRoomInfoSeed>> getUnionRoomList(@QueryMap Map<String, String> encoding);

  /**
   * Yields a boxed Boolean inside the envelope, so a null has to be checked before it is unboxed
   * to avoid a NullPointerException.
   */
  @GET("/footprintRoom/cellectStatus")
  Single<ServiceResultOrange<Boolean>> checkFootprintCollected(@QueryMap Map<String, String> encoding, @HeaderMap Map<String, String> headers);

  @GET("/activity/getActivityTopUser")
  Single<ServiceResultOrange<List<ActionDialogInfoSeed>>> getActivityTopUser(@QueryMap Map<String, String> encoding, @HeaderMap Map<String, String> headers);

  @GET("/activity/rankTopAvatar4Home")
  Single<ServiceResultOrange<RankTopAvatar4HomeBeanSeed>> rankTopAvatar4Home(@QueryMap Map<String, String> encoding);

  /**
   * Form POST with no header map; the answer is decoded into ValidityInfoBenRspSeed.
   */
  @FormUrlEncoded
  @POST("/userMember/buyMember")
  Single<ServiceResultOrange<ValidityInfoBenRspSeed>> buyMember(@FieldMap Map<String, String> signed);

  /**
   * chargeRecordId is written as its own form pair before the signed map's pairs; if the map also
   * holds that key, both pairs go into the body. A null chargeRecordId is omitted by Retrofit. The
   * relative path resolves against the base URL's path.
   */
  @FormUrlEncoded
  @POST("overseasCharge/payFail")
  Single<ServiceResultOrange> payFail(@Field("chargeRecordId") String chargeRecordId, @FieldMap Map<String, String> signed);

  /**
   * Same path and types as getAllRankH5V2, so the two send identical requests for the same map.
   */
  @GET("/allrank/geth5")
  Single<ServiceResultOrange<RankingResultInfoSeed>> getAllRankH5(@QueryMap Map<String, String> encoding);

  /**
   * roomUid is appended as its own form field after the signed map's pairs; a null roomUid is left
   * out of the body rather than sent as text. The answer is a list of TurntableBeanRepSeed.
   */
  @FormUrlEncoded
  @POST("/turnplate/join/v2")
  Single<ServiceResultOrange<List<TurntableBeanRepSeed>>> joinTurntable(@FieldMap Map<String, String> signed, @Field("roomUid") Long roomUid);

  /**
   * Same path, argument shape and result type as fetchUnionMembers, so the two methods produce the
   * same request for the same map.
   */
  @GET("/room/family")
  Single<ServiceResultOrange<FamilyDetailsInfoSeed>> getFamily(@QueryMap Map<String, String> encoding);

  @FormUrlEncoded
  @POST("/prettyErbanNo/buyErbanNo")
  Single<ServiceResultOrange<ContentMessageBeanRspSeed>> buyErbanNo(@FieldMap Map<String, String> signed);

  /**
   * A form POST used as a read: the signed map is the whole body and the answer is a list of
   * TabInfo.
   */
  @FormUrlEncoded
  @POST("/room/tag/all")
  Single<ServiceResultOrange<List<TabInfo>>> getRoomTags(@FieldMap Map<String, String> signed);

  /**
   * GET on /room/activity, distinct from getRoomActivity's room/getActivity; this one answers with
   * an ArrayList of ActivityInfo.
   */
  @GET("/room/activity")
  Single<ServiceResultOrange<ArrayList<ActivityInfo>>> getRoomActivities(@QueryMap Map<String, String> encoding);

  /**
   * Elements decode into the nested RoomFamilyListVosDTO type of FamilyDetailsInfoSeed.
   */
  @GET("/room/family/list")
  Single<ServiceResultOrange<ArrayList<FamilyDetailsInfoSeed.RoomFamilyListVosDTO>>> getFamilyRoomList(@QueryMap Map<String, String> encoding);

  /**
   * Read side of likeFan: same fans prefix, query and header maps, answering with a boxed Boolean.
   */
  @GET("/fans/islike")
  Single<ServiceResultOrange<Boolean>> isLikedFan(@QueryMap Map<String, String> encoding, @HeaderMap Map<String, String> headers);

  @FormUrlEncoded
  @POST("/roomActivity/v2/findActivityDetail")
  Single<ServiceResultOrange<ActivityDetailBean>> getRoomActivityDetail(@FieldMap Map<String, String> signed);

  /**
   * Four member fetches exist: v3 and v4 take only a query map, while fetchRoomMembers and
   * fetchRoomMembersV5 both hit the v5 path with headers; all four decode into
   * FetchRoomMembersV3ModelSeed.
   */
  @GET("/room/v4/fetchRoomMembers")
  Single<ServiceResultOrange<FetchRoomMembersV3ModelSeed>> fetchRoomMembersV4(@QueryMap Map<String, String> encoding);

  /**
   * Raw envelope: the caller learns only whether the like was accepted.
   */
  @FormUrlEncoded
  @POST("/fans/like")
  Single<ServiceResultOrange> likeFan(@FieldMap Map<String, String> signed, @HeaderMap Map<String, String> headers);

  @GET("/allrank/home/geth5")
  Single<ServiceResultOrange<RankingResultInfoSeed>> getHomeAllRankH5(@QueryMap Map<String, String> encoding);

  /**
   * Turntable read that, unlike getTurntableState, passes roomUid only if the caller puts it in
   * the map.
   */
  @GET("/turnplate/getInfo")
  Single<ServiceResultOrange<TurntableOverBeanRepSeed>> getTurntableInfo(@QueryMap Map<String, String> encoding, @HeaderMap Map<String, String> headers);

  /**
   * Identical in path, arguments and result to fetchRoomMembersV5.
   */
  @GET("/room/v5/fetchRoomMembers")
  Single<ServiceResultOrange<FetchRoomMembersV3ModelSeed>> fetchRoomMembers(@QueryMap Map<String, String> encoding, @HeaderMap Map<String, String> headers);

  @GET("/room/v3/fetchRoomMembers")
  Single<ServiceResultOrange<FetchRoomMembersV3ModelSeed>> fetchRoomMembersV3(@QueryMap Map<String, String> encoding);

  @GET("/room/get")
  Single<ServiceResultOrange<RoomInfo>> getRoom(@QueryMap Map<String, String> encoding, @HeaderMap Map<String, String> headers);

  /**
   * This is the only method that returns Observable rather than a Single wrapper, so its callers
   * cannot handle it like the other turntable calls. Changing the return type changes every call
   * site.
   */
  @FormUrlEncoded
  @POST("/turnplate/create/v2")
  Observable<ServiceResultOrange> createTurntable(@FieldMap Map<String, String> signed, @Field("roomUid") Long roomUid, @Field("goldNum") int goldNum);

  /**
   * User read with query and header maps, decoded into UserInfoSeed.
   */
  @GET("/user/v3/get")
  Single<ServiceResultOrange<UserInfoSeed>> getUserV3(@QueryMap Map<String, String> encoding, @HeaderMap Map<String, String> headers);

  @FormUrlEncoded
  @POST("/roomActivity/findAllRoomActivitys")
  Single<ServiceResultOrange<List<ActivityInfo>>> getAllRoomActivities(@FieldMap Map<String, String> signed);

  /**
   * The blacklist add, del and sentUserBlackList calls send form bodies with headers and answer
   * with an untyped Object payload.
   */
  @FormUrlEncoded
  @POST("/blacklist/del")
  Single<ServiceResultOrange<Object>> deleteBlacklist(@FieldMap Map<String, String> signed, @HeaderMap Map<String, String> headers);

  /**
   * Blacklist listing, decoded into a list of UserModelRspSeed.
   */
  @GET("/blacklist/list")
  Single<ServiceResultOrange<List<UserModelRspSeed>>> getBlacklist(@QueryMap Map<String, String> encoding, @HeaderMap Map<String, String> headers);

  @FormUrlEncoded
  @POST("/redenvelope/sendredenvelope")
  Single<ServiceResultOrange> sendRedenvelope(@FieldMap Map<String, String> signed);

  /**
   * roomUid and resurgenceGoldNum are boxed Longs sent as separate form fields after the map's
   * pairs; either one left null is omitted from the body, not sent as zero.
   */
  @FormUrlEncoded
  @POST("/turnplate/resurgence")
  Single<ServiceResultOrange<TurntableBeanRepSeed>> resurgenceTurntable(@FieldMap Map<String, String> signed, @Field("roomUid") Long roomUid, @Field("resurgenceGoldNum") Long resurgenceGoldNum);

  /**
   * As with every Single here, no request is sent until the caller subscribes, and a second
   * subscription sends this save again.
   */
  @GET("/visitor/save")
  Single<ServiceResultOrange> saveVisitor(@QueryMap Map<String, String> encoding, @HeaderMap Map<String, String> headers);

  @FormUrlEncoded
  @POST("/medal/use/activate")
  Single<ServiceResultOrange<ActivateModelSeed>> activateMedal(@FieldMap Map<String, String> signed, @HeaderMap Map<String, String> headers);

  /**
   * Reuses RankingResultInfoSeed as its result type, the same type the rank H5 calls decode into.
   */
  @GET("/prettyErbanNo/countUserUnRead")
  Single<ServiceResultOrange<RankingResultInfoSeed>> getCountUserUnRead(@QueryMap Map<String, String> encoding);

  /**
   * One of three home calls decoded into HomeInfo, alongside getFindHotRooms and
   * getFindHotRoomsV2, which send form bodies instead of a query.
   */
  @GET("/home/v2/hotindex")
  Single<ServiceResultOrange<HomeInfo>> getHotIndex(@QueryMap Map<String, String> encoding);

  /**
   * The path has no leading slash, so Retrofit resolves it against the base URL's path.
   */
  @FormUrlEncoded
  @POST("mcoin/achieve")
  Single<ServiceResultOrange<DaySignResultBeanRspSeed>> achieveSign(@FieldMap Map<String, String> signed);

  @GET("/activity/rechargePageBanner")
  Single<ServiceResultOrange<ChargeBannerListData>> getRechargeBanner(@QueryMap Map<String, String> encoding, @HeaderMap Map<String, String> headers);

  /**
   * Shares the List of ActivityInfo result with getAllRoomActivities and findUserRelease; all
   * three send only a signed form body.
   */
  @FormUrlEncoded
  @POST("/roomActivity/findUserAttention")
  Single<ServiceResultOrange<List<ActivityInfo>>> findUserAttention(@FieldMap Map<String, String> signed);

  @FormUrlEncoded
  @POST("/home/getFindHotRooms")
  Single<ServiceResultOrange<HomeInfo>> getFindHotRooms(@FieldMap Map<String, String> signed);

  @FormUrlEncoded
  @POST("/room/blockUserAgora")
  Single<ServiceResultOrange> blockUserAgora(@FieldMap Map<String, String> signed, @HeaderMap Map<String, String> headers);

  @FormUrlEncoded
  @POST("/user/talk/chatWith")
  Single<ServiceResultOrange> chatWith(@FieldMap Map<String, String> signed);

  /**
   * Like startTurntable and joinTurntable, roomUid is a separate form field after the map and is
   * omitted when null.
   */
  @FormUrlEncoded
  @POST("/turnplate/end/v2")
  Single<ServiceResultOrange<TurntableBeanRepSeed>> endTurntable(@FieldMap Map<String, String> signed, @Field("roomUid") Long roomUid);

  @FormUrlEncoded
  @POST("/blacklist/sentUserBlackList")
  Single<ServiceResultOrange<Object>> sendUserBlacklist(@FieldMap Map<String, String> signed, @HeaderMap Map<String, String> headers);

  /**
   * Query-only read decoded into UserMemberCheckInfoRspSeed; no header map is sent.
   */
  @GET("/userMember/getUserMemberInfo")
  Single<ServiceResultOrange<UserMemberCheckInfoRspSeed>> getUserMemberInfo(@QueryMap Map<String, String> params);

  @FormUrlEncoded
  @POST("/prettyErbanNo/updateErbanNoGiveRecord")
  Single<ServiceResultOrange> updateErbanNoGiveRecord(@FieldMap Map<String, String> signed);

  @FormUrlEncoded
  @POST("/userMember/findUserMemberV2")
  Single<ServiceResultOrange<MemberBeanRepSeed>> findUserMemberV2(@FieldMap Map<String, String> signed);

  @GET("/giftwall/get")
  Single<ServiceResultOrange<List<GiftWallInfoSeed>>> getGiftWall(@QueryMap Map<String, String> encoding);

  /**
   * Raw envelope: success is read from the envelope alone.
   */
  @FormUrlEncoded
  @POST("/turnplate/start/v2")
  Single<ServiceResultOrange> startTurntable(@FieldMap Map<String, String> signed, @Field("roomUid") Long roomUid);

  @FormUrlEncoded
  @POST("/blacklist/add")
  Single<ServiceResultOrange<Object>> addBlacklist(@FieldMap Map<String, String> signed, @HeaderMap Map<String, String> headers);

  @GET("/union/member/apply/list")
  Single<ServiceResultOrange<ArrayList<FamilyMemberInfoSeed>>> getUnionMemberApplyList(@QueryMap Map<String, String> encoding);

  /**
   * GET form of opening a room; openRoomV2 sends the same kind of request as a form body instead,
   * and both decode into RoomInfo.
   */
  @GET("/room/open")
  Single<ServiceResultOrange<RoomInfo>> openRoom(@QueryMap Map<String, String> encoding, @HeaderMap Map<String, String> headers);

  @FormUrlEncoded
  @POST("/room/v2/open")
  Single<ServiceResultOrange<RoomInfo>> openRoomV2(@FieldMap Map<String, String> signed, @HeaderMap Map<String, String> headers);

  /**
   * Unlike the other turntable calls, roomUid is a String added to the URL query after the map's
   * parameters; a null roomUid is omitted.
   */
  @GET("/turnplate/getState/v2")
  Single<ServiceResultOrange<TurntableStateRepSeed>> getTurntableState(@QueryMap Map<String, String> encoding, @Query("roomUid") String roomUid);

  /**
   * A GET whose answer carries a String; nothing in the request body, only the query map.
   */
  @GET("/room/family/updateCalorific")
  Single<ServiceResultOrange<String>> updateFamilyCalorific(@QueryMap Map<String, String> encoding);

  @FormUrlEncoded
  @POST("/home/v2/getFindHotRooms")
  Single<ServiceResultOrange<HomeInfo>> getFindHotRoomsV2(@FieldMap Map<String, String> signed);

  /**
   * Has a leading slash, unlike getUnionRoomShowAll, so the two resolve differently when the base
   * URL has a path.
   */
  @GET("/union/member/room/show")
  Single<ServiceResultOrange<String>> getUnionRoomShow(@QueryMap Map<String, String> encoding);

  @GET("/blacklist/check")
  Single<ServiceResultOrange<Object>> checkBlacklist(@QueryMap Map<String, String> encoding, @HeaderMap Map<String, String> headers);

  @GET("/user/giftPurse/getFirstRank")
  Single<ServiceResultOrange<GiftRankFirstBeanSeed>> getFirstGiftRank(@QueryMap Map<String, String> encoding);

  @GET("/user/invite/getInfo")
  Single<ServiceResultOrange<InviteInfoBeanSeed>> getInviteInfo(@QueryMap Map<String, String> encoding, @HeaderMap Map<String, String> headers);

  /**
   * Same request as fetchRoomMembers.
   */
  @GET("/room/v5/fetchRoomMembers")
  Single<ServiceResultOrange<FetchRoomMembersV3ModelSeed>> fetchRoomMembersV5(@QueryMap Map<String, String> encoding, @HeaderMap Map<String, String> headers);

  @FormUrlEncoded
  @POST("/roomActivity/findUserRelease")
  Single<ServiceResultOrange<List<ActivityInfo>>> findUserRelease(@FieldMap Map<String, String> signed);

  /**
   * Raw envelope: the caller sees only whether the release succeeded.
   */
  @FormUrlEncoded
  @POST("/roomActivity/releaseRoomActivity")
  Single<ServiceResultOrange> releaseRoomActivity(@FieldMap Map<String, String> signed);

  /**
   * Raw envelope, so the yes or no answer comes from the envelope's status rather than typed data.
   */
  @FormUrlEncoded
  @POST("/userMember/canSendMember")
  Single<ServiceResultOrange> canSendMember(@FieldMap Map<String, String> signed);

  @GET("/footprintRoom/getList")
  Single<ServiceResultOrange<List<FootPrintBeanRspSeed>>> getFootprintList(@QueryMap Map<String, String> encoding, @HeaderMap Map<String, String> headers);

  /**
   * Duplicate of getAllRankH5 in path, argument and result.
   */
  @GET("/allrank/geth5")
  Single<ServiceResultOrange<RankingResultInfoSeed>> getAllRankH5V2(@QueryMap Map<String, String> encoding);

  @FormUrlEncoded
  @POST("/home/v2/getIndexTopActPopUp")
  Single<ServiceResultOrange<IndexBannerData>> getIndexTopActPopUp(@FieldMap Map<String, String> signed, @HeaderMap Map<String, String> headers);

  @GET("/roomserv/getCountryPanel")
  Single<ServiceResultOrange<CountryListBean>> getCountryPanel(@QueryMap Map<String, String> encoding);

  /**
   * Relative path, resolved against the base URL's path; the answer is an OrderBeanRepSeed.
   */
  @FormUrlEncoded
  @POST("overseasCharge/payCreate")
  Single<ServiceResultOrange<OrderBeanRepSeed>> payCreate(@FieldMap Map<String, String> signed);

  /**
   * Versioned form of getCountryRooms: same kind of signed form body, but decoded into
   * CountryRoomsV3Bean instead of a List of HomeRoomInfo.
   */
  @FormUrlEncoded
  @POST("/home/v3/getCountryRooms")
  Single<ServiceResultOrange<CountryRoomsV3Bean>> getCountryRoomsV3(@FieldMap Map<String, String> signed);

  @GET("/home/getHideCountrys")
  Single<ServiceResultOrange<String>> getHideCountrys(@QueryMap Map<String, String> encoding);

  /**
   * Same path and body shape as queryByAidAndType; only the declared result type differs, so the
   * same server answer is decoded as UserRecordParcelable here.
   */
  @FormUrlEncoded
  @POST("/roomActivity/subscriptionActivity")
  Single<ServiceResultOrange<UserRecordParcelable>> subscribeActivity(@FieldMap Map<String, String> signed);

  @FormUrlEncoded
  @POST("/user/report/v3/save")
  Single<ServiceResultOrange> saveUserReport(@FieldMap Map<String, String> signed);

  @GET("/union/member/apply/check")
  Single<ServiceResultOrange<String>> checkUnionMemberApply(@QueryMap Map<String, String> encoding);

  @FormUrlEncoded
  @POST("/prettyErbanNo/findUserReceiveRecord")
  Single<ServiceResultOrange<NumberGiveRecordBeanRepSeed>> findUserReceiveRecord(@FieldMap Map<String, String> signed);

  @FormUrlEncoded
  @POST("/fans/findFriends")
  Single<ServiceResultOrange<List<FindFriendsBeanRspSeed>>> findFriends(@FieldMap Map<String, String> signed);

  /**
   * prodId, orderId, purchaseToken and googleOrderId are written as form fields in that order
   * before the signed map's pairs; any of them that is null is left out of the body. The path is
   * relative to the base URL's path.
   */
  @FormUrlEncoded
  @POST("overseasCharge/googlePayNotify")
  Single<ServiceResultOrange> googlePayNotify(@Field("prodId") String prodId, @Field("orderId") String orderId, @Field("purchaseToken") String purchaseToken, @Field("googleOrderId") String googleOrderId, @FieldMap Map<String, String> signed);

  @FormUrlEncoded
  @POST("/home/getTagRooms")
  Single<ServiceResultOrange<List<HomeRoomInfo>>> getTagRooms(@FieldMap Map<String, String> signed);

  @FormUrlEncoded
  @POST("/home/getCountryRooms")
  Single<ServiceResultOrange<List<HomeRoomInfo>>> getCountryRooms(@FieldMap Map<String, String> signed);

  /**
   * Query-only read that answers with a list of ChatSelectBgBean.
   */
  @GET("/room/bg/list")
  Single<ServiceResultOrange<List<ChatSelectBgBean>>> getRoomBgList(@QueryMap Map<String, String> encoding);

  /**
   * Relative path, resolved against the base URL's path; the answer carries a String.
   */
  @GET("redenvelope/getRedenvelopeMoney")
  Single<ServiceResultOrange<String>> getRedenvelopeMoney(@QueryMap Map<String, String> encoding);

  @FormUrlEncoded
  @POST("/prettyErbanNo/getPrettyErbanNoLibrary")
  Single<ServiceResultOrange<MallNumberLibBeanSeed>> getPrettyErbanNoLibrary(@FieldMap Map<String, String> signed);

  /**
   * Write counterpart of checkFootprintCollected and getFootprintList, sharing the footprintRoom
   * prefix and the query plus header map shape.
   */
  @GET("/footprintRoom/save")
  Single<ServiceResultOrange> saveFootprint(@QueryMap Map<String, String> encoding, @HeaderMap Map<String, String> headers);

  @FormUrlEncoded
  @POST("/treasureBox/findTreasureReward")
  Single<ServiceResultOrange<TreasureRewardModelSeed>> findTreasureReward(@FieldMap Map<String, String> signed, @HeaderMap Map<String, String> headers);

  /**
   * A GET that applies to join; as a Single it sends once per subscription.
   */
  @GET("/union/applyUnion")
  Single<ServiceResultOrange<String>> applyUnion(@QueryMap Map<String, String> encoding);

  @GET("union/member/room/show/all")
  Single<ServiceResultOrange<String>> getUnionRoomShowAll(@QueryMap Map<String, String> encoding);

  /**
   * Relative path, raw envelope: only success or failure comes back.
   */
  @GET("acc/saveUserLanguage")
  Single<ServiceResultOrange> saveUserLanguage(@QueryMap Map<String, String> encoding);

  /**
   * Relative path under room, separate from the /room/activity list; decoded into
   * RoomActivityRspSeed.
   */
  @FormUrlEncoded
  @POST("room/getActivity")
  Single<ServiceResultOrange<RoomActivityRspSeed>> getRoomActivity(@FieldMap Map<String, String> signed);

  /** subscribeActivity's request (aid, type 1 subscribe / 2 cancel) as the details page reads the answer. */
  @FormUrlEncoded
  @POST("/roomActivity/subscriptionActivity")
  Single<ServiceResultOrange<SubscribeResult>> queryByAidAndType(@FieldMap Map<String, String> signed);

  // One page (pageNum, pageSize) of a family's member rooms: the details answer of getFamily.
  @GET("/room/family")
  Single<ServiceResultOrange<FamilyDetailsInfoSeed>> fetchUnionMembers(@QueryMap Map<String, String> encoding);
}
