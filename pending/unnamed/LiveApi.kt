package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.appframework.im.IMReportResultKiwi
import com.dorranix.live.core.auth.TicketInfoGrape
import com.dorranix.live.core.bean.IMChatRoomMemberSeed
import com.dorranix.live.core.file.S3PresignedPostData
import com.dorranix.live.core.manager.recovery.RoomRecordResponse
import com.dorranix.live.core.player.bean.LocalMusicInfoSeed
import com.dorranix.live.core.reddot.ConfValInfoSeed
import com.dorranix.live.core.reddot.ConfigDetailedInfoSeed
import com.dorranix.live.core.room.bean.ChatSelectBgBeanCherry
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
import com.dorranix.live.ui.page.room.countdowngame.model.RoomGiftStatSnapshotResponse
import com.dorranix.live.ui.page.room.happybag.model.HappyBagConfigResponse
import com.dorranix.live.ui.page.room.happybag.model.HappyBagReceiveRecordListResponse
import com.dorranix.live.ui.page.room.happybag.model.HappyBagReceiveResponse
import com.dorranix.live.ui.page.room.happybag.model.HappyBagReceivedRecordListResponse
import com.dorranix.live.ui.page.room.happybag.model.HappyBagRoomListResponse
import com.dorranix.live.ui.page.room.happybag.model.HappyBagSentRecordListResponse

import okhttp3.RequestBody

interface LiveApi {
    /**
     * 图片上传板块
     */
    //图片 直接上传
    @FormUrlEncoded
    @Post("/userserv/upload/image/presign")
    fun presignImageUpload(
        @Encoded params: Map<String, String>
    ): Single<ServiceResultOrange<S3PresignedPostData>>

    /**
     * 日志接口
     */
    @FormUrlEncoded
    @Post("/userserv/upload/log/presign")
    fun presignLogUpload(
        @Encoded params: Map<String, String>
    ): Single<ServiceResultOrange<S3PresignedPostData>>

    /**
     *消息反馈接口
     */
    @FormUrlEncoded
    @Post("/userserv/upload/feedback/presign")
    fun presignFeedbackUpload(
        @Encoded params: Map<String, String>
    ): Single<ServiceResultOrange<S3PresignedPostData>>

