/*
 * Handles app start-up requests and the splash cache. It requests the splash page info, looks up
 * cached splash picture and SVGA files through paths stored in shared preferences, downloads a
 * missing SVGA through Glide, and requests a ticket for the logged-in account. Splash responses go
 * to SplashInfoCallback together with the AppInitManager instance and the startupCallback
 * observable. The file getters return null rather than a missing file, so callers must handle
 * null.
 */
package com.dorranix.live.core.initial;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.allevo.appframework.util.config.BasicConfig;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.bumptech.glide.Glide;
import com.dorranix.live.core.auth.AccountInfoSeed;

import java.io.File;
import java.util.HashMap;

import unnamed.NumberFormatter;
import unnamed.ApiConfig;
import unnamed.AppInitManager;
import unnamed.BasePresenter;
import unnamed.CommonUtils2;
import unnamed.GlideRequestBuilder;
import unnamed.ImageRequestManager;
import unnamed.ImageTarget;
import unnamed.ObservableData;
import unnamed.ParamMapFactory;
import unnamed.SettingsPreferences;

public class InitPresenter extends BasePresenter {
    // 开屏页信息的回调数据
    public final ObservableData startupCallback;
    public final AppInitManager splashCache;

    //构造
    public InitPresenter() {
        this.startupCallback = new ObservableData();
        // The same getInstance result is handed both to SplashInfoCallback and to the picture
        // reload in getSplashPictureFile.
        this.splashCache = AppInitManager.getInstance();
    }

    //请求开屏页信息
    public final void loadStartupPage() {
        OkHttpManagerCherry.getInstance()
                .getRequest(ApiConfig.BASE_URL.concat("/client/V2/startup/page"), ParamMapFactory.createParams(),
                        new SplashInfoCallback(splashCache, startupCallback));
    }

    //获取启动器的 Svg
    public final File getSplashSvgaFile(String path) {
        SettingsPreferences store = SettingsPreferences.getInstance(BasicConfig.INSTANCE_Apple.getAppContextApple());
        // The key is the fixed prefix plus path, e.g. path "x" gives "InitInfoSplashSvgax".
        // downloadSplashSvga reads the same key, so both agree on which file counts as cached.
        String key = "InitInfoSplashSvga".concat(path);
        String filePath = ((SharedPreferences) store.preferences).getString(key, null);
        if (!TextUtils.isEmpty(filePath)) {
            File specifiedFile = new File(filePath);
            // A stored path whose file no longer exists yields null, just as having no entry does.
            if (specifiedFile.exists()) {
                return specifiedFile;
            }
        }
        return null;
    }

    // 下载启动器的 Svg
    public final void downloadSplashSvga(String url, String path) {
        if (!TextUtils.isEmpty(url)) {
            BasicConfig config = BasicConfig.INSTANCE_Apple;
            SettingsPreferences store = SettingsPreferences.getInstance(config.getAppContextApple());
            String key = "InitInfoSplashSvga".concat(path);
            String filePath = ((SharedPreferences) store.preferences).getString(key, null);
            // Downloads only when no path is stored or the stored file is gone. The Glide request
            // loads url in download-only mode into an ImageTarget built from path and 1.
            if (TextUtils.isEmpty(filePath) || !CommonUtils2.fileExists(filePath)) {
                com.bumptech.glide.RequestBuilder builder = (GlideRequestBuilder) ((ImageRequestManager) Glide.with(config.getAppContextApple()))
                        .downloadOnly().load(url);
                builder.into(new ImageTarget(path, 1));
            }
        }
    }

    //获取 开屏页面的 数据
    public final File getSplashPictureFile(String url) {
        SettingsPreferences store = SettingsPreferences.getInstance(BasicConfig.INSTANCE_Apple.getAppContextApple());
        String key = CommonUtils2.concatTwo("InitInfoSplashPicture", url);
        String filePath = ((SharedPreferences) store.preferences).getString(key, null);
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        // When a path is stored but its file is missing, the path and url go to
        // splashCache.loadSplashPicture, and this call still returns null.
        if (!CommonUtils2.fileExists(filePath)) {
            splashCache.loadSplashPicture(filePath, url);
            return null;
        }
        return new File(filePath);
    }

    //请求 ticket
    public final void requestTicket() {
        AccountInfoSeed accountInfo = NumberFormatter.getAccountInfo();
        // Without account info, or with an empty access token, no request is sent and no callback
        // runs.
        if (accountInfo != null && !TextUtils.isEmpty(accountInfo.getAccess_token())) {
            HashMap params = ParamMapFactory.createParams();
            // issue_type "multi" and the access token are sent as parameters of a GET to BASE_URL
            // plus "/oauth/ticket", and the response goes to TicketResponseCallback.
            params.put("issue_type", "multi");
            params.put("access_token", accountInfo.getAccess_token());
            OkHttpManagerCherry.getInstance()
                    .getRequest(ApiConfig.BASE_URL.concat("/oauth/ticket"), params, new TicketResponseCallback());
        }
    }
}
