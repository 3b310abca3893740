/*
 * Sends the account requests of the Me pages: SMS codes, phone binding, setting and changing
 * passwords, third-party binding, user replacement, registration and checks. Each method makes a
 * callback tied to this presenter, fills a fresh map from ParamMapFactory and fires one request
 * through HttpUtils. The reply arrives later on that callback. Paths come from three places:
 * MiscUtils2.tokenPrefix, MiscUtils2.baseUrl, or a full URL the caller passes in.
 */
package com.dorranix.live.library.ui.me;

import android.text.TextUtils;

import com.dorranix.live.core.user.bean.UserInfoSeed;

import java.util.HashMap;
import java.util.Map;

import unnamed.BasePresenter;
import unnamed.BitmapDecoder;
import unnamed.HttpUtils;
import unnamed.MiscUtils2;
import unnamed.ParamMapFactory;
import unnamed.ActionDispatcher3;
import unnamed.Stub;

public class MePresenter extends BasePresenter {

    public final Stub helper = new Stub();
    public UserInfoSeed userInfo;

    /**
     * POSTs phone and areaCode to the /acc/sms path, without a type.
     */
    public final void sendSmsCode(String phone, String areaCode) {
        SmsCodeCallback _cb = new SmsCodeCallback(this);
        HashMap<String, String> _params = ParamMapFactory.newParamMap();
        _params.put("phone", phone);
        _params.put("areaCode", areaCode);
        String _url = MiscUtils2.tokenPrefix.concat("/acc/sms");
        HttpUtils.requestPost(_url, _params, _cb);
    }

    /**
     * The endpoint is the caller's bindPhoneUrl, so this method serves whatever bind route is
     * passed in.
     */
    public final void bindPhone(final String phone, final String smsCode, String bindPhoneUrl) {
        BindPhoneCallback _cb = new BindPhoneCallback(this);
        HashMap<String, String> _params = ParamMapFactory.newParamMap();
        _params.put("phone", phone);
        _params.put("smsCode", smsCode);
        String _url = bindPhoneUrl;
        HttpUtils.requestPost(_url, _params, _cb);
    }

    public final void submitPasswordWithSms(final String phone, final String smsCode, final String password, String bindPhoneWithPasswordUrl) {
        SetPasswordCallback _cb = new SetPasswordCallback(this);
        HashMap<String, String> _params = ParamMapFactory.newParamMap();
        _params.put("phone", phone);
        _params.put("smsCode", smsCode);
        // An empty or null password is left out, so the request carries only phone and smsCode.
        if (!TextUtils.isEmpty(password)) {
            // the password is sent encoded, not in plain text
            try {
                _params.put("password", BitmapDecoder.encryptPassword(password));
            } catch (Exception _ex) {
                // No request is sent once encoding fails, because the return follows.
                ActionDispatcher3.rethrowAsRuntime(_ex);
                return;
            }
        }
        String _url = bindPhoneWithPasswordUrl;
        HttpUtils.requestPost(_url, _params, _cb);
    }

    /**
     * Uses the same path as sendSmsCode, but by GET and with the caller's type added.
     */
    public final void sendSmsWithType(String phone, String type, String areaCode) {
        ChangePhoneSmsCallback _cb = new ChangePhoneSmsCallback(this);
        HashMap<String, String> _params = ParamMapFactory.newParamMap();
        _params.put("phone", phone);
        _params.put("type", type);
        _params.put("areaCode", areaCode);
        String _url = MiscUtils2.tokenPrefix.concat("/acc/sms");
        HttpUtils.requestGet(_url, _params, _cb);
    }

