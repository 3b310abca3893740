/*
 * Sends the two medal-purse requests: reading the owned and worn medals, and saving the worn set.
 * Each request uses the default parameters, and its answer goes to a callback built around this
 * presenter.
 */
package com.dorranix.live.library.ui.me.medal.presenter;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.HashMap;

import unnamed.BasePresenter;
import unnamed.MiscUtils2;
import unnamed.ParamMapFactory;

public class MyMedalPresenter extends BasePresenter {
    /**
     * 加载我的勋章（列表）
     */
    public final void loadMyMedals() {
        HashMap<String, String> params = ParamMapFactory.createParams();
        OkHttpManagerCherry.getInstance().getRequest(MiscUtils2.tokenPrefix.concat("/medal/use/purse"), params, new MyMedalListCallback(this));
    }

    /**
     * 保存佩戴的勋章
     */
    public final void saveAdornMedals(String medalIds) {
        HashMap<String, String> params = ParamMapFactory.createParams();
        // medalIds is sent exactly as the caller built it; no format is checked or applied here.
        params.put("medalIds", medalIds);
        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.tokenPrefix.concat("/medal/use/saveAdorn"), params, new SaveAdornCallback(this));
    }
}
