/*
 * Builds signed requests for /union and /room endpoints and hands each one to a request helper,
 * and it exposes one public ObservableData per result kind for the UI to observe. Most public
 * methods follow the same steps. They fill a parameter map and get an OkHttpManagerCherry
 * instance. Next they have MiscUtils.getSignHeader derive headers from the token prefix, the path,
 * that instance and the map. They then either launch a coroutine on this view model's scope or
 * call a helper directly with the map and headers. Four paged lists share the one pageNum counter,
 * so each list must be refreshed before it is loaded further.
 */
package com.dorranix.live.library.ui.me.guild.model;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.ui.base.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

import unnamed.CommonUtils2;
import kotlin.jvm.functions.Function1;
import unnamed.ItemFunction;
import unnamed.CoroutineLauncher;
import unnamed.MiscUtils;
import unnamed.MiscUtils2;
import unnamed.ObservableData;
import unnamed.ParamMapFactory;
import unnamed.ValueProvider3;
import unnamed.ViewModelScopeProvider;
import unnamed.CommonHelper;

/**
 * Holds one ObservableData per request kind. Every field is final, so each must be assigned
 * exactly once, at its declaration or in the constructor.
 */
public final class GuildViewModel extends BaseViewModel {
    /**
     * The fields from here through updateUnionAvatarLiveData have no initializer and get their
     * values in the constructor. The fields after them are initialised where they are declared.
     */
    public final ObservableData anchorSalaryLiveData;
    public final ObservableData anchorSalaryV3LiveData;
    public final ObservableData applyRecordDetailLiveData;
    public final ObservableData auditGoldLiveData;
    public final ObservableData auditReceiveDetailLiveData;
    public final ObservableData canExitLiveData;
    public final ObservableData exportMonthLiveData;
    public final ObservableData familyRankLiveData;
    public final ObservableData liveDataLiveData;
    public final ObservableData loadMoreApplyRecordLiveData;
    public final ObservableData loadMoreAuditDoneLiveData;
    public final ObservableData loadMoreAuditTodoLiveData;
    public final ObservableData loadMoreFindEveryBodyLiveData;
    public final ObservableData refreshApplyRecordLiveData;
    public final ObservableData refreshAuditDoneLiveData;
    public final ObservableData refreshAuditTodoLiveData;
    public final ObservableData refreshFindEveryBodyLiveData;
    public final ObservableData revokeGoldLiveData;
    public final ObservableData roomV2FamilyLiveData;
    public final ObservableData unionMemberApplyCheckLiveData;
    public final ObservableData unionMemberApplyListLiveData;
    public final ObservableData unionMemberDetailLiveData;
    public final ObservableData updateUnionAvatarLiveData;
    public final ObservableData outUnionLiveData = new ObservableData();
    // The member application list, and the spreadsheet download's loading flag and saved file.
    public final ObservableData messageLiveData = new ObservableData();
    public final ObservableData gradeLiveData = new ObservableData();
    public final ObservableData applyGoldLiveData = new ObservableData();
    // The processed-salary page (SalaryProcessedFragment): the first page of /union/v4/auditDone
    // (a MessageSalaryBeanSeed), whether a refresh has finished, and each further page.
    public final ObservableData dataLiveData = new ObservableData();
    public final ObservableData refreshStateLiveData = new ObservableData();
    public final ObservableData loadStateLiveData = new ObservableData();

    // 分页请求的当前页码
    public int pageNum = 1;

    /**
     * None of these assignments reads another field, so their order here has no effect.
     */
    public GuildViewModel() {
        this.applyRecordDetailLiveData = new ObservableData();
        this.auditGoldLiveData = new ObservableData();
        this.auditReceiveDetailLiveData = new ObservableData();
        this.canExitLiveData = new ObservableData();
        this.unionMemberDetailLiveData = new ObservableData();
        this.exportMonthLiveData = new ObservableData();
        this.liveDataLiveData = new ObservableData();
        this.familyRankLiveData = new ObservableData();
        this.roomV2FamilyLiveData = new ObservableData();
        this.unionMemberApplyListLiveData = new ObservableData();
        this.anchorSalaryLiveData = new ObservableData();
        this.loadMoreApplyRecordLiveData = new ObservableData();
        this.loadMoreAuditDoneLiveData = new ObservableData();
        this.loadMoreAuditTodoLiveData = new ObservableData();
        this.loadMoreFindEveryBodyLiveData = new ObservableData();
        this.refreshApplyRecordLiveData = new ObservableData();
        this.refreshAuditDoneLiveData = new ObservableData();
        this.refreshAuditTodoLiveData = new ObservableData();
        this.refreshFindEveryBodyLiveData = new ObservableData();
        this.revokeGoldLiveData = new ObservableData();
        this.unionMemberApplyCheckLiveData = new ObservableData();
        this.updateUnionAvatarLiveData = new ObservableData();
        this.anchorSalaryV3LiveData = new ObservableData();
    }

