/*
 * Process-wide singleton that sends the app's init request and retries it after connectivity
 * changes, plus a static helper that caches the splash picture. needsInit, initRequested and
 * pendingRefresh are shared by requestInit, retryInitIfNeeded and the connectivity receiver
 * created in getInstance.
 */
package unnamed;

import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.allevo.appframework.util.config.BasicConfig;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.bumptech.glide.Glide;

public final class AppInitManager implements BroadcastHandler {
    public static volatile AppInitManager instance;
    public boolean initRequested;
    public boolean needsInit;
    public boolean pendingRefresh;

    /**
     * Nothing happens for an empty or null URL. The URL is compared with the value saved under
     * InitInfoSplashPicture plus str2, and a download starts only when they differ or the file
     * check fails.
     */
    public static void loadSplashPicture(String str, String str2) {
        if (!TextUtils.isEmpty(str)) {
            BasicConfig config = BasicConfig.INSTANCE_Apple;
            SettingsPreferences store = SettingsPreferences.getInstance(config.getAppContextApple());
            String key = CommonUtils2.concatTwo("InitInfoSplashPicture", str2);
            // Download again when the stored picture differs or is missing locally
            if (!str.equals(((SharedPreferences) store.preferences).getString(key, null)) || !CommonUtils2.fileExists(str)) {
                com.bumptech.glide.RequestBuilder request = (GlideRequestBuilder) ((ImageRequestManager) Glide.with(config.getAppContextApple()))
                        .downloadOnly().load(str);
                request.into(new ImageTarget(str2, 0));
                return;
            }
        }
    }

    public static AppInitManager getInstance() {
        // Double-checked locking on the volatile instance, which is published only after the
        // receiver is registered. Without an app context no receiver is registered, so
        // connectivity changes never trigger a retry.
        if (instance == null) {
            synchronized (AppInitManager.class) {
                if (instance == null) {
                    AppInitManager appInitManager = new AppInitManager();
                    appInitManager.needsInit = true;
                    IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                    BroadcastActionReceiver receiver = new BroadcastActionReceiver(appInitManager, 5);
                    if (BasicConfig.INSTANCE_Apple.getAppContextApple() != null) {
                        BasicConfig.INSTANCE_Apple.getAppContextApple().registerReceiver(receiver, filter);
                    }
                    instance = appInitManager;
                }
            }
        }
        return instance;
    }

    public void requestInit() {
        // Repeated calls do nothing while initRequested is true; nothing in this class sets it
        // back to false.
        if (this.initRequested) {
            return;
        }
        this.initRequested = true;
        this.needsInit = true;
        this.pendingRefresh = false;
        OkHttpManagerCherry.getInstance().getRequest(ApiConfig.baseUrl.concat("/client/init"), ParamMapFactory.create(), new InitResponseCallback(this));
    }

    public void retryInitIfNeeded() {
        // Runs only while init is still needed and the device is connected. If a request is
        // already out, it sets pendingRefresh instead of sending a second one.
        if (!this.needsInit || !NetworkUtils.isConnected(BasicConfig.INSTANCE_Apple.getAppContextApple())) {
            return;
        }
        if (this.initRequested) {
            this.pendingRefresh = true;
        } else {
            requestInit();
        }
    }

    /** The connectivity-change receiver registered in getInstance: retries init once the network is back. */
    @Override
    public void handleBroadcast() {
        retryInitIfNeeded();
    }
}
