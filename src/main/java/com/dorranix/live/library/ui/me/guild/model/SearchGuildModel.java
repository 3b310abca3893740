/*
 * Loads guild lists: top agencies, a union's members, keyword searches within a union, valid
 * unions by keyword, and a union's managers. The paged requests share one cursor, pageNum, with a
 * fixed page size of "15". Refresh methods reset it to 1 and load-more methods add one before
 * building the request. Each method signs its params against a /union path and passes the model,
 * params and header to a matching task function, so results come back through this model rather
 * than as return values.
 */
package com.dorranix.live.library.ui.me.guild.model;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.data.bean.UnionMemberItemBeanSeed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CommonHelper;
import unnamed.ObservableData;
import unnamed.ParamMapFactory;
import unnamed.MiscUtils;
import unnamed.MiscUtils2;

public final class SearchGuildModel extends com.dorranix.live.ui.base.BaseViewModel {
    /**
     * One counter serves every paged list: a load-more after refreshing a different list continues
     * that list's count, e.g. refreshUnionMembers then loadMoreUnionSearchMembers asks for search
     * page 2.
     */
    public int pageNum;
    /**
     * Set by callers and read at request time; null or empty means no keyword filter for member
     * search and no request at all for the selectValidUnion methods.
     */
    public String keyword;
    public List memberList;
    public UnionMemberItemBeanSeed selectedMember;
    public int totalPages;
    public final ObservableData loadingState;
    public final ObservableData eliteState;
    public final ObservableData membersState;
    public final ObservableData searchMembersState;
    public final ObservableData validUnionState;
    public final ObservableData managersState;
    public final ObservableData moreState;
    public final ArrayList resultList;

    public SearchGuildModel() {
        super();
        // loadingState starts as Boolean.FALSE, so its first read gives false rather than null.
        this.loadingState = new ObservableData(Boolean.FALSE);
        this.pageNum = 1;
        this.eliteState = new ObservableData();
        this.membersState = new ObservableData();
        this.searchMembersState = new ObservableData();
        this.validUnionState = new ObservableData();
        this.managersState = new ObservableData();
        this.moreState = new ObservableData();
        this.resultList = new ArrayList();
    }

    public final void getEliteAgency() {
        HashMap params = ParamMapFactory.newParamMap();
        // The top list is not paged; no page fields are added and pageNum is left alone.
        Map signHeader = CommonHelper.getSignedHeaders(MiscUtils2.tokenPrefix, "/union/top", OkHttpManagerCherry.getInstance(), null, params);
        GetEliteAgencyMangoKt.getEliteAgencyMango(this, params, signHeader);
    }

    public final void refreshUnionSearchMembers(String unionId) {
        this.pageNum = 1;
        HashMap params = ParamMapFactory.newParamMap();
        params.put("unionId", unionId);
        String keyword = this.keyword;
        // The keyword comes from the field, so it must be set before refreshing; when it is empty
        // the search is sent without it.
        if (keyword != null && keyword.length() != 0) {
            params.put("keyword", this.keyword);
        }
        // buildSignedRequest receives pageNum, params, both key names and the size "15"; its
        // result takes the client slot that getEliteAgency fills with
        // OkHttpManagerCherry.getInstance().
        Map signHeader = CommonHelper.getSignedHeaders(MiscUtils2.tokenPrefix, "/union/search/members", MiscUtils.buildSignedRequest(this.pageNum, params, "pageNum", "pageSize", "15"), null, params);
        RefreshUnionSearchMembersMangoKt.refreshUnionSearchMembersMango(this, params, signHeader);
    }

    public final void refreshUnionMembers(String unionId) {
        this.pageNum = 1;
        HashMap params = ParamMapFactory.newParamMap();
        params.put("unionId", unionId);
        Map signHeader = CommonHelper.getSignedHeaders(MiscUtils2.tokenPrefix, "/union/members", MiscUtils.buildSignedRequest(this.pageNum, params, "pageNum", "pageSize", "15"), null, params);
        RefreshUnionMembersMangoKt.refreshUnionMembersMango(this, params, signHeader);
    }

    public final void refreshSelectValidUnion() {
        String keyword = this.keyword;
        // With no keyword nothing happens: pageNum keeps its value and no request is sent.
        if (keyword != null && keyword.length() != 0) {
            this.pageNum = 1;
            HashMap params = ParamMapFactory.newParamMap();
            // The keyword is sent under unionErbanNo, not under keyword as in the member search.
            params.put("unionErbanNo", this.keyword);
            Map signHeader = CommonHelper.getSignedHeaders(MiscUtils2.tokenPrefix, "/union/selectValidUnion", MiscUtils.buildSignedRequest(this.pageNum, params, "pageNum", "pageSize", "15"), null, params);
            RefreshSelectValidUnionMangoKt.refreshSelectValidUnionMango(this, params, signHeader);
        }
    }

    public final void loadMoreSelectValidUnion() {
        String keyword = this.keyword;
        if (keyword != null && keyword.length() != 0) {
            // pageNum grows only when a request will follow, so an empty keyword leaves the
            // counter untouched.
            this.pageNum++;
            HashMap params = ParamMapFactory.newParamMap();
            params.put("unionErbanNo", this.keyword);
            Map signHeader = CommonHelper.getSignedHeaders(MiscUtils2.tokenPrefix, "/union/selectValidUnion", MiscUtils.buildSignedRequest(this.pageNum, params, "pageNum", "pageSize", "15"), null, params);
            LoadMoreSelectValidUnionMangoKt.loadMoreSelectValidUnionMango(this, params, signHeader);
        }
    }

    public final void loadMoreUnionMembers(String unionId) {
        // pageNum is advanced before the request, and nothing in this class steps it back, so a
        // load-more after a failed one asks for the following page.
        this.pageNum++;
        HashMap params = ParamMapFactory.newParamMap();
        params.put("unionId", unionId);
        Map signHeader = CommonHelper.getSignedHeaders(MiscUtils2.tokenPrefix, "/union/members", MiscUtils.buildSignedRequest(this.pageNum, params, "pageNum", "pageSize", "15"), null, params);
        LoadMoreUnionMembersMangoKt.loadMoreUnionMembersMango(this, params, signHeader);
    }

    public final void loadMoreUnionSearchMembers(String unionId) {
        this.pageNum++;
        HashMap params = ParamMapFactory.newParamMap();
        params.put("unionId", unionId);
        String keyword = this.keyword;
        if (keyword != null && keyword.length() != 0) {
            params.put("keyword", this.keyword);
        }
        Map signHeader = CommonHelper.getSignedHeaders(MiscUtils2.tokenPrefix, "/union/search/members", MiscUtils.buildSignedRequest(this.pageNum, params, "pageNum", "pageSize", "15"), null, params);
        LoadMoreUnionSearchMembersMangoKt.loadMoreUnionSearchMembersMango(this, params, signHeader);
    }

    public final void getUnionManagers(String unionId) {
        HashMap params = ParamMapFactory.newParamMap();
        params.put("unionId", unionId);
        // Managers are not paged, so pageNum is neither read nor changed.
        Map signHeader = CommonHelper.getSignedHeaders(MiscUtils2.tokenPrefix, "/union/managers", OkHttpManagerCherry.getInstance(), null, params);
        UnionManagersKt.unionManagers(this, params, signHeader);
    }
}
