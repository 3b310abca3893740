/*
 * Sends the withdraw requests: each method builds a string parameter map, sends it as a GET or
 * POST to a path under ApiConfig.tokenPrefix through the OkHttpManagerCherry singleton, and hands
 * the reply to a matching callback. The methods return without a result; outcomes reach listeners
 * only as CoreClient events raised by those callbacks.
 */
package unnamed;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.HashMap;

public class WithdrawApi extends BaseRepository implements SystemServiceHelper {

    /**
     * 申请提现
     * @param uid 未使用
     * @param pid
     * @param type 提现类型
     */
    public final void withdrawCash(long uid, int pid, int type) {
        HashMap<String, String> params = ParamMapFactory.create();
        params.put("pid", String.valueOf(pid));
        params.put("type", String.valueOf(type));
        final OkHttpManagerCherry okHttpManager = OkHttpManagerCherry.getInstance();
        // The reply goes to ExchangeCallback, so listeners see onRequestExchange events for this
        // call.
        okHttpManager.doPostRequest(ApiConfig.tokenPrefix.concat("/withDraw/withDrawCash"), params, new ExchangeCallback());
    }

    /**
     * 获取短信验证码
     * @param uid
     */
    public final void requestSmsCode(long uid) {
        HashMap<String, String> params = ParamMapFactory.create();
        // The helper's return value issues the GET with the same map, and SmsCodeCallback reports
        // only failures.
        CommonUtils2.putBuilderCombined(uid, params, "uid").getRequest(ApiConfig.tokenPrefix.concat("/withDraw/getSms"), params, new SmsCodeCallback());
    }

    /**
     * 绑定支付宝
     * @param aliPayAccount 支付宝账号
     * @param aliPayAccountName 支付宝账户名
     * @param smsCode 短信验证码
     */
    public final void bindAlipay(String aliPayAccount, String aliPayAccountName, String smsCode) {
        // The map starts with the two account entries from mapOfTwo, then the SMS code is added
        // under "code" before the POST.
        HashMap<String, String> params = CommonUtils2.mapOfTwo("aliPayAccount", aliPayAccount, "aliPayAccountName", aliPayAccountName);
        params.put("code", smsCode);
        final OkHttpManagerCherry okHttpManager = OkHttpManagerCherry.getInstance();
        okHttpManager.doPostRequest(ApiConfig.tokenPrefix.concat("/withDraw/bound"), params, new BindAlipayCallback());
    }

    /**
     * 获取提现列表
     */
    public final void getWithdrawList() {
        HashMap<String, String> params = ParamMapFactory.create();
        OkHttpManagerCherry.getInstance().getRequest(ApiConfig.tokenPrefix.concat("/withDraw/findList"), params, new WithdrawListCallback());
    }

    /**
     * 获取提现用户信息
     */
    public final void exchange() {
        HashMap<String, String> params = ParamMapFactory.create();
        // The uid comes from the UserSession registered in ServiceLocator, not from a parameter.
        final UserSession RepositoryForGetUserInfo = (UserSession) ServiceLocator.get(UserSession.class);
        params.put("uid", String.valueOf(RepositoryForGetUserInfo.getUid()));
        OkHttpManagerCherry.getInstance().getRequest(ApiConfig.tokenPrefix.concat("/withDraw/exchange"), params, new WithdrawInfoCallback());
    }

}