    /**
     * The two arguments go to MiscUtils.putParams with the keys targetUid and dateTime, and it
     * returns the client instance used for signing. Signing happens synchronously on the calling
     * thread, before the launch. The loader then receives the finished map and headers.
     */
    public final void getAnchorSalary(int i, String str) {
        HashMap paramMap = ParamMapFactory.createMap();
        OkHttpManagerCherry instance = MiscUtils.putParams(i, paramMap, "targetUid", "dateTime", str);
        Map signParams = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/union/v2/anchorSalary", instance, null, paramMap);

        CoroutineLauncher.launch(ViewModelScopeProvider.getViewModelScope(this), null, null, (scope, continuation) -> new AnchorSalaryLoader(this, paramMap, signParams).invoke(scope, continuation), 3);
    }

    /**
     * The status is sent as the decimal string of i. refuseReason is added only when type is
     * neither null nor empty. For example, auditReceive(1, "42", null) sends only id=42 and
     * status=1. The request is signed for /union/v3/auditReceiveDetail.
     */
    public final void auditReceive(int i, String id, String type) {
        HashMap paramMap = ParamMapFactory.createMap();
        paramMap.put("id", id);
        paramMap.put("status", String.valueOf(i));
        if (!(type == null || type.length() == 0)) {
            paramMap.put("refuseReason", type);
        }
        OkHttpManagerCherry instance = OkHttpManagerCherry.getInstance();
        Map signParams = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/union/v3/auditReceiveDetail", instance, null, paramMap);

        CoroutineLauncher.launch(ViewModelScopeProvider.getViewModelScope(this), null, null, new AuditReceiveDetailBlock(this, paramMap, signParams), 3);
    }

    /**
     * The counter is reset before the map is built, so the signed request always carries page 1,
     * however many loadMore calls came before.
     */
    public final void refreshAuditTodo() {
        this.pageNum = 1;
        HashMap paramMap = ParamMapFactory.createMap();
        OkHttpManagerCherry instance = MiscUtils.putParams(this.pageNum, paramMap, "pageNum", "pageSize", "15");
        Map signParams = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/union/v4/auditTodo", instance, null, paramMap);

        CoroutineLauncher.launch(ViewModelScopeProvider.getViewModelScope(this), null, null, new RefreshAuditTodoBlock(this, paramMap, signParams), 3);
    }

    /**
     * Because the increment comes first, the first call after refreshApplyRecord asks for page 2.
     * This holds only if no other list's refresh or loadMore has moved the shared counter since
     * then.
     */
    public final void loadMoreApplyRecord() {
        this.pageNum++;
        HashMap paramMap = ParamMapFactory.createMap();
        OkHttpManagerCherry instance = MiscUtils.putParams(this.pageNum, paramMap, "pageNum", "pageSize", "15");
        Map signParams = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/union/v2/applyRecord", instance, null, paramMap);

        CoroutineLauncher.launch(ViewModelScopeProvider.getViewModelScope(this), null, null, (scope, continuation) -> LoadMoreApplyRecordV2KiwiRequestKt.loadMoreApplyRecordV2KiwiRequest(this, paramMap, signParams, continuation), 3);
    }

    /**
     * Both arguments go into the map as Strings. This request is not paged and leaves pageNum
     * untouched.
     */
    public final void getUnionMemberApplyList(String str, String str2) {
        HashMap map = CommonUtils2.mapOfTwo("unionId", str, "status", str2);
        OkHttpManagerCherry sCherry = OkHttpManagerCherry.getInstance();
        Map map2 = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/union/member/v2/apply/list", sCherry, null, map);

        CoroutineLauncher.launch(ViewModelScopeProvider.getViewModelScope(this), null, null, (scope, continuation) -> UnionMemberApplyListKiwiRequestKt.unionMemberApplyListKiwiRequest(this, map, map2, continuation), 3);
    }

    /**
     * The map is built the same way as in auditReceive but signed for /union/v2/auditGold. For
     * example, auditGold(2, "7", "") sends id=7 and status=2, with no refuseReason because the
     * reason is empty.
     */
    public final void auditGold(int i, String id, String type) {
        HashMap hashMap = ParamMapFactory.createMap();
        hashMap.put("id", id);
        hashMap.put("status", String.valueOf(i));
        if (!(type == null || type.length() == 0)) {
            hashMap.put("refuseReason", type);
        }
        OkHttpManagerCherry cherry = OkHttpManagerCherry.getInstance();
        Map hashMap2 = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/union/v2/auditGold", cherry, null, hashMap);
        CoroutineLauncher.launch(ViewModelScopeProvider.getViewModelScope(this), null, null, new AuditGoldBlock(this, hashMap, hashMap2), 3);
    }

