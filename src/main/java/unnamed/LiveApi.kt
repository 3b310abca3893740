/*
 * Declares the app's HTTP calls as a Retrofit service. The calls cover upload presigning, guild
 * salary and membership, rooms and mic seats, store items, activities, PK, happy bags and client
 * config. For each annotated method, Retrofit sends @FieldMap entries as a form body, @QueryMap
 * entries as query parameters and @HeaderMap entries as headers. It parses the reply into a
 * ServiceResultOrange envelope, except in one IM call. Single methods send nothing until
 * subscribed and send again on each subscription, while suspend methods send once per call. The
 * un-annotated members at the end only forward to annotated ones.
 */
package unnamed

import com.dorranix.live.data.bean.UserInfoBeanRspSeed
import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.appframework.im.IMReportResult
import com.dorranix.live.core.auth.TicketInfoGrape
import com.dorranix.live.core.bean.IMChatRoomMemberSeed
import com.dorranix.live.core.file.S3PresignedPostData
import com.dorranix.live.core.manager.recovery.RoomRecordResponse
import com.dorranix.live.core.player.bean.LocalMusicInfoSeed
import com.dorranix.live.core.reddot.ConfValInfoSeed
import com.dorranix.live.core.reddot.ConfigDetailedInfoSeed
import com.dorranix.live.core.room.bean.ChatSelectBgBean
import com.dorranix.live.core.room.bean.CheckLiveGameOpenInfo
import com.dorranix.live.core.room.bean.FamilyDetailsInfoSeed
import com.dorranix.live.core.room.bean.FetchRoomAndGiftMembersRespSeed
import com.dorranix.live.core.room.bean.LiveGameTokenInfo
import com.dorranix.live.core.room.bean.RoomMedalInfoV2Seed
import com.dorranix.live.core.room.queue.bean.RoomConsumeInfoSeed
import com.dorranix.live.core.user.bean.UserInfoSeed
import com.dorranix.live.data.bean.AllUnionManagersBeanSeed
import com.dorranix.live.data.bean.ApplyMicListRespSeed
import com.dorranix.live.data.bean.ApproachBeanRspSeed
import com.dorranix.live.data.bean.CPInfoBeanReqRspSeed
import com.dorranix.live.data.bean.CommonGiftFirstBeanSeed
import com.dorranix.live.data.bean.CountryBeanRspSeed
import com.dorranix.live.data.bean.CountryBigBeanSeed
import com.dorranix.live.data.bean.EmojiGroupSeed
import com.dorranix.live.data.bean.ExportMonthBeanSeed
import com.dorranix.live.data.bean.FirstChargeBeanSeed
import com.dorranix.live.data.bean.GiftPurchaseInfoSeed
import com.dorranix.live.data.bean.PageRoomKickRespSeed
import com.dorranix.live.data.bean.RoomBlackListV2RespSeed
import com.dorranix.live.data.bean.RoomUserMuteListRespSeed
import com.dorranix.live.data.bean.SearchUnionMembersBeanSeed
import com.dorranix.live.data.bean.StoreGiftListBeanSeed
import com.dorranix.live.data.bean.UniqueListInfoBeanSeed
import com.dorranix.live.data.bean.me.PropertyAllBeanRepSeed
import com.dorranix.live.data.bean.member.MemberBeanRepSeed
import com.dorranix.live.data.bean.member.ValidityInfoBenRspSeed
import com.dorranix.live.data.bean.room.RoomAllDoingsBeanRspSeed
import com.dorranix.live.data.bean.room.RoomBannerInfoRspSeed
import com.dorranix.live.data.bean.room.RoomPkGiftBeanSeed
import com.dorranix.live.data.bean.room.RoomPkListBeanSeed
import com.dorranix.live.data.bean.room.RoomPkWinBeanSeed
import com.dorranix.live.library.bean.response.OnlineChatMemberRepSeed
import com.dorranix.live.library.ui.me.guild.bean.AnchorSalaryBeanSeed
import com.dorranix.live.library.ui.me.guild.bean.AnchorSalaryV3BeanSeed
import com.dorranix.live.library.ui.me.guild.bean.CanExitBeanSeed
import com.dorranix.live.library.ui.me.guild.bean.CheckCreateUnionStatusRespSeed
import com.dorranix.live.library.ui.me.guild.bean.GuildMessageBeanSeed
import com.dorranix.live.library.ui.me.guild.bean.GuildStarRankBeanSeed
import com.dorranix.live.library.ui.me.guild.bean.LiveDataBeanSeed
import com.dorranix.live.library.ui.me.guild.bean.MemberDetailDataBeanRepSeed
import com.dorranix.live.library.ui.me.guild.bean.MessageSalaryBeanSeed
import com.dorranix.live.library.ui.me.guild.bean.MySalaryPayConfigBeanSeed
import com.dorranix.live.library.ui.me.guild.bean.PresidentCheckDataBeanRepSeed
import com.dorranix.live.library.ui.me.guild.bean.ProxyBeanSeed
import com.dorranix.live.library.ui.me.guild.bean.ReceiveChannelsBeanSeed
import com.dorranix.live.library.ui.me.guild.bean.ReceiveDetailStatusBeanSeed
import com.dorranix.live.library.ui.me.guild.bean.RecordDetailsBeanSeed
import com.dorranix.live.library.ui.me.guild.bean.SalaryWithdrawalRecordBeanSeed
import com.dorranix.live.data.bean.salary.SalaryWithdrawRepBean
import com.dorranix.live.library.ui.me.guild.bean.SearchGuildBeanSeed
import com.dorranix.live.library.ui.me.guild.bean.UnionAssessmentStatusRespSeed
import com.dorranix.live.library.ui.me.guild.bean.UnionWeekAnchorSalaryResp
import com.dorranix.live.library.ui.message.model.FansBeanRspSeed
import com.dorranix.live.library.ui.message.model.InviteFansBeanRspSeed
import com.dorranix.live.library.ui.message.model.UserModelRspSeed
import com.dorranix.live.library.ui.search.SearchRoomBeanSeed
import com.dorranix.live.library.ui.search.SearchUserBeanSeed
import com.dorranix.live.ui.page.home.find.bean.ActivityBeanSeed
import com.dorranix.live.ui.page.home.find.bean.NewActivityDetailsBeanSeed
import com.dorranix.live.ui.page.home.find.bean.RoomActivitySubBeanSeed
import com.dorranix.live.ui.page.rc_room.bean.AllMembersBeanSeed
import com.dorranix.live.ui.page.rc_room.bean.RoomAdornmentBeanSeed
import com.dorranix.live.ui.page.rc_room.bean.RoomDetailSeed
import com.dorranix.live.ui.page.rc_room.bean.RoomInBeanSeed
import com.dorranix.live.ui.page.room.countdowngame.model.RoomGiftStatSettlementResponse
import com.dorranix.live.ui.page.room.countdowngame.model.RoomGiftStatRankPage
import com.dorranix.live.ui.page.room.countdowngame.model.RoomGiftStatSnapshotResponse
import com.dorranix.live.ui.page.room.happybag.model.HappyBagConfigResponse
import com.dorranix.live.ui.page.room.happybag.model.HappyBagReceiveRecordListResponse
import com.dorranix.live.ui.page.room.happybag.model.HappyBagReceiveResponse
import com.dorranix.live.ui.page.room.happybag.model.HappyBagReceivedRecordListResponse
import com.dorranix.live.ui.page.room.happybag.model.HappyBagRoomListResponse
import com.dorranix.live.ui.page.room.happybag.model.HappyBagSentRecordListResponse