    /**
     * Sends the old, new and confirmation passwords unchanged under oldPwd, password and
     * confirmPwd; nothing here compares them.
     */
    public final void changePassword(String oldPwd, final String newPwd, String confirmPwd, String changePasswordUrl) {
        ChangePasswordCallback _cb = new ChangePasswordCallback(this);
        HashMap<String, String> _params = ParamMapFactory.newParamMap();
        _params.put("oldPwd", oldPwd);
        _params.put("password", newPwd);
        _params.put("confirmPwd", confirmPwd);
        String _url = changePasswordUrl;
        HttpUtils.requestPost(_url, _params, _cb);
    }

    /**
     * type, open_id, union_id, username and avatar are always put, even when null or empty; phone,
     * smsCode and password are put only when non-empty.
     */
    public final void bindThirdParty(String type, String openId, String unionId, String username, String avatar, String phone, String smsCode, String password) {
        ThirdPartyBindCallback _cb = new ThirdPartyBindCallback(this);
        HashMap<String, String> _params = ParamMapFactory.newParamMap();
        _params.put("type", type);
        _params.put("open_id", openId);
        _params.put("union_id", unionId);
        _params.put("username", username);
        _params.put("avatar", avatar);
        if (!TextUtils.isEmpty(phone)) {
            _params.put("phone", phone);
        }
        if (!TextUtils.isEmpty(smsCode)) {
            _params.put("smsCode", smsCode);
        }
        if (!TextUtils.isEmpty(password)) {
            _params.put("password", password);
        }
        // This path hangs off baseUrl rather than tokenPrefix, as does the path in fetchBoundList.
        String _url = MiscUtils2.baseUrl.concat("/acc/third/bind");
        HttpUtils.requestPost(_url, _params, _cb);
    }

    public final void replaceUser(String phone, String smsCode) {
        String url = MiscUtils2.tokenPrefix.concat("/user/replace");
        ReplaceUserCallback _cb = new ReplaceUserCallback(this);
        HashMap<String, String> _params = ParamMapFactory.newParamMap();
        _params.put("phone", phone);
        _params.put("smsCode", smsCode);
        HttpUtils.requestPost(url, _params, _cb);
    }

    /**
     * Sends only what ParamMapFactory puts in the fresh map.
     */
    public final void fetchBoundList() {
        BoundListCallback _cb = new BoundListCallback(this);
        HashMap<String, String> _params = ParamMapFactory.newParamMap();
        String _url = MiscUtils2.baseUrl.concat("/acc/third/boundList");
        HttpUtils.requestGet(_url, _params, _cb);
    }

    /**
     * phone and password are always sent; code and checkPassword only when non-empty.
     */
    public final void register(String phone, String password, final String code, String checkPassword, String registerUrl) {
        RegisterCallback _cb = new RegisterCallback(this);
        HashMap<String, String> _params = ParamMapFactory.newParamMap();
        _params.put("phone", phone);
        _params.put("password", password);
        if (!TextUtils.isEmpty(code)) {
            _params.put("code", code);
        }
        if (!TextUtils.isEmpty(checkPassword)) {
            _params.put("checkPassword", checkPassword);
        }
        String _url = registerUrl;
        HttpUtils.requestPost(_url, _params, _cb);
    }

    /**
     * A GET with no fields of its own; the answer reaches BindPhoneCheckCallback.
     */
    public final void checkBindPhone() {
        BindPhoneCheckCallback _cb = new BindPhoneCheckCallback(this);
        HashMap<String, String> _params = ParamMapFactory.newParamMap();
        String _url = MiscUtils2.tokenPrefix.concat("/user/v2/isBindPhone");
        HttpUtils.requestGet(_url, _params, _cb);
    }

    /**
     * Checks a phone and code pair by GET under tokenPrefix.
     */
    public final void validateCode(final String phone, final String code) {
        ValidateCodeCallback _cb = new ValidateCodeCallback(this);
        HashMap<String, String> _params = ParamMapFactory.newParamMap();
        _params.put("phone", phone);
        _params.put("code", code);
        String _url = MiscUtils2.tokenPrefix.concat("/user/validateCode");
        HttpUtils.requestGet(_url, _params, _cb);
    }
}