    /**
     * No coroutine is launched here. The view model, the map and the headers go straight to
     * applyRecordDetailKiwi.
     */
    public final void getApplyRecordDetail(String str) { // 获取记录详情
        HashMap paramMap = ParamMapFactory.createMap();
        paramMap.put("id", str);
        OkHttpManagerCherry instance = OkHttpManagerCherry.getInstance();
        Map signParams = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/union/v2/applyRecordDetail", instance, null, paramMap);

        ApplyRecordDetailKt.applyRecordDetailKiwi(this, paramMap, signParams);
    }

    /**
     * This starts the /union/v4/auditDone list at page 1. loadMoreAuditDone signs the same path
     * and continues from the counter set here.
     */
    public final void refreshAuditDone() {
        this.pageNum = 1;
        HashMap paramMap = ParamMapFactory.createMap();
        OkHttpManagerCherry instance = MiscUtils.putParams(this.pageNum, paramMap, "pageNum", "pageSize", "15");
        Map signParams = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/union/v4/auditDone", instance, null, paramMap);

        CoroutineLauncher.launch(ViewModelScopeProvider.getViewModelScope(this), null, null, new RefreshAuditDoneBlock(this, paramMap, signParams), 3);
    }

    // 获取公会排行榜
    public final void getNewFamilyRank(String unionId, String timeFlag) {
        // The timeFlag argument is sent under the key type, not under a key of its own name.
        HashMap paramMap = ParamMapFactory.createMap();
        paramMap.put("unionId", unionId);
        paramMap.put("type", timeFlag);
        OkHttpManagerCherry instance = OkHttpManagerCherry.getInstance();
        Map signParams = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/room/family/v2/rank", instance, null, paramMap);
        CoroutineLauncher.launch(ViewModelScopeProvider.getViewModelScope(this), null, null, (scope, continuation) -> NewFamilyRankLoaderKt.getNewFamilyRankKiwi(this, paramMap, signParams, continuation), 3);
    }

    // 查询区间时间段的单个成员明细数据接口  findUnionMemberDetailData
    public final void findUnionMemberDetailData(String startDate, String endDate, String queryUid) {
        // Page 1 and page size 100 are fixed strings here. The method neither reads nor changes
        // pageNum, so calling it between paged calls does not shift their page numbers.
        HashMap paramMap = ParamMapFactory.createMap();
        paramMap.put("startDate", startDate);
        paramMap.put("endDate", endDate);
        paramMap.put("queryUid", queryUid);
        paramMap.put("pageNum", "1");
        paramMap.put("pageSize", "100");
        OkHttpManagerCherry instance = OkHttpManagerCherry.getInstance();
        Map signParams = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/union/findUnionMemberDetailData/v2", instance, null, paramMap);
        FindUnionMemberDetailDataKt.findUnionMemberDetailDataKiwi(this, paramMap, signParams);
    }

    /**
     * The counter moves before the request is built. The request is then handed to
     * loadMoreAuditDoneKiwi directly rather than launched in a coroutine here.
     */
    public final void loadMoreAuditDone() {
        this.pageNum++;
        HashMap paramMap = ParamMapFactory.createMap();
        OkHttpManagerCherry instance = MiscUtils.putParams(this.pageNum, paramMap, "pageNum", "pageSize", "15");
        Map signParams = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/union/v4/auditDone", instance, null, paramMap);
        LoadMoreAuditDoneKt.loadMoreAuditDoneKiwi(this, paramMap, signParams);
    }

    /**
     * The map stays empty, so only the path and token prefix shape the signature. The callback is
     * passed on to the loader together with the map and headers.
     */
    public final void getAnchorSalaryV3(ItemFunction callback) {
        HashMap paramMap = ParamMapFactory.createMap();
        OkHttpManagerCherry instance = OkHttpManagerCherry.getInstance();
        Map signParams = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/union/v3/anchorSalary", instance, null, paramMap);

        CoroutineLauncher.launch(ViewModelScopeProvider.getViewModelScope(this), null, null, (scope, continuation) -> new AnchorSalaryV3Loader(this, paramMap, signParams, callback).invoke(scope, continuation), 3);
    }

