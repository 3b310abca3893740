/*
 * Handles the reply to the splash request. A reply with data is published to the sink and saved as
 * JSON, and its ranking, CP, union and extra pictures are handed to the cache for loading. An
 * error or an empty reply publishes null instead, so observers still learn that the request ended.
 */
package com.dorranix.live.core.initial;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.Objects;

import unnamed.AppInitManager;
import unnamed.JsonParser;
import unnamed.ObservableData;
import unnamed.SpUtils;

/**
 * 开屏请求的网络回调
 */
final class SplashInfoCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<InitInfoSeed>> {
    /**
     * The cache loads the splash pictures and the sink receives the parsed payload. Both come from
     * InitPresenter, so its observers get the result.
     */
    public final AppInitManager splashCache;
    public final ObservableData resultSink;

    public SplashInfoCallback(AppInitManager cache, ObservableData sink) {
        splashCache = cache;
        resultSink = sink;
    }

    @Override
    public final void onError(Exception e) {
        Objects.toString(e);
        resultSink.setValue(null);
    }

    @Override
    public final void onResponse(ServiceResultOrange<InitInfoSeed> o) {
        ServiceResultOrange<InitInfoSeed> response = (ServiceResultOrange<InitInfoSeed>) o;
        if (response != null && response.getData() != null) {
            // Publishing comes first, so observers already hold the data even if a later save or
            // load step throws.
            resultSink.setValue(response.getData());
            String jsonString = new JsonParser().toJson(response.getData());
            // The whole payload is saved as JSON under the key splash_ad_data.
            SpUtils.getInstance("").putString2("splash_ad_data", jsonString);
            InitInfoSeed initInfo = response.getData();
            // Each second argument is a fixed slot name; the avatar is passed as it is, even when
            // null.
            splashCache.loadSplashPicture(initInfo.getWeekStartAvatar(), "weekStartAvatar_splash_position");
            splashCache.loadSplashPicture(initInfo.getWealthAvatar(), "richAvatar_splash_position");
            splashCache.loadSplashPicture(initInfo.getLeftCpAvatar(), "leftCpAvatar_splash_position");
            splashCache.loadSplashPicture(initInfo.getRightCpAvatar(), "rightCpAvatar_splash_position");
            splashCache.loadSplashPicture(initInfo.getUnionImage(), "agencyAvatar_splash_position");
            // A null or empty list skips the extra pictures.
            if (initInfo.getPic() != null && initInfo.getPic().size() > 0) {
                for (int i = 0; i < initInfo.getPic().size(); i++) {
                    InitInfoPicSeed picSeed = initInfo.getPic().get(i);
                    // The picture address doubles as its own cache key.
                    splashCache.loadSplashPicture(picSeed.getPic(), picSeed.getPic());
                }
            }
        } else {
            resultSink.setValue(null);
        }
    }
}
