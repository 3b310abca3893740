/*
 * Loads an SVGA entity and passes it to a callback, using shared maps and a parser kept in
 * SvgaCardCache. A hit in the given cache, looked up by the Integer limit rather than by the
 * string key, is delivered at once, and the lifecycle owner is recorded against that entity. On a
 * miss, a PendingLoad is queued under the key. Only the call that creates the key's list starts a
 * download; later calls only add to that list.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAParser;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CacheLoadAction implements ValueProvider3 {

    public final String key;

    public final Function1 callback;

    public final Map cache;

    /**
     * This is the cache slot. The string key is used only for the null check, the pending map and
     * the download.
     */
    public final Integer limit;

    public final Context context;

    public final LifecycleOwner observer;

    public CacheLoadAction(String str, Function1 callback, Map map, Integer num, Context context, LifecycleOwner loadObserver) {
        this.key = str;
        this.callback = callback;
        this.cache = map;
        this.limit = num;
        this.context = context;
        this.observer = loadObserver;
    }

    @Override // unnamed.ValueProvider3
    public final Object invoke() {
        Map levelMap = SvgaCardCache.cornerSvgaByLevel;
        String str = this.key;
        Function1 callback10 = this.callback;
        Unit unit = Unit.INSTANCE;
        // A null key reports no entity and starts nothing.
        if (str == null) {
            callback10.invoke(null);
            return unit;
        }
        Map map = this.cache;
        Integer num = this.limit;
        SVGAVideoEntity movieAsset = (SVGAVideoEntity) map.get(num);
        LifecycleOwner loadObserver = this.observer;
        if (movieAsset != null) {
            LinkedHashMap linkedHashMap2 = SvgaCardCache.callbacksByKey;
            Object obj = linkedHashMap2.get(movieAsset);
            if (obj == null) {
                obj = new LinkedHashSet();
                linkedHashMap2.put(movieAsset, obj);
            }
            ((Set) obj).add(loadObserver);
            callback10.invoke(movieAsset);
            return unit;
        }
        Context context = this.context;
        Context applicationContext = context.getApplicationContext();
        // The pending entry carries the observer, the callback and a SwitchLambda built from the
        // same cache and slot.
        PendingLoad pendingLoad = new PendingLoad(loadObserver, new SwitchLambda(19, map, num), callback10);
        LinkedHashMap linkedHashMap3 = SvgaCardCache.pendingLoads;
        List<PendingLoad> list = (List) linkedHashMap3.get(str);
        // An existing list means an earlier call already queued this key, so this entry joins it
        // and no second download starts.
        if (list != null) {
            list.add(pendingLoad);
            return unit;
        }
        ArrayList arrayList = kotlin.collections.CollectionsKt.arrayListOf(pendingLoad);
        linkedHashMap3.put(str, arrayList);
        SVGAParser svgaDownloader = SvgaCardCache.pendingTask;
        // One parser is created on first use and reused by later calls. It is built from the
        // application context, so it does not retain the caller's context.
        if (svgaDownloader == null) {
            SVGAParser downloader = new SVGAParser(applicationContext.getApplicationContext());
            SvgaCardCache.pendingTask = downloader;
            svgaDownloader = downloader;
        }
        try {
            svgaDownloader.download(str, new SvgaLoadCallback(str, arrayList));
        } catch (Exception e) {
            // A synchronous failure passes the key and its list straight to finishLoad instead of
            // waiting for SvgaLoadCallback.
            SvgaCardCache.finishLoad(str, arrayList);
        }
        return unit;
    }
}