    /**
     * The amount goes into the map under the key money exactly as given, with no parsing or range
     * check here. The callback goes to applyGoldV2Kiwi.
     */
    public final void applyGold(String amount, ValueProvider3 callback) {
        HashMap paramMap = ParamMapFactory.createMap();
        paramMap.put("money", amount);
        OkHttpManagerCherry instance = OkHttpManagerCherry.getInstance();
        Map signParams = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/union/v2/applyGold", instance, null, paramMap);

        ApplyGoldV2Kt.applyGoldV2Kiwi(this, paramMap, signParams, callback);
    }

    /**
     * The request is signed over an empty map for /union/v2/liveData.
     */
    public final void getLiveData() {
        HashMap paramMap = ParamMapFactory.createMap();
        OkHttpManagerCherry cherry = OkHttpManagerCherry.getInstance();
        Map signParams = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/union/v2/liveData", cherry, null, paramMap);
        CoroutineLauncher.launch(ViewModelScopeProvider.getViewModelScope(this), null, null, (scope, continuation) -> LiveDataLoaderKt.getLiveDataKiwi(this, paramMap, signParams, continuation), 3);
    }

    // 审核成员入会申请
    public final void checkUnionMemberApply(int status, String id) {
        // The int status and the id go to putParams with the keys status and id, and putParams
        // returns the client instance used for signing.
        HashMap paramMap = ParamMapFactory.createMap();
        OkHttpManagerCherry instance = MiscUtils.putParams(status, paramMap, "status", "id", id);
        Map signParams = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/union/member/apply/check", instance, null, paramMap);

        CoroutineLauncher.launch(ViewModelScopeProvider.getViewModelScope(this), null, null, (scope, continuation) -> new UnionMemberApplyCheckKiwiCall(this, paramMap, signParams).invoke(scope, continuation), 3);
    }

    /**
     * The request is signed over an empty map and passed directly to applyOutUnionKiwi, without
     * launching a coroutine here.
     */
    public final void applyOutUnion() {
        HashMap paramMap = ParamMapFactory.createMap();
        OkHttpManagerCherry instance = OkHttpManagerCherry.getInstance();
        Map signParams = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/union/applyOutUnion", instance, null, paramMap);

        ApplyOutUnionKt.applyOutUnionKiwi(this, paramMap, signParams);
    }

    /**
     * This resets the shared counter to 1 for /union/v2/applyRecord, which loadMoreApplyRecord
     * then continues from.
     */
    public final void refreshApplyRecord() {
        this.pageNum = 1;
        HashMap paramMap = ParamMapFactory.createMap();
        OkHttpManagerCherry instance = MiscUtils.putParams(this.pageNum, paramMap, "pageNum", "pageSize", "15");
        Map signParams = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/union/v2/applyRecord", instance, null, paramMap);

        CoroutineLauncher.launch(ViewModelScopeProvider.getViewModelScope(this), null, null, (scope, continuation) -> RefreshApplyRecordV2Kt.refreshApplyRecordV2(this, paramMap, signParams, continuation), 3);
    }

    // 查询公会所有成员数据列表 loadMoreFindUnionEveryBodyData
    public final void loadMoreFindUnionEveryBodyData(String startDate, String endDate) {
        // Only the page number changes between pages. The start and end dates must therefore match
        // those given to refreshFindUnionEveryBodyData, or later pages come from a different date
        // range. The map starts with the two dates, and putParams then adds the page keys.
        this.pageNum++;
        HashMap paramMap = CommonUtils2.mapOfTwo("startDate", startDate, "endDate", endDate);
        OkHttpManagerCherry instance = MiscUtils.putParams(this.pageNum, paramMap, "pageNum", "pageSize", "15");
        Map signParams = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/union/findUnionEveryBodyData/v2", instance, null, paramMap);
        CoroutineLauncher.launch(ViewModelScopeProvider.getViewModelScope(this), null, null, (scope, continuation) -> LoadMoreFindUnionEveryBodyDataKiwiKt.loadMoreFindUnionEveryBodyDataKiwi(this, paramMap, signParams, continuation), 3);
    }

    /**
     * Here unionId is a long. It is added under the key unionId by putBuilderCombined, which also
     * returns the client instance used for signing.
     */
    public final void getExportMonth(long unionId) {
        HashMap paramMap = ParamMapFactory.createMap();
        OkHttpManagerCherry instance = CommonUtils2.putBuilderCombined(unionId, paramMap, "unionId");
        Map signParams = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/union/getExportMonth", instance, null, paramMap);

        GetExportMonthKt.getExportMonthKiwi(this, paramMap, signParams);
    }

