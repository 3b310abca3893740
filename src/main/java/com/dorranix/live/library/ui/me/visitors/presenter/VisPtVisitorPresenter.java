/*
 * Loads one page of the visitor list by GET from /visitor/getVisitorList, 15 entries a page. The
 * reply goes to a VisitorListCallback built around this presenter.
 */
package com.dorranix.live.library.ui.me.visitors.presenter;

import java.util.HashMap;

import unnamed.ApiConfig;
import unnamed.BasePresenter;
import unnamed.HttpUtils;
import unnamed.ParamMapFactory;
import unnamed.VisitorModel;

public class VisPtVisitorPresenter extends BasePresenter {
    public VisitorModel apiModel;

    public VisPtVisitorPresenter() {
        if (apiModel == null) {
            apiModel = new VisitorModel();
        }
    }

    public final void loadVisitors(long pageNum) {
        if (apiModel != null) {
            VisitorListCallback callback = new VisitorListCallback(this);
            HashMap params = ParamMapFactory.create();
            // The page number is sent as given, in decimal, so the caller decides which page comes
            // first.
            params.put("pageNum", "" + pageNum);
            params.put("pageSize", "15");
            HttpUtils.requestGet(ApiConfig.baseUrl.concat("/visitor/getVisitorList"), params, callback);
        }
    }
}
