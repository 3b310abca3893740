package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.name.Name;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGADrawable;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.dorranix.live.core.home.BannerInfoSeed;
import com.dorranix.live.core.initial.InitPresenterLemon;
import com.dorranix.live.data.local.db.AppDataBase_Impl;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;

import java.lang.ref.ReferenceQueue;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * One class serves many roles: kind picks which of the four Object slots hold what, and each
 * method casts the slots to the types its kind stored, so a call that does not match the kind's
 * layout fails with ClassCastException.
 */
public final class ResourceCoordinator implements SVGAParser.ParseCompletion {
    public static ResourceCoordinator instance;
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
    /**
     * The network module's settings (kind 21, made by ApplicationApp for BridgeHost): the app
     * context, the API base URL, the headers sent with each request and the Retrofit holder.
     */
    public Context context;
    public String baseUrl;
    public HeaderProvider headerProvider;
    public ReferrerClientHolder clientHolder;

    /**
     * Kind 14 fills an SVGA banner from tertiary's BannerInfoSeed; every other kind forwards to
     * the listener in tertiary first and then notifies the presenter in primary.
     */
    @Override
    public void onComplete(SVGAVideoEntity movieAsset) {
        switch (this.kind) {
            default:
                SVGAParser.ParseCompletion callback = (SVGAParser.ParseCompletion) this.tertiary;
                callback.onComplete(movieAsset);
                ((InitPresenterLemon) this.primary).onSplashSvgaReady((String) this.secondary, (String) this.quaternary);
                return;
            case 14:
                SVGAImageView imageView = (SVGAImageView) this.secondary;
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();

                BannerInfoSeed bannerInfoSeed = (BannerInfoSeed) this.tertiary;
                List imgArr = bannerInfoSeed.getImgArr();
                // A null or empty image list leaves the entity without images and the animation
                // still starts.
                if (imgArr != null && !imgArr.isEmpty()) {
                    for (int i = 0; i < imgArr.size(); i++) {
                        // Image keys follow list order, so the third URL lands on layer
                        // "touxiang2".
                        dynamicEntity.addImage((String) imgArr.get(i), "touxiang" + i);
                    }
                }

                List<String> txtArr = bannerInfoSeed.getTxtArr();
                if (txtArr != null && !txtArr.isEmpty()) {
                    // The font is loaded from assets on every completion, and only when there is
                    // text to draw.
                    Typeface typeface = Typeface.createFromAsset(((CachingViewHolder) this.primary).itemView.getContext().getAssets(), "fonts/noto_sans.ttf");
                    BannerOrVipAdapter.applyHotBannerText((BannerOrVipAdapter) this.quaternary, dynamicEntity, txtArr, typeface, 0);
                }
                imageView.setImageDrawable(new SVGADrawable(movieAsset, dynamicEntity));
                imageView.startAnimation();
        }
    }

    /**
     * Kind 14 ignores load failures; all other kinds pass them to the listener in tertiary.
     */
    @Override
    public void onError() {
        switch(this.kind) {
            case 14:
                return;
            default:
                SVGAParser.ParseCompletion callback = (SVGAParser.ParseCompletion) this.tertiary;
                callback.onError();

        }
    }

