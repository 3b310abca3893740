/*
 * Sends the home tag-page request. The constructor gives each presenter its own
 * HomeRequestManager, and loadTagPage builds the parameter map and sends it with a callback bound
 * to this presenter.
 */
package com.dorranix.live.library.presenter.home;

import java.util.HashMap;

import unnamed.BasePresenter;
import unnamed.RequestParamsHelper;
import unnamed.HomeRequestManager;
import unnamed.ParamMapFactory;
import unnamed.MiscUtils2;

/**
 * 首页
 */
public class HomeListPresenter extends BasePresenter {

    public HomeRequestManager requestManager;

    public HomeListPresenter() {

        if (requestManager == null) {
            requestManager = new HomeRequestManager();
        }
    }

    /**
     * Example: loadTagPage(3, 2, 20) sends tagId=3, pageNum=2, pageSize=20 to tokenPrefix +
     * "/home/v2/tagindex".
     */
    public final void loadTagPage(int index, int page, int pageSize) {
        // A fresh callback per request reports to this presenter's current view.
        HomeListCallback callback = new HomeListCallback(this);
        HashMap<String, String> params = ParamMapFactory.newParamMap();
        params.put("tagId", String.valueOf(index));
        params.put("pageNum", String.valueOf(page));
        // putUid adds pageSize under the key "pageSize", and the object it returns sends the
        // request to the tag index path under tokenPrefix.
        RequestParamsHelper.putUid(pageSize, params, "pageSize").getRequest(MiscUtils2.tokenPrefix.concat("/home/v2/tagindex"), params, callback);
    }

}
