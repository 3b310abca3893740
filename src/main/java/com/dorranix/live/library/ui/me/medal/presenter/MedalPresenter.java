package com.dorranix.live.library.ui.me.medal.presenter;

import org.greenrobot.eventbus.EventBus;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.HashMap;

import unnamed.BasePresenter;
import unnamed.MiscUtils2;
import unnamed.ParamMapFactory;

public class MedalPresenter extends BasePresenter {
    /**
     * 获取勋章列表
     */
    public final void loadMedalList() {
        HashMap<String, String> params = ParamMapFactory.createParams();
        // GET with only the default parameters. MedalListCallback both updates the view and posts
        // the result on EventBus.
        OkHttpManagerCherry.getInstance().getRequest(MiscUtils2.tokenPrefix.concat("/medal/getList"), params, new MedalListCallback(this));
    }
}
