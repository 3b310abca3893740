/*
 * Sends the two requests of a host's guild application as POSTs under MiscUtils2.baseUrl: a paged
 * list of guilds filtered by unionErbanNo, and the application itself with the applicant's
 * details. Each reply goes to a callback built with this presenter. Both methods do nothing while
 * model is null; the constructor fills it, so only a caller clearing the public field stops them.
 */
package com.dorranix.live.library.ui.me.guild.presenter;

import android.util.Log;

import java.util.HashMap;

import unnamed.NoOpTheme;
import unnamed.BasePresenter;
import unnamed.HttpUtils;
import unnamed.MiscUtils2;
import unnamed.ParamMapFactory;

public class AnchorApplyPresenter extends BasePresenter {
    public NoOpTheme model;

    public AnchorApplyPresenter() {
        if (model == null) {
            model = new NoOpTheme();
        }
    }

    public final void selectValidUnion(long pageNum, String unionErbanNo) {
        Log.e("unionErbanNo====>>",unionErbanNo);
        if (model != null) {
            String url = MiscUtils2.baseUrl.concat("/union/selectValidUnion");
            HashMap<String, String> params = ParamMapFactory.newParamMap(); // 声明并初始化 params
            params.put("unionErbanNo", unionErbanNo);
            params.put("pageNum", pageNum + "");
            // Pages hold 15 guilds; numbers are turned into text because the map takes only
            // strings.
            params.put("pageSize", 15 + "");
            HttpUtils.requestPost(url, params, new ValidUnionCallback(this));
        }
    }
    public final void applyUnion(long unionId, String cardId, String realName, String phone, String concatDetail, String remark) {
        if (model != null) {
            String url = MiscUtils2.baseUrl.concat("/union/applyUnion");
            HashMap<String, String> params = ParamMapFactory.newParamMap(); // 声明并初始化 params
            // 将参数放入 Map 中
            params.put("unionId", unionId + "");
            params.put("cardId", cardId);  // 身份证号码
            params.put("realName", realName);  // 真实姓名
            params.put("phone", phone);  // 联系电话
            params.put("concatDetail", concatDetail);  // 账号信息（字符串）
            params.put("remark", remark);  // 申请理由
            HttpUtils.requestPost(url, params, new ApplyUnionCallback(this));
        }

    }
}