import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Retrofit generates the implementation from the annotations at runtime, so these declarations are
 * the whole contract. A non-2xx reply reaches a Single method as an HttpException error and makes
 * a suspend method throw one. A failed connection arrives as an IOException in the same two ways.
 * Only a 2xx body is parsed into the declared result type. Every parameter map is a Kotlin Map, so
 * each form field, query key or header name can carry only one value per request.
 */
interface LiveApi {
    /**
     * 图片上传板块
     */
    //图片 直接上传
    @FormUrlEncoded
    @POST("/userserv/upload/image/presign")
    fun presignImageUpload(
        @FieldMap params: Map<String, String>
    ): Single<ServiceResultOrange<S3PresignedPostData>>

    /**
     * 日志接口
     */
    @FormUrlEncoded
    @POST("/userserv/upload/log/presign")
    fun presignLogUpload(
        @FieldMap params: Map<String, String>
    ): Single<ServiceResultOrange<S3PresignedPostData>>

    /**
     *消息反馈接口
     */
    @FormUrlEncoded
    @POST("/userserv/upload/feedback/presign")
    fun presignFeedbackUpload(
        @FieldMap params: Map<String, String>
    ): Single<ServiceResultOrange<S3PresignedPostData>>

    /** Salary withdrawal to money, to an agent or to coins: the caller names the module and the path. */
    @POST
    suspend fun fetchSalaryWithdrawApplyMoney(@Header("module") module: String, @Url url: String, @Body body: Any): ServiceResultOrange<SalaryWithdrawRepBean>

    /**
     * The agent variant has exactly the money variant's signature. Only the url string and the
     * module header the caller passes decide which endpoint the call reaches. The untyped body is
     * serialized by whichever converter the Retrofit instance was built with.
     */
    @POST
    suspend fun fetchSalaryWithdrawApplyAgent(@Header("module") module: String, @Url url: String, @Body body: Any): ServiceResultOrange<SalaryWithdrawRepBean>

    /**
     * In the coins variant, an absolute url replaces the base URL entirely, while a relative one
     * is resolved against it. Because no path is fixed in the annotation, a wrong path shows up
     * only when the server answers.
     */
    @POST
    suspend fun fetchSalaryWithdrawApplyCoins(@Header("module") module: String, @Url url: String, @Body body: Any): ServiceResultOrange<SalaryWithdrawRepBean>