    @Override
    public String toString() {
        switch(this.kind) {
            case 16:
                return ((TaskDispatcher) this.quaternary).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Only kind 22 gets its slots preset; any other kind takes the default branch.
     */
    public ResourceCoordinator(int kind) {
        this.kind = kind;

        switch (kind) {
            case 22:
                this.tertiary = new Object();
                Looper mainLooper = Looper.getMainLooper();
                ServiceConnectionHandler callback = new ServiceConnectionHandler(this, 1);
                this.primary = new Handler(mainLooper, callback);
                break;
            default:
                // Every default-kind instance starts its own single-thread executor and submits a
                // task to it during construction.
                Executor threadPool = Executors.newSingleThreadExecutor(new PoolThreadFactory(0));
                this.primary = new HashMap<>();
                this.secondary = new ReferenceQueue<>();
                this.tertiary = threadPool;

                threadPool.execute(new ImmersionBarTask(this, 2));
        }
    }





    /**
     * Created on first call as a kind-22 instance and reused after that.
     */
    public static ResourceCoordinator getInstance() {
        if (instance == null) {
            instance = new ResourceCoordinator(22);
        }
        return instance;
    }

    private final void noOp() {}

    public ResourceCoordinator(AppDataBase_Impl appDatabase) {
        this.kind = 0;
        this.tertiary = appDatabase;
        this.primary = new EntityInserter(appDatabase, 2);
        this.secondary = new CacheDeleteQuery(appDatabase, 2);
        this.quaternary = new CacheDeleteQuery(appDatabase, 3);
    }

    public ResourceCoordinator(ViewStub viewStub) {
        this.kind = 26;

        ViewStubInflateListener listener = new ViewStubInflateListener(this);
        this.tertiary = viewStub;
        viewStub.setOnInflateListener(listener);
    }

    public ResourceCoordinator(Object itemAnimation, Object itemClickListener, Object itemShowCallback, Object owner, int kind, boolean marker) {
        this.kind = kind;
        this.tertiary = itemAnimation;
        this.primary = itemClickListener;
        this.secondary = itemShowCallback;
        this.quaternary = owner;
    }

    public ResourceCoordinator(int kind, Object quaternaryValue, Object tertiaryValue, Object primaryValue, Object secondaryValue) {
        this.kind = kind;
        this.tertiary = tertiaryValue;
        this.primary = primaryValue;
        this.secondary = secondaryValue;
        this.quaternary = quaternaryValue;
    }

    public ResourceCoordinator(ViewGroup host, View dateField, View timeField, View tabsPanel, View confirmPanel, int kind) {
        this.kind = kind;
        this.tertiary = dateField;
        this.primary = timeField;
        this.secondary = tabsPanel;
        this.quaternary = confirmPanel;
    }

    public ResourceCoordinator(int kind, boolean isFromUser) {
        this.kind = kind;
    }




    /**
     * Promotes the pending record in quaternary to current. If its target has already been
     * collected, there is no current record.
     */
    public void dispatchCleanup() {
        WeakHolder removeRequest = (WeakHolder) this.quaternary;
        if (removeRequest != null) {
            this.secondary = removeRequest;
            this.quaternary = null;

            Target target = (Target) removeRequest.ref.get();
            if (target != null) {
                Handler handler = StateHolder7.handler;
                Message message = handler.obtainMessage(0, target.payload);
                handler.sendMessage(message);
            } else {
                this.secondary = null;
            }
        }
    }


    /**
     * Cancels the record's pending timeout and posts message 1 with event as arg1; returns false,
     * with nothing posted, when the target is gone.
     */
    public boolean sendRemovalMessage(WeakHolder record, int event) {
        Target target = (Target)record.ref.get();
        if (target != null) {
            ((Handler)this.primary).removeCallbacksAndMessages(record);
            Handler handler = StateHolder7.handler;

            Message m = handler.obtainMessage(1, event, 0, target.payload);
            handler.sendMessage(m);
            return true;
        }
        return false;
    }






    /**
     * Compares by identity with the weakly held target; a null target or no current record is
     * never current.
     */
    public boolean isCurrent(Target target) {
        WeakHolder targetTracker;
        return (targetTracker = (WeakHolder)this.secondary) != null && target != null && (Target)targetTracker.ref.get() == target;
    }

    public boolean hasView() {
        return ((View)this.secondary) != null;
    }


    /**
     * flag marks a paused record; resuming restarts the full timeout rather than the remaining
     * time.
     */
    public void resumeIfCurrent(Target target) {
        synchronized (this.tertiary) {
            if (this.isCurrent(target)) {
                WeakHolder record = (WeakHolder)this.secondary;
                if (record.flag) {
                    record.flag = false;
                    this.scheduleTimeout(record);
                }
            }
        }
    }


    /**
     * Pausing cancels the pending timeout; the record stays current.
     */
    public void pauseIfCurrent(Target target) {
        synchronized (this.tertiary) {
            if (this.isCurrent(target)) {
                WeakHolder record = (WeakHolder)this.secondary;
                if (!record.flag) {
                    record.flag = true;
                    ((Handler)this.primary).removeCallbacksAndMessages(record);
                }
            }
        }
    }


    /**
     * id -2 never times out, -1 waits 1500 ms, 0 and other negatives wait 2750 ms, and a positive
     * id is used as milliseconds.
     */
    public void scheduleTimeout(WeakHolder record) {
        int v = record.id;
        if (v == -2) {
            return;
        }
        if (v <= 0) {
            v = v == -1 ? 1500 : 2750;
        }
        Handler handler0 = (Handler)this.primary;
        // Any earlier timeout for this record is removed, so only the newest one fires.
        handler0.removeCallbacksAndMessages(record);
        Message m = Message.obtain(handler0, 0, record);
        handler0.sendMessageDelayed(m, ((long)v));
    }

}
