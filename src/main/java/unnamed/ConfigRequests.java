/*
 * Issues configuration network calls from static methods and tracks SVGA preload progress in
 * shared static state. preloadSvga downloads an animation file unless a matching cached copy
 * exists, counting down remainingStreamers on cached hits and saving streamerNum once the count
 * reaches zero. The request methods build a parameter map and signed headers for their endpoint,
 * subscribe on the io scheduler and deliver results on the main thread to a callback object.
 * postConfigFlag sends a single key through postConfigData.
 */
package unnamed;

import kotlin.text.StringsKt;

import io.reactivex.schedulers.Schedulers;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.gift.GiftDbInfo;
import com.dorranix.live.core.reddot.ConfigDetailedSeedInfo;
import com.dorranix.live.library.ApplicationApp;
import com.dorranix.live.utils.http.ClientConfigCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 配置相关：SVGA资源预加载、配置上报、配置值查询、表情列表获取
 */
public abstract class ConfigRequests {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static GiftCacheContract giftDao;
    /**
     * Decremented once per cached hit; it starts at 0 unless assigned, in which case the first hit
     * already saves the number.
     */
    public static int remainingStreamers;

    /**
     * 预加载SVGA资源
     */
    public static void preloadSvga(ConfigDetailedSeedInfo config, int streamerNum) {
        if (config == null) return;

        String svgaUrl = config.getSvgaUrl();
        String streamerKey = config.getStreamerKey();

        // Empty URLs, and URLs whose file name ends in ".png" or ".jpg" (case-sensitive), are
        // skipped; only other files are preloaded.
        if (TextUtils.isEmpty(svgaUrl) || StringsKt.endsWith(HttpFileCache.getFileNameFromUrl(svgaUrl), ".png", false) || StringsKt.endsWith(HttpFileCache.getFileNameFromUrl(svgaUrl), ".jpg", false)) {
            return;
        }

        // The DAO is looked up once and reused on later calls.
        if (giftDao == null) {
            giftDao = (GiftCacheContract) ServiceLocator.get(GiftCacheContract.class);
        }
        GiftDbInfo giftInfo = giftDao.findGiftByName(streamerKey);
        try {
            // A cached hit needs a stored record with an SVGA name, a file present at this banner
            // cache path named by the key, and an identical URL.
            String cachePath = HttpFileCache.getCacheDirectory(ApplicationApp.appContext, "banner") + File.separator + streamerKey;
            // 已缓存且地址未变时只计数，否则重新下载
            if (giftInfo != null && !TextUtils.isEmpty(giftInfo.getSvgaName()) && HttpFileCache.isSvgaCached(cachePath) && StringsKt.equals(giftInfo.getSvgaUrl(), svgaUrl, false)) {
                // E.g. with the counter at 3, three cached hits bring it to 0 and store
                // streamerNum under "old_streamer_num".
                remainingStreamers--;
                if (remainingStreamers <= 0) {
                    ConfigCache.getInstance("").putInt2(streamerNum, "old_streamer_num");
                }
            } else {
                // FeedbackCallback receives the URL, count, key and config to handle the download
                // result.
                HttpFileCache.getInstance().downloadToPath(svgaUrl, streamerKey, ApplicationApp.appContext, new FeedbackCallback(svgaUrl, streamerNum, streamerKey, config));
            }
        } catch (Exception e) {
            // Exceptions from building the path or starting the download are printed and
            // swallowed.
            e.printStackTrace();
        }
    }

    /**
     * 上报配置数据
     */
    public static void postConfigData(HashMap keyMap) {
        // An empty map sends nothing; a null map throws here.
        if (keyMap.isEmpty()) {
            return;
        }
        // The query parameters hold the factory's defaults plus every key from keyMap.
        HashMap<String, String> paramMap = ParamMapFactory.create();
        paramMap.putAll(keyMap);
        MediaType mediaType = null;
        try {
            mediaType = MediaType.Companion.get("application/json; charset=utf-8");
        } catch (IllegalArgumentException e) {
            // 无法解析时不带Content-Type
        }
        // The body is the JSON form of keyMap alone; a null media type is passed on when parsing
        // failed.
        RequestBody requestBody = RequestBody.Companion.create(JSON.toJSON(keyMap).toString(), mediaType);
        // Signature headers are computed over keyMap for the getData path, matching the keys in
        // the body.
        Map<String, String> headers = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix,
                "/client/config/getData", OkHttpManagerCherry.getInstance(), null, keyMap);
        ((LiveApi) ServiceFactory2
                .getApi())
                .getConfigData(requestBody, paramMap, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(new ClientConfigCallback(keyMap));
    }

    /**
     * 获取服务端下发的配置值
     */
    public static void getConfigValue(int newServerVer) {
        HashMap<String, String> paramMap = ParamMapFactory.create();
        // newVer is sent only for positive versions; zero or negative values leave it out.
        if (newServerVer > 0) {
            paramMap.put("newVer", String.valueOf(newServerVer));
        }
        Map<String, String> headers = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix,
                "/client/config/getConfVal", OkHttpManagerCherry.getInstance(), null, paramMap);
        ((LiveApi) ServiceFactory2.getApi()).getConfigValue(paramMap, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(new ConfigDispatcher(11));
    }

    /**
     * 获取表情列表
     */
    public static void getEmojiList() {
        HashMap<String, String> paramMap = ParamMapFactory.create();
        Map<String, String> headers = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix,
                "/client/emoji", OkHttpManagerCherry.getInstance(), null, paramMap);
        ((LiveApi) ServiceFactory2.getApi())
                .getEmojiList(paramMap, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(new MultiModeHelper(11));
    }

    /**
     * 上报单个配置标记
     */
    public static void postConfigFlag(String flag) {
        HashMap<String, String> map = new HashMap<>(1);
        // The flag is sent with the string value "0", and the one-entry map passes
        // postConfigData's empty check.
        map.put(flag, String.valueOf(0));
        postConfigData(map);
    }
}