    @FormUrlEncoded
    @Post("/union/v4/auditTodo")
    suspend fun getAuditTodoSalary (
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<MessageSalaryBeanSeed>

    @FormUrlEncoded
    @Post("/union/v4/auditDone")
    suspend fun getAuditDoneSalary (
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<MessageSalaryBeanSeed>

    /**
     * ticket
     */
    @Get("/oauth/ticket")
    suspend fun getOauthTicket(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<TicketInfoGrape>

    /**
     * v7 and v8 are both GETs parsed into OnlineChatMemberRepSeed. v9 below is a form POST with a
     * different response type, so moving a caller to v9 changes how it reads the result, not just
     * the path.
     */
    @Get("/room/v8/fetchRoomMembers")
    suspend fun fetchRoomMembersV8(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<OnlineChatMemberRepSeed>

    @Get("/room/v7/fetchRoomMembers")
    suspend fun fetchRoomMembersV7(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<OnlineChatMemberRepSeed>

    @FormUrlEncoded
    @Post("/room/v9/fetchRoomMembers")
    suspend fun fetchRoomMembersV9(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<FetchRoomAndGiftMembersRespSeed>

    /**
     * The couple calls return ServiceResultOrange<Any>. Callers get no typed payload and can only
     * act on the result wrapper.
     */
    @FormUrlEncoded
    @Post("/couple/liftCouple")
    fun liftCouple(
        @Encoded
        params: Map<String, String>
    ): Single<ServiceResultOrange<Any>>

    /**
     * 设置亲密度备注
     */
    @FormUrlEncoded
    @Post("/couple/setCoupleRemark")
    fun setCoupleRemark(
        @Encoded
        params: Map<String, String>
    ): Single<ServiceResultOrange<Any>>

    /**
     * 恢复亲密度
     */
    @FormUrlEncoded
    @Post("/couple/restoreCouple")
    fun restoreCouple(
        @Encoded
        params: Map<String, String>
    ): Single<ServiceResultOrange<Any>>

    /**
     * These lists use StoreGiftListBeanSeed as their item type, as do the headwear, gift car and
     * ErbanNo lists below. A change to that type touches all of them.
     */
    @FormUrlEncoded
    @Post("/approach/allowPurseList")
    suspend fun getApproachAllowPurseList(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<List<StoreGiftListBeanSeed>>

    @FormUrlEncoded
    @Post("/approach/shownList")
    suspend fun getApproachShownList(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<List<StoreGiftListBeanSeed>>

    /**
     * 解绑第三方账号
     */
    @FormUrlEncoded
    @Post("/acc/third/unbind")
    suspend fun unbindThirdAccount(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    /**
     * The payload is parsed as the nested DataBean, not the outer MemberDetailDataBeanRepSeed.
     */
    @FormUrlEncoded
    @Post("/union/findUnionMemberDetailData/v2")
    suspend fun getUnionMemberDetail(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<MemberDetailDataBeanRepSeed.DataBean>

    /**
     * As above, the payload is the nested PresidentCheckDataBeanRepSeed.DataBean.
     */
    @FormUrlEncoded
    @Post("/union/findUnionEveryBodyData/v2")
    suspend fun getUnionEveryBodyData(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<PresidentCheckDataBeanRepSeed.DataBean>

    @Get("/union/v2/liveData")
    suspend fun getUnionLiveData(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<LiveDataBeanSeed>

    /**
     * The v2 and v3 anchor salary paths parse into different types: AnchorSalaryBeanSeed here and
     * AnchorSalaryV3BeanSeed below. Switching the path means switching the model.
     */
    @Get("/union/v2/anchorSalary")
    suspend fun getAnchorSalary(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<AnchorSalaryBeanSeed>

    @Get("/union/v3/anchorSalary")
    suspend fun getAnchorSalaryV3(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<AnchorSalaryV3BeanSeed>

    @Get("/union/week/anchorSalary")
    suspend fun getWeekAnchorSalary(
        @Encoding
        params: Map<String, String>
    ): ServiceResultOrange<UnionWeekAnchorSalaryResp>

    @Get("/union/top")
    suspend fun getTopUnions(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<List<SearchGuildBeanSeed>>

    //选择公会
    @FormUrlEncoded
    @Post("/union/selectValidUnion")
    suspend fun selectValidUnions(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<List<SearchGuildBeanSeed>>

    //查询会长审核状态
    @Get("/union/getUnionAssessmentStatus")
    suspend fun getUnionAssessmentStatus(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>):ServiceResultOrange<UnionAssessmentStatusRespSeed>

    //查询状态,是否允许创建公会
    @FormUrlEncoded
    @Post("/union/checkCreateUnionStatus")
    suspend fun checkCreateUnionStatus(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<CheckCreateUnionStatusRespSeed>

    /**
     * Parses into the same type as checkCreateUnionStatus above.
     */
    @FormUrlEncoded
    @Post("/union/updateCreateRecordNotice")
    suspend fun updateCreateRecordNotice(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<CheckCreateUnionStatusRespSeed>

    @FormUrlEncoded
    @Post("/union/applyCreateUnion")
    suspend fun applyCreateUnion(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    @FormUrlEncoded
    @Post("/union/updateUnionAvatar")
    suspend fun updateUnionAvatar(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    //获取提现记录
    @Get("/union/v2/applyRecord")
    suspend fun getUnionApplyRecords(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<SalaryWithdrawalRecordBeanSeed>

    //申请工资
    @FormUrlEncoded
    @Post("/union/v2/applyGold")
    suspend fun applyUnionGold(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    @Get("/union/member/v2/apply/list")
    suspend fun getUnionApplyList(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ):ServiceResultOrange<GuildMessageBeanSeed>

    //获取提现领取状态
    @Get("/union/receiveDetailStatus")
    suspend fun getReceiveDetailStatus(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<ReceiveDetailStatusBeanSeed>

    //公会申请领取提现
    @FormUrlEncoded
    @Post("/union/v3/applyReceiveDetail")
    suspend fun applyReceiveDetail(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ):ServiceResultOrange<Any>

    @Get("/union/receiveChannels")
    suspend fun getReceiveChannels(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ):ServiceResultOrange<ReceiveChannelsBeanSeed>

    @FormUrlEncoded
    @Post("/union/v3/auditReceiveDetail")
    suspend fun auditReceiveDetail(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ):ServiceResultOrange<Any>

    //增删改公会管理员
    @FormUrlEncoded
    @Post("/union/addManager")
    suspend fun addUnionManager(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ):ServiceResultOrange<Any>

    @FormUrlEncoded
    @Post("/union/updateManager")
    suspend fun updateUnionManager(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ):ServiceResultOrange<Any>

    @FormUrlEncoded
    @Post("/union/delManager")
    suspend fun deleteUnionManager(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ):ServiceResultOrange<Any>

    //获取公会管理员
    @Get("/union/managers")
    suspend fun getUnionManagers(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ):ServiceResultOrange<AllUnionManagersBeanSeed>

    //判断是否可以退出公会
    @Get("/union/v2/canExit")
    suspend fun checkCanExitUnion(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ):ServiceResultOrange<CanExitBeanSeed>

    //申请退出公会
    @FormUrlEncoded
    @Post("/union/applyOutUnion")
    suspend fun applyOutUnion(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ):ServiceResultOrange<Any>

    //判断是否在申请状态
    @Get("/union/member/apply/check")
    suspend fun checkMemberApply(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ):ServiceResultOrange<Any>

    //搜索公会成员
    @Get("/union/search/members")
    suspend fun searchUnionMembers(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ):ServiceResultOrange<SearchUnionMembersBeanSeed>

    /**
     * getUnionMembers and searchUnionMembers share SearchUnionMembersBeanSeed, so a field change
     * affects both.
     */
    @Get("/union/members")
    suspend fun getUnionMembers(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ):ServiceResultOrange<SearchUnionMembersBeanSeed>

    @Get("/union/getExportMonth")
    suspend fun getExportMonth(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ):ServiceResultOrange<ExportMonthBeanSeed>

    @Get("/union/mySalaryPayConfig")
    suspend fun getMySalaryPayConfig(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ):ServiceResultOrange<MySalaryPayConfigBeanSeed>

    @Get("/union/v2/applyRecordDetail")
    suspend fun getUnionApplyRecordDetail(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ):ServiceResultOrange<RecordDetailsBeanSeed>

    //撤销提现
    @FormUrlEncoded
    @Post("/union/v2/revokeGold")
    suspend fun revokeUnionGold(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    //公会提审
    @FormUrlEncoded
    @Post("/union/v2/auditGold")
    suspend fun auditUnionGold(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    /**
     * 搜索
     */
    @Get("/search/v3/room")
    suspend fun searchRooms(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<List<SearchRoomBeanSeed>>

    /**
     * 搜索用户
     */
    @Get("/user/search/list")
    suspend fun searchUsers(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<List<SearchUserBeanSeed>>

    /**
     * 确认密码
     */
    @FormUrlEncoded
    @Post("/user/v2/confirmPwd")
    suspend fun confirmPassword(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ):ServiceResultOrange<Any>

    /**
     * 修改性别
     */
    @FormUrlEncoded
    @Post("/user/updateGender")
    suspend fun updateGender(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ):ServiceResultOrange<Any>

    @Get("/fans/pageFriend")
    suspend fun getFriendFans(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ):ServiceResultOrange<FansBeanRspSeed>

    /**
     * 获取用户信息
     */
    @Get("/user/list")
    suspend fun getUserList(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ):ServiceResultOrange<List<UserModelRspSeed>>

    @FormUrlEncoded
    @Post("/room/mic/v3/invite")
    suspend fun inviteToMic(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    @Get("/roomctrb/queryByType")
    fun queryRoomConsumeByType(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): Single<ServiceResultOrange<List<RoomConsumeInfoSeed>>>

    /**
     * /room/get, /room/v5/get and /room/v7/get all parse into RoomInfo, so one model has to fit
     * all three paths.
     */
    @Get("/room/get")
    fun getRoom(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): Single<ServiceResultOrange<RoomInfo>>

    @Get("/room/v5/get")
    fun getRoomV5(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): Single<ServiceResultOrange<RoomInfo>>

    @Get("/room/v7/get")
    fun getRoomV7(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): Single<ServiceResultOrange<RoomInfo>>

    @FormUrlEncoded
    @Post("/room/v2/out")
    fun leaveRoom(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): Single<ServiceResultOrange<Any>>

    @Get("/userroom/v2/get")
    fun getUserRoom(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): Single<ServiceResultOrange<RoomInfo>>

    /**
     * Same path and type as enterRoomV3. This is the Single form and enterRoomV3 is the suspend
     * form, and both parse RoomInBeanSeed.
     */
    @FormUrlEncoded
    @Post("/room/v3/in")
    fun enterRoom(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): Single<ServiceResultOrange<RoomInBeanSeed>>

    /**
     * Unlike /room/v3/in, this returns Any, so nothing from the response body is parsed for the
     * caller.
     */
    @FormUrlEncoded
    @Post("userroom/in")
    fun enterUserRoom(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): Single<ServiceResultOrange<Any>>

    /**
     * Same path and type as the suspend roomV3InDetail.
     */
    @FormUrlEncoded
    @Post("/room/v3/in/detail")
    fun getRoomInDetail(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): Single<ServiceResultOrange<RoomInBeanSeed>>

    /**
     * Same path and type as the suspend fetchRoomDetail.
     */
    @Get("/room/v2/detail")
    fun getRoomDetail(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): Single<ServiceResultOrange<RoomDetailSeed>>

    @Get("/room/v2/detail")
    suspend fun fetchRoomDetail(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<RoomDetailSeed>

    /**
     * Locking goes through three different paths: /room/mic/v2/lock (suspend), and
     * /room/mic/lockpos and /room/mic/lockmic (Single). They are separate server calls, not two
     * shapes of one.
     */
    @FormUrlEncoded
    @Post("/room/mic/v2/lock")
    suspend fun lockMicV2(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    /**
     * 邀请粉丝
     */
    @FormUrlEncoded
    @Post("/room/fans/invite")
    suspend fun inviteFans(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<InviteFansBeanRspSeed>

    @FormUrlEncoded
    @Post("/room/v2/updateMicType")
    fun updateMicType(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): Single<ServiceResultOrange<Any>>

    @FormUrlEncoded
    @Post("/room/mic/v4/upMic")
    suspend fun upMic(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ):ServiceResultOrange<Any>

    @FormUrlEncoded
    @Post("/room/mic/v2/kickMic")
    suspend fun kickMic(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ):ServiceResultOrange<Any>

    @FormUrlEncoded
    @Post("/room/mic/lockpos")
    fun lockMicPosition(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ):Single<ServiceResultOrange<Any>>

    @FormUrlEncoded
    @Post("/room/mic/lockmic")
    fun lockMic(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ):Single<ServiceResultOrange<Any>>

    /**
     * The payload is a plain String, and no model parses it.
     */
    @FormUrlEncoded
    @Post("room/bg/applyGoldNum")
    fun getBgApplyGoldNum(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ):Single<ServiceResultOrange<String>>

    @Get("/room/bg/applyList")
    fun getBgApplyList(
        @Encoding
        params: Map<String, String>
    ): Single<ServiceResultOrange<List<ChatSelectBgBeanCherry>>>

    @Get("/room/bg/list")
    fun getBgList(
        @Encoding
        params: Map<String, String>
    ): Single<ServiceResultOrange<List<ChatSelectBgBeanCherry>>>

    @FormUrlEncoded
    @Post("/room/bg/apply")
    fun applyBg(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): Single<ServiceResultOrange<Any>>

    /**
     * The token comes back as Any, so the caller has to read its shape from the raw payload.
     */
    @FormUrlEncoded
    @Post("/room/getHKYSToken")
    fun getHkysToken(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ):Single<ServiceResultOrange<Any>>

    @FormUrlEncoded
    @Post("room/hotRecommend")
    fun getHotRecommend(
        @Encoded
        params: Map<String, String>
    ): Single<ServiceResultOrange<HomeInfo>>

    @Get("/room/mic/type")
    fun getMicType(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): Single<ServiceResultOrange<Any>>

    /**
     * Returns a String payload, not a model.
     */
    @FormUrlEncoded
    @Post("/room/game/start")
    fun startRoomGame(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): Single<ServiceResultOrange<String>>

    /**
     * apply, revokeApply, clearApply, applyApprove and applyList all sit under /room/mic/v3/.
     * mute, unmute, unlock and kickMic are v2 paths, and upMic is v4.
     */
    @FormUrlEncoded
    @Post("/room/mic/v3/apply")
    suspend fun applyMic(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    @FormUrlEncoded
    @Post("/room/mic/v3/clearApply")
    suspend fun clearMicApply(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    @FormUrlEncoded
    @Post("/room/mic/v3/revokeApply")
    suspend fun revokeMicApply(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ):ServiceResultOrange<Any>

    @FormUrlEncoded
    @Post("/room/mic/v3/applyApprove")
    suspend fun approveMicApply(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ):ServiceResultOrange<Any>

    @Get("/room/mic/v3/applyList")
    suspend fun getMicApplyList(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ):ServiceResultOrange<ApplyMicListRespSeed>

    @FormUrlEncoded
    @Post("/room/mic/v2/mute")
    suspend fun muteMic(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    /**
     * downMic is on v3 while upMic is on v4, so the up and down paths do not share a prefix.
     */
    @FormUrlEncoded
    @Post("/room/mic/v3/downMic")
    suspend fun downMic(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    @FormUrlEncoded
    @Post("/room/mic/v2/unmute")
    suspend fun unmuteMic(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    @FormUrlEncoded
    @Post("/room/mic/v2/unlock")
    suspend fun unlockMic(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    /**
     * Suspend twin of getAllMembers, with the same path and type.
     */
    @FormUrlEncoded
    @Post("/room/allMembers")
    suspend fun getAllMembersV2(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<AllMembersBeanSeed>

    @FormUrlEncoded
    @Post("/room/allMembers")
    fun getAllMembers(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): Single<ServiceResultOrange<AllMembersBeanSeed>>

    @FormUrlEncoded
    @Post("/room/v3/in")
    suspend fun enterRoomV3(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<RoomInBeanSeed>

    @FormUrlEncoded
    @Post("/room/updateManagerPerm")
    suspend fun updateManagerPerm(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    /**
     * Declared as ArrayList rather than List, so callers receive a mutable list.
     */
    @Get("/room/alc/list")
    fun getRoomAlcList(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): Single<ServiceResultOrange<ArrayList<RoomBannerInfoRspSeed>>>

    @Get("/room/music")
    suspend fun getRoomMusic(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<List<LocalMusicInfoSeed>>

    @FormUrlEncoded
    @Post("/approach/list")
    fun getApproachList(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): Single<ServiceResultOrange<List<ApproachBeanRspSeed>>>

    /**
     * Same path as the Single consumeApproach.
     */
    @FormUrlEncoded
    @Post("/approach/use")
    suspend fun useApproach(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ):ServiceResultOrange<Any>

    @FormUrlEncoded
    @Post("/userMember/findUserMemberV2")
    suspend fun findUserMember(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ):ServiceResultOrange<MemberBeanRepSeed>

    @FormUrlEncoded
    @Post("/userMember/canSendMember")
    suspend fun checkCanSendMember(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ):ServiceResultOrange<Any>

    //购买会员
    @FormUrlEncoded
    @Post("/userMember/buyMember")
    suspend fun buyMember(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ):ServiceResultOrange<ValidityInfoBenRspSeed>

    /**
     * The Single /approach/purse parses ValidityInfoBenRspSeed, while /approach/v2/purse parses
     * GiftPurchaseInfoSeed. Callers of the two purchase paths read different models.
     */
    @FormUrlEncoded
    @Post("/approach/purse")
    fun getApproachPurse(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): Single<ServiceResultOrange<ValidityInfoBenRspSeed>>

    /**
     * Likewise, /approach/give returns Any while /approach/v2/give returns GiftPurchaseInfoSeed.
     */
    @FormUrlEncoded
    @Post("/approach/give")
    fun giveApproach(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): Single<ServiceResultOrange<Any>>

    @FormUrlEncoded
    @Post("/approach/v2/give")
    suspend fun giveApproachV2(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<GiftPurchaseInfoSeed>

    @FormUrlEncoded
    @Post("/approach/v2/purse")
    suspend fun purchaseApproachV2(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<GiftPurchaseInfoSeed>

    @FormUrlEncoded
    @Post("/approach/mine")
    suspend fun getMyApproaches(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<List<StoreGiftListBeanSeed>>

    @FormUrlEncoded
    @Post("/approach/use")
    fun consumeApproach(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): Single<ServiceResultOrange<Any>>

    @FormUrlEncoded
    @Post("user/saveOnLineStatus")
    fun saveOnlineStatus(
        @Encoded
        params: Map<String, String>
    ): Single<ServiceResultOrange<Any>>

    @FormUrlEncoded
    @Post("/user/confirm")
    suspend fun confirmUser(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    /**
     * 获取好友状态
     */
    @Get("/fans/checkIsFd")
    suspend fun checkIsFan(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ):ServiceResultOrange<Any>

    @FormUrlEncoded
    @Post("/roomActivity/v3/findUserAttention")
    suspend fun findUserAttention(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<ActivityBeanSeed>

    @FormUrlEncoded
    @Post("/roomActivity/v3/findUserRelease")
    suspend fun findUserRelease(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<ActivityBeanSeed>

    /**
     * The Rx and suspend calls here both parse List<ActivityInfo>, but from different paths
     * (/room/activity and /roomActivity/plaza).
     */
    @Get("/room/activity")
    fun getRoomActivities(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): Single<ServiceResultOrange<List<ActivityInfo>>>

    @Get("/roomActivity/plaza")
    suspend fun getActivityPlaza(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<List<ActivityInfo>>

    @Get("/privilegeserv/welcomeNew/get")
    suspend fun getWelcomeNew(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    /**
     * 获取新活动列表
     */
    @Get("/roomActivity/newList")
    suspend fun getNewActivityList(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<ActivityBeanSeed>

    /**
     * 新活动
     */
    @Get("/roomActivity/new")
    fun getNewActivities(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): Single<ServiceResultOrange<List<ActivityInfo>>>

    /**
     * 关闭游戏房间
     */
    @FormUrlEncoded
    @Post("/activityserv/game/closeLiveGameRoom")
    fun closeLiveGameRoom(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): Single<ServiceResultOrange<Any>>

    @Get("/activityserv/game/getLiveGameToken")
    fun getLiveGameToken(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): Single<ServiceResultOrange<LiveGameTokenInfo>>

    /**
     * 检查直播游戏是否开启
     */
    @Get("/activityserv/game/checkLiveGameOpen")
    fun checkLiveGameOpen(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): Single<ServiceResultOrange<CheckLiveGameOpenInfo>>

    @Get("/room/v3/check")
    fun checkRoomEntry(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): Single<ServiceResultOrange<CheckRoomBean>>

    /**
     * 厅设置
     */
    @FormUrlEncoded
    @Post("/room/update")
    fun updateRoom(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): Single<ServiceResultOrange<RoomInfo>>

    @Get("/footprintRoom/save")
    fun saveFootprintRoom(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): Single<ServiceResultOrange<Any>>

    @Get("/activityserv/sud/open")
    suspend fun openSud(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    /**
     * start, cancel and current all return RoomGiftStatSnapshotResponse. Only settlement has its
     * own type.
     */
    @FormUrlEncoded
    @Post("/activity/roomGiftStat/start")
    suspend fun startRoomGiftStat(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<RoomGiftStatSnapshotResponse>

    @FormUrlEncoded
    @Post("/activity/roomGiftStat/cancel")
    suspend fun cancelRoomGiftStat(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<RoomGiftStatSnapshotResponse>

    @Get("/activity/roomGiftStat/current")
    suspend fun getCurrentRoomGiftStat(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<RoomGiftStatSnapshotResponse>

    @Get("/activity/roomGiftStat/settlement")
    suspend fun getRoomGiftStatSettlement(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<RoomGiftStatSettlementResponse>

    @Get("/activityserv/firstChargeConf")
    suspend fun getFirstChargeConfig(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ):ServiceResultOrange<List<FirstChargeBeanSeed>>

    /**
     * The kick list is a form POST, while the black list and mute list are GETs. Copy the verb
     * along with the path.
     */
    @FormUrlEncoded
    @Post("/room/kick/list")
    suspend fun getRoomKickList(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<PageRoomKickRespSeed>

    @Get("/room/black/v2/list")
    suspend fun getRoomBlackList(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<RoomBlackListV2RespSeed>

    @FormUrlEncoded
    @Post("/room/black/remove")
    suspend fun removeRoomBlack(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    @FormUrlEncoded
    @Post("/room/kick/remove")
    suspend fun removeRoomKick(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    @Get("/room/fans/list")
    suspend fun getRoomFans(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<FansBeanRspSeed>

    @Get("/room/userMute/list")
    suspend fun getRoomUserMuteList(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<RoomUserMuteListRespSeed>

    @FormUrlEncoded
    @Post("/room/userMute/remove")
    suspend fun removeRoomUserMute(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    @FormUrlEncoded
    @Post("/room/userMute/add")
    suspend fun addRoomUserMute(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    /**
     * The v2 path parses ActivityDetailBean. The v3 path used by the next two methods parses
     * NewActivityDetailsBeanSeed.
     */
    @FormUrlEncoded
    @Post("/roomActivity/v2/findActivityDetail")
    fun getActivityDetailV2(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): Single<ServiceResultOrange<ActivityDetailBean>>

    /**
     * Same path and type as the suspend getActivityDetailV3.
     */
    @FormUrlEncoded
    @Post("/roomActivity/v3/findActivityDetail")
    fun getNewActivityDetail(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): Single<ServiceResultOrange<NewActivityDetailsBeanSeed>>

    @FormUrlEncoded
    @Post("/roomActivity/v3/findActivityDetail")
    suspend fun getActivityDetailV3(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<NewActivityDetailsBeanSeed>

    /**
     * Same path and type as the suspend subscribeActivityV3.
     */
    @FormUrlEncoded
    @Post("/roomActivity/v3/sub")
    fun subscribeActivity(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): Single<ServiceResultOrange<RoomActivitySubBeanSeed>>

    @FormUrlEncoded
    @Post("/roomActivity/v3/sub")
    suspend fun subscribeActivityV3(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<RoomActivitySubBeanSeed>

    @FormUrlEncoded
    @Post("/roomActivity/subscriptionActivity")
    fun getSubscriptionActivity(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): Single<ServiceResultOrange<UserRecordParcelable>>

    @FormUrlEncoded
    @Post("/roomActivity/v3/releaseRoomActivity")
    suspend fun releaseRoomActivity(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    /**
     * This is the one call whose result is IMReportResultKiwi rather than ServiceResultOrange, so
     * code that unwraps ServiceResultOrange does not apply to it.
     */
    @FormUrlEncoded
    @Post("/imroom/v1/fetchRoomManagers")
    fun fetchImRoomManagers(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): Single<IMReportResultKiwi<List<IMChatRoomMemberSeed>>>

    @FormUrlEncoded
    @Post("activity/queryRoomAll")
    fun queryRoomAllActivities(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): Single<ServiceResultOrange<RoomAllDoingsBeanRspSeed>>

    @Get("/room/v2/family")
    suspend fun getRoomFamily(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ):ServiceResultOrange<FamilyDetailsInfoSeed>

    @Get("/room/getRoomMedals")
    suspend fun getRoomMedals(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ):ServiceResultOrange<RoomMedalInfoV2Seed>

    @Get("/room/wearRoomMedals")
    suspend fun wearRoomMedals(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ):ServiceResultOrange<Any>

    @Get("/room/getRoomAdornment")
    suspend fun getRoomAdornment(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ):ServiceResultOrange<RoomAdornmentBeanSeed>

    @FormUrlEncoded
    @Post("/roomserv/basicusers/v4/record")
    suspend fun getRoomRecord(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ):ServiceResultOrange<RoomRecordResponse>

    @FormUrlEncoded
    @Post("/room/pk/getState")
    fun getRoomPkState(
        @Encoded
        params: Map<String, String>
    ): Single<ServiceResultOrange<RoomPkGiftBeanSeed>>

    @FormUrlEncoded
    @Post("/room/pk/pkHall")
    fun getPkHall(
        @Encoded
        params: Map<String, String>
    ): Single<ServiceResultOrange<RoomPkListBeanSeed>>

    @FormUrlEncoded
    @Post("/room/pk/roomPkWinList")
    fun getRoomPkWinList(
        @Encoded
        params: Map<String, String>
    ): Single<ServiceResultOrange<List<RoomPkWinBeanSeed>>>

    @FormUrlEncoded
    @Post("/room/pk/create")
    fun createRoomPk(
        @Encoded
        params: Map<String, String>
    ): Single<ServiceResultOrange<Any>>

    @FormUrlEncoded
    @Post("/room/pk/cancel")
    fun cancelRoomPk(
        @Encoded
        params: Map<String, String>,
        @Query
        header: Map<String, String>
    ):Single<ServiceResultOrange<Any>>

    @FormUrlEncoded
    @Post("/room/pk/recive")
    fun receiveRoomPk(
        @Encoded
        params: Map<String, String>
    ):Single<ServiceResultOrange<Any>>

    @FormUrlEncoded
    @Post("/room/pk/surrender")
    fun surrenderRoomPk(
        @Encoded
        params: Map<String, String>,
        @Query
        header: Map<String, String>
    ):Single<ServiceResultOrange<Any>>

    /* 用户信息 */
    @Get("/user/v2/propertyAll")
    fun getPropertyAll(
        @Encoding
        params: Map<String, String>
    ): Single<ServiceResultOrange<PropertyAllBeanRepSeed>>

    @FormUrlEncoded
    @Post("user/supporter")
    fun getSupporters(
        @Encoded
        params: Map<String, String>
    ): Single<ServiceResultOrange<List<UserInfoSeed>>>

    @Get("/couple/findAllCouple")
    fun getAllCouples(
        @Encoding
        params: Map<String, String>
    ): Single<ServiceResultOrange<List<CPInfoBeanReqRspSeed>>>

    @Get("/room/followUserRoom")
    fun followUserRoom(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ):Single<ServiceResultOrange<RoomInfo>>

    @Get("/user/proxy/list")
    suspend fun getProxyList(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<List<ProxyBeanSeed>>

    @FormUrlEncoded
    @Post("/room/v3/in/detail")
    suspend fun roomV3InDetail(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ):ServiceResultOrange<RoomInBeanSeed>

    /**
     * The sale and sell lists share StoreGiftListBeanSeed, while mallList parses
     * UniqueListInfoBeanSeed.
     */
    @Get("/prettyErbanNo/saleList")
    suspend fun getErbanNoList(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<List<StoreGiftListBeanSeed>>

    @Get("/prettyErbanNo/mallList")
    suspend fun getErbanNoMall(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<UniqueListInfoBeanSeed>

    @FormUrlEncoded
    @Post("/prettyErbanNo/buyErbanNo")
    suspend fun buyErbanNo(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<GiftPurchaseInfoSeed>

    @Get("/prettyErbanNo/sellList")
    suspend fun getErbanNoSellList(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<List<StoreGiftListBeanSeed>>

    @FormUrlEncoded
    @Post("/headwear/use")
    fun useHeadwear(
        @Encoded
        params: Map<String, String>
    ): Single<ServiceResultOrange<Any>>

    /**
     * Give and purchase for headwear, gift car, approach and ErbanNo all parse
     * GiftPurchaseInfoSeed.
     */
    @FormUrlEncoded
    @Post("/headwear/v2/give")
    suspend fun giveHeadwearV2(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<GiftPurchaseInfoSeed>

    @FormUrlEncoded
    @Post("/headwear/v2/purse")
    suspend fun purchaseHeadwearV2(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<GiftPurchaseInfoSeed>

    @FormUrlEncoded
    @Post("/headwear/use")
    suspend fun useHeadwearV2(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    @FormUrlEncoded
    @Post("/headwear/mine")
    suspend fun getMyHeadwear(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<List<StoreGiftListBeanSeed>>

    @FormUrlEncoded
    @Post("/headwear/allowPurseList")
    suspend fun getHeadwearAllowPurseList(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<List<StoreGiftListBeanSeed>>

    @FormUrlEncoded
    @Post("/headwear/shownList")
    suspend fun getShownHeadwear(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<List<StoreGiftListBeanSeed>>

    @FormUrlEncoded
    @Post("/giftCar/use")
    suspend fun useGiftCar(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    @FormUrlEncoded
    @Post("/giftCar/v2/give")
    suspend fun giveGiftCarV2(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<GiftPurchaseInfoSeed>

    @FormUrlEncoded
    @Post("/giftCar/v2/purse")
    suspend fun purchaseGiftCarV2(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<GiftPurchaseInfoSeed>

    @FormUrlEncoded
    @Post("/giftCar/mine")
    suspend fun getMyGiftCars(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<List<StoreGiftListBeanSeed>>

    @FormUrlEncoded
    @Post("/giftCar/allowPurseList")
    suspend fun getGiftCarAllowPurseList(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<List<StoreGiftListBeanSeed>>

    @FormUrlEncoded
    @Post("/giftCar/shownList")
    suspend fun getGiftCarShownList(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<List<StoreGiftListBeanSeed>>

    @FormUrlEncoded
    @Post("/user/commonGiftFirst")
    suspend fun getCommonGiftFirst(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<CommonGiftFirstBeanSeed>

    @Get("/activityserv/happyBag/config")
    suspend fun getHappyBagConfig(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<HappyBagConfigResponse>

    @Get("/activityserv/happyBag/room/list")
    suspend fun getHappyBagRoomList(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<HappyBagRoomListResponse>

    @FormUrlEncoded
    @Post("/activityserv/happyBag/send")
    suspend fun sendHappyBag(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    @FormUrlEncoded
    @Post("/activityserv/happyBag/receive")
    suspend fun receiveHappyBag(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<HappyBagReceiveResponse>

    @Get("/activityserv/happyBag/received/list")
    suspend fun getHappyBagReceivedList(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<HappyBagReceivedRecordListResponse>

    @Get("/activityserv/happyBag/sent/list")
    suspend fun getHappyBagSentList(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<HappyBagSentRecordListResponse>

    @Get("/activityserv/happyBag/receiveRecord/list")
    suspend fun getHappyBagReceiveRecords(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<HappyBagReceiveRecordListResponse>

    /**
     * The payload is a bare List<Int>, not wrapped in a model.
     */
    @Get("/achieve/getUserAchieves")
    suspend fun getUserAchieves(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<List<Int>>

    /**
     * The payload is a bare Long.
     */
    @Get("/floating/using")
    suspend fun getUsingFloating(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<Long>

    @Get("/client/config/getConfVal")
    fun getConfigValue(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): Single<ServiceResultOrange<ConfValInfoSeed>>

    @Post("/client/config/getData")
    fun getConfigData(
        @Body body: RequestBody,
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): Single<ServiceResultOrange<ConfigDetailedInfoSeed>>

    @Get("/country/list")
    fun getCountryList(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): Single<ServiceResultOrange<List<CountryBeanRspSeed>>>

    @Get("/country/countryListForIp")
    fun getCountryListForIp(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): Single<ServiceResultOrange<CountryBigBeanSeed>>

    @Get("/client/emoji")
    fun getEmojiList(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): Single<ServiceResultOrange<List<EmojiGroupSeed>>>

    @Get("/room/family/v2/rank")
    suspend fun getFamilyRank(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<GuildStarRankBeanSeed>
}
