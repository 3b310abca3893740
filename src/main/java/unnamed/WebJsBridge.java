/*
 * Exposes native functions to a WebView page as a JavaScript interface. A bridge belongs either to
 * a web-view activity or to a dialog fragment, depending on which constructor made it.
 * attachWebView keeps the WebView weakly and registers lifecycleObserver on the owning activity.
 * checkResumed and notifyPageFocus report that activity's resumed state to the page's
 * onPageFocusChanged handler. Page calls read session, ticket and device values, open native
 * screens, or start HTTP requests. Those request results are posted back into the page as a
 * guarded JavaScript call. finishThis and finishDialog close whichever owner is set and clear it,
 * after which owner-based calls find no activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.appframework.util.config.BasicConfig;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.core.auth.TicketInfoGrape;
import com.dorranix.live.core.pay.bean.WalletInfoSeed;
import com.dorranix.live.library.ui.me.bills.activity.BillActivityApple;
import com.dorranix.live.library.ui.me.guild.activity.CreateAgencyActivityLongan;
import com.dorranix.live.library.ui.me.wallet.activity.WalletActivityApple;
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango;
import com.dorranix.live.ui.page.home.find.activity.CreateActivityActivityBlackberry;

import io.rong.imlib.model.Conversation;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.json.JSONObject;

public final class WebJsBridge {
    /**
     * The activity that currently holds lifecycleObserver. attachWebView removes the observer from
     * it before registering anywhere else, so the observer sits on at most one activity at a time.
     */
    public FragmentActivity attachedActivity;
    /**
     * Held weakly so the bridge does not keep the WebView alive. Each reader checks get() for null
     * and skips its work when the view is gone.
     */
    public WeakReference webViewRef = new WeakReference(null);
    /**
     * Built once per bridge and reused, so the same instance can be removed from one activity and
     * later added to another.
     */
    public final LifecycleCallback lifecycleObserver = new LifecycleCallback(this, 3);
    /**
     * Only one of webActivity and dialog is set, by whichever constructor made the bridge. Each is
     * set to null once finished.
     */
    public WebCommonWebViewActivityMango webActivity;
    public BaseDialogFragment4 dialog;

    /**
     * Does nothing when no activity is attached. For example, a STARTED activity sends
     * resumed:false and a RESUMED one sends resumed:true.
     */
    public final void checkResumed() {
        FragmentActivity activity = this.attachedActivity;
        if (activity != null) {
            notifyPageFocus(((LifecycleRegistry) activity.getLifecycle()).getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
        }
    }

    /**
     * The script only calls window.onPageFocusChanged when the page defines it, so pages without
     * the handler are unaffected. It is handed to ClickTaskRunnable and posted to the WebView's
     * message queue.
     */
    public final void notifyPageFocus(final boolean z) {
        final WebView webView2 = (WebView) this.webViewRef.get();
        if (webView2 != null) {
            webView2.post(new ClickTaskRunnable(this, 3, webView2, "if (typeof window.onPageFocusChanged === 'function') {window.onPageFocusChanged({resumed:" + z + "});}"));
        }
    }

    /**
     * The observer is first removed from the previous activity and the new view reference is
     * stored. It is registered again only when both a WebView and an owning activity exist, so
     * passing null leaves the bridge with no observed activity.
     */
    public final void attachWebView(WebView webView2) {
        FragmentActivity activity;
        FragmentActivity previousActivity = this.attachedActivity;
        if (previousActivity != null) {
            previousActivity.getLifecycle().removeObserver(this.lifecycleObserver);
            this.attachedActivity = null;
        }
        this.webViewRef = new WeakReference(webView2);
        WebCommonWebViewActivityMango webCommonWebViewActivity = this.webActivity;
        // The web activity is preferred; otherwise the dialog's host activity is used, which is
        // null while the dialog is not attached.
        if (webCommonWebViewActivity != null) {
            activity = webCommonWebViewActivity;
        } else {
            BaseDialogFragment4 baseDialogFragment4 = this.dialog;
            activity = baseDialogFragment4 != null ? baseDialogFragment4.getActivity() : null;
        }
        if (!(webView2 == null || activity == null)) {
            this.attachedActivity = activity;
            activity.getLifecycle().addObserver(this.lifecycleObserver);
        }
    }

    /**
     * Dismisses the dialog and finishes the web activity, whichever are set, and nulls each, so a
     * second call does nothing.
     */
    @JavascriptInterface
    public void finishDialog() {
        BaseDialogFragment4 baseDialogFragment4 = this.dialog;
        if (baseDialogFragment4 != null) {
            baseDialogFragment4.dismiss();
            this.dialog = null;
        }
        WebCommonWebViewActivityMango webCommonWebViewActivity = this.webActivity;
        if (webCommonWebViewActivity != null) {
            webCommonWebViewActivity.finish();
            this.webActivity = null;
        }
    }

    /**
     * Also called by openAppAction's createAgency branch after the new screen is started, so the
     * owning page closes behind it.
     */
    @JavascriptInterface
    public void finishThis() {
        BaseDialogFragment4 baseDialogFragment4 = this.dialog;
        if (baseDialogFragment4 != null) {
            baseDialogFragment4.dismiss();
            this.dialog = null;
        }
        WebCommonWebViewActivityMango webCommonWebViewActivity = this.webActivity;
        if (webCommonWebViewActivity != null) {
            webCommonWebViewActivity.finish();
            this.webActivity = null;
        }
    }

    @JavascriptInterface
    public String getAppVersion() {
        return "1.19.0";
    }

    @JavascriptInterface
    public String getLanguage() {
        return LocaleUtils2.getCurrentLanguage();
    }

    /**
     * The logged-in user's id comes from UserSession, and the tag is read from that user's info
     * via UserService; both services come from ServiceLocator.
     */
    @JavascriptInterface
    public int getLoginUserPreventRankGoProfileTag() {
        long userId = ((UserSession) ServiceLocator.get(UserSession.class)).getUserId();
        return ((UserService) ServiceLocator.get(UserService.class)).getUserInfo(userId).getPreventRankGoProfileTag();
    }

    @JavascriptInterface
    public int getLoginUserPreventSpyTag() {
        long userId = ((UserSession) ServiceLocator.get(UserSession.class)).getUserId();
        return ((UserService) ServiceLocator.get(UserService.class)).getUserInfo(userId).getPrevent_spy_tag();
    }

    @JavascriptInterface
    public String getOs() {
        return "android";
    }

    /**
     * Reads the cached TicketInfo entry and falls back to an empty string when nothing is cached
     * or the field is empty, so the page never receives null.
     */
    @JavascriptInterface
    public String getRdeviceId() {
        TicketInfoGrape cachedTicket = (TicketInfoGrape) CommonHelper.readCacheEntry(BasicConfig.INSTANCE_Apple, "TicketInfo");
        if (cachedTicket == null || TextUtils.isEmpty(cachedTicket.getRdevice_id())) {
            return "";
        }
        return cachedTicket.getRdevice_id();
    }

    /**
     * Same cache lookup and empty-string fallback as getRdeviceId, for the ruid field.
     */
    @JavascriptInterface
    public String getRuid() {
        TicketInfoGrape cachedTicket = (TicketInfoGrape) CommonHelper.readCacheEntry(BasicConfig.INSTANCE_Apple, "TicketInfo");
        if (cachedTicket == null || TextUtils.isEmpty(cachedTicket.getRuid())) {
            return "";
        }
        return cachedTicket.getRuid();
    }

    /**
     * Resolves the owner the same way as attachWebView. It returns 0 when there is none, for
     * example after finishThis cleared both owners.
     */
    @JavascriptInterface
    public int getSafeAreaInsetTop() {
        FragmentActivity activity;
        WebCommonWebViewActivityMango webCommonWebViewActivity = this.webActivity;
        if (webCommonWebViewActivity != null) {
            activity = webCommonWebViewActivity;
        } else {
            BaseDialogFragment4 baseDialogFragment4 = this.dialog;
            activity = baseDialogFragment4 != null ? baseDialogFragment4.getActivity() : null;
        }
        if (activity == null) {
            return 0;
        }
        return new SafeAreaHelper(activity).topInset;
    }

    @JavascriptInterface
    public String getSystemLanguage() {
        // Reads the first locale of the system-wide configuration rather than this app's
        // resources.
        return Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
    }

    @JavascriptInterface
    public String getTicket() {
        return ((UserSession) ServiceLocator.get(UserSession.class)).getTicket();
    }

    @JavascriptInterface
    public String getUid() {
        // The numeric user id is sent to the page as decimal text.
        return String.valueOf(((UserSession) ServiceLocator.get(UserSession.class)).getUserId());
    }

    @JavascriptInterface
    public String getVersion() {
        return ReflectionInvoker.getVersionName(BasicConfig.INSTANCE_Apple.getAppContextApple());
    }

    /**
     * Does nothing for a dialog-owned bridge, which has no web activity.
     */
    @JavascriptInterface
    public void hideNativePageLoading() {
        WebCommonWebViewActivityMango webCommonWebViewActivity = this.webActivity;
        if (webCommonWebViewActivity != null) {
            // Bridge methods are called off the UI thread, so the view changes run through
            // runOnUiThread.
            webCommonWebViewActivity.runOnUiThread(() -> {
                // 8 is View.GONE, so the loading views stop taking layout space before the
                // animation is stopped.
                webCommonWebViewActivity.loadingLayout.setVisibility(8);
                webCommonWebViewActivity.loadingView.setVisibility(8);
                webCommonWebViewActivity.loadingView.stopAnimation();
            });
        }
    }

    @JavascriptInterface
    public boolean isPurseLimitedMode() {
        ((ConfigLoader) ServiceLocator.get(ConfigLoader.class)).getClass();
        return false;
    }

    @JavascriptInterface
    public void logForWeb(String str) {
        // Null or empty messages are dropped; others go to AppLogger2.logInfo under the [WEB] tag.
        if (!TextUtils.isEmpty(str)) {
            AppLogger2.logInfo("[WEB]", str);
        }
    }

    /**
     * Expects a JSON object with jumpActionType and jumpParam and routes on the type. Returns true
     * once an action is started, and false for empty input, a missing key, an empty or unknown
     * type, or an empty or non-positive parameter. Malformed JSON, or a jumpParam that is not an
     * int where one is read, throws JSONException to the caller.
     */
    @JavascriptInterface
    public boolean openAppAction(String str) throws Exception {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        JSONObject json = new JSONObject(str);
        // A dialog's bridge has no web activity: its actions start from the activity showing the dialog.
        FragmentActivity activity = this.webActivity != null ? this.webActivity : this.dialog != null ? this.dialog.getActivity() : null;
        if (json.has("jumpActionType") && json.has("jumpParam")) {
            String string = json.getString("jumpActionType");
            if (TextUtils.isEmpty(string)) {
                return false;
            }
            if (string.equals("h5")) {
                String string2 = json.getString("jumpParam");
                if (TextUtils.isEmpty(string2)) {
                    return false;
                }
                // The h5 type passes the jumpParam text to WebCommonWebViewActivityMango.start.
                WebCommonWebViewActivityMango.start(activity, string2);
                return true;
            } else if (string.equals("chatMessage")) {
                String string3 = json.getString("jumpParam");
                if (TextUtils.isEmpty(string3)) {
                    return false;
                }
                Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
                // The chatMessage type opens a private conversation whose target id is the
                // jumpParam string.
                ConversationLauncher.startConversation(activity, conversationType, string3);
                return true;
            } else if (string.equals("chargeRecordList")) {
                // jumpParam counts pages from 1 here and becomes a zero-based pageIndex. For
                // example, 1 opens index 0 and 2 opens index 1, while 0 or less is rejected.
                int i = json.getInt("jumpParam");
                if (i <= 0) {
                    return false;
                }
                Intent intent = new Intent(activity, BillActivityApple.class);
                intent.putExtra("pageIndex", i - 1);
                activity.startActivity(intent);
                return true;
            } else if (string.equals("createAgency")) {
                Context context = activity;
                // getClass() makes a missing owner fail with NullPointerException before any
                // intent is built.
                context.getClass();
                context.startActivity(new Intent(context, CreateAgencyActivityLongan.class));
                // Closes the bridge's owner after the agency screen starts; the createRoomActivity
                // branch leaves it open.
                finishThis();
                return true;
            } else if (string.equals("agencyPage")) {
                // A web activity supplies its own loading dialog, while a dialog-owned bridge
                // builds a new one on the host activity. The dialog is shown before the request
                // and handed to GuildInfoCallback with the activity.
                LoadingDialog loadingDialog = this.webActivity != null ? this.webActivity.getLoadingDialog() : new LoadingDialog(activity);
                loadingDialog.show(activity.getString(R.string.cherry_loading_toast_02));
                GuildInfoCallback guildInfoCallback = new GuildInfoCallback(this, activity, loadingDialog);
                HashMap<String, String> create = ParamMapFactory.create();
                String url = MiscUtils2.getAnchorApplyRecordPath();
                // The request runs asynchronously and GuildInfoCallback handles the reply, so true
                // only means the request was started.
                OkHttpManagerCherry.getInstance().getRequest(url, create, guildInfoCallback);
                return true;
            } else if (string.equals("createRoomActivity")) {
                Context context2 = activity;
                context2.getClass();
                context2.startActivity(new Intent(context2, CreateActivityActivityBlackberry.class));
                return true;
            }
        }
        // Reached when either key is missing or the type matches no branch.
        return false;
    }

    @JavascriptInterface
    public void openChargePage(String str) {
        // The argument is not read, and the wallet screen opens from whichever activity
        // ActivityTracker2 reports on top, not from the bridge's owner.
        Activity topActivity = ActivityTracker2.getTopActivity();
        if (topActivity != null) {
            WalletActivityApple.start(topActivity);
        }
    }

    @JavascriptInterface
    public void openPersonPage(String str) {
        Activity topActivity = ActivityTracker2.getTopActivity();
        if (!TextUtils.isEmpty(str) && topActivity != null) {
            try {
                // The id must parse as a long; for example, "12a" is printed and nothing opens.
                long parseLong = Long.parseLong(str);
                LayoutUtils.openUserInfo(topActivity, parseLong);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as openPersonPage, but reports the outcome: true only when a top activity exists
     * and the id parses.
     */
    @JavascriptInterface
    public boolean openPersonPageFromRank(String str) {
        Activity topActivity = ActivityTracker2.getTopActivity();
        if (TextUtils.isEmpty(str) || topActivity == null) {
            return false;
        }
        try {
            LayoutUtils.openUserInfo(topActivity, Long.parseLong(str));
            return true;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return false;
        }
    }

    @JavascriptInterface
    public void openRoom(String str) {
        Activity topActivity = ActivityTracker2.getTopActivity();
        if (!TextUtils.isEmpty(str) && topActivity != null) {
            try {
                // The parsed room id is passed to JumpRouter.openRoomByType with the fixed
                // arguments 2 and 0.
                JumpRouter.openRoomByType(topActivity, Long.parseLong(str), 2, 0);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void openShare(String str) {
        // Only a bridge owned by a web activity can share. The text is stored in ShareDialog's
        // static content field before the dialog is shown under the tag roomsharedialog.
        if (this.webActivity != null) {
            try {
                ShareDialog shareDialog = new ShareDialog();
                ShareDialog.content = str;
                shareDialog.show(this.webActivity.getSupportFragmentManager(), "roomsharedialog");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void queryPurse(final String str) {
        // The callback name is later evaluated as JavaScript, so only dotted identifiers are accepted.
        if (str != null && str.matches("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*") && this.webViewRef.get() != null) {
            // Requests the purse query path with isOfficialApk set to 1. Success and failure both
            // go to the same page function named by str.
            OkHttpManagerCherry okHttpManager = OkHttpManagerCherry.getInstance();
            String url = MiscUtils2.tokenPrefix.concat("/purse/query");
            HashMap<String, String> params = ParamMapFactory.create();
            params.put("isOfficialApk", "1");
            okHttpManager.getRequest(url, params, new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<WalletInfoSeed>>() {
                @Override
                public final void onError(Exception exc) {
                    // A failure becomes a ServiceResultOrange built from -1 and the exception
                    // message, so the page gets the same object shape as on success.
                    ServiceResultOrange errorResult = new ServiceResultOrange<>(-1, exc.getMessage());
                    WebJsBridge.callJsFunction(WebJsBridge.this, str, errorResult);
                }

                @Override
                public final void onResponse(ServiceResultOrange<WalletInfoSeed> serviceResult) {
                    WebJsBridge.callJsFunction(WebJsBridge.this, str, serviceResult);
                }
            });
        }
    }

    /**
     * The two constructors set exactly one owner, so a bridge never holds both a web activity and
     * a dialog.
     */
    public WebJsBridge(WebCommonWebViewActivityMango webCommonWebViewActivity) {
        this.webActivity = webCommonWebViewActivity;
    }

    public WebJsBridge(BaseDialogFragment4 baseDialogFragment4) {
        this.dialog = baseDialogFragment4;
    }

    // Calls window.<functionParam>(<response as JSON>) in the page if that function exists.
    public static void callJsFunction(final WebJsBridge webJsBridge, final String functionParam, ServiceResultOrange response) {
        // The WebView may be collected or detached before the response arrives, in which case the
        // result is dropped.
        View view = (WebView) webJsBridge.webViewRef.get();
        if (view == null) {
            return;
        }
        String functionName = "window.".concat(functionParam);
        com.google.gson.GsonBuilder jsonBuilder = new com.google.gson.GsonBuilder();
        // serializeNulls writes null fields as JSON null instead of omitting them, so the page
        // sees every field of the result.
        jsonBuilder.serializeNulls();
        String json = jsonBuilder.create().toJson(response);
        String script = StringUtils2.concat(StringUtils2.builder("if (typeof ", functionName, " === 'function') {", functionName, "("), json, ");}");
        // View.post runs the hand-off to DispatchRunnable2 on the UI thread, whichever thread
        // delivered the response.
        view.post(new DispatchRunnable2(10, view, script));
    }
}
