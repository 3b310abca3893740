/*
 * Holds the cached wallet and coin balances and keeps listeners in step with them. Each request
 * method builds common params and sends an HTTP request to a path under MiscUtils2.tokenPrefix.
 * Its callback then dispatches a named success or failure event with one argument through
 * ServiceLocator, and several successes also replace walletInfo or mcoinInfo. Local deductions,
 * showWalletInfo, setUserId and type-5 pushes change the wallet or coin cache directly, then
 * dispatch the matching update event. The instance registers itself with ServiceLocator when
 * constructed.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.core.pay.bean.ChargeBeanSeed;
import com.dorranix.live.core.pay.bean.WalletInfoSeed;
import com.dorranix.live.library.ApplicationApp;

import java.util.HashMap;
import java.util.List;

public class WalletPresenter extends BaseRepository implements WalletView {
    public static final String TAG = "PayCoreImplBanana";

    /**
     * Coin info from the last successful coin request. It is null until then, and setLevel does
     * nothing while it is null.
     */
    public CoinInfo mcoinInfo;
    /**
     * Replaced by the wallet query, the gold exchange, code redemption, showWalletInfo and type-5
     * pushes, and null until one of them sets it.
     */
    public WalletInfoSeed walletInfo;
    
    public WalletPresenter() {
        ServiceLocator.register(this);
    }
    
    /**
     * Queries the wallet from "/purse/query" and posts the result.
     */
    @Override
    public final void setCountdown(long countdown) {
        HashMap params = ParamMapFactory.newParams();
        // This query is a GET, like the charge list, while the exchange, redeem, charge apply and
        // coin requests use POST.
        params.put("isOfficialApk", "1");

        OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<WalletInfoSeed>> callback = new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<WalletInfoSeed>>() {
            @Override
            public void onError(Exception e) {
                // Transport errors and failed results share one failure event, which carries
                // either the exception message or the server message.
                ServiceLocator.dispatch(ExtendedMarkerListener.class, "onGetWalletInfoFailMango", new Object[]{e.getMessage()});
            }
            
            @Override
            public void onResponse(ServiceResultOrange<WalletInfoSeed> response) {
                ServiceResultOrange<WalletInfoSeed> resultBean = (ServiceResultOrange<WalletInfoSeed>) response;
                // A null response dispatches nothing and leaves the cache unchanged, as in the
                // other callbacks here.
                if (resultBean != null) {
                    if (resultBean.isSuccessOrange()) {
                        // The cache is set before the event is dispatched.
                        walletInfo = resultBean.getData();
                        ServiceLocator.dispatch(ExtendedMarkerListener.class, "onGetWalletInfoMango", new Object[]{resultBean.getData()});
                    } else {
                        ServiceLocator.dispatch(ExtendedMarkerListener.class, "onGetWalletInfoFailMango", new Object[]{resultBean.getMessage()});
                    }
                }
            }
        };

        OkHttpManagerCherry.getInstance().getRequest(MiscUtils2.tokenPrefix.concat("/purse/query"), params, callback);
    }
    
    /**
     * Posts an empty charge/order info event.
     */
    public final void notifyEmptyChargeOrder() {
        // Uses the success event name with an empty string, the event ChargeOrderCallback sends
        // with real data.
        ServiceLocator.dispatch(ExtendedMarkerListener.class, "onGetChargeOrOrderInfoMango", new Object[]{""});
    }
    
    /**
     * Deducts the cost from the cached coin balance if it covers it, then posts the update.
     */
    @Override
    public final void setLevel(int cost) {
        if (mcoinInfo != null) {
            double mcoinNum = mcoinInfo.getMcoinNum();
            // Example: a balance of 10.0 and a cost of 3 leaves 7.0 and dispatches an update. A
            // cost of 12, or a zero balance, changes nothing and dispatches nothing. A negative
            // cost passes the check and raises the balance.
            if (mcoinNum > 0 && mcoinNum >= cost) {
                mcoinInfo.setMcoinNum(mcoinNum - cost);
                ServiceLocator.dispatch(ExtendedMarkerListener.class, "onDianDianCoinInfoUpdateMango", new Object[]{mcoinInfo});
            }
        }
    }
    
    /**
     * Deducts the cost from the cached gold balance if it covers it, then posts the update.
     */
    @Override
    public final void setTabIndex(int cost) {
        if (walletInfo != null) {
            double goldNum = walletInfo.getGoldNum();
            // Same rule as setLevel on the gold balance, so 5.0 gold with a cost of 5 leaves 0.0.
            // No update event fires when the check fails.
            if (goldNum > 0 && goldNum >= cost) {
                walletInfo.setGoldNum(goldNum - cost);
                ServiceLocator.dispatch(ExtendedMarkerListener.class, "onWalletInfoUpdateMango", new Object[]{walletInfo});
            }
        }
    }
    
    /**
     * Fetches the charge product list from "/chargeprod/v2/list".
     */
    public final void fetchChargeList(int channelType) {
        HashMap params = ParamMapFactory.newParams();
        
        // ChargeListCallback only dispatches events, so this request leaves the cached wallet and
        // coin info as they are.
        OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<List<ChargeBeanSeed>>> callback = new ChargeListCallback();
        
        // Adds channelType to the params and returns the HTTP client
        CommonHelper.putIntAndGetClient("channelType", channelType, params).getRequest(MiscUtils2.tokenPrefix.concat("/chargeprod/v2/list"), params, callback);
    }
    
    /**
     * Exchanges diamonds for gold via "/change/gold".
     */
    public final void exchangeGold(int diamondNum) {
        HashMap params = ParamMapFactory.newParams();
        
        OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<WalletInfoSeed>> callback = new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<WalletInfoSeed>>() {
            @Override
            public void onError(Exception e) {
                ServiceLocator.dispatch(ExtendedMarkerListener.class, "onExchangeGoldFailMango", new Object[]{e.getMessage()});
            }
            
            @Override
            public void onResponse(ServiceResultOrange<WalletInfoSeed> response) {
                ServiceResultOrange<WalletInfoSeed> resultBean = (ServiceResultOrange<WalletInfoSeed>) response;
                if (resultBean != null) {
                    if (resultBean.isSuccessOrange()) {
                        // The exchange event goes out before the cache changes, and then a
                        // separate wallet update event carries the same data.
                        ServiceLocator.dispatch(ExtendedMarkerListener.class, "onExchangeGoldMango", new Object[]{resultBean.getData()});
                        
                        // Update wallet info
                        walletInfo = resultBean.getData();
                        ServiceLocator.dispatch(ExtendedMarkerListener.class, "onWalletInfoUpdateMango", new Object[]{resultBean.getData()});
                    } else {
                        ServiceLocator.dispatch(ExtendedMarkerListener.class, "onExchangeGoldFailMango", new Object[]{resultBean.getMessage()});
                    }
                }
            }
        };

        // Adds diamondNum to the params and returns the HTTP client
        CommonHelper.putIntAndGetClient("diamondNum", diamondNum, params).doPostRequest(MiscUtils2.tokenPrefix.concat("/change/gold"), params, callback);
    }
    
    /**
     * Redeems a CD key via "/redeemcode/use".
     */
    public final void redeemCdKey(String code) {
        HashMap params = ParamMapFactory.newParams();
        params.put("code", code);
        
        OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<WalletInfoSeed>> callback = new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<WalletInfoSeed>>() {
            @Override
            public void onError(Exception e) {
                ServiceLocator.dispatch(ExtendedMarkerListener.class, "onCDKeyChargeFailMango", new Object[]{e.getMessage()});
            }
            
            @Override
            public void onResponse(ServiceResultOrange<WalletInfoSeed> response) {
                ServiceResultOrange<WalletInfoSeed> resultBean = (ServiceResultOrange<WalletInfoSeed>) response;
                if (resultBean != null) {
                    if (resultBean.isSuccessOrange()) {
                        // Update wallet info
                        walletInfo = resultBean.getData();
                        // The wallet update is dispatched before the redeemed amount event, the
                        // reverse of the order exchangeGold uses.
                        ServiceLocator.dispatch(ExtendedMarkerListener.class, "onWalletInfoUpdateMango", new Object[]{resultBean.getData()});
                        
                        // Post the redeemed amount
                        ServiceLocator.dispatch(ExtendedMarkerListener.class, "onCDKeyChargeMango", new Object[]{resultBean.getData().getAmount()});
                    } else {
                        ServiceLocator.dispatch(ExtendedMarkerListener.class, "onCDKeyChargeFailMango", new Object[]{resultBean.getMessage()});
                    }
                }
            }
        };
        
        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.tokenPrefix.concat("/redeemcode/use"), params, callback);
    }
    
    /**
     * Applies for a charge order via "/charge/apply".
     */
    public final void applyCharge(int chargeProdId, String payChannel) {
        HashMap params = ParamMapFactory.newParams();
        // Both values are sent as strings, and String.valueOf turns a null payChannel into the
        // text "null".
        params.put("chargeProdId", String.valueOf(chargeProdId));
        params.put("payChannel", String.valueOf(payChannel));
        
        // ChargeOrderCallback reports the outcome, and the order response does not touch this
        // presenter's cache.
        OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<ChargeOrderSeed>> callback = new ChargeOrderCallback();
        
        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.tokenPrefix.concat("/charge/apply"), params, callback);
    }
    
    @Override
    public final WalletInfoSeed getWalletInfo() {
        // Returns the cache as it stands, which is null before any wallet load, push or
        // showWalletInfo call.
        return walletInfo;
    }
    
    @Override
    public final void showWalletInfo(WalletInfoSeed walletInfo) {
        // There is no null check, so a null argument clears the cache and is still dispatched.
        this.walletInfo = walletInfo;
        ServiceLocator.dispatch(ExtendedMarkerListener.class, "onWalletInfoUpdateMango", new Object[]{walletInfo});
    }
    
    /**
     * Handles custom push notifications.
     */
    @CoreClientAnnotation(coreClientClass = CustomNotificationClient.class)
    public void onReceivedCustomNotification(JSONObject message) {
        int typeMajor = message.getIntValue("first");
        int typeMinor = message.getIntValue("second");

        // getIntValue yields 0 for a missing key, so a push that lacks either type code, or has a
        // non-positive one, is ignored.
        if (typeMajor <= 0 || typeMinor <= 0) return;

        if (typeMajor == 5) {
            // Wallet update push
            JSONObject dataObj = (JSONObject) message.get("data");
            WalletInfoSeed walletInfoBean = new WalletInfoSeed();
            walletInfoBean.setUid(dataObj.getLong("uid"));
            walletInfoBean.setDepositNum(dataObj.getIntValue("depositNum"));
            walletInfoBean.setDiamondNum(dataObj.getDouble("diamondNum"));
            walletInfoBean.setGoldNum(dataObj.getDouble("goldNum"));
            this.walletInfo = walletInfoBean;
            ServiceLocator.dispatch(ExtendedMarkerListener.class, "onWalletInfoUpdateMango", new Object[]{walletInfoBean});
        } else if (typeMajor == 37) {
            // Forced logout push
            long selfUid = ((UserSession) ServiceLocator.getService(UserSession.class)).getUserId();
            // The user leaves the mic seat found for their own uid before any kick is emitted.
            RoomChatManager.getInstance().downMicAtPosition(RoomChatState.getInstance().findSeatByUid(selfUid));
            
            // Minor codes 371 to 374 each pick a matching kick message resource, and any other
            // code sends an empty message. Every branch passes the current user id as text.
            if (typeMinor == 371) {
                RoomChatManager.getInstance().emitKick(ApplicationApp.appContext.getString(R.string.mango_custom_msg_header_type_force_out_second_371), String.valueOf(((UserSession) ServiceLocator.getService(UserSession.class)).getUserId()));
            } else if (typeMinor == 372) {
                RoomChatManager.getInstance().emitKick(ApplicationApp.appContext.getString(R.string.mango_custom_msg_header_type_force_out_second_372), String.valueOf(((UserSession) ServiceLocator.getService(UserSession.class)).getUserId()));
            } else if (typeMinor == 373) {
                RoomChatManager.getInstance().emitKick(ApplicationApp.appContext.getString(R.string.mango_custom_msg_header_type_force_out_second_373), String.valueOf(((UserSession) ServiceLocator.getService(UserSession.class)).getUserId()));
            } else if (typeMinor == 374) {
                RoomChatManager.getInstance().emitKick(ApplicationApp.appContext.getString(R.string.mango_custom_msg_header_type_force_out_second_374), String.valueOf(((UserSession) ServiceLocator.getService(UserSession.class)).getUserId()));
            } else {
                RoomChatManager.getInstance().emitKick("", String.valueOf(((UserSession) ServiceLocator.getService(UserSession.class)).getUserId()));
            }
            
            // Exiting the room and clearing the session follow the kick in every minor-code
            // branch.
            RoomChatState.getInstance().exitRoom();
            ((UserSession) ServiceLocator.getService(UserSession.class)).clearSession();
        }
    }
    
    /**
     * Returns the cached coin info.
     */
    @Override
    public final CoinInfo getPresenter() {
        return mcoinInfo;
    }
    
    /**
     * Fetches the coin balance from "/mcoin/v1/getMcoinNum".
     */
    @Override
    public final void showLoading() {
        // Only the common params are sent. On success mcoinInfo is replaced before the success
        // event, which setLevel then deducts from.
        HashMap params = ParamMapFactory.newParams();

        OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<CoinInfo>> callback = new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<CoinInfo>>() {
            @Override
            public void onError(Exception e) {
                ServiceLocator.dispatch(ExtendedMarkerListener.class, "onGetDianDianCoinInfoFailMango", new Object[]{e.getMessage()});
            }
            
            @Override
            public void onResponse(ServiceResultOrange<CoinInfo> response) {
                ServiceResultOrange<CoinInfo> resultBean = (ServiceResultOrange<CoinInfo>) response;
                if (resultBean != null) {
                    if (resultBean.isSuccessOrange()) {
                        mcoinInfo = resultBean.getData();
                        ServiceLocator.dispatch(ExtendedMarkerListener.class, "onGetDianDianCoinInfoMango", new Object[]{resultBean.getData()});
                    } else {
                        ServiceLocator.dispatch(ExtendedMarkerListener.class, "onGetDianDianCoinInfoFailMango", new Object[]{resultBean.getMessage()});
                    }
                }
            }
        };

        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.tokenPrefix.concat("/mcoin/v1/getMcoinNum"), params, callback);
    }
    
    @Override
    public final void setUserId(Long goldNum) {
        if (walletInfo != null) {
            // Overwrites the gold balance with the argument's long value when a wallet is cached,
            // and does nothing otherwise. A null argument throws NullPointerException at longValue
            // when a wallet is cached.
            walletInfo.setGoldNum(goldNum.longValue());
            ServiceLocator.dispatch(ExtendedMarkerListener.class, "onWalletInfoUpdateMango", new Object[]{walletInfo});
        }
    }

}