    /**
     * Unlike the other methods, this one builds no map and no sign header. The unionId and
     * savePath are handed unchanged to downloadExcelKiwi.
     */
    public final void downloadExcel(long unionId, String savePath) {
        DownloadExcelKt.downloadExcelKiwi(this, unionId, savePath);
    }

    /**
     * The id is the only parameter, and the signed request goes to a RevokeGoldKiwiCall run inside
     * the launched coroutine.
     */
    public final void revokeGold(String str) {
        HashMap paramMap = ParamMapFactory.createMap();
        paramMap.put("id", str);
        OkHttpManagerCherry instance = OkHttpManagerCherry.getInstance();
        Map signParams = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/union/v2/revokeGold", instance, null, paramMap);

        CoroutineLauncher.launch(ViewModelScopeProvider.getViewModelScope(this), null, null, (scope, continuation) -> new RevokeGoldKiwiCall(this, paramMap, signParams).invoke(scope, continuation), 3);
    }

    /**
     * The avatar is sent in the signed map and is also passed separately to updateUnionAvatarKiwi,
     * which receives it as its own argument.
     */
    public final void updateUnionAvatar(String unionId, String avatar) {
        HashMap paramMap = CommonUtils2.mapOfTwo("unionId", unionId, "avatar", avatar);
        OkHttpManagerCherry instance = OkHttpManagerCherry.getInstance();
        Map signParams = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/union/updateUnionAvatar", instance, null, paramMap);

        CoroutineLauncher.launch(ViewModelScopeProvider.getViewModelScope(this), null, null, (scope, continuation) -> UpdateUnionAvatarKt.updateUnionAvatarKiwi(this, paramMap, signParams, avatar, continuation), 3);
    }

    /**
     * The counter is incremented before signing, and the request is handed directly to
     * loadMoreAuditTodoKiwi. Call refreshAuditTodo first so that the counter belongs to this list.
     */
    public final void loadMoreAuditTodo() {
        this.pageNum++;
        HashMap paramMap = ParamMapFactory.createMap();
        OkHttpManagerCherry instance = MiscUtils.putParams(this.pageNum, paramMap, "pageNum", "pageSize", "15");
        Map signParams = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/union/v4/auditTodo", instance, null, paramMap);

        LoadMoreAuditTodoKt.loadMoreAuditTodoKiwi(this, paramMap, signParams);
    }

    /**
     * The request is signed over an empty map, and the caller's callback is given to CanExitBlock
     * along with the map and headers.
     */
    public final void canExit(Function1 callback) {
        HashMap paramMap = ParamMapFactory.createMap();
        OkHttpManagerCherry instance = OkHttpManagerCherry.getInstance();
        Map signParams = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/union/v2/canExit", instance, null, paramMap);

        CoroutineLauncher.launch(ViewModelScopeProvider.getViewModelScope(this), null, null, new CanExitBlock(this, paramMap, signParams, callback), 3);
    }

    // 查询公会所有成员数据列表 refreshFindUnionEveryBodyData
    public final void refreshFindUnionEveryBodyData(String startDate, String endDate) {
        // The counter is reset to 1, and the date range is signed along with it.
        // loadMoreFindUnionEveryBodyData must be called later with the same dates to continue this
        // list.
        this.pageNum = 1;
        HashMap paramMap = CommonUtils2.mapOfTwo("startDate", startDate, "endDate", endDate);
        OkHttpManagerCherry instance = MiscUtils.putParams(this.pageNum, paramMap, "pageNum", "pageSize", "15");
        Map signParams = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/union/findUnionEveryBodyData/v2", instance, null, paramMap);
        CoroutineLauncher.launch(ViewModelScopeProvider.getViewModelScope(this), null, null, new RefreshFindUnionEveryBodyBlock(this, paramMap, signParams), 3);
    }

    /**
     * Here unionId is an int, whereas getExportMonth takes a long and getUnionMemberApplyList
     * takes a String. CommonHelper.putIntAndGetClient adds it to the map and returns the client
     * instance used for signing.
     */
    public final void getRoomV2Family(int unionId) {
        HashMap paramMap = ParamMapFactory.createMap();
        OkHttpManagerCherry instance = CommonHelper.putIntAndGetClient("unionId", unionId, paramMap);
        Map signParams = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/room/v2/family", instance, null, paramMap);
        CoroutineLauncher.launch(ViewModelScopeProvider.getViewModelScope(this), null, null, (scope, continuation) -> RoomV2FamilyKiwiRequestKt.roomV2FamilyKiwiRequest(this, paramMap, signParams, continuation), 3);
    }

    /** The message of the last settlement-sheet download (TaggedDispatcher kind 27's forwardText). */
    public final ObservableData textData = new ObservableData();
}