    /**
     * Pending salary audits. auditDone below returns the same MessageSalaryBeanSeed, so both lists
     * are parsed alike and are told apart only by the endpoint they come from.
     */
    @FormUrlEncoded
    @POST("/union/v4/auditTodo")
    suspend fun getAuditTodoSalary (
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<MessageSalaryBeanSeed>

    /**
     * Completed salary audits. The params map is sent as form fields exactly as given: nothing
     * here checks key names or values before the request leaves.
     */
    @FormUrlEncoded
    @POST("/union/v4/auditDone")
    suspend fun getAuditDoneSalary (
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<MessageSalaryBeanSeed>

    /**
     * ticket
     */
    @GET("/oauth/ticket")
    suspend fun getOauthTicket(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<TicketInfoGrape>

    /**
     * The V8 and V7 member reads share the query-string inputs and the OnlineChatMemberRepSeed
     * result. Only the version segment of the path differs between them.
     */
    @GET("/room/v8/fetchRoomMembers")
    suspend fun fetchRoomMembersV8(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<OnlineChatMemberRepSeed>

    /**
     * The older member read takes the same inputs and gives the same result as V8, so switching
     * between the two means only changing which method is called.
     */
    @GET("/room/v7/fetchRoomMembers")
    suspend fun fetchRoomMembersV7(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<OnlineChatMemberRepSeed>

    /**
     * V9 differs from V7 and V8 in two ways. It posts its params as a form body, and it returns
     * FetchRoomAndGiftMembersRespSeed. Moving a caller to it therefore changes both how the
     * request is built and how the reply is read.
     */
    @FormUrlEncoded
    @POST("/room/v9/fetchRoomMembers")
    suspend fun fetchRoomMembersV9(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<FetchRoomAndGiftMembersRespSeed>

    /**
     * liftCouple, like the two couple calls below, takes no header map, so these requests carry no
     * per-call headers. The Any payload leaves callers with only the envelope, not typed data.
     */
    @FormUrlEncoded
    @POST("/couple/liftCouple")
    fun liftCouple(
        @FieldMap
        params: Map<String, String>
    ): Single<ServiceResultOrange<Any>>

    /**
     * 设置亲密度备注
     */
    @FormUrlEncoded
    @POST("/couple/setCoupleRemark")
    fun setCoupleRemark(
        @FieldMap
        params: Map<String, String>
    ): Single<ServiceResultOrange<Any>>

    /**
     * 恢复亲密度
     */
    @FormUrlEncoded
    @POST("/couple/restoreCouple")
    fun restoreCouple(
        @FieldMap
        params: Map<String, String>
    ): Single<ServiceResultOrange<Any>>

    /**
     * Purchasable approach items. The element type StoreGiftListBeanSeed is also returned by the
     * headwear, gift car and ErbanNo list calls, so one item model describes all of those lists.
     */
    @FormUrlEncoded
    @POST("/approach/allowPurseList")
    suspend fun getApproachAllowPurseList(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<List<StoreGiftListBeanSeed>>

    /**
     * Shown approach items. The request shape and element type are the same as allowPurseList;
     * only the path differs.
     */
    @FormUrlEncoded
    @POST("/approach/shownList")
    suspend fun getApproachShownList(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<List<StoreGiftListBeanSeed>>

    /**
     * 解绑第三方账号
     */
    @FormUrlEncoded
    @POST("/acc/third/unbind")
    suspend fun unbindThirdAccount(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    /**
     * Returns the nested MemberDetailDataBeanRepSeed.DataBean as the envelope payload, so the
     * inner object needs no further unwrapping after the envelope.
     */
    @FormUrlEncoded
    @POST("/union/findUnionMemberDetailData/v2")
    suspend fun getUnionMemberDetail(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<MemberDetailDataBeanRepSeed.DataBean>

    /**
     * Likewise returns the inner PresidentCheckDataBeanRepSeed.DataBean rather than the outer
     * bean.
     */
    @FormUrlEncoded
    @POST("/union/findUnionEveryBodyData/v2")
    suspend fun getUnionEveryBodyData(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<PresidentCheckDataBeanRepSeed.DataBean>

    /**
     * Guild live data, read by GET, so every params entry ends up URL-encoded in the query string.
     */
    @GET("/union/v2/liveData")
    suspend fun getUnionLiveData(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<LiveDataBeanSeed>

    /**
     * v2 anchor salary. The v3 call below takes the same inputs but returns
     * AnchorSalaryV3BeanSeed, so the two replies are parsed into different models.
     */
    @GET("/union/v2/anchorSalary")
    suspend fun getAnchorSalary(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<AnchorSalaryBeanSeed>

    /**
     * v3 anchor salary. It takes the same query and header maps as v2 but uses its own result
     * type.
     */
    @GET("/union/v3/anchorSalary")
    suspend fun getAnchorSalaryV3(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<AnchorSalaryV3BeanSeed>

    /**
     * Unlike the guild salary reads around it, the weekly read takes no header map, so the request
     * carries no per-call headers.
     */
    @GET("/union/week/anchorSalary")
    suspend fun getWeekAnchorSalary(
        @QueryMap
        params: Map<String, String>
    ): ServiceResultOrange<UnionWeekAnchorSalaryResp>

    /**
     * Top guilds, read by GET. selectValidUnions below returns the same SearchGuildBeanSeed list
     * but sends its params as a form POST.
     */
    @GET("/union/top")
    suspend fun getTopUnions(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<List<SearchGuildBeanSeed>>

    //选择公会
    @FormUrlEncoded
    @POST("/union/selectValidUnion")
    suspend fun selectValidUnions(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<List<SearchGuildBeanSeed>>

    //查询会长审核状态
    @GET("/union/getUnionAssessmentStatus")
    suspend fun getUnionAssessmentStatus(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>):ServiceResultOrange<UnionAssessmentStatusRespSeed>

    //查询状态,是否允许创建公会
    @FormUrlEncoded
    @POST("/union/checkCreateUnionStatus")
    suspend fun checkCreateUnionStatus(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<CheckCreateUnionStatusRespSeed>

    /**
     * Its reply is parsed as the same CheckCreateUnionStatusRespSeed that checkCreateUnionStatus
     * returns, so both replies can be handled by the same code.
     */
    @FormUrlEncoded
    @POST("/union/updateCreateRecordNotice")
    suspend fun updateCreateRecordNotice(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<CheckCreateUnionStatusRespSeed>

    /**
     * The creation request returns Any, so callers get back only the envelope, with no typed
     * payload.
     */
    @FormUrlEncoded
    @POST("/union/applyCreateUnion")
    suspend fun applyCreateUnion(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    /**
     * No multipart part is declared, so the avatar change carries only text form fields from
     * params.
     */
    @FormUrlEncoded
    @POST("/union/updateUnionAvatar")
    suspend fun updateUnionAvatar(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    //获取提现记录
    @GET("/union/v2/applyRecord")
    suspend fun getUnionApplyRecords(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<SalaryWithdrawalRecordBeanSeed>

    //申请工资
    @FormUrlEncoded
    @POST("/union/v2/applyGold")
    suspend fun applyUnionGold(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    /**
     * Guild join applications, returned as GuildMessageBeanSeed. unionMemberApplyList at the end
     * forwards here with the same two maps.
     */
    @GET("/union/member/v2/apply/list")
    suspend fun getUnionApplyList(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ):ServiceResultOrange<GuildMessageBeanSeed>

    //获取提现领取状态
    @GET("/union/receiveDetailStatus")
    suspend fun getReceiveDetailStatus(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<ReceiveDetailStatusBeanSeed>

    //公会申请领取提现
    @FormUrlEncoded
    @POST("/union/v3/applyReceiveDetail")
    suspend fun applyReceiveDetail(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ):ServiceResultOrange<Any>

    /**
     * Receive channels, read by GET with the params in the query string and an untyped-free
     * ReceiveChannelsBeanSeed result.
     */
    @GET("/union/receiveChannels")
    suspend fun getReceiveChannels(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ):ServiceResultOrange<ReceiveChannelsBeanSeed>

    /**
     * Audit of a receive request, sent as a form POST. AuditReceiveDetail at the end forwards here
     * unchanged.
     */
    @FormUrlEncoded
    @POST("/union/v3/auditReceiveDetail")
    suspend fun auditReceiveDetail(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ):ServiceResultOrange<Any>

    //增删改公会管理员
    @FormUrlEncoded
    @POST("/union/addManager")
    suspend fun addUnionManager(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ):ServiceResultOrange<Any>

    /**
     * The add, update and delete manager calls share the same form-plus-headers shape and untyped
     * result. They differ only in path, so the params decide who is changed.
     */
    @FormUrlEncoded
    @POST("/union/updateManager")
    suspend fun updateUnionManager(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ):ServiceResultOrange<Any>

    /**
     * Delete counterpart of addManager, with the same inputs and untyped result.
     */
    @FormUrlEncoded
    @POST("/union/delManager")
    suspend fun deleteUnionManager(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ):ServiceResultOrange<Any>

    //获取公会管理员
    @GET("/union/managers")
    suspend fun getUnionManagers(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ):ServiceResultOrange<AllUnionManagersBeanSeed>

    //判断是否可以退出公会
    @GET("/union/v2/canExit")
    suspend fun checkCanExitUnion(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ):ServiceResultOrange<CanExitBeanSeed>

    //申请退出公会
    @FormUrlEncoded
    @POST("/union/applyOutUnion")
    suspend fun applyOutUnion(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ):ServiceResultOrange<Any>

    //判断是否在申请状态
    @GET("/union/member/apply/check")
    suspend fun checkMemberApply(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ):ServiceResultOrange<Any>

    //搜索公会成员
    @GET("/union/search/members")
    suspend fun searchUnionMembers(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ):ServiceResultOrange<SearchUnionMembersBeanSeed>

    /**
     * The full member list shares SearchUnionMembersBeanSeed with the member search above, so
     * pages from either call parse into the same model.
     */
    @GET("/union/members")
    suspend fun getUnionMembers(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ):ServiceResultOrange<SearchUnionMembersBeanSeed>

    /**
     * Export months, read by GET with query and header maps.
     */
    @GET("/union/getExportMonth")
    suspend fun getExportMonth(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ):ServiceResultOrange<ExportMonthBeanSeed>

    /**
     * Salary pay configuration, returned as MySalaryPayConfigBeanSeed.
     */
    @GET("/union/mySalaryPayConfig")
    suspend fun getMySalaryPayConfig(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ):ServiceResultOrange<MySalaryPayConfigBeanSeed>

    /**
     * Detail of one withdrawal record. applyRecordDetail at the end forwards here.
     */
    @GET("/union/v2/applyRecordDetail")
    suspend fun getUnionApplyRecordDetail(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ):ServiceResultOrange<RecordDetailsBeanSeed>

    //撤销提现
    @FormUrlEncoded
    @POST("/union/v2/revokeGold")
    suspend fun revokeUnionGold(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    //公会提审
    @FormUrlEncoded
    @POST("/union/v2/auditGold")
    suspend fun auditUnionGold(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    /**
     * 搜索
     */
    @GET("/search/v3/room")
    suspend fun searchRooms(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<List<SearchRoomBeanSeed>>

    /**
     * 搜索用户
     */
    @GET("/user/search/list")
    suspend fun searchUsers(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<List<SearchUserBeanSeed>>

    /**
     * 确认密码
     */
    @FormUrlEncoded
    @POST("/user/v2/confirmPwd")
    suspend fun confirmPassword(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ):ServiceResultOrange<Any>

    /**
     * 修改性别
     */
    @FormUrlEncoded
    @POST("/user/updateGender")
    suspend fun updateGender(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ):ServiceResultOrange<Any>

    /**
     * Friend fans page. Its FansBeanRspSeed result is the same type getRoomFans returns.
     */
    @GET("/fans/pageFriend")
    suspend fun getFriendFans(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ):ServiceResultOrange<FansBeanRspSeed>

    /**
     * 获取用户信息
     */
    @GET("/user/list")
    suspend fun getUserList(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ):ServiceResultOrange<List<UserModelRspSeed>>

    /**
     * The v3 mic invite is sent as form fields with per-call headers and returns only the
     * envelope.
     */
    @FormUrlEncoded
    @POST("/room/mic/v3/invite")
    suspend fun inviteToMic(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    /**
     * Room contribution by type. As a Single, the query runs only when subscribed, and each new
     * subscription sends it again.
     */
    @GET("/roomctrb/queryByType")
    fun queryRoomConsumeByType(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): Single<ServiceResultOrange<List<RoomConsumeInfoSeed>>>

    /**
     * /room/get, /room/v5/get, /room/v6/get, /room/v7/get, /userroom/get, /userroom/v2/get,
     * followUserRoom and updateRoom all decode into RoomInfo. Choosing between them is therefore a
     * matter of path and parameters, not of parsing.
     */
    @GET("/room/get")
    fun getRoom(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): Single<ServiceResultOrange<RoomInfo>>

    /** A user's room, by uid or roomId (E3). */
    @GET("/room/v6/get")
    fun getRoomInfo(
        @QueryMap
        params: Map<String, String>
    ): Single<ServiceResultOrange<RoomInfo>>

    /** The signed-in user's own room (H5). */
    @GET("/userroom/get")
    fun getMyRoomInfo(
        @QueryMap
        params: Map<String, String>
    ): Single<ServiceResultOrange<RoomInfo>>

    /**
     * The v5 room read takes the same query-plus-headers inputs and returns the same RoomInfo as
     * /room/get.
     */
    @GET("/room/v5/get")
    fun getRoomV5(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): Single<ServiceResultOrange<RoomInfo>>

    /**
     * The v7 room read differs from v5 only in the version segment of the path.
     */
    @GET("/room/v7/get")
    fun getRoomV7(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): Single<ServiceResultOrange<RoomInfo>>

    /**
     * Leaving a room is a form POST wrapped in a Single. If the Single is never subscribed, the
     * server never hears of the leave. If it is subscribed twice, the leave is sent twice.
     */
    @FormUrlEncoded
    @POST("/room/v2/out")
    fun leaveRoom(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): Single<ServiceResultOrange<Any>>

    /**
     * The v2 user-room read takes a header map, unlike getMyRoomInfo, which sends only query
     * params.
     */
    @GET("/userroom/v2/get")
    fun getUserRoom(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): Single<ServiceResultOrange<RoomInfo>>

    /**
     * Room entry in Single style. enterRoomV3 posts to the same path as a suspend call with the
     * same inputs and the same RoomInBeanSeed result.
     */
    @FormUrlEncoded
    @POST("/room/v3/in")
    fun enterRoom(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): Single<ServiceResultOrange<RoomInBeanSeed>>

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's own path
     * rather than the host root. The two resolve differently when the base URL ends in a path
     * segment.
     */
    @FormUrlEncoded
    @POST("userroom/in")
    fun enterUserRoom(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): Single<ServiceResultOrange<Any>>

    /**
     * Single form of /room/v3/in/detail. getRoomInDetailV3 and roomV3InDetail post to the same
     * path as suspend calls with identical inputs and result.
     */
    @FormUrlEncoded
    @POST("/room/v3/in/detail")
    fun getRoomInDetail(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): Single<ServiceResultOrange<RoomInBeanSeed>>

    /**
     * Single form of /room/v2/detail. fetchRoomDetail is the suspend form with the same inputs and
     * RoomDetailSeed result.
     */
    @GET("/room/v2/detail")
    fun getRoomDetail(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): Single<ServiceResultOrange<RoomDetailSeed>>

    /**
     * Suspend form of getRoomDetail. It sends when called and throws on a non-2xx reply, where the
     * Single form emits an error instead.
     */
    @GET("/room/v2/detail")
    suspend fun fetchRoomDetail(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<RoomDetailSeed>

    /**
     * v2 mic lock. lockMicPosition and lockMic below use other paths and the Single style;
     * unlockMic reverses this call on the v2 path.
     */
    @FormUrlEncoded
    @POST("/room/mic/v2/lock")
    suspend fun lockMicV2(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    /**
     * 邀请粉丝
     */
    @FormUrlEncoded
    @POST("/room/fans/invite")
    suspend fun inviteFans(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<InviteFansBeanRspSeed>

    /**
     * Changes the room's mic type. getMicType reads it back, also as a Single, with an untyped
     * payload.
     */
    @FormUrlEncoded
    @POST("/room/v2/updateMicType")
    fun updateMicType(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): Single<ServiceResultOrange<Any>>

    /**
     * Taking a seat uses the v4 path, while downMic uses v3. Both are form POSTs with headers and
     * an untyped result.
     */
    @FormUrlEncoded
    @POST("/room/mic/v4/upMic")
    suspend fun upMic(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ):ServiceResultOrange<Any>

    /**
     * Kicking from a seat uses a v2 path, unlike the v3 and v4 seat calls.
     */
    @FormUrlEncoded
    @POST("/room/mic/v2/kickMic")
    suspend fun kickMic(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ):ServiceResultOrange<Any>

    /**
     * Position lock as a cold Single. Nothing is sent until subscribed, and the result is untyped.
     */
    @FormUrlEncoded
    @POST("/room/mic/lockpos")
    fun lockMicPosition(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ):Single<ServiceResultOrange<Any>>

    /**
     * Sibling of lockpos on its own path, with the same inputs and untyped result.
     */
    @FormUrlEncoded
    @POST("/room/mic/lockmic")
    fun lockMic(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ):Single<ServiceResultOrange<Any>>

    /**
     * Relative path, resolved against the base URL's path. The payload is a bare String rather
     * than a bean.
     */
    @FormUrlEncoded
    @POST("room/bg/applyGoldNum")
    fun getBgApplyGoldNum(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ):Single<ServiceResultOrange<String>>

    /**
     * Background apply list, sent with query params only. It decodes into the same
     * ChatSelectBgBean list as getBgList.
     */
    @GET("/room/bg/applyList")
    fun getBgApplyList(
        @QueryMap
        params: Map<String, String>
    ): Single<ServiceResultOrange<List<ChatSelectBgBean>>>

    /**
     * Background list, sent with query params only and no per-call headers.
     */
    @GET("/room/bg/list")
    fun getBgList(
        @QueryMap
        params: Map<String, String>
    ): Single<ServiceResultOrange<List<ChatSelectBgBean>>>

    /**
     * Applies a background as a form POST with headers. The untyped result leaves only the
     * envelope to check.
     */
    @FormUrlEncoded
    @POST("/room/bg/apply")
    fun applyBg(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): Single<ServiceResultOrange<Any>>

    /**
     * The declared result is Any, so whatever the payload holds is not exposed through a typed
     * field here.
     */
    @FormUrlEncoded
    @POST("/room/getHKYSToken")
    fun getHkysToken(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ):Single<ServiceResultOrange<Any>>

    /**
     * Relative path, resolved against the base URL's path. It takes no headers and decodes into
     * HomeInfo.
     */
    @FormUrlEncoded
    @POST("room/hotRecommend")
    fun getHotRecommend(
        @FieldMap
        params: Map<String, String>
    ): Single<ServiceResultOrange<HomeInfo>>

    /**
     * Reads the mic type set by updateMicType. The payload is untyped.
     */
    @GET("/room/mic/type")
    fun getMicType(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): Single<ServiceResultOrange<Any>>

    /**
     * Starts a room game; the payload comes back as a bare String.
     */
    @FormUrlEncoded
    @POST("/room/game/start")
    fun startRoomGame(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): Single<ServiceResultOrange<String>>

    /**
     * Applying for a mic. The clear, revoke, approve and list calls below all use the same
     * /room/mic/v3 prefix.
     */
    @FormUrlEncoded
    @POST("/room/mic/v3/apply")
    suspend fun applyMic(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    /**
     * Clears the v3 application queue, with only the envelope returned.
     */
    @FormUrlEncoded
    @POST("/room/mic/v3/clearApply")
    suspend fun clearMicApply(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    /**
     * Revokes a v3 application, with the same form-plus-headers inputs as apply.
     */
    @FormUrlEncoded
    @POST("/room/mic/v3/revokeApply")
    suspend fun revokeMicApply(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ):ServiceResultOrange<Any>

    /**
     * Approves a v3 application; the params decide which one.
     */
    @FormUrlEncoded
    @POST("/room/mic/v3/applyApprove")
    suspend fun approveMicApply(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ):ServiceResultOrange<Any>

    /**
     * Pending v3 applications, read by GET into ApplyMicListRespSeed.
     */
    @GET("/room/mic/v3/applyList")
    suspend fun getMicApplyList(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ):ServiceResultOrange<ApplyMicListRespSeed>

    /**
     * Mute on the v2 path. unmuteMic reverses it on the matching v2 path.
     */
    @FormUrlEncoded
    @POST("/room/mic/v2/mute")
    suspend fun muteMic(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    /**
     * Leaving a seat uses v3, while upMic uses v4, so the two calls are not versioned together.
     */
    @FormUrlEncoded
    @POST("/room/mic/v3/downMic")
    suspend fun downMic(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    /**
     * Counterpart of muteMic, with the same inputs and untyped result.
     */
    @FormUrlEncoded
    @POST("/room/mic/v2/unmute")
    suspend fun unmuteMic(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    /**
     * Counterpart of lockMicV2 on the v2 path.
     */
    @FormUrlEncoded
    @POST("/room/mic/v2/unlock")
    suspend fun unlockMic(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    /**
     * Suspend form of /room/allMembers. getAllMembers is the Single form with the same inputs and
     * AllMembersBeanSeed result.
     */
    @FormUrlEncoded
    @POST("/room/allMembers")
    suspend fun getAllMembersV2(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<AllMembersBeanSeed>

    /**
     * Single form of /room/allMembers; each subscription sends a fresh POST.
     */
    @FormUrlEncoded
    @POST("/room/allMembers")
    fun getAllMembers(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): Single<ServiceResultOrange<AllMembersBeanSeed>>

    /**
     * Suspend form of enterRoom, with the same path, inputs and RoomInBeanSeed result.
     */
    @FormUrlEncoded
    @POST("/room/v3/in")
    suspend fun enterRoomV3(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<RoomInBeanSeed>

    /** The room-in detail of a room already entered: same parameters and result as enterRoomV3. */
    @FormUrlEncoded
    @POST("/room/v3/in/detail")
    suspend fun getRoomInDetailV3(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<RoomInBeanSeed>

    /**
     * Manager permission update, sent as a form POST with only the envelope returned.
     */
    @FormUrlEncoded
    @POST("/room/updateManagerPerm")
    suspend fun updateManagerPerm(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    /**
     * Declared as ArrayList rather than List, so callers receive an ArrayList of
     * RoomBannerInfoRspSeed.
     */
    @GET("/room/alc/list")
    fun getRoomAlcList(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): Single<ServiceResultOrange<ArrayList<RoomBannerInfoRspSeed>>>

    /**
     * Room music as a LocalMusicInfoSeed list. roomMusic at the end forwards here.
     */
    @GET("/room/music")
    suspend fun getRoomMusic(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<List<LocalMusicInfoSeed>>

    /**
     * Among the approach calls, this is the only one that decodes into ApproachBeanRspSeed; the
     * others use StoreGiftListBeanSeed, ValidityInfoBenRspSeed, GiftPurchaseInfoSeed or Any.
     */
    @FormUrlEncoded
    @POST("/approach/list")
    fun getApproachList(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): Single<ServiceResultOrange<List<ApproachBeanRspSeed>>>

    /**
     * Suspend form of /approach/use. consumeApproach is the Single form of the same path, and
     * approachUse at the end forwards here.
     */
    @FormUrlEncoded
    @POST("/approach/use")
    suspend fun useApproach(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ):ServiceResultOrange<Any>

    /**
     * Membership lookup, decoding into MemberBeanRepSeed.
     */
    @FormUrlEncoded
    @POST("/userMember/findUserMemberV2")
    suspend fun findUserMember(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ):ServiceResultOrange<MemberBeanRepSeed>

    /**
     * Membership send check. The result is untyped, so only the envelope carries the outcome.
     */
    @FormUrlEncoded
    @POST("/userMember/canSendMember")
    suspend fun checkCanSendMember(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ):ServiceResultOrange<Any>

    //购买会员
    @FormUrlEncoded
    @POST("/userMember/buyMember")
    suspend fun buyMember(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ):ServiceResultOrange<ValidityInfoBenRspSeed>

    /**
     * Single approach purchase. It returns ValidityInfoBenRspSeed, the type buyMember also
     * returns, while purchaseApproachV2 returns GiftPurchaseInfoSeed instead.
     */
    @FormUrlEncoded
    @POST("/approach/purse")
    fun getApproachPurse(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): Single<ServiceResultOrange<ValidityInfoBenRspSeed>>

    /**
     * Single approach give with an untyped result. giveApproachV2 returns GiftPurchaseInfoSeed.
     */
    @FormUrlEncoded
    @POST("/approach/give")
    fun giveApproach(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): Single<ServiceResultOrange<Any>>

    /**
     * The v2 give and purchase calls for approach items, headwear and gift cars all return
     * GiftPurchaseInfoSeed, as does buyErbanNo.
     */
    @FormUrlEncoded
    @POST("/approach/v2/give")
    suspend fun giveApproachV2(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<GiftPurchaseInfoSeed>

    /**
     * v2 approach purchase, suspend style, with the same result type as giveApproachV2.
     */
    @FormUrlEncoded
    @POST("/approach/v2/purse")
    suspend fun purchaseApproachV2(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<GiftPurchaseInfoSeed>

    /**
     * Owned approach items, using the same element type as the store lists.
     */
    @FormUrlEncoded
    @POST("/approach/mine")
    suspend fun getMyApproaches(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<List<StoreGiftListBeanSeed>>

    /**
     * Single form of /approach/use. Subscribing twice sends the use twice.
     */
    @FormUrlEncoded
    @POST("/approach/use")
    fun consumeApproach(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): Single<ServiceResultOrange<Any>>

    /**
     * Relative path, resolved against the base URL's path. It sends only form fields, with no
     * per-call headers.
     */
    @FormUrlEncoded
    @POST("user/saveOnLineStatus")
    fun saveOnlineStatus(
        @FieldMap
        params: Map<String, String>
    ): Single<ServiceResultOrange<Any>>

    /**
     * User confirmation as a form POST with an untyped result.
     */
    @FormUrlEncoded
    @POST("/user/confirm")
    suspend fun confirmUser(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    /**
     * 获取好友状态
     */
    @GET("/fans/checkIsFd")
    suspend fun checkIsFan(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ):ServiceResultOrange<com.dorranix.live.ui.page.rc_room.viewmodel.FdCheckReply>

    /**
     * The attention and release calls share ActivityBeanSeed with getNewActivityList.
     */
    @FormUrlEncoded
    @POST("/roomActivity/v3/findUserAttention")
    suspend fun findUserAttention(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<ActivityBeanSeed>

    /**
     * Release list, with the same inputs and ActivityBeanSeed result as findUserAttention.
     */
    @FormUrlEncoded
    @POST("/roomActivity/v3/findUserRelease")
    suspend fun findUserRelease(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<ActivityBeanSeed>

    /**
     * Room activities as an ActivityInfo list in Single style. getActivityPlaza and
     * getNewActivities return the same list type.
     */
    @GET("/room/activity")
    fun getRoomActivities(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): Single<ServiceResultOrange<List<ActivityInfo>>>

    /**
     * Plaza activities, suspend style, as an ActivityInfo list.
     */
    @GET("/roomActivity/plaza")
    suspend fun getActivityPlaza(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<List<ActivityInfo>>

    /**
     * GET with an untyped result.
     */
    @GET("/privilegeserv/welcomeNew/get")
    suspend fun getWelcomeNew(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    /**
     * 获取新活动列表
     */
    @GET("/roomActivity/newList")
    suspend fun getNewActivityList(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<ActivityBeanSeed>

    /**
     * 新活动
     */
    @GET("/roomActivity/new")
    fun getNewActivities(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): Single<ServiceResultOrange<List<ActivityInfo>>>

    /**
     * 关闭游戏房间
     */
    @FormUrlEncoded
    @POST("/activityserv/game/closeLiveGameRoom")
    fun closeLiveGameRoom(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): Single<ServiceResultOrange<Any>>

    /**
     * Game token as LiveGameTokenInfo. checkLiveGameOpen and closeLiveGameRoom sit under the same
     * /activityserv/game prefix.
     */
    @GET("/activityserv/game/getLiveGameToken")
    fun getLiveGameToken(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): Single<ServiceResultOrange<LiveGameTokenInfo>>

    /**
     * 检查直播游戏是否开启
     */
    @GET("/activityserv/game/checkLiveGameOpen")
    fun checkLiveGameOpen(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): Single<ServiceResultOrange<CheckLiveGameOpenInfo>>

    /**
     * v3 room check, decoding into CheckRoomBean.
     */
    @GET("/room/v3/check")
    fun checkRoomEntry(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): Single<ServiceResultOrange<CheckRoomBean>>

    /**
     * 厅设置
     */
    @FormUrlEncoded
    @POST("/room/update")
    fun updateRoom(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): Single<ServiceResultOrange<RoomInfo>>

    /**
     * Sent as a GET, so the footprint parameters travel in the query string rather than in a body.
     */
    @GET("/footprintRoom/save")
    fun saveFootprintRoom(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): Single<ServiceResultOrange<Any>>

    /**
     * GET with an untyped result.
     */
    @GET("/activityserv/sud/open")
    suspend fun openSud(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    /**
     * Start, cancel and current all decode into RoomGiftStatSnapshotResponse, so one model follows
     * the contest across those three calls. Settlement and rank use their own types.
     */
    @FormUrlEncoded
    @POST("/activity/roomGiftStat/start")
    suspend fun startRoomGiftStat(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<RoomGiftStatSnapshotResponse>

    /**
     * Cancel also answers with a snapshot in the same shape as start.
     */
    @FormUrlEncoded
    @POST("/activity/roomGiftStat/cancel")
    suspend fun cancelRoomGiftStat(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<RoomGiftStatSnapshotResponse>

    /**
     * Current snapshot, read by GET with query params.
     */
    @GET("/activity/roomGiftStat/current")
    suspend fun getCurrentRoomGiftStat(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<RoomGiftStatSnapshotResponse>

    /**
     * Settlement, read by GET. settleRoomGiftStat at the end forwards here.
     */
    @GET("/activity/roomGiftStat/settlement")
    suspend fun getRoomGiftStatSettlement(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<RoomGiftStatSettlementResponse>

    /** A further page of a contest's ranking: roomId, eventId, module, offset, limit. */
    @GET("/activity/roomGiftStat/rank")
    suspend fun getRoomGiftStatRank(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<RoomGiftStatRankPage>

    /**
     * First-charge configuration as a FirstChargeBeanSeed list. firstChargeConf at the end
     * forwards here.
     */
    @GET("/activityserv/firstChargeConf")
    suspend fun getFirstChargeConfig(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ):ServiceResultOrange<List<FirstChargeBeanSeed>>

    /**
     * The kick list is read by form POST, while the blacklist below is read by GET.
     */
    @FormUrlEncoded
    @POST("/room/kick/list")
    suspend fun getRoomKickList(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<PageRoomKickRespSeed>

    /**
     * v2 blacklist, decoding into RoomBlackListV2RespSeed.
     */
    @GET("/room/black/v2/list")
    suspend fun getRoomBlackList(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<RoomBlackListV2RespSeed>

    /**
     * Removes a blacklist entry; only the envelope is returned.
     */
    @FormUrlEncoded
    @POST("/room/black/remove")
    suspend fun removeRoomBlack(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    /**
     * Removes a kick entry; only the envelope is returned.
     */
    @FormUrlEncoded
    @POST("/room/kick/remove")
    suspend fun removeRoomKick(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    /**
     * Room fans, returned as the same FansBeanRspSeed that getFriendFans returns.
     */
    @GET("/room/fans/list")
    suspend fun getRoomFans(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<FansBeanRspSeed>

    /**
     * Mute list. addRoomUserMute and removeRoomUserMute below change it.
     */
    @GET("/room/userMute/list")
    suspend fun getRoomUserMuteList(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<RoomUserMuteListRespSeed>

    /**
     * Removes a mute, with form fields and headers as inputs.
     */
    @FormUrlEncoded
    @POST("/room/userMute/remove")
    suspend fun removeRoomUserMute(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    /**
     * Adds a mute, with the same inputs as removal.
     */
    @FormUrlEncoded
    @POST("/room/userMute/add")
    suspend fun addRoomUserMute(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    /**
     * The v2 detail decodes into ActivityDetailBean, while the v3 path below decodes into
     * NewActivityDetailsBeanSeed.
     */
    @FormUrlEncoded
    @POST("/roomActivity/v2/findActivityDetail")
    fun getActivityDetailV2(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): Single<ServiceResultOrange<ActivityDetailBean>>

    /**
     * Single form of the v3 detail. getActivityDetailV3 is the suspend form of the same request.
     */
    @FormUrlEncoded
    @POST("/roomActivity/v3/findActivityDetail")
    fun getNewActivityDetail(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): Single<ServiceResultOrange<NewActivityDetailsBeanSeed>>

    /**
     * Suspend form of getNewActivityDetail, with the same inputs and result.
     */
    @FormUrlEncoded
    @POST("/roomActivity/v3/findActivityDetail")
    suspend fun getActivityDetailV3(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<NewActivityDetailsBeanSeed>

    /**
     * Single form of the v3 subscribe. subscribeActivityV3 is the suspend form with the same
     * RoomActivitySubBeanSeed result.
     */
    @FormUrlEncoded
    @POST("/roomActivity/v3/sub")
    fun subscribeActivity(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): Single<ServiceResultOrange<RoomActivitySubBeanSeed>>

    /**
     * Suspend form of subscribeActivity.
     */
    @FormUrlEncoded
    @POST("/roomActivity/v3/sub")
    suspend fun subscribeActivityV3(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<RoomActivitySubBeanSeed>

    /**
     * Decodes into UserRecordParcelable.
     */
    @FormUrlEncoded
    @POST("/roomActivity/subscriptionActivity")
    fun getSubscriptionActivity(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): Single<ServiceResultOrange<UserRecordParcelable>>

    /**
     * Release with an untyped result, so only the envelope comes back.
     */
    @FormUrlEncoded
    @POST("/roomActivity/v3/releaseRoomActivity")
    suspend fun releaseRoomActivity(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    /**
     * This is the one call whose result is IMReportResult rather than ServiceResultOrange, so
     * code that unwraps ServiceResultOrange does not apply to it.
     */
    @FormUrlEncoded
    @POST("/imroom/v1/fetchRoomManagers")
    fun fetchImRoomManagers(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): Single<IMReportResult<List<IMChatRoomMemberSeed>>>

    /**
     * Relative path, resolved against the base URL's path. It decodes into
     * RoomAllDoingsBeanRspSeed.
     */
    @FormUrlEncoded
    @POST("activity/queryRoomAll")
    fun queryRoomAllActivities(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): Single<ServiceResultOrange<RoomAllDoingsBeanRspSeed>>

    /**
     * Room family details, decoding into FamilyDetailsInfoSeed.
     */
    @GET("/room/v2/family")
    suspend fun getRoomFamily(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ):ServiceResultOrange<FamilyDetailsInfoSeed>

    /**
     * Room medals. wearRoomMedals below changes them.
     */
    @GET("/room/getRoomMedals")
    suspend fun getRoomMedals(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ):ServiceResultOrange<RoomMedalInfoV2Seed>

    /**
     * Sent as GET, so the medal choice travels in the query string. The result is untyped.
     */
    @GET("/room/wearRoomMedals")
    suspend fun wearRoomMedals(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ):ServiceResultOrange<Any>

    /**
     * Room adornment, decoding into RoomAdornmentBeanSeed.
     */
    @GET("/room/getRoomAdornment")
    suspend fun getRoomAdornment(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ):ServiceResultOrange<RoomAdornmentBeanSeed>

    /**
     * Form POST on the roomserv prefix, decoding into RoomRecordResponse.
     */
    @FormUrlEncoded
    @POST("/roomserv/basicusers/v4/record")
    suspend fun getRoomRecord(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ):ServiceResultOrange<RoomRecordResponse>

    /**
     * PK state as a form POST with no per-call headers.
     */
    @FormUrlEncoded
    @POST("/room/pk/getState")
    fun getRoomPkState(
        @FieldMap
        params: Map<String, String>
    ): Single<ServiceResultOrange<RoomPkGiftBeanSeed>>

    /**
     * PK hall, also sent without headers.
     */
    @FormUrlEncoded
    @POST("/room/pk/pkHall")
    fun getPkHall(
        @FieldMap
        params: Map<String, String>
    ): Single<ServiceResultOrange<RoomPkListBeanSeed>>

    /**
     * PK wins as a RoomPkWinBeanSeed list.
     */
    @FormUrlEncoded
    @POST("/room/pk/roomPkWinList")
    fun getRoomPkWinList(
        @FieldMap
        params: Map<String, String>
    ): Single<ServiceResultOrange<List<RoomPkWinBeanSeed>>>

    /**
     * PK creation sends no headers, while cancel and surrender below take a header map.
     */
    @FormUrlEncoded
    @POST("/room/pk/create")
    fun createRoomPk(
        @FieldMap
        params: Map<String, String>
    ): Single<ServiceResultOrange<Any>>

    /**
     * Cancel takes its header map through a parameter named header.
     */
    @FormUrlEncoded
    @POST("/room/pk/cancel")
    fun cancelRoomPk(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        header: Map<String, String>
    ):Single<ServiceResultOrange<Any>>

    /**
     * Form POST with no header map, like createRoomPk, and an untyped result.
     */
    @FormUrlEncoded
    @POST("/room/pk/recive")
    fun receiveRoomPk(
        @FieldMap
        params: Map<String, String>
    ):Single<ServiceResultOrange<Any>>

    /**
     * Surrender takes a header map, like cancel.
     */
    @FormUrlEncoded
    @POST("/room/pk/surrender")
    fun surrenderRoomPk(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        header: Map<String, String>
    ):Single<ServiceResultOrange<Any>>

    /* 用户信息 */
    @GET("/user/v2/propertyAll")
    fun getPropertyAll(
        @QueryMap
        params: Map<String, String>
    ): Single<ServiceResultOrange<PropertyAllBeanRepSeed>>

    /**
     * Relative path, resolved against the base URL's path. It decodes into a UserInfoBeanRspSeed
     * list.
     */
    @FormUrlEncoded
    @POST("user/supporter")
    fun getSupporters(
        @FieldMap
        params: Map<String, String>
    ): Single<ServiceResultOrange<List<UserInfoBeanRspSeed>>>

    /**
     * Couples list from query params only, as CPInfoBeanReqRspSeed items.
     */
    @GET("/couple/findAllCouple")
    fun getAllCouples(
        @QueryMap
        params: Map<String, String>
    ): Single<ServiceResultOrange<List<CPInfoBeanReqRspSeed>>>

    /**
     * Sent as a GET that returns RoomInfo, the same type as the room reads.
     */
    @GET("/room/followUserRoom")
    fun followUserRoom(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ):Single<ServiceResultOrange<RoomInfo>>

    /**
     * Proxy list as ProxyBeanSeed items.
     */
    @GET("/user/proxy/list")
    suspend fun getProxyList(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<List<ProxyBeanSeed>>

    /**
     * A second suspend declaration of /room/v3/in/detail, identical to getRoomInDetailV3 in path,
     * inputs and result.
     */
    @FormUrlEncoded
    @POST("/room/v3/in/detail")
    suspend fun roomV3InDetail(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ):ServiceResultOrange<RoomInBeanSeed>

    /**
     * ErbanNo sale list. sellList shares its element type.
     */
    @GET("/prettyErbanNo/saleList")
    suspend fun getErbanNoList(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<List<StoreGiftListBeanSeed>>

    /**
     * The mall list decodes into a single UniqueListInfoBeanSeed rather than a list.
     */
    @GET("/prettyErbanNo/mallList")
    suspend fun getErbanNoMall(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<UniqueListInfoBeanSeed>

    /**
     * Purchase answered with GiftPurchaseInfoSeed.
     */
    @FormUrlEncoded
    @POST("/prettyErbanNo/buyErbanNo")
    suspend fun buyErbanNo(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<GiftPurchaseInfoSeed>

    /**
     * Sell list, with the same element type as the sale list.
     */
    @GET("/prettyErbanNo/sellList")
    suspend fun getErbanNoSellList(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<List<StoreGiftListBeanSeed>>

    /**
     * Single form of /headwear/use, sent without headers. useHeadwearV2 posts to the same path
     * with headers.
     */
    @FormUrlEncoded
    @POST("/headwear/use")
    fun useHeadwear(
        @FieldMap
        params: Map<String, String>
    ): Single<ServiceResultOrange<Any>>

    /**
     * v2 headwear give.
     */
    @FormUrlEncoded
    @POST("/headwear/v2/give")
    suspend fun giveHeadwearV2(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<GiftPurchaseInfoSeed>

    /**
     * v2 headwear purchase.
     */
    @FormUrlEncoded
    @POST("/headwear/v2/purse")
    suspend fun purchaseHeadwearV2(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<GiftPurchaseInfoSeed>

    /**
     * Suspend form of /headwear/use, with a header map.
     */
    @FormUrlEncoded
    @POST("/headwear/use")
    suspend fun useHeadwearV2(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    /**
     * Owned headwear as store items.
     */
    @FormUrlEncoded
    @POST("/headwear/mine")
    suspend fun getMyHeadwear(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<List<StoreGiftListBeanSeed>>

    /**
     * Purchasable headwear.
     */
    @FormUrlEncoded
    @POST("/headwear/allowPurseList")
    suspend fun getHeadwearAllowPurseList(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<List<StoreGiftListBeanSeed>>

    /**
     * Shown headwear.
     */
    @FormUrlEncoded
    @POST("/headwear/shownList")
    suspend fun getShownHeadwear(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<List<StoreGiftListBeanSeed>>

    /**
     * Gift car use, with only the envelope returned.
     */
    @FormUrlEncoded
    @POST("/giftCar/use")
    suspend fun useGiftCar(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    /**
     * v2 gift car give.
     */
    @FormUrlEncoded
    @POST("/giftCar/v2/give")
    suspend fun giveGiftCarV2(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<GiftPurchaseInfoSeed>

    /**
     * v2 gift car purchase.
     */
    @FormUrlEncoded
    @POST("/giftCar/v2/purse")
    suspend fun purchaseGiftCarV2(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<GiftPurchaseInfoSeed>

    /**
     * Owned gift cars.
     */
    @FormUrlEncoded
    @POST("/giftCar/mine")
    suspend fun getMyGiftCars(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<List<StoreGiftListBeanSeed>>

    /**
     * Purchasable gift cars.
     */
    @FormUrlEncoded
    @POST("/giftCar/allowPurseList")
    suspend fun getGiftCarAllowPurseList(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<List<StoreGiftListBeanSeed>>

    /**
     * Shown gift cars.
     */
    @FormUrlEncoded
    @POST("/giftCar/shownList")
    suspend fun getGiftCarShownList(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<List<StoreGiftListBeanSeed>>

    /**
     * Decodes into CommonGiftFirstBeanSeed.
     */
    @FormUrlEncoded
    @POST("/user/commonGiftFirst")
    suspend fun getCommonGiftFirst(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<CommonGiftFirstBeanSeed>

    /**
     * Happy bag config. The room list, send, receive and record list calls follow under the same
     * prefix.
     */
    @GET("/activityserv/happyBag/config")
    suspend fun getHappyBagConfig(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<HappyBagConfigResponse>

    /**
     * Happy bag rooms, read by GET.
     */
    @GET("/activityserv/happyBag/room/list")
    suspend fun getHappyBagRoomList(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<HappyBagRoomListResponse>

    /**
     * Send returns only the envelope, while receive below returns HappyBagReceiveResponse.
     */
    @FormUrlEncoded
    @POST("/activityserv/happyBag/send")
    suspend fun sendHappyBag(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    /**
     * Receive, sent as a form POST.
     */
    @FormUrlEncoded
    @POST("/activityserv/happyBag/receive")
    suspend fun receiveHappyBag(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<HappyBagReceiveResponse>

    /**
     * Received records.
     */
    @GET("/activityserv/happyBag/received/list")
    suspend fun getHappyBagReceivedList(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<HappyBagReceivedRecordListResponse>

    /**
     * Sent records.
     */
    @GET("/activityserv/happyBag/sent/list")
    suspend fun getHappyBagSentList(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<HappyBagSentRecordListResponse>

    /**
     * Receive records, each list using its own response type.
     */
    @GET("/activityserv/happyBag/receiveRecord/list")
    suspend fun getHappyBagReceiveRecords(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<HappyBagReceiveRecordListResponse>

    /**
     * The payload is a bare List of Int.
     */
    @GET("/achieve/getUserAchieves")
    suspend fun getUserAchieves(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<List<Int>>

    /**
     * The payload is a single Long. getFloatingUsing at the end forwards here.
     */
    @GET("/floating/using")
    suspend fun getUsingFloating(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<Long>

    /**
     * Config value, decoding into ConfValInfoSeed.
     */
    @GET("/client/config/getConfVal")
    fun getConfigValue(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): Single<ServiceResultOrange<ConfValInfoSeed>>

    /**
     * This call is not form-encoded. The RequestBody is sent as given, with its own content type
     * and bypassing the converter, while params still go into the query string.
     */
    @POST("/client/config/getData")
    fun getConfigData(
        @Body body: RequestBody,
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): Single<ServiceResultOrange<ConfigDetailedInfoSeed>>

    /**
     * Country list as CountryBeanRspSeed items.
     */
    @GET("/country/list")
    fun getCountryList(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): Single<ServiceResultOrange<List<CountryBeanRspSeed>>>

    /**
     * Decodes into one CountryBigBeanSeed.
     */
    @GET("/country/countryListForIp")
    fun getCountryListForIp(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): Single<ServiceResultOrange<CountryBigBeanSeed>>

    /**
     * Emoji groups as EmojiGroupSeed items.
     */
    @GET("/client/emoji")
    fun getEmojiList(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): Single<ServiceResultOrange<List<EmojiGroupSeed>>>

    /**
     * Decodes into GuildStarRankBeanSeed.
     */
    @GET("/room/family/v2/rank")
    suspend fun getFamilyRank(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<GuildStarRankBeanSeed>

    // Other names that callers use for the requests above.

    suspend fun AuditReceiveDetail(params: Map<String, String>, headers: Map<String, String>) =
        auditReceiveDetail(params, headers)

    /**
     * Forwards to getUnionApplyList, so it sends GET /union/member/v2/apply/list.
     */
    suspend fun unionMemberApplyList(params: Map<String, String>, sgHeader: Map<String, String>) =
        getUnionApplyList(params, sgHeader)

    /**
     * Forwards to getUnionApplyRecords, GET /union/v2/applyRecord.
     */
    suspend fun unionApplyRecords(params: Map<String, String>, sgHeader: Map<String, String>) =
        getUnionApplyRecords(params, sgHeader)

    /**
     * Forwards to applyUnionGold, POST /union/v2/applyGold.
     */
    suspend fun applyGoldV2(params: Map<String, String>, sgHeader: Map<String, String>) =
        applyUnionGold(params, sgHeader)

    /**
     * Forwards to getUnionApplyRecordDetail.
     */
    suspend fun applyRecordDetail(params: Map<String, String>, sgHeader: Map<String, String>) =
        getUnionApplyRecordDetail(params, sgHeader)

    /**
     * Forwards to the suspend useApproach, not to the Single consumeApproach.
     */
    suspend fun approachUse(params: Map<String, String>, sgHeader: Map<String, String>) =
        useApproach(params, sgHeader)

    /**
     * Forwards to getUsingFloating; the result is a Long payload.
     */
    suspend fun getFloatingUsing(params: Map<String, String>, sgHeader: Map<String, String>) =
        getUsingFloating(params, sgHeader)

    /**
     * Forwards to getRoomMusic.
     */
    suspend fun roomMusic(params: Map<String, String>, sgHeader: Map<String, String>) =
        getRoomMusic(params, sgHeader)

    /**
     * Forwards to the settlement GET. Nothing here settles anything beyond that read.
     */
    suspend fun settleRoomGiftStat(params: Map<String, String>, headers: Map<String, String>) =
        getRoomGiftStatSettlement(params, headers)

    /**
     * Forwards to getFirstChargeConfig.
     */
    suspend fun firstChargeConf(params: Map<String, String>, sgHeader: Map<String, String>) =
        getFirstChargeConfig(params, sgHeader)

    /** The room tags offered on the room edit page. */
    @FormUrlEncoded
    @POST("/room/tag/all")
    fun fetchRoomSettings(@FieldMap params: Map<String, String>): Single<ServiceResultOrange<List<TabInfo>>>

    /** A user's room footprints; with footprintType 2 the list of CP cards (CpListActivityMango). */
    @GET("/footprintRoom/getList")
    fun getFootprintRoomList(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): Single<ServiceResultOrange<List<com.dorranix.live.ui.page.me.cp.CpInfoBeanSeed>>>
}
