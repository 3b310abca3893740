/*
 * Sends two requests through OkHttpManagerCherry, with paths starting with MiscUtils2.tokenPrefix:
 * a GET for the friend list and a POST that shares a room activity. Each reply goes to a callback
 * that holds this presenter.
 */
package com.dorranix.live.library.ui.message.presenter;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.HashMap;

import unnamed.BasePresenter;
import unnamed.CommonUtils2;
import unnamed.MiscUtils2;
import unnamed.ObservableData;

public class UserListPresenter extends BasePresenter {

    public final ObservableData fansData = new ObservableData();

    public UserListPresenter() {
    }

    public final void loadFans() {
        // Asks for page 1 with a page size of 100000, so the list comes back in one request up to
        // that many entries.
        HashMap<String, String> map = CommonUtils2.mapOfTwo("pageNum", "1", "pageSize", "100000");
        OkHttpManagerCherry.getInstance().getRequest(MiscUtils2.tokenPrefix.concat("/fans/pageFriend"), map, new FansListCallback(this));
    }

    public final void shareActivity(String targetUid, String aid) {
        HashMap<String, String> map = CommonUtils2.mapOfTwo("targetUid", targetUid, "aid", aid);
        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.tokenPrefix.concat("/roomActivity/share"), map, new ShareCallback(this));
    }
}
