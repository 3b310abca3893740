/*
 * Sends guild requests: one GET to the path MiscUtils2 supplies, and six POSTs to /union endpoints
 * under MiscUtils2.baseUrl. They cover leaving the guild, its home data, paged data of all members
 * and of one member, a new guild avatar, and removing a member. Each method builds a string map
 * and sends it through HttpUtils with a callback built with this presenter. Each does nothing
 * while the public model field is null, which the constructor prevents until a caller clears it.
 */
package com.dorranix.live.library.ui.me.guild.presenter;

import java.util.HashMap;

import unnamed.BasePresenter;
import unnamed.CommonUtils2;
import unnamed.HttpUtils;
import unnamed.MiscUtils2;
import unnamed.NoOpTheme;
import unnamed.ParamMapFactory;

public class GuildPresenter extends BasePresenter {
    public NoOpTheme model;

    public GuildPresenter() {
        if (model == null) {
            model = new NoOpTheme();
        }
    }

    public final void fetchGuildInfo() {
        if (model != null) {
            // The only GET here, and it carries no parameters of its own.
            String url = MiscUtils2.getAnchorApplyRecordPath();
            HashMap<String, String> params = ParamMapFactory.newParamMap(); // 声明并初始化 params
            HttpUtils.requestGet(url, params, new GuildInfoCallback(this));
        }
    }

    /**
     * 用户申请退出家族
     */
    public final void applyOutUnion() {
        if (model != null) {
            String url = MiscUtils2.baseUrl.concat("/union/applyOutUnion");
            HashMap<String, String> params = ParamMapFactory.newParamMap(); // 声明并初始化 params
            HttpUtils.requestPost(url, params, new ApplyOutUnionCallback(this));
        }
    }

    /**
     * 家族数据首页
     *
     * @param unionId 家族id
     */
    public final void getUnionData(int unionId) {
        if (model != null) {
            String url = MiscUtils2.baseUrl.concat("/union/getUnionData");
            HashMap<String, String> params = ParamMapFactory.newParamMap(); // 声明并初始化 params
            // 将参数放入 Map 中
            params.put("unionId", unionId + "");
            HttpUtils.requestPost(url, params, new UnionHomeCallback(this));
        }
    }

    /**
     * 家族数据详情
     */
    public final void findUnionEveryBodyData(int pageNum, String startDate, String endDate, String erbanNo) {
        if (model != null) {
            String url = MiscUtils2.baseUrl.concat("/union/findUnionEveryBodyData/v2");
            HashMap<String, String> params = ParamMapFactory.newParamMap(); // 声明并初始化 params
            // 将参数放入 Map 中
            params.put("pageNum", pageNum + "");
            // Both paged queries ask for 15 rows per page; pageNum picks the page and the dates
            // bound the range as the caller formats them.
            params.put("pageSize", 15 + "");  // 每页显示 15 条数据
            params.put("startDate", startDate);  // 根据需要传递开始日期
            params.put("endDate", endDate);  // 根据需要传递结束日期
            params.put("erbanNo", erbanNo);
            HttpUtils.requestPost(url, params, new UnionDataCallback(this));
        }
    }

    /**
     * 家族成员数据详情
     */
    public final void findUnionMemberDetailData(int pageNum, String startDate, String endDate, int queryUid) {
        if (model != null) {
            String url = MiscUtils2.baseUrl.concat("/union/findUnionMemberDetailData/v2");
            HashMap<String, String> params = ParamMapFactory.newParamMap(); // 声明并初始化 params
            // 将参数放入 Map 中
            params.put("pageNum", pageNum + "");
            params.put("pageSize", 15 + "");  // 每页显示 15 条数据
            params.put("startDate", startDate);  // 根据需要传递开始日期
            params.put("endDate", endDate);  // 根据需要传递结束日期
            // queryUid names the one member whose details are fetched.
            params.put("queryUid", queryUid + "");
            HttpUtils.requestPost(url, params, new MemberDetailCallback(this));
        }
    }

    public final void updateUnionAvatar(String unionId, String avatar) {
        if (model != null) {
            String url = MiscUtils2.baseUrl.concat("/union/updateUnionAvatar");
            // mapOfTwo builds the map from the two key-value pairs, here unionId and avatar.
            HashMap<String, String> params = CommonUtils2.mapOfTwo("unionId", unionId, "avatar", avatar);
            // The callback also gets the avatar that was sent, so it holds the new value when the
            // reply arrives.
            HttpUtils.requestPost(url, params, new UpdateAvatarCallback(this, avatar));
        }
    }

    public final void delUnionMember(String unionId, String memberUid) {
        if (model != null) {
            String url = MiscUtils2.baseUrl.concat("/union/delUnionMember");
            // Names the guild and the member to remove.
            HashMap<String, String> params = CommonUtils2.mapOfTwo("unionId", unionId, "memberUid", memberUid);
            HttpUtils.requestPost(url, params, new DelUnionMemberCallback(this));

        }

    }
}
