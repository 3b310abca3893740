/*
 * Serves as one multi-purpose object whose final kind code decides what its methods do with four
 * untyped slots, primary through quaternary, that the constructors fill. As an SVGA parse
 * callback, kind 14 fills an SVGA image view with a banner animation, its images and its texts.
 * Other kinds forward the parse result to a callback in tertiary, then have an InitPresenter
 * download the splash animation. Kind 0 holds a database with insert and delete helpers, kind 26
 * listens for a ViewStub's inflation, and kind 16 routes toString to a TaskDispatcher.
 */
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
import com.dorranix.live.core.initial.InitPresenter;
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

public final class ResourceCoordinator implements SVGAParser.ParseCompletion {
    public static ResourceCoordinator instance;
    /**
     * Fixed at construction; picks the branch taken in onComplete, onError and toString.
     */
    public final int kind;
    /**
     * Each kind decides what the slots hold and the callbacks cast them, so a slot of the wrong
     * type throws ClassCastException only when the callback runs.
     */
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

    @Override
    public void onComplete(SVGAVideoEntity movieAsset) {
        switch (this.kind) {
            default:
                // The tertiary callback gets the parsed entity first; then the InitPresenter in
                // primary downloads the splash using the strings in secondary and quaternary.
                SVGAParser.ParseCompletion callback = (SVGAParser.ParseCompletion) this.tertiary;
                callback.onComplete(movieAsset);
                ((InitPresenter) this.primary).downloadSplashSvga((String) this.secondary, (String) this.quaternary);
                return;
            case 14:
                SVGAImageView imageView = (SVGAImageView) this.secondary;
                AvatarSaver dynamicEntity = new AvatarSaver();

                BannerInfoSeed bannerInfoSeed = (BannerInfoSeed) this.tertiary;
                List imgArr = bannerInfoSeed.getImgArr();
                if (imgArr != null && !imgArr.isEmpty()) {
                    // Each entry gets the key touxiang plus its index, so three entries fill
                    // touxiang0, touxiang1 and touxiang2.
                    for (int i = 0; i < imgArr.size(); i++) {
                        dynamicEntity.setDynamicImage((String) imgArr.get(i), "touxiang" + i);
                    }
                }

                List<String> txtArr = bannerInfoSeed.getTxtArr();
                if (txtArr != null && !txtArr.isEmpty()) {
                    // The font is loaded through the view holder's context only when there is text
                    // to draw.
                    Typeface typeface = Typeface.createFromAsset(((CachingViewHolder) this.primary).itemView.getContext().getAssets(), "fonts/noto_sans.ttf");
                    BannerOrVipAdapter.addBannerTexts((BannerOrVipAdapter) this.quaternary, dynamicEntity, txtArr, typeface, 0);
                }
                // The drawable pairs the parsed movie with the filled dynamic entity, and playback
                // starts at once.
                imageView.setImageDrawable(new SVGADrawable(movieAsset, dynamicEntity));
                imageView.startAnimation();
        }
    }

    @Override
    public void onError() {
        switch(this.kind) {
            // Kind 14 ignores parse failures and leaves the image view as it was.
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







    private final void noOp() {}

    public ResourceCoordinator(AppDataBase_Impl appDatabase) {
        this.kind = 0;
        this.tertiary = appDatabase;
        // Kind 0 keeps the database in tertiary and builds one insert helper and two delete
        // queries on it, which differ in their second argument.
        this.primary = new EntityInserter(appDatabase, 2);
        this.secondary = new CacheDeleteQuery(appDatabase, 2);
        this.quaternary = new CacheDeleteQuery(appDatabase, 3);
    }

    public ResourceCoordinator(ViewStub viewStub) {
        this.kind = 26;

        // The listener is given this coordinator, so inflate events reach it; the stub is kept in
        // tertiary.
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

    /**
     * The arguments are not in slot order: the second goes to quaternary, the third to tertiary,
     * the fourth to primary and the fifth to secondary.
     */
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
     * Tests whether secondary is set; the cast to View throws ClassCastException if secondary
     * holds a value that is not a View.
     */
    public boolean hasView() {
        return ((View)this.secondary) != null;
    }



}
